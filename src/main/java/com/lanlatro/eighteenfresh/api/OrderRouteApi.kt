/*
 * Declares the Retrofit endpoints for order, refund and after-sales calls on the fresh-order
 * service, plus one fresh-cart call. create() builds the proxy from Http.getRetrofit() on first
 * use and keeps it in freshapi, so later calls reuse one object. Every method returns a Flowable
 * of ResBase, and with Retrofit's RxJava adapter no request is sent until something subscribes.
 * Methods with a body take a ready-made okhttp3 RequestBody, so the caller decides the JSON
 * fields.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.eighteenfresh.cart.entity.AfterSakesEntity
import com.lanlatro.eighteenfresh.cart.entity.OrderCancelReason
import com.lanlatro.eighteenfresh.cart.entity.OrderInfo
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo
import com.lanlatro.eighteenfresh.cart.entity.RefundEntity
import com.lanlatro.eighteenfresh.main.entity.MineOrderNums
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeListVo
import com.lanlatro.networklibs.http.Http
import com.lanlatro.networklibs.http.base.ResBase
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderRouteApi {
    companion object {
        /**
         * Public and mutable: any code may replace the cached proxy, and setting it to null makes
         * the next create() build a new one.
         */
        var freshapi: OrderRouteApi? = null

        fun create(): OrderRouteApi {
            if (freshapi == null) {
                // Retrofit generates a dynamic proxy and parses each method's annotations on its
                // first call; relative paths such as fresh-order/... resolve against the base URL
                // of the shared Retrofit instance.
                freshapi = Http.getRetrofit().create(OrderRouteApi::class.java)
            }
            // The !! is needed because freshapi is a mutable companion property, which Kotlin will
            // not smart-cast to non-null after the check.
            return freshapi!!
        }
    }
    /**
     * Cancel reasons and refund reasons both come back as lists of OrderCancelReason, and only the
     * endpoint differs between this call and the next one.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-order/orderInfo/queryOrderCancelReason")
    fun queryOrderCancelReason(): Flowable<ResBase<List<OrderCancelReason>>>
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-order/orderRefundInfo/queryOrderRefundReason")
    fun queryOrderRefundReason(): Flowable<ResBase<List<OrderCancelReason>>>

    /**
     * The type argument is URL-encoded into a single path segment, so type "2" requests
     * fresh-order/orderInfo/getOrderScheduledTime/2.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-order/orderInfo/getOrderScheduledTime/{type}")
    fun getOrderScheduledTime( @Path("type") type:String): Flowable<ResBase<OrderScheduledTimeListVo>>

    /**
     * There is no Content-Type header here, so the request carries whatever media type the
     * caller's RequestBody was built with; the path targets the fresh-cart service.
     */
    @POST("fresh-cart/userCart/oneMoreAgain")
    fun oneMoreAgain( @Body body: RequestBody ): Flowable<ResBase<String>>

    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/queryOrderStatic")
    fun queryOrderStatic():Flowable<ResBase<MineOrderNums>>


    /**
     * This call and the later update, delete, cancel, pay and refund calls return ResBase<String>,
     * so callers read the outcome from the ResBase wrapper rather than from a typed entity.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/orderReminder")
    fun orderReminder(@Body  body: RequestBody): Flowable<ResBase<String>>

    /**
     * 查询订单信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/getOrderInfoListByOrderStatus")
    fun getOrderInfoListByOrderStatus(@Body  body: RequestBody):Flowable<ResBase<OrderInfoVo>>


    /**
     * 根据订单id查询订单详情
     *  orderId
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/queryOrderDetailByorderId")
    fun getOrderDetailQueryByIdBO(@Body  body: RequestBody):Flowable<ResBase<OrderInfo>>
    /**
     * 修改订单信息
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/updateOrderInfoForOrderList")
    fun updateOrderInfoForOrderList(@Body  body: RequestBody):Flowable<ResBase<String>>


    /**
     * 订单删除
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/deleteOrderInfo")
    fun deleteOrderInfo(@Body  body: RequestBody):Flowable<ResBase<String>>

    /**
     * 订单取消
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/cancelOrder")
    fun cancelOrder(@Body  body: RequestBody):Flowable<ResBase<String>>

    /**
     * 订单支付
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/payOrder")
    fun payOrder(@Body  body: RequestBody):Flowable<ResBase<String>>


    /**
     * 申请退款
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderRefundInfo/applyRefund")
    fun applyRefund(@Body  body: RequestBody):Flowable<ResBase<String>>

    /**
     * 取消退款
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderRefundInfo/cancelRefund")
    fun cancelRefund(@Body  body: RequestBody):Flowable<ResBase<String>>

    /**
     * 申请退款详情
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderRefundInfo/applyRefundDetail")
    fun applyRefundDetail(@Body  body: RequestBody):Flowable<ResBase<OrderRefundInfo>>
    /**
     * 查询售后列表
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderInfo/queryOrderListForRefund")
    fun queryOrderListForRefund(@Body body: RequestBody):Flowable<ResBase<AfterSakesEntity>>
    /**
     * 查询退款列表
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-order/orderRefundInfo/queryRefundInfoByUserId")
    fun queryRefundInfoByUserId(@Body body: RequestBody):Flowable<ResBase<RefundEntity>>

 }
