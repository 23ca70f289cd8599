/*
 * Fetches the home page layout and related data from the network and publishes each piece through
 * its own MutableLiveData for the UI to observe. getList requests the first-page configuration and
 * stores the whole result. It then walks the result's site list and sends each entry, by its
 * sortOrder, to a dedicated LiveData through small private init helpers. getBottomList, getclassfy
 * and getUserShopAddress each fetch one more resource and post either the result or null on error.
 * Both addToUserCart overloads post the returned cart count to carnumLiveData and also copy it
 * into a static field on ShoppingCartFragment.
 */
package com.lanlatro.eighteenfresh.main.viewmodels

import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.api.GoodsRuteApi
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.entitys.UserShopAddressVo
import com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageCategoryVo
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PagePictureVo
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.entity.FirstPage
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class HomeMainViewModel : BaseViewModel() {
    var newUserGoodsLiveData = MutableLiveData<List<GoodsInfoListVo>>()
    var xsqgLiveData = MutableLiveData<ActivityH5PageSiteVo>()//限时抢购数据
    var adLiveData = MutableLiveData<ActivityH5PageSiteVo>()//广告数据
    var homeCoupomLiveData = MutableLiveData<List<ActivityCouponTemplateRel>>()
    var homeMenuLiveData = MutableLiveData<List<ClassficationItemHeadEntity>>()
    var userShopAddressLiveData = MutableLiveData<UserShopAddressVo>()
    /**
     * Mirrors isPopup from the address response; it is set only on success, so it keeps its last
     * value when the address request fails and userShopAddressLiveData becomes null.
     */
    var ispopu = MutableLiveData<Boolean>()
    var firstPageLiveData = MutableLiveData<FirstPage>()
    var carnumLiveData = MutableLiveData<Int>()
    var newUserSortOrderLiveData = MutableLiveData<ActivityH5PageSiteVo>() // 新人专享
    var banner1LiveData = MutableLiveData<List<ActivityH5PagePictureVo>>()
    var banner2LiveData = MutableLiveData<List<ActivityH5PagePictureVo>>()
    /**
     * Nullable, yet getList only ever assigns a site whose picture list is non-empty; these four
     * otherwise keep whatever they held before.
     */
    var teseimg1LiveData = MutableLiveData<ActivityH5PageSiteVo?>()
    var teseimg2LiveData = MutableLiveData<ActivityH5PageSiteVo?>()
    var teseimg3LiveData = MutableLiveData<ActivityH5PageSiteVo?>()
    var teseimg4LiveData = MutableLiveData<ActivityH5PageSiteVo?>()
    var pttqLiveData = MutableLiveData<List<ActivityH5PagePictureVo>>()
    var module10SortOrderLiveData = MutableLiveData<ActivityH5PageSiteVo>()
    var module11SortOrderLiveData = MutableLiveData<ActivityH5PageSiteVo>()
    var mActivityH5PageCategoryVos = MutableLiveData<List<ActivityH5PageCategoryVo>?>()//底部产品分类

    /**
     * Every sortOrder test below is a separate if, so an entry matching none of them (for example
     * 12) is ignored. If two entries share a sortOrder, the later one overwrites the earlier
     * LiveData value.
     */
    fun getList() {
        needload.value = true
        // Without user info or flag the user is treated as new
        val isNew = FreshApplication.userInfo?.isNew ?: 1
        FreshApi.create().getFirstPageH5Info(isNew.toString())
            .compose(RxAsyncTransformer())
            .subscribeWith(object :
                CommonSubscriber<FirstPage>(true) {
                override fun onSuccess(t: FirstPage?) {
                    // Assigned before the loop, so observers of the whole page are notified before
                    // any module LiveData changes.
                    firstPageLiveData.value = t

                        needload.value = false

                    // A null site list skips the loop, so module LiveData keep values from any
                    // earlier call.
                    t?.h5PageSiteVoList?.run {
                        for (item in this) {
                            // For a null entry, item?.sortOrder is null and null == 1 is false, so
                            // null entries match no branch; inside a match, item is smart-cast to
                            // non-null.
                            if (item?.sortOrder == 1) {
                                // 新人专享
                                item.goodsInfoList?.let {
                                    initNewUserSortOrder(item)
                                    // 商品列表数据
                                    initNewUserBanner(it)
                                    initNewUserCoupon(item.couponTemplateRelList)

                                } ?: run {
                                    newUserGoodsLiveData.value = null
                                }
                            }
                            if (item?.sortOrder == 2) {
                                initbanner1(item)
                            }
                            if (item?.sortOrder == 3) {
                                initbanner2(item)
                            }
                            if (item?.sortOrder == 4) {
                                // For sortOrders 4 to 7, a null or empty picture list leaves the
                                // matching LiveData untouched rather than clearing it.
                                item.pagePictureVoList?.run {
                                    if (this.size > 0) {
                                        teseimg1LiveData.value = item
                                    }
                                }
                            }
                            if (item?.sortOrder == 5) {
                                item.pagePictureVoList?.run {
                                    if (this.size > 0) {
                                        teseimg2LiveData.value = item
                                    }
                                }
                            }
                            if (item?.sortOrder == 6) {
                                item.pagePictureVoList?.run {
                                    if (this.size > 0) {
                                        teseimg3LiveData.value = item
                                    }
                                }
                            }
                            if (item?.sortOrder == 7) {
                                item.pagePictureVoList?.run {
                                    if (this.size > 0) {
                                        teseimg4LiveData.value = item
                                    }
                                }
                            }
                            if (item?.sortOrder == 8) {
                                // 限时抢购
                                initXSQG(item)
                            }
                            if (item?.sortOrder == 9) {
                                initPTTQ(item)
                            }
                            if (item?.sortOrder == 10) {
                                initModule10(item)
                            }
                            if (item?.sortOrder == 11) {
                                initModule11(item)
                            }
                            if (item?.sortOrder == 13) {
                                // 广告
                                initModule13(item)
                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    // The page value becomes null, but every module LiveData keeps what an earlier
                    // success put there.
                    needload.value = false
                    firstPageLiveData.value = null
                }
            })
    }

    private fun initModule13(item: ActivityH5PageSiteVo?) {
        adLiveData.value = item
    }

    fun getBottomList() {
        // Gson serializes the Kotlin string "{}" as a JSON string literal, so the request body is
        // the text "{}" wrapped in quotes, not an empty JSON object.
        val route = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson("{}"))
        GoodsRuteApi.create().getGoodsCategoryInfoOnly(
            route
        )
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<ClassficationItemHeadEntity>>(false) {
                override fun onSuccess(t: List<ClassficationItemHeadEntity>?) {
                    homeMenuLiveData.value = t
                }

                override fun onError(e: ApiException?) {
                    // Observers of homeMenuLiveData must accept null, which is how a failure is
                    // reported.
                    homeMenuLiveData.value = null
                }
            })
    }

    fun getclassfy() {
        // Builds the same quoted-string body as getBottomList.
        val route = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson("{}"))
        FreshApi.create().getFirstPageBottomH5Info(route)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<ActivityH5PageCategoryVo>>(false) {
                override fun onSuccess(t: List<ActivityH5PageCategoryVo>?) {
                    mActivityH5PageCategoryVos.value = t
                }


                override fun onError(e: ApiException?) {
                    // Failure is signalled to observers by a null category list.
                    mActivityH5PageCategoryVos.value = null
                }
            })
    }

    private fun initPTTQ(item: ActivityH5PageSiteVo?) {
        // Posts only the picture list, not the site itself; a site with no list posts null.
        pttqLiveData.value = item?.pagePictureVoList

    }

    private fun initXSQG(item: ActivityH5PageSiteVo) {
        xsqgLiveData.value = item
    }

    private fun initModule10(item: ActivityH5PageSiteVo) {
        module10SortOrderLiveData.value = item
    }

    private fun initModule11(item: ActivityH5PageSiteVo) {
        module11SortOrderLiveData.value = item
    }

    private fun initbanner1(activityH5PageSiteVo: ActivityH5PageSiteVo?) {
        // run { this } returns the list unchanged, so this behaves exactly like initbanner2.
        banner1LiveData.value = activityH5PageSiteVo?.pagePictureVoList?.run { this }
    }

    private fun initbanner2(item: ActivityH5PageSiteVo?) {
        banner2LiveData.value = item?.pagePictureVoList
    }

    private fun initNewUserSortOrder(newUserSortOrder: ActivityH5PageSiteVo) {
        newUserSortOrderLiveData.value = newUserSortOrder
    }

    private fun initNewUserCoupon(couponTemplateRelList: List<ActivityCouponTemplateRel>?) {
        homeCoupomLiveData.value = couponTemplateRelList
    }

    /**
     * Public, unlike the other init helpers, so code outside this class can also replace the
     * new-user goods list.
     */
    fun initNewUserBanner(newuserbanner: List<GoodsInfoListVo>) {
        newUserGoodsLiveData.value = newuserbanner
    }


    /**
     * The API call receives lo first and lat second, the reverse of this method's parameter order.
     */
    fun getUserShopAddress(lat: String, lo: String) {
        FreshApi.create().getUserShopAddress(lo, lat)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserShopAddressVo>() {
                override fun onSuccess(t: UserShopAddressVo?) {
                    // Set before the address value, so ispopu observers run before address
                    // observers; a null response posts null to both.
                    ispopu.value = t?.isPopup
                    userShopAddressLiveData.value = t
                }

                override fun onError(e: ApiException?) {
                    userShopAddressLiveData.value = null
                }

            })
    }

    fun addToUserCart(id: String) {
        // The map is serialized to a JSON object. The quantity is always the string "1", and no
        // other fields are sent for this overload.
        val map = HashMap<String, Any?>()
        map["goodsId"] = id
        map["inCarNumber"] = "1"
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(map))
        FreshApi.create().addToUserCart(requestBody)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    // A null count posts null to carnumLiveData but stores 0 in the static field,
                    // so the two can differ.
                    ShoppingCartFragment.incarNumber = t ?: 0
                }

                // Failures are dropped: neither carnumLiveData nor the static count changes.
                override fun onError(e: ApiException?) {
                }

            })
    }

    fun addToUserCart(goodsRecommend: MayLikeEntity) {
        // Unlike the id-only overload, this sends the item's own quantity, process content, limit
        // and price, each converted to a string with toString.
        val map = HashMap<String, Any?>()
        map["goodsId"] = goodsRecommend.id
        map["inCarNumber"] = goodsRecommend.numbers.toString()
        // The !! throws NullPointerException when processContent2 is null, before any request is
        // built or sent.
        map["processContent"] = goodsRecommend.processContent2!!
        map["maxnums"] = goodsRecommend.maxnums.toString()
        map["retailPrice"] = goodsRecommend.price.toString()
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(map))
        FreshApi.create().addToUserCart(requestBody)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    carnumLiveData.value = t
                    // Same handling as the other overload: null posts null to the LiveData and 0
                    // to the static field.
                    ShoppingCartFragment.incarNumber = t ?: 0
                }

                // Errors leave both cart counts as they were.
                override fun onError(e: ApiException?) {
                }

            })
    }
}
