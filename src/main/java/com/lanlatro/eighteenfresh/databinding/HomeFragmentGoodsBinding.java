/*
 * Declares the typed binding for home_fragment_goods, a layout that has no data variables. The
 * static inflate and bind factories only produce the binding object. Because this type exposes no
 * view fields, callers reach the views through getRoot.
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
 * Binding base for one goods page of the home tabs; it has no variables, the fragment finds its
 * views by id.
 */
public abstract class HomeFragmentGoodsBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no view fields or variables to set.
   */
  protected HomeFragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is also
   * added to root.
   */
  @NonNull
  public static HomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parented inflate path ends here with the home_fragment_goods layout id.
    return ViewDataBinding.<HomeFragmentGoodsBinding>inflateInternal(inflater, R.layout.home_fragment_goods, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is unattached and has no layout params taken from a
   * parent.
   */
  @NonNull
  public static HomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentGoodsBinding>inflateInternal(inflater, R.layout.home_fragment_goods, null, false, component);
  }

  /**
   * For a view already inflated from home_fragment_goods; the cast assumes it came from that
   * layout.
   */
  public static HomeFragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Routes through the component-aware bind with this layout's id, then narrows the result to
    // this type.
    return (HomeFragmentGoodsBinding)bind(component, view, R.layout.home_fragment_goods);
  }
}
