/*
 * Gives callers typed fields for the views of the search screen layout once it is inflated or
 * bound. The constructor only stores the references that the concrete subclass found while mapping
 * the layout. The static inflate and bind methods resolve the screen's layout resource and leave
 * inflation and mapping to ViewDataBinding.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlatro.eighteenfresh.R;

/**
 * Binding for the search screen; it exposes ten views and has no bound variables.
 */
public abstract class FreshSearchlayoutBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so each one refers to the same
     * view for the life of the binding.
     */
    public final android.widget.RelativeLayout cartlayout;

    public final TextView cartnum;

    public final android.widget.ImageView cartview;

    public final RelativeLayout hasdataView;

    public final android.widget.ImageView left;

    public final TextView quxiao;

    public final EditText searchEditText;

    public final TextView searchGoods;

    public final RecyclerView searchrecycle;

    public final LinearLayout searchview;

    /**
     * Parameter order decides which view lands in which field. The subclass passes its mapped
     * slots in this order, for example slot 5 as cartlayout and slot 10 as searchrecycle.
     */
    protected FreshSearchlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout cartlayout, TextView cartnum, ImageView cartview,
                                       RelativeLayout hasdataView, ImageView left,
                                       TextView quxiao, EditText searchEditText,
                                       TextView searchGoods, RecyclerView searchrecycle, LinearLayout searchview) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartlayout = cartlayout;
        this.cartnum = cartnum;
        this.cartview = cartview;
        this.hasdataView = hasdataView;
        this.left = left;
        this.quxiao = quxiao;
        this.searchEditText = searchEditText;
        this.searchGoods = searchGoods;
        this.searchrecycle = searchrecycle;
        this.searchview = searchview;
    }

    public static FreshSearchlayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSearchlayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view.
        return ViewDataBinding.<FreshSearchlayoutBinding>inflateInternal(inflater, R.layout.fresh_searchlayout, root, attachToRoot, bindingComponent);
    }

    public static FreshSearchlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSearchlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned detached.
        return ViewDataBinding.<FreshSearchlayoutBinding>inflateInternal(inflater, R.layout.fresh_searchlayout, null, false, bindingComponent);
    }

    public static FreshSearchlayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreshSearchlayoutBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the search screen layout.
        return (FreshSearchlayoutBinding) bind(bindingComponent, view, R.layout.fresh_searchlayout);
    }
}
