/*
 * Declares the typed binding for the memberfresh_item layout, whose root view is itself the
 * TextView exposed as headitem. It has no bindable variables, so nothing in the binding writes its
 * text, and code that holds the binding must write to headitem. The static inflate and bind
 * factories only choose the parent, attach flag and binding component for that layout.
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

/**
 * Binding base for one category tab of the member goods screen; the root text view (headitem) is
 * filled by code.
 */
public abstract class MemberfreshItemBinding extends ViewDataBinding {
  /**
   * The same object as the root view, because the subclass passes slot 0 of its mapped array.
   */
  @NonNull
  public final TextView headitem;

  /**
   * Takes no variables, only the view that the subclass found in the layout.
   */
  protected MemberfreshItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headitem = headitem;
  }

  @NonNull
  public static MemberfreshItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberfreshItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the variant with no parent, always with the same layout
    // id.
    return ViewDataBinding.<MemberfreshItemBinding>inflateInternal(inflater, R.layout.memberfresh_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberfreshItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberfreshItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the TextView root is returned on its own.
    return ViewDataBinding.<MemberfreshItemBinding>inflateInternal(inflater, R.layout.memberfresh_item, null, false, component);
  }

  public static MemberfreshItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberfreshItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds the binding class registered for memberfresh_item.
    return (MemberfreshItemBinding)bind(component, view, R.layout.memberfresh_item);
  }
}
