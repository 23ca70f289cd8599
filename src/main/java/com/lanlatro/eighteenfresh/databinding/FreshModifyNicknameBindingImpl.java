/*
 * Drives the nickname dialog layout. setBean and setOnDialogClickLisener each store a value, set a
 * dirty bit and request a rebind; executeBindings then writes the bean into the EditText and adds
 * the listener's TextWatcher to it. Two click callbacks, created once in the constructor, are
 * attached to the two TextViews on the first pass and route back through _internalCallbackOnClick
 * with source 1 or 2. The callbacks read the current listener and bean when a click happens, so
 * changing either later needs no new click wiring.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bindings of fresh_modify_nickname.xml: the field shows the bean and gets the listener's text
 * watcher; source 1 cancels (with null), source 2 confirms with the bean.
 */
public class FreshModifyNicknameBindingImpl extends FreshModifyNicknameBinding implements com.lanlatro.eighteenfresh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view in this layout has an id in the map; all four views are found as
        // bound views in slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FreshModifyNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the EditText and the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreshModifyNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 2);
        // Bit 0x4 makes the first pass run all three blocks in executeBindings, including
        // attaching the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes by the BR ids that the setters also notify; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (com.lanlatro.eighteenfresh.BR.onDialogClickLisener == variableId) {
            setOnDialogClickLisener((com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener) variable);
        }
        else if (com.lanlatro.eighteenfresh.BR.bean == variableId) {
            setBean((java.lang.String) variable);
        }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass fetches this listener's TextWatcher and adds it to the
     * EditText.
     */
    public void setOnDialogClickLisener(@Nullable com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener OnDialogClickLisener) {
        this.mOnDialogClickLisener = OnDialogClickLisener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlatro.eighteenfresh.BR.onDialogClickLisener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next pass rewrites the EditText text; a confirm click before then
     * already sees the new value.
     */
    public void setBean(@Nullable java.lang.String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlatro.eighteenfresh.BR.bean);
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
            // Resetting the bits under the lock keeps a setter call made during this pass pending
            // for the next one.
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener onDialogClickLisener = mOnDialogClickLisener;
        java.lang.String bean = mBean;
        // Stays null when the listener is null, and then no watcher is added.
        android.text.TextWatcher onDialogClickLisenerTextWatcher = null;

        // 0x5 is the listener bit (0x1) or invalidation (0x4); a change to bean alone does not
        // fetch the watcher again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (onDialogClickLisener != null) {
                    // read onDialogClickLisener.textWatcher
                    onDialogClickLisenerTextWatcher = onDialogClickLisener.getTextWatcher();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean);
        }
        // addTextChangedListener adds the watcher fetched in this pass without removing any added
        // earlier, so each pass with bit 0x1 or 0x4 set and a non-null watcher registers one more.
        if ((dirtyFlags & 0x5L) != 0 && onDialogClickLisenerTextWatcher != null) {

            this.mboundView1.addTextChangedListener(onDialogClickLisenerTextWatcher);
        }
        // Runs only when bit 0x4 is set, which happens on the first pass and after invalidateAll;
        // the callbacks never change, so other passes skip this.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field when the click happens, so the listener set most recently is used; with
        // no listener the click is ignored.
        com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener onDialogClickLisener = mOnDialogClickLisener;
        if (onDialogClickLisener == null) {
            return;
        }
        // Source 1 always cancels with null. Any other source, which here can only be 2, confirms
        // with the current bean: after setBean("Tom"), a click on the second TextView calls
        // onConfirmLisener("Tom").
        if (sourceId == 1) {
            onDialogClickLisener.onCancelLisener(null);
        }
        else {
            onDialogClickLisener.onConfirmLisener(mBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDialogClickLisener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
