/*
 * Gives typed references to the views of the goodsdetail_layout resource and holds the GoodsInfo
 * value the layout binds against. The inflate overloads create the hierarchy from that resource
 * and the bind overloads attach to an existing one; both go through the data binding base class,
 * which creates the layout-specific subclass. That subclass passes the resolved views to the
 * protected constructor and implements setGoodsInfo, while getGoodsInfo reads the field stored
 * here.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.GoodsInfo;
import com.youth.banner.Banner;

/**
 * Abstract because applying GoodsInfo to the views is left to the subclass.
 */
public abstract class GoodsdetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerpositiontext;

  @NonNull
  public final RecyclerView detailrecommendrecycleview;

  @NonNull
  public final ImageView detailsBack;

  @NonNull
  public final TextView marketPrice;

  @NonNull
  public final TextView richtext;

  @NonNull
  public final NestedScrollView scrollViewdetail;

  @NonNull
  public final LinearLayout showviplayout;

  @Bindable
  protected GoodsInfo mGoodsInfo;

  /**
   * Stores each resolved view in its final field; the argument order must match the subclass's
   * casts.
   */
  protected GoodsdetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView bannerpositiontext, RecyclerView detailrecommendrecycleview,
      ImageView detailsBack, TextView marketPrice, TextView richtext,
      NestedScrollView scrollViewdetail, LinearLayout showviplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerpositiontext = bannerpositiontext;
    this.detailrecommendrecycleview = detailrecommendrecycleview;
    this.detailsBack = detailsBack;
    this.marketPrice = marketPrice;
    this.richtext = richtext;
    this.scrollViewdetail = scrollViewdetail;
    this.showviplayout = showviplayout;
  }

  /**
   * The getter reads mGoodsInfo, so an implementation must update that field for getGoodsInfo to
   * reflect the value passed in.
   */
  public abstract void setGoodsInfo(@Nullable GoodsInfo goodsInfo);

  @Nullable
  public GoodsInfo getGoodsInfo() {
    // Returns null if no GoodsInfo has been stored.
    return mGoodsInfo;
  }

  @NonNull
  public static GoodsdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root provides layout parameters and, when
    // attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GoodsdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates goodsdetail_layout and creates the binding; component is passed
    // through as an untyped Object.
    return ViewDataBinding.<GoodsdetailLayoutBinding>inflateInternal(inflater, R.layout.goodsdetail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GoodsdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsdetailLayoutBinding>inflateInternal(inflater, R.layout.goodsdetail_layout, null, false, component);
  }

  @NonNull
  public static GoodsdetailLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from goodsdetail_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GoodsdetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from goodsdetail_layout, since the lookup is made
    // with that layout id.
    return (GoodsdetailLayoutBinding)bind(component, view, R.layout.goodsdetail_layout);
  }
}
