/*
 * Drives the address and shop screens by sending FreshApi requests and publishing each response
 * into its own MutableLiveData field for observers. Every method follows the same path: it builds
 * the call (some with a JSON RequestBody), runs it through RxAsyncTransformer, and handles the
 * result in a CommonSubscriber whose onSuccess and onError write to the fields. The address calls
 * set the inherited needload flag to true before sending and back to false in both callbacks. The
 * shop lookups at the end leave needload untouched and ignore errors. Three different shop lookups
 * share userShopInfoLiveData, so whichever response arrives last is the one observers see.
 */
package com.lanlatro.eighteenfresh.mine.viewmodels

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.entitys.ShopInfo
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
import com.lanlatro.eighteenfresh.entitys.UserShopAddressVo
import com.lanlatro.eighteenfresh.mine.entity.UserAddress
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer

import org.json.JSONObject

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LocationModel : BaseViewModel() {

    /**
     * Shops near a map point, filled by getUserAddressList(lat, lo); it becomes null when the
     * response or its list is null.
     */
    var userAddressList: MutableLiveData<List<UserShopAddress>?> = MutableLiveData()

    /**
     * Saved delivery addresses from getUserAddressList(userId), set to the raw response list,
     * which may be null.
     */
    var userAddressList2: MutableLiveData<List<UserAddress>?> = MutableLiveData()
    /**
     * Shop from queryShopInfoByShopId, with the chosen delivery address copied in; it is set to
     * null when the request fails.
     */
    var userShopAddress: MutableLiveData<UserShopAddress?> = MutableLiveData()
    var userAddressDetail: MutableLiveData<UserAddress?> = MutableLiveData()

    /**
     * Set to true only after a delete succeeds; nothing in this class sets it back to false.
     */
    var delteOK: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The same kind of shop list as userAddressList, but filled by getUserShopAddress, which never
     * touches needload.
     */
    var userShopAddressLiveData: MutableLiveData<List<UserShopAddress>?> = MutableLiveData()
    var userShopInfoLiveData: MutableLiveData<ShopInfo?> = MutableLiveData()

    /**
     * 在地图上获取店铺列表信息
     */
    fun getUserAddressList(lat: String, lo: String) {
        needload.value = true
        // The API receives lo before lat, the reverse of this method's parameter order; the other
        // location lookups below do the same.
        FreshApi.create().getUserShopAddress(lo, lat)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserShopAddressVo>() {
                override fun onSuccess(t: UserShopAddressVo?) {
                    needload.value = false
                    userAddressList.value = t?.userShopAddressList
                }

                override fun onError(e: ApiException) {
                    needload.value = false
                }
            })
    }

    /**
     * 获取用户buy查询收货信息地址信息
     */
    fun getUserAddressList(userId: String) {
        // The body is a one-field JSON object, for example {"userId":"42"} for userId "42", sent
        // as UTF-8 JSON.
        val json = JSONObject()
        json.put("userId", userId)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            json.toString()
        )
        needload.value = true
        FreshApi.create().queryAddressList(requestBody)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<UserAddress>>() {
                override fun onSuccess(t: List<UserAddress>?) {
                    userAddressList2.value = t
                    needload.value = false
                }

                override fun onError(e: ApiException) {
                    needload.value = false
                }
            })
    }

    /**
     * 根据店铺id获取店铺信息,并带上收货地址
     */
    fun queryShopInfoByShopId(userAddress: UserAddress?) {
        needload.value = true
        FreshApi.create().queryShopInfoByShopId(userAddress?.shopId.toString())
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserShopAddress>() {
                override fun onSuccess(t: UserShopAddress?) {
                    // The caller's address is copied onto the fetched shop before it is published,
                    // replacing whatever address the response held; if t is null, null is
                    // published.
                    t?.address = userAddress?.address
                    userShopAddress.value = t
                    needload.value = false
                }

                override fun onError(e: ApiException) {
                    needload.value = false
                    // A failure publishes null, the same value a null response produces in
                    // onSuccess.
                    userShopAddress.value = null
                }
            })
    }

    /**
     * 添加或者修改收货地址
     */
    fun addOrUpdateAddress(userAddress: UserAddress) {
        // The whole UserAddress is serialized with Gson; this method itself does not choose
        // between adding and updating.
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(userAddress)
        )
        needload.value = true
        FreshApi.create().addOrUpdateAddress(requestBody)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserAddress>() {
                override fun onSuccess(t: UserAddress?) {
                    needload.value = false
                    toastmsg.value = "提交成功"
                    // The address returned by the server, not the one passed in, is what gets
                    // published.
                    userAddressDetail.value = t
                }

                override fun onError(e: ApiException) {
                    needload.value = false
                }
            })
    }

    /**
     * 获取地址详情
     */
    fun queryAddressById(addressId: String) {
        needload.value = true
        FreshApi.create().queryAddressById(addressId)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserAddress>() {
                override fun onSuccess(t: UserAddress?) {
                    needload.value = false
                }

                override fun onError(e: ApiException) {
                    needload.value = false
                }
            })
    }


    /**
     * 删除收货地址
     */
    fun deleteAddressByld(addressId: String) {
        needload.value = true
        val json = JSONObject()
        // The body is sent as {"addressId": ...}; the String response body is not used.
        json.put("addressId", addressId)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            json.toString()
        )

        FreshApi.create().deleteAddressByld(requestBody)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    needload.value = false
                    toastmsg.value = "删除成功"
                    delteOK.value = true
                }

                override fun onError(e: ApiException) {
                    needload.value = false
                }
            })
    }


    /**
     * 查询当前有哪些店
     */
    fun getUserShopAddress(lat: String, lo: String) {
        // Unlike getUserAddressList(lat, lo), this neither toggles needload nor reacts to errors,
        // and it writes to userShopAddressLiveData instead.
        FreshApi.create().getUserShopAddress(lo, lat)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserShopAddressVo>() {
                override fun onSuccess(t: UserShopAddressVo?) {
                    userShopAddressLiveData.value = t?.userShopAddressList
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * 根据地图位置查找店铺
     */
    fun queryHomePageShopInfoByXY(lat: String, lo: String) {
        // Finds a shop from a map point; the result shares userShopInfoLiveData with
        // queryShopInfoByDefault and queryShopInfoByXY, and an error leaves the last value in
        // place.
        FreshApi.create().queryHomePageShopInfoByXY(lo, lat)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ShopInfo>() {
                override fun onSuccess(t: ShopInfo?) {
                    userShopInfoLiveData.value = t
                }

                override fun onError(e: ApiException) {

                }
            })
    }

    /**
     * 获取默认店
     */
    fun queryShopInfoByDefault() {
        // Takes no location; a null response publishes null and replaces any shop found earlier.
        FreshApi.create().queryShopInfoByDefault()
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ShopInfo>() {
                override fun onSuccess(t: ShopInfo?) {
                    userShopInfoLiveData.value = t
                }

                override fun onError(e: ApiException) {

                }
            })
    }

    /**
     * 根据当前位置查找店铺
     */
    fun queryShopInfoByXY(lat: String, lo: String) {
        // Same flow as queryHomePageShopInfoByXY but against a different endpoint, again passing
        // lo before lat.
        FreshApi.create().queryShopInfoByXY(lo, lat)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ShopInfo>() {
                override fun onSuccess(t: ShopInfo?) {
                    userShopInfoLiveData.value = t
                }

                override fun onError(e: ApiException) {
                }
            })
    }

}
