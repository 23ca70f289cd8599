/*
 * Binds the order list screen, which nests the fresh_titlelayout_databinding layout as a child
 * binding. The parent passes invalidation, pending-binding checks and the lifecycle owner on to
 * that child. On a full refresh it sets the child's title and left-side flag, then runs the
 * child's own bindings in the same pass. It holds no variables, and invalidateAll is the only
 * method here that sets its dirty flag.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

public class FreshOrderlistLayoutBindingImpl extends FreshOrderlistLayoutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Four slots: the root at 0, the included title layout at 1 under root index 0, then the
		// tab strip at 2 and the pager at 3, both found by id.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, 
			new String[] {"fresh_titlelayout_databinding"},
			new int[] {1},
			new int[] {com.lanlatro.eighteenfresh.R.layout.fresh_titlelayout_databinding});
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tablayout, 2);
		sViewsWithIds.put(R.id.viewpager, 3);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView01;
	@NonNull
	private final FreshTitlelayoutDatabindingBinding mboundView0;

	public FreshOrderlistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private FreshOrderlistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.flyco.tablayout.SlidingTabLayout2) bindings[2]
			, (androidx.viewpager2.widget.ViewPager2) bindings[3]
			);
		// mboundView0 holds the included child binding from slot 1, and mboundView01 holds the
		// root LinearLayout; registering the child ties it to this parent binding.
		this.mboundView0 = (FreshTitlelayoutDatabindingBinding) bindings[1];
		setContainedBinding(this.mboundView0);
		this.mboundView01 = (android.widget.LinearLayout) bindings[0];
		this.mboundView01.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		// The child is invalidated too, so its views are redrawn along with the parent's.
		mboundView0.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the child also counts as pending for the parent.
		if (mboundView0.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The child gets the same owner, so any lifecycle-aware values inside it follow the screen
		// this binding belongs to.
		mboundView0.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// There are no variables here, so nothing is stored, yet the method returns true for every
		// id.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		if ((dirtyFlags & 0x1L) != 0) {

			// The title text comes from the string resource R.string.wddd, looked up through the
			// root view's resources.
			mboundView0.setTitle(getRoot().getResources().getString(R.string.wddd));
			mboundView0.setShowleft(true);
		}
		// Runs after the child's variables are set above, so the child shows the new title in this
		// same pass; it runs even when no flag was set, letting the child flush its own pending
		// changes.
		executeBindingsOn(mboundView0);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
