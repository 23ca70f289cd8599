/*
 * Holds one coupon as Gson reads it from JSON, with several fields bound to differently named JSON
 * keys through SerializedName. It adds small helpers that turn its numeric codes into flags and
 * display labels. It is Serializable so that single coupons and lists of them can travel in Intent
 * extras, as the selection screen does.
 */
package com.lanlatro.eighteenfresh.coupon.entity

import android.util.Log

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CouponEntity : Serializable {
    var couponTemplateId: Long? = 0
    var id: Long? = 0
    var version:Int = 0
    @SerializedName("couponName")
    var couponTitle: String? = null
    @SerializedName("explains")
    var userGoodsConditions: String? = null

    @SerializedName("amount")
    var couponPrice: String? = ""

    var useRange: Int? = null

    var useRangeItem: String? = null

    var overdate: Boolean? = false
    var showdetail: Boolean? = false

    @SerializedName("status")
    var type: Int? = 0
    var minGoodsAmount: String? = ""
    var couponAlias: String? = ""
    var userPriceConditions2: String? = null
    var allowMulitUse: Int? = 0

    var couponType: Int? = 0

    //优惠券使用状态 0：待领取 1：已领取 2：已使用
    var useStatus: Int = 0

    @SerializedName("remark")
    var detail: String? = null
    var isGrey: Int? = null
    var isvip: Boolean = false

    @SerializedName("useEndDate")
    var validityDate: String? = null
    var telephone: String? = null
    /**
     * Returns true only when isGrey is exactly 0, and a null isGrey counts as false.
     */
    fun getisGrey(): Boolean {
        if (isGrey != null) {
            return isGrey == 0
        }
        return false
    }

    fun getValidityDate2(): String? {
        return validityDate
    }

    fun couponPriceToInt(): String {
        // Parses the amount as a double and then truncates it toward zero, so "12.9" becomes "12".
        return couponPrice?.toDouble()?.toInt().toString()
    }
    fun getEnabled(): Boolean {
        return type == 0
    }
    fun getUseStr(): String {
        // Codes outside 0 to 2, including null, fall through to the last label.
        when (type) {
            0 -> return "去使用"
            1 -> return "已使用"
            2 -> return "已过期"
            else -> return "未领用"
        }
    }

    fun getUseStatus2():String{
        when (useStatus) {
            0 -> return "待领取"
            1 -> return "已领取"
            2 -> return "已使用"
            else -> return "未知状态"
        }
    }

    fun getDetails(): String? {
        // Turns escaped "\n" sequences into real line breaks
        val details = detail?.replace("\\n", "\n")
        Log.e("getDetails: ", details.toString())
        Log.e("getDetails2: ", this.detail.toString())

        return details
    }

}
