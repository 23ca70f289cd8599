/*
 * Declares the typed binding for the coupon card layout home_coupon_card_item, with the coupon
 * entity as its one variable. The static inflate and bind factories create a fresh view tree or
 * wrap an existing one, and always return this abstract type; HomeCouponCardItemBindingImpl does
 * the actual view updates. Callers inflate or bind first, then call setCouponEntity, which
 * schedules a rebind of the card's four texts.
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
import com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel;

/**
 * Binding base for one activity coupon card on the home screen: amount, name, threshold and
 * status.
 */
public abstract class HomeCouponCardItemBinding extends ViewDataBinding {
  /**
   * The current coupon, read back by getCouponEntity and by the subclass on each rebind;
   * setCouponEntity is its writer, so every change is also flagged dirty.
   */
  @Bindable
  protected ActivityCouponTemplateRel mCouponEntity;

  protected HomeCouponCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the entity, raises its dirty bit and schedules a rebind; null is accepted
   * and blanks all four texts.
   */
  public abstract void setCouponEntity(@Nullable ActivityCouponTemplateRel couponEntity);

  @Nullable
  public ActivityCouponTemplateRel getCouponEntity() {
    return mCouponEntity;
  }

  /**
   * Uses the default binding component; root supplies layout params, and attachToRoot decides
   * whether the card is also added to it.
   */
  @NonNull
  public static HomeCouponCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate ends here with the home_coupon_card_item layout id.
    return ViewDataBinding.<HomeCouponCardItemBinding>inflateInternal(inflater, R.layout.home_coupon_card_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view itself.
   */
  @NonNull
  public static HomeCouponCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCouponCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeCouponCardItemBinding>inflateInternal(inflater, R.layout.home_coupon_card_item, null, false, component);
  }

  /**
   * For a view already inflated from home_coupon_card_item; the cast assumes the view came from
   * that layout.
   */
  public static HomeCouponCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCouponCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCouponCardItemBinding)bind(component, view, R.layout.home_coupon_card_item);
  }
}
