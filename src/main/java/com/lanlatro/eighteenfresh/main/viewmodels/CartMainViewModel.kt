/*
 * Keeps the shopping-cart screen's state in LiveData fields and fills or changes it through
 * FreshApi calls, each run through RxAsyncTransformer and handled by a CommonSubscriber. The read
 * calls populate the fields: queryCart splits the cart into valid and invalid goods and sets the
 * empty-state flag, and queryGuestULike fills the suggestion list. Each call that changes data
 * builds a JSON body from a HashMap with Gson. On success it reloads through getListData or
 * queryCart, so observers always see the server's state instead of a local edit. Error callbacks
 * do nothing, except in queryCart, which sets cartUsedList to null.
 */
package com.lanlatro.eighteenfresh.main.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.main.entity.CaculateEntity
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

class CartMainViewModel : BaseViewModel() {
    /**
     * Valid goods from the last successful queryCart. deleteSelectGoodsInfo reads their isChecked
     * flags, so the cart must be loaded before that call can find anything.
     */
    var cartUsedList = MutableLiveData<List<CartListBean>>()
    /**
     * Invalid goods from the last queryCart. emptyInvalidGoodsInfo builds its id list from this
     * value.
     */
    var cartUnUsedList = MutableLiveData<List<CartListBean>>()
    var mayLikeList = MutableLiveData<List<MayLikeEntity>>()
    var cartListBean = MutableLiveData<CartListBean>()
    /**
     * Set to true after every successful queryCart. No code here ever sets it back to false.
     */
    var loaddown = MutableLiveData<Boolean>()
    /**
     * True only when both the valid and the invalid list have size 0.
     */
    var showemptylayout = MutableLiveData<Boolean>() //购物车为空时显示
    /**
     * Only the single-id addToUserCart writes this field, using the count the server returns.
     */
    var cartnumberLiveData = MutableLiveData<Int>()

    /**
     * Starts both requests one after the other without waiting. Each one updates its own LiveData
     * when its response arrives.
     */
    fun getListData() {
        queryGuestULike()
        queryCart()
    }

    /**
     * 猜你喜欢
     */
    fun queryGuestULike() {
        FreshApi.create().queryGuestULike().compose(RxAsyncTransformer<ArrayList<MayLikeEntity>>())
            .subscribeWith(object : CommonSubscriber<ArrayList<MayLikeEntity>>() {
                override fun onSuccess(data: ArrayList<MayLikeEntity>) {
                    mayLikeList.value = data
                }

                override fun onError(e: ApiException) {
                }

            })
    }

    fun queryCart() {
        // userAddress is checked after shopInfo, so its shopId wins when both are set. For
        // example, shopInfo shop 3 and address shop 7 query shop 7.
        var shopId: String? = null
        FreshApplication.shopInfo?.apply {
            shopId = FreshApplication.shopInfo!!.shopId.toString()
        }
        FreshApplication.userAddress?.apply {
            shopId = "${FreshApplication.userAddress!!.shopId}"
        }
        // With neither source set, only a toast message is posted and no request is made.
        if (shopId == null) {
            toastmsg.value = "未选择站点"
            return
        }
        FreshApi.create().queryCart("$shopId").compose(RxAsyncTransformer<CartListBean>())
            .subscribeWith(object : CommonSubscriber<CartListBean>() {
                override fun onSuccess(data: CartListBean) {
                    cartUsedList.value = data.goodsInfoList
                    cartUnUsedList.value = data.invalidGoodsInfoList
                    cartListBean.value = data
                    // For example, 0 valid goods and 2 invalid goods give false, so the empty
                    // layout stays hidden.
                    showemptylayout.value =
                        data.goodsInfoList.size == 0 && data.invalidGoodsInfoList.size == 0
                    loaddown.value = true
                }

                override fun onError(e: ApiException) {
                    // Only the valid list is cleared here. The invalid list, cartListBean and the
                    // flags keep their previous values.
                    cartUsedList.value = null
                }

            })
    }

