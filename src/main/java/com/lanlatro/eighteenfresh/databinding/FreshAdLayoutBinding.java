/*
 * Typed access to fresh_ad_layout: a close ImageView plus two bindable variables, an
 * ActivityH5PageSiteVo bean and an OnDialogClickLisener. Callers set the variables through the
 * abstract setters, which the concrete subclass implements by marking the binding dirty and
 * requesting a rebind. The getters return the last value stored. Static inflate and bind methods
 * create or attach the binding for this layout.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener;
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo;

public abstract class FreshAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Protected so the subclass's setter can write it directly. Null is allowed, and the value is
   * read both during binding and at click time.
   */
  @Bindable
  protected ActivityH5PageSiteVo mBean;

  @Bindable
  protected OnDialogClickLisener mOnDialogClickLisener;

  protected FreshAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  /**
   * Implementations store the listener and schedule a rebind. Null is accepted.
   */
  public abstract void setOnDialogClickLisener(@Nullable OnDialogClickLisener onDialogClickLisener);

  public abstract void setBean(@Nullable ActivityH5PageSiteVo bean);

  /**
   * Returns the field as last set, which is null before any setBean call.
   */
  public ActivityH5PageSiteVo getBean() {
    return mBean;
  }

  public OnDialogClickLisener getOnDialogClickLisener() {
    return mOnDialogClickLisener;
  }

  @NonNull
  public static FreshAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component. The root is added to the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FreshAdLayoutBinding>inflateInternal(inflater, R.layout.fresh_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is returned detached for the caller to
    // place.
    return ViewDataBinding.<FreshAdLayoutBinding>inflateInternal(inflater, R.layout.fresh_ad_layout, null, false, component);
  }

  public static FreshAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for fresh_ad_layout to this type.
    return (FreshAdLayoutBinding)bind(component, view, R.layout.fresh_ad_layout);
  }
}
