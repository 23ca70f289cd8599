/*
 * Concrete binding for the coupon card: it maps five views, tracks changed inputs in a two-bit
 * dirty mask, and on each scheduled pass copies four coupon values into the text views.
 * setCouponEntity sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears the
 * mask, then rewrites all four texts if either bit was set. mDirtyFlags is shared between the
 * setter and the binding pass, so every access to it is synchronized on this object.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeCouponCardItemBindingImpl extends HomeCouponCardItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeCouponCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: index 0 is the root LinearLayout, and 1 to 4 are the TextViews for
        // amountStr, couponName, minGoodsAmount and couponStatus, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCouponCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; only setter calls and
        // invalidateAll cause rebinds.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate the views during mapping, so clearing them leaves
        // each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Queues the first pass, which writes the initial null coupon as blank texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, just as the entity bit does, so a
                // full pass rewrites every text.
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
        // 19 is the same id setCouponEntity passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (19 == variableId) {
            setCouponEntity((com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCouponEntity(@Nullable com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel CouponEntity) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also sees the new
        // entity.
        this.mCouponEntity = CouponEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the variable changed; requestRebind then queues
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout observes no fields and so no field change can dirty
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // raises its bit again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel couponEntity = mCouponEntity;
        java.lang.String couponEntityAmountStr = null;
        java.lang.String couponEntityCouponName = null;
        java.lang.String couponEntityMinGoodsAmount = null;
        java.lang.String couponEntityCouponStatus = null;

        // Example: after setCouponEntity alone the mask is 0x1, and 0x1 & 0x3 is 1, so the values
        // are read; a zero mask skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon the four locals stay null, so the views are cleared rather
                // than left showing the previous coupon.
                if (couponEntity != null) {
                    // read couponEntity.amountStr
                    couponEntityAmountStr = couponEntity.getAmountStr();
                    // read couponEntity.couponName
                    couponEntityCouponName = couponEntity.couponName;
                    // read couponEntity.minGoodsAmount
                    couponEntityMinGoodsAmount = couponEntity.getMinGoodsAmount();
                    // read couponEntity.couponStatus
                    couponEntityCouponStatus = couponEntity.getCouponStatus();
                }
        }
        // Uses the same mask as the read step, so views are written only when fresh values have
        // just been read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponEntityAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponEntityCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponEntityMinGoodsAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, couponEntityCouponStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): couponEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
