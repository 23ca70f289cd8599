/*
 * Shows an image and a seconds label from startEntity.data, a MutableLiveData of StartEntity.
 * Three dirty flags record what changed: the LiveData's value (0x1), the view model itself (0x2)
 * and a full invalidate (0x4). setStartEntity and onChangeStartEntityData only set flags and ask
 * for a rebind; executeBindings later snapshots the flags, re-reads the whole chain, re-points the
 * LiveData observer and pushes both values to the views.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of activity_start.xml. */
public class ActivityStartBindingImpl extends ActivityStartBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 view slots: the root FrameLayout, the ImageView and the TextView, at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full rebind, since executeBindings tests the combined mask
                // 0x7.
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
        // 51 is BR.startEntity; any other id is refused with false.
        if (51 == variableId) {
            setStartEntity((com.lanlatro.eighteenfresh.login.viewmodels.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartEntity(@Nullable com.lanlatro.eighteenfresh.login.viewmodels.StartViewModel StartEntity) {
        this.mStartEntity = StartEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners first, then schedules the rebind that reads the new model.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whatever LiveData executeBindings last registered.
                return onChangeStartEntityData((androidx.lifecycle.MutableLiveData<com.lanlatro.eighteenfresh.login.entitys.StartEntity<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartEntityData(androidx.lifecycle.MutableLiveData<com.lanlatro.eighteenfresh.login.entitys.StartEntity<java.lang.String>> StartEntityData, int fieldId) {
        // BR._all: the countdown entity was emitted again
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under one lock means a change during the rebind sets
        // fresh flags and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.login.viewmodels.StartViewModel startEntity = mStartEntity;
        androidx.lifecycle.MutableLiveData<com.lanlatro.eighteenfresh.login.entitys.StartEntity<java.lang.String>> startEntityData = null;
        com.lanlatro.eighteenfresh.login.entitys.StartEntity<java.lang.String> startEntityDataGetValue = null;
        java.lang.String startEntityDataImgUrl = null;
        int startEntityDataGotime = 0;
        java.lang.String startEntityDataGotimeS = null;

        // 0x7 joins all three flags, so any change recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (startEntity != null) {
                    // read startEntity.data
                    startEntityData = startEntity.getData();
                }
                // Runs even when the model is null: registering null drops the old observer, and a
                // new model's LiveData replaces the old one. LiveData updates arrive only once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, startEntityData);
                if (startEntityData != null) {
                    // read startEntity.data.getValue()
                    startEntityDataGetValue = startEntityData.getValue();
                }
                // With no model, no LiveData or no value, imgUrl stays null and gotime 0, so the
                // label reads "0s"; a gotime of 3 gives "3s".
                if (startEntityDataGetValue != null) {
                    // read startEntity.data.getValue().imgUrl
                    startEntityDataImgUrl = startEntityDataGetValue.getImgUrl();
                    // read startEntity.data.getValue().gotime
                    startEntityDataGotime = startEntityDataGetValue.getGotime();
                }
                // read (startEntity.data.getValue().gotime) + ("s")
                startEntityDataGotimeS = (startEntityDataGotime) + ("s");
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrcNoPlaceholder(this.mboundView1, startEntityDataImgUrl);
            // TextViewBindingAdapter skips setText when the text is unchanged, so a rebind with
            // the same value does not touch the view.
            TextViewBindingAdapter.setText(this.mboundView2, startEntityDataGotimeS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startEntity.data
        flag 1 (0x2L): startEntity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
