/*
 * Abstract binding for the fresh_recycle_singleselect_item layout. It holds the row's item and its
 * listener as bindable fields, and it offers static factories that inflate that layout or bind to
 * it. Subclasses implement the setters, which decide when the views refresh. The getters here only
 * read the fields. Every factory ends in ViewDataBinding.inflateInternal or DataBindingUtil's bind
 * with the same layout id, so the factories differ only in parent, attach flag and component.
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
import com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem;
import com.lanlatro.eighteenfresh.view.selectdialog.OnSelectLisener;

/**
 * Binding base for one row of the single-choice dialog: the reason text and a check mark.
 */
public abstract class FreshRecycleSingleselectItemBinding extends ViewDataBinding {
  /**
   * Item whose text and selection state the row shows; with null, the subclass leaves the text
   * empty and the box unchecked.
   */
  @Bindable
  protected OnSelectItem mOnselect;

  /**
   * Receives the item when the row is tapped; while this is null, taps do nothing.
   */
  @Bindable
  protected OnSelectLisener mOnSelectLisener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the row passes 0.
   */
  protected FreshRecycleSingleselectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and must schedule a rebind so that the text and the check mark
   * follow it.
   */
  public abstract void setOnselect(@Nullable OnSelectItem onselect);

  @Nullable
  public OnSelectItem getOnselect() {
    return mOnselect;
  }

  public abstract void setOnSelectLisener(@Nullable OnSelectLisener onSelectLisener);

  @Nullable
  public OnSelectLisener getOnSelectLisener() {
    return mOnSelectLisener;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params and the
   * caller adds the view.
   */
  @NonNull
  public static FreshRecycleSingleselectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own component; the others pass the default one.
   */
  @NonNull
  @Deprecated
  public static FreshRecycleSingleselectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshRecycleSingleselectItemBinding>inflateInternal(inflater, R.layout.fresh_recycle_singleselect_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no layout params until it is added to a container.
   */
  @NonNull
  public static FreshRecycleSingleselectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshRecycleSingleselectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreshRecycleSingleselectItemBinding>inflateInternal(inflater, R.layout.fresh_recycle_singleselect_item, null, false, component);
  }

  /**
   * The view must come from this layout, because the result is cast to this binding type.
   */
  public static FreshRecycleSingleselectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshRecycleSingleselectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshRecycleSingleselectItemBinding)bind(component, view, R.layout.fresh_recycle_singleselect_item);
  }
}
