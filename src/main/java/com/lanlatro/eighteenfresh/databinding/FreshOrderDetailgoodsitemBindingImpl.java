/*
 * Fills one goods row from an OrderGoods. The image URL goes through ImageViewAdapter.setSrc, and
 * the name, unit price, count and line amount go to four text views. The enabled state of buyit is
 * derived from the goods flag. Setting the item raises flag 0x1 and invalidateAll raises 0x2;
 * executeBindings reads and clears both and rewrites every view when either is set.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshOrderDetailgoodsitemBindingImpl extends FreshOrderDetailgoodsitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no include and no id-only views, so mapBindings needs no lookup tables.
        sIncludes = null;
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
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FreshOrderDetailgoodsitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, imageview 1, the four text views 2 to 5, and buyit 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FreshOrderDetailgoodsitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views, once the references are kept.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the single invalidation bit; because executeBindings tests
                // 0x3, this still rebinds every view.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the orderGoods variable id; other ids return false with no side effects.
        if (40 == variableId) {
            setOrderGoods((com.lanlatro.eighteenfresh.cart.entity.OrderGoods) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderGoods(@Nullable com.lanlatro.eighteenfresh.cart.entity.OrderGoods OrderGoods) {
        this.mOrderGoods = OrderGoods;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings cannot clear the bit between the
            // read and the write; the rebind it requests is deferred.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of OrderGoods are not observed, so after changing the same object, call
        // setOrderGoods again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter running during the pass raises a new
            // flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.OrderGoods orderGoods = mOrderGoods;
        java.lang.String orderGoodsListPicUrl = null;
        java.lang.String orderGoodsGoodsName = null;
        java.lang.String orderGoodsRetailPrice = null;
        java.lang.Integer orderGoodsNumber = null;
        java.lang.String orderGoodsNumberJavaLangString = null;
        java.lang.String orderGoodsTotalAmountStr = null;
        boolean orderGoodsGoodsEnable = false;
        boolean buyitEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every string stays null, the count stays null and goodsEnable
                // stays false.
                if (orderGoods != null) {
                    // read orderGoods.listPicUrl
                    orderGoodsListPicUrl = orderGoods.listPicUrl;
                    // read orderGoods.goodsName
                    orderGoodsGoodsName = orderGoods.goodsName;
                    // read orderGoods.retailPrice
                    orderGoodsRetailPrice = orderGoods.getRetailPrice();
                    // read orderGoods.number
                    orderGoodsNumber = orderGoods.number;
                    // read orderGoods.totalAmountStr
                    orderGoodsTotalAmountStr = orderGoods.getTotalAmountStr();
                    // read orderGoods.goodsEnable
                    orderGoodsGoodsEnable = orderGoods.isGoodsEnable();
                }

                // read ("x") + (String.valueOf(orderGoods.number))
                orderGoodsNumberJavaLangString = ("x") + (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(orderGoodsNumber)));
                // read !orderGoods.goodsEnable
                buyitEnabled = !orderGoodsGoodsEnable;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buyit.setEnabled(buyitEnabled);
            // Passes the raw listPicUrl, null included, and leaves loading to
            // ImageViewAdapter.setSrc.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageview, orderGoodsListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderGoodsGoodsName);
            // retailPrice and totalAmountStr come from getters, so any formatting of price and
            // amount happens in OrderGoods.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderGoodsRetailPrice);
            // safeUnbox turns a null count into 0, so the view reads x0; a count of 3 reads x3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderGoodsNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderGoodsTotalAmountStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderGoods
        flag 1 (0x2L): null
    flag mapping end*/
}
