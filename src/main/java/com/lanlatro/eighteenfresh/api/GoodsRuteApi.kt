/*
 * Retrofit interface for goods lookups. It covers member-center free goods by phone, category
 * headers, keyword search, and a paged member-special list whose shopId, pageNo and pageSize all
 * travel as string path segments. Requests run only when the returned Flowable is subscribed.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.eighteenfresh.cart.entity.MeberGoodsInfo
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.networklibs.http.Http
import com.lanlatro.networklibs.http.base.ResBase

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface GoodsRuteApi {

    /**
     * The phone is sent as a URL path segment, not in a request body.
     */
    @GET("fresh-goods/goodsInfo/queryMemberCenterFreeGoods/{phone}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun queryMemberCenterFreeGoods(@Path("phone") phone: String): Flowable<ResBase<List<GoodsInfoListVo>>>

    /**
     * Posts a JSON body and returns only category header entries, as a list wrapped in ResBase.
     */
    @POST("fresh-goods/goodsInfo/getGoodsCategoryInfoOnly")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getGoodsCategoryInfoOnly(@Body body: RequestBody): Flowable<ResBase<List<ClassficationItemHeadEntity>>>

    @POST("fresh-goods/goodsInfo/getGoodsInfoListByKeyword")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun getGoodsInfoListByKeyword(@Body body: RequestBody): Flowable<ResBase<List<GoodsInfoListVo>>>

    //会员专享
    @GET("fresh-goods/goodsInfo/queryMemberSpecialGoodsList/{shopId}/{pageNo}/{pageSize}")
    @Headers("Content-Type:application/json;charset=utf-8")
    fun queryMemberSpecialGoodsList(@Path("shopId") shopId: String, @Path("pageNo") pageNo: String, @Path("pageSize") pageSize: String): Flowable<ResBase<MeberGoodsInfo>>



    companion object {

        var freshapi: GoodsRuteApi? = null

        // Caches the Retrofit proxy in freshapi on first use, so every later call returns that
        // same instance.
        fun create(): GoodsRuteApi {
            if (null == freshapi) {
                freshapi = Http.getRetrofit().create(GoodsRuteApi::class.java)
            }
            return freshapi!!
        }

    }
}
