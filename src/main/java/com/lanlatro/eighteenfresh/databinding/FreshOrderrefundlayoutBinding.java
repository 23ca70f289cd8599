/*
 * Typed handle on the fresh_orderrefundlayout: it exposes one ImageView and holds two bindable
 * variables, a refund record and a click listener for the item. The getters return the protected
 * fields as last stored. The setters are abstract, so recording a change and refreshing the views
 * is left to a concrete subclass. All static inflate and bind overloads reach the ViewDataBinding
 * helpers with this layout resource and use DataBindingUtil's default component unless one is
 * passed in.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo;

public abstract class FreshOrderrefundlayoutBinding extends ViewDataBinding {

	public final ImageView imageview;

	@Bindable
	protected OrderRefundInfo mOrderRefundInfo;
	@Bindable
	protected View.OnClickListener mOnitemclick;

	/**
	 * Holds the one located view in a final field, so it cannot be swapped after construction.
	 */
	protected FreshOrderrefundlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageview) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageview = imageview;
	}

	/**
	 * Abstract so the concrete subclass can store the record and schedule a rebind together;
	 * unlike the order item binding, no nullability annotation is given here.
	 */
	public abstract void setOrderRefundInfo(OrderRefundInfo orderRefundInfo);

	public OrderRefundInfo getOrderRefundInfo() {
		return mOrderRefundInfo;
	}

	public abstract void setOnitemclick(View.OnClickListener onitemclick);

	public View.OnClickListener getOnitemclick() {
		return mOnitemclick;
	}

	@NonNull
	public static FreshOrderrefundlayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FreshOrderrefundlayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<FreshOrderrefundlayoutBinding>inflateInternal(inflater, R.layout.fresh_orderrefundlayout, root, attachToRoot, component);
	}

	@NonNull
	public static FreshOrderrefundlayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FreshOrderrefundlayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FreshOrderrefundlayoutBinding>inflateInternal(inflater, R.layout.fresh_orderrefundlayout, null, false, component);
	}

	/**
	 * The view passed in must be the root of an inflated fresh_orderrefundlayout.
	 */
	public static FreshOrderrefundlayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FreshOrderrefundlayoutBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FreshOrderrefundlayoutBinding)bind(component, view, R.layout.fresh_orderrefundlayout);
	}
}
