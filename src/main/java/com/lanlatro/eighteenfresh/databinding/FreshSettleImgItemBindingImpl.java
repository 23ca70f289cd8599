/*
 * Concrete binding for the thumbnail row: the constructor maps the root layout, the image and the
 * text, and invalidateAll then schedules the first pass. setCartBean stores the bean, sets bit 0x1
 * and requests a rebind. executeBindings reads the image URL and the count from the bean and
 * writes both views whenever either bit is set. Changes inside a bean already set are not
 * observed, so a caller must set the bean again to refresh.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreshSettleImgItemBindingImpl extends FreshSettleImgItemBinding {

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
     * 0x1 marks a new bean and 0x2 a full refresh; -1 lasts only until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FreshSettleImgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and the count text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreshSettleImgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The casts must match the layout's view types at these indexes, or construction throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the scheduled pass writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 masks in executeBindings treat like a new bean.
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
        // Only id 2 sets the bean; other ids return false.
        if (2 == variableId) {
            setCartBean((com.lanlatro.eighteenfresh.main.entity.CartListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartBean(@Nullable com.lanlatro.eighteenfresh.main.entity.CartListBean CartBean) {
        this.mCartBean = CartBean;
        synchronized(this) {
            // Set even for the same bean, so setting it again redraws a changed count or picture.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Clearing under the lock means a bit set during the pass starts another pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the URL and the count come from the same bean.
        com.lanlatro.eighteenfresh.main.entity.CartListBean cartBean = mCartBean;
        java.lang.String cartBeanImgurl = null;
        // Defaults to 0, so a null bean still produces a count string.
        int cartBeanNumbers = 0;
        java.lang.String cartBeanNumbersJavaLangString = null;

        // For example, a new bean with numbers 5 gives flags 0x1, 0x1 & 0x3 is nonzero, and the
        // text becomes x5; a null bean gives x0 and a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cartBean != null) {
                    // read CartBean.imgurl
                    cartBeanImgurl = cartBean.getImgurl();
                    // read CartBean.numbers
                    cartBeanNumbers = cartBean.getNumbers();
                }

                // read ("x") + (String.valueOf(CartBean.numbers))
                cartBeanNumbersJavaLangString = ("x") + (java.lang.String.valueOf(cartBeanNumbers));
        }
        // Same mask as above, so both views are written on every rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL, null included, goes to the app's ImageViewAdapter.setSrc.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.mboundView1, cartBeanImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartBeanNumbersJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): CartBean
        flag 1 (0x2L): null
    flag mapping end*/
}
