/*
 * Declares the binding for a city row bound to one CityEntity, held in mCityentity. Callers change
 * the row through setCityentity, which the subclass implements so that it also refreshes the text.
 * getCityentity only returns the last value set, which is null before any call. Every inflate and
 * bind overload resolves to the cart_city_item layout id.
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
import com.lanlatro.eighteenfresh.map.entity.CityEntity;

/** Binding of cart_city_item.xml; the Impl fills in its setters and views. */
public abstract class CartCityItemBinding extends ViewDataBinding {
  @Bindable
  protected CityEntity mCityentity;

  protected CartCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CityEntity getCityentity() {
    return mCityentity;
  }

  /**
   * Null is accepted, and then no city name is shown.
   */
  public abstract void setCityentity(@Nullable CityEntity cityentity);

  @NonNull
  public static CartCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartCityItemBinding>inflateInternal(inflater, R.layout.cart_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so attaching it is the caller's job.
    return ViewDataBinding.<CartCityItemBinding>inflateInternal(inflater, R.layout.cart_city_item, null, false, component);
  }

  public static CartCityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a cart_city_item inflation.
    return (CartCityItemBinding)bind(component, view, R.layout.cart_city_item);
  }
}
