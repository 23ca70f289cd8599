/*
 * Typed entry points for cart_buy_layout, which declares no variables, so no getter or setter
 * appears here. Every inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.cart_buy_layout, and the mappers build the concrete binding for that id.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;

/** Binding of cart_buy_layout.xml; the Impl fills in its setters and views. */
public abstract class CartBuyLayoutBinding extends ViewDataBinding {
  protected CartBuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CartBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent; a given parent always supplies
    // the layout params.
    return ViewDataBinding.<CartBuyLayoutBinding>inflateInternal(inflater, R.layout.cart_buy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing attaches.
    return ViewDataBinding.<CartBuyLayoutBinding>inflateInternal(inflater, R.layout.cart_buy_layout, null, false, component);
  }

  public static CartBuyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartBuyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the mappers to have built this type for the layout id.
    return (CartBuyLayoutBinding)bind(component, view, R.layout.cart_buy_layout);
  }
}
