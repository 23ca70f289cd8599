/*
 * Mutable order counters, one for each order status.
 */
package com.lanlatro.eighteenfresh.main.entity

class MineOrderNums {
    var toBeReceivedOrderNum=0//待收货的
    var toPayOrderNum=0//待付款的
    var refundOrderNum=34//退款的
}
