/*
 * Defines the fresh-user endpoints for WeChat login, profile update and fetch, membership cards,
 * membership opening and feedback, plus two raw GET calls that take a full URL. The proxy is built
 * once from the shared Retrofit instance and kept in freshapi. The service methods return Flowable
 * streams wrapped in ResBase, while getAuth and gettoken return plain Call objects that the caller
 * must execute or enqueue itself.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.eighteenfresh.entitys.UserInfo
import com.lanlatro.eighteenfresh.entitys.WxAuthEntity
import com.lanlatro.eighteenfresh.vip.entity.UserMemberCart
import com.lanlatro.networklibs.http.Http
import com.lanlatro.networklibs.http.base.ResBase
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

    interface UserRouteApi {
        companion object {
            var freshapi: UserRouteApi? = null

            fun create(): UserRouteApi {
                if (freshapi == null) {
                    freshapi = Http.getRetrofit().create(UserRouteApi::class.java)
                }
                return freshapi!!
            }
        }

        /**
         * 腾讯微信登陆
         */
        @Headers("Content-Type:application/json;charset=utf-8")
        @POST("fresh-user/userInfo/wxlogin")
        fun wxlogin(@Body requestBody: RequestBody): Flowable<ResBase<UserInfo>>


        @Headers("Content-Type:application/json;charset=utf-8")
        @POST("fresh-user/userInfo/updateUserInfo")
        fun updateUserInfo(@Body requestBody: RequestBody): Flowable<ResBase<UserInfo>>

        /**
         * This overloads updateUserInfo with no parameters, and the signature tells the two apart.
         * This version issues a GET to getUserInfo and fetches the profile instead of posting
         * changes.
         */
        @Headers("Content-Type:application/json;charset=utf-8")
        @GET("fresh-user/userInfo/getUserInfo")
        fun updateUserInfo(): Flowable<ResBase<UserInfo>>

        /**
         * 会员卡列表
         */
        @Headers("Content-Type:application/json;charset=utf-8")
        @GET("fresh-user/userMemberShip/queryMemeberCardList")
        fun queryMemeberCartList(): Flowable<ResBase<List<UserMemberCart>>>

        @Headers("Content-Type:application/json;charset=utf-8")
        @POST("fresh-user/userMemberShip/openMemeberShip")
        fun userMemberShip(@Body requestBody: RequestBody): Flowable<ResBase<String>>

        @Headers("Content-Type:application/json;charset=utf-8")
        @POST("fresh-user/userInfo/userFeedback")
        fun userFeedback(@Body requestBody: RequestBody): Flowable<ResBase<String>>


        @GET
        fun getAuth(@Url url:String):Call<WxAuthEntity>
        /**
         * This has the same shape as getAuth, so only the url the caller passes decides which
         * endpoint it hits.
         */
        @GET
        fun gettoken(@Url url:String):Call<WxAuthEntity>

    }
