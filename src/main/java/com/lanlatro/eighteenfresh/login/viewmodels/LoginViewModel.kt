/*
 * Drives phone-number sign-in and reports progress through LiveData. Each request method packs its
 * arguments into a map, turns it into JSON with Gson and sends it through FreshApi. login and
 * loginwx share one success path: they save the returned token and the user JSON through
 * DataStoreUtils, copy both onto FreshApplication, raise loginsuccess and close the login page
 * held by MyPhoneNumberHelper. getcode only asks for a verification code and logs the outcome.
 * Failures land in the plain errormsg field, not in LiveData.
 */
package com.lanlatro.eighteenfresh.login.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.login.entitys.CodeBean
import com.lanlatro.eighteenfresh.login.entitys.UserBean
import com.lanlatro.eighteenfresh.utils.MyPhoneNumberHelper
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LoginViewModel:BaseViewModel() {
    /**
     * Set to true when a request starts and back to false on success or failure. setValue needs
     * the main thread, so the subscriber callbacks must arrive there.
     */
    var showloading= MutableLiveData<Boolean>()
    /**
     * Only ever set to true, and only after the token and user info have been saved.
     */
    var loginsuccess=MutableLiveData<Boolean>()
    /**
     * Not observable: a failed request shows only as showloading turning false, so the UI has to
     * read this field itself afterwards.
     */
    var errormsg: String? = null
    /**
     * For example, login("123", "4567") posts a JSON object with telephone "123" and
     * verificationCode "4567". The key order may vary, since the map is a HashMap.
     */
    fun login(phone:String,code:String){
        val map=HashMap<String,String>()
        map["telephone"]=phone
        map["verificationCode"]=code
        val type="application/json; charset=utf-8".toMediaTypeOrNull()
        val json=Gson().toJson(map)
        val toRequestBody=RequestBody.create(type,json)
        showloading.value=true
        FreshApi.create().loginbyPhone(toRequestBody).compose(RxAsyncTransformer<UserBean>())
            .subscribeWith(object : CommonSubscriber<UserBean>() {
                override fun onSuccess(t: UserBean?) {
                    showloading.value=false
                    t?.let{
                        // A null response, or one without a token, ends here with only the spinner
                        // hidden, so loginsuccess stays unchanged.
                        if(t.token!=null){//已经登录
                            // Both saves finish before token, userInfo and loginsuccess are set,
                            // so observers of loginsuccess see values that are already stored.
                            viewModelScope.launch {
                                DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo(
                                    "token",
                                    t.token!!
                                )
                                DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo("userinfo",Gson().toJson(t))
                                FreshApplication.token = t.token!!
                                FreshApplication.userInfo = t
                                loginsuccess.value=true
                            }
                            // This runs without waiting for the coroutine above, so the login page
                            // can close before the saves complete.
                            var authHelper: PhoneNumberAuthHelper? = null
                            authHelper = MyPhoneNumberHelper.getInstance().mAuthHelper
                            authHelper?.quitLoginPage()
                        }
                    }
                }

                // Hides the spinner but leaves loginsuccess alone. A null exception leaves
                // errormsg null.
                override fun onError(e: ApiException?) {
                    errormsg = e?.msg
                    showloading.value=false
                }
            })

    }

    /**
     * Same flow as login, but it also sends weixinOpenid to the binding endpoint and calls method
     * after telling the login page to close.
     */
    fun loginwx(phone:String,code:String,openid:String,method:()->Unit){//加上处理后的操作
        val map=HashMap<String,String>()
        map["telephone"]=phone
        map["verificationCode"]=code
        map["weixinOpenid"]=openid
        val type="application/json; charset=utf-8".toMediaTypeOrNull()
        val json=Gson().toJson(map)
        val toRequestBody=RequestBody.create(type,json)
        showloading.value=true
        FreshApi.create().wxBindingTelephone(toRequestBody).compose(RxAsyncTransformer<UserBean>())
            .subscribeWith(object : CommonSubscriber<UserBean>() {
                override fun onSuccess(t: UserBean?) {
                    showloading.value=false
                    t?.let{
                        if(t.token!=null) {//已经登录
                            viewModelScope.launch {
                                DataStoreUtils.getInstance(FreshApplication.getInstance())
                                    .savePreInfo("token", t.token!!)
                                DataStoreUtils.getInstance(FreshApplication.getInstance())
                                    .savePreInfo("userinfo", Gson().toJson(t))
                                FreshApplication.token = t.token!!
                                FreshApplication.userInfo = t
                                loginsuccess.value = true
                            }
                            var authHelper: PhoneNumberAuthHelper? = null
                            authHelper = MyPhoneNumberHelper.getInstance().mAuthHelper
                            authHelper?.quitLoginPage()
                            // Called only when a token came back, and it waits neither for the
                            // saves nor for loginsuccess.
                            method()
                        }
                    }
                }

                // method is never called on failure.
                override fun onError(e: ApiException?) {
                    errormsg = e?.msg
                    showloading.value=false
                }
            })
    }

    /**
     * Passes the phone number straight to getcode and touches neither showloading nor errormsg, so
     * callers get no feedback from this method.
     */
    fun getcode(phone:String) {
        val map=HashMap<String,String>()
        map["telephone"]=phone
        val type="application/json; charset=utf-8".toMediaTypeOrNull()
        val json=Gson().toJson(map)
        val toRequestBody=RequestBody.create(type,json)
        FreshApi.create().getcode(phone).compose(RxAsyncTransformer<CodeBean>())
            .subscribeWith(object : CommonSubscriber<CodeBean>() {
                override fun onSuccess(t: CodeBean?) {
                    Log.e("onSuccess: ","verification code received")
                }

                override fun onError(e: ApiException?) {
                    Log.e("onError: ","1111")
                }
            })
    }
}
