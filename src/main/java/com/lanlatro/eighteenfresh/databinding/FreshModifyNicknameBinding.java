/*
 * Declares the two bindable values of fresh_modify_nickname, a String bean and an
 * OnNickNameModifyLisener, with getters here and abstract setters that the subclass implements. No
 * views are exposed as fields, so callers reach the layout only through these values and the root.
 * The static factories inflate the layout or wrap a view already inflated from it.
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

/** Binding of fresh_modify_nickname.xml: the nickname field and its cancel/confirm buttons. */
public abstract class FreshModifyNicknameBinding extends ViewDataBinding {
  /**
   * The subclass writes this into the EditText and passes it to onConfirmLisener, but never reads
   * the EditText back into it. It changes only through setBean.
   */
  @Bindable
  protected String mBean;

  /**
   * Supplies the TextWatcher added to the EditText and receives the cancel and confirm clicks;
   * while it is null, clicks do nothing.
   */
  @Bindable
  protected com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener mOnDialogClickLisener;

  /**
   * There are no view parameters because this binding exposes no view fields.
   */
  protected FreshModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  public abstract void setOnDialogClickLisener(@Nullable com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener onDialogClickLisener);

  @Nullable
  public com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener getOnDialogClickLisener() {
    return mOnDialogClickLisener;
  }

  @NonNull
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new root.
    return ViewDataBinding.<FreshModifyNicknameBinding>inflateInternal(inflater, R.layout.fresh_modify_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root, for example as dialog
    // content.
    return ViewDataBinding.<FreshModifyNicknameBinding>inflateInternal(inflater, R.layout.fresh_modify_nickname, null, false, component);
  }

  public static FreshModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fresh_modify_nickname hierarchy for the cast to hold.
    return (FreshModifyNicknameBinding)bind(component, view, R.layout.fresh_modify_nickname);
  }
}
