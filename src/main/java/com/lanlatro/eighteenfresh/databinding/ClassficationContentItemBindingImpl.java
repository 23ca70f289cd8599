/*
 * Binds one classification content row. A ClassficationContentEntity supplies the title, subtitle,
 * two prices, member price, cart count, image URL and enabled state, and three listeners go onto
 * the row, its image and a plus image. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings snapshots the bits, derives display strings and visibilities from the entity,
 * and writes only the groups whose bits are set. An included selloutview binding lives in
 * mboundView1; refreshes, pending checks, lifecycle owner and binding passes are all forwarded to
 * it.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

public class ClassficationContentItemBindingImpl extends ClassficationContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout. The view in slot 1 hosts a selloutview include whose
        // binding is stored in slot 11, which is why mboundView1 is a SelloutviewBinding and not a
        // plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"selloutview"},
            new int[] {11},
            new int[] {R.layout.selloutview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 15 come from these ids. The other slots below 11 are views found through
        // their layout tags.
        sViewsWithIds.put(R.id.layout_main, 12);
        sViewsWithIds.put(R.id.tags, 13);
        sViewsWithIds.put(R.id.relative, 14);
        sViewsWithIds.put(R.id.layout, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final SelloutviewBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ClassficationContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15, including the included binding's slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClassficationContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here must match the base constructor's parameters. For example, huaxianprice
        // is slot 6 and imageviewrlv is slot 1, the view that hosts the include.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanlatro.eighteenfresh.view.AutoNextLineLinearLayout) bindings[13]
            );
        // Clears the layout tags used to locate these views once they have been found.
        this.huaxianprice.setTag(null);
        this.imageview.setTag(null);
        this.imageviewrlv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SelloutviewBinding) bindings[11];
        // Registers the included binding as a child, so it is tied to this binding's rebind cycle.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.showviplayout.setTag(null);
        setRootTag(root);
        // Starts with every group dirty so the first pass fills all views even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit. Each update check below includes it: 0x11,
                // 0x12, 0x14 and 0x18.
                mDirtyFlags = 0x10L;
        }
        // Also marks the included binding dirty, so a full refresh here reaches its views too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setContentEntity((com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity) variable);
        }
        else if (17 == variableId) {
            setClickplus((android.view.View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setOnitemclick((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setImageclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentEntity(@Nullable com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity ContentEntity) {
        this.mContentEntity = ContentEntity;
        synchronized(this) {
            // Bit layout: 0x1 is the entity, 0x2 clickplus, 0x4 onitemclick, 0x8 imageclick and
            // 0x10 a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClickplus(@Nullable android.view.View.OnClickListener Clickplus) {
        this.mClickplus = Clickplus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnitemclick(@Nullable android.view.View.OnClickListener Onitemclick) {
        this.mOnitemclick = Onitemclick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setImageclick(@Nullable android.view.View.OnClickListener Imageclick) {
        this.mImageclick = Imageclick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so its lifecycle-aware bindings follow
        // this row.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setter that runs during this pass sets new bits for
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity contentEntity = mContentEntity;
        java.lang.String hMContentEntityGetMemberPrice = null;
        java.lang.String contentEntityGetSubtitle = null;
        boolean hMContentEntityIsGoodsEnable = false;
        boolean notContentEntityGoodsEnable = false;
        java.lang.String contentEntityGetTitle = null;
        java.lang.String contentEntityGetInCarNumber = null;
        android.view.View.OnClickListener clickplus = mClickplus;
        java.lang.String contentEntityPrice = null;
        android.view.View.OnClickListener onitemclick = mOnitemclick;
        java.lang.String huaxianpriceContentEntityGetHuaxianprice = null;
        java.lang.String imageurlContentEntityGetImageurl = null;
        android.view.View.OnClickListener imageclick = mImageclick;
        int hDvisibilityIntermediate = 0;
        java.lang.String sInCarNumberS = null;
        boolean sInCarNumberSIsNull = false;
        boolean memberPriceIsNull = false;
        java.lang.String contentEntityMemberPrice = null;
        int hDvisibilityHMMemberMYGONEHMMemberVISIBLE = 0;
        java.lang.String s1 = null;

        // Runs for a new entity or a full refresh. Every entity-derived value below is recomputed
        // together and written in the 0x11 block further down.
        if ((dirtyFlags & 0x11L) != 0) {



                if (contentEntity != null) {
                    // read contentEntity.huaxianprice
                    huaxianpriceContentEntityGetHuaxianprice = contentEntity.getHuaxianprice();
                    // read contentEntity.imageurl
                    imageurlContentEntityGetImageurl = contentEntity.getImageurl();
                    // read contentEntity.price
                    contentEntityPrice = contentEntity.getPrice();
                    // read contentEntity.goodsEnable
                    hMContentEntityIsGoodsEnable = contentEntity.isGoodsEnable();
                    // read contentEntity.inCarNumber
                    contentEntityGetInCarNumber = contentEntity.getInCarNumber();
                    // read contentEntity.subtitle
                    contentEntityGetSubtitle = contentEntity.getSubtitle();
                    // read contentEntity.memberPrice
                    hMContentEntityGetMemberPrice = contentEntity.getMemberPrice();
                    // read contentEntity.title
                    contentEntityGetTitle = contentEntity.getTitle();
                }


                // read ("\u00a5") + (contentEntity.huaxianprice)
                huaxianpriceContentEntityGetHuaxianprice = ("\u00a5") + (huaxianpriceContentEntityGetHuaxianprice);
                // read ("\u00a5") + (contentEntity.price)
                contentEntityPrice = ("\u00a5") + (contentEntityPrice);


                // read !contentEntity.goodsEnable
                notContentEntityGoodsEnable = !hMContentEntityIsGoodsEnable;
                // read String.valueOf(contentEntity.inCarNumber)
                sInCarNumberS = String.valueOf(contentEntityGetInCarNumber);
                // read (contentEntity.inCarNumber) == (null)
                sInCarNumberSIsNull = (contentEntityGetInCarNumber) == (null);
                // read contentEntity.memberPrice
                contentEntityMemberPrice = hMContentEntityGetMemberPrice;

            // These two bits only mark, in the local copy, which way the inCarNumber null test
            // went. A null count then gives 8, the value of View.GONE, and any other count gives
            // 0, View.VISIBLE.
            if((dirtyFlags & 0x11L) != 0) {
                if(sInCarNumberSIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (contentEntity.inCarNumber) == (null) ? (8) : (0)
                hDvisibilityIntermediate = ((sInCarNumberSIsNull) ? (8) : (0));
                // read String.valueOf(contentEntity.memberPrice)
                s1 = String.valueOf(contentEntityMemberPrice);
                // read (contentEntity.memberPrice) == (null)
                memberPriceIsNull = (contentEntityMemberPrice) == (null);
            // Same pattern for memberPrice. For example, a memberPrice of "9.9" makes s1 "9.9"
            // with showviplayout VISIBLE. A null memberPrice makes s1 the text null, and
            // showviplayout is GONE.
            if((dirtyFlags & 0x11L) != 0) {
                if(memberPriceIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (contentEntity.memberPrice) == (null) ? (View.GONE) : (View.VISIBLE)
                hDvisibilityHMMemberMYGONEHMMemberVISIBLE = ((memberPriceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A new clickplus or a full refresh resets the listener on mboundView9. A null value
        // removes the old listener.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView9.setOnClickListener(clickplus);
        }
        // onitemclick goes on the row root, mboundView0, so a tap anywhere not handled by a child
        // reaches it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnClickListener(onitemclick);
        }
        // imageclick goes on the product image itself, not on its container imageviewrlv.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageview.setOnClickListener(imageclick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.huaxianprice, huaxianpriceContentEntityGetHuaxianprice);
            com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc170(this.imageview, imageurlContentEntityGetImageurl);
            this.mboundView1.setShow(hMContentEntityIsGoodsEnable);
            // The cart count is shown as text and hidden when it is null. For example, "3" shows
            // as 3, while null sets the text null with the view GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sInCarNumberS);
            this.mboundView10.setVisibility(hDvisibilityIntermediate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contentEntityGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentEntityGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentEntityPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, s1);
            // mboundView9, which carries clickplus, is enabled with the opposite of goodsEnable,
            // while the included view gets goodsEnable itself through setShow.
            this.mboundView9.setEnabled(notContentEntityGoodsEnable);
            this.showviplayout.setVisibility(hDvisibilityHMMemberMYGONEHMMemberVISIBLE);
        }
        // Runs the included binding's pending updates in the same pass as this one's, after the
        // row's own views are written.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
