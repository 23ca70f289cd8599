/*
 * Declares the binding type for the fresh_vip_item_layout goods card. It exposes the buyit and
 * imageview image views and holds the bindable GoodsInfo in mMaylikeEntity. The subclass turns
 * that GoodsInfo into view state in setMaylikeEntity. The static inflate and bind factories all
 * resolve to R.layout.fresh_vip_item_layout and differ only in parent handling and in which
 * DataBindingComponent they use.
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
import com.lanlatro.eighteenfresh.cart.entity.GoodsInfo;

/**
 * Binding base for one member-price goods card: image, name, retail and member price and a buy
 * button.
 */
public abstract class FreshVipItemLayoutBinding extends ViewDataBinding {
  /**
   * The buy control. It is public so callers can attach handlers, and the subclass sets its
   * enabled state from the goods entry.
   */
  @NonNull
  public final ImageView buyit;

  /**
   * The product image. The subclass passes it a URL through the app's image adapter.
   */
  @NonNull
  public final ImageView imageview;

  /**
   * Written only by setMaylikeEntity in the subclass and read by executeBindings when it fills the
   * card.
   */
  @Bindable
  protected GoodsInfo mMaylikeEntity;

  /**
   * Both views come in from the subclass constructor, which picks them out of the mapped bindings
   * array.
   */
  protected FreshVipItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buyit, ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyit = buyit;
    this.imageview = imageview;
  }

  /**
   * Implementations must store the entry and request a rebind, or the card keeps showing the old
   * goods.
   */
  public abstract void setMaylikeEntity(@Nullable GoodsInfo maylikeEntity);

  @Nullable
  public GoodsInfo getMaylikeEntity() {
    return mMaylikeEntity;
  }

  @NonNull
  public static FreshVipItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight through to the inflater.
    return ViewDataBinding.<FreshVipItemLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshVipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FreshVipItemLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_item_layout, null, false, component);
  }

  public static FreshVipItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshVipItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on a view inflated from fresh_vip_item_layout, since the result is cast to this
    // type.
    return (FreshVipItemLayoutBinding)bind(component, view, R.layout.fresh_vip_item_layout);
  }
}
