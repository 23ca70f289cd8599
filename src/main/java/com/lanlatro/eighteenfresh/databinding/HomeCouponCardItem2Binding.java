/*
 * Declares the binding type for the home_coupon_card_item2 layout. It exposes no views, only the
 * bindable CouponEntity, whose subclass setter turns the coupon into text. The static inflate and
 * bind factories all resolve to R.layout.home_coupon_card_item2. The deprecated overloads let
 * callers pass their own DataBindingComponent, and the others use the default one.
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

/**
 * Binding base for one coupon card of the mine screen: amount, name, conditions and use state.
 */
public abstract class HomeCouponCardItem2Binding extends ViewDataBinding {
  /**
   * Set only through the subclass's setCouponEntity. getCouponEntity returns it as stored, null
   * included.
   */
  @Bindable
  protected CouponEntity mCouponEntity;

  /**
   * No view fields are passed up, so the subclass alone holds references to the card's views.
   */
  protected HomeCouponCardItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must record the coupon and request a rebind for the card to change.
   */
  public abstract void setCouponEntity(@Nullable CouponEntity couponEntity);

  @Nullable
  public CouponEntity getCouponEntity() {
    return mCouponEntity;
  }

  @NonNull
  public static HomeCouponCardItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponCardItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout under root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<HomeCouponCardItem2Binding>inflateInternal(inflater, R.layout.home_coupon_card_item2, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCouponCardItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponCardItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false: the caller owns placing the returned root view.
    return ViewDataBinding.<HomeCouponCardItem2Binding>inflateInternal(inflater, R.layout.home_coupon_card_item2, null, false, component);
  }

  public static HomeCouponCardItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCouponCardItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_coupon_card_item2 layout for this cast to
    // succeed.
    return (HomeCouponCardItem2Binding)bind(component, view, R.layout.home_coupon_card_item2);
  }
}
