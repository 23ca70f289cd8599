/*
 * Retrofit interface for coupon endpoints. Claiming a coupon and listing coupons by status send
 * JSON request bodies, and member coupon templates are fetched by a telephone path segment. Each
 * call returns a Flowable of ResBase, and the request runs only when that Flowable is subscribed.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.networklibs.http.Http
import com.lanlatro.networklibs.http.base.ResBase

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CouponRouteApi {

    @POST("fresh-coupon/couponInfo/acquireCoupon")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun acquireCoupon(@Body body: RequestBody): Flowable<ResBase<String>>

    @POST("fresh-coupon/couponInfo/queryCouponsByStatus")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun queryCouponsByStatus(@Body body: RequestBody): Flowable<ResBase<List<CouponEntity>>>

    /**
     * The telephone string is placed in the URL path, and Retrofit URL-encodes it.
     */
    @GET("fresh-coupon/couponInfo/queryCouponTemplateForMemberShipUser/{telephone}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun queryCouponTemplateForMemberShipUser(@Path("telephone") telephone: String): Flowable<ResBase<List<CouponEntity>>>

    companion object {
        var freshapi: CouponRouteApi? = null

        // Builds the proxy from Http's shared Retrofit on the first call, then returns the cached
        // freshapi on every later call.
        fun create(): CouponRouteApi {
            if (null == freshapi) {
                freshapi = Http.getRetrofit().create(CouponRouteApi::class.java)
            }
            return freshapi!!
        }
    }
}
