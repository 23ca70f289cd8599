/*
 * Writes a UserMemberCart's name, membership fee and validity into the three TextViews of a
 * membership card. setUserMemberCart stores the value, marks bit 0x1 and asks for a rebind, and
 * invalidateAll marks 0x2. executeBindings takes the bits under the lock and, when either bit is
 * set, reads the three strings and sets them. The constructor finds five views through
 * mapBindings: the root FrameLayout, the three texts and the itemlayout LinearLayout, which goes
 * to the base class. It then calls invalidateAll for a first full pass.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VipItemLayoutBindingImpl extends VipItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // itemlayout has an id but no expression, so it carries no binding tag. This table tells
        // mapBindings to put it in slot 4, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlatro.eighteenfresh.R.id.itemlayout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VipItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: 0 to 3 for the tagged views and 4 for itemlayout, which is found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VipItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared only on the tagged views; itemlayout keeps whatever tag it had.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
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
                // 0x2 alone matches the 0x3 mask in executeBindings, so the first pass writes all
                // three texts even when no card is set.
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
        // The cast throws ClassCastException when a value of another type comes with this id.
        if (58 == variableId) {
            setUserMemberCart((com.lanlatro.eighteenfresh.vip.entity.UserMemberCart) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserMemberCart(@Nullable com.lanlatro.eighteenfresh.vip.entity.UserMemberCart UserMemberCart) {
        this.mUserMemberCart = UserMemberCart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter, so property-change callbacks are
        // notified now. The texts change on the next executeBindings.
        notifyPropertyChanged(58);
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
            // Reading and clearing in one lock means a card set during the pass keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.vip.entity.UserMemberCart userMemberCart = mUserMemberCart;
        java.lang.String userMemberCartName = null;
        java.lang.String userMemberCartMembershipFee = null;
        java.lang.String userMemberCartTermOfValidity = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves all three strings null. Example: after
                // setUserMemberCart(null), dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, so all
                // three texts are set from null, which empties them.
                if (userMemberCart != null) {
                    // read userMemberCart.name
                    userMemberCartName = userMemberCart.name;
                    // read userMemberCart.membershipFee
                    userMemberCartMembershipFee = userMemberCart.membershipFee;
                    // read userMemberCart.termOfValidity
                    userMemberCartTermOfValidity = userMemberCart.termOfValidity;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText calls TextView.setText only when the new text differs
            // from the text shown, so rebinding the same card does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userMemberCartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userMemberCartMembershipFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userMemberCartTermOfValidity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userMemberCart
        flag 1 (0x2L): null
    flag mapping end*/
}
