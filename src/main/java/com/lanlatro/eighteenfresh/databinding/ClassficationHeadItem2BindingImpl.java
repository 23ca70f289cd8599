/*
 * Each setter records which input changed as a bit in mDirtyFlags under the instance lock,
 * notifies observers and requests a rebind. executeBindings takes and clears that mask and
 * refreshes the image and title together when the entity changes, or sets the root listener when
 * the listener changes. The image and title views are held by the parent class, so only the root
 * layout is kept here.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one category head: the root takes the click listener, the image and title come from
 * titleBean.
 */
public class ClassficationHeadItem2BindingImpl extends ClassficationHeadItem2Binding  {

    /**
     * Both are null, so all three views are found through binding tags rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClassficationHeadItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has three slots: 0 is the root layout, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassficationHeadItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit on its own matches both masks in executeBindings, so the next bind
                // refreshes the image, the title and the listener.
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
        // Other ids return false; a value of the wrong type throws ClassCastException at the cast.
        if (54 == variableId) {
            setTitleBean((com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // The bit is set under the lock that executeBindings holds while it takes and clears
            // the mask, so a change made mid-bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity titleBean = mTitleBean;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String titleBeanUrl = null;
        java.lang.String titleBeanTitle = null;

        // Mask 0x5 matches an entity change or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null titleBean leaves url and title null, and those nulls are still passed on
                // below, so the views do not keep an earlier entity's content.
                if (titleBean != null) {
                    // read titleBean.url
                    titleBeanUrl = titleBean.getUrl();
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.image, titleBeanUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleBeanTitle);
        }
        // Mask 0x6 matches a listener change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
