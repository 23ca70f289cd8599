/*
 * Declares the typed binding for a recommended goods card that shows a GoodsRecommendVo and
 * carries a click listener. Only imageview2 is public. The entity and listener are stored in
 * protected fields that the concrete binding writes through the abstract setters before it pushes
 * them into the views. All the static inflate and bind factories resolve to recommend_item_layout
 * and differ only in parent, attach flag and binding component.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.GoodsRecommendVo;

/**
 * Binding base for one recommended goods card of the goods detail: image, name, price and an add-
 * to-cart button.
 */
public abstract class RecommendItemLayoutBinding extends ViewDataBinding {
  /**
   * Public so callers can reach this image view directly without looking it up in the root.
   */
  @NonNull
  public final ImageView imageview2;

  /**
   * Written only through setGoodsRecommendVo. The getter returns the last value set even before a
   * rebind has shown it.
   */
  @Bindable
  protected GoodsRecommendVo mGoodsRecommendVo;

  /**
   * Read back through getBuyit. It is written by the subclass setter, which chooses when the
   * listener is attached.
   */
  @Bindable
  protected View.OnClickListener mBuyit;

  /**
   * The subclass finds imageview2 in its mapped binding array and hands it in here.
   */
  protected RecommendItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview2 = imageview2;
  }

  public abstract void setGoodsRecommendVo(@Nullable GoodsRecommendVo goodsRecommendVo);

  @Nullable
  public GoodsRecommendVo getGoodsRecommendVo() {
    return mGoodsRecommendVo;
  }

  public abstract void setBuyit(@Nullable View.OnClickListener buyit);

  @Nullable
  public View.OnClickListener getBuyit() {
    return mBuyit;
  }

  @NonNull
  public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendItemLayoutBinding>inflateInternal(inflater, R.layout.recommend_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stays detached.
    return ViewDataBinding.<RecommendItemLayoutBinding>inflateInternal(inflater, R.layout.recommend_item_layout, null, false, component);
  }

  public static RecommendItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds the binding class registered for
    // recommend_item_layout.
    return (RecommendItemLayoutBinding)bind(component, view, R.layout.recommend_item_layout);
  }
}
