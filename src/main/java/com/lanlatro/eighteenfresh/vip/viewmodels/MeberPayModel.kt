/*
 * Drives a membership purchase: it loads the member cards on offer, posts a membership order, and
 * passes the server's reply to the Alipay or WeChat Pay SDK depending on the chosen pay type. The
 * activity must be put in mContext before paying, since both pay helpers are built from it. Every
 * request sets needload to true and clears it on both success and error. Results reach observers
 * through LiveData, and an Alipay result comes back through ZFBCallBackImpl into payResult, which
 * updates and saves the cached user.
 */
package com.lanlatro.eighteenfresh.vip.viewmodels

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.api.UserRouteApi
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.UserInfo
import com.lanlatro.eighteenfresh.vip.entity.UserMemberCart
import com.lanlatro.eighteenfresh.vip.entity.UserMemberShipDetailBO
import com.lanlatro.eighteenfresh.wxpay.AliPayHelper
import com.lanlatro.eighteenfresh.wxpay.ResRechargeMoney
import com.lanlatro.eighteenfresh.wxpay.TagUtil
import com.lanlatro.eighteenfresh.wxpay.WechatPayHelper
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import com.tencent.mm.opensdk.modelpay.PayReq

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class MeberPayModel : BaseViewModel() {
    /**
     * Set by the screen; both pay helpers are created from this activity, and the Alipay success
     * callback sets its result.
     */
    var mContext: Activity? = null
    var mAliPayHelper: AliPayHelper? = null
    var mWechatPayHelper: WechatPayHelper = WechatPayHelper(mContext)
    var userMemberCartLiveData = MutableLiveData<List<UserMemberCart>>()
    /**
     * Set to false when the order request fails, and set by payResult when the Alipay callback
     * reports its result.
     */
    var buymeberSuccess = MutableLiveData<Boolean>()

    fun queryMemeberCartList() {
        needload.value = true
        UserRouteApi.create().queryMemeberCartList()
            .compose(RxAsyncTransformer<List<UserMemberCart>>())
            .subscribeWith(object : CommonSubscriber<List<UserMemberCart>>() {
                override fun onError(e: ApiException?) {
                    needload.value = false

                    // An error posts an empty list rather than leaving the old value, so observers
                    // always get an update.
                    userMemberCartLiveData.value = emptyList()
                }

                override fun onSuccess(t: List<UserMemberCart>) {
                    needload.value = false
                    userMemberCartLiveData.value = t
                }

            })
    }

    /**
     * Reloads the user from the server, then runs method only after the new user is saved and
     * cached.
     */
    fun updateUserInfo(method: () -> Unit) {
        needload.value = true
        UserRouteApi.create().updateUserInfo()
            .compose(RxAsyncTransformer<UserInfo>())
            .subscribeWith(object : CommonSubscriber<UserInfo>() {
                override fun onError(e: ApiException?) {
                    needload.value = false
                }

                override fun onSuccess(t: UserInfo?) {
                    needload.value = false
                    // If the reply has no token, or the request fails, the user is neither saved
                    // nor cached and method is never called.
                    if (t?.token != null) {
                        viewModelScope.launch {
                            DataStoreUtils.getInstance(FreshApplication.instance).savePreInfo(
                                "userinfo",
                                Gson().toJson(t)
                            )
                            // The non-null check above makes this assertion hold.
                            FreshApplication.userInfo = t!!
                            method.invoke()
                        }
                    }
                }

            })
    }

    /**
     * Sends the order as a JSON body built by Gson; a null argument is serialized as the JSON
     * literal null.
     */
    fun userMemberShip(userMemberShipDetailBO: UserMemberShipDetailBO?) {
        needload.value = true
        val jsonObjcet = JSONObject()
        val body =
            Gson().toJson(userMemberShipDetailBO)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        UserRouteApi.create().userMemberShip(body)
            .compose(RxAsyncTransformer<String>())
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onError(e: ApiException?) {
                    needload.value = false
                    buymeberSuccess.value = false
                }

                override fun onSuccess(t: String) {
                    needload.value = false
                    // The pay type is compared as text, so a payType of 2 takes the Alipay path
                    // with t passed through as the order string, while any other value, including
                    // a null payType (read as "null"), parses t as WeChat prepay fields.
                    when (userMemberShipDetailBO?.payType.toString()) {
                        "2"//
                        -> {
                            getAliPayHelper()!!.requestZhiFuSdk(mContext, t)
                        }
                        else -> {
                            val data = Gson().fromJson(
                                t,
                                ResRechargeMoney::class.java
                            )
                            handlePayWX(data)
                        }
                    }
                }

            })
    }

    /**
     * Creates the helper once, with toasts off, and registers ZFBCallBackImpl so Alipay results
     * are routed to payResult.
     */
    private fun getAliPayHelper(): AliPayHelper? {
        if (mAliPayHelper == null) {
            mAliPayHelper = AliPayHelper()
            mAliPayHelper?.setShowToast(false)?.initBroadcast(mContext, ZFBCallBackImpl())

        }
        return mAliPayHelper
    }

    private fun getWechatPayHelper(): WechatPayHelper? {
        if (mWechatPayHelper == null) {
            mWechatPayHelper = WechatPayHelper(mContext)
        }
        // Also creates the Alipay helper if it does not exist yet, so ZFBCallBackImpl is
        // registered before a WeChat request is sent.
        getAliPayHelper()
        return mWechatPayHelper
    }

    private inner class ZFBCallBackImpl : AliPayHelper.ZFBCallBack {
        override fun success() {
            // The calling activity receives RESULT_OK when it finishes.
            mContext?.setResult(Activity.RESULT_OK)
            payResult("支付成功", true)
        }

        override fun fail() {
            payResult("支付失败", false)
        }


    }

    /**
     * The msg text is not used here; only isSuccess is posted and acted on.
     */
    private fun payResult(msg: String, isSuccess: Boolean) {
        buymeberSuccess.value = isSuccess
        if (isSuccess) {
            // Marks the cached user as a member and saves it under the same "userinfo" key that
            // updateUserInfo writes.
            FreshApplication.userInfo?.ismember = 1
            // GlobalScope lets the save finish even after viewModelScope has been cancelled.
            GlobalScope.launch {
                DataStoreUtils.getInstance(FreshApplication.instance).savePreInfo(
                    "userinfo",
                    Gson().toJson(FreshApplication.userInfo)
                )
            }
        }
    }


    private fun handlePayWX(wechatResult: ResRechargeMoney?) {
        // Builds a fresh helper from the current mContext every time, replacing any earlier one.
        mWechatPayHelper = WechatPayHelper(mContext)
        if (wechatResult != null) {
            // The app id from the server reply is stored in a static field before the request is
            // sent.
            AliPayHelper.WECHAT_APP_ID = wechatResult.appid
            getWechatPayHelper()!!.sendPayReq(getPayReq(wechatResult))
        } else {
            TagUtil.showToast("支付失败")
        }
    }

    /**
     * 构建微信支付请求体
     */
    private fun getPayReq(entity: ResRechargeMoney): PayReq {
        // Every field except packageValue is copied from the server's prepay reply.
        val request = PayReq()
        request.appId = entity.appid
        request.partnerId = entity.partnerid
        request.nonceStr = entity.noncestr
        request.prepayId = entity.prepayid
        request.packageValue = "Sign=WXPay" //微信官方取值
        request.sign = entity.wx_sign
        request.timeStamp = entity.timestamp
        return request
    }
}
