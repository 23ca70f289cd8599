/*
 * Plain mutable holder whose fields all start null; being Serializable lets it be passed whole,
 * which needs CouponEntity to be serializable as well.
 */
package com.lanlatro.eighteenfresh.coupon.entity

import java.io.Serializable

/**
 * The coupons offered on the order page: those usable for this order, those not, and the one the
 * server chose as the best.
 */
class OrderSummitPageCouponVo : Serializable {
    var remark: String? = null
    var usableCouponList: List<CouponEntity>? = null
    var unUsableCouponList: List<CouponEntity>? = null
    var bestChoiceCoupon: CouponEntity? = null
}
