/*
 * Holds the order-submit page's fee strings and coupon info, with getters that format each value
 * for display and fall back to 0.00 or a zero count when it is null.
 */
package com.lanlatro.eighteenfresh.cart.entity

import com.lanlatro.eighteenfresh.coupon.entity.OrderSummitPageCouponVo

import java.io.Serializable

/**
 * Serializable, so the whole object can go through Java serialization.
 */
class SubmitEntity :Serializable{
     var sendtime: String? = null
     var totalMoney: String? = null //费用
     var memberShipFee: String? = null  //费用
     var couponFee: String? = null   //费用
     var saveMoney: String? = null      //省多少钱
     var devilyFee: String? = null
     var couponRemark: String? = null  //优惠券使用情况文字
     var payable: String? = null    //应付

     var pageCouponVo : OrderSummitPageCouponVo? = null

     fun getVipSaveMoney(): String? {
          return "${saveMoney ?: "0.00"}元"
     }

     fun getMemberShipFee2(): String? {
          return "¥${memberShipFee ?: "0.00"}元/年"
     }

     fun getCouponFee2(): String? {
          // Adds a minus sign before the amount, so couponFee 5.00 shows as -¥5.00元.
          return "-¥${couponFee ?: "0.00"}元"
     }

     fun getCouponRemark2(): String? {
          //有几张优惠券，可用多少张
          if (couponRemark == null)
               return "共0张，0张可用"
          else
               return couponRemark
     }
}
