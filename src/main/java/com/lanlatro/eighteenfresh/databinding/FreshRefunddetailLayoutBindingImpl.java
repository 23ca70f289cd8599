/*
 * Concrete refund-detail binding: the constructor maps nine views from the root, and invalidateAll
 * then schedules the first bind. setOrderRefundInfo stores the refund, sets bit 0x1 and requests a
 * rebind. executeBindings later reads every shown value from the refund in one pass and writes all
 * eight views, whether one bit or both are set.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No observable field is watched, so the screen changes only when a refund object is set or
 * invalidateAll runs. Edits to fields of the refund already set show nothing until one of those
 * happens.
 */
public class FreshRefunddetailLayoutBindingImpl extends FreshRefunddetailLayoutBinding {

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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bit 0x1 marks a new refund and 0x2 a full refresh; -1 holds only until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FreshRefunddetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root layout, and 1 to 8 are the views filled in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FreshRefunddetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast must match the layout's view type at that index, or construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Must come after every view is assigned, because it schedules executeBindings, which
        // writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; every mask in executeBindings is 0x3, so this still refreshes all
                // eight views.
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
        // Only id 42 is accepted; any other id returns false without touching the binding.
        if (42 == variableId) {
            setOrderRefundInfo((com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderRefundInfo(@Nullable com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo OrderRefundInfo) {
        this.mOrderRefundInfo = OrderRefundInfo;
        synchronized(this) {
            // Set even when the same refund is passed again, so setting a refund whose fields
            // changed redraws the screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one refund even if the field is replaced
        // meanwhile.
        com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo orderRefundInfo = mOrderRefundInfo;
        java.lang.String orderRefundInfoRefundStrByStatus = null;
        java.lang.String orderRefundInfoRefundFees2 = null;
        java.lang.String orderRefundInfoListPicUrl = null;
        java.lang.String orderRefundInfoGoodsName = null;
        java.lang.Integer orderRefundInfoNumber = null;
        java.lang.String orderRefundInfoNumberJavaLangString = null;
        java.lang.String orderRefundInfoReason = null;
        java.lang.String orderRefundInfoCreateTime = null;
        java.lang.String orderRefundInfoRefundId = null;

        // 0x3 matches either bit: with flags 0x1 from a new refund, 0x1 & 0x3 is 0x1, so every
        // value is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null refund leaves every string null. The count line after this block still
                // runs, and safeUnbox turns a null number into 0, so the count reads x0; a number
                // of 3 gives x3.
                if (orderRefundInfo != null) {
                    // read orderRefundInfo.getRefundStrByStatus()
                    orderRefundInfoRefundStrByStatus = orderRefundInfo.getRefundStrByStatus();
                    // read orderRefundInfo.refundFees2
                    orderRefundInfoRefundFees2 = orderRefundInfo.getRefundFees2();
                    // read orderRefundInfo.listPicUrl
                    orderRefundInfoListPicUrl = orderRefundInfo.listPicUrl;
                    // read orderRefundInfo.goodsName
                    orderRefundInfoGoodsName = orderRefundInfo.goodsName;
                    // read orderRefundInfo.number
                    orderRefundInfoNumber = orderRefundInfo.number;
                    // read orderRefundInfo.reason
                    orderRefundInfoReason = orderRefundInfo.reason;
                    // read orderRefundInfo.createTime
                    orderRefundInfoCreateTime = orderRefundInfo.createTime;
                    // read orderRefundInfo.refundId
                    orderRefundInfoRefundId = orderRefundInfo.refundId;
                }

                // read ("x") + (String.valueOf(orderRefundInfo.number))
                orderRefundInfoNumberJavaLangString = ("x") + (java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(orderRefundInfoNumber)));
        }
        // Same mask as above, so every view is written on any rebind, even one whose value did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderRefundInfoRefundStrByStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderRefundInfoRefundFees2);
            // The picture URL, null included, goes to the app's ImageViewAdapter.setSrc.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.mboundView3, orderRefundInfoListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderRefundInfoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderRefundInfoNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderRefundInfoReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderRefundInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderRefundInfoRefundId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderRefundInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
