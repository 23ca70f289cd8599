/*
 * Renders one GoodsInfo as a card. It loads the list picture from a URL, shows the name and two
 * price texts with fixed prefixes, and sets the buy button's enabled state. Views are gathered
 * from a 6-slot bindings array, and slots 5 and 1 are handed to the parent as buyit and imageview.
 * setMaylikeEntity sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads the
 * entity's public fields once per pass and writes all five views whenever either bit is pending.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshVipItemLayoutBindingImpl extends FreshVipItemLayoutBinding {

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
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    public FreshVipItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: root, image, three text views and the buy image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreshVipItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes buyit first (slot 5), then imageview (slot 1). Swapping these casts
        // would bind the wrong image views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared on all located views, including the two the parent owns, before the
        // root is re-tagged.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces a full refresh. Also used by the constructor, so the first frame shows
                // the current entity or the defaults for null.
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
        // The card answers only to variable id 32, the same id setMaylikeEntity passes to
        // notifyPropertyChanged.
        if (32 == variableId) {
            setMaylikeEntity((com.lanlatro.eighteenfresh.cart.entity.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMaylikeEntity(@Nullable com.lanlatro.eighteenfresh.cart.entity.GoodsInfo MaylikeEntity) {
        this.mMaylikeEntity = MaylikeEntity;
        synchronized(this) {
            // OR keeps any 0x2 bit already pending, and either bit triggers the same full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Read and reset together under the lock, so updates made while the views are being
            // written schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.GoodsInfo maylikeEntity = mMaylikeEntity;
        java.lang.String maylikeEntityListPicUrl = null;
        java.lang.String maylikeEntityGoodsName = null;
        java.lang.String maylikeEntityRetailPrice = null;
        java.lang.String maylikeEntityMemberPrice = null;
        boolean maylikeEntityGoodsEnable = false;
        boolean buyitEnabled = false;

        // All the reads and the derived price strings are computed only when bit 0x1 or 0x2 is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                // Fields are read directly rather than through getters, except goodsEnable, which
                // uses isGoodsEnable().
                if (maylikeEntity != null) {
                    // read maylikeEntity.listPicUrl
                    maylikeEntityListPicUrl = maylikeEntity.listPicUrl;
                    // read maylikeEntity.goodsName
                    maylikeEntityGoodsName = maylikeEntity.goodsName;
                    // read maylikeEntity.retailPrice
                    maylikeEntityRetailPrice = maylikeEntity.retailPrice;
                    // read maylikeEntity.memberPrice
                    maylikeEntityMemberPrice = maylikeEntity.memberPrice;
                    // read maylikeEntity.goodsEnable
                    maylikeEntityGoodsEnable = maylikeEntity.isGoodsEnable();
                }

                // read ("¥") + (maylikeEntity.retailPrice)
                maylikeEntityRetailPrice = ("¥") + (maylikeEntityRetailPrice);
                // read ("会员价¥") + (maylikeEntity.memberPrice)
                maylikeEntityMemberPrice = ("会员价¥") + (maylikeEntityMemberPrice);
                // read !maylikeEntity.goodsEnable
                buyitEnabled = !maylikeEntityGoodsEnable;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buyit.setEnabled(buyitEnabled);
            // The URL goes through the app's ImageViewAdapter.setSrc rather than a framework
            // adapter.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageview, maylikeEntityListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maylikeEntityGoodsName);
            // The views at slots 3 and 4 receive the prefixed retail and member price strings
            // built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maylikeEntityRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, maylikeEntityMemberPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): maylikeEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
