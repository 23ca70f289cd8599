/*
 * Applies the title bar's three values to its root RelativeLayout, back ImageView and title
 * TextView. It tracks changes in one long: bit 0x1 is title, 0x2 showleft, 0x4 whiteornot, and 0x8
 * a full refresh. Each setter stores its value, ORs in its bit, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears the word under the lock and updates only the
 * views whose inputs changed. Every mask it tests contains 0x8, so a full refresh redraws all
 * three views.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * whiteornot picks the white bar (dark title and arrow) instead of the green one (white title and
 * arrow).
 */
public class FreshTitlelayoutDatabindingBindingImpl extends FreshTitlelayoutDatabindingBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts at -1 so everything counts as pending until the constructor's invalidateAll replaces
     * it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FreshTitlelayoutDatabindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreshTitlelayoutDatabindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because each mask in executeBindings (0x9, 0xa, 0xc)
                // contains it.
                mDirtyFlags = 0x8L;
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
        // Maps the three variable ids to their setters. Any other id returns false so the caller
        // knows the variable is not part of this layout.
        if (53 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // Unboxing cast: a null or non-Boolean value here throws instead of setting the flag.
            setShowleft((boolean) variable);
        }
        else if (61 == variableId) {
            setWhiteornot((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        // The bit is ORed in before requestRebind, so the pass it schedules sees this change
        // together with any other setter called before that pass runs.
        super.requestRebind();
    }
    public void setShowleft(boolean Showleft) {
        this.mShowleft = Showleft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setWhiteornot(boolean Whiteornot) {
        this.mWhiteornot = Whiteornot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean showleft = mShowleft;
        boolean whiteornot = mWhiteornot;
        int showleftViewVISIBLEViewGONE = 0;
        int whiteornotIntFFFFFFFFIntFF3DB86B = 0;
        int whiteornotIntFF333333IntFFFFFFFF = 0;
        android.content.res.ColorStateList whiteornotLeftTint = null;

        // Example: after setShowleft(true) alone the snapshot is 0x2. 0x2 & 0xa is non-zero, so
        // the back button becomes VISIBLE, while 0x2 & 0xc and 0x2 & 0x9 are 0, so the colours and
        // text are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // read showleft ? View.VISIBLE : View.GONE
                showleftViewVISIBLEViewGONE = ((showleft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three colour values come from the same flag, so background, arrow tint and text
        // colour always switch together.
        if ((dirtyFlags & 0xcL) != 0) {

                // read whiteornot ? 0xffffffff : 0xff3db86b
                whiteornotIntFFFFFFFFIntFF3DB86B = ((whiteornot) ? (0xffffffff) : (0xff3db86b));
                // read whiteornot ? 0xff333333 : 0xffffffff
                whiteornotIntFF333333IntFFFFFFFF = ((whiteornot) ? (0xff333333) : (0xffffffff));
                // read whiteornot ? ColorStateList.valueOf(0xff333333) : null
                whiteornotLeftTint = ((whiteornot) ? (android.content.res.ColorStateList.valueOf(0xff333333)) : (null));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setBackgroundColor(whiteornotIntFFFFFFFFIntFF3DB86B);
            // In the false case the tint list is null, which removes any tint so the arrow shows
            // its drawable's own colours.
            this.mboundView1.setImageTintList(whiteornotLeftTint);
            this.mboundView2.setTextColor(whiteornotIntFF333333IntFFFFFFFF);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(showleftViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when the snapshot has 0x1 or 0x8. A null title is handed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showleft
        flag 2 (0x4L): whiteornot
        flag 3 (0x8L): null
    flag mapping end*/
}
