/*
 * Declares the typed binding for the fresh_coupon_item_dialog layout. It holds one bindable
 * CouponEntity with a getter and an abstract setter that the Impl completes. The static inflate
 * and bind overloads are how a binding is obtained: the short forms use DataBindingUtil's default
 * component and forward to the deprecated forms, which call ViewDataBinding with
 * R.layout.fresh_coupon_item_dialog.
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
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity;

/** Binding of fresh_coupon_item_dialog.xml; the Impl fills in its setters and views. */
public abstract class FreshCouponItemDialogBinding extends ViewDataBinding {
  /**
   * The Impl reads price, conditions, title and validity date from this entity. A null entity
   * leaves conditions and title null, and the price and validity texts show only their prefixes.
   */
  @Bindable
  protected CouponEntity mCouponEntity;

  protected FreshCouponItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CouponEntity getCouponEntity() {
    return mCouponEntity;
  }

  public abstract void setCouponEntity(@Nullable CouponEntity couponEntity);

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root is only passed
   * along.
   */
  @NonNull
  public static FreshCouponItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshCouponItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshCouponItemDialogBinding>inflateInternal(inflater, R.layout.fresh_coupon_item_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent; the caller places the root view.
   */
  @NonNull
  public static FreshCouponItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshCouponItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshCouponItemDialogBinding>inflateInternal(inflater, R.layout.fresh_coupon_item_dialog, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static FreshCouponItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshCouponItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshCouponItemDialogBinding)bind(component, view, R.layout.fresh_coupon_item_dialog);
  }
}
