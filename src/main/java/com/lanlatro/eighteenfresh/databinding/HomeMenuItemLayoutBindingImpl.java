/*
 * Connects one category entity to a linear layout that holds an image and a text. Setting the
 * entity marks a dirty bit and asks for a rebind. executeBindings later reads the entity's url and
 * title and pushes them to the image adapter and the text view. The setter and the binding pass
 * share only one long of dirty flags, guarded by synchronizing on this binding: bit 0x1 is the
 * entity and 0x2 is a full refresh.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeMenuItemLayoutBindingImpl extends HomeMenuItemLayoutBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public HomeMenuItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three tagged views of the layout into an array indexed 0 to 2,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeMenuItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag the views were found by. setRootTag then marks only the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write both views even if no entity is ever
        // set. With a null entity, the image gets a null url and the text gets a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already makes executeBindings
                // refresh every view, so earlier bits need not be kept.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (28 == variableId) {
            setHomeMenuEntity((com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeMenuEntity(@Nullable com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity HomeMenuEntity) {
        this.mHomeMenuEntity = HomeMenuEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 28. The views themselves change only when the queued
        // rebind runs.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter that runs during this pass
            // sets new bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity homeMenuEntity = mHomeMenuEntity;
        java.lang.String homeMenuEntityUrl = null;
        java.lang.String homeMenuEntityTitle = null;

        // Both bits feed the same two views, so 0x3 tests either one. For example, after
        // setHomeMenuEntity the flags are 0x1, and 0x1 & 0x3 = 0x1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves url and title null, and both are still passed to the views
                // below.
                if (homeMenuEntity != null) {
                    // read homeMenuEntity.url
                    homeMenuEntityUrl = homeMenuEntity.getUrl();
                    // read homeMenuEntity.title
                    homeMenuEntityTitle = homeMenuEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the setSrcNoPlaceholder variant of the image adapter, not the setSrc used
            // by the goods card bindings.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrcNoPlaceholder(this.mboundView1, homeMenuEntityUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeMenuEntityTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): homeMenuEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
