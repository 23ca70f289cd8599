/*
 * Abstract binding for the selloutview layout: it holds the bindable show flag, leaves setShow to
 * the subclass that owns the views, and offers static factories. Every inflate overload ends in
 * inflateInternal with R.layout.selloutview, and every bind overload ends in the base bind with
 * the same layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding base for the sold-out mark laid over a goods image; show makes it visible.
 */
public abstract class SelloutviewBinding extends ViewDataBinding {
  /**
   * Only setShow in the subclass writes this and getShow reads it back. A new binding starts with
   * false, the default.
   */
  @Bindable
  protected boolean mShow;

  protected SelloutviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static SelloutviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false gives the view the parent's layout params without adding it
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelloutviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelloutviewBinding>inflateInternal(inflater, R.layout.selloutview, root, attachToRoot, component);
  }

  @NonNull
  public static SelloutviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelloutviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelloutviewBinding>inflateInternal(inflater, R.layout.selloutview, null, false, component);
  }

  public static SelloutviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelloutviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a selloutview layout, since the layout id passed here decides
    // which binding class is built.
    return (SelloutviewBinding)bind(component, view, R.layout.selloutview);
  }
}
