/*
 * Typed handle on the fresh_order_item layout: it exposes six of the layout's views as final
 * fields and holds four bindable variables, one order record and three click listeners. The
 * getters read the protected fields directly. The setters are abstract, so storing a value and
 * scheduling a redraw is done by a concrete subclass. Every static inflate and bind overload ends
 * in the ViewDataBinding helpers with the same layout resource, and the overloads without a
 * component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo;

public abstract class FreshOrderItemBinding extends ViewDataBinding {

	public final TextView gobuy;
	public final RecyclerView imageRecycler;
	public final TextView ordercd;
	public final TextView ordercdfenge;
	public final TextView scdd;
	public final TextView scfenge;

	/**
	 * The listener fields start null and are read as they stand by the getters below; writes are
	 * meant to go through the abstract setters, so a change is also marked for rebinding.
	 */
	@Bindable
	protected View.OnClickListener mCancel;
	@Bindable
	protected View.OnClickListener mDelete;
	@Bindable
	protected View.OnClickListener mModifyorder;
	@Bindable
	protected OrderInfoVo mOrderInfoVo;

	/**
	 * Takes views already located by the subclass and keeps them in final fields, so each field
	 * points at one view for the life of the binding.
	 */
	protected FreshOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView gobuy, RecyclerView imageRecycler, TextView ordercd, TextView ordercdfenge,
			TextView scdd, TextView scfenge) {
		super(_bindingComponent, _root, _localFieldCount);
		this.gobuy = gobuy;
		this.imageRecycler = imageRecycler;
		this.ordercd = ordercd;
		this.ordercdfenge = ordercdfenge;
		this.scdd = scdd;
		this.scfenge = scfenge;
	}

	/**
	 * Abstract so the concrete subclass can store the listener and request a rebind in one call; a
	 * null listener is allowed by the annotation.
	 */
	public abstract void setCancel(@Nullable View.OnClickListener cancel);

	@Nullable
	public View.OnClickListener getCancel() {
		return mCancel;
	}

	public abstract void setDelete(@Nullable View.OnClickListener delete);

	@Nullable
	public View.OnClickListener getDelete() {
		return mDelete;
	}

	public abstract void setModifyorder(@Nullable View.OnClickListener modifyorder);

	@Nullable
	public View.OnClickListener getModifyorder() {
		return mModifyorder;
	}

	public abstract void setOrderInfoVo(@Nullable OrderInfoVo orderInfoVo);

	@Nullable
	public OrderInfoVo getOrderInfoVo() {
		return mOrderInfoVo;
	}

	@NonNull
	public static FreshOrderItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FreshOrderItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<FreshOrderItemBinding>inflateInternal(inflater, R.layout.fresh_order_item, root, attachToRoot, component);
	}

	@NonNull
	public static FreshOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FreshOrderItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FreshOrderItemBinding>inflateInternal(inflater, R.layout.fresh_order_item, null, false, component);
	}

	/**
	 * Wraps a view that was already inflated; it is expected to be the root of fresh_order_item.
	 */
	public static FreshOrderItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FreshOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
		return (FreshOrderItemBinding)bind(component, view, R.layout.fresh_order_item);
	}
}
