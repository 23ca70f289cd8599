/*
 * Supplies coupon lists to observers through LiveData. One getList overload fills both lists with
 * generated sample coupons; the other loads coupons for a status from CouponModel and toggles the
 * inherited needload flag around the request. Only couponsList is updated by the network path, so
 * unusecouponsList changes only when the sample overload runs.
 */
package com.lanlatro.eighteenfresh.coupon.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.coupon.model.CouponModel
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponViewModel: BaseViewModel() {
    val couponsList = MutableLiveData<List<CouponEntity>>()
    val unusecouponsList = MutableLiveData<List<CouponEntity>>()

    fun getList(){
        val list = ArrayList<CouponEntity>()
        val list2 = ArrayList<CouponEntity>()
        // The range 0..10 is inclusive, so each list receives eleven coupons, built as separate
        // objects for each list.
        for (i in 0..10) {
            val item = CouponEntity()
            item.couponPrice="20"
            item.couponTitle="20元優惠券"
            item.userGoodsConditions="購買蘭博基尼使用"
            item.userPriceConditions2="滿一千元可用"
            item.detail ="""1、所谓世间，不就是你吗？——太宰治《人间失格》
2、向人诉苦不过是徒劳，与其如此，不如默默承受。——太宰治《人间失格》"""
            item.validityDate="2020-01-03"
            list.add(item)

            val item2 = CouponEntity()
            item2.couponPrice="20"
            item2.couponTitle="20元優惠券"
            item2.userGoodsConditions="購買蘭博基尼使用"
            item2.userPriceConditions2="滿一千元可用"
            item2.detail =
                "1、时间的流逝是平等赋予每个人的疗愈，或许也是救赎。\n2、我甚至认为，自己背负着十大灾难，即使将其中的任何一个交给别人，也将会置他于死地。——太宰治《人间失格》\u200b"
            item2.validityDate="2020-01-03"
            list2.add(item2)
        }
        // Assigning value directly requires the main thread, so this overload must not be called
        // from a background thread.
        couponsList.value=list
        unusecouponsList.value=list2
    }

    fun getList(status:Int){
        needload.value=true
        // If CouponModel returns null, nothing is subscribed and needload stays true.
        CouponModel().getList(status)?.subscribeWith(object :
            CommonSubscriber<List<CouponEntity>>() {
            override fun onSuccess(t: List<CouponEntity>) {
                needload.value=false
                couponsList.value=t
            }
            override fun onError(e: ApiException?) {
                needload.value=false
                // On failure, observers receive null rather than an empty list, so they must
                // handle a null value.
                couponsList.value=null
            }
        })
    }
}
