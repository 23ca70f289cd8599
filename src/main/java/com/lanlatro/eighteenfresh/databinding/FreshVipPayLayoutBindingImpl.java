/*
 * Wires the fresh_vip_pay_layout hierarchy into the abstract class's fields and drives the
 * included title bar. Static tables assign id'd views and the include to slots in a 17-entry
 * array. The public constructor fills that array from the root, and the private one casts the
 * slots into fields. The title binding is registered as a child, and invalidation, pending-work
 * checks, the lifecycle owner and execution are each forwarded to it. After an invalidation, the
 * title, left-button and colour flags are pushed into the child.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

public class FreshVipPayLayoutBindingImpl extends FreshVipPayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView and slot 1 the LinearLayout inside it, whose include fills
        // slot 2 with the title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"fresh_titlelayout_databinding"},
            new int[] {2},
            new int[] {R.layout.fresh_titlelayout_databinding});
        // Slots 3 to 16 hold views with ids; the ScrollView root has no id entry because it is
        // reached as slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mine_headimg, 3);
        sViewsWithIds.put(R.id.head_girl, 4);
        sViewsWithIds.put(R.id.mine_name, 5);
        sViewsWithIds.put(R.id.breif, 6);
        sViewsWithIds.put(R.id.membertime, 7);
        sViewsWithIds.put(R.id.rule, 8);
        sViewsWithIds.put(R.id.vipad_layout, 9);
        sViewsWithIds.put(R.id.bjhyzx_recycle, 10);
        sViewsWithIds.put(R.id.viprecyclelayout, 11);
        sViewsWithIds.put(R.id.paytype1, 12);
        sViewsWithIds.put(R.id.paycheck1, 13);
        sViewsWithIds.put(R.id.paytype2, 14);
        sViewsWithIds.put(R.id.paycheck2, 15);
        sViewsWithIds.put(R.id.buyvipnow, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.lanlatro.eighteenfresh.databinding.FreshTitlelayoutDatabindingBinding mboundView11;

    public FreshVipPayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FreshVipPayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then casts slots in the abstract constructor's order; for
        // example, slot 10 becomes bjhyzxRecycle and slot 16 becomes buyvipnow.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Both untagged containers have the tags used for mapping cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.mboundView11 = (com.lanlatro.eighteenfresh.databinding.FreshTitlelayoutDatabindingBinding) bindings[2];
        // Marks the title binding as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Starts the first pass and replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and it means the title values must be pushed again.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title binding uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the id and the value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under invalidateAll's lock, so an invalidation that arrives
        // mid-pass waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // First pass, with dirtyFlags at 0x1: the title comes from R.string.ktbjhy, showleft is
        // true and whiteornot is false. With flags at 0, all three are skipped.
        if ((dirtyFlags & 0x1L) != 0) {

            mboundView11.setTitle(getRoot().getResources().getString(R.string.ktbjhy));
            mboundView11.setShowleft(true);
            mboundView11.setWhiteornot(false);
        }
        // Runs on every pass, so the child's own pending changes are still applied.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
