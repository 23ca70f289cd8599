/*
 * Wires the fresh_vip_layout hierarchy into the abstract class's fields and drives the included
 * title bar. A static table assigns each id'd view a slot in a 22-entry array. The public
 * constructor fills that array from the root view, and the private one casts each slot into its
 * field. The included title binding is registered as a child, and invalidation, pending-work
 * checks, the lifecycle owner and execution are each forwarded to it. On a rebind after
 * invalidation, the title text and left-button flag are pushed into that child.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

public class FreshVipLayoutBindingImpl extends FreshVipLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the include inside it fills slot 1 with the binding
        // inflated from fresh_titlelayout_databinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"fresh_titlelayout_databinding"},
            new int[] {1},
            new int[] {R.layout.fresh_titlelayout_databinding});
        // Slots 2 to 21 hold views with ids; the scrollView id is referenced through
        // com.mobile.auth.R, the rest through the app's own R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mobile.auth.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.mine_headimg, 3);
        sViewsWithIds.put(R.id.head_girl, 4);
        sViewsWithIds.put(R.id.mine_name, 5);
        sViewsWithIds.put(R.id.breif, 6);
        sViewsWithIds.put(R.id.membertime, 7);
        sViewsWithIds.put(R.id.rule, 8);
        sViewsWithIds.put(R.id.vipad_layout, 9);
        sViewsWithIds.put(R.id.buyvip, 10);
        sViewsWithIds.put(R.id.bjhyzx_recycle, 11);
        sViewsWithIds.put(R.id.mflclayout, 12);
        sViewsWithIds.put(R.id.mflcRecycle, 13);
        sViewsWithIds.put(R.id.zxyhlayout, 14);
        sViewsWithIds.put(R.id.vipRecycle2, 15);
        sViewsWithIds.put(R.id.hyzsjlayout, 16);
        sViewsWithIds.put(R.id.hyzsjRecycle, 17);
        sViewsWithIds.put(R.id.tomembergoods, 18);
        sViewsWithIds.put(R.id.bjrlayout, 19);
        sViewsWithIds.put(R.id.bjrRecycle, 20);
        sViewsWithIds.put(R.id.gobuyvip, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included title bar; executeBindings feeds it the title and showleft
     * values.
     */
    @NonNull
    private final com.lanlatro.eighteenfresh.databinding.FreshTitlelayoutDatabindingBinding mboundView01;

    public FreshVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the 22 slots, in the order set by the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FreshVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then casts each slot to the view type its field expects, in the
        // abstract constructor's order; for example, slot 11 becomes bjhyzxRecycle and slot 20
        // becomes bjrRecycle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done, the tag that located the root view is no longer needed, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.lanlatro.eighteenfresh.databinding.FreshTitlelayoutDatabindingBinding) bindings[1];
        // Marks the title binding as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first binding pass; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and it means the title values must be pushed again.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so the title bar re-runs its own bindings in the same
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when only the title bar has work pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding uses the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the id and the value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock that invalidateAll takes, so an
        // invalidation that arrives during this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // First pass: dirtyFlags is 0x1, so the title comes from R.string.hyzx and showleft is
        // false. A later pass with 0 skips both setters.
        if ((dirtyFlags & 0x1L) != 0) {

            mboundView01.setTitle(getRoot().getResources().getString(R.string.hyzx));
            mboundView01.setShowleft(false);
        }
        // Runs on every pass, so the child's own pending changes are applied even when this
        // binding had none.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
