/*
 * Binds one after-sales order card: it locates the root card, two text views and the goodsrecycle
 * list in the inflated tree, then writes the current OrderInfoVo's order id and creation time into
 * the two texts. The dirty-flag word is shared state, guarded by the instance lock: bit 0x1 marks
 * a new OrderInfoVo and bit 0x2 a full refresh. setOrderInfoVo and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits and pushes the derived strings
 * to the views.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo;

public class FreshOrderAfertersalesorderItemBindingImpl extends FreshOrderAfertersalesorderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only goodsrecycle is found by id, and it goes to slot 3, after the three tagged views in
        // slots 0 to 2.
        sViewsWithIds.put(R.id.goodsrecycle, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FreshOrderAfertersalesorderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card, two text views and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreshOrderAfertersalesorderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the texts fill even before an order is set; with a null
        // order the id text is 0 and the time text is the string null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because the bind mask 0x3 treats 0x2 like any pending
                // change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: orderInfoVo
        if (41 == variableId) {
            // A value of another type for this id fails on the cast with ClassCastException.
            setOrderInfoVo((com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo) variable);
        }
        else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfoVo(@Nullable OrderInfoVo OrderInfoVo) {
        this.mOrderInfoVo = OrderInfoVo;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field callbacks never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means bits set by a setter during binding
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo orderInfoVo = mOrderInfoVo;
        java.lang.String createTimeStr = null;
        long orderId = 0;
        java.lang.String orderIdJavaLangStringNullString = null;
        java.lang.String createTimeJavaLangString = null;

        // Either a new order or a full refresh recomputes both strings; for example, orderId 1024
        // with createTime null gives the texts 1024 and null.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null order, orderId stays 0 and createTimeStr stays null.
                if (orderInfoVo != null) {
                    // read orderInfoVo.createTime
                    createTimeStr = orderInfoVo.createTime;
                    // read orderInfoVo.orderId
                    orderId = orderInfoVo.orderId;
                }


                // read String.valueOf(orderInfoVo.orderId)
                orderIdJavaLangStringNullString = java.lang.String.valueOf(orderId);
                // read String.valueOf(orderInfoVo.createTime)
                createTimeJavaLangString = java.lang.String.valueOf(createTimeStr);
        }
        // Same mask as above, so the views are written exactly when the strings were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderIdJavaLangStringNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, createTimeJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderInfoVo
        flag 1 (0x2L): null
    flag mapping end*/
}
