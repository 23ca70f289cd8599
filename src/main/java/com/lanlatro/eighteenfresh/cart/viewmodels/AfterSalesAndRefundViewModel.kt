/*
 * Backs the after-sales and refund screens: it loads two paged lists (orders open to after-sales
 * and the user's refund records), one refund's detail and the refund reasons, and it submits or
 * cancels refund applications through OrderListModel. Results reach the UI only through LiveData:
 * list fields for pages, submitResult for submit and cancel outcomes, and the base needload and
 * toastmsg fields for progress and messages. The refresh and load-more methods set pageNo before
 * calling a query, and the query replaces the list on page 1 or appends on later pages. A refund
 * with an image goes through submitmap, which uploads the file first and then calls applyRefund.
 */
package com.lanlatro.eighteenfresh.cart.viewmodels

import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.cart.entity.AfterSakesEntity
import com.lanlatro.eighteenfresh.cart.entity.OrderCancelReason
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo
import com.lanlatro.eighteenfresh.cart.entity.RefundEntity
import com.lanlatro.eighteenfresh.cart.model.OrderListModel
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
* desc: 退款中心 viewmodel
*/
class AfterSalesAndRefundViewModel:BaseViewModel() {

    /** 表单是否提交还是取消退款 */
    var submitResult = MutableLiveData<Boolean>()

    /** 当前页码  */
    var pageNo = 1
    /** 每页条目数  */
    var pageSize = 5

    /** 申请退换货 mutableOrderInfoVoList */
    var mutableOrderInfoVoList = MutableLiveData<List<OrderInfoVo>>()
    /** 退货中心 mutableOrderRefundInfo */
    var mutableOrderRefundInfo = MutableLiveData<OrderRefundInfo>()
    /** 退货中心 mutableOrderRefundInfoList */
    var mutableOrderRefundInfoList = MutableLiveData<List<OrderRefundInfo>>()
    /** 订单退款原因 */
    val orderCancelReasonList: MutableLiveData<List<OrderCancelReason>> =
        MutableLiveData()


    /**
     * 申请退换货
     * 售后订单入口列表
     */
    fun queryOrderListForRefund() {
        OrderListModel().queryOrderListForRefund(pageNo, pageSize).subscribeWith(object :
            CommonSubscriber<AfterSakesEntity>() {
            override fun onSuccess(entity: AfterSakesEntity?) {
                // Later pages are added to a copy of the current list, and that new list is posted
                // so observers get every loaded item; for example, with pageSize 5, page 1 gives 5
                // orders and page 2 gives 3, so 8 are posted.
                if (pageNo>1){
                    val mutableList:MutableList<OrderInfoVo> = ArrayList()
                    if (mutableOrderInfoVoList.value!=null){
                        mutableList.addAll(mutableOrderInfoVoList.value!!)
                    }
                    entity?.records?.let {
                        mutableList.addAll(it)
                    }
                    mutableOrderInfoVoList.value=mutableList
                } else{
                    // Page 1 replaces the list outright, and posts null when the response or its
                    // records are null.
                    mutableOrderInfoVoList.value = entity?.records
                }
            }
            // On failure the pages already loaded are posted again (an empty list if none), so
            // the observer stops the refresh and load-more indicators.
            override fun onError(e: ApiException) {
                mutableOrderInfoVoList.value = mutableOrderInfoVoList.value ?: emptyList()
            }
        })
    }

    /**
     * 退货中心
     * 获取退货退款记录列表
     */
    fun queryRefundInfoByUserId() {
        OrderListModel().queryRefundInfoByUserId(pageNo, pageSize).subscribeWith(object :
            CommonSubscriber<RefundEntity>() {
            override fun onSuccess(entity: RefundEntity?) {
                // Same merge as the after-sales list: page 1 replaces, and later pages append to a
                // copy of the loaded records.
                if (pageNo>1){
                    val mutableList:MutableList<OrderRefundInfo> = ArrayList()
                    if (mutableOrderRefundInfoList.value!=null){
                        mutableList.addAll(mutableOrderRefundInfoList.value!!)
                    }
                    entity?.records?.let {
                        mutableList.addAll(it)
                    }
                    mutableOrderRefundInfoList.value=mutableList
                } else{
                    mutableOrderRefundInfoList.value = entity?.records
                }
            }
            // Same as the after-sales list: the refund records already loaded are posted again.
            override fun onError(e: ApiException) {
                mutableOrderRefundInfoList.value = mutableOrderRefundInfoList.value ?: emptyList()
            }
        })
    }


