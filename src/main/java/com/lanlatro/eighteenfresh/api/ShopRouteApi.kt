/*
 * Wraps one fresh-cart POST, freeGoodsAddToUserCart, behind a proxy that create() builds on first
 * use and caches in freshapi.
 */
package com.lanlatro.eighteenfresh.api

import com.lanlatro.networklibs.http.Http
import com.lanlatro.networklibs.http.base.ResBase
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ShopRouteApi {
    companion object {
        var freshapi: ShopRouteApi? = null

        fun create(): ShopRouteApi {
            if (freshapi == null) {
                freshapi = Http.getRetrofit().create(ShopRouteApi::class.java)
            }
            return freshapi!!
        }
    }

    /**
     * The reply payload is an Int inside ResBase, and all request fields come from the caller's
     * RequestBody.
     */
    @Headers("Content-Type:application/json;charset=utf-8")
    @POST("fresh-cart/userCart/freeGoodsAddToUserCart")
    fun freeGoodsAddToUserCart(@Body  body: RequestBody) : Flowable<ResBase<Int>>

}
