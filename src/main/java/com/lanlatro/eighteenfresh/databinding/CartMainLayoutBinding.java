/*
 * Declares the views and the single bindable cart total of the main cart screen layout, and gives
 * the usual inflate and bind entry points. All of them resolve to the cart_main_layout resource.
 * Setting the total is left to a concrete subclass, while the getter returns whatever was last
 * stored.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.main.entity.CaculateEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Public fields give direct access to views in the layout; they are assigned once in the
 * constructor and never change.
 */
public abstract class CartMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartCanusedRecycle;

  @NonNull
  public final TextView cartGobuy;

  @NonNull
  public final ImageView cartRadioButton2;

  @NonNull
  public final RecyclerView cartUnusedRecycle;

  @NonNull
  public final ConstraintLayout cartlayout;

  @NonNull
  public final TextView emptyInvalidGoodsInfo;

  @NonNull
  public final LinearLayout invalidatelist;

  @NonNull
  public final View likeinclude;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView money;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the cart total model last set through setUserCartMoneyVo; it stays null until the first
   * call.
   */
  @Bindable
  protected CaculateEntity mUserCartMoneyVo;

  /**
   * The subclass constructor passes in each view, already located and cast from the mapped view
   * array.
   */
  protected CartMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartCanusedRecycle, TextView cartGobuy, ImageView cartRadioButton2,
      RecyclerView cartUnusedRecycle, ConstraintLayout cartlayout, TextView emptyInvalidGoodsInfo,
      LinearLayout invalidatelist, View likeinclude, LinearLayout linearLayout2, TextView money,
      SmartRefreshLayout refreshLayout, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCanusedRecycle = cartCanusedRecycle;
    this.cartGobuy = cartGobuy;
    this.cartRadioButton2 = cartRadioButton2;
    this.cartUnusedRecycle = cartUnusedRecycle;
    this.cartlayout = cartlayout;
    this.emptyInvalidGoodsInfo = emptyInvalidGoodsInfo;
    this.invalidatelist = invalidatelist;
    this.likeinclude = likeinclude;
    this.linearLayout2 = linearLayout2;
    this.money = money;
    this.refreshLayout = refreshLayout;
    this.textView2 = textView2;
  }

  /**
   * Implementations must store the value and schedule a rebind so that the total and notice views
   * update.
   */
  public abstract void setUserCartMoneyVo(@Nullable CaculateEntity userCartMoneyVo);

  @Nullable
  public CaculateEntity getUserCartMoneyVo() {
    return mUserCartMoneyVo;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot follows the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the same layout resource, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<CartMainLayoutBinding>inflateInternal(inflater, R.layout.cart_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartMainLayoutBinding>inflateInternal(inflater, R.layout.cart_main_layout, null, false, component);
  }

  public static CartMainLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartMainLayoutBinding)bind(component, view, R.layout.cart_main_layout);
  }
}
