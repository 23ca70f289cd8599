/*
 * Fills the free-goods card from a GoodsInfoListVo and wires the take button to a supplied
 * listener. The mapped views are indexed 0 root, 1 image, 2 name, 3 price and 4 button. The dirty
 * bits are 0x1 for the record, 0x2 for the listener and 0x4 for a full refresh. executeBindings
 * clears the bits under the lock, rewrites image, texts and button state when 0x5 matches, and
 * sets the listener when 0x6 matches. Changing one input therefore leaves the other's views
 * untouched.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshVipGoodItemLayoutBindingImpl extends FreshVipGoodItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public FreshVipGoodItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of views collected into the array the private constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FreshVipGoodItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [1] and [4] become huaxianprice, imageview and submit in the base class;
        // indexes 0 and 2 stay private here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.huaxianprice.setTag(null);
        this.imageview.setTag(null);
        this.submit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full refresh writes content and
                // listener together.
                mDirtyFlags = 0x4L;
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
        // Maps the record and listener variable ids to their setters. Other ids return false.
        if (32 == variableId) {
            setMaylikeEntity((com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo) variable);
        }
        else if (23 == variableId) {
            setGetit((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMaylikeEntity(@Nullable com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo MaylikeEntity) {
        this.mMaylikeEntity = MaylikeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Sets bit 0x1 before requesting the rebind, so the next pass refreshes every field of the
        // record, including the button text and state.
        super.requestRebind();
    }
    public void setGetit(@Nullable android.view.View.OnClickListener Getit) {
        this.mGetit = Getit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo maylikeEntity = mMaylikeEntity;
        android.view.View.OnClickListener getit = mGetit;
        java.lang.String maylikeEntityListPicUrl = null;
        java.lang.String maylikeEntityGoodsName = null;
        java.lang.String maylikeEntityRetailPrice = null;
        java.lang.String maylikeEntityButtonStr = null;
        boolean maylikeEntityButtonEnable = false;

        // Example: a record with retailPrice "9.9" yields the price text "¥9.9" after the
        // concatenation below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (maylikeEntity != null) {
                    // read maylikeEntity.listPicUrl
                    maylikeEntityListPicUrl = maylikeEntity.listPicUrl;
                    // read maylikeEntity.goodsName
                    maylikeEntityGoodsName = maylikeEntity.goodsName;
                    // read maylikeEntity.retailPrice
                    maylikeEntityRetailPrice = maylikeEntity.retailPrice;
                    // read maylikeEntity.buttonStr
                    maylikeEntityButtonStr = maylikeEntity.getButtonStr();
                    // read maylikeEntity.buttonEnable
                    maylikeEntityButtonEnable = maylikeEntity.isButtonEnable();
                }

                // read ("¥") + (maylikeEntity.retailPrice)
                maylikeEntityRetailPrice = ("¥") + (maylikeEntityRetailPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.huaxianprice, maylikeEntityRetailPrice);
            // Hands listPicUrl to ImageViewAdapter.setSrc; the URL is null when the record is
            // null.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageview, maylikeEntityListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maylikeEntityGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, maylikeEntityButtonStr);
            // A null record leaves the button disabled, because maylikeEntityButtonEnable starts
            // false.
            this.submit.setEnabled(maylikeEntityButtonEnable);
        }
        // Example: setGetit alone gives 0x2. 0x2 & 0x6 is non-zero, so the listener is rebound,
        // while 0x2 & 0x5 is 0, so the content is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.submit.setOnClickListener(getit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): maylikeEntity
        flag 1 (0x2L): getit
        flag 2 (0x4L): null
    flag mapping end*/
}
