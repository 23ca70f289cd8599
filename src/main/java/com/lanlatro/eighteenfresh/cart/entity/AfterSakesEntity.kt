/*
 * Holds a page of after-sale records, a total and page size.
 */
package com.lanlatro.eighteenfresh.cart.entity

/**
 * 售后
 */
class AfterSakesEntity {
    var records : List<OrderInfoVo>? = null
    var records2 : List<OrderRefundInfo>? = null
    var total : Int = 0
    var size : Int = 10
}
