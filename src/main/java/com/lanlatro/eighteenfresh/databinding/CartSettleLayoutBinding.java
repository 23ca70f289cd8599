/*
 * Declares the views and three bindable inputs of the checkout screen layout: a location item, a
 * user address and a submit entity. It also gives the usual inflate and bind entry points, all
 * tied to the cart_settle_layout resource. Each input has a getter returning the last stored value
 * and an abstract setter that a concrete subclass implements.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.SubmitEntity;
import com.lanlatro.eighteenfresh.mine.entity.UserAddress;

/**
 * The public view fields let screen code reach the payment, coupon, delivery time, remark and
 * address views directly; each is set once in the constructor.
 */
public abstract class CartSettleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartGobuy;

  @NonNull
  public final LinearLayout cartlayout;

  @NonNull
  public final TextView cartnumbers;

  @NonNull
  public final TextView couponRemark;

  @NonNull
  public final TextView couponmoney;

  @NonNull
  public final TextView couponmoney2;

  @NonNull
  public final RecyclerView goodsrecycle;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView nolocation;

  @NonNull
  public final ImageView paycheck1;

  @NonNull
  public final ImageView paycheck2;

  @NonNull
  public final LinearLayout paytype1;

  @NonNull
  public final LinearLayout paytype2;

  @NonNull
  public final LinearLayout remarklayout;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final LinearLayout selecttime;

  @NonNull
  public final TextView sendtime;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final LinearLayout toCoupon;

  @NonNull
  public final LinearLayout vipcardlayout;

  @NonNull
  public final ImageView vipcheck;

  @NonNull
  public final LinearLayout viplayout;

  /**
   * Holds the location item last passed to setPoiInfo; it is null until set.
   */
  @Bindable
  protected PoiItem mPoiInfo;

  /**
   * Holds the address last passed to setUserAddress; it is null until set.
   */
  @Bindable
  protected UserAddress mUserAddress;

  /**
   * Holds the order data last passed to setSubmitEntity; it is null until set.
   */
  @Bindable
  protected SubmitEntity mSubmitEntity;

  /**
   * The subclass supplies each view already located and cast, in the same order as the fields are
   * declared.
   */
  protected CartSettleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartGobuy, LinearLayout cartlayout, TextView cartnumbers, TextView couponRemark,
      TextView couponmoney, TextView couponmoney2, RecyclerView goodsrecycle, LinearLayout layout1,
      LinearLayout layout2, LinearLayout linearLayout2, RelativeLayout location, TextView money,
      TextView nolocation, ImageView paycheck1, ImageView paycheck2, LinearLayout paytype1,
      LinearLayout paytype2, LinearLayout remarklayout, TextView remarks, LinearLayout selecttime,
      TextView sendtime, TextView tag1, TextView tag2, TextView tag3, TextView tag4,
      LinearLayout toCoupon, LinearLayout vipcardlayout, ImageView vipcheck,
      LinearLayout viplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGobuy = cartGobuy;
    this.cartlayout = cartlayout;
    this.cartnumbers = cartnumbers;
    this.couponRemark = couponRemark;
    this.couponmoney = couponmoney;
    this.couponmoney2 = couponmoney2;
    this.goodsrecycle = goodsrecycle;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearLayout2 = linearLayout2;
    this.location = location;
    this.money = money;
    this.nolocation = nolocation;
    this.paycheck1 = paycheck1;
    this.paycheck2 = paycheck2;
    this.paytype1 = paytype1;
    this.paytype2 = paytype2;
    this.remarklayout = remarklayout;
    this.remarks = remarks;
    this.selecttime = selecttime;
    this.sendtime = sendtime;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.toCoupon = toCoupon;
    this.vipcardlayout = vipcardlayout;
    this.vipcheck = vipcheck;
    this.viplayout = viplayout;
  }

  /**
   * Implementations should store the value and schedule a rebind; the getter below only reads the
   * stored field.
   */
  public abstract void setPoiInfo(@Nullable PoiItem poiInfo);

  /**
   * Returns the stored field directly, so the result reflects the last set call even before any
   * rebind has run.
   */
  @Nullable
  public PoiItem getPoiInfo() {
    return mPoiInfo;
  }

  /**
   * Like setPoiInfo, the implementation decides which views depend on this address.
   */
  public abstract void setUserAddress(@Nullable UserAddress userAddress);

  @Nullable
  public UserAddress getUserAddress() {
    return mUserAddress;
  }

  /**
   * Implementations store the submit entity that the bound views read from.
   */
  public abstract void setSubmitEntity(@Nullable SubmitEntity submitEntity);

  @Nullable
  public SubmitEntity getSubmitEntity() {
    return mSubmitEntity;
  }

  /**
   * Inflates using the default binding component; attachToRoot follows the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static CartSettleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartSettleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout resource, so the returned type always
    // matches this layout.
    return ViewDataBinding.<CartSettleLayoutBinding>inflateInternal(inflater, R.layout.cart_settle_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartSettleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartSettleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartSettleLayoutBinding>inflateInternal(inflater, R.layout.cart_settle_layout, null, false, component);
  }

  public static CartSettleLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartSettleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view really came from cart_settle_layout; binding any other layout
    // yields a different binding type.
    return (CartSettleLayoutBinding)bind(component, view, R.layout.cart_settle_layout);
  }
}
