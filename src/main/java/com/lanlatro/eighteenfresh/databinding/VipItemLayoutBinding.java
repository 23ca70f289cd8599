/*
 * Abstract binding for vip_item_layout: it exposes the itemlayout view to callers, holds the
 * bindable UserMemberCart and leaves its setter to the subclass that writes the texts. The inflate
 * overloads end in inflateInternal with R.layout.vip_item_layout, and the bind overloads end in
 * the base bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.lanlatro.eighteenfresh.vip.entity.UserMemberCart;

/**
 * Binding base for one membership card of the pay screen: name, fee and validity; the card
 * (itemlayout) is selectable.
 */
public abstract class VipItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found. Callers reach the card through
   * it; the binding itself writes nothing to it.
   */
  @NonNull
  public final LinearLayout itemlayout;

  /**
   * Stays null until setUserMemberCart is called. getUserMemberCart returns whatever was last set,
   * null included.
   */
  @Bindable
  protected UserMemberCart mUserMemberCart;

  protected VipItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemlayout = itemlayout;
  }

  public abstract void setUserMemberCart(@Nullable UserMemberCart userMemberCart);

  @Nullable
  public UserMemberCart getUserMemberCart() {
    return mUserMemberCart;
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false gives the card the parent's layout params without adding it
    // to the parent.
    return ViewDataBinding.<VipItemLayoutBinding>inflateInternal(inflater, R.layout.vip_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VipItemLayoutBinding>inflateInternal(inflater, R.layout.vip_item_layout, null, false, component);
  }

  public static VipItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a vip_item_layout layout, as that id chooses the binding class.
    return (VipItemLayoutBinding)bind(component, view, R.layout.vip_item_layout);
  }
}
