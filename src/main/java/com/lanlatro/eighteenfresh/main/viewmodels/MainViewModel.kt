/*
 * Asks the server whether the app needs an update by posting appName, appType and the caller's
 * appVersionFlag as JSON to FreshApi.checkIsNeedUpdate. The result goes into
 * sysAppVersionBoLiveData. Both methods share that field and the inherited needload flag: needload
 * is set true before the request and false on either outcome. The two methods send the same
 * request and differ only in the argument given to CommonSubscriber.
 */
package com.lanlatro.eighteenfresh.main.viewmodels

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.entitys.SysAppVersionBo
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {
    //版本
    var sysAppVersionBoLiveData = MutableLiveData<SysAppVersionBo>()

    //是否需要更新
    fun checkIsNeedUpdate(appVersionFlag: String) {
        val params = hashMapOf<String, String>()
        params["appName"] = "FreshApp"
        params["appType"] = "Android"
        params["appVersionFlag"] = appVersionFlag
        var body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(params)
        )
        // Set before subscribing so the loading state is already on when the request starts. Both
        // callbacks reset it.
        needload.value = true
        FreshApi.create().checkIsNeedUpdate(body).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<SysAppVersionBo?>(false) {
                override fun onSuccess(it: SysAppVersionBo?) {
                    needload.value = false
                    sysAppVersionBoLiveData.value = it
                }

                // A failed check publishes null, the same value a successful response with no body
                // gives, so observers cannot tell the two apart.
                override fun onError(e: ApiException?) {
                    needload.value = false
                    sysAppVersionBoLiveData.value = null
                }
            })
    }
            //是否需要更新
    fun checkIsNeedUpdateByMine(appVersionFlag: String) {
        val params = hashMapOf<String, String>()
        params["appName"] = "FreshApp"
        params["appType"] = "Android"
        params["appVersionFlag"] = appVersionFlag
        var body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(params)
        )
        needload.value = true
        FreshApi.create().checkIsNeedUpdate(body).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<SysAppVersionBo?>() {
                override fun onSuccess(it: SysAppVersionBo?) {
                    needload.value = false
                    sysAppVersionBoLiveData.value = it
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    sysAppVersionBoLiveData.value = null
                }
            })
    }
}
