/*
 * Fills one address row from a UserAddress and sets a click listener on the row's root.
 * setUserAddress sets dirty bit 0x1, setOnItemClickLisener sets 0x2, and invalidateAll sets 0x4.
 * executeBindings clears the flags under the lock and runs two independent groups. Mask 0x5
 * rewrites the name, telephone and combined address texts, and mask 0x6 reapplies the listener, so
 * changing one variable does not redo the other's work.
 */
package com.lanlatro.eighteenfresh.databinding;

import com.lanlatro.eighteenfresh.R;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of fresh_location_item.xml. */
public class FreshLocationItemBindingImpl extends FreshLocationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views are given the slots after the bound ones: tag4 4, tag1 5, tag2 6, tag3 7
        // and next 8, which is why mapBindings gets 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag4, 4);
        sViewsWithIds.put(R.id.tag1, 5);
        sViewsWithIds.put(R.id.tag2, 6);
        sViewsWithIds.put(R.id.tag3, 7);
        sViewsWithIds.put(R.id.next, 8);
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

    public FreshLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FreshLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the bound TextViews without ids and stay private; the id-only views go
        // to the base class in the order it expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // invalidateAll sets only 0x4, which lies in both masks 0x5 and 0x6, so it forces
                // both the texts and the listener to be written again.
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
        // Accepts id 57 for the address and id 36 for the listener, the same ids their setters
        // report; any other id returns false.
        if (57 == variableId) {
            setUserAddress((com.lanlatro.eighteenfresh.mine.entity.UserAddress) variable);
        }
        else if (36 == variableId) {
            setOnItemClickLisener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserAddress(@Nullable com.lanlatro.eighteenfresh.mine.entity.UserAddress UserAddress) {
        this.mUserAddress = UserAddress;
        synchronized(this) {
            // Only the address bit is set, so the next pass skips reapplying the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setOnItemClickLisener(@Nullable android.view.View.OnClickListener OnItemClickLisener) {
        this.mOnItemClickLisener = OnItemClickLisener;
        synchronized(this) {
            // Only the listener bit is set, so the next pass skips rebuilding the three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one lock keeps bits set by concurrent setters for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.mine.entity.UserAddress userAddress = mUserAddress;
        java.lang.String userAddressUserNameByGender = null;
        java.lang.String userAddressTelephone = null;
        java.lang.String userAddressAddress = null;
        java.lang.String userAddressHouseNumber = null;
        java.lang.String userAddressAddressHouseNumber = null;

        // Worked case: after only setOnItemClickLisener the flags are 0x2, and 0x2 & 0x5 = 0, so
        // this block and the text writes are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no address set, all locals stay null, so the name and telephone views are
                // given null and the address view gets an empty string.
                if (userAddress != null) {
                    // read userAddress.userNameByGender
                    userAddressUserNameByGender = userAddress.getUserNameByGender();
                    // read userAddress.telephone
                    userAddressTelephone = userAddress.telephone;
                    // read userAddress.address
                    userAddressAddress = userAddress.address;
                    // read userAddress.house_number
                    userAddressHouseNumber = userAddress.house_number;
                }
                // Each part becomes an empty string if null, and the two are joined with no
                // separator: "A" and "12" give "A12", and a null address with "12" gives "12".
                userAddressAddressHouseNumber = (((userAddressAddress) != (null)) ? (userAddressAddress) : ("")) + (((userAddressHouseNumber) != (null)) ? (userAddressHouseNumber) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The name comes from getUserNameByGender, while telephone, address and house_number
            // are read as fields.
            TextViewBindingAdapter.setText(this.mboundView1, userAddressUserNameByGender);
            TextViewBindingAdapter.setText(this.mboundView2, userAddressTelephone);
            TextViewBindingAdapter.setText(this.mboundView3, userAddressAddressHouseNumber);
        }
        // Worked case: flags 0x2 & 0x6 = 0x2, so the root gets the current listener; a null
        // listener is passed on too and replaces any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(mOnItemClickLisener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userAddress
        flag 1 (0x2L): onItemClickLisener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
