/*
 * Wraps member-related network calls. Each method builds its request from its arguments, calls a
 * freshly created route API and returns that Flowable composed with RxAsyncTransformer, so callers
 * receive the data by subscribing. Methods that need a body serialize a String-to-String map with
 * Gson into a UTF-8 JSON RequestBody. The class keeps no state between calls. The only outside
 * value it reads is the current user's telephone from FreshApplication.userInfo, in one
 * freeGoodsAddToUserCart overload.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lanlatro.eighteenfresh.main.model

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.api.CouponRouteApi
import com.lanlatro.eighteenfresh.api.GoodsRuteApi
import com.lanlatro.eighteenfresh.api.ShopRouteApi
import com.lanlatro.eighteenfresh.cart.entity.MeberGoodsInfo
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import io.reactivex.Flowable
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 会员相关的接口
 */
class MemberModel {

    /**
     * 会员中心查询优惠券信息
     */
    fun queryCouponTemplateForMemberShipUser(telephone: String): Flowable<List<CouponEntity>>{
        // Sends the phone number directly as the API argument. No request body is built.
        return CouponRouteApi.create()
            .queryCouponTemplateForMemberShipUser(telephone)
            .compose(RxAsyncTransformer())
    }

    /**
     * 领取优惠券(会员专属)
     */
    fun acquireCoupon(templateIds: String): Flowable<String>{
        // The whole templateIds string goes under a single JSON key, so several ids must already
        // be joined by the caller.
        val paramsMap = HashMap<String, String>()
        paramsMap["templateIds"] = templateIds
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val jsonStr = Gson().toJson(paramsMap)
        val body = RequestBody.create(JSON, jsonStr);
        return CouponRouteApi.create()
            .acquireCoupon(body)
            .compose(RxAsyncTransformer<String>())
    }

    /**
     * 查询会员中心0元购商品信息
     */
    fun queryMemberCenterFreeGoods(tel: String):Flowable<List<GoodsInfoListVo>> {
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val body  = RequestBody.create(JSON, "{}")
        return GoodsRuteApi.create()
                .queryMemberCenterFreeGoods(tel)
                .compose(RxAsyncTransformer())
    }

    fun  freeGoodsAddToUserCart(goodsRecommend: MayLikeEntity):Flowable<Int>{
        val paramsMap = HashMap<String, String>()
        paramsMap["goodsId"] = goodsRecommend.id
        // Numbers are sent as strings. For example, id "7", numbers 2, maxnums 5, price "19.1" and
        // a null processContent2 produce a body with goodsId "7", inCarNumber "2", maxnums "5" and
        // retailPrice "19.1".
        paramsMap["inCarNumber"] = goodsRecommend.numbers.toString()
        // When processContent2 is null, the body omits processContent.
        goodsRecommend.processContent2?.let {
            paramsMap["processContent"] = it
        }
        paramsMap["maxnums"] = goodsRecommend.maxnums.toString()
        paramsMap["retailPrice"] = goodsRecommend.price.toString()

        val JSON = MediaType.parse("application/json; charset=utf-8")
        val jsonStr = Gson().toJson(paramsMap)
        val body = RequestBody.create(JSON, jsonStr)

        return ShopRouteApi.create()
            .freeGoodsAddToUserCart(body)
            .compose(RxAsyncTransformer())
    }

    /**
     * 0元购商品加入购物车，参数为 goodsId 和当前用户的 telephone
     */
    fun  freeGoodsAddToUserCart(id: String):Flowable<Int>{
        // Uses the same endpoint as the entity overload but sends only goodsId and the user's
        // telephone.
        val paramsMap = HashMap<String, String>()
        paramsMap["goodsId"] = id
        // If userInfo or its telephone is null, the body carries goodsId alone.
        FreshApplication.userInfo?.telephone?.let {
            paramsMap["telephone"] = it
        }
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val jsonStr = Gson().toJson(paramsMap)
        val body = RequestBody.create(JSON, jsonStr)
        return ShopRouteApi.create()
            .freeGoodsAddToUserCart(body)
            .compose(RxAsyncTransformer())
    }
    /**
     * Passes shop and paging values through as strings, unchanged. The result is a single
     * MeberGoodsInfo, not a list.
     */
    fun queryMemberSpecialGoodsList(shopId: String, pageNo: String, pageSize: String): Flowable<MeberGoodsInfo> {
        return GoodsRuteApi.create()
            .queryMemberSpecialGoodsList(shopId, pageNo, pageSize)
            .compose(RxAsyncTransformer())
    }
}
