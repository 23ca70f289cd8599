/*
 * Exposes the free-goods card's price text, image and take button as public final fields for code
 * that needs them. It declares the card's two bindable values, the goods record and the
 * take-button listener. The concrete class passes those views into the constructor and implements
 * the abstract setters. The static inflate and bind overloads all resolve to
 * R.layout.fresh_vip_good_item_layout, using DataBindingUtil's default component when none is
 * given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo;

/**
 * Binding base for one free-goods card of the member centre: image, name, crossed-out price and
 * the take button (submit).
 */
public abstract class FreshVipGoodItemLayoutBinding extends ViewDataBinding {
  /**
   * Receives the retailPrice with a yen prefix on each rebind of the record, which replaces any
   * text set on it directly.
   */
  @NonNull
  public final TextView huaxianprice;

  @NonNull
  public final ImageView imageview;

  /**
   * Its text and enabled state come from the record's getButtonStr and isButtonEnable, and its
   * click listener from mGetit.
   */
  @NonNull
  public final TextView submit;

  @Bindable
  protected GoodsInfoListVo mMaylikeEntity;

  /**
   * Attached to submit only. Setting null clears that listener on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mGetit;

  /**
   * The views arrive already cast from the implementation's mapped array and are assigned once for
   * the binding's life.
   */
  protected FreshVipGoodItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView huaxianprice, ImageView imageview, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huaxianprice = huaxianprice;
    this.imageview = imageview;
    this.submit = submit;
  }

  public abstract void setMaylikeEntity(@Nullable GoodsInfoListVo maylikeEntity);

  @Nullable
  public GoodsInfoListVo getMaylikeEntity() {
    return mMaylikeEntity;
  }

  public abstract void setGetit(@Nullable View.OnClickListener getit);

  @Nullable
  public View.OnClickListener getGetit() {
    return mGetit;
  }

  @NonNull
  public static FreshVipGoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipGoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshVipGoodItemLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_good_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshVipGoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipGoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so an adapter using this overload gets a root without list
    // layout params.
    return ViewDataBinding.<FreshVipGoodItemLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_good_item_layout, null, false, component);
  }

  public static FreshVipGoodItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshVipGoodItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fresh_vip_good_item_layout.
    return (FreshVipGoodItemLayoutBinding)bind(component, view, R.layout.fresh_vip_good_item_layout);
  }
}
