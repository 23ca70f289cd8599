/*
 * Gives typed access to the views of fresh_mine_infomation_layout: an ImageView named left,
 * title1, the row containers headlayout, nicknamelayout and sexlayout, the CircleImageView
 * mineHeadimg, and the nickname, sex and phone texts. There are no bindable values, so callers set
 * text, images and clicks on these fields directly. The static inflate and bind methods build or
 * wrap the hierarchy and return the concrete subclass.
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
import com.lanlatro.eighteenfresh.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of fresh_mine_infomation_layout.xml: the profile rows, no variables. */
public abstract class FreshMineInfomationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headlayout;

  @NonNull
  public final ImageView left;

  /**
   * The subclass casts slot 4 to this class, so the layout must use CircleImageView here or
   * binding throws ClassCastException.
   */
  @NonNull
  public final CircleImageView mineHeadimg;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout nicknamelayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexlayout;

  @NonNull
  public final TextView title1;

  /**
   * The parameters follow the alphabetical order of the field names. The subclass must pass its
   * views in exactly this order: several share the types LinearLayout and TextView, so a swap
   * would still compile but would put the wrong view in a field.
   */
  protected FreshMineInfomationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headlayout, ImageView left, CircleImageView mineHeadimg, TextView nickname,
      LinearLayout nicknamelayout, TextView phone, TextView sex, LinearLayout sexlayout,
      TextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlayout = headlayout;
    this.left = left;
    this.mineHeadimg = mineHeadimg;
    this.nickname = nickname;
    this.nicknamelayout = nicknamelayout;
    this.phone = phone;
    this.sex = sex;
    this.sexlayout = sexlayout;
    this.title1 = title1;
  }

  @NonNull
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<FreshMineInfomationLayoutBinding>inflateInternal(inflater, R.layout.fresh_mine_infomation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshMineInfomationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FreshMineInfomationLayoutBinding>inflateInternal(inflater, R.layout.fresh_mine_infomation_layout, null, false, component);
  }

  public static FreshMineInfomationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshMineInfomationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fresh_mine_infomation_layout hierarchy for the cast to hold.
    return (FreshMineInfomationLayoutBinding)bind(component, view, R.layout.fresh_mine_infomation_layout);
  }
}
