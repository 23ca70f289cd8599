/*
 * Drives the update dialog's six views from a SysAppVersionBo and routes its two button clicks to
 * an OnDialogClickLisener. The dirty bits are 0x1 for bean, 0x2 for the listener and 0x4 for a
 * full refresh. executeBindings rewrites the texts and the progress and confirm visibility under
 * 0x5, and attaches the click callbacks only under 0x4. Each callback is made once in the
 * constructor with a source id, and both read mBean and mOnDialogClickLisener at click time.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * CommonDialog finds setBean and setOnDialogClickLisener on this class by reflection. Callbacks: 1
 * cancel, 2 confirm.
 */
public class FreshUpdateDialogBindingImpl extends FreshUpdateDialogBinding implements com.lanlatro.eighteenfresh.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FreshUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views mapped: the root, two texts, the progress bar and the two
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FreshUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings: 0x4 & 0x5 refreshes the content and
                // 0x4 & 0x4 sets the click listeners.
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
        // Maps the bean and listener variable ids to their setters. Other ids return false.
        if (12 == variableId) {
            setBean((com.lanlatro.eighteenfresh.entitys.SysAppVersionBo) variable);
        }
        else if (35 == variableId) {
            setOnDialogClickLisener((com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.lanlatro.eighteenfresh.entitys.SysAppVersionBo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setOnDialogClickLisener(@Nullable com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener OnDialogClickLisener) {
        this.mOnDialogClickLisener = OnDialogClickLisener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so setting the listener triggers no view work;
            // the clicks pick it up directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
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
        com.lanlatro.eighteenfresh.entitys.SysAppVersionBo bean = mBean;
        java.lang.String beanAppName = null;
        java.lang.String beanInstructions = null;
        boolean beanShowloading = false;
        int beanShowloadingViewVISIBLEViewGONE = 0;
        int beanShowloadingViewGONEViewVISIBLE = 0;

        // Example: a bean with showloading true gives the progress bar VISIBLE and the confirm
        // button GONE. A null bean gives null texts, the progress bar GONE and the confirm button
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.appName
                    beanAppName = bean.appName;
                    // read bean.instructions
                    beanInstructions = bean.instructions;
                    // read bean.showloading
                    beanShowloading = bean.showloading;
                }

                // read bean.showloading ? View.VISIBLE : View.GONE
                beanShowloadingViewVISIBLEViewGONE = ((beanShowloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.showloading ? View.GONE : View.VISIBLE
                beanShowloadingViewGONEViewVISIBLE = ((beanShowloading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanInstructions);
            this.mboundView3.setVisibility(beanShowloadingViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(beanShowloadingViewGONEViewVISIBLE);
        }
        // Only a full refresh sets the listeners; setting bean (0x1) or the listener (0x2) alone
        // never reassigns them.
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView4 is tied to callback 1 (cancel) and mboundView5 to callback 2 (confirm),
            // the view that is hidden while loading.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the callback objects with the id given at construction; an id other than 1 or
        // 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // bean
                com.lanlatro.eighteenfresh.entitys.SysAppVersionBo bean = mBean;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener onDialogClickLisener = mOnDialogClickLisener;

                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {

                    // Passes the bean as it is at click time, which may be null.
                    onDialogClickLisener.onCancelLisener(bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // bean
                com.lanlatro.eighteenfresh.entitys.SysAppVersionBo bean = mBean;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener onDialogClickLisener = mOnDialogClickLisener;

                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {

                    // Same as cancel but calls onConfirmLisener. A GONE confirm view receives no
                    // taps, so this does not fire from the screen while bean.showloading is true.
                    onDialogClickLisener.onConfirmLisener(bean);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): onDialogClickLisener
        flag 2 (0x4L): null
    flag mapping end*/
}
