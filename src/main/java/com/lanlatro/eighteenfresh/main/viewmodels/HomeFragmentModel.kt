/*
 * The home screen's view model publishes its data through MutableLiveData fields that the UI
 * observes. getList fills the new-user goods, coupon and menu lists at once from
 * default-constructed entities, without any request. getBottomList and both addToUserCart
 * overloads build a JSON request body, call FreshApi, and pass the call through
 * RxAsyncTransformer. A CommonSubscriber then writes the response into a LiveData field. The cart
 * calls also pass the returned count to ShoppingCartFragment.setIncarNumber.
 */
package com.lanlatro.eighteenfresh.main.viewmodels

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.entitys.SysAppVersionBo
import com.lanlatro.eighteenfresh.main.entity.HomeGoodsItemEntity
import com.lanlatro.eighteenfresh.main.entity.HomeMenuEntity
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeFragmentModel : BaseViewModel() {

    //newUserGoodsLiveData         新人专享返回结果
    var newUserGoodsLiveData = MutableLiveData<List<HomeGoodsItemEntity>>()

    /**
     * Each list repeats one shared instance: 18 goods items, 6 coupons and 12 menu entries.
     * Changing one element therefore changes every position, and setting value directly means this
     * has to run on the main thread.
     */
    fun getList() {
        val homeGoodsItemEntity = HomeGoodsItemEntity()
        val couponBean = CouponEntity()
        val homeMenuEntity = HomeMenuEntity()
        newUserGoodsLiveData.value = listOf(
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity,
            homeGoodsItemEntity
        )//新人专享返回结果
        // homeCoupomLiveData and homeMenuLiveData are declared further down, but Kotlin runs every
        // property initializer during construction. They already exist by the time getList can be
        // called.
        homeCoupomLiveData.value = listOf(
            couponBean, couponBean, couponBean,
            couponBean, couponBean, couponBean
        )
        homeMenuLiveData.value =
            listOf(
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity,
                homeMenuEntity
            )
    }

    //首页优惠券数据
    var homeCoupomLiveData = MutableLiveData<List<CouponEntity>>()

    var homeMenuLiveData = MutableLiveData<List<HomeMenuEntity>>()
    //版本
    var sysAppVersionBoLiveData = MutableLiveData<SysAppVersionBo>()

/**
 * Posts {"categoryId": categoryId}. On success the list, which may be null, replaces
 * mgoodsinfoListLiveData. On error the field is set to null, so observers see a failure the same
 * way as a null body.
 */
fun getBottomList(categoryId:String) {
    var obj = JSONObject()
    obj.put("categoryId",categoryId)
    var body = RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(),
        obj.toString()
    )
    FreshApi.create().getPictureCategoryGoodsListByCategoryId(body)
        .compose(RxAsyncTransformer())
        .subscribeWith(object : CommonSubscriber<List<GoodsInfoListVo>>(false) {
            override fun onSuccess(t: List<GoodsInfoListVo>?) {
                mgoodsinfoListLiveData.value = t
            }

            override fun onError(e: ApiException?) {
                mgoodsinfoListLiveData.value = null
            }
        })
}

    //购物车数量
    var carnumLiveData = MutableLiveData<Int>()
    var mgoodsinfoListLiveData = MutableLiveData<List<GoodsInfoListVo>>()
    //加入购物车
    fun addToUserCart(id:String) {
        var params = hashMapOf<String, Any>()
        params["inCarNumber"] = "1"
        params["goodsId"] = id
        var body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            com.google.gson.Gson().toJson(params)
        )
        FreshApi.create().addToUserCart(body).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    // carnumLiveData receives a null count as it is, while the fragment gets 0 in
                    // that case.
                    ShoppingCartFragment.setIncarNumber(t ?: 0)
                }
                override fun onError(e: ApiException?) {

                }
            })
    }
    //加入购物车
    fun addToUserCart(goodsRecommend: MayLikeEntity) {
        var params = hashMapOf<String, Any>()
        params["goodsId"] = goodsRecommend.id
        params["inCarNumber"] = goodsRecommend.numbers.toString()
        // The !! throws a NullPointerException when processContent2 is null, before any request is
        // built.
        val processContent2 = goodsRecommend.processContent2!!
        params["processContent"] = processContent2
        params["maxnums"] = goodsRecommend.maxnums.toString()
        params["retailPrice"] = goodsRecommend.price.toString()
        var body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(params)
        )
        FreshApi.create().addToUserCart(body).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    ShoppingCartFragment.setIncarNumber(t ?: 0)
                }
                override fun onError(e: ApiException?) {

                }
            })
    }
}
