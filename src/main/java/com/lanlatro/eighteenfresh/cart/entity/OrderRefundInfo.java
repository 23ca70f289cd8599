/*
 * Holds one refund request: its goods, amounts, status and timestamps, plus the order's
 * scheduled-time object. The getters turn the refund fee and the integer refundStatus into display
 * text. A missing fee or status gets a fallback string instead of failing.
 */
package com.lanlatro.eighteenfresh.cart.entity;

import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo;

import java.io.Serializable;

public class OrderRefundInfo  implements Serializable {

    public String	createTime	;
    public String	goodsId	;
    public String	goodsName	;
    public String	imgurllist	;
    public String	listPicUrl	;
    public Integer	number	;
    public String	orderId	;
    public OrderScheduledTimeVo orderScheduledTimeVo	;
    public String	payId	;
    public String	payTime	;
    public Integer	payType	;
    public String	pickupTime	;
    public String	problemDescrip	;
    public String	reason	;
    public String	refundFee	;
    public String	refundId	;
    public Double	refundRatio	;
    public Integer	refundStatus	;
    public String	refundedTime	;
    public String	refundingTime	;
    public String	remark	;
    public String	traRefundId	;
    public String	userId ;



    /**
     * Returns createTime unchanged.
     */
    public String	getCreateTimes(){
        return 	createTime;
    }

    /**
     * A null or empty refundFee shows as "0.00". For example, "12.5" gives "¥12.5元", while null
     * gives "¥0.00元".
     */
    public String	getRefundFees(){
        return "¥"+(refundFee!=null&&!refundFee.isEmpty()?refundFee:"0.00")+"元";
    }

    /**
     * Uses the same fallback as getRefundFees, with a "退款金额" label and two spaces in front.
     */
    public String	getRefundFees2(){
        return "退款金额  ¥"+(refundFee!=null&&!refundFee.isEmpty()?refundFee:"0.00")+"元";
    }

    /**
     * A null status gives "无状态". Codes 0 to 4 each have a label, and any other code gives "未知状态".
     */
    public String getRefundStrByStatus() {
        if (refundStatus == null)
            return "无状态";
        switch (refundStatus) {
            case 0:
                return "提交申请";
            case 1:
                return "退款中";
            case 2:
                return "退款成功";
            case 3:
                return "取消申请";
            case 4:
                return "审核不通过";

        }
        return "未知状态";
    }


}
