/*
 * Serves an H5 activity page: it loads the categories and goods for an image id, loads the goods
 * of one category, and adds goods to the user's cart, each through FreshApi with
 * RxAsyncTransformer applied. Results are posted to LiveData fields, and nonetwork is set to true
 * whenever an error is an HttpException. Both addToUserCart overloads send a JSON body built from
 * a map with Gson. They post the returned cart count to cartnum, pass it to
 * ShoppingCartFragment.setIncarNumber and then run the caller's callback.
 */
package com.lanlatro.eighteenfresh.cart.viewmodels

import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageCategoryVo
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.HttpException
import java.util.HashMap

class FlashSaleViewModel : BaseViewModel() {


    var activityH5PageCategoryVos: MutableLiveData<List<ActivityH5PageCategoryVo>> = MutableLiveData()
    var goodsInfoListVos: MutableLiveData<List<ClassficationContentEntity>> = MutableLiveData()
    /**
     * Last cart count returned by addToUserCart; only non-null counts are posted.
     */
    var cartnum: MutableLiveData<Int> = MutableLiveData()
    /**
     * Only ever set to true in this class; nothing here resets it.
     */
    var nonetwork: MutableLiveData<Boolean> = MutableLiveData()


    // 获取对应图片里的分类和商品列表内容..
    fun getPictureCategoryAndGoodsByImageId(id:String) {
        FreshApi.create().getPictureCategoryAndGoodsByImageId(id).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<ActivityH5PageCategoryVo>>() {
                override fun onSuccess(t: List<ActivityH5PageCategoryVo>?) {
                    activityH5PageCategoryVos.value = t
                }

                override fun onError(e: ApiException?) {
                    // Posting null on failure clears the categories for observers, unlike the
                    // goods list below, which keeps its old value on error.
                    activityH5PageCategoryVos.value = null
                    if (e is HttpException) {
                        nonetwork.value = true
                    }
                }
            })
    }

    //通过分类id获取对应商品列表
    fun getPictureCategoryGoodsListByCategoryIdForH(id: String) {
        FreshApi.create().getPictureCategoryGoodsListByCategoryIdForH(id).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<ClassficationContentEntity>>() {
                override fun onSuccess(t: List<ClassficationContentEntity>?) {
                    goodsInfoListVos.value = t
                }

                override fun onError(e: ApiException?) {
                    if (e is HttpException) {
                        nonetwork.value = true
                    }
                }
            })
    }

    //h5点击添加商品进购物车
    fun addToUserCart(id: String,function: () -> Unit) {
        val params = HashMap<String, String>()
        params["goodsId"] = id
        // This overload always adds a quantity of one, sent as the string "1".
        params["inCarNumber"] = "1"
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val gson: String = Gson().toJson(params)
        val requestBody = RequestBody.create(mediaType, gson)
        FreshApi.create().addToUserCart(requestBody).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int>() {
                override fun onSuccess(t: Int?) {
                    // The callback runs after any success, even when the count is null; on error
                    // it is never called.
                    if (t!=null){
                        cartnum.value = t
                        ShoppingCartFragment.setIncarNumber(t)
                    }
                    // 顺利加入购物车之后执行闭包
                    function()
                }

                override fun onError(e: ApiException?) {
                    if (e is HttpException) {
                        nonetwork.value = true
                    }
                }
            })
    }

    //h5点击加入购物车
    fun addToUserCart(mayLikeEntity: MayLikeEntity,function: () -> Unit) {
        val params = HashMap<String, Any?>()
        params["goodsId"] = mayLikeEntity.id
        params["inCarNumber"] = mayLikeEntity.numbers.toString()
        // processContent2 must be non-null, since !! throws before any request is made; the
        // numeric fields are sent as strings through toString.
        params["processContent"] = mayLikeEntity.processContent2!!
        params["maxnums"] = mayLikeEntity.maxnums.toString()
        params["retailPrice"] = mayLikeEntity.price.toString()
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val gson: String = Gson().toJson(params)
        val requestBody = RequestBody.create(mediaType, gson)
        FreshApi.create().addToUserCart(requestBody).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int>() {
                // Same handling as the goodsId overload: the count updates cartnum and the cart
                // fragment, then the callback runs.
                override fun onSuccess(t: Int?) {
                    if (t!=null){
                        cartnum.value = t
                        ShoppingCartFragment.setIncarNumber(t)
                    }
                    //顺利加入加入购物车之后执行的闭包
                    function()
                }

                override fun onError(e: ApiException?) {
                    if (e is HttpException) {
                        nonetwork.value = true
                    }
                }
            })
    }
}
