/*
 * Builds request bodies for order, payment, scheduling and after-sales calls, hands each to a
 * remote API and returns that call's Flowable. Most methods turn their arguments into a JSON body
 * with content type application/json; charset=utf-8, through either JSONObject or Gson on a map or
 * entity. They then call the matching OrderRouteApi method. File upload instead wraps the file in
 * a multipart part and goes through FreshApi. Every result is composed with RxAsyncTransformer,
 * and the class has no fields, so calls may come in any order.
 */
package com.lanlatro.eighteenfresh.cart.model

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.api.OrderRouteApi
import com.lanlatro.eighteenfresh.cart.entity.AfterSakesEntity
import com.lanlatro.eighteenfresh.cart.entity.OrderCancelReason
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo
import com.lanlatro.eighteenfresh.cart.entity.RefundEntity
import com.lanlatro.eighteenfresh.cart.entity.UpdateOrderBo
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeListVo
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import io.reactivex.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File

class OrderListModel {

    /**
     * 取消指定订单
     */
    fun cancelOrderByorderId(orderId: String, reason: String): Flowable<String> {
        // The body holds exactly two keys, so orderId "A1" with reason "late" is sent as
        // {"orderId":"A1","reason":"late"}.
        val obj = JSONObject()
        obj.put("orderId", orderId)
        obj.put("reason", reason)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            obj.toString()
        )
        return OrderRouteApi.create().cancelOrder(requestBody)
            .compose(RxAsyncTransformer())
    }

    /**
     * Sends a one-key JSON body with orderId to OrderRouteApi.deleteOrderInfo.
     */
    fun deleteOrderInfo(orderId: String): Flowable<String> {
        val obj = JSONObject()
        obj.put("orderId", orderId)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            obj.toString()
        )
        return OrderRouteApi.create().deleteOrderInfo(requestBody)
            .compose(RxAsyncTransformer())
    }

    /**
     * Sends no body; the list of reasons comes straight from the API call.
     */
    fun queryOrderCancelReason(): Flowable<List<OrderCancelReason>> {
        return OrderRouteApi.create().queryOrderCancelReason()
            .compose(RxAsyncTransformer())
    }

    fun orderReminder(orderId: String): Flowable<String> {
        val obj = JSONObject()
        obj.put("orderId", orderId)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            obj.toString()
        )
        return OrderRouteApi.create().orderReminder(requestBody)
            .compose(RxAsyncTransformer())
    }

    fun updateOrderInfoForOrderList(updateOrderBo: UpdateOrderBo): Flowable<String> {
        // Gson serializes the whole UpdateOrderBo, so the JSON keys follow that entity's field
        // names.
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(updateOrderBo).toString()
        )
        return OrderRouteApi.create().updateOrderInfoForOrderList(requestBody)
            .compose(RxAsyncTransformer())
    }

    fun payOrder(orderId: String, payMethod: String): Flowable<String> {
        // The payment method goes out under the key payType, not payMethod, so orderId "A1" with
        // payMethod "x" is sent as orderId "A1" and payType "x".
        val details = HashMap<String, String>()
        details["orderId"] = orderId
        details["payType"] = payMethod
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(details)
        )
        return OrderRouteApi.create().payOrder(requestBody)
            .compose(RxAsyncTransformer())
    }

    /**
     * type is passed directly to the API method rather than in a JSON body.
     */
    fun getOrderScheduledTime(type: String): Flowable<OrderScheduledTimeListVo> {
        return OrderRouteApi.create().getOrderScheduledTime(type)
            .compose(RxAsyncTransformer())
    }

    fun queryOrderListForRefund(
        pageNo: Int,
        pageSize: Int
    ): Flowable<AfterSakesEntity> {
        // The paging values are turned into strings first, so pageNo 1 and pageSize 10 go out as
        // the JSON strings "1" and "10", not as numbers. HashMap gives the keys no fixed order.
        val details = HashMap<String, String>()
        details["pageNo"] = pageNo.toString()
        details["pageSize"] = pageSize.toString()
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(details)
        )
        return OrderRouteApi.create().queryOrderListForRefund(requestBody)
            .compose(RxAsyncTransformer())
    }

    //获取申请记录列表
    fun queryRefundInfoByUserId(
        pageNo: Int,
        pageSize: Int
    ): Flowable<RefundEntity> {
        val details = HashMap<String, String>()
        details["pageNo"] = pageNo.toString()
        details["pageSize"] = pageSize.toString()
        // Adds the current user's id from FreshApplication.userInfo next to the paging values.
        details["userId"] = FreshApplication.userInfo?.userId.toString()
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(details)
        )
        return OrderRouteApi.create().queryRefundInfoByUserId(requestBody)
            .compose(RxAsyncTransformer())
    }

    //申请退售后
    fun applyRefund(
        orderRefundInfo: OrderRefundInfo
    ): Flowable<String> {
        // OrderRefundInfo is serialized as it stands, and applyRefundDetail returns the same type.
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(orderRefundInfo)
        )
        return OrderRouteApi.create().applyRefund(requestBody)
            .compose(RxAsyncTransformer())
    }

    //撤销退售后申请
    fun cancelRefund(
        refundId: String
    ): Flowable<String> {
        // Only refundId is sent; applyRefundDetail below builds the same one-key body for a
        // different endpoint.
        val details = HashMap<String, String>()
        details["refundId"] = refundId
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(details)
        )
        return OrderRouteApi.create().cancelRefund(requestBody)
            .compose(RxAsyncTransformer())
    }

    //申请退售后详情
    fun applyRefundDetail(
        refundId: String
    ): Flowable<OrderRefundInfo> {
        val details = HashMap<String, String>()
        details["refundId"] = refundId
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(details)
        )
        return OrderRouteApi.create().applyRefundDetail(requestBody)
            .compose(RxAsyncTransformer())
    }

    //上传文件
    fun uploadFile(file: File): Flowable<String> {
        // asRequestBody reads the file's bytes when the request is written, so the file must still
        // exist then. The form field is named file and carries the file's own name.
        val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, fileBody)
        // This upload uses FreshApi, unlike every other method here, which uses OrderRouteApi.
        return FreshApi.create().uploadFile(part)
            .compose(RxAsyncTransformer())
    }


    /**
     * Refund reasons come back as the same OrderCancelReason type used for cancel reasons.
     */
    fun queryOrderRefundReason(): Flowable<List<OrderCancelReason>> {
        return OrderRouteApi.create().queryOrderRefundReason()
            .compose(RxAsyncTransformer())
    }

}
