/*
 * Declares the typed views and the four bindable variables (a selected id string, a CouponEntity,
 * and the detail and use-button listeners) for the fresh_coupon_item layout. The static inflate
 * and bind factories pass that layout to ViewDataBinding, which creates the subclass implementing
 * the abstract setters. Each getter returns only the last value given to its setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity;

public abstract class FreshCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout couponbg;
    @NonNull
    public final LinearLayout coupondetail;
    @NonNull
    public final LinearLayout detaillayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout message;
    @NonNull
    public final TextView usebutton;
    /**
     * Set through setSelectid; how it affects the views is decided by the implementing subclass.
     */
    @Bindable
    protected String mSelectid;
    @Bindable
    protected CouponEntity mCouponEntity;
    @Bindable
    protected View.OnClickListener mDetailClick;
    @Bindable
    protected View.OnClickListener mUseButtonClick;

    /**
     * Views are supplied by the subclass after it maps the inflated tree; _localFieldCount is the
     * number of observable fields it tracks.
     */
    protected FreshCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponbg, LinearLayout coupondetail, LinearLayout detaillayout, ImageView image, LinearLayout message, TextView usebutton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponbg = couponbg;
        this.coupondetail = coupondetail;
        this.detaillayout = detaillayout;
        this.image = image;
        this.message = message;
        this.usebutton = usebutton;
    }

    public abstract void setCouponEntity(@Nullable CouponEntity couponentity);

    public abstract void setDetailClick(@Nullable View.OnClickListener detailClick);

    public abstract void setUseButtonClick(@Nullable View.OnClickListener useButtonClick);

    public abstract void setSelectid(@Nullable String selectid);

    @Nullable
    public CouponEntity getCouponEntity() {
        return mCouponEntity;
    }

    @Nullable
    public View.OnClickListener getDetailClick() {
        return mDetailClick;
    }

    @Nullable
    public View.OnClickListener getUseButtonClick() {
        return mUseButtonClick;
    }

    @Nullable
    public String getSelectid() {
        return mSelectid;
    }

    @NonNull
    public static FreshCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreshCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the item is added to root; when it is false root still
        // supplies layout parameters for the item's top view.
        return (FreshCouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fresh_coupon_item, root, attachToRoot, component);
    }

    @NonNull
    public static FreshCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreshCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the top view's layout_ attributes have no parent to resolve against, so
        // the caller must set layout parameters when adding getRoot().
        return (FreshCouponItemBinding) ViewDataBinding.<FreshCouponItemBinding>inflateInternal(inflater, R.layout.fresh_coupon_item, null, false, component);
    }

    public static FreshCouponItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fresh_coupon_item without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FreshCouponItemBinding)bind(component, view, R.layout.fresh_coupon_item);
    }
}
