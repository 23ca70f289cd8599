/*
 * Typed handles to fresh_aftersaleslayout, plus three bindable variables: an OrderGoods and two
 * click listeners named reduce and add. The views include the applyRefund TextView, an image, five
 * RadioButtons with a RadioGroup, the reason EditText, a selectpic image and a selecttime row with
 * its sendtime text. The setters are abstract, so a subclass must supply how each value is stored
 * and bound. The getters return the field as last set, which is null before any call. Static
 * inflate and bind methods build the binding or attach it for this layout.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderGoods;

public abstract class FreshAftersaleslayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyRefund;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RadioButton radiopercent1;

  @NonNull
  public final RadioButton radiopercent2;

  @NonNull
  public final RadioButton radiopercent3;

  @NonNull
  public final RadioButton radiopercent4;

  @NonNull
  public final RadioButton radiopercent5;

  @NonNull
  public final RadioGroup radios;

  @NonNull
  public final EditText reason;

  @NonNull
  public final ImageView selectpic;

  @NonNull
  public final LinearLayout selecttime;

  @NonNull
  public final TextView sendtime;

  /**
   * Protected so a subclass setter can assign it directly. It may be null.
   */
  @Bindable
  protected OrderGoods mOrderGoods;

  /**
   * A plain View.OnClickListener that callers set through setReduce. It may be null.
   */
  @Bindable
  protected View.OnClickListener mReduce;

  @Bindable
  protected View.OnClickListener mAdd;

  /**
   * Twelve views arrive in parameter order. The five RadioButtons share a type, so a swapped
   * argument would compile but put the wrong button in a field.
   */
  protected FreshAftersaleslayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyRefund, ImageView imageview, RadioButton radiopercent1,
      RadioButton radiopercent2, RadioButton radiopercent3, RadioButton radiopercent4,
      RadioButton radiopercent5, RadioGroup radios, EditText reason, ImageView selectpic,
      LinearLayout selecttime, TextView sendtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyRefund = applyRefund;
    this.imageview = imageview;
    this.radiopercent1 = radiopercent1;
    this.radiopercent2 = radiopercent2;
    this.radiopercent3 = radiopercent3;
    this.radiopercent4 = radiopercent4;
    this.radiopercent5 = radiopercent5;
    this.radios = radios;
    this.reason = reason;
    this.selectpic = selectpic;
    this.selecttime = selecttime;
    this.sendtime = sendtime;
  }

  /**
   * Null is accepted. The value is read back through getOrderGoods.
   */
  public abstract void setOrderGoods(@Nullable OrderGoods orderGoods);

  public OrderGoods getOrderGoods() {
    return mOrderGoods;
  }

  /**
   * Abstract, so the way the listener is attached to views depends on the subclass.
   */
  public abstract void setReduce(@Nullable View.OnClickListener reduce);

  public View.OnClickListener getReduce() {
    return mReduce;
  }

  /**
   * Same contract as setReduce, for the add listener.
   */
  public abstract void setAdd(@Nullable View.OnClickListener add);

  public View.OnClickListener getAdd() {
    return mAdd;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null. The view joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FreshAftersaleslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshAftersaleslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fresh_aftersaleslayout and returns its binding, typed by the
    // generic argument.
    return ViewDataBinding.<FreshAftersaleslayoutBinding>inflateInternal(inflater, R.layout.fresh_aftersaleslayout, root, attachToRoot, component);
  }

  @NonNull
  public static FreshAftersaleslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreshAftersaleslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached for the caller to place.
    return ViewDataBinding.<FreshAftersaleslayoutBinding>inflateInternal(inflater, R.layout.fresh_aftersaleslayout, null, false, component);
  }

  public static FreshAftersaleslayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general binding built for fresh_aftersaleslayout to this type.
   */
  @Deprecated
  public static FreshAftersaleslayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshAftersaleslayoutBinding)bind(component, view, R.layout.fresh_aftersaleslayout);
  }
}
