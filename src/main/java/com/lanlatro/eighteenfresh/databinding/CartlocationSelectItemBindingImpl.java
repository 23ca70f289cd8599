/*
 * Binds the address row by caching the root layout and three text views and keeping pending
 * changes in the mDirtyFlags bit mask. Each setter stores its value, sets its bit under the
 * instance lock, notifies observers and requests a rebind. When the framework later calls
 * executeBindings, it takes and clears the mask and rewrites only the views whose inputs changed;
 * invalidateAll sets its own bit to force all of them. The texts are built from the address entity
 * with null parts turned into empty strings, and the listener goes on the root.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of cartlocation_select_item.xml. */
public class CartlocationSelectItemBindingImpl extends CartlocationSelectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: nothing is included and no view is found only by id, so all four views
        // come from binding tags.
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
    private final android.widget.TextView mboundView3;

    public CartlocationSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has four slots: slot 0 holds the root layout and slots 1 to 3 hold the
        // text views used in executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CartlocationSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate the views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts get their fixed parts even while both variables
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the mask, and the 0x4 bit on its own satisfies both
                // masks tested in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones starting value before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable; a
        // value of the wrong type fails the cast.
        if (9 == variableId) {
            setUsershop((com.lanlatro.eighteenfresh.entitys.UserShopAddress) variable);
        }
        else if (5 == variableId) {
            setOnitemclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsershop(@Nullable com.lanlatro.eighteenfresh.entitys.UserShopAddress Usershop) {
        this.mUsershop = Usershop;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it takes and
            // clears the mask, so a change made during a bind waits for the next pass instead of
            // being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setOnitemclick(@Nullable android.view.View.OnClickListener Onitemclick) {
        this.mOnitemclick = Onitemclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable is registered and there is never a
        // change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so each change is applied exactly
            // once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.entitys.UserShopAddress usershop = mUsershop;
        java.lang.String usershopAddress = null;
        java.lang.String usershopHouseNumber = null;
        java.lang.String usershopUserName = null;
        java.lang.String usershopTelephone = null;
        java.lang.String usershopShopName = null;
        java.lang.String usershopAddressHouseNumber = null;
        java.lang.String usershopUserNameTelephone = null;
        java.lang.String usershopShopNameStr = null;

        // Mask 0x5 matches a usershop change or a full invalidate; a change to the listener alone
        // skips the text work.
        if ((dirtyFlags & 0x5L) != 0) {
                if (usershop != null) {
                    // read usershop.address
                    usershopAddress = usershop.address;
                    // read usershop.house_number
                    usershopHouseNumber = usershop.house_number;
                    // read usershop.userName
                    usershopUserName = usershop.userName;
                    // read usershop.telephone
                    usershopTelephone = usershop.telephone;
                    // read usershop.shopName
                    usershopShopName = usershop.shopName;
                }
                // For example, address "Road 5" with house_number null gives "Road 5", and both
                // null give an empty string rather than "nullnull".
                usershopAddressHouseNumber = (((usershopAddress) != (null)) ? (usershopAddress) : ("")) + (((usershopHouseNumber) != (null)) ? (usershopHouseNumber) : (""));
                // The space is always inserted, so a null name with telephone "123" shows " 123",
                // and a null entity shows a single space.
                usershopUserNameTelephone = (((usershopUserName) != (null)) ? (usershopUserName) : ("")) + (" ") + (((usershopTelephone) != (null)) ? (usershopTelephone) : (""));
                // The fixed label prefix always shows, followed by shopName or nothing.
                usershopShopNameStr = ("配送站点：") + (((usershopShopName) != (null)) ? (usershopShopName) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, usershopAddressHouseNumber);
            TextViewBindingAdapter.setText(this.mboundView2, usershopUserNameTelephone);
            TextViewBindingAdapter.setText(this.mboundView3, usershopShopNameStr);
        }
        // Mask 0x6 matches a listener change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(mOnitemclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usershop
        flag 1 (0x2L): onitemclick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
