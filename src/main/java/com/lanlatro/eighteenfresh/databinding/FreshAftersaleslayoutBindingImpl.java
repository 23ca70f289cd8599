/*
 * Keeps the after-sales form in step with one OrderGoods and two click listeners. Each setter
 * raises a dirty bit and requests a rebind. executeBindings then copies the goods image, name,
 * retail price, actual pay, maximum number, in-cart count and refund amount into their views. The
 * Reduce listener goes to one ImageView and the Add listener to another. The radio buttons, reason
 * field, picture view, time row and apply view are only looked up by id and passed to the parent
 * class; nothing in this class binds or listens to them.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

/**
 * Binds the after-sales form: goods image, name and prices, the return quantity with its reduce
 * and add buttons, and the refund amount for the chosen ratio.
 */
public class FreshAftersaleslayoutBindingImpl extends FreshAftersaleslayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries 10 to 20 are views that carry no expressions and are found purely by resource
        // id, then passed up to the parent constructor.
        sViewsWithIds.put(R.id.radios, 10);
        sViewsWithIds.put(R.id.radiopercent1, 11);
        sViewsWithIds.put(R.id.radiopercent2, 12);
        sViewsWithIds.put(R.id.radiopercent3, 13);
        sViewsWithIds.put(R.id.radiopercent4, 14);
        sViewsWithIds.put(R.id.radiopercent5, 15);
        sViewsWithIds.put(R.id.reason, 16);
        sViewsWithIds.put(R.id.selectpic, 17);
        sViewsWithIds.put(R.id.selecttime, 18);
        sViewsWithIds.put(R.id.sendtime, 19);
        sViewsWithIds.put(R.id.applyRefund, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FreshAftersaleslayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots are used. Slot 0 is the root, 1 to 9 are views with expressions, and 10
        // to 20 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FreshAftersaleslayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Each view with expressions has the tag that located it cleared, leaving its tag slot
        // free.
        this.imageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial mask with the full-refresh bit 0x8, so the first pass
        // fills every view and sets both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 40, 7 and 1 route to orderGoods, Reduce and Add. A value of the wrong type makes the
        // cast throw, and any other id returns false so the caller knows the variable is not used
        // here.
        if (40 == variableId) {
            setOrderGoods((com.lanlatro.eighteenfresh.cart.entity.OrderGoods) variable);
        }
        else if (7 == variableId) {
            setReduce((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdd((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderGoods(@Nullable com.lanlatro.eighteenfresh.cart.entity.OrderGoods OrderGoods) {
        this.mOrderGoods = OrderGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // Only bit 0x1 is raised, so the next pass rewrites the goods views and leaves both
        // listeners as they were.
        super.requestRebind();
    }
    @Override
    public void setReduce(@Nullable android.view.View.OnClickListener Reduce) {
        this.mReduce = Reduce;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Same pattern as setOrderGoods: store the listener, raise 0x2, notify, then request a
        // rebind.
        super.requestRebind();
    }
    @Override
    public void setAdd(@Nullable android.view.View.OnClickListener Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Raises 0x4, which later selects only the Add branch of executeBindings.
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
            // Takes a snapshot of the mask and resets it in one locked step, so a bit raised by a
            // setter during this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass works from one set of values even if a
        // setter replaces a field meanwhile.
        com.lanlatro.eighteenfresh.cart.entity.OrderGoods orderGoods = mOrderGoods;
        android.view.View.OnClickListener Reduce = mReduce;
        android.view.View.OnClickListener Add = mAdd;
        java.lang.String orderGoodsListPicUrl = null;
        java.lang.String orderGoodsGoodsName = null;
        java.lang.String orderGoodsGetRetailPrice = null;
        java.lang.String orderGoodsGetActualPayStr = null;
        java.lang.String orderGoodsGetMaxNumberStr = null;
        java.lang.Integer orderGoodsInCarNumber = null;
        java.lang.String stringValueOfOrderGoodsInCarNumber = null;
        java.lang.String orderGoodsGetRefundMoney = null;

        // 0x9 means the goods changed (0x1) or a full refresh (0x8). All seven goods values are
        // read together, so any goods change rewrites every goods view.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no goods every string stays null. The count then becomes the text "null",
                // because String.valueOf(Object) prints a null reference that way; the same
                // happens when inCarNumber is null.
                if (orderGoods != null) {
                    // read orderGoods.listPicUrl
                    orderGoodsListPicUrl = orderGoods.listPicUrl;
                    // read orderGoods.goodsName
                    orderGoodsGoodsName = orderGoods.goodsName;
                    // read orderGoods.getRetailPrice()
                    orderGoodsGetRetailPrice = orderGoods.getRetailPrice();
                    // read orderGoods.getActualPayStr()
                    orderGoodsGetActualPayStr = orderGoods.getActualPayStr();
                    // read orderGoods.getMaxNumberStr()
                    orderGoodsGetMaxNumberStr = orderGoods.getMaxNumberStr();
                    // read orderGoods.inCarNumber
                    orderGoodsInCarNumber = orderGoods.inCarNumber;
                    // read orderGoods.getRefundMoney()
                    orderGoodsGetRefundMoney = orderGoods.getRefundMoney();
                }


                // read String.valueOf(orderGoods.inCarNumber)
                stringValueOfOrderGoodsInCarNumber = java.lang.String.valueOf(orderGoodsInCarNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The picture goes through the app's ImageViewAdapter.setSrc with the list picture
            // URL, and the texts go through the standard TextView adapter.
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageview, orderGoodsListPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderGoodsGetRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderGoodsGetActualPayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderGoodsGetMaxNumberStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfOrderGoodsInCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderGoodsGetRefundMoney);
        }
        // 0xa means Reduce (0x2) or full refresh (0x8). For example, after only setReduce the mask
        // is 0x2, so this branch runs while the goods and Add branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView6.setOnClickListener(Reduce);
        }
        // 0xc means Add (0x4) or full refresh (0x8). A null Add simply leaves the ImageView with
        // no listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView8.setOnClickListener(Add);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderGoods
        flag 1 (0x2L): Reduce
        flag 2 (0x4L): Add
        flag 3 (0x8L): null
    flag mapping end*/
}
