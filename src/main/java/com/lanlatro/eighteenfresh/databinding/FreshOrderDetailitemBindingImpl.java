/*
 * Shows one MapBean as two text views, label and value, and colors only the value with the bean's
 * text color. Setting the bean raises flag 0x1 and invalidateAll raises 0x2; executeBindings reads
 * and clears them, and rewrites both texts and the color when either is set.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshOrderDetailitemBindingImpl extends FreshOrderDetailitemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include and no id-only views, so mapBindings needs no tables.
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
    private long mDirtyFlags = -1L;

    public FreshOrderDetailitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, label 1, value 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreshOrderDetailitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in MapBean is observed; this is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; the 0x3 mask in executeBindings makes this
                // single bit rebind everything.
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
        // 31 is the mapbean variable id; other ids return false and change nothing.
        if (31 == variableId) {
            setMapbean((com.lanlatro.eighteenfresh.cart.entity.MapBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMapbean(@Nullable com.lanlatro.eighteenfresh.cart.entity.MapBean Mapbean) {
        this.mMapbean = Mapbean;
        synchronized(this) {
            // Raised under the lock so a running executeBindings cannot clear it unseen; the views
            // update only in the deferred pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Read and cleared in one locked step, so a setter called during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.MapBean mapbean = mMapbean;
        java.lang.String mapbeanLabel = null;
        java.lang.String mapbeanValue = null;
        // Stays 0 when the bean is null.
        int mapbeanTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mapbean != null) {
                    // read mapbean.label
                    mapbeanLabel = mapbean.getLabel();
                    // read mapbean.value
                    mapbeanValue = mapbean.getValue();
                    // read mapbean.textColor
                    mapbeanTextColor = mapbean.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mapbeanLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mapbeanValue);
            // The color is an ARGB int applied as is, and only the value view receives it; the
            // label keeps its layout color. A null bean gives 0, which is fully transparent.
            // Example: a bean returning 0xFFFF0000 paints the value opaque red.
            this.mboundView2.setTextColor(mapbeanTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mapbean
        flag 1 (0x2L): null
    flag mapping end*/
}
