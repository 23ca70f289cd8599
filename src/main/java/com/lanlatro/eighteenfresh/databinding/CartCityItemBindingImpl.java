/*
 * Keeps the city row's single TextView in step with the bound CityEntity. setCityentity stores the
 * entity, marks dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * flags under the object lock, reads the city name once and writes it to the TextView. Both views
 * are located by binding tags, since no ids are registered.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of cart_city_item.xml. */
public class CartCityItemBindingImpl extends CartCityItemBinding {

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
    private final android.widget.TextView mboundView1;

    public CartCityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: the root LinearLayout plus the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CartCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit; it lies inside the 0x3 mask, so the text is
                // rewritten even if the entity never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set; the flags are read under the same lock the setters use
        // to write them.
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
        // Any other id returns false, which tells a generic caller that this layout has no such
        // variable.
        if (4 == variableId) {
            setCityentity((com.lanlatro.eighteenfresh.map.entity.CityEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityentity(@Nullable com.lanlatro.eighteenfresh.map.entity.CityEntity Cityentity) {
        this.mCityentity = Cityentity;
        synchronized(this) {
            // OR-ing keeps a pending refresh-all bit (0x2) when the entity is set before the first
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for this entity.
        notifyPropertyChanged(4);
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
            // Copying and then zeroing under the lock means a setter call during this pass sets a
            // fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.map.entity.CityEntity cityentity = mCityentity;
        java.lang.String cityentityCityname = null;

        // 0x3 covers a new entity (0x1) or a full refresh (0x2). For example, right after
        // construction the flags are 0x2, so the text is set even while the entity is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cityentity != null) {
                    // read cityentity.cityname
                    cityentityCityname = cityentity.getCityname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity the name stays null and the TextView is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, cityentityCityname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityentity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
