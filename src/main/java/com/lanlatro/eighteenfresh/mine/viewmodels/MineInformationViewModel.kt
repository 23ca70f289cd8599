/*
 * Sends profile changes and WeChat phone binding requests to the server and, on success, stores
 * the returned token and user record in DataStore and in FreshApplication's static fields before
 * running the caller's callback. A new avatar takes two steps: the image file is uploaded first,
 * and the string the upload returns is then sent as the "avatar" field through the same
 * user-update request that other fields use. needload is set and cleared around requests to drive
 * a loading indicator. The phone binding methods also pass server error text to toastmsg. Request
 * bodies are JSON, built with Gson from a map except in the overload that takes a ready JSON
 * string.
 */
package com.lanlatro.eighteenfresh.mine.viewmodels

import androidx.lifecycle.viewModelScope
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.api.UserRouteApi
import com.lanlatro.eighteenfresh.cart.model.OrderListModel
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.UserInfo
import com.lanlatro.eighteenfresh.login.entitys.UserBean
import com.lanlatro.eighteenfresh.utils.MyPhoneNumberHelper
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

class MineInformationViewModel : BaseViewModel() {

    /**
     * 选择头像
     */
    fun submitmap(file: File, method: () -> Unit) {
        // needload is cleared later: by submitHeadImage once the data is saved, by either error
        // path, or when the upload result is null.
        needload.value = true
        OrderListModel().uploadFile(file)
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    // A null upload result only clears the loading flag, so submitHeadImage and
                    // the callback never run.
                    t ?: run { needload.value = false }
                    t?.let { submitHeadImage("avatar", it, method) }
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                }
            })
    }

    /**
     * Wraps a single pair as a JSON object. For example, key "avatar" with value "a.png" becomes
     * {"avatar":"a.png"}.
     */
    private fun submitHeadImage(key: String, value: String, method: () -> Unit) {
        val map = HashMap<String, String>()
        map[key] = value
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        UserRouteApi.create()
            .updateUserInfo(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserInfo>() {
                override fun onSuccess(t: UserInfo?) {
                    // The saves run on GlobalScope. method() and clearing needload wait until the
                    // saves are done and then switch to Main, so the callback sees the stored
                    // token and user data.
                    GlobalScope.launch {

                        DataStoreUtils.getInstance(FreshApplication.getInstance())
                            .savePreInfo("token", t?.token ?: return@launch)
                        DataStoreUtils.getInstance(FreshApplication.getInstance())
                            .savePreInfo("userinfo", Gson().toJson(t))
                        FreshApplication.token = t?.token ?: throw NullPointerException()
                        FreshApplication.userInfo = t ?: throw NullPointerException()
                        withContext(Dispatchers.Main) {
                            method()
                            needload.value = false
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                }
            })
    }

    /**
     * 修改用户信息
     */
    fun submitinfo(key: String, value: String, method: () -> Unit) {
        val map = HashMap<String, String>()
        map[key] = value
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        UserRouteApi.create()
            .updateUserInfo(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserInfo>(false) {
                override fun onSuccess(t: UserInfo?) {
                    // The saves are only launched here. method() and clearing needload on the
                    // following lines run at once, without waiting for the token and user data to
                    // be stored.
                    GlobalScope.launch {

                        DataStoreUtils.getInstance(FreshApplication.getInstance())
                            .savePreInfo("token", t?.token ?: throw NullPointerException() )
                        DataStoreUtils.getInstance(FreshApplication.getInstance())
                            .savePreInfo("userinfo", Gson().toJson(t))
                        FreshApplication.token = t?.token ?: throw NullPointerException()
                        FreshApplication.userInfo = t ?: throw NullPointerException()
                    }
                    method()
                    needload.value = false
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                }
            })
    }


    /**
     * 微信提交手机号
     */
    fun wxBindingTelephone(phone: String, openid: String, method: () -> Unit) {
        // The body carries both the phone number and the WeChat openid, e.g.
        // {"telephone":"…","weixinOpenid":"…"}.
        val map = HashMap<String, String>()
        map["telephone"] = phone
        map["weixinOpenid"] = openid
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        needload.value = true
        FreshApi.create()
            .wxBindingTelephone(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserBean>() {
                override fun onSuccess(t: UserBean?) {
                    // The loading flag is cleared before the token check. A response without a
                    // token ends here with no callback and no message.
                    needload.value = false
                    t?.token?.let {
                        // viewModelScope ties the saves to this view model's lifetime. method()
                        // below is called right after launching, so it may run before the data is
                        // stored.
                        viewModelScope.launch {
                            DataStoreUtils.getInstance(FreshApplication.getInstance())
                                .savePreInfo("token", t.token ?: throw NullPointerException())
                            DataStoreUtils.getInstance(FreshApplication.getInstance())
                                .savePreInfo("userinfo", Gson().toJson(t))
                            FreshApplication.token = t.token ?: throw NullPointerException()
                            // No null check is needed here because t was already dereferenced for
                            // its token in the enclosing let.
                            FreshApplication.userInfo = t
                        }
                        method()
                    }

                }

                override fun onError(e: ApiException?) {
                    // The server's message from the exception is shown to the user. It is null
                    // when the exception itself is null.
                    toastmsg.value = e?.msg
                    needload.value = false
                }
            })
    }


    /**
     * 微信解绑手机号
     */
    fun wxUnBindingTelephone(phone: String, openid: String, method: () -> Unit) {
        // Builds the same telephone/openid body as wxBindingTelephone, but sends it to the
        // unbinding endpoint.
        val map = HashMap<String, String>()
        map["telephone"] = phone
        map["weixinOpenid"] = openid
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        needload.value = true
        FreshApi.create()
            .wxUnBindingTelephone(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserBean>() {
                override fun onSuccess(t: UserBean?) {
                    needload.value = false
                    // As in binding, the token saves, quitLoginPage and the callback all happen
                    // only when the response has a token.
                    t?.token?.let {
                        viewModelScope.launch {
                            DataStoreUtils.getInstance(FreshApplication.getInstance())
                                .savePreInfo("token", t.token ?: throw NullPointerException())
                            DataStoreUtils.getInstance(FreshApplication.getInstance())
                                .savePreInfo("userinfo", Gson().toJson(t))
                            FreshApplication.token = t.token ?: throw NullPointerException()
                            FreshApplication.userInfo = t ?: throw NullPointerException()
                        }
                        // Calls quitLoginPage on MyPhoneNumberHelper's mAuthHelper, and skips it
                        // when mAuthHelper is null. This happens before method() and does not wait
                        // for the saves launched above.
                        MyPhoneNumberHelper.getInstance().mAuthHelper?.quitLoginPage()
                        method()
                    }

                }

                override fun onError(e: ApiException?) {
                    // Failures go both to the toast and to clearing the loading flag, as in
                    // binding.
                    toastmsg.value = e?.msg
                    needload.value = false
                }
            })
    }


    /**
     * 提交 JSON 格式的用户信息
     */
    fun submitinfo( json: String, method: () -> Unit) {
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            json
        )
        UserRouteApi.create()
            .updateUserInfo(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserInfo>() {
                override fun onSuccess(t: UserInfo?) {
                    // A null token returns from the coroutine without saving anything. Even so,
                    // method() and clearing needload below still run, because they sit outside the
                    // coroutine.
                    GlobalScope.launch {
                        DataStoreUtils.getInstance(FreshApplication.getInstance())
                            .savePreInfo("token", t?.token ?: return@launch)
                        DataStoreUtils.getInstance(FreshApplication.getInstance())
                            .savePreInfo("userinfo", Gson().toJson(t))
                        // Both static fields are set only after both DataStore writes have
                        // finished in this coroutine.
                        FreshApplication.token = t?.token ?: throw NullPointerException()
                        FreshApplication.userInfo = t ?: throw NullPointerException()
                    }
                    method()
                    needload.value = false
                }
                override fun onError(e: ApiException?) {
                    // needload is only cleared here, since this overload never sets it before the
                    // request.
                    needload.value = false
                }
            })
    }

}
