/*
 * Exposes the coupon row's take button as a public field and declares a single bindable
 * CouponEntity with a getter and an abstract setter. Updating the views is left to the concrete
 * class. The static inflate and bind overloads all target R.layout.fresh_vip_item2 and fall back
 * to DataBindingUtil's default component. Callers get a typed binding, set the coupon and attach
 * their own handling to getit.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity;

/**
 * Binding base for one member coupon: amount, name, conditions and the take button (getit).
 */
public abstract class FreshVipItem2Binding extends ViewDataBinding {
  /**
   * No click-listener variable is declared in this class, so any click handler is attached through
   * this field.
   */
  @NonNull
  public final TextView getit;

  /**
   * Returned as is by getVipitem. View updates happen only through setVipitem, implemented by the
   * concrete binding.
   */
  @Bindable
  protected CouponEntity mVipitem;

  /**
   * getit is located and cast by the concrete class and stays fixed for the binding's life.
   */
  protected FreshVipItem2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView getit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getit = getit;
  }

  public abstract void setVipitem(@Nullable CouponEntity vipitem);

  @Nullable
  public CouponEntity getVipitem() {
    return mVipitem;
  }

  @NonNull
  public static FreshVipItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshVipItem2Binding>inflateInternal(inflater, R.layout.fresh_vip_item2, root, attachToRoot, component);
  }

  @NonNull
  public static FreshVipItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached.
    return ViewDataBinding.<FreshVipItem2Binding>inflateInternal(inflater, R.layout.fresh_vip_item2, null, false, component);
  }

  public static FreshVipItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshVipItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fresh_vip_item2.
    return (FreshVipItem2Binding)bind(component, view, R.layout.fresh_vip_item2);
  }
}
