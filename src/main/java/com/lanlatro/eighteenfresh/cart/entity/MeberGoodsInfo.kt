/*
 * Wraps a nullable list of GoodsInfo records behind an explicit getter and setter.
 */
package com.lanlatro.eighteenfresh.cart.entity

class MeberGoodsInfo {

    private var records: List<GoodsInfo>? = null

    fun getRecords(): List<GoodsInfo>? {
        return records
    }

    fun setRecords(records: List<GoodsInfo>?) {
        this.records = records
    }

}
