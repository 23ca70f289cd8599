/*
 * Declares the typed binding for the address list row. It holds the address entity and the row
 * click listener as bindable fields and exposes getters for them. The concrete subclass supplies
 * the setters, which store a value and schedule a rebind. Every static inflate and bind helper
 * resolves to the cartlocation_select_item layout, either inflating it or attaching to an existing
 * view, and uses the default binding component when none is passed.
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
import com.lanlatro.eighteenfresh.entitys.UserShopAddress;

/** Binding of cartlocation_select_item.xml; the Impl fills in its setters and views. */
public abstract class CartlocationSelectItemBinding extends ViewDataBinding {
  /**
   * Source of the row's three texts; null is allowed, and the subclass then builds the texts from
   * empty parts.
   */
  @Bindable
  protected UserShopAddress mUsershop;

  /**
   * Set on the row's root layout; passing null removes click handling.
   */
  @Bindable
  protected View.OnClickListener mOnitemclick;

  protected CartlocationSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public UserShopAddress getUsershop() {
    return mUsershop;
  }

  public abstract void setUsershop(@Nullable UserShopAddress usershop);

  public View.OnClickListener getOnitemclick() {
    return mOnitemclick;
  }

  public abstract void setOnitemclick(@Nullable View.OnClickListener onitemclick);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it.
   */
  @NonNull
  public static CartlocationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartlocationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartlocationSelectItemBinding>inflateInternal(inflater, R.layout.cartlocation_select_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static CartlocationSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartlocationSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartlocationSelectItemBinding>inflateInternal(inflater, R.layout.cartlocation_select_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CartlocationSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartlocationSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartlocationSelectItemBinding)bind(component, view, R.layout.cartlocation_select_item);
  }
}
