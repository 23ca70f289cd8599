/*
 * Submits user feedback, optionally after uploading a picture, and reports the outcome through
 * submitsuccessLiveData. submitmap uploads the file through OrderListModel, stores the returned
 * string in picUrls and then calls userFeedback, which posts the whole UserFeedBack as JSON.
 * userFeedback can also be called directly when there is no file.
 */
package com.lanlatro.eighteenfresh.mine.viewmodels

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.api.UserRouteApi
import com.lanlatro.eighteenfresh.cart.model.OrderListModel
import com.lanlatro.eighteenfresh.mine.entity.UserFeedBack
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer

import java.io.File

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class UserFeedViewModel : BaseViewModel() {


    /**
     * Set to true after the feedback post succeeds, and to false after an upload error or a post
     * error whose code is not 0.
     */
    var submitsuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()   //提交成功监听

    fun submitmap(userFeedBack: UserFeedBack, file: File) {
        needload.value = true
        val orderListModel = OrderListModel()
        orderListModel.uploadFile(file)
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    // A null upload result clears needload, yet the feedback is still posted with
                    // picUrls set to null, and userFeedback turns needload back on.
                    if (t == null) needload.value = false
                    // picUrls must be set before userFeedback runs, because Gson serializes the
                    // object at that moment.
                    userFeedBack.picUrls = t
                    userFeedback(userFeedBack)
                }

                override fun onError(e: ApiException) {
                    needload.value = false
                    submitsuccessLiveData.value = false
                }
            })

    }

    fun userFeedback(userFeedBack: UserFeedBack) {
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(userFeedBack)
        )
        needload.value = true
        UserRouteApi.create().userFeedback(requestBody)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    needload.value = false
                    submitsuccessLiveData.value = true
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    // An error with code 0 leaves submitsuccessLiveData unchanged; only a null
                    // error or a nonzero code reports failure.
                    if (e == null || e.code != 0) submitsuccessLiveData.value = false
                }
            })
    }
}
