/*
 * Exposes the one textView of the fresh_memberhead_item layout. The layout has no bindable
 * variables, so callers set its content directly. The static factories either inflate the layout
 * or wrap a view already inflated from it. The concrete subclass supplies the found view through
 * the constructor.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;

/** Binding of fresh_memberhead_item.xml; the Impl fills in its setters and views. */
public abstract class FreshMemberheadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed through unchanged; textView comes from slot 1 of the subclass's
   * bindings array.
   */
  protected FreshMemberheadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static FreshMemberheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshMemberheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new root is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FreshMemberheadItemBinding>inflateInternal(inflater, R.layout.fresh_memberhead_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshMemberheadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshMemberheadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<FreshMemberheadItemBinding>inflateInternal(inflater, R.layout.fresh_memberhead_item, null, false, component);
  }

  public static FreshMemberheadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshMemberheadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fresh_memberhead_item hierarchy for the returned binding to
    // have this type.
    return (FreshMemberheadItemBinding)bind(component, view, R.layout.fresh_memberhead_item);
  }
}
