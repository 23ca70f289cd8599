/*
 * Gives callers typed, final references to the views of the fresh_vip_layout resource, so they
 * reach them as fields instead of looking each one up by id. The static inflate overloads build a
 * new hierarchy from that resource, and the bind overloads attach to a hierarchy that is already
 * inflated. Every path ends in the data binding base class, which creates the layout-specific
 * subclass; that subclass resolves the views and passes them into the protected constructor. No
 * binding variable is exposed here, so the class offers only views and the inherited rebinding
 * behaviour.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the layout-specific subclass supplies the rebinding logic; each view field
 * below is final and non-null, assigned once in the constructor and never replaced.
 */
public abstract class FreshVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bjhyzxRecycle;

  @NonNull
  public final RecyclerView bjrRecycle;

  @NonNull
  public final LinearLayout bjrlayout;

  @NonNull
  public final TextView breif;

  @NonNull
  public final TextView buyvip;

  @NonNull
  public final TextView gobuyvip;

  @NonNull
  public final ImageView headGirl;

  @NonNull
  public final RecyclerView hyzsjRecycle;

  @NonNull
  public final LinearLayout hyzsjlayout;

  @NonNull
  public final TextView membertime;

  @NonNull
  public final RecyclerView mflcRecycle;

  @NonNull
  public final LinearLayout mflclayout;

  @NonNull
  public final CircleImageView mineHeadimg;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView rule;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tomembergoods;

  @NonNull
  public final RecyclerView vipRecycle2;

  @NonNull
  public final LinearLayout vipadLayout;

  @NonNull
  public final LinearLayout zxyhlayout;

  /**
   * Takes the views already resolved from the inflated hierarchy and stores each in its matching
   * field, so argument order must match the subclass's casts exactly; _localFieldCount goes to the
   * base class, and the subclass passes 0 because it observes no fields.
   */
  protected FreshVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bjhyzxRecycle, RecyclerView bjrRecycle, LinearLayout bjrlayout, TextView breif,
      TextView buyvip, TextView gobuyvip, ImageView headGirl, RecyclerView hyzsjRecycle,
      LinearLayout hyzsjlayout, TextView membertime, RecyclerView mflcRecycle,
      LinearLayout mflclayout, CircleImageView mineHeadimg, TextView mineName, TextView rule,
      ScrollView scrollView, TextView tomembergoods, RecyclerView vipRecycle2,
      LinearLayout vipadLayout, LinearLayout zxyhlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bjhyzxRecycle = bjhyzxRecycle;
    this.bjrRecycle = bjrRecycle;
    this.bjrlayout = bjrlayout;
    this.breif = breif;
    this.buyvip = buyvip;
    this.gobuyvip = gobuyvip;
    this.headGirl = headGirl;
    this.hyzsjRecycle = hyzsjRecycle;
    this.hyzsjlayout = hyzsjlayout;
    this.membertime = membertime;
    this.mflcRecycle = mflcRecycle;
    this.mflclayout = mflclayout;
    this.mineHeadimg = mineHeadimg;
    this.mineName = mineName;
    this.rule = rule;
    this.scrollView = scrollView;
    this.tomembergoods = tomembergoods;
    this.vipRecycle2 = vipRecycle2;
    this.vipadLayout = vipadLayout;
    this.zxyhlayout = zxyhlayout;
  }

  /**
   * Uses the app-wide default DataBindingComponent; root supplies layout parameters and, when
   * attachToRoot is true, becomes the parent of the new hierarchy.
   */
  @NonNull
  public static FreshVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FreshVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the resource and creates the binding for it; component is passed
    // through untouched, typed only as Object.
    return ViewDataBinding.<FreshVipLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FreshVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshVipLayoutBinding>inflateInternal(inflater, R.layout.fresh_vip_layout, null, false, component);
  }

  @NonNull
  public static FreshVipLayoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from fresh_vip_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FreshVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy came from fresh_vip_layout, since the lookup is made
    // with that layout id.
    return (FreshVipLayoutBinding)bind(component, view, R.layout.fresh_vip_layout);
  }
}
