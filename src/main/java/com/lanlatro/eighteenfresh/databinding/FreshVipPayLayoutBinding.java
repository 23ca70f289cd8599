/*
 * Gives typed, final references to the views of the fresh_vip_pay_layout resource, so callers
 * reach them as fields instead of searching by id. The inflate overloads build the hierarchy from
 * that resource, and the bind overloads attach to one that is already inflated. Both delegate to
 * the data binding base class, which creates the layout-specific subclass; that subclass resolves
 * the views and hands them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the subclass supplies the rebinding logic; each field is final, non-null and
 * set once in the constructor.
 */
public abstract class FreshVipPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bjhyzxRecycle;

  @NonNull
  public final TextView breif;

  @NonNull
  public final TextView buyvipnow;

  @NonNull
  public final ImageView headGirl;

  @NonNull
  public final TextView membertime;

  @NonNull
  public final CircleImageView mineHeadimg;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView paycheck1;

  @NonNull
  public final ImageView paycheck2;

  @NonNull
  public final LinearLayout paytype1;

  @NonNull
  public final LinearLayout paytype2;

  @NonNull
  public final TextView rule;

  @NonNull
  public final LinearLayout vipadLayout;

  @NonNull
  public final RecyclerView viprecyclelayout;

  /**
   * Stores each resolved view in its field; the parameter order must match the subclass's casts,
   * and _localFieldCount is 0 because nothing is observed.
   */
  protected FreshVipPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bjhyzxRecycle, TextView breif, TextView buyvipnow, ImageView headGirl,
      TextView membertime, CircleImageView mineHeadimg, TextView mineName, ImageView paycheck1,
      ImageView paycheck2, LinearLayout paytype1, LinearLayout paytype2, TextView rule,
      LinearLayout vipadLayout, RecyclerView viprecyclelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bjhyzxRecycle = bjhyzxRecycle;
    this.breif = breif;
    this.buyvipnow = buyvipnow;
    this.headGirl = headGirl;
    this.membertime = membertime;
    this.mineHeadimg = mineHeadimg;
    this.mineName = mineName;
    this.paycheck1 = paycheck1;
    this.paycheck2 = paycheck2;
    this.paytype1 = paytype1;
    this.paytype2 = paytype2;
    this.rule = rule;
    this.vipadLayout = vipadLayout;
    this.viprecyclelayout = viprecyclelayout;
  }

  /**
   * Uses the default DataBindingComponent; root provides layout parameters and, when attachToRoot
   * is true, becomes the parent.
   */
  @NonNull
  public static FreshVipPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FreshVipPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the resource and creates the binding; component is passed through as
    // an untyped Object.
    return ViewDataBinding.<FreshVipPayLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_pay_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static FreshVipPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FreshVipPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshVipPayLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_pay_layout, null, false, component);
  }

  /**
   * For a view already inflated from fresh_vip_pay_layout, using the default component.
   */
  @NonNull
  public static FreshVipPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FreshVipPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from fresh_vip_pay_layout, since the lookup is
    // made with that layout id.
    return (FreshVipPayLayoutBinding)bind(component, view, R.layout.fresh_vip_pay_layout);
  }
}
