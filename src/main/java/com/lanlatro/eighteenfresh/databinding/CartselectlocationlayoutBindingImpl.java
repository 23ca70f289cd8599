/*
 * Implements the location-selection binding. It looks up the layout's views once, stores the
 * variables and writes changes into the views on the next rebind. Each setter records which
 * variable changed as a bit in mDirtyFlags and requests a rebind. executeBindings later copies and
 * clears those bits and touches only the views whose bits are set. The location's poi name and
 * address feed two text views, and the click handler goes on an inner LinearLayout. Bit 0x8 marks
 * a full refresh.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

public class CartselectlocationlayoutBindingImpl extends CartselectlocationlayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills. Slots 4 to 15 come
        // from this table. Slots 0 to 3 are not listed here and are the views cast into
        // mboundView0 to mboundView3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230817, 4);
        sViewsWithIds.put(2131230806, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(2131231032, 7);
        sViewsWithIds.put(2131231033, 8);
        sViewsWithIds.put(2131231462, 9);
        sViewsWithIds.put(2131231381, 10);
        sViewsWithIds.put(2131231196, 11);
        sViewsWithIds.put(R.id.cityrecycle, 12);
        sViewsWithIds.put(com.mobile.auth.R.id.scrollView, 13);
        sViewsWithIds.put(2131231278, 14);
        sViewsWithIds.put(2131231284, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CartselectlocationlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CartselectlocationlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields. No variable here is observed for field changes, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout marked this view with a tag so mapBindings could find it. Clearing the tag
        // after lookup frees it for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view can
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. 0x8 alone is enough because each
                // update check in executeBindings also tests bit 0x8.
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
        // An id this layout doesn't know leaves variableSet false so the caller can tell it was
        // not taken. The value is cast without a check, so a value of the wrong type throws
        // ClassCastException.
        if (47 == variableId) {
            setPoinfoclick((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setAmapLocation((com.amap.api.location.AMapLocation) variable);
        }
        else if (46 == variableId) {
            setPoinfo((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoinfoclick(@Nullable android.view.View.OnClickListener Poinfoclick) {
        this.mPoinfoclick = Poinfoclick;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 check, which re-applies the click listener on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Fires the same id that setVariable matches for this variable, so observers of the
        // binding see the change.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAmapLocation(@Nullable com.amap.api.location.AMapLocation amapLocation) {
        this.mAmapLocation = amapLocation;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa checks, which re-read the poi name and address and rewrite
            // both text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPoinfo(@Nullable com.amap.api.services.core.PoiItem Poinfo) {
        this.mPoinfo = Poinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs while the views are being
        // written then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressMAmapLocationAddress = null;
        java.lang.String aMapLocationPoiName = null;
        android.view.View.OnClickListener poinfoclick = mPoinfoclick;
        com.amap.api.location.AMapLocation aMapLocation = mAmapLocation;

        // 0xa is 0x2 or 0x8, meaning a new location or a full refresh. With a null location both
        // strings stay null, so the two text views are set to null text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (aMapLocation != null) {
                    // read aMapLocation.poiName
                    aMapLocationPoiName = aMapLocation.getPoiName();
                    // read aMapLocation.address
                    addressMAmapLocationAddress = aMapLocation.getAddress();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null poinfoclick removes whatever listener this view had before.
            this.mboundView1.setOnClickListener(poinfoclick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // For example, after setAmapLocation, mboundView2 shows getPoiName() and mboundView3
            // shows getAddress() of that fix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, aMapLocationPoiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressMAmapLocationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
