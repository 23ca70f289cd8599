/*
 * Declares the title bar binding's three bindable values as protected fields with public getters:
 * title text, back-button visibility and the colour choice. The setters stay abstract so the
 * concrete class can mark dirty flags and schedule a rebind. The static inflate and bind overloads
 * all target R.layout.fresh_titlelayout_databinding. Those without a component fetch
 * DataBindingUtil's default component first.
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
 * Binding base for the title bar included by other bound layouts: back button (left), title
 * (title1) and an optional right icon.
 */
public abstract class FreshTitlelayoutDatabindingBinding extends ViewDataBinding {
  /**
   * Written into the title TextView by the implementation. A null value is passed through to the
   * text adapter unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * Defaults to false, which the implementation's first binding pass turns into View.GONE for the
   * back button.
   */
  @Bindable
  protected boolean mShowleft;

  /**
   * Defaults to false, which selects the non-white colour set on the first binding pass.
   */
  @Bindable
  protected boolean mWhiteornot;

  protected FreshTitlelayoutDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on
   * the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowleft(boolean showleft);

  /**
   * Returns the stored value, which can be newer than what the views show while a rebind is still
   * pending.
   */
  public boolean getShowleft() {
    return mShowleft;
  }

  public abstract void setWhiteornot(boolean whiteornot);

  public boolean getWhiteornot() {
    return mWhiteornot;
  }

  @NonNull
  public static FreshTitlelayoutDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshTitlelayoutDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshTitlelayoutDatabindingBinding>inflateInternal(inflater, R.layout.fresh_titlelayout_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static FreshTitlelayoutDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshTitlelayoutDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached.
    return ViewDataBinding.<FreshTitlelayoutDatabindingBinding>inflateInternal(inflater, R.layout.fresh_titlelayout_databinding, null, false, component);
  }

  public static FreshTitlelayoutDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshTitlelayoutDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fresh_titlelayout_databinding.
    return (FreshTitlelayoutDatabindingBinding)bind(component, view, R.layout.fresh_titlelayout_databinding);
  }
}
