/*
 * Fills one list row from a GoodsInfoListVo: a picture from its listPicUrl, its goodsName, and its
 * retailPrice with a yen sign before it. setGoodsInfoListVo stores the object, sets dirty bit 0x1
 * and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings reads all three fields in
 * one pass and writes them to an ImageView and two TextViews. Edits to fields of an object that is
 * already set show only after the setter or invalidateAll runs again.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of fresh_invalidate_goods_item.xml. */
public class FreshInvalidateGoodsItemBindingImpl extends FreshInvalidateGoodsItemBinding {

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

    public FreshInvalidateGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 the ImageView, and 2 and 3 the TextViews. None
        // has an id, so all stay private here and the base class gets no public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FreshInvalidateGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass writes every view even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 25, the id setGoodsInfoListVo passes to notifyPropertyChanged, is handled; other
        // ids return false and change nothing.
        if (25 == variableId) {
            setGoodsInfoListVo((com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfoListVo(@Nullable com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo GoodsInfoListVo) {
        this.mGoodsInfoListVo = GoodsInfoListVo;
        synchronized(this) {
            // Bits are ORed in, so several setter calls before the next pass collapse into one
            // rebind using the latest object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
        synchronized(this) {
            // Flags are copied and cleared together under the lock; a setter racing with this pass
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo goodsInfoListVo = mGoodsInfoListVo;
        java.lang.String goodsInfoListVoListPicUrl = null;
        java.lang.String goodsInfoListVoGoodsName = null;
        java.lang.String goodsInfoListVoRetailPrice = null;
        java.lang.String goodsInfoListVoRetailPriceRmb = null;

        // Both flag bits fall in the 0x3 mask, so any change recomputes the image URL, name and
        // price text together.
        if ((dirtyFlags & 0x3L) != 0) {
                // When no item is set, the URL and name locals stay null and are still written to
                // their views below.
                if (goodsInfoListVo != null) {
                    // read goodsInfoListVo.listPicUrl
                    goodsInfoListVoListPicUrl = goodsInfoListVo.listPicUrl;
                    // read goodsInfoListVo.goodsName
                    goodsInfoListVoGoodsName = goodsInfoListVo.goodsName;
                    // read goodsInfoListVo.retailPrice
                    goodsInfoListVoRetailPrice = goodsInfoListVo.retailPrice;
                }
                // Built by plain string concatenation; for example, a retailPrice of "12.50" gives
                // "¥12.50".
                goodsInfoListVoRetailPriceRmb = ("¥") + (goodsInfoListVoRetailPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is handed to ImageViewAdapter.setSrc with the raw URL string.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.mboundView1, goodsInfoListVoListPicUrl);
            TextViewBindingAdapter.setText(this.mboundView2, goodsInfoListVoGoodsName);
            TextViewBindingAdapter.setText(this.mboundView3, goodsInfoListVoRetailPriceRmb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsInfoListVo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
