/*
 * Declares the typed binding for the cartloctaionitem1 row. It holds a PoiItem from the AMap
 * services library and a row click listener as bindable fields, plus a public reference to the
 * currentview text view. The concrete subclass supplies the setters. The static inflate and bind
 * helpers inflate the cartloctaionitem1 layout or attach to an existing view, and use the default
 * binding component when none is passed.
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
import com.amap.api.services.core.PoiItem;
import com.lanlatro.eighteenfresh.R;

/** Binding of cartloctaionitem1.xml; the Impl fills in its setters and views. */
public abstract class Cartloctaionitem1Binding extends ViewDataBinding {
  /**
   * No bound variable writes to this view, so callers set its content through this field
   * themselves.
   */
  @NonNull
  public final TextView currentview;

  /**
   * Its title and snippet fill the row's two texts; null leaves both empty.
   */
  @Bindable
  protected PoiItem mPoinfo;

  /**
   * Set on the row's root layout; null removes click handling.
   */
  @Bindable
  protected View.OnClickListener mPoinfoclick;

  /**
   * currentview is passed in by the subclass from its mapped views rather than looked up here.
   */
  protected Cartloctaionitem1Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentview = currentview;
  }

  public PoiItem getPoinfo() {
    return mPoinfo;
  }

  public abstract void setPoinfo(@Nullable PoiItem poinfo);

  public View.OnClickListener getPoinfoclick() {
    return mPoinfoclick;
  }

  public abstract void setPoinfoclick(@Nullable View.OnClickListener poinfoclick);

  /**
   * When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static Cartloctaionitem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Cartloctaionitem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Cartloctaionitem1Binding>inflateInternal(inflater, R.layout.cartloctaionitem1, root, attachToRoot, component);
  }

  @NonNull
  public static Cartloctaionitem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Cartloctaionitem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Cartloctaionitem1Binding>inflateInternal(inflater, R.layout.cartloctaionitem1, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static Cartloctaionitem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Cartloctaionitem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (Cartloctaionitem1Binding)bind(component, view, R.layout.cartloctaionitem1);
  }
}
