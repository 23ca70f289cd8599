/*
 * Fills one VipItem entry: an image resource on the ImageView, then title and subtitle on two
 * TextViews. The row root in slot 0 is handed to the parent as itemview. setVipitem stores the
 * item and sets bit 0x1; invalidateAll sets 0x2. executeBindings snapshots and clears those bits
 * under the lock, then refreshes all three views if either bit was set. Nothing inside the item is
 * observed, so later changes to a VipItem appear only after setVipitem or invalidateAll is called
 * again.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshVipItemBindingImpl extends FreshVipItemBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public FreshVipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 to 3: root row, image, title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreshVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, doubles as the parent's itemview field. It is not kept
        // again as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared on every located view, including the root. setRootTag then re-marks the
        // root as belonging to this binding.
        this.itemview.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit. The constructor relies on this
                // to swap the -1 start value for 0x2.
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
        // Id 60 is the only variable this layout has. It matches the id setVipitem reports through
        // notifyPropertyChanged.
        if (60 == variableId) {
            setVipitem((com.lanlatro.eighteenfresh.entitys.VipItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVipitem(@Nullable com.lanlatro.eighteenfresh.entitys.VipItem Vipitem) {
        this.mVipitem = Vipitem;
        synchronized(this) {
            // Marks the item as replaced, and requestRebind then schedules executeBindings rather
            // than running it here.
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
            // Taking the flags and zeroing them together means a change arriving mid-bind sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.entitys.VipItem vipitem = mVipitem;
        // Defaults used when the item is null: resource 0 and null strings, applied to the views
        // as they are.
        int vipitemResid = 0;
        java.lang.String vipitemTitle = null;
        java.lang.String vipitemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: an item with resid R.drawable.x, title "A" and subtitle "B" leads to
                // setImageResource(R.drawable.x), then "A" and "B" on the two text views.
                if (vipitem != null) {
                    // read vipitem.resid
                    vipitemResid = vipitem.getResid();
                    // read vipitem.title
                    vipitemTitle = vipitem.getTitle();
                    // read vipitem.subtitle
                    vipitemSubtitle = vipitem.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is set through the ImageView directly, while the texts go through
            // TextViewBindingAdapter.setText.
            this.mboundView1.setImageResource(vipitemResid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipitemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipitemSubtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vipitem
        flag 1 (0x2L): null
    flag mapping end*/
}
