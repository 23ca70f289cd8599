/*
 * Declares the binding type for the R.layout.fresh_selecttime_left_item layout: a single TextView,
 * itemtext, driven by an OrderScheduledTimeVo. Static inflate and bind entry points cast their
 * result to this type. The setter is abstract and the getter only returns the stored field.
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
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo;

@SuppressWarnings("unchecked")
public abstract class FreshSelecttimeLeftItemBinding extends ViewDataBinding {
  /**
   * The only bound view; in the subclass it is also the layout's root.
   */
  @NonNull
  public final TextView itemtext;

  @Bindable
  protected OrderScheduledTimeVo mOrderScheduledTimeVo;

  /**
   * Stores the view found by the subclass and passes _localFieldCount to ViewDataBinding.
   */
  protected FreshSelecttimeLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemtext = itemtext;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setOrderScheduledTimeVo(@Nullable OrderScheduledTimeVo OrderScheduledTimeVo);

  @Nullable
  public OrderScheduledTimeVo getOrderScheduledTimeVo() {
    return mOrderScheduledTimeVo;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static FreshSelecttimeLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshSelecttimeLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FreshSelecttimeLeftItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fresh_selecttime_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshSelecttimeLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static FreshSelecttimeLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FreshSelecttimeLeftItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fresh_selecttime_left_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FreshSelecttimeLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view's binding is not of this type.
   */
  @Deprecated
  public static FreshSelecttimeLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshSelecttimeLeftItemBinding)bind(component, view, R.layout.fresh_selecttime_left_item);
  }
}
