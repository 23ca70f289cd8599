/*
 * A lighter order summary for list rows. It holds prices, status, a payment id and goods lines,
 * and a records field that nests more entries of the same type. Display text comes from
 * orderStatus and from the difference between the order price and the amount paid. Its status
 * rules and dialog flows match the full order entity, except for the status-0 label and the set of
 * statuses that allow deletion. Like that entity, its actions only forward the order id to
 * OrderListViewModel.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import android.view.WindowManager;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity;
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper;
import com.lanlatro.eighteenfresh.base.view.CommonDialog;
import com.lanlatro.eighteenfresh.databinding.FreshSelectpaymentDialogBinding;
import com.lanlatro.eighteenfresh.cart.viewmodels.OrderListViewModel;
import com.lanlatro.eighteenfresh.view.interfaces.OnWxZfbSelctClickLisener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderInfoVo implements Serializable {
    public static final long serialVersionUID = 1L;
    public String actualPrice;
    public String couponPrice;
    /**
     * Starts as an empty string instead of null. Because new BigDecimal("") throws, getYH then
     * gives "¥0" until a real price is set.
     */
    public String orderPrice="";
    public String goodsPrice="";

    public String createTime;
    public int orderStatus;
    public String payId;

    public long orderId;


    /**
     * Holds nested entries of this same type, separate from the order's own fields.
     */
    public List<OrderInfoVo> records;
    /**
     * Maps codes 0 to 9 through the switch, and any other value reaches the default "无状态". For
     * status 0 it uses "待支付" instead of the countdown-prefixed text in the full order entity.
     */
    public String getcurrentStatus() {
        switch (orderStatus) {
            case 0:
                return "待支付";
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
            default:
                return "无状态";
        }

    }

    /**
     * Status 0 gets the pay-now label. Any other status gets buy-again.
     */
    public String  getSubmitStatus() {
        if (orderStatus!= 0) {
            return "再次购买";
        } else {
            return "去支付";
        }
    }
    /**
     * Shows "应付" (amount due) while status is 0 and "实付" (amount paid) for every other status.
     */
    public String  getYFSFStatus() {
        if (orderStatus!= 0) {
            return "实付";
        } else {
            return "应付";
        }
    }
    /**
     * Subtracts actualPrice from orderPrice exactly with BigDecimal. For example, "30.00" minus
     * "25.50" gives "¥4.50". A null, empty or malformed value throws, and the catch turns that
     * into "¥0".
     */
    public String  getYH() {
        try {
            BigDecimal  orderPrice1 =  new BigDecimal(orderPrice);
            BigDecimal  actualPrice1 =  new BigDecimal(actualPrice);
            return "¥"+orderPrice1.subtract(actualPrice1).toString() ;
        }catch (Exception e){
            return "¥0" ;

        }

    }


    /**
     * Defaults to 5 unless the data sets it.
     */
    public int countDownTime=5;

    public String serverCurTimeStamp;


    public boolean canModifyOrder() {
        if (orderStatus == 0
                || orderStatus == 1)
            return true;
        return false;
    }

    public boolean canCancelOrder() {
        if (orderStatus == 0
                || orderStatus == 1)
            return true;
        return false;
    }
    /**
     * Deletion is allowed for status 2, 3, 4 or 9. Status 4 is included here, unlike in the full
     * order entity.
     */
    public boolean canDelete() {
        if (orderStatus == 2
                || orderStatus == 3
                || orderStatus == 4
                || orderStatus == 9)
            return true;
        return false;
    }

    /**
     * Allowed only for status 5, 6 or 8.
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
     * The first listener sends this order's id to the view model for deletion. orderId is a
     * primitive long here, so it always turns into digits. The second listener does nothing.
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
     * Passes only the order id and the payment code on. The activity parameter is not used.
     */
    public void payOrder(BaseActivity activity, OrderListViewModel orderListViewModel,String paychoice) {
        orderListViewModel.payOrder(String.valueOf(orderId),paychoice);
    }

    public void updateOrderInfoForOrderList(OrderListViewModel orderListViewModel,UpdateOrderBo entity) {
        orderListViewModel.updateOrderInfoForOrderList(entity);
    }
    /**
     * Works the same way as the full order entity's payment dialog. The selection starts at 1, a
     * tap on either method replaces and rebinds it, and confirm closes the dialog and then pays
     * with the Integer the dialog returns.
     */
    public void showSelctPayDialog(final BaseActivity baseActivity, final OrderListViewModel orderListViewModel){

        final CommonDialog<Integer, FreshSelectpaymentDialogBinding> dialog;

        dialog = new CommonDialog<>(R.layout.fresh_selectpayment_dialog, baseActivity);
        dialog.create();

        // 1 = WeChat, 2 = Alipay
        final Integer[] bean = {new Integer(1)};
        dialog.setBindEntity(bean[0]);
        // Clearing these flags lets the dialog window take focus and show the soft keyboard that
        // the next line requests.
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
                payOrder(baseActivity, orderListViewModel,bean.toString());

            }

            @Override
            public void onWXClickLisener(Integer type) {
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
    public List<OrderGoods> orderGoodsList;
    public int orderGoodsNum;
    public long userId;

    /**
     * Starts as an empty, non-null list. The trailing braces make it an anonymous ArrayList
     * subclass rather than a plain ArrayList.
     */
    public List<String> imagesUrlList = new ArrayList<String>() {
    };
}
