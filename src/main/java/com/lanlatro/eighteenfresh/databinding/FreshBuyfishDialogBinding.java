/*
 * Holds the typed view references and the four bindable variables (reduce, add and buy listeners
 * plus a MayLikeEntity) for the fresh_buyfish_dialog layout. The static inflate and bind factories
 * hand that layout resource to ViewDataBinding, which builds the concrete
 * FreshBuyfishDialogBindingImpl. The setters are abstract so that subclass can record each change
 * and schedule a rebind. The getters just return the last stored value, so they reflect a setter
 * call at once, before the views themselves are updated.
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
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity;
import com.lanlatro.eighteenfresh.view.FlowLayout;

public abstract class FreshBuyfishDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView close;
    @NonNull
    public final FlowLayout dealwords;
    @NonNull
    public final TextView huaxianprice;
    @NonNull
    public final ImageView reduce;
    @NonNull
    public final LinearLayout showviplayout;
    /**
     * These m-prefixed fields are written by the subclass setters; they may be null, and null is
     * passed on to the views unchanged.
     */
    @Bindable
    protected View.OnClickListener mAdd;
    @Bindable
    protected MayLikeEntity mMaylikeEntity;
    @Bindable
    protected View.OnClickListener mBuyit;
    @Bindable
    protected View.OnClickListener mReduce;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * the number of observable fields the binding tracks for change notifications.
     */
    protected FreshBuyfishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView add, ImageView close, FlowLayout dealwords, TextView huaxianprice,
                                        ImageView reduce, LinearLayout showviplayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.close = close;
        this.dealwords = dealwords;
        this.huaxianprice = huaxianprice;
        this.reduce = reduce;
        this.showviplayout = showviplayout;
    }

    public abstract void setAdd(@Nullable View.OnClickListener add);

    public abstract void setMaylikeEntity(@Nullable MayLikeEntity maylikeEntity);

    public abstract void setBuyit(@Nullable View.OnClickListener buyit);

    public abstract void setReduce(@Nullable View.OnClickListener reduce);

    @Nullable
    public MayLikeEntity getMaylikeEntity() {
        return mMaylikeEntity;
    }

    @Nullable
    public View.OnClickListener getBuyit() {
        return mBuyit;
    }

    @Nullable
    public View.OnClickListener getReduce() {
        return mReduce;
    }

    @Nullable
    public View.OnClickListener getAdd() {
        return mAdd;
    }

    @NonNull
    public static FreshBuyfishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreshBuyfishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return (FreshBuyfishDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fresh_buyfish_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FreshBuyfishDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreshBuyfishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add getRoot() to a view
        // hierarchy itself.
        return (FreshBuyfishDialogBinding) ViewDataBinding.<FreshBuyfishDialogBinding>inflateInternal(inflater, R.layout.fresh_buyfish_dialog, null, false, component);
    }

    public static FreshBuyfishDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fresh_buyfish_dialog instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshBuyfishDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FreshBuyfishDialogBinding)bind(component, view, R.layout.fresh_buyfish_dialog);
    }
}
