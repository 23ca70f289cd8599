/*
 * Holds a full order's pricing, delivery, rider and payment fields, plus its goods lines. It turns
 * the integer orderStatus into display text and permission checks. It also connects the order list
 * UI to OrderListViewModel: the delete and pay paths show a dialog and then forward this order's
 * id to the view model. All status methods read orderStatus alone, so that one field decides which
 * actions the UI offers.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import android.content.res.Resources;
import android.view.WindowManager;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity;
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper;
import com.lanlatro.eighteenfresh.base.view.CommonDialog;
import com.lanlatro.eighteenfresh.databinding.FreshSelectpaymentDialogBinding;
import com.lanlatro.eighteenfresh.cart.viewmodels.OrderListViewModel;
import com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderInfo implements Serializable {
	public static final long serialVersionUID = 1L;

	public String scheduledTime;

	public String orderType;

	public String couponPrice;

	public String goodsPrice;

	public Integer payStatus;

	public Long orderId;
	public Long couponId;

	public String deliveryFee;

	public Integer orderStatus;
	public String consignee;
	public String address;
	public String telephone;
	public String orderNo;
	public Integer isMeber;

	public String fullCutPrice;
	public String activityReduction;
	public String horsemanTelphone;


	public String actualPrice;

	public String pointsMoney;

	public Integer isDelete;
	public Long invoices;

	public String payId;

	public String packingCharge;

	public Integer points;

	public Integer deliveryStatus;

	public String orderPrice;

	public String updateTime;

	public String payTime;
	public Integer version;

	public Long shopId;

	public String orderRemarks;

	public Integer payType;


	public Long userId;

	public Long horsemanId;
	public String horsemanName;

	public String shopName;

	public String timeOfDelivery;
	public String reason;

	public Integer gender;

	public String createTime;
	private String refundId;

	/**
	 * Defaults to 5 unless the data sets it.
	 */
	public int countDownTime=5;

	public String serverCurTimeStamp;
    public List<OrderGoods> orderGoodsList;
    public String outTradeNo;

	/**
	 * Builds the summary rows in a fixed order: goods total, delivery fee, coupon, the optional
	 * membership row, then the amount paid. A null couponPrice shows as "¥0.00元". The membership
	 * row appears only when isMeber is non-null, and 1 shows as "是" while any other value shows as
	 * "否". Each row's colour is taken from the given Resources.
	 */
	public List<MapBean> getMapList(Resources resources) {
		List<MapBean> mapBeans = new ArrayList<>();

		mapBeans.add(new MapBean("商品总额", "¥" + orderPrice, resources.getColor(R.color.titlecolor)));
		mapBeans.add(new MapBean("配送费", "¥" + deliveryFee, resources.getColor(R.color.commoncolor)));
		mapBeans.add(new MapBean("优惠券", "¥" + (couponPrice == null ? "0.00元" : couponPrice), resources.getColor(R.color.commoncolor)));

		if (isMeber != null) {
			mapBeans.add(new MapBean("开通会员", "¥" + (isMeber == 1 ? "是" : "否"), resources.getColor(R.color.commoncolor)));
		}
		mapBeans.add(new MapBean("实付金额", "¥" + actualPrice, resources.getColor(R.color.theme_01)));
		return mapBeans;
	}

	/**
	 * Codes 0 to 9 each map to their own label. Any other code falls through to "无状态". The text
	 * for 0 ends in "剩余" (remaining) so that other text can follow it.
	 */
	public String getcurrentStatus() {
		switch (orderStatus) {
			case 0:
				return "等待支付，剩余";
			case 1:
				return "待分拣";
			case 2:
				return "待评价";
			case 3:
				return "已取消";
			case 4:
				return "已删除";
			case 5:
				return "分拣中";
			case 6:
				return "待配送";
			case 7:
				return "已取货";
			case 8:
				return "配送中";
			case 9:
				return "已完成";
		}
		return "无状态";
	}


	/**
	 * Only status 0 gives the pay-now label. Every other status offers buying again.
	 */
	public String getSubmitStatus() {
		if (orderStatus!= 0) {
			return "再次购买";
		} else {
			return "去支付";
		}
	}



	/**
	 * Allowed only while the order is in status 0 or 1.
	 */
	public boolean canModifyOrder() {
		if (orderStatus == 0
				|| orderStatus == 1)
			return true;
		return false;
	}

	/**
	 * Uses the same status set as canModifyOrder, namely 0 and 1.
	 */
	public boolean canCancelOrder() {
		if (orderStatus == 0
				|| orderStatus == 1)
			return true;
		return false;
	}
	/**
	 * Allowed for status 2, 3 or 9. Unlike the list-item view object, status 4 is not included
	 * here.
	 */
	public boolean canDelete() {
		if (orderStatus == 2
				|| orderStatus == 3
				|| orderStatus == 9)
			return true;
		return false;
	}

	/**
	 * Allowed only in status 5, 6 or 8.
	 */
	public boolean canRemind() {
		if (orderStatus == 5
				|| orderStatus == 6
				|| orderStatus == 8)
			return true;
		return false;
	}





	public void showCancelDialog(final BaseActivity activity, final OrderListViewModel orderListViewModel) {
		activity.showSelectDialog("取消订单", new PubDialogHelper.PubDialogListener() {
			@Override
			public void callBack() {
			}
		}, new PubDialogHelper.PubDialogListener() {
			@Override
			public void callBack() {

			}
		}, false, "确定","再想想");
	}
	/**
	 * The first listener asks the view model to delete this order. The id is turned into a string
	 * by String.valueOf, which gives "null" for a null Long. The second listener does nothing.
	 */
	public void deleteOrderInfo(final BaseActivity activity, final OrderListViewModel orderListViewModel) {
		activity.showSelectDialog("删除订单", new PubDialogHelper.PubDialogListener() {
			@Override
			public void callBack() {
				orderListViewModel.deleteOrderInfo(String.valueOf(orderId));
			}
		}, new PubDialogHelper.PubDialogListener() {
			@Override
			public void callBack() {

			}
		}, false, "确定","再想想");
	}
	/**
	 * Forwards this order's id and the chosen payment code to the view model. The activity
	 * argument is not read.
	 */
	public void payOrder(BaseActivity activity, OrderListViewModel orderListViewModel,String paychoice) {
		orderListViewModel.payOrder(String.valueOf(orderId),paychoice);
	}

	public void updateOrderInfoForOrderList(OrderListViewModel orderListViewModel,UpdateOrderBo entity) {
		orderListViewModel.updateOrderInfoForOrderList(entity);
	}
	/**
	 * Opens a full-width bottom dialog for choosing the payment method, bound to the currently
	 * selected code, which starts at 1. The tap handlers change the selection and rebind it so the
	 * dialog redraws. On confirm, the dialog closes and payOrder starts.
	 */
	public void showSelctPayDialog(final BaseActivity baseActivity, final OrderListViewModel orderListViewModel){

		final CommonDialog<Integer, FreshSelectpaymentDialogBinding> dialog;

		dialog = new CommonDialog<>(R.layout.fresh_selectpayment_dialog, baseActivity);
		dialog.create();

		// 1 = WeChat, 2 = Alipay
		final Integer[] bean = {new Integer(1)};
		dialog.setBindEntity(bean[0]);
		// Clearing these window flags lets the dialog take focus and use the soft keyboard, and
		// the next line asks for the keyboard to be shown.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		dialog.initwidth(1f);
		dialog.initDialogBottom();
		dialog.setOnDialogClickLisenner(new OnWxZfbSelctClickLisener<Integer>() {
			public void onCancelLisener(Integer bean) {
				dialog.dismiss();
			}

			public void onConfirmLisener(Integer bean) {
				dialog.dismiss();
				// Pays with the Integer the dialog hands back, turned into text, for example "2".
				payOrder(baseActivity, orderListViewModel,bean.toString());

			}

			@Override
			public void onWXClickLisener(Integer type) {
				// Stores the new choice and rebinds it so the dialog shows the selected method.
				bean[0] =new Integer(1);
				dialog.setBindEntity(bean[0]);
			}

			@Override
			public void onZFBClickLisener(Integer type) {
				bean[0] =new Integer(2);
				dialog.setBindEntity(bean[0]);

			}

			@Override
			public void onOtherLisener(Integer bean) {
			}
		}, OnWxZfbSelctClickLisener.class);
		dialog.show();

	}
}
