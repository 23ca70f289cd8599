/*
 * Declares the typed binding for the goods cell layout home_fragment_item_layout. Two of its views
 * are exposed as public fields, and it holds two variables for the subclass to bind: the goods
 * entity and the click listener for the cart button. Callers inflate or bind first, then set both
 * variables. Each setter schedules a rebind of only the views that depend on it.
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
 * Binding base for one goods cell of the home goods grid: image, name, brief, prices and an add-
 * to-cart button.
 */
public abstract class HomeFragmentItemLayoutBinding extends ViewDataBinding {
  /**
   * Receives the market price, with a ¥ prefix, each time the entity is rebound.
   */
  @NonNull
  public final TextView huaxianprice;

  /**
   * Receives the entity's listPicUrl through ImageViewAdapter.setSrc on each entity rebind.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass reads listPicUrl, goodsName, goodsBrief, retailPrice, marketPrice and memberPrice
   * from this entity.
   */
  @Bindable
  protected GoodsInfoListVo mMaylikeEntity;

  /**
   * Attached to the ImageView at index 7 only, not to the whole cell.
   */
  @Bindable
  protected View.OnClickListener mBuyit;

  /**
   * The subclass passes in the two public views after mapping the layout, so both are final and
   * set before any binding pass.
   */
  protected HomeFragmentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView huaxianprice, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huaxianprice = huaxianprice;
    this.imageView = imageView;
  }

  public abstract void setMaylikeEntity(@Nullable GoodsInfoListVo maylikeEntity);

  @Nullable
  public GoodsInfoListVo getMaylikeEntity() {
    return mMaylikeEntity;
  }

  /**
   * Raises only the listener's dirty bit, so changing it does not re-read the entity.
   */
  public abstract void setBuyit(@Nullable View.OnClickListener buyit);

  @Nullable
  public View.OnClickListener getBuyit() {
    return mBuyit;
  }

  @NonNull
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate ends here with the home_fragment_item_layout id.
    return ViewDataBinding.<HomeFragmentItemLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, leaving the caller to add the root view.
   */
  @NonNull
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentItemLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from home_fragment_item_layout; the cast assumes that layout.
   */
  public static HomeFragmentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentItemLayoutBinding)bind(component, view, R.layout.home_fragment_item_layout);
  }
}
