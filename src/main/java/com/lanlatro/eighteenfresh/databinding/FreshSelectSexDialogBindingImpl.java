/*
 * Binds the select-sex dialog layout to an OnSexSelctClickLisener and an Integer bean: bean 1
 * checks the first CheckBox and bean 2 checks the second. The constructor collects five views from
 * the inflated root, builds four click wrappers and calls invalidateAll. Setters and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind, and executeBindings later uses those bits to
 * attach the wrappers and set the checked states. Clicks come back through
 * _internalCallbackOnClick, which forwards each one to whatever listener is stored at that moment.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that every click wrapper built in the constructor routes its
 * click back into _internalCallbackOnClick.
 */
public class FreshSelectSexDialogBindingImpl extends FreshSelectSexDialogBinding implements com.lanlatro.eighteenfresh.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings fills its array only from this layout's tagged views, with no
     * included layouts.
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
    /**
     * Going by where their clicks go in _internalCallbackOnClick, slot 1 is the ImageView that
     * reaches onCancelLisener, slots 2 and 3 are the CheckBoxes for bean 1 and 2, and slot 4 is
     * the TextView that reaches onConfirmLisener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click callbacks, one per source id
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each field's number matches the source id it is built with; for example, mCallback3 carries
     * id 3 and is attached to mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new listener, 0x2 a new bean and 0x4 a full rebind. Starting at -1L sets
     * every bit, so a pass is pending even before invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FreshSelectSexDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, indices 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FreshSelectSexDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the tag free; the same is
        // done for each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 2);
        // Must come after the wrappers are built, because the first executeBindings it leads to
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone makes executeBindings redo
                // everything, because both of its masks (0x4 and 0x6) contain that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type fails in the cast.
        if (35 == variableId) {
            setOnDialogClickLisener((com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener) variable);
        }
        else if (12 == variableId) {
            setBean((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOnDialogClickLisener(@Nullable com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener OnDialogClickLisener) {
        // Sets only 0x1, which no mask in executeBindings tests, so no view is touched. A new
        // listener still takes effect because each click case reads this field when it fires.
        this.mOnDialogClickLisener = OnDialogClickLisener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setBean(@Nullable java.lang.Integer Bean) {
        // Sets 0x2, which falls in the 0x6 mask, so the next executeBindings recomputes both
        // checked states from this value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a new pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener OnDialogClickLisener = mOnDialogClickLisener;
        java.lang.Integer bean = mBean;
        int beansEqualsInt1 = 0;
        boolean androidDatabindingCollectionsIsEmptyInt1Selectedbooleanfalsebooleantrue = false;
        boolean beansEqualsInt2 = false;

        // Runs when the bean changed (0x2) or on a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean is never unboxed and leaves beansEqualsInt1 at 0, so both
                // comparisons below come out false.
                if (bean != null) {
                    // read bean
                    beansEqualsInt1 = androidx.databinding.ViewDataBinding.safeUnbox(bean);
                }


                // read bean == 1
                androidDatabindingCollectionsIsEmptyInt1Selectedbooleanfalsebooleantrue = (beansEqualsInt1) == (1);
                // read bean == 2
                beansEqualsInt2 = (beansEqualsInt1) == (2);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingCollectionsIsEmptyInt1Selectedbooleanfalsebooleantrue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(beansEqualsInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // The wrappers are final and never replaced, so attaching them only on a full rebind
        // covers every later click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // Example: setBean(2) leaves 0x2 set, so
        // androidDatabindingCollectionsIsEmptyInt1Selectedbooleanfalsebooleantrue is false and
        // beansEqualsInt2 is true. That unchecks mboundView2 and checks mboundView3. Bean 1 does
        // the reverse, and null, 0 or any other value unchecks both.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidDatabindingCollectionsIsEmptyInt1Selectedbooleanfalsebooleantrue);
            // A tap toggles a CheckBox by itself. The binding sets both boxes again only on a pass
            // that carries 0x2 or 0x4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, beansEqualsInt2);
        }
    }
    /**
     * Routes a click by its source id. Each case reads mOnDialogClickLisener once into a local and
     * does nothing if it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 3, mboundView3.
                    onDialogClickLisener.onWomenClickLisener(null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // bean
                java.lang.Integer bean = mBean;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 4, mboundView4, passes the bean as it stands at click time, which may
                    // be null; every other case passes null.
                    onDialogClickLisener.onConfirmLisener(bean);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 1, the ImageView mboundView1.
                    onDialogClickLisener.onCancelLisener(null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 2, mboundView2.
                    onDialogClickLisener.onManClickLisener(null);
                }
                break;
            }
        }
    }
}
