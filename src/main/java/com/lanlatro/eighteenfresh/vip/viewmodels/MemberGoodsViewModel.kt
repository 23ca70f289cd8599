/*
 * Drives a member goods screen: it loads the category menu, pages through goods for a chosen
 * category, and adds goods to the user's cart, publishing each result through LiveData.
 * refreshData and loadMore only set pageNo and then call getContent. getContent builds the request
 * from pageNo and pageSize, then replaces or appends the content list depending on pageNo. Both
 * cart methods post the new cart count to cartnum and to ShoppingCartFragment before calling their
 * callback.
 */
package com.lanlatro.eighteenfresh.vip.viewmodels

import androidx.lifecycle.MutableLiveData

import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.api.GoodsRuteApi
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntityData
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.google.gson.Gson
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

class MemberGoodsViewModel:BaseViewModel() {
    var homeMenuLiveData = MutableLiveData<List<ClassficationItemHeadEntity>>()
    var pageNo = 1
    var pageSize = 20
    /**
     * Holds the accumulated goods list; page 1 replaces it and later pages append to a fresh copy.
     */
    var contentLiveData = MutableLiveData<ArrayList<ClassficationContentEntity>>()
    /**
     * Latest cart count returned by either addToUserCart overload; it is left unchanged when the
     * server returns null or the request fails.
     */
    var cartnum = MutableLiveData<Int>()
    /**
     * Subscriber of the most recent content request, kept only so the next getContent call can
     * dispose it.
     */
    private var contentSubscriber: CommonSubscriber<*>? = null
    /**
     * 获取分类菜单数据
     */
    fun getBottomList() {
        val body =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson("{}").toString()
            )

        addSubscribe(
            GoodsRuteApi.create().getGoodsCategoryInfoOnly(body)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<ClassficationItemHeadEntity?>?>(false) {
                    override fun onSuccess(t: List<ClassficationItemHeadEntity?>?) {
                        homeMenuLiveData.value = t as List<ClassficationItemHeadEntity>?
                    }

                    override fun onError(e: ApiException?) {
                        // On failure the menu is set to null, so observers get null instead of
                        // keeping the previous list.
                        homeMenuLiveData.value=null
                    }
                })
        )
    }
    fun refreshData(id:String?,function :(ArrayList<ClassficationContentEntity>)->Unit) {
        // Resetting to 1 makes onSuccess replace the list instead of appending to it.
        pageNo = 1
        getContent(id,function)
    }

    fun loadMore(id:String?,function :(ArrayList<ClassficationContentEntity>)->Unit) {
        // The page number is advanced before the request and is rolled back if the request
        // fails.
        pageNo++
        getContent(id,function)
    }
    fun getContent(id:String?,function :(ArrayList<ClassficationContentEntity>)->Unit){
        // Disposing the previous content request, including one still in flight, means a late
        // page cannot overwrite a newer one.
        contentSubscriber?.dispose()

        // 请求服务器获取内容数据
        val jsonObject = JSONObject()
        jsonObject.put("pageSize", pageSize)
        jsonObject.put("pageNo", pageNo)
        jsonObject.put("categoryId", id)
        val body =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonObject.toString())
        // needload is set true here and back to false in both callbacks, so it follows this
        // request.
        needload.value=true
        addSubscribe(FreshApi.create().getGoodsInfoByCategoryIdForMember(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object :
                CommonSubscriber<ClassficationContentEntityData.ContentDataBean?>() {
                override fun onSuccess(t: ClassficationContentEntityData.ContentDataBean?) {
                    needload.value=false
                    // The callback gets only this page's records, before contentLiveData is
                    // updated, and is skipped when records are null.
                    t?.records?.let { function(it)}
                    // Example: with 20 items shown and pageNo 2, 20 new records give a new merged
                    // list of 40, so observers see a new list instance.
                    if (pageNo > 1) {
                        val merged = ArrayList<ClassficationContentEntity>()
                        if (contentLiveData.value != null) {
                            merged.addAll(contentLiveData.value!!)
                        }
                        if (t?.records != null) {
                            t?.records?.let { merged.addAll(it) }
                        }
                        contentLiveData.value = merged
                    } else {
                        contentLiveData.value = t?.records
                    }
                }

                override fun onError(e: ApiException?) {
                    needload.value=false
                    // Undoes the loadMore increment, so a failed page 3 leaves pageNo at 2; page 1
                    // is never decremented, and contentLiveData keeps its old value.
                    if (pageNo > 1) pageNo--
                }

            }).also { contentSubscriber = it })
    }
    /**
     * Adds one unit of the goods with this id; the callback runs after any successful response,
     * even if the count is null, and not at all on error.
     */
    fun addToUserCart(id:String,function: ()->Unit) {
        val params: MutableMap<String, String> = HashMap()
        params["goodsId"] = id
        params["inCarNumber"] = 1.toString()

        val body =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(params)
            )

        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    t?.let {
                        cartnum.value=t

                        ShoppingCartFragment.setIncarNumber(t)
                    }

                    function.invoke()
                }
                override fun onError(e: ApiException?) {
                }
            })
    }
    /**
     * Same flow as the id overload, but sends the entity's quantity, processContent2, maxnums and
     * price; processContent2 must be non-null, or the !! throws before any request is made.
     */
    fun addToUserCart(mayLikeEntity: MayLikeEntity,function: ()->Unit) {
        val params: MutableMap<String, String> = HashMap()
        params["goodsId"] = mayLikeEntity.id
        params["inCarNumber"] = mayLikeEntity.numbers.toString()
        params["processContent"] = mayLikeEntity.processContent2!!
        params["maxnums"] = mayLikeEntity.maxnums.toString()
        params["retailPrice"]= mayLikeEntity.price.toString()
        val body =
            RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(params)
            )

        FreshApi.create().addToUserCart(body)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Int?>() {
                override fun onSuccess(t: Int?) {
                    t?.let {
                        cartnum.value=t

                        ShoppingCartFragment.setIncarNumber(t)
                    }
                    function.invoke()
                }
                override fun onError(e: ApiException?) {
                }
            })
    }
}
