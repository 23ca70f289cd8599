/*
 * Abstract binding for the fresh_refunddetail_layout screen. It carries a single bindable
 * OrderRefundInfo and the static ways to get a binding for that layout. The subclass's setter
 * decides when the views refresh. The getter only returns the stored refund, which is null until
 * one is set. All factories end in ViewDataBinding.inflateInternal or DataBindingUtil's bind with
 * this layout id.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo;

/**
 * Binding base for the refund detail screen: refund header, goods, request data; the progress list
 * is found by id.
 */
public abstract class FreshRefunddetailLayoutBinding extends ViewDataBinding {
  /**
   * Refund the screen shows; with null, the subclass blanks the text fields and shows the count as
   * x0.
   */
  @Bindable
  protected OrderRefundInfo mOrderRefundInfo;

  /**
   * The subclass passes 0, since it watches no observable field.
   */
  protected FreshRefunddetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must schedule a rebind, because the views change only in executeBindings.
   */
  public abstract void setOrderRefundInfo(@Nullable OrderRefundInfo orderRefundInfo);

  @Nullable
  public OrderRefundInfo getOrderRefundInfo() {
    return mOrderRefundInfo;
  }

  /**
   * Passes the default component; the deprecated four-argument form takes a caller's own
   * component.
   */
  @NonNull
  public static FreshRefunddetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshRefunddetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshRefunddetailLayoutBinding>inflateInternal(inflater, R.layout.fresh_refunddetail_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller attaches the root itself.
   */
  @NonNull
  public static FreshRefunddetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshRefunddetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreshRefunddetailLayoutBinding>inflateInternal(inflater, R.layout.fresh_refunddetail_layout, null, false, component);
  }

  /**
   * The view must come from this layout, because the result is cast to this binding type.
   */
  public static FreshRefunddetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshRefunddetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshRefunddetailLayoutBinding)bind(component, view, R.layout.fresh_refunddetail_layout);
  }
}
