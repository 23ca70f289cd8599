/*
 * Binds the cartloctaionitem1 row. It keeps the root layout and two text views for data, and it
 * maps currentview by id for the parent class. setPoinfo and setPoinfoclick each store their
 * value, set a bit in mDirtyFlags under the instance lock, notify observers and request a rebind.
 * executeBindings then takes and clears the mask and refreshes only the views whose inputs
 * changed, while invalidateAll forces all of them.
 */
package com.lanlatro.eighteenfresh.databinding;

import com.lanlatro.eighteenfresh.R;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of cartloctaionitem1.xml. */
public class Cartloctaionitem1BindingImpl extends Cartloctaionitem1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // currentview has no binding tag, so it is found by its id and placed in slot 3 of the
        // mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public Cartloctaionitem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Cartloctaionitem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the parent, which keeps it as the public currentview.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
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
                // The 0x4 bit on its own satisfies both masks in executeBindings, so every bound
                // view refreshes.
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
        // Any other id returns false, so callers learn this layout lacks that variable.
        if (46 == variableId) {
            setPoinfo((com.amap.api.services.core.PoiItem) variable);
        }
        else if (47 == variableId) {
            setPoinfoclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoinfo(@Nullable com.amap.api.services.core.PoiItem Poinfo) {
        this.mPoinfo = Poinfo;
        synchronized(this) {
            // This uses the lock that executeBindings takes while clearing the mask, so a change
            // made mid-bind waits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setPoinfoclick(@Nullable android.view.View.OnClickListener Poinfoclick) {
        this.mPoinfoclick = Poinfoclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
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
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem poinfo = mPoinfo;
        java.lang.String poinfoTitle = null;
        java.lang.String poinfoSnippet = null;

        // Mask 0x5 covers a poinfo change or a full invalidate; a listener-only change leaves the
        // texts alone.
        if ((dirtyFlags & 0x5L) != 0) {
                if (poinfo != null) {
                    // read poinfo.title
                    poinfoTitle = poinfo.getTitle();
                    // read poinfo.snippet
                    poinfoSnippet = poinfo.getSnippet();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null poinfo, both texts are still set, to null, which empties whatever an
            // earlier item left.
            TextViewBindingAdapter.setText(this.mboundView1, poinfoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, poinfoSnippet);
        }
        // Mask 0x6 covers a listener change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(mPoinfoclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poinfo
        flag 1 (0x2L): poinfoclick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
