/*
 * Declares the binding for the cart_main_disable_item row, which is driven by one CartListBean
 * held in mCartBean. The subclass implements setCartBean so that it stores the bean and refreshes
 * the picture, title and price. getCartBean returns whatever was last set. All inflate and bind
 * overloads resolve to this layout's id, and the short forms pass the default binding component.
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
import com.lanlatro.eighteenfresh.main.entity.CartListBean;

/** Binding of cart_main_disable_item.xml; the Impl fills in its setters and views. */
public abstract class CartMainDisableItemBinding extends ViewDataBinding {
  /**
   * Null until setCartBean is called; the subclass reads it on each binding pass.
   */
  @Bindable
  protected CartListBean mCartBean;

  protected CartMainDisableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CartListBean getCartBean() {
    return mCartBean;
  }

  /**
   * Null is accepted: the image URL and title become null, and the price text is still built from
   * a null price.
   */
  public abstract void setCartBean(@Nullable CartListBean cartBean);

  @NonNull
  public static CartMainDisableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartMainDisableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartMainDisableItemBinding>inflateInternal(inflater, R.layout.cart_main_disable_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartMainDisableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartMainDisableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds getRoot() where it is needed.
    return ViewDataBinding.<CartMainDisableItemBinding>inflateInternal(inflater, R.layout.cart_main_disable_item, null, false, component);
  }

  public static CartMainDisableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartMainDisableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to succeed.
    return (CartMainDisableItemBinding)bind(component, view, R.layout.cart_main_disable_item);
  }
}
