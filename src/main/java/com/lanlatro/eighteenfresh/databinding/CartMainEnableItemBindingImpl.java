/*
 * Binds one cart line item to its row views: a CartListBean plus three click listeners (add,
 * reduce, open detail) fill in the title, image, prices, unit, count and process text. Each setter
 * stores its value and sets a bit in a shared dirty mask. It then asks for a rebind, so several
 * setter calls in a row collapse into one executeBindings pass. That pass takes a snapshot of the
 * mask and works out the text and visibility values from the bean. It then writes only to the
 * views whose input bits are set.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

public class CartMainEnableItemBindingImpl extends CartMainEnableItemBinding  {

    /**
     * No layouts are included in this row, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and placed in fixed slots:
     * checkbox in 11 and linearLayout in 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
    }
    /**
     * These rows views have binding expressions but no public field on the parent binding, so they
     * are held privately here, keyed by their slot number.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public CartMainEnableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slots 0 to 10 for tagged views plus slots 11 and 12 for the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CartMainEnableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable object is watched; this is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings finds views through their binding tags; those tags are cleared once the
        // views are captured, which leaves each view's tag free.
        this.cartusedlayout.setTag(null);
        this.imageView.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.processlayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask that executeBindings tests (0x18,
                // 0x12, 0x14, 0x11) includes it, so this one value refreshes every view and
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; a non-zero mask means a pass is still
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false without changing anything, and a value of the wrong type fails at the
        // cast.
        if (7 == variableId) {
            setReduce((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setTodetail((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdd((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setCartBean((com.lanlatro.eighteenfresh.main.entity.CartListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReduce(@Nullable android.view.View.OnClickListener Reduce) {
        // Setters only record the value and set their bit. Views change later, in executeBindings,
        // and only the views that depend on that bit are touched.
        this.mReduce = Reduce;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTodetail(@Nullable android.view.View.OnClickListener Todetail) {
        this.mTodetail = Todetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setAdd(@Nullable android.view.View.OnClickListener Add) {
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCartBean(@Nullable com.lanlatro.eighteenfresh.main.entity.CartListBean CartBean) {
        this.mCartBean = CartBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the lock. A setter that runs during the pass therefore
        // sets fresh bits and queues another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that the whole pass works from one consistent set of
        // values.
        android.view.View.OnClickListener Reduce = mReduce;
        android.view.View.OnClickListener Todetail = mTodetail;
        android.view.View.OnClickListener Add = mAdd;
        com.lanlatro.eighteenfresh.main.entity.CartListBean cartBean = mCartBean;

        java.lang.String cartBeanGetCurrentPrice2 = null;
        int cartBeanGetNumbers = 0;
        java.lang.String cartBeanGetTitle = null;
        java.lang.String cartBeanGetProcessContent = null;
        java.lang.String cartBeanGetDanWeiStr = null;
        boolean cartBeanVipUser = false;
        java.lang.String cartBeanGetImgurl = null;
        java.lang.String cartBeanGetMemberPrice = null;
        java.lang.String mContentRmb = null;
        java.lang.String stringValueOfCartBeanGetNumbers = null;
        boolean cartBeanProcessContentNull = false;
        int mboundView7AndroidVisibleGone = 0;
        boolean cartBeanMemberPriceNull = false;
        int cartBeanProcessContentLength = 0;
        boolean cartBeanProcessContentLength0 = false;
        boolean cartBeanMemberPriceNotZero = false;
        boolean cartBeanProcessContentEmpty = false;
        boolean cartBeanMemberPriceShown = false;
        int mboundView10AndroidVisibleInvisible = 0;
        int processlayoutAndroidGoneVisible = 0;

        // Derived values are computed only when cartBean changed (0x8) or on a full refresh
        // (0x10). With a null bean the defaults stand: the count text becomes "0", the VIP view is
        // GONE, the process layout is GONE, and the add and reduce views are VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {



                if (cartBean != null) {
                    // read cartBean.currentPrice2
                    cartBeanGetCurrentPrice2 = cartBean.getCurrentPrice2();
                    // read cartBean.numbers
                    cartBeanGetNumbers = cartBean.getNumbers();
                    // read cartBean.title
                    cartBeanGetTitle = cartBean.getTitle();
                    // read cartBean.processContent
                    cartBeanGetProcessContent = cartBean.getProcessContent();
                    // read cartBean.danWeiStr
                    cartBeanGetDanWeiStr = cartBean.getDanWeiStr();
                    // read cartBean.isVipUser()
                    cartBeanVipUser = cartBean.isVipUser();
                    // read cartBean.imgurl
                    cartBeanGetImgurl = cartBean.getImgurl();
                    // read cartBean.memberPrice
                    cartBeanGetMemberPrice = cartBean.getMemberPrice();
                }
            // Branch bits are ORed into the local copy only, to record which side of each
            // condition was taken for the gated steps below.
            if((dirtyFlags & 0x18L) != 0) {
                if(cartBeanVipUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read "\u00a5" + cartBean.currentPrice2
                mContentRmb = "\u00a5" + cartBeanGetCurrentPrice2;
                // read String.valueOf(cartBean.numbers)
                stringValueOfCartBeanGetNumbers = java.lang.String.valueOf(cartBeanGetNumbers);
                // read cartBean.processContent == null
                cartBeanProcessContentNull = (cartBeanGetProcessContent) == (null);
                // read cartBean.isVipUser() ? View.VISIBLE : View.GONE
                mboundView7AndroidVisibleGone = ((cartBeanVipUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cartBean.memberPrice == null
                cartBeanMemberPriceNull = (cartBeanGetMemberPrice) == (null);
            // 0x800 is set only when processContent is non-null, and it guards the length() call
            // below, so that call is never made on null.
            if((dirtyFlags & 0x18L) != 0) {
                if(cartBeanProcessContentNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x200 is set only when memberPrice is non-null, and it guards the Double.valueOf
            // parse below.
            if((dirtyFlags & 0x18L) != 0) {
                if(cartBeanMemberPriceNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // For example, processContent "" gives length 0, so the content counts as empty and the
        // process layout is hidden.
        if ((dirtyFlags & 0x800L) != 0) {
                if (cartBeanGetProcessContent != null) {
                    // read cartBean.processContent.length()
                    cartBeanProcessContentLength = cartBeanGetProcessContent.length();
                }


                // read cartBean.processContent.length() == 0
                cartBeanProcessContentLength0 = (cartBeanProcessContentLength) == (0);
        }

        // For example, memberPrice "0" parses to 0.0, which gives false, while "12.5" gives true;
        // the parse is skipped entirely when memberPrice is null.
        if ((dirtyFlags & 0x200L) != 0) {
                // read Double.valueOf(cartBean.memberPrice) != 0
                cartBeanMemberPriceNotZero = ViewDataBinding.safeUnbox(java.lang.Double.valueOf(cartBeanGetMemberPrice)) != 0.0;
        }

        // The null checks come first, so the gated values are read only when they were computed. A
        // null memberPrice counts as shown, and a null processContent counts as empty.
        if ((dirtyFlags & 0x18L) != 0) {
                // read cartBean.memberPrice == null ? true : Double.valueOf(cartBean.memberPrice) != 0
                cartBeanMemberPriceShown = ((cartBeanMemberPriceNull) ? (true) : (cartBeanMemberPriceNotZero));
                // read cartBean.processContent == null ? true : cartBean.processContent.length() == 0
                cartBeanProcessContentEmpty = ((cartBeanProcessContentNull) ? (true) : (cartBeanProcessContentLength0));
            if((dirtyFlags & 0x18L) != 0) {
                if(cartBeanMemberPriceShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(cartBeanProcessContentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // add and reduce buttons are hidden when the member price is zero
                mboundView10AndroidVisibleInvisible = ((cartBeanMemberPriceShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // process layout is hidden when there is no process content
                processlayoutAndroidGoneVisible = ((cartBeanProcessContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            // Each listener is rebound only when its own bit or the full-refresh bit is set; the
            // detail listener goes on both the image and the title.
            if ((dirtyFlags & 0x12L) != 0) {
                this.imageView.setOnClickListener(Todetail);
                this.textView.setOnClickListener(Todetail);
            }
            // Every value derived from the bean is written together under one mask. mboundView8
            // reuses the visibility of mboundView10, so the two always appear or hide as a pair.
            if ((dirtyFlags & 0x18L) != 0) {
                com.lanlatro.eighteenfresh.utils.ImageViewAdapter.setSrc(this.imageView, cartBeanGetImgurl);
                this.mboundView10.setVisibility(mboundView10AndroidVisibleInvisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cartBeanGetProcessContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mContentRmb);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, cartBeanGetDanWeiStr);
                this.mboundView7.setVisibility(mboundView7AndroidVisibleGone);
                this.mboundView8.setVisibility(mboundView10AndroidVisibleInvisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfCartBeanGetNumbers);
                this.processlayout.setVisibility(processlayoutAndroidGoneVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, cartBeanGetTitle);
            }
            // The add listener goes on mboundView10 and the reduce listener on mboundView8.
            if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView10.setOnClickListener(Add);
            }
            if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView8.setOnClickListener(Reduce);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reduce
        flag 1 (0x2L): todetail
        flag 2 (0x4L): add
        flag 3 (0x8L): cartBean
        flag 4 (0x10L): null
        flag 5 (0x20L): processContent empty ? View.GONE : View.VISIBLE, false branch
        flag 6 (0x40L): processContent empty ? View.GONE : View.VISIBLE, true branch
        flag 7 (0x80L): cartBean.isVipUser() ? View.VISIBLE : View.GONE, false branch
        flag 8 (0x100L): cartBean.isVipUser() ? View.VISIBLE : View.GONE, true branch
        flag 9 (0x200L): cartBean.memberPrice != null
        flag 10 (0x400L): cartBean.memberPrice == null
        flag 11 (0x800L): cartBean.processContent != null
        flag 12 (0x1000L): cartBean.processContent == null
        flag 13 (0x2000L): member price shown ? View.VISIBLE : View.INVISIBLE, false branch
        flag 14 (0x4000L): member price shown ? View.VISIBLE : View.INVISIBLE, true branch
    flag mapping end*/
}
