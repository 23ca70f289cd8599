/*
 * Fills one refund row from an OrderRefundInfo and makes the whole row clickable with a supplied
 * listener. Two setters feed two dirty bits, 0x1 for the refund data and 0x2 for the listener, and
 * invalidateAll sets 0x4. executeBindings reads and clears the bits and splits the work by mask:
 * 0x5 for the image and texts, 0x6 for the listener. Changing one input therefore does not rewrite
 * the other. Fields of the refund object are not observed, so only a new setter call updates the
 * row.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one refund row: date, status, goods image and name, refund amount; the whole row takes
 * the item click.
 */
public class FreshOrderrefundlayoutBindingImpl extends FreshOrderrefundlayoutBinding  {

    /**
     * No include and no id-only views, so mapBindings works from the layout tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FreshOrderrefundlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, text views 1 and 2, imageview 3, text views 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreshOrderrefundlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the views, once the references are kept.
        this.imageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidation bit 0x4 falls inside both masks, 0x5 and 0x6, so this rebinds
                // the data and the listener.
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
        // 42 selects the refund data and 38 the row listener; any other id returns false with
        // nothing changed. A value of the wrong type fails the cast.
        if (42 == variableId) {
            setOrderRefundInfo((com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo) variable);
        }
        else if (38 == variableId) {
            setOnitemclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderRefundInfo(@Nullable com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo OrderRefundInfo) {
        this.mOrderRefundInfo = OrderRefundInfo;
        synchronized(this) {
            // Refund data bit; OR keeps a pending listener or invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOnitemclick(@Nullable android.view.View.OnClickListener Onitemclick) {
        this.mOnitemclick = Onitemclick;
        synchronized(this) {
            // Listener bit, set under the lock like the data bit so neither is lost to a running
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside an OrderRefundInfo need a new setOrderRefundInfo
        // call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock; a setter called during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo orderRefundInfo = mOrderRefundInfo;
        android.view.View.OnClickListener onitemclick = mOnitemclick;
        java.lang.String orderRefundInfoCreateTime = null;
        java.lang.String orderRefundInfoGetRefundStrByStatus = null;
        java.lang.String orderRefundInfoListPicUrl = null;
        java.lang.String orderRefundInfoGoodsName = null;
        java.lang.String orderRefundInfoGetRefundFees2 = null;

        // 0x5 covers data or invalidation. Example: setOnitemclick alone leaves flags 0x2, and 0x2
        // & 0x5 is 0, so none of the getters below run.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orderRefundInfo != null) {
                    // read orderRefundInfo.createTime
                    orderRefundInfoCreateTime = orderRefundInfo.createTime;
                    // read orderRefundInfo.getRefundStrByStatus()
                    orderRefundInfoGetRefundStrByStatus = orderRefundInfo.getRefundStrByStatus();
                    // read orderRefundInfo.listPicUrl
                    orderRefundInfoListPicUrl = orderRefundInfo.listPicUrl;
                    // read orderRefundInfo.goodsName
                    orderRefundInfoGoodsName = orderRefundInfo.goodsName;
                    // read orderRefundInfo.getRefundFees2()
                    orderRefundInfoGetRefundFees2 = orderRefundInfo.getRefundFees2();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the raw listPicUrl, null included, and leaves loading to
            // ImageViewAdapter.setSrc.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageview, orderRefundInfoListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderRefundInfoCreateTime);
            // The status text and fee text come from getRefundStrByStatus() and getRefundFees2(),
            // so their wording and format are decided in OrderRefundInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderRefundInfoGetRefundStrByStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderRefundInfoGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderRefundInfoGetRefundFees2);
        }
        // 0x6 covers listener or invalidation. Example: setOrderRefundInfo alone gives flags 0x1,
        // and 0x1 & 0x6 is 0, so the listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener sits on the root layout, so a tap anywhere on the row reaches it; a
            // null listener is passed on unchanged.
            this.mboundView0.setOnClickListener(onitemclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderRefundInfo
        flag 1 (0x2L): onitemclick
        flag 2 (0x4L): null
    flag mapping end*/
}
