/*
 * Holds a page of refund records, a total and page size.
 */
package com.lanlatro.eighteenfresh.cart.entity

/**
 * 退款中
 */
class RefundEntity {
    var records : List<OrderRefundInfo>? = null
    var records2 : List<OrderRefundInfo>? = null
    var total : Int = 0
    var size : Int = 10
}
