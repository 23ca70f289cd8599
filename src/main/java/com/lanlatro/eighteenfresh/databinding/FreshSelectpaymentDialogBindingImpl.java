/*
 * Binds the payment dialog layout to an OnWxZfbSelctClickLisener and an Integer bean: bean 1
 * checks paycheck1 and bean 2 checks paycheck2. Construction collects seven views, builds six
 * click wrappers and calls invalidateAll. Setters mark bits in mDirtyFlags and request a rebind,
 * and executeBindings later turns those bits into click listeners and checked states. Each option
 * row and its CheckBox reach the same listener method, so tapping either gives the same call,
 * while pay reaches onConfirmLisener with the bean.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshSelectpaymentDialogBindingImpl extends FreshSelectpaymentDialogBinding implements com.lanlatro.eighteenfresh.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings takes every slot from this layout's tagged views, with no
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
     * The ImageView whose click reaches onCancelLisener; the other five bound views are the public
     * fields set through super.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // click callbacks, one per source id
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The number in each name is not its source id: mCallback10 to mCallback15 carry ids 1 to 6 in
     * order, so mCallback14 carries 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Bit 0x1 marks a new listener, 0x2 a new bean and 0x4 a full rebind. Starting at -1L marks
     * everything until invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FreshSelectpaymentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FreshSelectpaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: pay is slot 6, paycheck1 slot 3, paycheck2 slot
        // 5, paytype1 slot 2 and paytype2 slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each bound view has the tag mapBindings used to find it cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pay.setTag(null);
        this.paycheck1.setTag(null);
        this.paycheck2.setTag(null);
        this.paytype1.setTag(null);
        this.paytype2.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        // listeners
        mCallback14 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.lanlatro.eighteenfresh.generated.callback.OnClickListener(this, 2);
        // Runs last so the first rebind finds all six wrappers already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, since both masks in executeBindings contain it.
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
        // Uses the same ids the setters pass to notifyPropertyChanged. Other ids return false and
        // change nothing, and a value of the wrong type fails in the cast.
        if (35 == variableId) {
            setOnDialogClickLisener((com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener) variable);
        }
        else if (12 == variableId) {
            setBean((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOnDialogClickLisener(@Nullable com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener OnDialogClickLisener) {
        // Sets only 0x1, which no mask in executeBindings tests. The click cases read the field
        // when they fire, so a new listener takes effect without touching any view.
        this.mOnDialogClickLisener = OnDialogClickLisener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setBean(@Nullable java.lang.Integer Bean) {
        // 0x2 is inside the 0x6 mask, so the next pass recomputes both checked states.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener OnDialogClickLisener = mOnDialogClickLisener;
        java.lang.Integer bean = mBean;
        boolean androidDatabindingCollectionsIsEmptyInt1Selectedbooleanfalsebooleantrue = false;
        boolean beansEqualsInt2 = false;
        int beansEqualsInt1 = 0;

        // Runs on a new bean (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean is never unboxed, so beansEqualsInt1 stays 0 and both comparisons
                // come out false.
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
        // The wrappers are final, so attaching them on each full rebind covers every later click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback10);
            this.pay.setOnClickListener(mCallback15);
            this.paycheck1.setOnClickListener(mCallback12);
            this.paycheck2.setOnClickListener(mCallback14);
            this.paytype1.setOnClickListener(mCallback11);
            this.paytype2.setOnClickListener(mCallback13);
        }
        // Example: bean 1 checks paycheck1 and unchecks paycheck2, bean 2 does the reverse, and
        // null, 0 or 3 unchecks both.
        if ((dirtyFlags & 0x6L) != 0) {

            // A tap toggles a CheckBox by itself. These calls set both boxes again only on a pass
            // that carries 0x2 or 0x4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paycheck1, androidDatabindingCollectionsIsEmptyInt1Selectedbooleanfalsebooleantrue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paycheck2, beansEqualsInt2);
        }
    }
    /**
     * Routes a click by source id. Each case copies mOnDialogClickLisener into a local once and
     * skips the call when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 5, paycheck2, makes the same call as source 4, paytype2.
                    onDialogClickLisener.onZFBClickLisener(null);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // bean
                java.lang.Integer bean = mBean;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 6, pay, passes the bean as read at click time, which may be null; the
                    // other cases pass null.
                    onDialogClickLisener.onConfirmLisener(bean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 3, paycheck1; source 2 below makes the same call for paytype1.
                    onDialogClickLisener.onWXClickLisener(null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 4, paytype2.
                    onDialogClickLisener.onZFBClickLisener(null);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 1, mboundView1.
                    onDialogClickLisener.onCancelLisener(null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onDialogClickLisener != null
                boolean onDialogClickLisenerJavaLangObjectNull = false;
                // onDialogClickLisener
                com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener onDialogClickLisener = mOnDialogClickLisener;



                onDialogClickLisenerJavaLangObjectNull = (onDialogClickLisener) != (null);
                if (onDialogClickLisenerJavaLangObjectNull) {


                    // Source 2, paytype1.
                    onDialogClickLisener.onWXClickLisener(null);
                }
                break;
            }
        }
    }
}
