/*
 * Exposes the fresh-search hot-word query through a Retrofit proxy that create() builds once from
 * Http.getRetrofit() and caches in freshapi.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.eighteenfresh.cart.entity.GoodsSearchHotWordVo
import com.lanlatro.networklibs.http.Http
import com.lanlatro.networklibs.http.base.ResBase
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Headers

interface SearchRouteApi {
    companion object {
        /**
         * Setting this to null makes the next create() build a fresh proxy; otherwise create()
         * returns the same instance every time.
         */
        var freshapi: SearchRouteApi? = null

        fun create(): SearchRouteApi {
            if (freshapi == null) {
                freshapi = Http.getRetrofit().create(SearchRouteApi::class.java)
            }
            return freshapi!!
        }
    }
    /**
     * 查询商品搜索关键字
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @GET("fresh-search/goodsSearch/queryGoodsHotWordList")
    fun queryGoodsHotWordList(): Flowable<ResBase<List<GoodsSearchHotWordVo>>>
}
