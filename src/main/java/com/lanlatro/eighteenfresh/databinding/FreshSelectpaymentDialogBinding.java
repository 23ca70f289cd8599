/*
 * Declares the binding type for the R.layout.fresh_selectpayment_dialog layout. It exposes the pay
 * TextView, two CheckBoxes and two LinearLayout rows, holds an OnWxZfbSelctClickLisener and an
 * Integer bean, and offers static inflate and bind entry points. The setters are abstract, so a
 * subclass decides how a new value reaches the views; the getters only return the stored fields.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener;

@SuppressWarnings("unchecked")
public abstract class FreshSelectpaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView pay;

  @NonNull
  public final CheckBox paycheck1;

  @NonNull
  public final CheckBox paycheck2;

  @NonNull
  public final LinearLayout paytype1;

  @NonNull
  public final LinearLayout paytype2;

  @Bindable
  protected OnWxZfbSelctClickLisener mOnDialogClickLisener;

  /**
   * In the subclass, 1 checks paycheck1, 2 checks paycheck2, and any other value or null checks
   * neither.
   */
  @Bindable
  protected Integer mBean;

  /**
   * Stores the views the subclass has already found; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected FreshSelectpaymentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pay, CheckBox paycheck1, CheckBox paycheck2, LinearLayout paytype1,
      LinearLayout paytype2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pay = pay;
    this.paycheck1 = paycheck1;
    this.paycheck2 = paycheck2;
    this.paytype1 = paytype1;
    this.paytype2 = paytype2;
  }

  public abstract void setOnDialogClickLisener(@Nullable OnWxZfbSelctClickLisener OnDialogClickLisener);

  @Nullable
  public OnWxZfbSelctClickLisener getOnDialogClickLisener() {
    return mOnDialogClickLisener;
  }

  public abstract void setBean(@Nullable Integer Bean);

  @Nullable
  public Integer getBean() {
    return mBean;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FreshSelectpaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshSelectpaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout's binding being a subclass of this type.
    return (FreshSelectpaymentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fresh_selectpayment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FreshSelectpaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static FreshSelectpaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FreshSelectpaymentDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fresh_selectpayment_dialog, null, false, component);
  }

  public static FreshSelectpaymentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast fails if the view's binding is not of this
   * type.
   */
  @Deprecated
  public static FreshSelectpaymentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FreshSelectpaymentDialogBinding)bind(component, view, R.layout.fresh_selectpayment_dialog);
  }
}
