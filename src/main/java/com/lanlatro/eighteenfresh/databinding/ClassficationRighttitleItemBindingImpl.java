/*
 * Implements the title row binding. Each setter stores its variable, raises its bit in mDirtyFlags
 * and asks for a rebind. executeBindings then reads the mask once and updates only the views whose
 * inputs changed. The title text comes from the entity's getTitle(), and the listener goes on the
 * root LinearLayout, so a tap anywhere on the row reaches it. Setters and the binding pass share
 * the mask, so every read and write of it is synchronized on this.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of classfication_righttitle_item.xml. */
public class ClassficationRighttitleItemBindingImpl extends ClassficationRighttitleItemBinding {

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

    public ClassficationRighttitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: index 0 is the root LinearLayout and index 1 the title. No view is
        // found by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClassficationRighttitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used to locate the view during mapping, so the view's tag slot is free
        // for other use.
        this.title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit 0x4, so the first pass sets
        // both the text and the listener.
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
        // Id 54 selects the entity and id 16 the listener. A value of the wrong type makes the
        // cast throw, and any other id returns false.
        if (54 == variableId) {
            setTitleBean((com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity) variable);
        }
        else if (16 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(@Nullable com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is raised before listeners are notified and before the rebind is requested, so
        // the scheduled pass is sure to see it.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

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
        // The binding has no observable fields, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a setter called during this pass
            // raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity titleBean = mTitleBean;
        java.lang.String titleBeanTitle = null;

        // 0x5 means titleBean (0x1) or full refresh (0x4). For example, after only
        // setClickListener the mask is 0x2, so the text is left alone. With a null entity the text
        // is set from null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (titleBean != null) {
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleBeanTitle);
        }
        // 0x6 means clickListener (0x2) or full refresh (0x4), so setting a new entity does not
        // reattach the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
