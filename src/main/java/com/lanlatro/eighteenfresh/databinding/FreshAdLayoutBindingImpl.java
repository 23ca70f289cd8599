/*
 * Concrete binding for fresh_ad_layout that shows the first picture of the bean and forwards two
 * taps to the dialog listener. The setters record which variable changed in mDirtyFlags under a
 * lock and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views that depend on them. Clicks go through two callback objects built once in the constructor.
 * Each carries a source id that _internalCallbackOnClick switches on, reading the listener and
 * bean at tap time. Bit 0x4 stands for a full refresh and is the only bit that attaches the click
 * listeners.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshAdLayoutBindingImpl extends FreshAdLayoutBinding implements com.lanlatro.eighteenfresh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the three slots are filled from views the layout marks for binding:
        // the root at 0, the picture view at 1 and close at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public FreshAdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the picture view and the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreshAdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.close.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to mCallback8, which is set on the picture view. Source id 2 belongs
        // to mCallback9, which is set on close.
        mCallback9 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings both attaches the click listeners and loads
        // the picture.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1 or 0x2 bits. Every block in executeBindings
                // still runs, because each one tests for 0x4.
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
        // Ids 35 and 12 match the ids the setters pass to notifyPropertyChanged for the listener
        // and the bean. Any other id leaves both untouched and returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        // onDialogClickLisener
        if (35 == variableId) {
            setOnDialogClickLisener((com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener) variable);
        }
        // bean
        else if (12 == variableId) {
            setBean((com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnDialogClickLisener(@Nullable com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener OnDialogClickLisener) {
        this.mOnDialogClickLisener = OnDialogClickLisener;
        synchronized(this) {
            // Bit 0x1 alone never matches the 0x4 or 0x6 tests in executeBindings, so a new
            // listener causes no view update. The callbacks read mOnDialogClickLisener at the
            // moment of the tap instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setBean(@Nullable com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass recomputes the image url. For flags
            // 0x2, 0x2 & 0x6 = 0x2 reloads the picture, while 0x2 & 0x4 = 0 leaves the listeners
            // alone.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the bean variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(12);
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
            // Copying and then zeroing under one lock means a setter running during this pass sets
            // fresh bits and gets its own rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingImagesImageRes = null;
        // Each field is read once into a local, so the whole pass works from the same values even
        // if a setter runs meanwhile.
        com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener onDialogClickLisener = mOnDialogClickLisener;
        com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo bean = mBean;
        com.lanlatro.eighteenfresh.main.entity.ActivityH5PagePictureVo bindingImages = null;
        java.util.List<com.lanlatro.eighteenfresh.main.entity.ActivityH5PagePictureVo> beanPagePictureVoList = null;

        // 0x6 covers a bean change (0x2) and a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // Each step checks the step before it, so a null bean or a null or empty list
                // leaves the image url null rather than throwing.
                if (bean != null) {
                    // read bean.pagePictureVoList
                    beanPagePictureVoList = bean.pagePictureVoList;
                }


                // Only index 0 is read; the other pictures in the list do not affect this view.
                if (beanPagePictureVoList != null && !beanPagePictureVoList.isEmpty()) {
                    // read bean.pagePictureVoList[0]
                    bindingImages = beanPagePictureVoList.get(0);
                }


                if (bindingImages != null) {
                    // read bindingImages.imageRes
                    bindingImagesImageRes = bindingImages.imageRes;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, because the two callback objects are created once
            // and never replaced.
            this.close.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on every bean change and passes the url even when it is null.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrcNoPlaceholder(this.mboundView1, bindingImagesImageRes);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onDialogClickLisener != null
        boolean onDialogClickLisenerJavaLangObjectNull = false;
        // onDialogClickLisener
        com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener onDialogClickLisener = mOnDialogClickLisener;
        // bean
        com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo bean = mBean;



        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onDialogClickLisener
                onDialogClickLisener = mOnDialogClickLisener;
                // bean
                bean = mBean;

                // With a null listener, the tap does nothing.
                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {






                    // A tap on the picture hands over the current bean, which may itself be null.
                    onDialogClickLisener.onOtherLisener(bean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                onDialogClickLisener = mOnDialogClickLisener;


                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {




                    // A close tap always passes null to the cancel callback, whatever the bean is.
                    onDialogClickLisener.onCancelLisener(null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDialogClickLisener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
