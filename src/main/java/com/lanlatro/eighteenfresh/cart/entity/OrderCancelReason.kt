/*
 * One cancel reason usable as an OnSelectItem: it shows no image and presents reason as its text.
 */
package com.lanlatro.eighteenfresh.cart.entity

import com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem

class OrderCancelReason : OnSelectItem() {
    var sorter0rder = 1;//排序
    var reason = ""; //理由
    var status = 1;//状态
    var id = 1;

    override fun showImage(): Boolean = false

    override fun getReasonStr(): String = reason
}
