/*
 * Abstract binding for fresh_setting_layout that exposes only the static ways to create one:
 * inflate with or without a parent, or bind an existing view. Each path ends in
 * ViewDataBinding.inflateInternal or DataBindingUtil's bind with this layout id. The
 * non-deprecated paths fill in the default component.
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
 * Binding base for the settings screen; it has no variables, the screen finds its views by id.
 */
public abstract class FreshSettingLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes 0, since it watches nothing observable.
   */
  protected FreshSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static FreshSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take a caller's own component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FreshSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshSettingLayoutBinding>inflateInternal(inflater, R.layout.fresh_setting_layout, root, attachToRoot, component);
  }

  /**
   * Creates the view with no parent.
   */
  @NonNull
  public static FreshSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreshSettingLayoutBinding>inflateInternal(inflater, R.layout.fresh_setting_layout, null, false, component);
  }

  /**
   * The view must come from fresh_setting_layout, because the result is cast to this binding type.
   */
  public static FreshSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshSettingLayoutBinding)bind(component, view, R.layout.fresh_setting_layout);
  }
}
