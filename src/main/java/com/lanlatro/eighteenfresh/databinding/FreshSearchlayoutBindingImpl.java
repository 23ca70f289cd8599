/*
 * Concrete binding for the search screen. A static table maps view ids to slots, and the
 * constructor casts those slots into the base class fields. The dirty flag only records whether
 * the single pass has run. There are no variables and no bound expressions, so executeBindings
 * changes no view.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.auth.R;

public class FreshSearchlayoutBindingImpl extends FreshSearchlayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Each entry maps a view id to its slot index; slots 1 through 10 must match the
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231464, 1);
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(2131231455, 3);
        sViewsWithIds.put(2131231450, 4);
        sViewsWithIds.put(2131230889, 5);
        sViewsWithIds.put(2131230897, 6);
        sViewsWithIds.put(2131230891, 7);
        sViewsWithIds.put(2131231381, 8);
        sViewsWithIds.put(2131231073, 9);
        sViewsWithIds.put(2131231463, 10);
    }

    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;

    public FreshSearchlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Eleven slots: the root sits at 0 and the id views at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FreshSearchlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Casts follow the base constructor's parameter order: slot 5 goes to cartlayout, 7 to
        // cartnum and 6 to cartview. Moving an id to another slot in the static table needs the
        // same change here, or a cast fails.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, since nothing is bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared. hasPendingBindings then returns false until invalidateAll
            // sets it again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }
}
