/*
 * Turns one OrderInfo into the order detail screen. The public constructor maps the inflated views
 * into 20 slots, hands the named ones to the base class and keeps the unnamed text views here.
 * Setting the order raises flag 0x1 and invalidateAll raises 0x2, and each asks for a rebind;
 * executeBindings later reads and clears those flags, then writes the texts and button visibility.
 * The included title binding moves in step with this one: it is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this binding. No field of the order
 * is observed, so only a new call to the setter refreshes the views.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;

/**
 * Binds the order detail: consignee block, order number and time, the action buttons allowed by
 * the order status and the submit button text. The title include is contained and rebound here.
 */
public class FreshOrderDetailLayoutBindingImpl extends FreshOrderDetailLayoutBinding  {

    /**
     * Slot layout for the included title: slot 0, the root, contains the include, and the
     * include's binding lands in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"fresh_titlelayout_databinding"},
            new int[] {11},
            new int[] {R.layout.fresh_titlelayout_databinding});
        // These views carry an id but no binding expression. They are located by id and stored in
        // slots 12 to 19 so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailhead, 12);
        sViewsWithIds.put(R.id.waitpaystr, 13);
        sViewsWithIds.put(R.id.waitpaytime, 14);
        sViewsWithIds.put(R.id.orderdetail, 15);
        sViewsWithIds.put(R.id.ordermsg, 16);
        sViewsWithIds.put(R.id.gotocart, 17);
        sViewsWithIds.put(R.id.cartview, 18);
        sViewsWithIds.put(R.id.cartnum, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FreshOrderDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by each view's
        // slot number, as declared in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FreshOrderDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so each slot number here must
        // match the view type in the layout; a mismatch throws ClassCastException during
        // construction. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.lanlatro.eighteenfresh.databinding.FreshTitlelayoutDatabindingBinding) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view, once the reference has
        // been kept.
        this.cancelorder.setTag(null);
        // Registers the title include as a child binding so it shares this binding's rebind cycle.
        setContainedBinding(this.head);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.modifyorder.setTag(null);
        this.ordercd.setTag(null);
        this.scdd.setTag(null);
        this.submitbutton.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2, so the first pass sets the
        // title and also runs the order block with a null order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped. Nothing is lost, because
                // the 0x3 mask in executeBindings still rebinds the order fields on 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated too; otherwise its own values would not be reapplied
        // when executeBindingsOn runs.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here, so flushing this binding also
        // flushes the title.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id of the orderdetailBean variable. Any other id changes nothing and returns
        // false, and a value of the wrong type fails the cast.
        if (45 == variableId) {
            setOrderdetailBean((com.lanlatro.eighteenfresh.cart.entity.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderdetailBean(@Nullable com.lanlatro.eighteenfresh.cart.entity.OrderInfo OrderdetailBean) {
        this.mOrderdetailBean = OrderdetailBean;
        synchronized(this) {
            // OR keeps a pending 0x2 in place. The lock stops a concurrent executeBindings from
            // clearing bits between the read and the write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Only schedules a rebind; the views change when executeBindings runs, not when this
        // setter returns.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title include observes the same lifecycle as this screen.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of OrderInfo is observed, so changing consignee or status on the same object
        // leaves the views stale until setOrderdetailBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter called during binding
            // raises a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlatro.eighteenfresh.cart.entity.OrderInfo orderdetailBean = mOrderdetailBean;
        java.lang.String orderdetailBeanConsignee = null;
        java.lang.String orderdetailBeanTelephone = null;
        java.lang.String orderdetailBeanAddress = null;
        java.lang.String orderdetailBeanOrderNo = null;
        java.lang.String orderdetailBeanCreateTime = null;
        java.lang.String orderdetailBeanGetSubmitStatus = null;
        boolean orderdetailBeanCanRemind = false;
        boolean orderdetailBeanCanDelete = false;
        boolean orderdetailBeanCanCancelOrder = false;
        boolean orderdetailBeanCanModifyOrder = false;
        int orderdetailBeanCanRemindViewVISIBLEViewGONE = 0;
        int orderdetailBeanCanDeleteViewVISIBLEViewGONE = 0;
        int orderdetailBeanCanCancelOrderViewVISIBLEViewGONE = 0;
        int orderdetailBeanCanModifyOrderViewVISIBLEViewGONE = 0;

        // Mask 0x3 means the order block runs on either a new order (0x1) or a full invalidation
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves every button GONE and every text empty.
                if (orderdetailBean != null) {
                    // read orderdetailBean.consignee
                    orderdetailBeanConsignee = orderdetailBean.consignee;
                    // read orderdetailBean.telephone
                    orderdetailBeanTelephone = orderdetailBean.telephone;
                    // read orderdetailBean.address
                    orderdetailBeanAddress = orderdetailBean.address;
                    // read orderdetailBean.orderNo
                    orderdetailBeanOrderNo = orderdetailBean.orderNo;
                    // read orderdetailBean.createTime
                    orderdetailBeanCreateTime = orderdetailBean.createTime;
                    // read orderdetailBean.getSubmitStatus()
                    orderdetailBeanGetSubmitStatus = orderdetailBean.getSubmitStatus();
                    // read orderdetailBean.canRemind()
                    orderdetailBeanCanRemind = orderdetailBean.canRemind();
                    // read orderdetailBean.canDelete()
                    orderdetailBeanCanDelete = orderdetailBean.canDelete();
                    // read orderdetailBean.canCancelOrder()
                    orderdetailBeanCanCancelOrder = orderdetailBean.canCancelOrder();
                    // read orderdetailBean.canModifyOrder()
                    orderdetailBeanCanModifyOrder = orderdetailBean.canModifyOrder();
                }


                // read orderdetailBean.canRemind() ? View.VISIBLE : View.GONE
                orderdetailBeanCanRemindViewVISIBLEViewGONE = ((orderdetailBeanCanRemind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderdetailBean.canDelete() ? View.VISIBLE : View.GONE
                orderdetailBeanCanDeleteViewVISIBLEViewGONE = ((orderdetailBeanCanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderdetailBean.canCancelOrder() ? View.VISIBLE : View.GONE
                orderdetailBeanCanCancelOrderViewVISIBLEViewGONE = ((orderdetailBeanCanCancelOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read orderdetailBean.canModifyOrder() ? View.VISIBLE : View.GONE
                orderdetailBeanCanModifyOrderViewVISIBLEViewGONE = ((orderdetailBeanCanModifyOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll (0x2). A setOrderdetailBean call on its own gives
            // flags 0x1, so the title is left as it was.
            head.setTitle("订单详情");
            head.setShowleft(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each action button is shown only when its check on the order returns true, and GONE
            // frees its space. Example: canCancelOrder() true and canDelete() false shows
            // cancelorder and hides scdd.
            this.cancelorder.setVisibility(orderdetailBeanCanCancelOrderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderdetailBeanConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderdetailBeanTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderdetailBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderdetailBeanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderdetailBeanCreateTime);
            this.modifyorder.setVisibility(orderdetailBeanCanModifyOrderViewVISIBLEViewGONE);
            this.ordercd.setVisibility(orderdetailBeanCanRemindViewVISIBLEViewGONE);
            this.scdd.setVisibility(orderdetailBeanCanDeleteViewVISIBLEViewGONE);
            // The submit caption is whatever getSubmitStatus() returns.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitbutton, orderdetailBeanGetSubmitStatus);
        }
        // Runs last so the title values set above are applied in this same pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderdetailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
