/*
 * Retrofit service with one multipart avatar upload call; its Flowable<ResBase<String>> result
 * fits either transformer above for unwrapping to String.
 */
package com.renvivex.jzsy.common.http.service

import com.lanlatro.networklibs.http.base.ResBase

import io.reactivex.Flowable

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface HttpBaseService {
    /**
     * 上传头像
     */
    @Multipart
    @POST("/fresh-user/fileInfo/uploadFile")
    fun uploadAvatar(@Part file: MultipartBody.Part): Flowable<ResBase<String>>
}
