/*
 * Declares the update dialog binding's two bindable values, the version record and the click
 * listener, as protected fields. Each has a getter and an abstract setter that the concrete class
 * implements. The static inflate and bind overloads all resolve to R.layout.fresh_update_dialog
 * and use DataBindingUtil's default component when none is given.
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
import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener;
import com.lanlatro.eighteenfresh.entitys.SysAppVersionBo;

/**
 * Binding base for the app update dialog: version name, notes, a progress bar while downloading,
 * cancel and confirm.
 */
public abstract class FreshUpdateDialogBinding extends ViewDataBinding {
  /**
   * Source of the version name, the notes and the showloading switch. When it is null, the
   * implementation writes null to both texts and treats loading as off.
   */
  @Bindable
  protected SysAppVersionBo mBean;

  /**
   * Receives the current bean when cancel or confirm is clicked. While it is null, clicks on
   * either button do nothing.
   */
  @Bindable
  protected OnDialogClickLisener mOnDialogClickLisener;

  protected FreshUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation has no field observers, so a changed showloading inside the same object
   * reaches the views only after this setter is called again or the binding is invalidated.
   */
  public abstract void setBean(@Nullable SysAppVersionBo bean);

  @Nullable
  public SysAppVersionBo getBean() {
    return mBean;
  }

  /**
   * Takes effect at the next click, with no rebind of the views needed, because the click
   * callbacks read the field when they fire.
   */
  public abstract void setOnDialogClickLisener(@Nullable OnDialogClickLisener onDialogClickLisener);

  @Nullable
  public OnDialogClickLisener getOnDialogClickLisener() {
    return mOnDialogClickLisener;
  }

  @NonNull
  public static FreshUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshUpdateDialogBinding>inflateInternal(inflater, R.layout.fresh_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FreshUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the caller must attach the returned root view, for example as
    // the dialog's content.
    return ViewDataBinding.<FreshUpdateDialogBinding>inflateInternal(inflater, R.layout.fresh_update_dialog, null, false, component);
  }

  public static FreshUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fresh_update_dialog.
    return (FreshUpdateDialogBinding)bind(component, view, R.layout.fresh_update_dialog);
  }
}
