/*
 * Shows one CouponEntity as a row of four texts: price, title, conditions and use status. The
 * constructor maps the inflated views, clears their tags and calls invalidateAll, so the first
 * pass runs even before an entity is set. setVipitem stores the entity, sets bit 0x1 and asks for
 * a rebind, and the framework later calls executeBindings. executeBindings takes and clears
 * mDirtyFlags under the lock and writes all four texts when bit 0x1 or 0x2 is set. All
 * pending-work state is kept in mDirtyFlags, guarded by synchronized(this).
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshVipItem2BindingImpl extends FreshVipItem2Binding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public FreshVipItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array, indexes 0 to 4. With
        // sIncludes and sViewsWithIds null, it finds only the views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FreshVipItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the parent and becomes getit. The 0 means no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once the view has been located, which frees the tag for other
        // code.
        this.getit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2, so the first executeBindings writes every view
        // even if setVipitem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR. Any pending 0x1 is dropped, which loses
                // nothing, because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags, and again
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is taken, the same id setVipitem passes to notifyPropertyChanged. Any other
        // id leaves the binding unchanged and returns false. A value of the wrong type fails at
        // the cast.
        if (60 == variableId) {
            setVipitem((com.lanlatro.eighteenfresh.coupon.entity.CouponEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVipitem(@Nullable com.lanlatro.eighteenfresh.coupon.entity.CouponEntity Vipitem) {
        this.mVipitem = Vipitem;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and this OR makes them 0x3. Both bits
            // fall under the 0x3 mask, so one pass refreshes all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
            // The flags are read and reset in one locked step. A setter that runs during binding
            // sets a fresh bit and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.coupon.entity.CouponEntity vipitem = mVipitem;
        java.lang.String vipitemCouponPrice = null;
        java.lang.String vipitemCouponTitle = null;
        java.lang.String vipitemUserGoodsConditions = null;
        java.lang.String vipitemUseStatus2 = null;

        // Bit 0x1 (entity replaced) and bit 0x2 (invalidateAll) lead to the same full refresh. No
        // field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the four locals stay null, and every view is written with
                // null text, replacing what it showed before.
                if (vipitem != null) {
                    // read vipitem.couponPrice
                    vipitemCouponPrice = vipitem.getCouponPrice();
                    // read vipitem.couponTitle
                    vipitemCouponTitle = vipitem.getCouponTitle();
                    // read vipitem.userGoodsConditions
                    vipitemUserGoodsConditions = vipitem.getUserGoodsConditions();
                    // read vipitem.getUseStatus2()
                    vipitemUseStatus2 = vipitem.getUseStatus2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getit, the view the parent owns, shows getUseStatus2. The three local text views
            // take price, title and conditions in slot order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getit, vipitemUseStatus2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vipitemCouponPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipitemCouponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipitemUserGoodsConditions);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vipitem
        flag 1 (0x2L): null
    flag mapping end*/
}
