/*
 * Fills one search result row from its goods item and its click listener, and tracks changes with
 * a bit mask. setBuyit sets bit 0x1, setGoodsinfo sets 0x2, and invalidateAll sets 0x4 to mean
 * everything. The setters and invalidateAll only mark bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, then pushes values only into the views whose
 * bits are set. The included sellout binding is chained into every stage, so invalidation, pending
 * checks, the lifecycle owner and execution all reach it.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class FreshSearchItemLayoutBindingImpl extends FreshSearchItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots are mapped. Slot 1's RelativeLayout holds the included selloutview layout,
        // whose binding lands in slot 8. The view with id tag lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"selloutview"}, new int[]{8}, new int[]{com.lanlatro.eighteenfresh.R.layout.selloutview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlatro.eighteenfresh.R.id.tag, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1;

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    private final com.lanlatro.eighteenfresh.databinding.SelloutviewBinding mboundView11;
    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    private final android.widget.TextView mboundView5;

    private final android.widget.TextView mboundView7;

    public FreshSearchItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks the inflated tree and returns ten views or bindings, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FreshSearchItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // Slot 6 becomes imageview, slot 2 becomes imageview2 and slot 9 becomes tag. These
        // indices must agree with the static tables above.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6],
				(android.widget.ImageView) bindings[2]
				, (android.widget.LinearLayout) bindings[9]);
        // Clearing the tags removes the markers mapBindings used to find the views.
        this.imageview.setTag(null);
        this.imageview2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanlatro.eighteenfresh.databinding.SelloutviewBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so it redraws along with this row.
        mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13 and 27 are the same ids the setters below pass to notifyPropertyChanged. Any
        // other id is ignored, and the method returns false.
        if (13 == variableId) {
            setBuyit((android.view.View.OnClickListener) variable);
        } else if (27 == variableId) {
            setGoodsinfo((com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 and notifies observers before asking for a rebind. The
     * views change only when executeBindings runs.
     */
    public void setBuyit(@Nullable android.view.View.OnClickListener Buyit) {
        this.mBuyit = Buyit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is tested through mask 0x6 in executeBindings, so a new item refreshes every
     * item-driven view.
     */
    public void setGoodsinfo(@Nullable com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo Goodsinfo) {
        this.mGoodsinfo = Goodsinfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the base constructor was given a
     * local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is taken and zeroed under the lock, a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer goodsinfoInCarNumber = null;
        com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo goodsinfo = mGoodsinfo;
        boolean goodsinfoGoodsEnable = false;
        boolean goodsinfoGoodsEnable1 = false;
        int viewStubGoodsinfo = 0;
        android.view.View.OnClickListener buyit = mBuyit;
        int goodsinfoInCarNumberInt = 0;
        boolean goodsinfoInCarNumberInt0Int08 = false;
        java.lang.String goodsinfoRetailPrice = null;
        java.lang.String viewStubGoodsinfoGoodsBrief = null;
        java.lang.String viewStubGoodsinfoListPicUrl = null;
        java.lang.String goodsinfoGoodsName = null;
        java.lang.String javaLangStringGoodsinfoInCarNumber = null;

        // Mask 0x6 is nonzero when the item changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6) != 0) {
            // With a null item every read keeps its default. safeUnbox turns the null count into
            // 0, so the count text is "0" and the count is hidden, and goodsEnable stays false.
            if (goodsinfo != null) {
                // read goodsinfo.inCarNumber
                goodsinfoInCarNumber = goodsinfo.inCarNumber;
                // read goodsinfo.goodsEnable
                goodsinfoGoodsEnable = goodsinfo.isGoodsEnable();
                // read goodsinfo.retailPrice
                goodsinfoRetailPrice = goodsinfo.retailPrice;
                // read goodsinfo.listPicUrl
                viewStubGoodsinfoListPicUrl = goodsinfo.listPicUrl;
                // read goodsinfo.goodsName
                goodsinfoGoodsName = goodsinfo.goodsName;
                // read goodsinfo.goodsBrief
                viewStubGoodsinfoGoodsBrief = goodsinfo.goodsBrief;
            }


            // read goodsinfo.inCarNumber
            goodsinfoInCarNumberInt =
                    androidx.databinding.ViewDataBinding.safeUnbox(goodsinfoInCarNumber);
            // read !goodsinfo.goodsEnable
            goodsinfoGoodsEnable1 = !goodsinfoGoodsEnable;
            // read goodsinfo.retailPrice.toString()
            String goodsinfoRetailPriceToString = null;
            if (goodsinfoRetailPrice != null) {
                goodsinfoRetailPriceToString = goodsinfoRetailPrice.toString();
            }
            // read (goodsinfo.inCarNumber) == (0)
            goodsinfoInCarNumberInt0Int08 = (goodsinfoInCarNumberInt) == (0);
            // read ("¥")+(goodsinfo.retailPrice.toString())
            goodsinfoRetailPrice = ("¥") + (goodsinfoRetailPriceToString);
            // read (String.valueOf(goodsinfo.inCarNumber))
            javaLangStringGoodsinfoInCarNumber =
                    (String.valueOf(goodsinfoInCarNumberInt));


            if ((dirtyFlags & 0x6) != 0) {
                if (goodsinfoInCarNumberInt0Int08) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (goodsinfo.inCarNumber) == (0) ? View.GONE : View.VISIBLE
            viewStubGoodsinfo = ((goodsinfoInCarNumberInt0Int08) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6) != 0) {
            // The buy image is enabled only when goodsEnable is false. setShow on the sellout view
            // receives the un-negated value.
            this.imageview.setEnabled(goodsinfoGoodsEnable1);
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc295(this.imageview2, viewStubGoodsinfoListPicUrl);
            this.mboundView11.setShow(goodsinfoGoodsEnable);
            TextViewBindingAdapter.setText(this.mboundView3, goodsinfoGoodsName);
            TextViewBindingAdapter.setText(this.mboundView4, viewStubGoodsinfoGoodsBrief);
            // A retailPrice of "12.50" is shown as "¥12.50".
            TextViewBindingAdapter.setText(this.mboundView5, goodsinfoRetailPrice);
            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringGoodsinfoInCarNumber);
            // A count of 0 makes the count TextView GONE. A count of 3 shows it with the text "3".
            this.mboundView7.setVisibility(viewStubGoodsinfo);
        }
        // Mask 0x5 covers a new listener (0x1) or a full invalidation (0x4), so a change of item
        // alone leaves the listener as it was.
        if ((dirtyFlags & 0x5) != 0) {
            this.imageview.setOnClickListener(buyit);
        }
        // Runs the included binding's own pending pass after its show flag was set above.
        executeBindingsOn(mboundView11);
    }
}
