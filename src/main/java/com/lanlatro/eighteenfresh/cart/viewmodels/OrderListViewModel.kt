/*
 * Backs an order list screen by loading paged orders into LiveData and sending cancel, delete,
 * reminder, reorder, edit and payment requests to the server. Each request sets needload to true
 * before subscribing and back to false in both callbacks. Most successful changes also raise
 * needfresh so the screen can reload. Paging state lives in pageNo and order_status:
 * refreshOrderList and loadmoreOrderList set them before getOrderList reads them. payOrder passes
 * the server reply to the AliPay helper or turns it into a WeChat PayReq, and mContext must be set
 * beforehand because both helpers read it.
 */
package com.lanlatro.eighteenfresh.cart.viewmodels

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.lanlatro.eighteenfresh.api.OrderRouteApi
import com.lanlatro.eighteenfresh.cart.entity.OrderCancelReason
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo
import com.lanlatro.eighteenfresh.cart.entity.UpdateOrderBo
import com.lanlatro.eighteenfresh.cart.model.OrderListModel
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeListVo
import com.lanlatro.eighteenfresh.wxpay.AliPayHelper
import com.lanlatro.eighteenfresh.wxpay.ResRechargeMoney
import com.lanlatro.eighteenfresh.wxpay.TagUtil
import com.lanlatro.eighteenfresh.wxpay.WechatPayHelper
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import com.tencent.mm.opensdk.modelpay.PayReq

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class OrderListViewModel: BaseViewModel() {

    /**
     * Holds the orders on screen; getOrderList replaces this list for page 1 and appends to it for
     * later pages.
     */
    val orderInfoVoList=MutableLiveData<List<OrderInfoVo>>()

    val orderCancelReasonList=MutableLiveData<List<OrderCancelReason>>()

    /**
     * Receives the server reply after either a cancel or a delete succeeds, so one observer
     * handles both actions.
     */
    val cancelOrderTag=MutableLiveData<String>()

    /**
     * Set to true after a reminder succeeds and to false when it fails.
     */
    val orderReminderTag=MutableLiveData<Boolean>()

    val oneMoreAgain=MutableLiveData<String>()

    val paySuccess=MutableLiveData<Boolean>()
    
    /**
     * Set to true after successful edits, cancels, deletes, reminders, cancel-reason loads and
     * AliPay payments, telling the screen to reload.
     */
    val needfresh=MutableLiveData<Boolean>()

    /**
     * Page index sent to the server, starting at 1; refreshOrderList resets it and
     * loadmoreOrderList increments it before fetching.
     */
    var pageNo=1
    var pageSize=20
    /**
     * Status filter of the last refresh or load-more; the error path of cancelOrder reuses it to
     * reload the same list.
     */
    var order_status=0

    /**
     * Paging settings of 10 items per page, 10 on the first load and a prefetch distance of 2;
     * getOrderList sends its own pageSize of 20 and does not read this config.
     */
    val config = PagedList.Config.Builder()
            .setPageSize(10)//分页加载的数量
            .setEnablePlaceholders(false)//设置为true时：如果页面列数确定可以显示占位符，Item设为固定大小，滚动条滚动速度就与真实的相符
            .setInitialLoadSizeHint(10)//首次加载的数量
            .setPrefetchDistance(2)//距离底部还有多远时开始预加载
            .build()

    var orderScheduledTimeListVoLiveData= MutableLiveData<OrderScheduledTimeListVo>()

    /**
     * Activity that hosts the AliPay broadcast, gives the WeChat helper its context and receives
     * setResult; set it before calling payOrder.
     */
    var mContext:Activity?=null

    var mAliPayHelper: AliPayHelper?=null
    /**
     * Receives AliPay outcomes through the broadcast registered in getAliPayHelper. Success marks
     * the activity result OK, posts true to paySuccess and requests a reload; failure only posts
     * false.
     */
    private inner class ZFBCallBackImpl : AliPayHelper.ZFBCallBack {

        override fun success() {
            mContext?.setResult(Activity.RESULT_OK)
            payResult("支付成功", true)
            needfresh.value=true
        }

        override fun fail() {
            payResult("支付失败", false)
        }
    }
    /**
     * Creates the helper once, with its own toasts turned off and ZFBCallBackImpl registered
     * against mContext. Later calls reuse it, so it keeps the context that was present on the
     * first call.
     */
    private fun getAliPayHelper(): AliPayHelper? {
        if (mAliPayHelper == null) {
            mAliPayHelper = AliPayHelper()
            mAliPayHelper?.setShowToast(false)?.initBroadcast(mContext, ZFBCallBackImpl())
        }
        return mAliPayHelper
    }

    /**
     * Built while mContext still holds its null start value, because property initializers run in
     * order; handlePayWX rebuilds it with the current context.
     */
    var mWechatPayHelper: WechatPayHelper = WechatPayHelper(mContext)

    private fun getWechatPayHelper(): WechatPayHelper {
        if (mWechatPayHelper == null) {
            mWechatPayHelper = WechatPayHelper(mContext)
        }
        // Makes sure the AliPay helper and its broadcast callback exist before a WeChat request is
        // sent.
        getAliPayHelper()
        return mWechatPayHelper
    }

    /**
     * Publishes the payment outcome to paySuccess for the screen to observe.
     */
    private fun payResult(msg: String, isSuccess: Boolean) {
        paySuccess.value=isSuccess
    }

    /**
     * 微信支付返回的数据处理
     *
     * @param wechatResult
     */
    private fun handlePayWX(wechatResult: ResRechargeMoney?) {
        // Recreated for each WeChat payment so it wraps whatever mContext holds at that moment.
        mWechatPayHelper = WechatPayHelper(mContext)
        if (wechatResult != null) {
            // Stores the app id from the reply in a static field on AliPayHelper before the
            // request is built and sent.
            AliPayHelper.WECHAT_APP_ID = wechatResult.appid
            val req = getPayReq(wechatResult)
            getWechatPayHelper().sendPayReq(req)
        } else {
            TagUtil.showToast("支付失败")
        }
    }

    /**
     * 获取微信支付的请求参数
     *
     * @param entity
     * @return
     */
    private fun getPayReq(entity: ResRechargeMoney): PayReq {
        // Copies the signed fields from the server reply one to one; the package value is the
        // fixed string the WeChat SDK expects for app payments.
        val req = PayReq()
        req.appId = entity.appid
        req.partnerId = entity.partnerid
        req.nonceStr = entity.noncestr
        req.prepayId = entity.prepayid
        req.packageValue = "Sign=WXPay"
        req.sign = entity.wx_sign
        req.timeStamp = entity.timestamp
        return req
    }

    fun updateOrderInfoForOrderList(updateOrderBo: UpdateOrderBo){
        needload.value=true
        OrderListModel().updateOrderInfoForOrderList(updateOrderBo)?.subscribeWith(object :
            CommonSubscriber<String>(){
            override fun onSuccess(t: String) {
                needload.value=false
                toastmsg.value="修改成功"
                needfresh.value=true
            }

            override fun onError(e: ApiException?) {
                needload.value=false
            }

        })
    }

    //查询预约时间
    fun getOrderScheduledTime(type: String){
        needload.value=true
        OrderListModel().getOrderScheduledTime(type).subscribeWith(object :CommonSubscriber<OrderScheduledTimeListVo>(){
            override fun onSuccess(t: OrderScheduledTimeListVo) {
                needload.value=false
                orderScheduledTimeListVoLiveData.value=t
            }

            override fun onError(e: ApiException?) {
                needload.value=false
            }

        })
    }

    /**
     * Restarts at page 1 so that getOrderList replaces the list instead of appending to it.
     */
    fun refreshOrderList(order_status:Int){
        pageNo=1
        this.order_status=order_status
        getOrderList(order_status)

    }

    /**
     * After a refresh pageNo is 1; one call here raises it to 2 and requests the second page of 20
     * orders for the given status.
     */
    fun loadmoreOrderList(order_status:Int){
        this.order_status=order_status
        pageNo++
        getOrderList(order_status)
    }

    //查询订单列表
    fun getOrderList(order_status:Int) {
        needload.value=true
        // Request body sent as JSON, for example {"status":0,"pageNo":1,"pageSize":20} for a first
        // load of status 0.
        val obj=JSONObject().apply {
            put("status",order_status)
            put("pageNo",pageNo)
            put("pageSize",pageSize)
        }
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), obj.toString())
            .let {
                OrderRouteApi.create().getOrderInfoListByOrderStatus(body = it)
                    .compose(RxAsyncTransformer())
                    .subscribeWith(object : CommonSubscriber<OrderInfoVo>() {
                        override fun onSuccess(t: OrderInfoVo) {
                            needload.value = false
                            // Later pages are appended into a new list: 20 loaded orders plus 20
                            // returned give 40 items. Assigning a fresh list object makes
                            // observers receive a new value.
                            if (pageNo > 1) { //加载更多
                                val list = arrayListOf<OrderInfoVo>()
                                orderInfoVoList.value?.let {
                                    list.addAll(it)
                                }
                                t?.records?.let {
                                    list.addAll(it)
                                }
                                orderInfoVoList.value = list
                            } else
                                orderInfoVoList.value = t?.records
                        }

                        override fun onError(e: ApiException?) {
                            needload.value = false
                            // An error on the first page replaces the whole list with an empty
                            // one; a load-more error keeps the loaded orders. pageNo is not rolled back.
                            if (pageNo <= 1) orderInfoVoList.value = arrayListOf()
                        }

                    })
            }
    }

    //取消订单
    fun cancelOrder(orderId:String,reason:String){
        needload.value=true
        OrderListModel().cancelOrderByorderId(orderId,reason)?.subscribeWith(object :
            CommonSubscriber<String>(){
            override fun onSuccess(t: String) {
                needload.value=false
                cancelOrderTag.value=t
                needfresh.value=true
            }

            override fun onError(e: ApiException?) {
                needload.value=false
                // When a cancel fails, the list is reloaded from page 1 with the last status, so
                // the screen shows the order's state as the server has it.
                refreshOrderList(order_status)
            }

        })
    }

    //查询订单取消原因
    fun queryOrderCancelReason(){
        needload.value=true
        OrderListModel().queryOrderCancelReason()?.subscribeWith(object :
            CommonSubscriber<List<OrderCancelReason>>(){
            override fun onSuccess(t: List<OrderCancelReason>) {
                needload.value=false
                orderCancelReasonList.value=t
                needfresh.value=true
            }

            override fun onError(e: ApiException?) {
                needload.value=false
            }

        })
    }

    //删除订单
    fun deleteOrderInfo(orderId:String){
        needload.value=true
        OrderListModel().deleteOrderInfo(orderId)?.subscribeWith(object :
            CommonSubscriber<String>(){
            override fun onSuccess(t: String) {
                needload.value=false
                cancelOrderTag.value=t
                needfresh.value=true
            }

            override fun onError(e: ApiException?) {
                needload.value=false
            }

        })
    }

    //订单提醒
    fun orderReminder(orderId:String){
        needload.value=true
        OrderListModel().orderReminder(orderId)?.subscribeWith(object :
            CommonSubscriber<String>(){
            override fun onSuccess(t: String) {
                needload.value=false
                orderReminderTag.value=true
                needfresh.value=true
            }

            override fun onError(e: ApiException?) {
                needload.value=false
                orderReminderTag.value=false
            }

        })
    }

    //再来一单
    fun oneMoreAgain(orderId:String){
        needload.value=true
        val obj=JSONObject().apply {
            put("orderId",orderId)
        }
        RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), obj.toString())
            .let {
                // Calls the route API directly with a JSON body holding only orderId, then passes
                // the reply string to oneMoreAgain.
                OrderRouteApi.create().oneMoreAgain(body = it)
                    .compose(RxAsyncTransformer())
                    .subscribeWith(object : CommonSubscriber<String>() {
                        override fun onSuccess(t: String) {
                            needload.value = false
                            oneMoreAgain.value = t
                        }

                        override fun onError(e: ApiException?) {
                            needload.value = false

                        }

                    })
            }
    }

    //支付订单
    fun payOrder(orderId:String,payMethod:String){
        needload.value=true
        OrderListModel().payOrder(orderId,payMethod)?.subscribeWith(object :
            CommonSubscriber<String>(){
            override fun onSuccess(t: String) {
                needload.value=false
                // A payMethod of "2" selects AliPay, which takes the reply string unchanged; any
                // other value treats the reply as WeChat payment JSON.
                if (payMethod=="2") {
                    getAliPayHelper()!!.requestZhiFuSdk(mContext, t)
                } else {
                    // handlePayWX shows a failure toast instead of paying if this parse yields
                    // null.
                    val wechatResult = Gson().fromJson<ResRechargeMoney>(t, ResRechargeMoney::class.java)
                    handlePayWX(wechatResult)
                }
            }

            override fun onError(e: ApiException?) {
                needload.value=false
            }

        })
    }

}
