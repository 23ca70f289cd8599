/*
 * Implements the buy dialog binding: each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind, and executeBindings later pushes into the views only the values whose bits
 * are set. The bits are 1 reduce, 2 entity, 4 buy and 8 add, while 16 means "everything" and is
 * folded into every mask, so after invalidateAll all views are refreshed. The flags are read and
 * written under the object's lock, so a setter can run while a rebind is pending without its
 * change being dropped.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity;
import com.lanlatro.eighteenfresh.utils.ImageViewAdapter;
import com.lanlatro.eighteenfresh.view.FlowLayout;

public class FreshBuyfishDialogBindingImpl extends FreshBuyfishDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Views whose ids are listed here are placed at slots 11 and 12 of the bindings array; the
        // other bound views are found through the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.dealwords, 12);
    }

    public FreshBuyfishDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array (indexes 0 to 12),
        // which the private constructor then casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FreshBuyfishDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the layout, e.g. add is at 9, huaxianprice at 4 and
        // showviplayout at 5; a mismatch fails with a ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (ImageView) bindings[11], (FlowLayout) bindings[12], (TextView) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[5]);
        // Starts with all bits set; invalidateAll below narrows this to 16, which still selects
        // every block in executeBindings.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.add.setTag(null);
        this.huaxianprice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.reduce.setTag(null);
        this.showviplayout.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 belongs to no single variable; every mask in executeBindings (17, 18, 20, 24)
            // contains it, so one call refreshes all views.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by variable id, the same id each setter passes to notifyPropertyChanged; an
     * unknown id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setReduce((View.OnClickListener) variable);
        } else if (32 == variableId) {
            setMaylikeEntity((MayLikeEntity) variable);
        } else if (13 == variableId) {
            setBuyit((View.OnClickListener) variable);
        } else if (1 == variableId) {
            setAdd((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReduce(@Nullable View.OnClickListener Reduce) {
        // The field is written before the flag, so the next executeBindings, which reads fields
        // after taking the flags, sees the new listener.
        this.mReduce = Reduce;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setMaylikeEntity(@Nullable MayLikeEntity Maylikeentity) {
        this.mMaylikeEntity = Maylikeentity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setBuyit(@Nullable View.OnClickListener Buyit) {
        this.mBuyit = Buyit;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setAdd(@Nullable View.OnClickListener Add) {
        this.mAdd = Add;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter called while views
            // are being updated marks a new rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String _temp = null;
        String maylikeEntityPrice = null;
        View.OnClickListener reduce = this.mReduce;
        MayLikeEntity maylikeEntity = this.mMaylikeEntity;
        View.OnClickListener buyit = this.mBuyit;
        View.OnClickListener add = this.mAdd;
        int maylikeEntityNumber = 0;
        int _temp2Android_databindingAdaptersViewBindingAdapterGetVisibilityMaylikeEntityMemberPriceIsNullViewVISIBLEViewGONE = 0;
        String maylikeEntityImgurl = null;
        String maylikeEntityMemberPrice = null;
        boolean maylikeEntityMemberPriceIsNull = false;
        String maylikeEntityTitle = null;
        String valueOfMaylikeEntityNumber = null;
        String valueOfMaylikeEntityMemberPrice = null;
        // 18 is 2 (entity) plus 16 (all); e.g. after only setAdd the flags are 8, this block is
        // skipped and the texts stay as they were.
        if ((dirtyFlags & 18L) != 0L) {
            if (maylikeEntity != null) {
                // With a null entity every value stays null or 0, so the texts get null, the count
                // shows "0" and the VIP row is hidden.
                _temp = maylikeEntity.getTotalprice();
                maylikeEntityImgurl = maylikeEntity.getImgurl();
                maylikeEntityPrice = maylikeEntity.getPrice();
                maylikeEntityNumber = maylikeEntity.getNumbers();
                maylikeEntityTitle = maylikeEntity.getTitle();
                maylikeEntityMemberPrice = maylikeEntity.getMemberPrice();
            }
            // The ¥ prefix is added even when the total price is null, giving ¥ followed by
            // "null".
            _temp = "\u00a5" + _temp;
            valueOfMaylikeEntityNumber = String.valueOf(maylikeEntityNumber);
            maylikeEntityMemberPriceIsNull = maylikeEntityMemberPrice == null;
            // A null member price becomes the text "null", but the VIP row that shows it is then
            // hidden.
            valueOfMaylikeEntityMemberPrice = String.valueOf(maylikeEntityMemberPrice);
            if ((dirtyFlags & 18L) != 0L) {
                if (maylikeEntityMemberPriceIsNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // the VIP price row is hidden when there is no member price
            _temp2Android_databindingAdaptersViewBindingAdapterGetVisibilityMaylikeEntityMemberPriceIsNullViewVISIBLEViewGONE = maylikeEntityMemberPriceIsNull ? 8 : 0;
        }

        if ((dirtyFlags & 24L) != 0L) {
            // 24 is 8 plus 16; a null listener removes the click handler.
            this.add.setOnClickListener(add);
        }

        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.huaxianprice, _temp);
            // The image URL goes through the app's ImageViewAdapter, while the texts come straight
            // from the entity getters.
            ImageViewAdapter.setSrc(this.mboundView1, maylikeEntityImgurl);
            TextViewBindingAdapter.setText(this.mboundView2, maylikeEntityTitle);
            TextViewBindingAdapter.setText(this.mboundView3, maylikeEntityPrice);
            TextViewBindingAdapter.setText(this.mboundView6, valueOfMaylikeEntityMemberPrice);
            TextViewBindingAdapter.setText(this.mboundView8, valueOfMaylikeEntityNumber);
            this.showviplayout.setVisibility(_temp2Android_databindingAdaptersViewBindingAdapterGetVisibilityMaylikeEntityMemberPriceIsNullViewVISIBLEViewGONE);
        }

        if ((20L & dirtyFlags) != 0L) {
            // 20 is 4 plus 16; the buy listener goes on the text view in slot 10.
            this.mboundView10.setOnClickListener(buyit);
        }

        if ((17L & dirtyFlags) != 0L) {
            // 17 is 1 plus 16.
            this.reduce.setOnClickListener(reduce);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (count 0 in the
        // constructor), so no field change can trigger a rebind.
        return false;
    }
}
