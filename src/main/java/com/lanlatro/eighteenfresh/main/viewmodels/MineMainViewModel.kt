/*
 * Supplies observers with the user's coupon list and order counts through LiveData fields, and
 * requests either only when a login check passes. getList sets needload to true before the coupon
 * request, and both callbacks set it back to false. getNums never sets needload to true but still
 * clears it in both callbacks. A failed coupon request replaces the list with an empty one, while
 * a failed count request leaves numberLiveData as it was.
 */
package com.lanlatro.eighteenfresh.main.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.api.OrderRouteApi
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.coupon.model.CouponModel
import com.lanlatro.eighteenfresh.main.entity.HomeGoodsItemEntity
import com.lanlatro.eighteenfresh.main.entity.HomeMenuEntity
import com.lanlatro.eighteenfresh.main.entity.MineOrderNums
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MineMainViewModel:BaseViewModel() {

    var newUserGoodsLiveData = MutableLiveData<List<HomeGoodsItemEntity>>()

    var homeCoupomLiveData = MutableLiveData<List<CouponEntity>>()

    var homeMenuLiveData = MutableLiveData<List<HomeMenuEntity>>()

    var numberLiveData = MutableLiveData<MineOrderNums>()


    /**
     * Requests coupons with status 0.
     */
    fun getList(){
        getList(0)
    }

    /**
     * Loads the coupon list for the given status; when not logged in an empty list is posted.
     */
    fun getList(status: Int){
        if (!isLogin()){
            homeCoupomLiveData.value= mutableListOf()
            return
        }

        // Because both callbacks reset this flag, a loading state bound to it ends whether the
        // request succeeds or fails.
        needload.value=true
        CouponModel()
            .getList(status)?.subscribeWith(object :CommonSubscriber<List<CouponEntity>>(){
                override fun onSuccess(t: List<CouponEntity>) {
                    needload.value=false
                    homeCoupomLiveData.value=t
                }

                override fun onError(e: ApiException?) {
                    needload.value=false
                    // Setting an empty list means observers stop showing coupons from an earlier
                    // successful load.
                    homeCoupomLiveData.value= mutableListOf()
                }

            })
    }

    fun getNums(){
        // When the check fails, no request is made and numberLiveData keeps its previous value.
        if (!isLoginNotToLogin()) return

        OrderRouteApi.create().queryOrderStatic()
            .compose(RxAsyncTransformer())
            ?.subscribeWith(object :CommonSubscriber<MineOrderNums>(){
                override fun onSuccess(t: MineOrderNums) {
                    needload.value=false
                    Log.e("onSuccess: ", t.toString())
                    numberLiveData.value=t
                }

                override fun onError(e: ApiException?) {
                    // Only the loading flag changes, so the last received counts stay on screen.
                    needload.value=false
                }

            })
    }

}
