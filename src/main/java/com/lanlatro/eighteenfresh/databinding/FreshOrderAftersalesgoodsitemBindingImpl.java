/*
 * Binds one goods row in an after-sales list: it locates the root LinearLayout, the image, four
 * text views and the buyit view, then fills them from the current OrderGoods. A dirty-flag word
 * guarded by the instance lock records pending work, with bit 0x4 for a new OrderGoods and 0x8 for
 * a full refresh. setOrderGoods and invalidateAll set bits and request a rebind. executeBindings
 * takes the bits, derives the strings and the enabled state, and writes them to the views. The add
 * and reduce listeners are kept by their setters without touching the flags.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FreshOrderAftersalesgoodsitemBindingImpl extends FreshOrderAftersalesgoodsitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is given, so all seven slots are filled from the views' tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1L;

    public FreshOrderAftersalesgoodsitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, image at 1, texts at 2 to 5, and buyit at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FreshOrderAftersalesgoodsitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // buyit and imageview are assigned by the superclass constructor, so their tags can only
        // be cleared after super returns.
        this.buyit.setTag(null);
        this.imageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first bind runs with a null OrderGoods: null url, name and price, the quantity text
        // x0, and buyit enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because executeBindings tests the mask 0xc, which includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: reduce, 1: add, 40: orderGoods
        if (7 == variableId) {
            setReduce((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdd((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setOrderGoods((com.lanlatro.eighteenfresh.cart.entity.OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReduce(@Nullable android.view.View.OnClickListener Reduce) {
        // No dirty bit and no rebind, so a new listener changes no view on its own.
        this.mReduce = Reduce;
    }
    public void setAdd(@Nullable android.view.View.OnClickListener Add) {
        this.mAdd = Add;
    }
    public void setOrderGoods(@Nullable com.lanlatro.eighteenfresh.cart.entity.OrderGoods OrderGoods) {
        this.mOrderGoods = OrderGoods;
        synchronized(this) {
            // Locked so it cannot race executeBindings while it reads and clears the flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps bits that concurrent setters set for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.OrderGoods orderGoods = mOrderGoods;
        java.lang.Integer orderGoodsNumber = null;
        boolean orderGoodsGoodsEnable = false;
        boolean buyitEnabled = false;
        java.lang.String orderGoodsNumberJavaLangString = null;
        java.lang.String orderGoodsGoodsName = null;
        java.lang.String orderGoodsListPicUrl = null;
        java.lang.String orderGoodsRetailPrice = null;

        // 0xc covers both the OrderGoods bit and the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null OrderGoods every value keeps its default: null strings, a null
                // number and goodsEnable false.
                if (orderGoods != null) {
                    // read orderGoods.number
                    orderGoodsNumber = orderGoods.number;
                    // read orderGoods.goodsEnable
                    orderGoodsGoodsEnable = orderGoods.isGoodsEnable();
                    // read orderGoods.goodsName
                    orderGoodsGoodsName = orderGoods.goodsName;
                    // read orderGoods.listPicUrl
                    orderGoodsListPicUrl = orderGoods.listPicUrl;

                    // The price comes through getRetailPrice, while name, url and number are read
                    // directly from fields.
                    orderGoodsRetailPrice = orderGoods.getRetailPrice();
                }

                // read !orderGoods.goodsEnable
                buyitEnabled = !orderGoodsGoodsEnable;

                // read String.valueOf(orderGoods.number)
                orderGoodsNumberJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(orderGoodsNumber));


                // read ("x") + (String.valueOf(orderGoods.number))
                orderGoodsNumberJavaLangString = ("x") + (orderGoodsNumberJavaLangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // buyit is enabled exactly when goodsEnable is false; for example, goodsEnable true
            // with number 3 gives a disabled buyit and the text x3, and a null number unboxes to 0
            // and gives x0.
            this.buyit.setEnabled(buyitEnabled);
            // The picture url goes to the app's ImageViewAdapter.setSrc even when it is null.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageview, orderGoodsListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderGoodsGoodsName);
            // Both price text views receive the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderGoodsRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderGoodsRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderGoodsNumberJavaLangString);
        }
    }
    /* flag mapping
        flag 2 (0x4L): orderGoods
        flag 3 (0x8L): null
    flag mapping end*/
}
