/*
 * Declares the typed holder for the fresh_invalidategoods_dialog layout. It exposes four TextViews
 * as public final fields and holds one MerchantOrdersVo whose setter a subclass supplies. The
 * subclass passes its mapped views up through the protected constructor, so the fields are set
 * once, before any binding runs. Static inflate and bind overloads create or attach the binding,
 * and those without a component use DataBindingUtil.getDefaultComponent.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.entitys.MerchantOrdersVo;

/** Binding of fresh_invalidategoods_dialog.xml; the Impl fills in its setters and views. */
public abstract class FreshInvalidategoodsDialogBinding extends ViewDataBinding {
  /**
   * cancel and confirm are exposed only for callers; the dialog's binding never writes text or
   * listeners to them.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * middle1 and middle4 are both public and bound: the subclass writes the order price and coupon
   * text into them.
   */
  @NonNull
  public final TextView middle1;

  @NonNull
  public final TextView middle4;

  /**
   * Holds the order shown in the dialog; getMerchantOrdersVo returns it as last set, or null
   * before any set.
   */
  @Bindable
  protected MerchantOrdersVo mMerchantOrdersVo;

  /**
   * The view arguments must come in this order; the subclass passes binding slots 6, 7, 1 and 4 to
   * fill cancel, confirm, middle1 and middle4.
   */
  protected FreshInvalidategoodsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm, TextView middle1, TextView middle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.middle1 = middle1;
    this.middle4 = middle4;
  }

  public MerchantOrdersVo getMerchantOrdersVo() {
    return mMerchantOrdersVo;
  }

  public abstract void setMerchantOrdersVo(@Nullable MerchantOrdersVo merchantOrdersVo);

  @NonNull
  public static FreshInvalidategoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshInvalidategoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the view is not added to it.
    return ViewDataBinding.<FreshInvalidategoodsDialogBinding>inflateInternal(inflater, R.layout.fresh_invalidategoods_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FreshInvalidategoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshInvalidategoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreshInvalidategoodsDialogBinding>inflateInternal(inflater, R.layout.fresh_invalidategoods_dialog, null, false, component);
  }

  public static FreshInvalidategoodsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshInvalidategoodsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id ties the result to fresh_invalidategoods_dialog, so view must come from
    // that layout.
    return (FreshInvalidategoodsDialogBinding)bind(component, view, R.layout.fresh_invalidategoods_dialog);
  }
}
