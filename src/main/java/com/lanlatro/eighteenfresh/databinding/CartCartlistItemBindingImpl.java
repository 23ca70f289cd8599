/*
 * Fills one cart row from a CartListBean: image, title, price with a ¥ prefix, unit text and an
 * x-prefixed count. Flag 0x1 marks a new cartgoods and 0x2 a full invalidate; setCartgoods sets
 * its flag and requests a rebind, and executeBindings reads every field at once and writes all
 * five views. No local fields are observed, so edits inside the same bean show only after
 * setCartgoods or invalidateAll.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of cart_cartlist_item.xml. */
public class CartCartlistItemBindingImpl extends CartCartlistItemBinding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public CartCartlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 view slots: the root LinearLayout at 0, the ImageView at 1 and the four TextViews at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartCartlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the bean is read but not observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full rebind, since executeBindings tests the mask 0x3.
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
        // 3 is BR.Cartgoods; other ids return false so the caller knows the variable is not here.
        if (3 == variableId) {
            setCartgoods((com.lanlatro.eighteenfresh.main.entity.CartListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartgoods(@Nullable com.lanlatro.eighteenfresh.main.entity.CartListBean Cartgoods) {
        this.mCartgoods = Cartgoods;
        synchronized(this) {
            // Set under the lock because executeBindings clears the flags under it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        // Snapshot and clear in one lock, so a setCartgoods during the pass flags a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.CartListBean cartgoods = mCartgoods;
        java.lang.String cartgoodsImgurl = null;
        java.lang.String cartgoodsTitle = null;
        java.lang.String cartgoodsCurrentPrice = null;
        java.lang.String cartgoodsDanWeiStr = null;
        int cartgoodsNumbers = 0;
        java.lang.String cartgoodsCurrentPriceRmb = null;
        java.lang.String cartgoodsNumbersX = null;

        // 0x3 covers both flags, so either change recomputes all five values.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the strings null and numbers 0, so the count reads "x0".
                if (cartgoods != null) {
                    // read cartgoods.imgurl
                    cartgoodsImgurl = cartgoods.getImgurl();
                    // read cartgoods.title
                    cartgoodsTitle = cartgoods.getTitle();
                    // read cartgoods.currentPrice
                    cartgoodsCurrentPrice = cartgoods.getCurrentPrice();
                    // read cartgoods.danWeiStr
                    cartgoodsDanWeiStr = cartgoods.getDanWeiStr();
                    // read cartgoods.numbers
                    cartgoodsNumbers = cartgoods.getNumbers();
                }
                // A currentPrice of "12.5" shows as "¥12.5"; no number formatting is applied.
                cartgoodsCurrentPriceRmb = ("¥") + (cartgoodsCurrentPrice);
                // numbers 2 becomes "x2".
                cartgoodsNumbersX = ("x") + (cartgoodsNumbers);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.mboundView1, cartgoodsImgurl);
            // TextViewBindingAdapter leaves a TextView alone when its text is unchanged, so
            // rebinding the same bean costs little.
            TextViewBindingAdapter.setText(this.mboundView2, cartgoodsTitle);
            TextViewBindingAdapter.setText(this.mboundView3, cartgoodsCurrentPriceRmb);
            TextViewBindingAdapter.setText(this.mboundView4, cartgoodsDanWeiStr);
            TextViewBindingAdapter.setText(this.mboundView5, cartgoodsNumbersX);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartgoods
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
