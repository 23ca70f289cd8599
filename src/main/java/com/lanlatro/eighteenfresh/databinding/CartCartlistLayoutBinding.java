/*
 * Gives typed access to the cart list layout, whose only exposed view is the cartlist
 * RecyclerView. Every inflate and bind overload ends in ViewDataBinding with the
 * cart_cartlist_layout resource id, so callers get back the subclass instance the data binding
 * library creates for that layout. The short overloads only fill in the default binding component.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlatro.eighteenfresh.R;

/** Binding of cart_cartlist_layout.xml; the Impl fills in its setters and views. */
public abstract class CartCartlistLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the RecyclerView found when
   * this layout was bound.
   */
  @NonNull
  public final RecyclerView cartlist;

  protected CartCartlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cartlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartlist = cartlist;
  }

  @NonNull
  public static CartCartlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCartlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartCartlistLayoutBinding>inflateInternal(inflater, R.layout.cart_cartlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartCartlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartCartlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent and attachToRoot false, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<CartCartlistLayoutBinding>inflateInternal(inflater, R.layout.cart_cartlist_layout, null, false, component);
  }

  public static CartCartlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCartlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a cart_cartlist_layout inflation.
    return (CartCartlistLayoutBinding)bind(component, view, R.layout.cart_cartlist_layout);
  }
}
