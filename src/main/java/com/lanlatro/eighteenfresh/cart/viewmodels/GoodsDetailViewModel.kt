/*
 * Backs a goods detail screen: it loads one goods record, adds goods to the cart, and loads the
 * "may like" list, all through FreshApi with RxAsyncTransformer. Results are published to
 * MutableLiveData fields for the view to observe. Each add-to-cart overload posts a JSON body to
 * the same endpoint and then stores the returned count in carnumLiveData and in the static
 * ShoppingCartFragment.incarNumber. The overloads differ in two ways: whether the body is built
 * from a bare id or from a MayLikeEntity, and whether a success callback runs or queryGuestULike
 * is called.
 */
package com.lanlatro.eighteenfresh.cart.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.cart.entity.GoodsInfo
import com.lanlatro.eighteenfresh.cart.entity.GoodsRecommendVo
import com.lanlatro.eighteenfresh.main.entity.CartListBean
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GoodsDetailViewModel : BaseViewModel() {
    /**
     * Holds the result of getGoodsInfoById, which is set to null when that request fails.
     */
    var goodsDetailLiveData = MutableLiveData<GoodsInfo>()
    var goodsRecommendVoList = MutableLiveData<List<GoodsRecommendVo>>()  //和你好迷搭配
    var cartUnUsedList = MutableLiveData<List<CartListBean>>()  //未使用购物车
    var mayLikeList = MutableLiveData<List<MayLikeEntity>>()  //你可能喜欢
    /**
     * Holds the Int returned by the add-to-cart endpoint; every addToUserCart overload writes it
     * on success, and null is possible.
     */
    var carnumLiveData = MutableLiveData<Int?>()


    fun getGoodsInfoById(id: String) {

        // The recommendation list is not fetched separately; it is read from the same detail
        // response.
        FreshApi.create().getGoodsInfoById(id)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<GoodsInfo?>() {
                override fun onSuccess(t: GoodsInfo?) {
                    goodsDetailLiveData.value = t
                    // When the response is null, the recommendation list is set to null as well.
                    goodsRecommendVoList.value = t?.goodsRecommendVoList
                }

                override fun onError(e: ApiException?) {
                    // Only the detail is cleared here, so goodsRecommendVoList keeps whatever it
                    // held before.
                    goodsDetailLiveData.value = null
                }
            })
    }

    //    加入购物车 数量默认1
    fun addToUserCart(id: String) {
        // For id "42", the body is a JSON object with goodsId "42" and inCarNumber "1"; the
        // quantity is sent as a string, not a number.
        val map = HashMap<String, Any?>()
       Log.e("addToUserCart: ", id )
        map["inCarNumber"] = "1"
        map["goodsId"] = id
        val body: RequestBody =
            Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    // After a successful add, the "may like" list is reloaded; that request is
                    // started before the new count is published.
                    queryGuestULike()
                    carnumLiveData.value = t
                    // A null count is stored in the shared fragment field as 0.
                    ShoppingCartFragment.incarNumber =t?:0
                }

                override fun onError(e: ApiException?) {

                }
            })
    }

    /**
     * Builds a richer body from the entity; numbers, maxnums and price are sent as strings.
     * processContent2 must be non-null, or a NullPointerException is thrown before any request is
     * made.
     */
    fun addToUserCart(goodsRecommend: MayLikeEntity) {
        val map = HashMap<String, Any?>()
        map["goodsId"] = goodsRecommend.id
        map["inCarNumber"] = goodsRecommend.numbers.toString()
        map["processContent"] = goodsRecommend.processContent2!!
        map["maxnums"] = goodsRecommend.maxnums.toString()
        map["retailPrice"] = goodsRecommend.price.toString()
        val body: RequestBody =
                Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Int?>() {
                    override fun onSuccess(t: Int?) {
                       queryGuestULike()
                        carnumLiveData.value = t
                        ShoppingCartFragment.incarNumber =t?:0
                    }

                    override fun onError(e: ApiException?) {

                    }
                })
    }
    /**
     * Unlike the single-argument version, this one does not reload the "may like" list and instead
     * runs the caller's callback on success.
     */
    fun addToUserCart(id: String, method: () -> Unit) {
        val map = HashMap<String, Any?>()
       Log.e("addToUserCart: ", id )
        map["inCarNumber"] = "1"
        map["goodsId"] = id
        val body: RequestBody =
            Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    // The callback runs after carnumLiveData is set but before incarNumber is
                    // updated, so inside the callback the fragment field still holds the old
                    // count.
                    method.invoke()
                    ShoppingCartFragment.incarNumber =t?:0
                }

                override fun onError(e: ApiException?) {

                }
            })
    }

    /**
     * Same body as the entity overload above; the callback order matches the id-plus-callback
     * overload, and a null processContent2 throws before sending.
     */
    fun addToUserCart(goodsRecommend: MayLikeEntity, method: () -> Unit) {
        val map = HashMap<String, Any?>()
        map["goodsId"] = goodsRecommend.id
        map["inCarNumber"] = goodsRecommend.numbers.toString()
        map["processContent"] = goodsRecommend.processContent2!!
        map["maxnums"] = goodsRecommend.maxnums.toString()
        map["retailPrice"] = goodsRecommend.price.toString()
        val body: RequestBody =
            Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    method.invoke()
                    ShoppingCartFragment.incarNumber =t?:0
                }

                override fun onError(e: ApiException?) {

                }
            })
    }

    /**
     * On success the whole mayLikeList value is replaced with the returned list.
     */
    fun queryGuestULike() {

        FreshApi.create().queryGuestULike()
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ArrayList<MayLikeEntity>>() {
                override fun onSuccess(t: ArrayList<MayLikeEntity>) {
                    mayLikeList.value = t
                }

                override fun onError(e: ApiException?) {
                }
            })
    }



}
