/*
 * Declares the typed binding for the fresh_order_aftersalesgoodsitem layout, exposing the buyit
 * text and the image view, plus three bindable values: an OrderGoods and two click listeners held
 * as add and reduce. Instances come from the inflate and bind factories, which all go through
 * ViewDataBinding with that layout id. Data then enters through the abstract setters that
 * FreshOrderAftersalesgoodsitemBindingImpl implements.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderGoods;

public abstract class FreshOrderAftersalesgoodsitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyit;

  @NonNull
  public final ImageView imageview;

  /**
   * Returned by getAdd; the concrete setter only stores it and requests no rebind.
   */
  @Bindable
  protected View.OnClickListener mAdd;

  @Bindable
  protected OrderGoods mOrderGoods;

  /**
   * Like mAdd, it is stored as is by setReduce and returned by getReduce.
   */
  @Bindable
  protected View.OnClickListener mReduce;

  protected FreshOrderAftersalesgoodsitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyit, ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyit = buyit;
    this.imageview = imageview;
  }

  public abstract void setReduce(@Nullable View.OnClickListener reduce);

  @Nullable
  public View.OnClickListener getReduce() {
    return mReduce;
  }

  public abstract void setAdd(@Nullable View.OnClickListener add);

  @Nullable
  public View.OnClickListener getAdd() {
    return mAdd;
  }

  /**
   * Of the three setters, only this one marks the row dirty and schedules a rebind of the image,
   * texts and buyit state.
   */
  public abstract void setOrderGoods(@Nullable OrderGoods orderGoods);

  @Nullable
  public OrderGoods getOrderGoods() {
    return mOrderGoods;
  }

  @NonNull
  public static FreshOrderAftersalesgoodsitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreshOrderAftersalesgoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshOrderAftersalesgoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<FreshOrderAftersalesgoodsitemBinding>inflateInternal(inflater, R.layout.fresh_order_aftersalesgoodsitem, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FreshOrderAftersalesgoodsitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from a parent are not applied.
    return ViewDataBinding.<FreshOrderAftersalesgoodsitemBinding>inflateInternal(inflater, R.layout.fresh_order_aftersalesgoodsitem, null, false, component);
  }

  public static FreshOrderAftersalesgoodsitemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshOrderAftersalesgoodsitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from the fresh_order_aftersalesgoodsitem layout for the cast to hold.
    return (FreshOrderAftersalesgoodsitemBinding)bind(component, view, R.layout.fresh_order_aftersalesgoodsitem);
  }
}
