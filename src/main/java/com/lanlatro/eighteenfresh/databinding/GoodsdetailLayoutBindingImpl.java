package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

/**
 * Binds the goods detail header: prices, member price row, name and brief. Banner, rich text and
 * lists are filled by the activity.
 */
public class GoodsdetailLayoutBindingImpl extends GoodsdetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no expressions and are found by resource id. Each one is placed in the
        // slot number given with put.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewdetail, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.bannerpositiontext, 9);
        sViewsWithIds.put(R.id.detailrecommendrecycleview, 10);
        sViewsWithIds.put(R.id.richtext, 11);
        sViewsWithIds.put(R.id.detailsBack, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public GoodsdetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12. Slot 0 is the root FrameLayout, slots 1 to 6 hold tagged
        // expression views, and slots 7 to 12 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GoodsdetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tagged slots 2 and 3 are the views the parent exposes as marketPrice and
        // showviplayout. The rest passed here come from the id map.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only tagged views have their tags cleared here; the id-mapped views are left as found.
        this.marketPrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.showviplayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is declared at the end of the class. Field initializers still run
                // before the constructor body, so the constructor's invalidateAll replaces the
                // all-ones start value with 0x2.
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
        // Id 24 is the only variable handled. It matches the id setGoodsInfo passes to
        // notifyPropertyChanged.
        if (24 == variableId) {
            setGoodsInfo((com.lanlatro.eighteenfresh.cart.entity.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsInfo(@Nullable com.lanlatro.eighteenfresh.cart.entity.GoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Marks the goods as replaced, and requestRebind schedules the pass that reads its
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // The snapshot and reset happen under one lock, so a setGoodsInfo call during binding
            // leaves bit 0x1 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.GoodsInfo goodsInfo = mGoodsInfo;
        java.lang.String goodsInfoRetailPrice = null;
        java.lang.String goodsInfoMarketPrice = null;
        java.lang.String goodsInfoMemberPrice = null;
        java.lang.String goodsInfoGoodsName = null;
        java.lang.String goodsInfoGoodsBrief = null;
        java.lang.String retailPriceRmb = null;
        java.lang.String marketPriceRmb = null;
        java.lang.String memberPriceRmb = null;
        boolean goodsInfoMemberPriceNull = false;
        int goodsInfoMemberPriceNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null goodsInfo every field stays null, so memberPrice counts as null and
                // the member row is hidden.
                if (goodsInfo != null) {
                    // read goodsInfo.retailPrice
                    goodsInfoRetailPrice = goodsInfo.retailPrice;
                    // read goodsInfo.marketPrice
                    goodsInfoMarketPrice = goodsInfo.marketPrice;
                    // read goodsInfo.memberPrice
                    goodsInfoMemberPrice = goodsInfo.memberPrice;
                    // read goodsInfo.goodsName
                    goodsInfoGoodsName = goodsInfo.goodsName;
                    // read goodsInfo.goodsBrief
                    goodsInfoGoodsBrief = goodsInfo.goodsBrief;
                }


                // read "\u00a5" + goodsInfo.retailPrice
                retailPriceRmb = "\u00a5" + goodsInfoRetailPrice;
                // read "\u00a5" + goodsInfo.marketPrice
                marketPriceRmb = "\u00a5" + goodsInfoMarketPrice;
                // read "\u00a5" + goodsInfo.memberPrice
                memberPriceRmb = "\u00a5" + goodsInfoMemberPrice;
                // read goodsInfo.memberPrice == null
                goodsInfoMemberPriceNull = (goodsInfoMemberPrice) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsInfoMemberPriceNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read goodsInfo.memberPrice == null ? View.GONE : View.VISIBLE
                goodsInfoMemberPriceNullViewGONEViewVISIBLE = ((goodsInfoMemberPriceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // marketPrice, a view the parent owns, gets the market price. The local views get
            // retail price, member price, name and brief in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketPrice, marketPriceRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, retailPriceRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberPriceRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodsInfoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goodsInfoGoodsBrief);
            // Visibility is applied to the whole LinearLayout row, so every view inside it is
            // shown or hidden together.
            this.showviplayout.setVisibility(goodsInfoMemberPriceNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): goodsInfo.memberPrice == null ? View.GONE : View.VISIBLE, false branch
        flag 3 (0x8L): goodsInfo.memberPrice == null ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
