/*
 * Declares the typed holder for the fresh_location_item layout, with two variables: a UserAddress
 * and a View.OnClickListener. It exposes one ImageView and four TextViews that have ids but no
 * binding, for callers to use directly. The subclass passes these views through the protected
 * constructor, and each variable's setter is left to the subclass. Static inflate and bind
 * overloads create or attach the binding, with DataBindingUtil.getDefaultComponent as the default
 * component.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.mine.entity.UserAddress;

/** Binding of fresh_location_item.xml; the Impl fills in its setters and views. */
public abstract class FreshLocationItemBinding extends ViewDataBinding {
  /**
   * next and tag1 to tag4 are exposed only for callers; the binding itself never writes to them.
   */
  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  /**
   * Returned by getUserAddress; null until setUserAddress runs.
   */
  @Bindable
  protected UserAddress mUserAddress;

  /**
   * Returned by getOnItemClickLisener; the subclass applies it to the row's root view.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickLisener;

  /**
   * The views must be passed in this order; the subclass supplies binding slots 8, 5, 6, 7 and 4
   * for next, tag1, tag2, tag3 and tag4.
   */
  protected FreshLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView next, TextView tag1, TextView tag2, TextView tag3, TextView tag4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
  }

  public UserAddress getUserAddress() {
    return mUserAddress;
  }

  public abstract void setUserAddress(@Nullable UserAddress userAddress);

  public View.OnClickListener getOnItemClickLisener() {
    return mOnItemClickLisener;
  }

  /**
   * Implementations store the listener and request a rebind; the listener reaches the view only on
   * the next binding pass.
   */
  public abstract void setOnItemClickLisener(@Nullable View.OnClickListener onItemClickLisener);

  @NonNull
  public static FreshLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FreshLocationItemBinding>inflateInternal(inflater, R.layout.fresh_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshLocationItemBinding>inflateInternal(inflater, R.layout.fresh_location_item, null, false, component);
  }

  public static FreshLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed layout id, so view must be inflated from fresh_location_item for the cast to
    // hold.
    return (FreshLocationItemBinding)bind(component, view, R.layout.fresh_location_item);
  }
}
