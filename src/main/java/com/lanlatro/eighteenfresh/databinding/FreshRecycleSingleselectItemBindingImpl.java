/*
 * Concrete row binding: the constructor maps the row's three views, creates one click callback and
 * schedules a first bind. The setters store a variable, set its dirty bit and request a rebind.
 * executeBindings later copies the item's reason text and selection into the text view and check
 * box for whichever bits are set. Clicks on the root come back through _internalCallbackOnClick,
 * which reads both bindable fields at click time, so changing the listener needs no rebind.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A tap on the row reports the bound item to onSelectLisener through callback 1.
 */
public class FreshRecycleSingleselectItemBindingImpl extends FreshRecycleSingleselectItemBinding implements com.lanlatro.eighteenfresh.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views kept by id, so mapBindings only collects the tagged views.
     */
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
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x4; setters and
     * executeBindings touch it only under synchronized(this), so a bit set during a bind is kept
     * for the next one.
     */
    private long mDirtyFlags = -1L;

    public FreshRecycleSingleselectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, in index order: the root layout, the text view and the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreshRecycleSingleselectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each cast must match the layout's view type at that index, or construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        // Lets the root view be traced back to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first bind attaches that callback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4, which executeBindings treats as a full refresh that includes the
                // one-time click wiring.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false, so a caller can tell that the variable belongs to
        // another layout.
        if (39 == variableId) {
            setOnselect((com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem) variable);
        }
        else if (37 == variableId) {
            setOnSelectLisener((com.lanlatro.eighteenfresh.view.selectdialog.OnSelectLisener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnselect(@Nullable com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem Onselect) {
        this.mOnselect = Onselect;
        synchronized(this) {
            // Setting 0x1 before the rebind request makes the next executeBindings rewrite both
            // the text and the check box.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setOnSelectLisener(@Nullable com.lanlatro.eighteenfresh.view.selectdialog.OnSelectLisener OnSelectLisener) {
        this.mOnSelectLisener = OnSelectLisener;
        synchronized(this) {
            // 0x2 alone updates no view in executeBindings; the new listener is read only when the
            // row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step: a setter that runs during the bind sets its
            // bit in the fresh value and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so text and check state come from the same item even if the
        // field is replaced meanwhile.
        com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem onselect = mOnselect;
        java.lang.String onselectReasonStr = null;
        boolean onselectIsSelect = false;

        // 0x5 covers a new item or a full refresh. For example, if only setOnSelectLisener was
        // called, the flags are 0x2, 0x2 & 0x5 is 0, and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the text null and the check box unchecked.
                if (onselect != null) {
                    // read onselect.getReasonStr()
                    onselectReasonStr = onselect.getReasonStr();
                    // read onselect.isSelect
                    onselectIsSelect = onselect.getIsSelect();
                }
        }
        // Only a full refresh attaches the click callback; because invalidateAll runs in the
        // constructor, the first bind always attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, onselectReasonStr);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, onselectIsSelect);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onSelectLisener != null
        boolean onSelectLisenerJavaLangObjectNull = false;
        // onselect
        com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem onselect = mOnselect;
        // onSelectLisener
        com.lanlatro.eighteenfresh.view.selectdialog.OnSelectLisener onSelectLisener = mOnSelectLisener;

        // sourceId is not checked because this row has only callback 1; without a listener the tap
        // is dropped, and the item passed on may be null if none was set.
        onSelectLisenerJavaLangObjectNull = (onSelectLisener) != (null);
        if (onSelectLisenerJavaLangObjectNull) {

            onSelectLisener.onItemSelect(onselect);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onselect
        flag 1 (0x2L): onSelectLisener
        flag 2 (0x4L): null
    flag mapping end*/
}
