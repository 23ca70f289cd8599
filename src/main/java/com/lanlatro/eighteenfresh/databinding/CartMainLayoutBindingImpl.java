/*
 * Fills in the main cart screen from one CaculateEntity: its total money becomes the price text
 * and its cart notice becomes a second text view. The setter stores the entity, sets bit 0x1 and
 * asks for a rebind. executeBindings then takes the mask and writes both texts whenever that bit
 * or the full-refresh bit 0x2 is set. The other mapped views are only captured for use through the
 * parent's fields.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

public class CartMainLayoutBindingImpl extends CartMainLayoutBinding  {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The entries map view ids to slots 4 to 14, which are views located by id that carry no
        // expressions; the array slots 0 to 3 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.likeinclude, 4);
        sViewsWithIds.put(2131231397, 5);
        sViewsWithIds.put(2131230885, 6);
        sViewsWithIds.put(2131231136, 7);
        sViewsWithIds.put(2131230888, 8);
        sViewsWithIds.put(2131231012, 9);
        sViewsWithIds.put(2131230889, 10);
        sViewsWithIds.put(2131230887, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(2131230886, 14);
    }
    /**
     * mboundView0 and mboundView1 are tagged layout containers with no public field; mboundView3
     * shows the cart notice.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CartMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers slots 0 to 14, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CartMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The binding tags are cleared after mapping so that these views' tags are free.
        this.money.setTag(null);
        setRootTag(root);
        // Queues the first pass so that the texts are set even before any entity is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the single mask 0x3 in executeBindings includes it.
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
        // Only the id passed to notifyPropertyChanged by setUserCartMoneyVo is accepted; any other
        // id returns false.
        if (8 == variableId) {
            setUserCartMoneyVo((com.lanlatro.eighteenfresh.main.entity.CaculateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserCartMoneyVo(@Nullable com.lanlatro.eighteenfresh.main.entity.CaculateEntity UserCartMoneyVo) {
        // The views are not touched here; the write happens in the next executeBindings pass.
        this.mUserCartMoneyVo = UserCartMoneyVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a set that arrives mid-pass queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.CaculateEntity userCartMoneyVo = mUserCartMoneyVo;
        java.lang.String mContentCartbeanTotalMoneyString = null;
        java.lang.String cartbeanTotalMoneyString = null;
        java.lang.String cartbeanCartNotice = null;
        java.lang.String mContentRmb = null;

        // With a null entity both strings stay null: the notice view gets null text, and the price
        // gets only the currency-sign prefix joined to the string "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (userCartMoneyVo != null) {
                    // read userCartMoneyVo.totalMoney
                    cartbeanTotalMoneyString = userCartMoneyVo.getTotalMoney();
                    // read userCartMoneyVo.cartNotice
                    cartbeanCartNotice = userCartMoneyVo.getCartNotice();
                }


                // For example, a totalMoney of "12.50" becomes the currency sign followed by 12.50
                // in the money view.
                if (cartbeanTotalMoneyString != null) {
                    // read userCartMoneyVo.totalMoney.toString()
                    mContentCartbeanTotalMoneyString = cartbeanTotalMoneyString.toString();
                }


                // read "\uffe5" + userCartMoneyVo.totalMoney.toString()
                mContentRmb = "\uffe5" + mContentCartbeanTotalMoneyString;
        }
        // Both texts are written under the same mask, so the notice and total are always refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cartbeanCartNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, mContentRmb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userCartMoneyVo
        flag 1 (0x2L): null
    flag mapping end*/
}
