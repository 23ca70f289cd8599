/*
 * Abstract binding for the selloutview_min64 layout; it declares no bindable values and adds only
 * static factories. All inflate overloads reach inflateInternal with R.layout.selloutview_min64,
 * and the bind overloads reach the base bind with the same id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

/**
 * Binding base for the small sold-out mark; no layout includes it, so it has no variables.
 */
public abstract class SelloutviewMin64Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass registers; the subclass passes
   * 0.
   */
  protected SelloutviewMin64Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelloutviewMin64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false inflates with the parent's layout params but leaves adding the view to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelloutviewMin64Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelloutviewMin64Binding>inflateInternal(inflater, R.layout.selloutview_min64, root, attachToRoot, component);
  }

  @NonNull
  public static SelloutviewMin64Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelloutviewMin64Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is built without layout params from a parent.
    return ViewDataBinding.<SelloutviewMin64Binding>inflateInternal(inflater, R.layout.selloutview_min64, null, false, component);
  }

  public static SelloutviewMin64Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelloutviewMin64Binding bind(@NonNull View view, @Nullable Object component) {
    return (SelloutviewMin64Binding)bind(component, view, R.layout.selloutview_min64);
  }
}
