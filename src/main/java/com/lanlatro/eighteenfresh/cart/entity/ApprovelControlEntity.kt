/*
 * Holds one refund step's status, pay type and times, plus display flags, and maps the status and
 * pay type codes to Chinese labels and descriptions.
 */
package com.lanlatro.eighteenfresh.cart.entity

class ApprovelControlEntity {

    var refundStatus:Int?=null //refundStatus：退款状态=0提交申请，1退款中，2退款成功，4审核不通过，3取消申请
    var payType:Int?=null    //支付方式=1微信，2支付宝
    var createTime:String?=null   //创建时间
    var refundingTime:String?=null  //退款申请
    var refundedTime:String?=null  //退款成功——退款时间
    var time:String?=null  //退款审核不通过

    /**
     * Nullable flags for drawing the step's line, rings and button, each starting as false.
     */
    var showUpLine : Boolean? = false
    var showBigRing : Boolean? = false
    var showSmallRing : Boolean? = false
    var showContentLine : Boolean? = false
    var showButton : Boolean? = false

    /**
     * 根据退款状态得到相关标题
     */
    fun getRefundStrByStatus():String{
        // Null and codes outside 0 to 4 get their own fallback labels, so refundStatus 3 gives
        // 取消申请.
        return when(refundStatus){
            null -> "无状态"
            0 ->"提交申请"
            1 ->"退款中"
            2 ->"退款成功"
            3 ->"取消申请"
            4 ->"审核不通过"
            else -> "未知状态"
        }
    }

    /**
     * 根据退款方式得到支付方式
     */
    fun getPayTypeStrByPayType():String{
        return when(payType){
            null -> "支付方式为空"
            1 ->"微信"
            2->"支付宝"
            else -> "其他支付方式"
        }
    }

    /**
     * 根据退款状态得到详细描述
     */
    fun getDescriptionByStatus():String{
        return when(refundStatus){
            null -> "未知问题"
            0 -> "您的退款已申请成功，待客服审核中"
            1 -> "您的退款申请已通过，等待退款中"
            // Only status 2 names the pay type, so payType 1 yields a text saying the money
            // returns to the 微信 account.
            2 -> "退款将退回您的${getPayTypeStrByPayType()}账户中，请注意查收"
            3 -> "您已取消申请"
            4 -> "您的退款申请审核不通过"
            else -> "未知状态的申请"
        }
    }
}
