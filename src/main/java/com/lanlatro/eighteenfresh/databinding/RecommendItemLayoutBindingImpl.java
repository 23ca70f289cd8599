/*
 * Binds one recommended-goods row: a GoodsRecommendVo fills the picture, the name and a price with
 * ¥ in front, and a click listener goes on the buy image. Each setter stores its value, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the same lock and updates only the views whose bits were set. The constructor finds the five
 * views through mapBindings and ends with invalidateAll, so the first pass writes every view.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecommendItemLayoutBindingImpl extends RecommendItemLayoutBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RecommendItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots mapBindings fills, one per tagged view. imageview2 comes
        // from slot 1 and goes to the base class; the rest stay here. This layout has no includes
        // and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each tag is cleared once mapBindings has found the view, which leaves the view's tag
        // free for other use.
        this.imageview2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so bind and DataBindingUtil.getBinding can find it
        // again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x6 are both non-zero), so every view is rewritten.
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
        if (26 == variableId) {
            // The cast throws ClassCastException when the value given for this id has another
            // type.
            setGoodsRecommendVo((com.lanlatro.eighteenfresh.cart.entity.GoodsRecommendVo) variable);
        }
        else if (13 == variableId) {
            setBuyit((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsRecommendVo(@Nullable com.lanlatro.eighteenfresh.cart.entity.GoodsRecommendVo GoodsRecommendVo) {
        this.mGoodsRecommendVo = GoodsRecommendVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so property-change callbacks are
        // notified now. The views change only when executeBindings runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setBuyit(@Nullable android.view.View.OnClickListener Buyit) {
        this.mBuyit = Buyit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one lock means a setter that runs during the pass sets its bit
        // again after the clear, so the next pass picks it up and it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.GoodsRecommendVo goodsRecommendVo = mGoodsRecommendVo;
        android.view.View.OnClickListener buyit = mBuyit;
        java.lang.String goodsRecommendVoListPicUrl = null;
        java.lang.String goodsRecommendVoGoodsName = null;
        java.lang.String goodsRecommendVoRetailPrice = null;

        // 0x5 is the goods bit or the all-views bit. Example: only setBuyit was called, so
        // dirtyFlags is 0x2 and 0x2 & 0x5 is 0; the picture and texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null goods object leaves all three strings null, so the picture and the name
                // are set from null.
                if (goodsRecommendVo != null) {
                    // read goodsRecommendVo.listPicUrl
                    goodsRecommendVoListPicUrl = goodsRecommendVo.listPicUrl;
                    // read goodsRecommendVo.goodsName
                    goodsRecommendVoGoodsName = goodsRecommendVo.goodsName;
                    // read goodsRecommendVo.retailPrice
                    goodsRecommendVoRetailPrice = goodsRecommendVo.retailPrice;
                }

                // read ("¥") + (goodsRecommendVo.retailPrice)
                goodsRecommendVoRetailPrice = ("¥") + (goodsRecommendVoRetailPrice);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ImageViewAdapter.setSrc receives the URL as it is, null included.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageview2, goodsRecommendVoListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsRecommendVoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsRecommendVoRetailPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is the listener bit or the all-views bit. Example: after setGoodsRecommendVo
            // alone, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the listener already on the image
            // stays.
            this.mboundView4.setOnClickListener(buyit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goodsRecommendVo
        flag 1 (0x2L): buyit
        flag 2 (0x4L): null
    flag mapping end*/
}
