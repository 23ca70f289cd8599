/*
 * Backs the cart checkout screen: it sends JSON requests through FreshApi and publishes each
 * result into a MutableLiveData field that the UI observes. Each request sets needload to true
 * before subscribing and sets it back to false in both its success and error callbacks.
 * addOrderInfo2 is the branching path. A payType of "2" hands the server string to the AliPay
 * helper, any other type decodes it as WeChat prepay data and sends a PayReq, and a JSON-format
 * error is decoded into merchant orders. The payment helpers and the AliPay success callback read
 * mContext when they run.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lanlatro.eighteenfresh.cart.viewmodels

import android.app.Activity
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.cart.entity.SubmitEntity
import com.lanlatro.eighteenfresh.cart.model.OrderListModel
import com.lanlatro.eighteenfresh.entitys.MerchantOrdersVo
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeListVo
import com.lanlatro.eighteenfresh.main.entity.SubmitOrderBO
import com.lanlatro.eighteenfresh.mine.entity.UserAddress
import com.lanlatro.eighteenfresh.utils.getShopId
import com.lanlatro.eighteenfresh.wxpay.AliPayHelper
import com.lanlatro.eighteenfresh.wxpay.ResRechargeMoney
import com.lanlatro.eighteenfresh.wxpay.TagUtil
import com.lanlatro.eighteenfresh.wxpay.WechatPayHelper
import com.lanlatro.networklibs.http.base.ResBase
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.exception.JsonFormatException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import com.tencent.mm.opensdk.modelpay.PayReq

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class OverWriteModel : BaseViewModel() {
    /**
     * Host activity, read when the payment helpers are built and by the AliPay success callback to
     * set RESULT_OK.
     */
    var mContext: Activity? = null;
    /**
     * Created on first use by getAliPayHelper, which also registers ZFBCallBackImpl once.
     */
    var mAliPayHelper: AliPayHelper? = null

    /**
     * Built at construction, while mContext is still null; handlePayWX replaces it with a helper
     * built from the current mContext before each WeChat payment.
     */
    var mWechatPayHelper = WechatPayHelper(mContext)

    var orderScheduledTimeListVoLiveData = MutableLiveData<OrderScheduledTimeListVo>()
    var submitEntityLiveData = MutableLiveData<SubmitEntity>()
    /**
     * Set to true when wxPay or aliPay returns or AliPay reports success; set to false on their
     * errors or when AliPay reports failure.
     */
    var submitsuccess = MutableLiveData<Boolean>()
    /**
     * Filled only when an addOrderInfo2 error carries a JSON body, which is decoded as
     * ResBase<MerchantOrdersVo>.
     */
    var merchantOrdersVoLiveData = MutableLiveData<MerchantOrdersVo>()
    var userAddressList = MutableLiveData<List<UserAddress>>()

    /**
     * Posts {"userId": userId} as JSON and publishes the returned list; on error the list keeps
     * its previous value and only the loading flag is cleared.
     */
    fun getUserAddressList(userId: String) {


        val jsonObject = JSONObject()

        jsonObject.put("userId", userId)


        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )
        needload.value = true
        FreshApi
            .create()
            .queryAddressList(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<UserAddress>>() {
                override fun onSuccess(t: List<UserAddress>) {
                    userAddressList.value = t
                    needload.value = false
                }

                override fun onError(e: ApiException?) {
                    needload.value = false

                }
            })

    }

    /**
     * Delegates the request to OrderListModel; needload is cleared before the value is set, so
     * observers see loading end first.
     */
    fun getOrderScheduledTime(type: String) {
        needload.value = true
        OrderListModel().getOrderScheduledTime(type)
            .subscribeWith(object : CommonSubscriber<OrderScheduledTimeListVo>() {
                override fun onSuccess(t: OrderScheduledTimeListVo) {
                    needload.value = false
                    orderScheduledTimeListVoLiveData.value = t
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                }

            })
    }

    /**
     * Sends the membership flag with the current shop id from getShopId and publishes the
     * settlement summary to submitEntityLiveData.
     */
    fun userCartSettleAccounts(isOpenMemberShip: String) {

        val jsonObject = JSONObject()
        jsonObject.put("isOpenMemberShip", isOpenMemberShip)
        jsonObject.put("shopId", getShopId())

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )

        needload.value = true

        FreshApi.create()
            .userCartSettleAccounts(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<SubmitEntity>() {
                override fun onSuccess(t: SubmitEntity) {
                    needload.value = false
                    submitEntityLiveData.value = t
                }
                override fun onError(e: ApiException?) {
                    Log.e("onError: 0", "111")
                    needload.value = false
                }
            })

    }

    /**
     * Submits the Gson-serialized order and starts payment from the raw string the server returns.
     */
    fun addOrderInfo2(submitOrderBO: SubmitOrderBO) {

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(submitOrderBO)
        )
        needload.value = true
        FreshApi
            .create()
            .addOrderInfo2(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<String>(true) {
                override fun onSuccess(t: String) {
                    needload.value = false
                    // For payType "2" the string goes unchanged to the AliPay SDK call; any other
                    // value, for example "1", requires the string to be JSON that matches
                    // ResRechargeMoney.
                    if (submitOrderBO.payType.equals("2")) {
                        getAliPayHelper()!!.requestZhiFuSdk(mContext, t)
                    } else {
                        val wechatResult: ResRechargeMoney =
                            Gson().fromJson(t, ResRechargeMoney::class.java)
                        handlePayWX(wechatResult)
                    }
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    // A JSON-format failure carries the raw response. It is decoded and only its
                    // data field is published; a null json publishes nothing.
                    if (e?.cause is JsonFormatException) { // 需要构建/解析 json
                        val json = (e?.cause as JsonFormatException).json
                        if (json != null) {
                            // The TypeToken keeps the generic argument, so Gson builds
                            // MerchantOrdersVo inside ResBase instead of a plain map.
                            val funType = object :
                                TypeToken<ResBase<MerchantOrdersVo>>() {}.type
                            val base: ResBase<MerchantOrdersVo> =
                                Gson().fromJson(json, funType)
                            merchantOrdersVoLiveData.value = base.data
                        }
                    } else { // 其他异常处理
                        // Other errors show their message through toastmsg; a null e gives a null
                        // message.
                        toastmsg.value = e?.msg
                    }
                }
            })

    }

    /**
     * Unlike aliPay, success here also starts the WeChat client through handlePayWX.
     */
    fun wxPay(submitOrderBO: SubmitOrderBO) {

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(submitOrderBO)
        )
        needload.value = true
        FreshApi
            .create()
            .wxPay(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ResRechargeMoney>() {
                override fun onSuccess(t: ResRechargeMoney) {
                    needload.value = false
                    // Set before the payment request is sent, so it reflects the server call, not
                    // the outcome of the WeChat payment.
                    submitsuccess.value = true
                    handlePayWX(t)
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    submitsuccess.value = false
                }
            })

    }

    /**
     * A null response shows a failure toast and sends no payment request.
     */
    private fun handlePayWX(wechatResult: ResRechargeMoney?) {
        mWechatPayHelper = WechatPayHelper(mContext)

        if (wechatResult != null) {
            // The app id from the response is stored in a static field on AliPayHelper before the
            // request is sent.
            AliPayHelper.WECHAT_APP_ID = wechatResult.appid
            val payReq = getPayReq(wechatResult)
            // getWechatPayHelper also makes sure the AliPay broadcast callback is registered.
            getWechatPayHelper().sendPayReq(payReq)
        } else {
            TagUtil.showToast("支付失败")
        }
    }

    /**
     * Only reports whether the request succeeded; the response body is not used to start a payment
     * here.
     */
    fun aliPay(submitOrderBO: SubmitOrderBO) {

        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(submitOrderBO)
        )
        needload.value = true
        FreshApi
            .create()
            .aliPay(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ResRechargeMoney>() {
                override fun onSuccess(t: ResRechargeMoney) {
                    needload.value = false
                    submitsuccess.value = true
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    submitsuccess.value = false
                }
            })

    }

    /**
     * The first call creates the helper, turns off its toasts and registers ZFBCallBackImpl
     * against the current mContext. Later calls return the same instance, so an mContext assigned
     * afterwards does not reach it.
     */
    private fun getAliPayHelper(): AliPayHelper? {
        if (mAliPayHelper == null) {
            mAliPayHelper = AliPayHelper()
            mAliPayHelper?.setShowToast(false)?.initBroadcast(mContext, ZFBCallBackImpl())
        }
        return mAliPayHelper
    }


    /**
     * Returns the field as it is and calls getAliPayHelper only for its registration side effect.
     */
    private fun getWechatPayHelper(): WechatPayHelper {
        if (mWechatPayHelper == null) {
            mWechatPayHelper = WechatPayHelper(mContext)
        }
        // 注册广播注册
        getAliPayHelper()

        return mWechatPayHelper
    }


    /**
     * Copies the server's prepay fields one-to-one into PayReq; packageValue is the fixed
     * "Sign=WXPay" value that WeChat app payments use.
     */
    private fun getPayReq(entity: ResRechargeMoney): PayReq {
        val payReq = PayReq()
        payReq.appId = entity.appid
        payReq.partnerId = entity.partnerid
        payReq.nonceStr = entity.noncestr

        payReq.prepayId = entity.prepayid
        payReq.packageValue = "Sign=WXPay"
        payReq.sign = entity.wx_sign
        payReq.timeStamp = entity.timestamp

        return payReq
    }

    /**
     * Receives AliPay outcomes through the broadcast that getAliPayHelper registers.
     */
    private inner class ZFBCallBackImpl : AliPayHelper.ZFBCallBack {
        override fun success() {
            // Success also sets the host activity's result to RESULT_OK, so a caller that started
            // it for a result sees success.
            mContext?.setResult(Activity.RESULT_OK)
            payResult("支付成功", true)
        }

        override fun fail() {
            payResult("支付失败", false)
        }
    }

    /**
     * Writes isSuccess to submitsuccess, the same LiveData that the wxPay and aliPay requests
     * write.
     */
    private fun payResult(msg: String, isSuccess: Boolean) {
        submitsuccess.value = isSuccess
    }

}