    /**
     * 清空全部购物车商品信息
     */
    fun emptyCart() {
        FreshApi.create().emptyCart().compose(RxAsyncTransformer<String>())
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(data: String) {
                    // Reloads both the cart and the suggestions after the whole cart is cleared.
                    getListData()
                }

                override fun onError(e: ApiException) {
                }

            })
    }

    /**
     * 加入购物车
     */
    fun addToUserCart(id: String) {
        var map = HashMap<String, Any>()
        Log.e("addToUserCart: ", id)
        map["goodsId"] = id
        // The quantity is sent as the string "1", not as a number.
        map["inCarNumber"] = "1"  //默认加入1个
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        // The Int in the response goes into cartnumberLiveData and, only when it is non-null, into
        // ShoppingCartFragment.setIncarNumber.
        FreshApi.create().addToUserCart(requestBody)
            .compose(RxAsyncTransformer<Int>())
            .subscribeWith(object : CommonSubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    cartnumberLiveData.value = t
                    if (t != null) ShoppingCartFragment.setIncarNumber(t)
                    getListData()
                }

                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 加入购物车
     */
    fun addToUserCart(maylikeEntity: MayLikeEntity) {
        var map = HashMap<String, Any>()
        // Every value except processContent2 is sent as a string. processContent2 must be
        // non-null, because the !! throws before any request is built.
        map["goodsId"] = maylikeEntity.id
        map["inCarNumber"] = "${maylikeEntity.numbers}"
        map["processContent"] = maylikeEntity.processContent2!!
        map["maxnums"] = "${maylikeEntity.maxnums}"
        map["retailPrice"] = "${maylikeEntity.price}"
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        FreshApi.create().addToUserCart(requestBody)
            .compose(RxAsyncTransformer<Int>())
            .subscribeWith(object : CommonSubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    // The reload starts before the fragment's count is updated. The !! on the
                    // response throws if the server returns null.
                    getListData()
                    ShoppingCartFragment.setIncarNumber(t!!)
                }

                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 清空购物车失效商品信息
     */
    fun emptyInvalidGoodsInfo() {
        var goodsIds = ""
        // For example, invalid ids 5 and 9 build "5,9,", which is trimmed to "5,9" below.
        cartUnUsedList.value?.forEach {
            goodsIds += "${it.id},"
        }
        // With an empty or null invalid list there is nothing to clear, so no request is sent.
        if (goodsIds.isEmpty()) {
            return
        }
        val map = HashMap<String, Any>()
        // The trailing comma is cut off here.
        map["goodsIds"] = goodsIds.substring(0, goodsIds.length - 1)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        FreshApi.create().emptyInvalidGoodsInfo(requestBody)
            .compose(RxAsyncTransformer<String>())
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    // Only the cart is reloaded here, not the suggestion list.
                    queryCart()
                }

                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 清空全部选中商品信息
     */
    fun deleteSelectGoodsInfo() {
        var goodsIds = ""
        // Only items whose isChecked is true are collected. For example, items 4 (checked) and 6
        // (unchecked) send "4".
        cartUsedList.value?.forEach {
            Log.e("deleteSelectGoodsInfo: ", "${it.id}${it.isChecked}")
            if (it.isChecked) {
                goodsIds += "${it.id},"
            }
        }
        Log.e("deleteSelectGoodsInfo: ", "${goodsIds}11111111")
        // When nothing is checked, or the list is null, a toast is posted and no delete request is
        // sent.
        if (goodsIds.equals("")) {
            toastmsg.value = "未选中商品"
            return
        }
        val map = HashMap<String, Any>()
        map["goodsIds"] = goodsIds.substring(0, goodsIds.length - 1)
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        FreshApi.create().deleteSelectGoodsInfo(requestBody)
            .compose(RxAsyncTransformer<String>())
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    getListData()
                }

                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 清空购物车商品信息
     */
    fun delCartgoodsInfos(id: String) {
        // Removes one cart entry by its goodsId, then reloads everything on success.
        val map = HashMap<String, Any>()
        map["goodsId"] = id
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        FreshApi.create().delCartgoodsInfo(requestBody)
            .compose(RxAsyncTransformer<String>())
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    getListData()
                }

                override fun onError(e: ApiException?) {
                }
            })
    }

    /**
     * 商品数量变更的时候要调用
     */
    fun updateCartGoodsNum(maylikeEntity: CartListBean) {
        var map = HashMap<String, Any>()
        // numbers and maxnums are turned into strings, but price goes in unchanged, so Gson writes
        // it using its own type.
        map["goodsId"] = maylikeEntity.id
        map["inCarNumber"] = "${maylikeEntity.numbers}"
        map["retailPrice"] = maylikeEntity.price
        map["maxnums"] = "${maylikeEntity.maxnums}"
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        FreshApi.create().updateCartGoodsNum(requestBody).compose(RxAsyncTransformer<String>())
            .subscribeWith(object : CommonSubscriber<String>() {

                override fun onSuccess(t: String?) {
                    getListData()
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    fun derlete() {

    }

    /**
     * 统一
     * 选中改变全选状态变化
     * 全选导致状态变化
     * 计算商品价格
     */
    fun calculateGoodsMoney(isallSelect: Boolean, id: String?) {
        // Only one of the two maps becomes the body. With a null id it is {"isallSelect": value},
        // used for select-all changes. Otherwise it is {"goodsId": id}, used for toggling a single
        // item.
        val map = HashMap<String, Any>()
        val map2 = HashMap<String, Any>()
        // The flag is logged only when a specific id is given.
        id?.let { Log.e("isallSelect: ", "${isallSelect}") }
        var string: RequestBody
        if (id == null) {
            map2["isallSelect"] = isallSelect
            string = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(map2)
            )
        } else {
            map["goodsId"] = id
            string = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(map)
            )
        }
        FreshApi.create().calculateGoodsMoney(string).compose(RxAsyncTransformer<CaculateEntity>())
            .subscribeWith(object : CommonSubscriber<CaculateEntity>() {
                override fun onSuccess(t: CaculateEntity) {

                    // After each selection change, the cart and suggestions are reloaded through
                    // getListData.
                    getListData()
                }

                override fun onError(e: ApiException?) {
                }
            })

    }

}
