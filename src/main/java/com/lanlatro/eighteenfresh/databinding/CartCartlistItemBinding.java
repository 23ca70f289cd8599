/*
 * Typed entry points for cart_cartlist_item and its one variable, cartgoods, a CartListBean. The
 * field and getter live here; the setter is abstract so CartCartlistItemBindingImpl can set the
 * dirty flag, notify BR id 3 and request a rebind. All inflate and bind overloads end in
 * ViewDataBinding calls with R.layout.cart_cartlist_item.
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

/** Binding of cart_cartlist_item.xml; the Impl fills in its setters and views. */
public abstract class CartCartlistItemBinding extends ViewDataBinding {
  /**
   * Assigning this field directly skips the dirty flag, so the views are not refreshed.
   */
  @Bindable
  protected CartListBean mCartgoods;

  protected CartCartlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CartListBean getCartgoods() {
    return mCartgoods;
  }

  public abstract void setCartgoods(@Nullable CartListBean cartgoods);

  @NonNull
  public static CartCartlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCartlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<CartCartlistItemBinding>inflateInternal(inflater, R.layout.cart_cartlist_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartCartlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCartlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartCartlistItemBinding>inflateInternal(inflater, R.layout.cart_cartlist_item, null, false, component);
  }

  public static CartCartlistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCartlistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects what the mappers build; the cast expects this type.
    return (CartCartlistItemBinding)bind(component, view, R.layout.cart_cartlist_item);
  }
}
