/*
 * Fills one coupon row from a CouponEntity, a selected id string and two click listeners. Setters
 * record which input changed as a bit in mDirtyFlags and request a rebind. executeBindings takes
 * the bits, recomputes only the values that depend on them, and writes the price, condition,
 * title, validity and detail texts, the use button text and the two listeners. The use button text
 * depends on both selectid and couponEntity, so it is rebuilt when either changes; the other texts
 * follow couponEntity alone.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

/**
 * Binds one coupon row. The use button reads "取消使用" for the coupon whose id equals selectid,
 * otherwise the coupon's own use text.
 */
public class FreshCouponItemBindingImpl extends FreshCouponItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions. mapBindings puts each one at the
        // given index of the bindings array so the constructor can pass it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.couponbg, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.detaillayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FreshCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: indices 0 to 7 hold views that carry expressions, and 8 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FreshCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried when mapBindings found it.
        this.coupondetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.usebutton.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x10, which every mask in executeBindings includes, so the first
        // pass writes every text and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (48 == variableId) {
            setSelectid((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setCouponEntity((com.lanlatro.eighteenfresh.coupon.entity.CouponEntity) variable);
        }
        else if (21 == variableId) {
            setDetailClick((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setUseButtonClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectid(@Nullable java.lang.String Selectid) {
        this.mSelectid = Selectid;
        // 0x1 takes part only in mask 0x13, so a new selectid rebuilds just the use button text.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setCouponEntity(@Nullable com.lanlatro.eighteenfresh.coupon.entity.CouponEntity CouponEntity) {
        this.mCouponEntity = CouponEntity;
        synchronized(this) {
            // 0x2 is in masks 0x12 and 0x13, so a new entity refreshes all row texts and also the
            // use button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDetailClick(@Nullable android.view.View.OnClickListener DetailClick) {
        this.mDetailClick = DetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUseButtonClick(@Nullable android.view.View.OnClickListener UseButtonClick) {
        this.mUseButtonClick = UseButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during this pass marks
        // its bit again and brings on another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectid = mSelectid;
        com.lanlatro.eighteenfresh.coupon.entity.CouponEntity couponEntity = mCouponEntity;
        android.view.View.OnClickListener detailClick = mDetailClick;
        android.view.View.OnClickListener useButtonClick = mUseButtonClick;
        // Locals start as null or false and keep those values when couponEntity is null.
        java.lang.Long couponEntityId = null;
        java.lang.String couponEntityCouponPrice = null;
        java.lang.String couponEntityUserGoodsConditions = null;
        java.lang.String couponEntityCouponTitle = null;
        java.lang.String couponEntityGetValidityDate2 = null;
        java.lang.String couponEntityGetDetails = null;
        java.lang.String couponEntityGetUseStr = null;
        java.lang.String couponPriceRmb = null;
        boolean selectidEqualsCouponEntityId = false;
        java.lang.String usebuttonText = null;

        if ((dirtyFlags & 0x13L) != 0) {


            // Entity texts are read only when the entity changed or the whole row is refreshed; a
            // pass caused by selectid alone skips them.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (couponEntity != null) {
                        // read couponEntity.couponPrice
                        couponEntityCouponPrice = couponEntity.getCouponPrice();
                        // read couponEntity.userGoodsConditions
                        couponEntityUserGoodsConditions = couponEntity.getUserGoodsConditions();
                        // read couponEntity.couponTitle
                        couponEntityCouponTitle = couponEntity.getCouponTitle();
                        // read couponEntity.getValidityDate2()
                        couponEntityGetValidityDate2 = couponEntity.getValidityDate2();
                        // read couponEntity.getDetails()
                        couponEntityGetDetails = couponEntity.getDetails();
                    }


                    // read "\u00a5" + couponEntity.couponPrice
                    couponPriceRmb = "\u00a5" + couponEntityCouponPrice;
            }
                // The id and use text are read on any selectid or entity change, because both feed
                // the use button text.
                if (couponEntity != null) {
                    // read couponEntity.id
                    couponEntityId = couponEntity.getId();
                    // read couponEntity.getUseStr()
                    couponEntityGetUseStr = couponEntity.getUseStr();
                }


                // read selectid.equals(String.valueOf(couponEntity.id))
                selectidEqualsCouponEntityId = couponEntity != null && selectid != null && selectid.equals(java.lang.String.valueOf(couponEntityId));
            // Example: selectid "12" and entity id 12L give String.valueOf "12", a match, so the
            // button reads "取消使用". A null selectid or a null entity gives false and falls back to
            // getUseStr(). The 0x40 and 0x20 bits mark the chosen branch in the local flags only.
            if((dirtyFlags & 0x13L) != 0) {
                if(selectidEqualsCouponEntityId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read selectid.equals(String.valueOf(couponEntity.id)) ? "取消使用" : couponEntity.getUseStr()
                usebuttonText = ((selectidEqualsCouponEntityId) ? ("取消使用") : (couponEntityGetUseStr));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // These texts are written under mask 0x12, the same condition under which their values
            // were read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponPriceRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponEntityUserGoodsConditions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponEntityCouponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponEntityGetValidityDate2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, couponEntityGetDetails);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Under mask 0x14, the detail listener is reattached when detailClick changes or on a
            // full refresh.
            this.coupondetail.setOnClickListener(detailClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: setSelectid alone gives flags 0x1, which hits 0x13 here but misses 0x12
            // above, so only the button text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usebutton, usebuttonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Under mask 0x18, the use button listener is reattached for a useButtonClick change
            // or a full refresh; a null listener is passed through as is.
            this.usebutton.setOnClickListener(useButtonClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectid
        flag 1 (0x2L): couponEntity
        flag 2 (0x4L): detailClick
        flag 3 (0x8L): useButtonClick
        flag 4 (0x10L): null
        flag 5 (0x20L): selectid.equals(couponEntity.id) ? "取消使用" : couponEntity.getUseStr(), false branch
        flag 6 (0x40L): selectid.equals(couponEntity.id) ? "取消使用" : couponEntity.getUseStr(), true branch
    flag mapping end*/
}
