/*
 * Declares the typed binding for the fresh_order_detail_layout screen: thirteen view handles, the
 * binding of an included title layout, and one bindable OrderInfo. The constructor receives every
 * handle already resolved and only stores it in a final field, so the handles stay fixed for the
 * binding's life. Screens create the binding through the inflate or bind factories, which all use
 * that layout id, and then pass the order to setOrderdetailBean, which is declared here and
 * implemented by a subclass.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderInfo;

public abstract class FreshOrderDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelorder;

  @NonNull
  public final TextView cartnum;

  @NonNull
  public final ImageView cartview;

  @NonNull
  public final TextView detailhead;

  @NonNull
  public final RelativeLayout gotocart;

  /**
   * head is a nested binding, not a view, so the title layout's own views are reached through it.
   */
  @NonNull
  public final FreshTitlelayoutDatabindingBinding head;

  @NonNull
  public final TextView modifyorder;

  @NonNull
  public final TextView ordercd;

  @NonNull
  public final RecyclerView orderdetail;

  @NonNull
  public final RecyclerView ordermsg;

  @NonNull
  public final TextView scdd;

  @NonNull
  public final TextView submitbutton;

  @NonNull
  public final TextView waitpaystr;

  @NonNull
  public final TextView waitpaytime;

  /**
   * Null until a setter implementation assigns it; getOrderdetailBean returns it unchanged.
   */
  @Bindable
  protected OrderInfo mOrderdetailBean;

  protected FreshOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelorder, TextView cartnum, ImageView cartview,
      TextView detailhead, RelativeLayout gotocart, FreshTitlelayoutDatabindingBinding head,
      TextView modifyorder, TextView ordercd, RecyclerView orderdetail, RecyclerView ordermsg,
      TextView scdd, TextView submitbutton, TextView waitpaystr, TextView waitpaytime) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelorder = cancelorder;
    this.cartnum = cartnum;
    this.cartview = cartview;
    this.detailhead = detailhead;
    this.gotocart = gotocart;
    this.head = head;
    this.modifyorder = modifyorder;
    this.ordercd = ordercd;
    this.orderdetail = orderdetail;
    this.ordermsg = ordermsg;
    this.scdd = scdd;
    this.submitbutton = submitbutton;
    this.waitpaystr = waitpaystr;
    this.waitpaytime = waitpaytime;
  }

  /**
   * Declared abstract so the concrete binding decides how the change is flagged and rebound.
   */
  public abstract void setOrderdetailBean(@Nullable OrderInfo orderdetailBean);

  @Nullable
  public OrderInfo getOrderdetailBean() {
    return mOrderdetailBean;
  }

  @NonNull
  public static FreshOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller must add the returned root
    // to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreshOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreshOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<FreshOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.fresh_order_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FreshOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FreshOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.fresh_order_detail_layout, null, false, component);
  }

  public static FreshOrderDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreshOrderDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fresh_order_detail_layout inflation for the cast to succeed.
    return (FreshOrderDetailLayoutBinding)bind(component, view, R.layout.fresh_order_detail_layout);
  }
}
