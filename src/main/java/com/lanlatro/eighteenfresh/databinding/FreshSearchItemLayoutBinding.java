/*
 * Declares the typed binding for one search result row. It keeps the row's goods item and its buy
 * click listener as bindable variables, and it hands out the three views the row code needs. The
 * setters are abstract, so a concrete subclass stores each value and schedules the rebind. The
 * static inflate and bind methods resolve the row layout resource and leave the work to
 * ViewDataBinding, which creates that subclass.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo;

public abstract class FreshSearchItemLayoutBinding extends ViewDataBinding {

    /**
     * Goods item read on each rebind to fill the name, brief, price, picture, cart count and
     * enabled state. It stays null until setGoodsinfo is called.
     */
    @Bindable
    protected GoodsInfoListVo mGoodsinfo;

    /**
     * Listener that the subclass attaches to imageview on rebind. It stays null until setBuyit is
     * called.
     */
    @Bindable
    protected View.OnClickListener mBuyit;

    public GoodsInfoListVo getGoodsinfo() {
        return mGoodsinfo;
    }

    public View.OnClickListener getBuyit() {
        return mBuyit;
    }

    /**
     * On each rebind this view receives the buy listener, and its enabled state is set from the
     * item's goodsEnable flag.
     */
    public final android.widget.ImageView imageview;

    /**
     * Receives the item picture that the subclass passes from listPicUrl through
     * ImageViewAdapter.setSrc295.
     */
    public final android.widget.ImageView imageview2;

    public final LinearLayout tag;

    public abstract void setGoodsinfo(GoodsInfoListVo goodsinfo);

    public abstract void setBuyit(View.OnClickListener buyit);

    /**
     * The subclass passes in the views it found while mapping the inflated layout. They are stored
     * once and never reassigned.
     */
    protected FreshSearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView imageview, ImageView imageview2, LinearLayout tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview;
        this.imageview2 = imageview2;
        this.tag = tag;
    }

    public static FreshSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but it uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated row.
        return ViewDataBinding.<FreshSearchItemLayoutBinding>inflateInternal(inflater, R.layout.fresh_search_item_layout, root, attachToRoot, bindingComponent);
    }

    public static FreshSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<FreshSearchItemLayoutBinding>inflateInternal(inflater, R.layout.fresh_search_item_layout, null, false, bindingComponent);
    }

    public static FreshSearchItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSearchItemLayoutBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // Binds a view already inflated from this row layout instead of inflating a new one.
        return (FreshSearchItemLayoutBinding) bind(bindingComponent, view, R.layout.fresh_search_item_layout);
    }
}
