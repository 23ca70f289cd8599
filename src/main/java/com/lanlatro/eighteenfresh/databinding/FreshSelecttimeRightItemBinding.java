/*
 * Declares the binding type for the R.layout.fresh_selecttime_right_item layout: a single
 * TextView, itemtext, driven by an OrderScheduledTimeShortVo. Static inflate and bind entry points
 * cast their result to this type. The setter is abstract, so a subclass decides how a new value
 * reaches the view; the getter only returns the stored field.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeShortVo;

@SuppressWarnings("unchecked")
public abstract class FreshSelecttimeRightItemBinding extends ViewDataBinding {
  /**
   * The layout's only exposed view.
   */
  @NonNull
  public final TextView itemtext;

  @Bindable
  protected OrderScheduledTimeShortVo mOrderScheduled;

  /**
   * Stores the view the subclass found and passes _localFieldCount to ViewDataBinding.
   */
  protected FreshSelecttimeRightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemtext = itemtext;
  }

  /**
   * A subclass implements how the stored value reaches itemtext.
   */
  public abstract void setOrderScheduled(@Nullable OrderScheduledTimeShortVo OrderScheduled);

  @Nullable
  public OrderScheduledTimeShortVo getOrderScheduled() {
    return mOrderScheduled;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static FreshSelecttimeRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshSelecttimeRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FreshSelecttimeRightItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fresh_selecttime_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshSelecttimeRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static FreshSelecttimeRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FreshSelecttimeRightItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fresh_selecttime_right_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FreshSelecttimeRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view's binding is not of this type.
   */
  @Deprecated
  public static FreshSelecttimeRightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FreshSelecttimeRightItemBinding)bind(component, view, R.layout.fresh_selecttime_right_item);
  }
}
