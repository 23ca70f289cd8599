/*
 * Gives typed ways to create or attach the binding for the title-right layout. Every inflate and
 * bind overload resolves to R.layout.fresh_tilteright and hands the work to ViewDataBinding, which
 * builds the concrete binding object. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated variants. Every path therefore
 * ends in inflateInternal or the base bind.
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
 * Binding base for the title-right layout; it has no variables and no views read by code.
 */
public abstract class FreshTilterightBinding extends ViewDataBinding {
  protected FreshTilterightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true. Root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static FreshTilterightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshTilterightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshTilterightBinding>inflateInternal(inflater, R.layout.fresh_tilteright, root, attachToRoot, component);
  }

  @NonNull
  public static FreshTilterightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshTilterightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root view is detached and the caller
    // must place it in a hierarchy.
    return ViewDataBinding.<FreshTilterightBinding>inflateInternal(inflater, R.layout.fresh_tilteright, null, false, component);
  }

  public static FreshTilterightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshTilterightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fresh_tilteright.
    return (FreshTilterightBinding)bind(component, view, R.layout.fresh_tilteright);
  }
}
