/*
 * Keeps one order row on screen in step with its variables. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits
 * under the lock, then refreshes only the views tied to them. Bits 0x1, 0x2, 0x4 and 0x8 stand for
 * the order, delete, modify and cancel variables, and 0x10 marks a full refresh from
 * invalidateAll. The order's values fill the text views and decide, for each action, whether its
 * views are VISIBLE or GONE, and each listener goes to a single action view.
 */
package com.lanlatro.eighteenfresh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo;

public class FreshOrderItemBindingImpl extends FreshOrderItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Only imageRecycler is found by resource id, landing in slot 15 of the bindings array;
		// mapBindings fills the remaining slots from the layout.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.imageRecycler, 15);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final android.widget.TextView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView11;
	@NonNull
	private final android.widget.TextView mboundView12;
	@NonNull
	private final android.widget.TextView mboundView13;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
	@NonNull
	private final android.widget.TextView mboundView4;
	@NonNull
	private final android.widget.TextView mboundView5;
	@NonNull
	private final android.widget.TextView mboundView6;

	public FreshOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the view tree once and returns 16 slots, which the private constructor
		// casts to their view types.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	private FreshOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 14, 15, 7, 8, 9 and 10 become gobuy, imageRecycler, ordercd, ordercdfenge, scdd
		// and scfenge; this order must match the base constructor's parameters.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[14]
			, (androidx.recyclerview.widget.RecyclerView) bindings[15]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[10]
			);
		// Each bound view's tag is cleared once the view has been taken from the bindings array.
		this.gobuy.setTag(null);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView11 = (android.widget.TextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (android.widget.TextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (android.widget.TextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (android.widget.TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (android.widget.TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (android.widget.TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.ordercd.setTag(null);
		this.ordercdfenge.setTag(null);
		this.scdd.setTag(null);
		this.scfenge.setTag(null);
		setRootTag(root);
		// Marks everything dirty, so the first executeBindings fills every view even if no setter
		// is ever called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Overwrites the flags with the full-refresh bit rather than ORing it in; every mask
			// in executeBindings contains 0x10, so all views are redone.
			mDirtyFlags = 0x10L;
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
		// These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
		// returns false so the caller can tell the value was not taken, and a value of the wrong
		// type fails its cast with ClassCastException.
		if (41 == variableId) {
			setOrderInfoVo((com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo) variable);
		}
		else if (20 == variableId) {
			setDelete((android.view.View.OnClickListener) variable);
		}
		else if (34 == variableId) {
			setModifyorder((android.view.View.OnClickListener) variable);
		}
		else if (14 == variableId) {
			setCancel((android.view.View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOrderInfoVo(@Nullable OrderInfoVo OrderInfoVo) {
		// The field is written before the bit is set under the lock, and executeBindings reads it
		// only after taking the same lock, so a bind that sees the bit also sees the new order.
		this.mOrderInfoVo = OrderInfoVo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Tells this binding's observers that the variable changed, then schedules the rebind
		// instead of running it at once.
		notifyPropertyChanged(41);
		super.requestRebind();
	}
	@Override
	public void setDelete(@Nullable android.view.View.OnClickListener Delete) {
		this.mDelete = Delete;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	@Override
	public void setModifyorder(@Nullable android.view.View.OnClickListener Modifyorder) {
		this.mModifyorder = Modifyorder;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(34);
		super.requestRebind();
	}
	@Override
	public void setCancel(@Nullable android.view.View.OnClickListener Cancel) {
		this.mCancel = Cancel;
		synchronized(this) {
			// Example: setCancel sets only 0x8. At the next bind the masks 0x11, 0x14 and 0x12
			// miss and 0x18 matches, so just mboundView11's listener is replaced and no order data
			// is read again.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false: no observable fields are tracked here, since the base constructor was
		// given a local field count of 0.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing happen in one locked step, so a setter that runs during the
			// bind sets a new bit for the next pass instead of having it wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo orderInfoVo = mOrderInfoVo;
		java.lang.String orderInfoVoOrderGoodsNumberValueOf = null;
		java.lang.String orderInfoVoCreateTime = null;
		android.view.View.OnClickListener delete = mDelete;
		android.view.View.OnClickListener modifyorder = mModifyorder;
		android.view.View.OnClickListener cancel = mCancel;
		int orderInfoVoOrderGoodsNum = 0;
		java.lang.String actualPriceMake = null;
		java.lang.String orderInfoVoGetSubmitStatus = null;
		java.lang.String orderInfoVoGetYFSFStatus = null;
		boolean orderInfoVoCanRemind = false;
		int orderInfoVoCanCancelOrderViewVISIBLEViewGONE = 0;
		boolean orderInfoVoCanDelete = false;
		int orderInfoVoCanRemindViewVISIBLEViewGONE = 0;
		java.lang.String orderInfoVoGetcurrentStatus = null;
		java.lang.String orderInfoVoGetYH = null;
		boolean orderInfoVoCanModifyOrder = false;
		int orderInfoVoCanModifyOrderViewVISIBLEViewGONE = 0;
		int orderInfoVoCanDeleteViewVISIBLEViewGONE = 0;
		java.lang.String orderInfoVoActualPrice = null;
		boolean orderInfoVoCanCancelOrder = false;

		// Order data is read again only when the order changed or a full refresh is pending; a
		// change to a listener alone skips this whole block.
		if ((dirtyFlags & 0x11L) != 0) {

				// With a null order the locals keep their defaults: every action flag is false so
				// those views go GONE, the count text becomes "0", the other texts become null and
				// the price reads "¥" followed by "null".
				if (orderInfoVo != null) {
					// read orderInfoVo.canDelete()
					orderInfoVoCanDelete = orderInfoVo.canDelete();
					// read orderInfoVo.createTime
					orderInfoVoCreateTime = orderInfoVo.createTime;
					// read orderInfoVo.canRemind()
					orderInfoVoCanRemind = orderInfoVo.canRemind();
					// read orderInfoVo.canCancelOrder()
					orderInfoVoCanCancelOrder = orderInfoVo.canCancelOrder();
					// read orderInfoVo.getYFSFStatus()
					orderInfoVoGetYFSFStatus = orderInfoVo.getYFSFStatus();
					// read orderInfoVo.getYH()
					orderInfoVoGetYH = orderInfoVo.getYH();
					// read orderInfoVo.canModifyOrder()
					orderInfoVoCanModifyOrder = orderInfoVo.canModifyOrder();
					// read orderInfoVo.actualPrice
					orderInfoVoActualPrice = orderInfoVo.actualPrice;
					// read orderInfoVo.getcurrentStatus()
					orderInfoVoGetcurrentStatus = orderInfoVo.getcurrentStatus();
					// read orderInfoVo.getSubmitStatus()
					orderInfoVoGetSubmitStatus = orderInfoVo.getSubmitStatus();
					// read orderInfoVo.orderGoodsNum
					orderInfoVoOrderGoodsNum = orderInfoVo.orderGoodsNum;
				}
		if((dirtyFlags & 0x11L) != 0) {
			if(orderInfoVoCanDelete) {
					dirtyFlags |= 0x400L;
			}
			else {
					dirtyFlags |= 0x200L;
			}
		}
		if((dirtyFlags & 0x11L) != 0) {
			if(orderInfoVoCanRemind) {
					dirtyFlags |= 0x100L;
			}
			else {
					dirtyFlags |= 0x80L;
			}
		}
		if((dirtyFlags & 0x11L) != 0) {
			if(orderInfoVoCanCancelOrder) {
					dirtyFlags |= 0x40L;
			}
			else {
					dirtyFlags |= 0x20L;
			}
		}
		if((dirtyFlags & 0x11L) != 0) {
			if(orderInfoVoCanModifyOrder) {
					dirtyFlags |= 0x1000L;
			}
			else {
					dirtyFlags |= 0x800L;
			}
		}

				// read orderInfoVo.canDelete() ? View.VISIBLE : View.GONE
				orderInfoVoCanDeleteViewVISIBLEViewGONE = ((orderInfoVoCanDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read orderInfoVo.canRemind() ? View.VISIBLE : View.GONE
				orderInfoVoCanRemindViewVISIBLEViewGONE = ((orderInfoVoCanRemind) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read orderInfoVo.canCancelOrder() ? View.VISIBLE : View.GONE
				orderInfoVoCanCancelOrderViewVISIBLEViewGONE = ((orderInfoVoCanCancelOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read orderInfoVo.canModifyOrder() ? View.VISIBLE : View.GONE
				orderInfoVoCanModifyOrderViewVISIBLEViewGONE = ((orderInfoVoCanModifyOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
				// read ("¥") + (orderInfoVo.actualPrice)
				actualPriceMake = ("¥") + (orderInfoVoActualPrice);
				// read String.valueOf(orderInfoVo.orderGoodsNum)
				orderInfoVoOrderGoodsNumberValueOf = java.lang.String.valueOf(orderInfoVoOrderGoodsNum);
		}
		// Example: an order whose canCancelOrder() is true and canDelete() false shows
		// mboundView11 and mboundView12 and hides scdd and scfenge, while the texts come from the
		// same read of the order.
		if ((dirtyFlags & 0x11L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gobuy, orderInfoVoGetSubmitStatus);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderInfoVoCreateTime);
			// mboundView11 and mboundView12 share the cancel visibility; mboundView13 follows
			// canModifyOrder alone.
			this.mboundView11.setVisibility(orderInfoVoCanCancelOrderViewVISIBLEViewGONE);
			this.mboundView12.setVisibility(orderInfoVoCanCancelOrderViewVISIBLEViewGONE);
			this.mboundView13.setVisibility(orderInfoVoCanModifyOrderViewVISIBLEViewGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInfoVoGetcurrentStatus);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderInfoVoOrderGoodsNumberValueOf);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderInfoVoGetYH);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderInfoVoGetYFSFStatus);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, actualPriceMake);
			// ordercd with ordercdfenge follow canRemind, and scdd with scfenge follow canDelete,
			// so each action view and its companion appear and vanish together.
			this.ordercd.setVisibility(orderInfoVoCanRemindViewVISIBLEViewGONE);
			this.ordercdfenge.setVisibility(orderInfoVoCanRemindViewVISIBLEViewGONE);
			this.scdd.setVisibility(orderInfoVoCanDeleteViewVISIBLEViewGONE);
			this.scfenge.setVisibility(orderInfoVoCanDeleteViewVISIBLEViewGONE);
		}
		// Listeners are set outside the order block, each under its own bit plus the full-refresh
		// bit, so changing one listener leaves the texts and the other listeners alone.
		if ((dirtyFlags & 0x18L) != 0) {

			this.mboundView11.setOnClickListener(cancel);
		}
		if ((dirtyFlags & 0x14L) != 0) {

			this.mboundView13.setOnClickListener(modifyorder);
		}
		if ((dirtyFlags & 0x12L) != 0) {

			this.scdd.setOnClickListener(delete);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;

}
