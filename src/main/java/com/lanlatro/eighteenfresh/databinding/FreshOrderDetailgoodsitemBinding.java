/*
 * Declares the buyit and imageview views and the OrderGoods variable of one goods row. It also
 * holds the static entry points that inflate the fresh_order_detailgoodsitem layout or attach to a
 * view already inflated from it; each returns the subclass instance the data binding library
 * creates for that layout.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderGoods;

/**
 * Binding base for one goods row of the order detail: image, name, unit price, count, amount and a
 * buy button.
 */
public abstract class FreshOrderDetailgoodsitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buyit;

  @NonNull
  public final ImageView imageview;

  /**
   * Written only through setOrderGoods in the subclass; null until first set, and getOrderGoods
   * returns it as stored.
   */
  @Bindable
  protected OrderGoods mOrderGoods;

  protected FreshOrderDetailgoodsitemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buyit, ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyit = buyit;
    this.imageview = imageview;
  }

  public abstract void setOrderGoods(@Nullable OrderGoods orderGoods);

  @Nullable
  public OrderGoods getOrderGoods() {
    return mOrderGoods;
  }

  @NonNull
  public static FreshOrderDetailgoodsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; the overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshOrderDetailgoodsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FreshOrderDetailgoodsitemBinding>inflateInternal(inflater, R.layout.fresh_order_detailgoodsitem, root, attachToRoot, component);
  }

  @NonNull
  public static FreshOrderDetailgoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshOrderDetailgoodsitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<FreshOrderDetailgoodsitemBinding>inflateInternal(inflater, R.layout.fresh_order_detailgoodsitem, null, false, component);
  }

  public static FreshOrderDetailgoodsitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshOrderDetailgoodsitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast assumes that
    // layout.
    return (FreshOrderDetailgoodsitemBinding)bind(component, view, R.layout.fresh_order_detailgoodsitem);
  }
}
