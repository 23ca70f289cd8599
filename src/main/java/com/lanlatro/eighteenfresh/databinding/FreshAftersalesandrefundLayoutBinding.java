/*
 * Typed handles to fresh_aftersalesandrefund_layout: a LinearLayout titlelayout holding left and
 * right ImageViews and a titles TextView, a SlidingTabLayout2, and a ViewPager2. The layout has no
 * bindable variables, so the binding only exposes views. The concrete subclass resolves them and
 * passes them to the constructor. Static inflate and bind methods build the binding or attach it
 * for this layout.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlatro.eighteenfresh.R;
import com.flyco.tablayout.SlidingTabLayout2;

public abstract class FreshAftersalesandrefundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView right;

  @NonNull
  public final SlidingTabLayout2 tablayout;

  @NonNull
  public final LinearLayout titlelayout;

  @NonNull
  public final TextView titles;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Views arrive in parameter order. left and right are both ImageView, so swapping them would
   * compile yet put the wrong view in each field.
   */
  protected FreshAftersalesandrefundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView left, ImageView right, SlidingTabLayout2 tablayout,
      LinearLayout titlelayout, TextView titles, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
    this.tablayout = tablayout;
    this.titlelayout = titlelayout;
    this.titles = titles;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FreshAftersalesandrefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshAftersalesandrefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fresh_aftersalesandrefund_layout and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FreshAftersalesandrefundLayoutBinding>inflateInternal(inflater, R.layout.fresh_aftersalesandrefund_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshAftersalesandrefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshAftersalesandrefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated without a parent's layout params and returned
    // detached.
    return ViewDataBinding.<FreshAftersalesandrefundLayoutBinding>inflateInternal(inflater, R.layout.fresh_aftersalesandrefund_layout, null, false, component);
  }

  public static FreshAftersalesandrefundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshAftersalesandrefundLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding built for fresh_aftersalesandrefund_layout to this
    // type.
    return (FreshAftersalesandrefundLayoutBinding)bind(component, view, R.layout.fresh_aftersalesandrefund_layout);
  }
}
