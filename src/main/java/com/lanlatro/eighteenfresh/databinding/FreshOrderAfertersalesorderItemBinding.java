/*
 * Declares the typed binding for the fresh_order_afertersalesorder_item layout, holding the
 * goodsrecycle list handle and one bindable OrderInfoVo. Callers get an instance from the inflate
 * or bind factories, which all pass that layout id and a binding component on to ViewDataBinding,
 * and then supply the order through setOrderInfoVo, whose behaviour
 * FreshOrderAfertersalesorderItemBindingImpl provides.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo;

public abstract class FreshOrderAfertersalesorderItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsrecycle;

  /**
   * Backs getOrderInfoVo and is assigned only by the concrete setter, so it stays null until
   * setOrderInfoVo runs.
   */
  @Bindable
  protected OrderInfoVo mOrderInfoVo;

  protected FreshOrderAfertersalesorderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsrecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsrecycle = goodsrecycle;
  }

  /**
   * The implementation stores the value, flags it dirty and schedules a rebind; null is accepted
   * and still produces texts.
   */
  public abstract void setOrderInfoVo(@Nullable OrderInfoVo orderInfoVo);

  @Nullable
  public OrderInfoVo getOrderInfoVo() {
    return mOrderInfoVo;
  }

  @NonNull
  public static FreshOrderAfertersalesorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates with no parent, so the caller
    // must attach the returned root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreshOrderAfertersalesorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshOrderAfertersalesorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FreshOrderAfertersalesorderItemBinding>inflateInternal(inflater, R.layout.fresh_order_afertersalesorder_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FreshOrderAfertersalesorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means parent layout params are not applied to the inflated view.
    return ViewDataBinding.<FreshOrderAfertersalesorderItemBinding>inflateInternal(inflater, R.layout.fresh_order_afertersalesorder_item, null, false, component);
  }

  public static FreshOrderAfertersalesorderItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshOrderAfertersalesorderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from the fresh_order_afertersalesorder_item layout for the cast to hold.
    return (FreshOrderAfertersalesorderItemBinding)bind(component, view, R.layout.fresh_order_afertersalesorder_item);
  }
}
