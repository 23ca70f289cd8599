/*
 * Declares the typed binding for the home menu item layout. It holds one bound category entity and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout
 * resource. The concrete subclass that comes back decides how the entity reaches the views.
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
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity;

/**
 * Binding base for one category entry of the home menu: icon and name.
 */
public abstract class HomeMenuItemLayoutBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, and it also marks the field dirty. The getter
   * returns the last value set, which the views show only after the queued binding pass has run.
   */
  @Bindable
  protected ClassficationItemHeadEntity mHomeMenuEntity;

  protected HomeMenuItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the entity and queue a rebind instead of writing to the views directly.
   */
  public abstract void setHomeMenuEntity(@Nullable ClassficationItemHeadEntity homeMenuEntity);

  @Nullable
  public ClassficationItemHeadEntity getHomeMenuEntity() {
    return mHomeMenuEntity;
  }

  @NonNull
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeMenuItemLayoutBinding>inflateInternal(inflater, R.layout.home_menu_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<HomeMenuItemLayoutBinding>inflateInternal(inflater, R.layout.home_menu_item_layout, null, false, component);
  }

  public static HomeMenuItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMenuItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_menu_item_layout, because the base bind
    // builds the binding registered for that layout id.
    return (HomeMenuItemLayoutBinding)bind(component, view, R.layout.home_menu_item_layout);
  }
}
