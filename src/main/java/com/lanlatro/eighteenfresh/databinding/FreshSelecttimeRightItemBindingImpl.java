/*
 * Concrete binding for a single-view item whose root view is itself the text view, which the base
 * constructor receives as itemtext. setOrderScheduled stores the value, sets bit 0x1 and schedules
 * a rebind. executeBindings then writes the value's valuex field into that view. invalidateAll
 * uses bit 0x2 for the first, full pass.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Item binding with no click handling: it only copies the slot's label into the root text view.
 */
public class FreshSelecttimeRightItemBindingImpl extends FreshSelecttimeRightItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1 lasts only until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FreshSelecttimeRightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FreshSelecttimeRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is handed to the base class as a TextView, so the layout's root must be one or
        // the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.itemtext.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which writes null text until a value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 43 sets the slot; other ids return false.
        if (43 == variableId) {
            setOrderScheduled((com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeShortVo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOrderScheduled(@Nullable com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeShortVo OrderScheduled) {
        this.mOrderScheduled = OrderScheduled;
        synchronized(this) {
            // Set even when the same object is passed again, so a changed valuex shows after it is
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observable field is watched, so any id ends in false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a bit set during the bind triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the pass uses one value even if the field is replaced
        // meanwhile.
        com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeShortVo orderScheduled = mOrderScheduled;
        java.lang.String orderScheduledValuex = null;

        // 0x3 matches either bit; a null value leaves the text null, which the TextView shows as
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderScheduled != null) {
                    // read orderScheduled.valuex
                    orderScheduledValuex = orderScheduled.valuex;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemtext, orderScheduledValuex);
        }
    }
}
