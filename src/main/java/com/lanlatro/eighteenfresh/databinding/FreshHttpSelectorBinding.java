/*
 * Declares the binding for the fresh_http_selector layout, which carries no bindable variables,
 * only a constructor and the static ways to create a binding. inflate and bind come in short forms
 * that supply DataBindingUtil's default component and deprecated forms that take a component and
 * call ViewDataBinding with R.layout.fresh_http_selector.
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

/** Binding of fresh_http_selector.xml; the Impl fills in its setters and views. */
public abstract class FreshHttpSelectorBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected FreshHttpSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates into root with the default component; attachToRoot decides whether the view is added
   * to root.
   */
  @NonNull
  public static FreshHttpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshHttpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshHttpSelectorBinding>inflateInternal(inflater, R.layout.fresh_http_selector, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static FreshHttpSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshHttpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshHttpSelectorBinding>inflateInternal(inflater, R.layout.fresh_http_selector, null, false, component);
  }

  /**
   * Attaches a binding to an existing view inflated from this layout.
   */
  public static FreshHttpSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshHttpSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshHttpSelectorBinding)bind(component, view, R.layout.fresh_http_selector);
  }
}