    /** 售后订单入口 */
    fun refreshAfterSalesList(){
        // Resets the pageNo that both lists share, so the next success replaces the list rather
        // than appending to it.
        pageNo=1
        queryOrderListForRefund()
    }

    fun loadmoreAfterSalesList(){
        // Increments before the query runs, so onSuccess sees pageNo above 1 and appends.
        pageNo +=1
        queryOrderListForRefund()
    }

    /** 退货中心 */
    fun refreshRefundList(){
        // Resets the shared pageNo and reloads page 1 of the refund records.
        pageNo=1
        queryRefundInfoByUserId()
    }

    fun loadmoreRefundList(){
        pageNo+= 1
        queryRefundInfoByUserId()
    }


    /**
     * 图片上传 ，不为空的传入imgurllist在提交申请
     */
    fun submitmap(
        orderRefundInfo: OrderRefundInfo,
        file: File
    ) {
        needload.value = true
        OrderListModel().uploadFile(file).subscribeWith(object :
            CommonSubscriber<String?>() {
            // The progress flag is cleared here and set again at once by applyRefund; the returned
            // path is stored in imgurllist so it is sent with the application.
            override fun onSuccess(path: String?) {
                needload.value = false
                orderRefundInfo.imgurllist = path
                applyRefund(
                    orderRefundInfo
                )
            }

            // When the upload fails no application is sent and submitResult is not posted, so only
            // the progress indicator changes.
            override fun onError(e: ApiException) {
                needload.value = false
            }
        })
    }

    /**
     * 申请退货退款
     */
    fun applyRefund(orderRefundInfo: OrderRefundInfo){
        needload.value = true
        // The current user's id is written into the passed object before it is sent, so the
        // caller's object is changed.
        val userInfo = FreshApplication.userInfo
        orderRefundInfo!!.userId = userInfo?.userId.toString()
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val gson: String = Gson().toJson(orderRefundInfo)
        val requestBody = RequestBody.create(mediaType, gson)
        OrderListModel().applyRefund(orderRefundInfo).subscribeWith(object : CommonSubscriber<String>() {
            // Success is shown by submitResult true plus a toast; on error only false is posted,
            // with no message from here.
            override fun onSuccess(t: String?) {
                submitResult.value = true
                toastmsg.value = "申请成功"
                needload.value = false
            }

            override fun onError(e: ApiException) {
                submitResult.value = false
                needload.value = false
            }
        })
    }

    /**
     * 取消申请退货退款
     */
    fun cancelRefund(refundId:String) {
        needload.value = true
        OrderListModel().cancelRefund(refundId).subscribeWith(object : CommonSubscriber<String>() {
            // Uses the same submitResult field as applyRefund, so an observer cannot tell a cancel
            // result from a submit result by the field alone.
            override fun onSuccess(t: String?) {
                submitResult.value = true
                toastmsg.value = "取消成功"
                needload.value = false
            }

            override fun onError(e: ApiException) {
                submitResult.value = false
                needload.value = false
            }
        })
    }

    /**
     * 根据Id获取退货退款详情
     */
    fun applyRefundDetail(refundId:String){
        needload.value = true
        OrderListModel().applyRefundDetail(refundId).subscribeWith(object :
            CommonSubscriber<OrderRefundInfo>() {
            override fun onSuccess(entity: OrderRefundInfo?) {
                mutableOrderRefundInfo.value = entity
                needload.value = false
            }
            // A detail failure is reported through submitResult false, the field the submit and
            // cancel calls use, and mutableOrderRefundInfo keeps its previous value.
            override fun onError(e: ApiException) {
                submitResult.value = false
                needload.value = false
            }
        })
    }

    /** 获取退货原因 */
    fun queryOrderCancelReason(){
        needload.value = true
        val queryOrderCancelReason = OrderListModel().queryOrderRefundReason()
        // If the model returns null, nothing is subscribed; on error the reason list keeps its
        // earlier value.
        queryOrderCancelReason?.subscribeWith(object : CommonSubscriber<List<OrderCancelReason>?>() {
            override fun onSuccess(t: List<OrderCancelReason>?) {
                needload.value = false
                orderCancelReasonList.value = t
            }
            override fun onError(e: ApiException) {
                needload.value = false
            }
        })
    }

}
