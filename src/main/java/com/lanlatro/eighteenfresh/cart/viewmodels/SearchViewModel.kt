/*
 * Runs the search screen's network calls and publishes their results through LiveData fields that
 * observers read: keyword results, guess-you-like items, the cart count and hot search words. Each
 * call gets an API object from create(), composes RxAsyncTransformer and handles the result in a
 * CommonSubscriber. Calls that need input first build a JSON request body. Keyword search raises
 * needload before the request and lowers it when the request ends. Both cart-adding overloads, on
 * success, reload the guess-you-like list and publish the returned count. Only the keyword search
 * changes any state on error, and that change is clearing needload.
 */
package com.lanlatro.eighteenfresh.cart.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.api.GoodsRuteApi
import com.lanlatro.eighteenfresh.api.SearchRouteApi
import com.lanlatro.eighteenfresh.cart.entity.GoodsSearchHotWordVo
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SearchViewModel:BaseViewModel() {
    //根据关键字查询商品
    var goodsInfoListVoLiveData=MutableLiveData<List<GoodsInfoListVo>>()
    //猜你喜欢
    var mayLikeList=MutableLiveData<List<MayLikeEntity>>()
    //购物车数量更新
    var carnumLiveData=MutableLiveData<Int>()
    //热门搜索词
    var goodsSearchHotWordVos=MutableLiveData<List<GoodsSearchHotWordVo>>()
    //根据ketword查询商品列表
    fun getGoodsInfoListByKeyword(keyword:String)
    {
        // The request body is a JSON object with one field, for example {"keyword":"apple"}.
        val params= JSONObject().apply {
            put("keyword",keyword)
        }
        val body=params.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // needload is set to false in both onSuccess and onError, so the loading state ends
        // whichever way the request finishes.
        needload.value=true
        GoodsRuteApi.create().getGoodsInfoListByKeyword(body).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<GoodsInfoListVo>>() {
                override fun onSuccess(t: List<GoodsInfoListVo>?) {
                    //隐藏加载框
                    needload.value = false
                    var list= mutableListOf<GoodsInfoListVo>()
                    // A null result is replaced with an empty list, so observers get a non-null
                    // list and can clear earlier results.
                    if(t==null)
                    {
                        goodsInfoListVoLiveData.value =list
                    }else   {
                    goodsInfoListVoLiveData.value = t
                    }
                }

                override fun onError(e: ApiException?) {
                    //隐藏加载框
                    needload.value =false
                }
            })
    }
    /**
     * 加入购物车
     */
    fun addToUserCart(id: String) {
        // The body sends a quantity of "1" and the goods id, both as strings. HashMap gives no key
        // order, so the JSON field order is not fixed.
        val map = HashMap<String,String>()
        Log.e("addToUserCart: ",id )
        map["inCarNumber"] = "1"
        map["goodsId"] = id
        val body = Gson().toJson(map)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int>() {
                // On success the recommendations are requested again. The Int is then published as
                // the cart count and, only when it is non-null, also passed to
                // ShoppingCartFragment.setIncarNumber.
                override fun onSuccess(t: Int?) {
                   queryGuestULike()
                    carnumLiveData.value=t
                    t?.let { ShoppingCartFragment.setIncarNumber(it) }
                }
                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 加入购物车
     */
    fun addToUserCart(goodsRecommend:MayLikeEntity) {
        // This overload takes the quantity, process content, max count and price from the entity,
        // each sent as a string. processContent2 must be non-null, because the !! throws before
        // any request is sent.
        val map = HashMap<String,String>()
        map["goodsId"] = goodsRecommend.id
        map["inCarNumber"] = goodsRecommend.numbers.toString()
        map["processContent"] = goodsRecommend.processContent2!!
        map["maxnums"] = goodsRecommend.maxnums.toString()
        map["retailPrice"] = goodsRecommend.price.toString()

        val body = Gson().toJson(map)
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    queryGuestULike()
                    carnumLiveData.value=t
                    t?.let { ShoppingCartFragment.setIncarNumber(it) }
                }
                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 猜你喜欢
     */
    fun queryGuestULike()
    {
        // This call takes no parameters. A successful result replaces mayLikeList as a whole, and
        // an error leaves the previous value in place.
        FreshApi.create().queryGuestULike()
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ArrayList<MayLikeEntity>>() {
                override fun onSuccess(t: ArrayList<MayLikeEntity>) {
                    mayLikeList.value=t
                }
                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 热门搜索词
     */
    fun queryGoodsHotWordList()
    {
        // A successful result replaces goodsSearchHotWordVos as a whole. Nothing is published on
        // error.
        SearchRouteApi.create().queryGoodsHotWordList()
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<GoodsSearchHotWordVo>>() {
                override fun onSuccess(t: List<GoodsSearchHotWordVo>) {
                    goodsSearchHotWordVos.value=t
                }
                override fun onError(e: ApiException?) {
                }
            })
    }
}
