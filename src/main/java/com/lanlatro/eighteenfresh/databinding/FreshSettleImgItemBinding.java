/*
 * Abstract binding for fresh_settle_img_item, holding one bindable CartListBean and the static
 * factories for that layout. The subclass's setter schedules the refresh of the picture and the
 * count. The getter returns the stored bean, which is null until one is set. Every factory
 * resolves to ViewDataBinding.inflateInternal or DataBindingUtil's bind with this layout id.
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
import com.lanlatro.eighteenfresh.main.entity.CartListBean;

/**
 * Binding base for one goods thumbnail with its count on the order-writing screen.
 */
public abstract class FreshSettleImgItemBinding extends ViewDataBinding {
  /**
   * Cart entry shown; with null, the subclass passes a null picture URL and shows the count as x0.
   */
  @Bindable
  protected CartListBean mCartBean;

  /**
   * The subclass passes 0, since it watches no observable field.
   */
  protected FreshSettleImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must request a rebind, since only executeBindings updates the views.
   */
  public abstract void setCartBean(@Nullable CartListBean CartBean);

  @Nullable
  public CartListBean getCartBean() {
    return mCartBean;
  }

  /**
   * Uses the default component; the deprecated overloads take a caller's own component.
   */
  @NonNull
  public static FreshSettleImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshSettleImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreshSettleImgItemBinding>inflateInternal(inflater, R.layout.fresh_settle_img_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, suited to adding the view to a container afterwards.
   */
  @NonNull
  public static FreshSettleImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshSettleImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreshSettleImgItemBinding>inflateInternal(inflater, R.layout.fresh_settle_img_item, null, false, component);
  }

  /**
   * The view must come from this layout, because the result is cast to this binding type.
   */
  public static FreshSettleImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshSettleImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreshSettleImgItemBinding)bind(component, view, R.layout.fresh_settle_img_item);
  }
}
