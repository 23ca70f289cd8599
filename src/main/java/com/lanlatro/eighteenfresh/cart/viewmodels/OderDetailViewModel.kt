/*
 * Backs an order detail screen: it fetches one order by id through OrderRouteApi and offers two
 * add-to-cart calls through FreshApi. During the order fetch, the needload flag inherited from
 * BaseViewModel is set true and is set back to false in both the success and the error callback.
 * Add-to-cart results go to carnumLiveData and, only when non-null, to the static
 * ShoppingCartFragment.incarNumber.
 */
package com.lanlatro.eighteenfresh.cart.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.api.OrderRouteApi
import com.lanlatro.eighteenfresh.cart.entity.OrderInfo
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
import org.json.JSONObject

class OderDetailViewModel : BaseViewModel() {
    var orderListLiveData = MutableLiveData<OrderInfo>()
    var carnumLiveData = MutableLiveData<Int?>()
    fun getOrderListLiveData(orderId: String) {
        // The flag is raised before the request, and both callbacks lower it, so a failed fetch
        // also clears it.
        needload.value = true
        val jsonObj = JSONObject()
        // The body is a JSON object with a single orderId field, built with JSONObject instead of
        // Gson.
        jsonObj.put("orderId", orderId)
        val body: RequestBody = jsonObj.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        OrderRouteApi.create().getOrderDetailQueryByIdBO(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<OrderInfo>() {
                override fun onSuccess(t: OrderInfo?) {
                    needload.value = false
                    // The response is posted as is, so a null order reaches observers as null.
                    orderListLiveData.value = t
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                }
            })
    }

    //    加入购物车 数量默认1
    fun addToUserCart(id: String) {
        val map = HashMap<String, Any?>()
        Log.e("addToUserCart: ", id )
        // Like the detail screen's version, this sends a quantity of "1" as a string; the id is
        // logged before sending.
        map["inCarNumber"] = "1"
        map["goodsId"] = id
        val body: RequestBody =
            Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    // A null count is still posted to carnumLiveData but leaves the shared
                    // fragment field unchanged, instead of writing 0.
                    t?.let { ShoppingCartFragment.incarNumber =it }
                }

                override fun onError(e: ApiException?) {

                }
            })
    }

    fun addToUserCart(goodsRecommend: MayLikeEntity) {
        val map = HashMap<String, Any?>()
        map["goodsId"] = goodsRecommend?.id
        map["inCarNumber"] = goodsRecommend?.numbers.toString()
        // processContent2 is asserted non-null, so a null value throws before the request is
        // built.
        map["processContent"] = goodsRecommend.processContent2!!
        map["maxnums"] = goodsRecommend?.maxnums.toString()
        map["retailPrice"] = goodsRecommend?.price.toString()
        val body: RequestBody =
            Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    // Same null handling as the id overload: the fragment field changes only when
                    // the server returns a count.
                    t?.let { ShoppingCartFragment.incarNumber =it }
                }

                override fun onError(e: ApiException?) {

                }
            })
    }
}
