/*
 * Fetches coupons for one status by wrapping the status in a one-key JSON object and posting it as
 * a UTF-8 JSON body through CouponRouteApi, then composing the resulting Flowable with
 * RxAsyncTransformer.
 */
package com.lanlatro.eighteenfresh.coupon.model

import com.lanlatro.eighteenfresh.api.CouponRouteApi
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer

import io.reactivex.Flowable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CouponModel {
    fun getList(status: Int): Flowable<List<CouponEntity>> {
        val couponName = HashMap<String, String>()
        // The status is sent as a string, so status 1 is serialized as {"status":"1"}.
        couponName["status"] = status.toString()
        val gson = Gson()
        return CouponRouteApi.create().queryCouponsByStatus(
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(), gson.toJson(couponName)
            )
        )
            .compose(RxAsyncTransformer<List<CouponEntity>>())
    }
}
