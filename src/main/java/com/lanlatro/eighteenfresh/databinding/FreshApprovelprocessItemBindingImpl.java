/*
 * Draws one row from an ApprovelControlEntity. Four decoration views are shown or hidden by its
 * showUpLine, showBigRing, showSmallRing and showContentLine flags. Three TextViews receive its
 * refund text, time and description, and cancelrefund is shown only when showButton holds. The
 * setter stores the entity, raises bit 0x1 and requests a rebind; executeBindings then reads all
 * eight values at once and applies them together.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of fresh_approvelprocess_item.xml. */
public class FreshApprovelprocessItemBindingImpl extends FreshApprovelprocessItemBinding {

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
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FreshApprovelprocessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: 0 is the root, 1 to 4 the plain decoration views, 5 to 7 the texts
        // and 8 cancelrefund. sViewsWithIds is null because no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FreshApprovelprocessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            );
        this.cancelrefund.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be found from the row later.
        setRootTag(root);
        // Overwrites the all-ones initial mask with bit 0x2, so the first pass applies every
        // visibility and text.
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
        // Only id 11 is accepted. A value of the wrong type makes the cast throw, and any other id
        // returns false without touching the row.
        if (11 == variableId) {
            setApprovelControl((com.lanlatro.eighteenfresh.cart.entity.ApprovelControlEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApprovelControl(@Nullable com.lanlatro.eighteenfresh.cart.entity.ApprovelControlEntity ApprovelControl) {
        this.mApprovelControl = ApprovelControl;
        synchronized(this) {
            // Raising this bit is what makes the next pass reread the entity; assigning the field
            // alone would leave the views stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes inside the entity are not picked up until
        // setApprovelControl is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the same lock the setter uses, so an entity set
            // during this pass is drawn on the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.ApprovelControlEntity approvelControl = mApprovelControl;
        java.lang.Boolean approvelControlShowUpLine = null;
        java.lang.Boolean approvelControlShowBigRing = null;
        java.lang.Boolean approvelControlShowSmallRing = null;
        java.lang.Boolean approvelControlShowContentLine = null;
        java.lang.Boolean approvelControlShowButton = null;
        java.lang.String approvelControlRefundStrByStatus = null;
        java.lang.String approvelControlTime = null;
        java.lang.String approvelControlDescriptionByStatus = null;

        // 0x3 means the entity bit (0x1) or full refresh (0x2). Both lead to the same full reread,
        // because the row has a single variable.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity all values stay null. The flags then unbox to false, so the
                // four decoration views become INVISIBLE, cancelrefund becomes GONE and the three
                // texts are set from null.
                if (approvelControl != null) {
                    // read approvelControl.showUpLine
                    approvelControlShowUpLine = approvelControl.getShowUpLine();
                    // read approvelControl.showBigRing
                    approvelControlShowBigRing = approvelControl.getShowBigRing();
                    // read approvelControl.showSmallRing
                    approvelControlShowSmallRing = approvelControl.getShowSmallRing();
                    // read approvelControl.showContentLine
                    approvelControlShowContentLine = approvelControl.getShowContentLine();
                    // read approvelControl.showButton
                    approvelControlShowButton = approvelControl.getShowButton();
                    // read approvelControl.refundStrByStatus
                    approvelControlRefundStrByStatus = approvelControl.getRefundStrByStatus();
                    // read approvelControl.time
                    approvelControlTime = approvelControl.getTime();
                    // read approvelControl.descriptionByStatus
                    approvelControlDescriptionByStatus = approvelControl.getDescriptionByStatus();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null Boolean into false. The decoration views use INVISIBLE rather
            // than GONE, so a hidden line or ring still holds its space and the row's layout keeps
            // its shape.
            this.mboundView1.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(approvelControlShowUpLine)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            this.mboundView2.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(approvelControlShowBigRing)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            this.mboundView3.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(approvelControlShowSmallRing)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            this.mboundView4.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(approvelControlShowContentLine)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            TextViewBindingAdapter.setText(this.mboundView5, approvelControlRefundStrByStatus);
            TextViewBindingAdapter.setText(this.mboundView6, approvelControlTime);
            TextViewBindingAdapter.setText(this.mboundView7, approvelControlDescriptionByStatus);
            // cancelrefund uses GONE instead, so the button takes no space when hidden. For
            // example, showButton true gives VISIBLE, while false or null gives GONE.
            this.cancelrefund.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(approvelControlShowButton)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approvelControl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
