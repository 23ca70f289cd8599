/*
 * Shows five money amounts of a MerchantOrdersVo in the dialog: orderPrice, goodsPrice, devilyFee,
 * couponAmount and actualPrice. Each BigDecimal becomes text with a yen sign before it, and the
 * coupon gets an extra minus sign. setMerchantOrdersVo sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings clears both under the lock and, if either was set, rebuilds all five
 * strings and writes them to middle1, middle4 and three private TextViews. cancel and confirm are
 * mapped by id only and never written here.
 */
package com.lanlatro.eighteenfresh.databinding;

import com.lanlatro.eighteenfresh.R;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Bindings of fresh_invalidategoods_dialog.xml. */
public class FreshInvalidategoodsDialogBindingImpl extends FreshInvalidategoodsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the bound ones: cancel
        // is index 6 and confirm index 7, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FreshInvalidategoodsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FreshInvalidategoodsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 are bound TextViews with ids, so they go to the base class as middle1 and
        // middle4. Slots 2, 3 and 5 are bound but have no id, so they are kept in private fields
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on views that carry bindings; cancel and confirm are not touched.
        this.middle1.setTag(null);
        this.middle4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, inside the 0x3 mask, so the five text views are filled on the
        // first pass even with no order set.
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
        // Only id 33, the id setMerchantOrdersVo reports, is handled; any other id returns false.
        if (33 == variableId) {
            setMerchantOrdersVo((com.lanlatro.eighteenfresh.entitys.MerchantOrdersVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMerchantOrdersVo(@Nullable com.lanlatro.eighteenfresh.entitys.MerchantOrdersVo MerchantOrdersVo) {
        this.mMerchantOrdersVo = MerchantOrdersVo;
        synchronized(this) {
            // ORing the bit lets repeated sets before the next frame share one binding pass with
            // the latest order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under one lock keeps a concurrent setter's bit for the next pass
            // instead of losing it.
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.entitys.MerchantOrdersVo merchantOrdersVo = mMerchantOrdersVo;
        java.math.BigDecimal merchantOrdersVoOrderPrice = null;
        java.math.BigDecimal merchantOrdersVoGoodsPrice = null;
        java.math.BigDecimal merchantOrdersVoDevilyFee = null;
        java.math.BigDecimal merchantOrdersVoCouponAmount = null;
        java.math.BigDecimal merchantOrdersVoActualPrice = null;
        java.lang.String merchantOrdersVoOrderPriceRmb = null;
        java.lang.String merchantOrdersVoGoodsPriceRmb = null;
        java.lang.String merchantOrdersVoDevilyFeeRmb = null;
        java.lang.String merchantOrdersVoCouponAmountRmb = null;
        java.lang.String merchantOrdersVoActualPriceRmb = null;

        // Worked case: after only setMerchantOrdersVo the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // all five strings are rebuilt, not just changed ones.
        if ((dirtyFlags & 0x3L) != 0) {
                // If no order is set, all five BigDecimal locals stay null before the strings are
                // built.
                if (merchantOrdersVo != null) {
                    // read merchantOrdersVo.orderPrice
                    merchantOrdersVoOrderPrice = merchantOrdersVo.orderPrice;
                    // read merchantOrdersVo.goodsPrice
                    merchantOrdersVoGoodsPrice = merchantOrdersVo.goodsPrice;
                    // read merchantOrdersVo.devilyFee
                    merchantOrdersVoDevilyFee = merchantOrdersVo.devilyFee;
                    // read merchantOrdersVo.couponAmount
                    merchantOrdersVoCouponAmount = merchantOrdersVo.couponAmount;
                    // read merchantOrdersVo.actualPrice
                    merchantOrdersVoActualPrice = merchantOrdersVo.actualPrice;
                }
                // Concatenation uses BigDecimal's own text form, which keeps the stored scale: 8.5
                // shows as "¥8.5" and 8.50 as "¥8.50".
                merchantOrdersVoOrderPriceRmb = ("¥") + (merchantOrdersVoOrderPrice);
                merchantOrdersVoGoodsPriceRmb = ("¥") + (merchantOrdersVoGoodsPrice);
                merchantOrdersVoDevilyFeeRmb = ("¥") + (merchantOrdersVoDevilyFee);
                // Only couponAmount gets the "-¥" prefix; for example, a couponAmount of 3.00
                // shows as "-¥3.00".
                merchantOrdersVoCouponAmountRmb = ("-¥") + (merchantOrdersVoCouponAmount);
                merchantOrdersVoActualPriceRmb = ("¥") + (merchantOrdersVoActualPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // middle1 gets the order price and middle4 the coupon line; mboundView2, 3 and 5 get
            // goods price, devilyFee and actualPrice.
            TextViewBindingAdapter.setText(this.middle1, merchantOrdersVoOrderPriceRmb);
            TextViewBindingAdapter.setText(this.mboundView2, merchantOrdersVoGoodsPriceRmb);
            TextViewBindingAdapter.setText(this.mboundView3, merchantOrdersVoDevilyFeeRmb);
            TextViewBindingAdapter.setText(this.middle4, merchantOrdersVoCouponAmountRmb);
            TextViewBindingAdapter.setText(this.mboundView5, merchantOrdersVoActualPriceRmb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): merchantOrdersVo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
