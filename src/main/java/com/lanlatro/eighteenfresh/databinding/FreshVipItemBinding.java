/*
 * Declares the binding type for the fresh_vip_item layout. It holds the itemview row and the
 * bindable VipItem, and offers static factories that either inflate that layout or attach to an
 * inflated copy. How the item reaches the views is left to the subclass's setVipitem. Every
 * factory path ends in inflateInternal or bind with R.layout.fresh_vip_item, which returns the
 * concrete subclass.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.entitys.VipItem;

/**
 * Binding base for one member-privilege entry: icon, title and subtitle; the whole item (itemview)
 * is clickable.
 */
public abstract class FreshVipItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and public final, so callers can reach the row view straight
   * from the binding.
   */
  @NonNull
  public final LinearLayout itemview;

  /**
   * Only the subclass setter writes this field. getVipitem reads it without a lock and returns the
   * last value set, or null.
   */
  @Bindable
  protected VipItem mVipitem;

  protected FreshVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemview = itemview;
  }

  /**
   * Implementations must store the item and schedule a rebind; reading the field alone does not
   * update the views.
   */
  public abstract void setVipitem(@Nullable VipItem vipitem);

  @Nullable
  public VipItem getVipitem() {
    return mVipitem;
  }

  @NonNull
  public static FreshVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fresh_vip_item into root. Whether it is added to root depends on attachToRoot.
    return ViewDataBinding.<FreshVipItemBinding>inflateInternal(inflater, R.layout.fresh_vip_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreshVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.<FreshVipItemBinding>inflateInternal(inflater, R.layout.fresh_vip_item, null, false, component);
  }

  public static FreshVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fresh_vip_item layout for the cast to this type to
    // hold.
    return (FreshVipItemBinding)bind(component, view, R.layout.fresh_vip_item);
  }
}
