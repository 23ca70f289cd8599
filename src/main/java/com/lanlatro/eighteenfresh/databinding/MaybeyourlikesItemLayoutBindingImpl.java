/*
 * Fills a goods card from a MayLikeEntity and wires its click listener. The two setters each mark
 * a dirty bit (0x1 for the entity, 0x2 for the listener) and queue a rebind. invalidateAll marks
 * 0x4 for a full refresh. executeBindings reads the entity's image url, title and price, adds ¥ to
 * the price and writes the three views. It sets the listener only when the listener bit or the
 * full-refresh bit is present.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaybeyourlikesItemLayoutBindingImpl extends MaybeyourlikesItemLayoutBinding {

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
     * Every bit is set at first, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public MaybeyourlikesItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 is imageView, 2 the title, 3 the price and 4 the
        // image that takes the buyit listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaybeyourlikesItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the base class, so imageView is set before the views below are unpacked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the binding tags the views were found by. setRootTag then ties this binding to
        // the root.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already makes both masks in
                // executeBindings match.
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
        // Ids 32 and 13 match the ids the two setters notify with. Other ids return false.
        if (32 == variableId) {
            setMaylikeEntity((com.lanlatro.eighteenfresh.main.entity.MayLikeEntity) variable);
        }
        else if (13 == variableId) {
            setBuyit((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMaylikeEntity(@Nullable com.lanlatro.eighteenfresh.main.entity.MayLikeEntity MaylikeEntity) {
        this.mMaylikeEntity = MaylikeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // The views change only when the queued rebind runs executeBindings.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and clearing them under the lock means a setter that runs during
            // the pass sets bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.MayLikeEntity maylikeEntity = mMaylikeEntity;
        android.view.View.OnClickListener buyit = mBuyit;
        java.lang.String maylikeEntityImgurl = null;
        java.lang.String maylikeEntityTitle = null;
        java.lang.String maylikeEntityPrice = null;

        // 0x5 matches an entity change or a full refresh. For example, after setBuyit alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so nothing here or in the matching view block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity, image url, title and price all stay null before the ¥ prefix
                // is added to the price.
                if (maylikeEntity != null) {
                    // read maylikeEntity.imgurl
                    maylikeEntityImgurl = maylikeEntity.getImgurl();
                    // read maylikeEntity.title
                    maylikeEntityTitle = maylikeEntity.getTitle();
                    // read maylikeEntity.price
                    maylikeEntityPrice = maylikeEntity.getPrice();
                }

                // read ("¥") + (maylikeEntity.price)
                maylikeEntityPrice = ("¥") + (maylikeEntityPrice);
        }
        // Uses the same mask as the read block, so these null-initialized locals never overwrite
        // the views unless fresh values were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageView, maylikeEntityImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maylikeEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maylikeEntityPrice);
        }
        // 0x6 matches a listener change or a full refresh. For example, after setMaylikeEntity
        // alone, 0x1 & 0x6 = 0, and the listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null buyit removes any earlier listener from this image.
            this.mboundView4.setOnClickListener(buyit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): maylikeEntity
        flag 1 (0x2L): buyit
        flag 2 (0x4L): null
    flag mapping end*/
}
