/*
 * Shows the title of an OrderScheduledTimeVo in a row whose root is itself the itemtext TextView.
 * setOrderScheduledTimeVo and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and, if either bit is set,
 * copies the title into the TextView.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshSelecttimeLeftItemBindingImpl extends FreshSelecttimeLeftItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new item and 0x2 a full rebind; starting at -1L sets every bit.
     */
    private long mDirtyFlags = -1L;

    public FreshSelecttimeLeftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FreshSelecttimeLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so itemtext and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.itemtext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces the title to be set again, since the 0x3 mask contains it.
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
        // Any id other than 44 returns false and changes nothing.
        if (44 == variableId) {
            setOrderScheduledTimeVo((com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOrderScheduledTimeVo(@Nullable com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo OrderScheduledTimeVo) {
        this.mOrderScheduledTimeVo = OrderScheduledTimeVo;
        synchronized(this) {
            // Falls in the 0x3 mask, so the next pass rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo orderScheduledTimeVo = mOrderScheduledTimeVo;
        java.lang.String orderScheduledTimeVoTitle = null;

        // The title is read only here, so a later change to the same object's title shows only
        // after another setter call or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, and that null is what setText receives.
                if (orderScheduledTimeVo != null) {
                    // read orderScheduledTimeVo.title
                    orderScheduledTimeVoTitle = orderScheduledTimeVo.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemtext, orderScheduledTimeVoTitle);
        }
    }
}
