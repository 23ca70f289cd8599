/*
 * Exposes the views and bound values of an enabled cart row: six id-bearing views handed in by the
 * subclass constructor, three click listeners and one CartListBean. Each listener and the bean
 * live in a @Bindable protected field that only the subclass setters write. The getters here
 * return those fields and give null until a setter has run. Inflation and binding always go
 * through ViewDataBinding with the cart_main_enable_item layout id, and the shorter overloads add
 * the default binding component.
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

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.main.entity.CartListBean;

/**
 * Binding for the cart_main_enable_item layout: one enabled cart row with its goods and the
 * reduce, add and to-detail click handlers.
 */
public abstract class CartMainEnableItemBinding extends ViewDataBinding {
    /**
     * All six view fields are final and set once in the constructor, so they always point at the
     * views of the tree this binding was created for.
     */
    @NonNull
    public final ConstraintLayout cartusedlayout;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout processlayout;
    @NonNull
    public final TextView textView;
    /**
     * Null until setReduce runs; getReduce returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mReduce;
    /**
     * Null until setTodetail runs; getTodetail returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mTodetail;
    /**
     * Null until setAdd runs; getAdd returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mAdd;
    /**
     * The row's bean, null until setCartBean runs.
     */
    @Bindable
    protected CartListBean mCartBean;

    /**
     * The views are assigned by position, and checkbox and imageView share a type, as do
     * linearLayout and processlayout. Swapping either pair would therefore bind the wrong view
     * without any cast error.
     */
    protected CartMainEnableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cartusedlayout, ImageView checkbox, ImageView imageView,
            LinearLayout linearLayout, LinearLayout processlayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartusedlayout = cartusedlayout;
        this.checkbox = checkbox;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.processlayout = processlayout;
        this.textView = textView;
    }

    /**
     * Implemented by the subclass; getReduce reads back the field that setter writes.
     */
    public abstract void setReduce(@Nullable View.OnClickListener reduce);

    @Nullable
    public View.OnClickListener getReduce() {
        return mReduce;
    }

    /**
     * Implemented by the subclass; getTodetail reads back mTodetail.
     */
    public abstract void setTodetail(@Nullable View.OnClickListener todetail);

    @Nullable
    public View.OnClickListener getTodetail() {
        return mTodetail;
    }

    /**
     * Implemented by the subclass; getAdd reads back mAdd.
     */
    public abstract void setAdd(@Nullable View.OnClickListener add);

    @Nullable
    public View.OnClickListener getAdd() {
        return mAdd;
    }

    /**
     * Implemented by the subclass; null is allowed by the annotation.
     */
    public abstract void setCartBean(@Nullable CartListBean cartBean);

    @Nullable
    public CartListBean getCartBean() {
        return mCartBean;
    }

    @NonNull
    public static CartMainEnableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartMainEnableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the tree is attached to it only when attachToRoot is true.
        return ViewDataBinding.<CartMainEnableItemBinding>inflateInternal(inflater, R.layout.cart_main_enable_item, root, attachToRoot, component);
    }

    @NonNull
    public static CartMainEnableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartMainEnableItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<CartMainEnableItemBinding>inflateInternal(inflater, R.layout.cart_main_enable_item, null, false, component);
    }

    public static CartMainEnableItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartMainEnableItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from cart_main_enable_item.
        return (CartMainEnableItemBinding)bind(component, view, R.layout.cart_main_enable_item);
    }
}
