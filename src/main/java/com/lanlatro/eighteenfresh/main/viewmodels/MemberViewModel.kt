/*
 * The member centre's view model. Each method creates a new MemberModel, asks it for an Rx stream,
 * and subscribes only when that stream is non-null; a null stream means no request and no LiveData
 * change. Results go into one LiveData per feature, and the inherited needload flag is cleared
 * when each request finishes. acquireCoupon triggers queryCouponTemplateForMemberShipUser after a
 * successful claim. The special-goods list is paged through wrappers that keep pageNo.
 */
package com.lanlatro.eighteenfresh.main.viewmodels

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.cart.entity.GoodsInfo
import com.lanlatro.eighteenfresh.cart.entity.MeberGoodsInfo
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.model.MemberModel
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.eighteenfresh.utils.getShopId
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MemberViewModel : BaseViewModel() {
    val couponEntitysLiveData = MutableLiveData<List<CouponEntity?>>()

    /**
     * vip专享优惠券
     */
    fun queryCouponTemplateForMemberShipUser(telephone: String) {
        // This method only clears needload; it never sets it to true.
        MemberModel().queryCouponTemplateForMemberShipUser(telephone)?.let {
            it.subscribeWith(object : CommonSubscriber<List<CouponEntity>?>() {
                override fun onSuccess(t: List<CouponEntity>?) {
                    needload.value = false
                    couponEntitysLiveData.value = t
                }

                // Errors publish an empty list, while success can publish null if the body is
                // null.
                override fun onError(e: ApiException?) {
                    needload.value = false
                    couponEntitysLiveData.value = emptyList()
                }
            })
        }
    }

    /** 查询商城vip会员专用限免商品，vip会员专用 */
    val freeGoodsInfoListVoLiveData = MutableLiveData<List<GoodsInfoListVo?>>()

    fun queryMemberCenterFreeGoods(tel: String) {
        MemberModel().queryMemberCenterFreeGoods(tel)?.let {
            it.subscribeWith(object : CommonSubscriber<List<GoodsInfoListVo?>?>() {
                override fun onSuccess(t: List<GoodsInfoListVo?>?) {
                    needload.value = false
                    freeGoodsInfoListVoLiveData.value = t
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    freeGoodsInfoListVoLiveData.value = emptyList()
                }
            })
        }
    }

    /**
     * 商品加入购物车
     */
    var carnumLiveData = MutableLiveData<Int?>()

    /**
     * The callback runs only on success, after the count has been published. On error nothing is
     * updated and the callback is not called.
     */
    fun freeGoodsAddToUserCart(goodsid: String, function: () -> Unit) {
        MemberModel().freeGoodsAddToUserCart(goodsid)?.let {
            it.subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    ShoppingCartFragment.setIncarNumber(t ?: 0)
                    function.invoke()
                }

                override fun onError(e: ApiException?) {

                }

            })
        }
    }

    /** 去领券按钮，领取优惠券,然后刷新 */
    val getcouponSuccess = MutableLiveData<Boolean>()
    /**
     * templateIds is passed through as one string. After a successful claim, the coupon list is
     * re-queried only if the current user and their telephone are both non-null.
     */
    fun acquireCoupon(templateIds: String) {
        MemberModel().acquireCoupon(templateIds)?.let {
            it.subscribeWith(object : CommonSubscriber<String?>() {
                override fun onSuccess(t: String?) {
                    needload.value = false
                    getcouponSuccess.value = true
                    FreshApplication.userInfo?.telephone?.let {
                        queryCouponTemplateForMemberShipUser(it)
                    }
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    getcouponSuccess.value = false
                }

            })
        }
    }

    /**
     *   精选商品列表 ，vip会员专用
     */
    var vipGoodsLiveData = MutableLiveData<List<GoodsInfo?>>()
    /**
     * Only the refresh and more wrappers read or change pageNo. queryMemberSpecialGoodsList takes
     * its page as a string argument.
     */
    var pageNo = 1
    var pageSize = 10

    fun queryMemberSpecialGoodsList(pageNo: String, pageSize: String) {
        val shopId = getShopId()
        // Without a shop id it shows a toast and returns before needload is set, so no request is
        // made.
        if (shopId == null) {
            toastmsg.value = "未选择站点"
            return
        }
        needload.value = true
        MemberModel().queryMemberSpecialGoodsList(shopId, pageNo, pageSize)?.let {
            it.subscribeWith(object : CommonSubscriber<MeberGoodsInfo?>() {
                override fun onSuccess(t: MeberGoodsInfo?) {
                    needload.value = false
                    // Each response replaces the list rather than appending to it. With "more", an
                    // observer receives only that page's records.
                    vipGoodsLiveData.value = t?.getRecords()
                }

                override fun onError(e: ApiException?) {
                    needload.value = false
                    vipGoodsLiveData.value = emptyList()
                }

            })
        }
    }

    /** 前6条 */
    fun queryMemberSpecialGoodsList6() {
        // Always asks for page 1 with 6 items and leaves pageNo and pageSize unchanged.
        queryMemberSpecialGoodsList("1", "6")
    }
    fun queryMemberSpecialGoodsListRefresh() {
        // Resets to page 1 with the current pageSize, which is 10 unless changed.
        pageNo = 1
        queryMemberSpecialGoodsList(1.toString(), pageSize.toString())
    }

    fun queryMemberSpecialGoodsListMore() {
        // pageNo advances before the request and is not changed on failure. For example, from 2 a
        // failed call leaves it at 3, and the next call asks for page 4.
        pageNo++
        queryMemberSpecialGoodsList(pageNo.toString(), pageSize.toString())
    }
}
