/*
 * Exposes the views of the cartselectlocationlayout layout and three bindable values to the screen
 * code: a PoiItem, an AMapLocation fix and a click handler. Callers get an instance from one of
 * the inflate or bind factories. They read the view fields directly and push values through the
 * abstract setters, which the subclass implements to record what changed and to rebind. The
 * getters only return what the last setter stored.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.lanlatro.eighteenfresh.R;

/**
 * Base type for the location-selection screen's binding. The views are fixed here, while the way
 * values reach the views is left to the subclass's setters and executeBindings.
 */
public abstract class CartselectlocationlayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass looked up. It
   * is final and stays the same view for the binding's lifetime.
   */
  @NonNull
  public final TextView addlocation;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView cityrecycle;

  @NonNull
  public final TextView findcity;

  @NonNull
  public final ImageView findcity2;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView locationrecycle;

  @NonNull
  public final RecyclerView myReciveLocation;

  @NonNull
  public final RecyclerView nearlocation;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchedit;

  @Bindable
  protected PoiItem mPoinfo;

  @Bindable
  protected AMapLocation mAmapLocation;

  @Bindable
  protected View.OnClickListener mPoinfoclick;

  /**
   * The view arguments must arrive in the same order as the subclass's casts. Adding or removing a
   * view means changing this signature and that super call together.
   */
  protected CartselectlocationlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addlocation, ImageView arrow, RecyclerView cityrecycle,
      TextView findcity, ImageView findcity2, LinearLayout head, RecyclerView locationrecycle,
      RecyclerView myReciveLocation, RecyclerView nearlocation, TextView quxiao,
      NestedScrollView scrollView, EditText searchedit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addlocation = addlocation;
    this.arrow = arrow;
    this.cityrecycle = cityrecycle;
    this.findcity = findcity;
    this.findcity2 = findcity2;
    this.head = head;
    this.locationrecycle = locationrecycle;
    this.myReciveLocation = myReciveLocation;
    this.nearlocation = nearlocation;
    this.quxiao = quxiao;
    this.scrollView = scrollView;
    this.searchedit = searchedit;
  }

  public PoiItem getPoinfo() {
    return mPoinfo;
  }

  public AMapLocation getAmapLocation() {
    return mAmapLocation;
  }

  public View.OnClickListener getPoinfoclick() {
    return mPoinfoclick;
  }

  public abstract void setPoinfo(@Nullable PoiItem poinfo);

  public abstract void setAmapLocation(@Nullable AMapLocation amapLocation);

  public abstract void setPoinfoclick(@Nullable View.OnClickListener poinfoclick);

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, the inflated view is
   * returned without being added to root.
   */
  @NonNull
  public static CartselectlocationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Routes the layout id R.layout.cartselectlocationlayout through inflateInternal, so the binding
   * returned matches this layout.
   */
  @NonNull
  @Deprecated
  public static CartselectlocationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartselectlocationlayoutBinding>inflateInternal(inflater, R.layout.cartselectlocationlayout, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the returned view is detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static CartselectlocationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartselectlocationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartselectlocationlayoutBinding>inflateInternal(inflater, R.layout.cartselectlocationlayout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * base bind result to this type.
   */
  public static CartselectlocationlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartselectlocationlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CartselectlocationlayoutBinding)bind(component, view, R.layout.cartselectlocationlayout);
  }
}
