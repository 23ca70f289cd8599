/*
 * Locates the nine named views of the profile layout in a ten-slot array and passes them to the
 * superclass, keeping only the root for itself. There are no variables: setVariable stores nothing
 * and executeBindings only clears the single flag. All content on these views is set by other code
 * through the public fields. The flag is set by invalidateAll, which the constructor calls.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlatro.eighteenfresh.R;

/** Bindings of fresh_mine_infomation_layout.xml. */
public class FreshMineInfomationLayoutBindingImpl extends FreshMineInfomationLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are given one per id; slot 0 is left for the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.title1, 2);
        sViewsWithIds.put(R.id.headlayout, 3);
        sViewsWithIds.put(R.id.mine_headimg, 4);
        sViewsWithIds.put(R.id.nicknamelayout, 5);
        sViewsWithIds.put(R.id.nickname, 6);
        sViewsWithIds.put(R.id.sexlayout, 7);
        sViewsWithIds.put(R.id.sex, 8);
        sViewsWithIds.put(R.id.phone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FreshMineInfomationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids, so the highest index is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FreshMineInfomationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the superclass's parameter order. For example, headlayout is
        // slot 3 but the first view argument, and phone is slot 9 but the sixth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so one pass is pending; that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and returns true without storing the value or requesting a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state; nothing is written to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
