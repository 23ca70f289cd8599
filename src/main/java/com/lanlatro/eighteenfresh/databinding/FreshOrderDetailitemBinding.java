/*
 * Declares the binding base for one label and value line. It holds the MapBean being shown and the
 * static methods that inflate the fresh_order_detailitem layout or bind to a view already inflated
 * from it.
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
import com.lanlatro.eighteenfresh.cart.entity.MapBean;

/**
 * Binding base for one label/value line of the order detail summary.
 */
public abstract class FreshOrderDetailitemBinding extends ViewDataBinding {
  /**
   * Set only through setMapbean in the subclass; null until first set, and getMapbean returns it
   * as stored.
   */
  @Bindable
  protected MapBean mMapbean;

  /**
   * No view fields are passed up, because every view of the line is bound and kept by the
   * subclass.
   */
  protected FreshOrderDetailitemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMapbean(@Nullable MapBean mapbean);

  @Nullable
  public MapBean getMapbean() {
    return mMapbean;
  }

  @NonNull
  public static FreshOrderDetailitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; the overload that takes a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshOrderDetailitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the line to root; false uses root only for layout parameters.
    return ViewDataBinding.<FreshOrderDetailitemBinding>inflateInternal(inflater, R.layout.fresh_order_detailitem, root, attachToRoot, component);
  }

  @NonNull
  public static FreshOrderDetailitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshOrderDetailitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so it gets no parent layout parameters.
    return ViewDataBinding.<FreshOrderDetailitemBinding>inflateInternal(inflater, R.layout.fresh_order_detailitem, null, false, component);
  }

  public static FreshOrderDetailitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshOrderDetailitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fresh_order_detailitem.
    return (FreshOrderDetailitemBinding)bind(component, view, R.layout.fresh_order_detailitem);
  }
}
