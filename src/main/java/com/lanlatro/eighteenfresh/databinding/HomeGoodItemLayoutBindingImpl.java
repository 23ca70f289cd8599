/*
 * Concrete binding for the new-user goods card: it maps seven views, keeps a three-bit dirty mask
 * and, on each pass, writes the name, the ¥-prefixed prices, the image, the member-price
 * visibility and the cart listener. The bits are 0x1 for the entity, 0x2 for the listener and 0x4
 * for invalidate-all. Mask 0x5 guards the entity views and 0x6 guards the listener. The setters
 * and executeBindings share mDirtyFlags under the object lock.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeGoodItemLayoutBindingImpl extends HomeGoodItemLayoutBinding {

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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeGoodItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views at indices 0 to 6: the root, the image, the name, the retail price,
        // the market price, the member price, and the ImageView that receives buyit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeGoodItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4 and 1 become the public huaxianprice and imageView in the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used for mapping, on the public views too, so every tag is free
        // afterwards.
        this.huaxianprice.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with both variables unset, so the member-price view starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 test and the 0x6 test, so a full pass rewrites every
                // view.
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
        // 32 and 13 are the same ids the setters pass to notifyPropertyChanged; an unknown id
        // stores nothing and returns false.
        if (32 == variableId) {
            setMaylikeEntity((com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo) variable);
        }
        else if (13 == variableId) {
            setBuyit((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMaylikeEntity(@Nullable com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo MaylikeEntity) {
        this.mMaylikeEntity = MaylikeEntity;
        synchronized(this) {
            // Selects only the entity views; the listener stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setBuyit(@Nullable android.view.View.OnClickListener Buyit) {
        this.mBuyit = Buyit;
        synchronized(this) {
            // Example: after setBuyit alone the mask is 0x2; 0x2 & 0x5 is 0, so the texts are
            // untouched, while 0x2 & 0x6 is 2, so the listener is reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swap and clear under the lock, so a setter running during this pass raises its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo maylikeEntity = mMaylikeEntity;
        android.view.View.OnClickListener buyit = mBuyit;
        java.lang.String maylikeEntityListPicUrl = null;
        java.lang.String maylikeEntityGoodsName = null;
        java.lang.String maylikeEntityRetailPrice = null;
        java.lang.String maylikeEntityMarketPrice = null;
        java.lang.String maylikeEntityMemberPrice = null;
        java.lang.String maylikeEntityMemberPriceJavaLangString = null;
        int maylikeEntityMemberPriceJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Example: a retailPrice of "9.9" becomes "¥9.9". Visibility is decided from the raw
        // memberPrice, because the prefixed member string is never null.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null entity leaves every raw value null and hides the member-price view.
                if (maylikeEntity != null) {
                    // read maylikeEntity.listPicUrl
                    maylikeEntityListPicUrl = maylikeEntity.listPicUrl;
                    // read maylikeEntity.goodsName
                    maylikeEntityGoodsName = maylikeEntity.goodsName;
                    // read maylikeEntity.retailPrice
                    maylikeEntityRetailPrice = maylikeEntity.retailPrice;
                    // read maylikeEntity.marketPrice
                    maylikeEntityMarketPrice = maylikeEntity.marketPrice;
                    // read maylikeEntity.memberPrice
                    maylikeEntityMemberPrice = maylikeEntity.memberPrice;
                }

                // read ("¥") + (maylikeEntity.retailPrice)
                maylikeEntityRetailPrice = ("¥") + (maylikeEntityRetailPrice);
                // read ("¥") + (maylikeEntity.marketPrice)
                maylikeEntityMarketPrice = ("¥") + (maylikeEntityMarketPrice);
                // read ("会员价¥") + (maylikeEntity.memberPrice)
                maylikeEntityMemberPriceJavaLangString = ("会员价¥") + (maylikeEntityMemberPrice);
                // read maylikeEntity.memberPrice == null ? View.GONE : View.VISIBLE
                maylikeEntityMemberPriceJavaLangObjectNullViewGONEViewVISIBLE = (((maylikeEntityMemberPrice) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written under the same 0x5 mask, after all values have been computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.huaxianprice, maylikeEntityMarketPrice);
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageView, maylikeEntityListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, maylikeEntityGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, maylikeEntityRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, maylikeEntityMemberPriceJavaLangString);
            // Visibility is set on every entity pass, so reusing a card for goods without a
            // memberPrice hides the old label.
            this.mboundView5.setVisibility(maylikeEntityMemberPriceJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null buyit is passed straight through, which removes any earlier listener.
            this.mboundView6.setOnClickListener(buyit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): maylikeEntity
        flag 1 (0x2L): buyit
        flag 2 (0x4L): null
    flag mapping end*/
}
