/*
 * Typed handle on the fresh_orderlist_layout: it exposes the tab strip and the ViewPager2 as final
 * fields for the caller to connect. It declares no bindable variables, so after inflation the only
 * work left to callers is wiring those two views together. The static inflate and bind overloads
 * all end in the ViewDataBinding helpers with this one layout resource, defaulting the component
 * to DataBindingUtil's.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlatro.eighteenfresh.R;
import com.flyco.tablayout.SlidingTabLayout2;

public abstract class FreshOrderlistLayoutBinding extends ViewDataBinding {

	public final SlidingTabLayout2 tablayout;
	public final ViewPager2 viewpager;

	/**
	 * The subclass passes views it has already located; final fields keep each one fixed for the
	 * binding's life.
	 */
	protected FreshOrderlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SlidingTabLayout2 tablayout, ViewPager2 viewpager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tablayout = tablayout;
		this.viewpager = viewpager;
	}

	@NonNull
	public static FreshOrderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FreshOrderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return ViewDataBinding.<FreshOrderlistLayoutBinding>inflateInternal(inflater, R.layout.fresh_orderlist_layout, root, attachToRoot, component);
	}

	@NonNull
	public static FreshOrderlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FreshOrderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FreshOrderlistLayoutBinding>inflateInternal(inflater, R.layout.fresh_orderlist_layout, null, false, component);
	}

	/**
	 * The view must be the root of an already inflated fresh_orderlist_layout.
	 */
	public static FreshOrderlistLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FreshOrderlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (FreshOrderlistLayoutBinding)bind(component, view, R.layout.fresh_orderlist_layout);
	}
}
