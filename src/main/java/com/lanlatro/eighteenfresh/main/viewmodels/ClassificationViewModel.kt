/*
 * Backs a category-browsing screen: it loads the category list, loads goods for the selected
 * category, and adds goods to the user's cart. getHeadTitles fills headtitles. The getContent
 * variants reset paging, fill the shared contentJson request with category id, paging and the
 * contract's sort values, send it as a JSON body, and replace contentLiveData. getContentLoadMore
 * advances pageNo and appends the returned records to the existing list instead. Each
 * addToUserCart overload posts a JSON map, pushes the returned count to contract and
 * ShoppingCartFragment, then reloads the goods through getContent(null), which falls back to
 * selectleftid.
 */
package com.lanlatro.eighteenfresh.main.viewmodels

import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.main.contract.ClassfiationFragmentContract
import com.lanlatro.eighteenfresh.main.entity.ADBean
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntityData
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity
import com.lanlatro.eighteenfresh.main.entity.ClassifactionContentJson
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
import okhttp3.RequestBody.Companion.toRequestBody

class ClassificationViewModel: BaseViewModel() {
    /**
     * Category list from getHeadTitles; it becomes null if a successful response carries no
     * payload.
     */
    val headtitles = MutableLiveData<List<ClassficationItemHeadEntity>>()
    var righttiles = MutableLiveData<List<ClassficationRightTilesEntity>>()
    /**
     * Replaced whole by getContent, but extended in place and posted again by getContentLoadMore.
     */
    var contentLiveData = MutableLiveData<ArrayList<ClassficationContentEntity>>()
    var aDBeanListLiveData = MutableLiveData<ArrayList<ADBean>>()
    var ordertype = MutableLiveData<String>()
    var loadMoreEnd = MutableLiveData<Boolean>()
    /**
     * Checked by getContentLoadMore: while true, that method emits loadMoreEnd and returns without
     * sending a request.
     */
    var isLoadmore = false
    /**
     * Starts at 1, is reset to 1 by both getContent overloads, and is incremented by
     * getContentLoadMore.
     */
    var pageNo = 1
    var pageSize = Integer.MAX_VALUE
    /**
     * Last non-null category id passed to any content call; it is used whenever a later call
     * passes null, as the cart reloads do.
     */
    var selectleftid: String? = null
    /**
     * One request object shared by every content call, so a field not overwritten on a call keeps
     * its value from the previous call.
     */
    var contentJson: ClassifactionContentJson? = ClassifactionContentJson()
    /**
     * Supplies sort and sortType and receives cart badge counts; while null, those steps are
     * skipped.
     */
    var contract: ClassfiationFragmentContract? = null

    fun getHeadTitles(){
        getNeedload().value = true
        FreshApi.create().getGoodsCategoryInfo("").compose(RxAsyncTransformer()).subscribeWith(object: CommonSubscriber<List<ClassficationItemHeadEntity>>(){
            override fun onSuccess(t: List<ClassficationItemHeadEntity>?) {
                getNeedload().value = false
                headtitles.value = t
            }

            override fun onError(e: ApiException) {
                getNeedload().value = false
            }
        })
    }

    /**
     * Runs the same flow as getContent(id), and also hands the loaded records to function, but
     * only when they are non-null.
     */
    fun getContent(id: String?,function: (ArrayList<ClassficationContentEntity>)->Unit){
        if(id != null){
            // toLong throws NumberFormatException for a non-numeric id, so selectleftid changes
            // only after the id parses.
            contentJson?.categoryId = id.toLong()
            selectleftid =  id
        }else{
            // If both id and selectleftid are null, categoryId is set to null.
            contentJson?.categoryId = selectleftid?.toLong()
        }
        pageNo = 1
        contentJson?.pageNo = pageNo
        contentJson?.pageSize = pageSize
        // Sort values are refreshed only while a contract is attached; otherwise the previous ones
        // in contentJson stay.
        contract?.let{
            contentJson?.sort = it.getsort()
            contentJson?.sortType = it.getsortType()
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        var gson = Gson()
        // Gson leaves out null fields by default, so a null categoryId is absent from the body
        // rather than sent as null.
        val json = gson.toJson(contentJson)
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        getNeedload().value = true
        FreshApi.create().getGoodsInfoByCategoryId(requestBody).compose(RxAsyncTransformer()).subscribeWith(object: CommonSubscriber<ClassficationContentEntityData.ContentDataBean>(){
            override fun onSuccess(t: ClassficationContentEntityData.ContentDataBean?) {
                getNeedload().value = false
                // A null response or null records sets contentLiveData to null, which clears the
                // list for observers.
                contentLiveData.value = t?.records
                t?.records?.let {
                    function(it)
                }
            }

            override fun onError(e: ApiException) {
                getNeedload().value = false
            }
        })
    }
    /**
     * Same request as the callback overload, but it only updates contentLiveData.
     */
    fun getContent(id:String?){
        if(id != null){
            contentJson?.categoryId = id.toLong()
            selectleftid =  id
        }else{
            contentJson?.categoryId = selectleftid?.toLong()
        }
        pageNo = 1
        contentJson?.pageNo = pageNo
        contentJson?.pageSize = pageSize
        contract?.let{
            contentJson?.sort = it.getsort()
            contentJson?.sortType = it.getsortType()
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        var gson = Gson()
        val json = gson.toJson(contentJson)
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        getNeedload().value = true
        FreshApi.create().getGoodsInfoByCategoryId(requestBody).compose(RxAsyncTransformer()).subscribeWith(object: CommonSubscriber<ClassficationContentEntityData.ContentDataBean>(){
            override fun onSuccess(t: ClassficationContentEntityData.ContentDataBean?) {
                getNeedload().value = false
                contentLiveData.value = t?.records

            }

            override fun onError(e: ApiException) {
                getNeedload().value = false
            }
        })
    }
    /**
     * Requests the next page with the same category and sort rules as getContent, and appends the
     * results instead of replacing them.
     */
    fun getContentLoadMore(id: String?){
        if(id != null){
            contentJson?.categoryId = id.toLong()
            selectleftid =  id
        }else{
            contentJson?.categoryId = selectleftid?.toLong()
        }
        // The increment comes before the isLoadmore check, so pageNo advances (for example from 1
        // to 2) even when no request is sent.
        ++pageNo
        contentJson?.pageNo = pageNo
        contentJson?.pageSize = pageSize
        contract?.let{
            contentJson?.sort = it.getsort()
            contentJson?.sortType = it.getsortType()
        }
        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        var gson = Gson()
        val json = gson.toJson(contentJson)
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        getNeedload().value = true
        if(isLoadmore){
            loadMoreEnd.value = true
            return
        }
        isLoadmore = false
        FreshApi.create().getGoodsInfoByCategoryId(requestBody).compose(RxAsyncTransformer()).subscribeWith(object: CommonSubscriber<ClassficationContentEntityData.ContentDataBean>(){
            override fun onSuccess(t: ClassficationContentEntityData.ContentDataBean?) {
                getNeedload().value = false
                // Adds to the list object already held by the LiveData. If that value is null,
                // nothing is appended and null is posted again.
                val value = contentLiveData.value

                t?.records?.let {
                    value?.addAll(it)
                }
                contentLiveData.value = value
                // Success and error both clear the flag and emit loadMoreEnd, so observers can end
                // their load-more state either way.
                isLoadmore = false
                loadMoreEnd.value = true
            }

            override fun onError(e: ApiException) {
                getNeedload().value = false
                isLoadmore = false
                loadMoreEnd.value = true
            }

        })
    }


    /**
     * Adds one unit of the goods. Both values go as strings, giving
     * {"goodsId":id,"inCarNumber":"1"}.
     */
    fun addToUserCart(id: String){
        val bean = HashMap<String,String>()
        bean.put("goodsId", id)
        bean.put("inCarNumber", "1")

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        var gson = Gson()
        val json = gson.toJson(bean)
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        FreshApi.create().addToUserCart(requestBody).compose(RxAsyncTransformer()).subscribeWith(object: CommonSubscriber<Int>(){
            override fun onSuccess(t: Int?) {
                t?.let {
                    // The returned count updates both the contract badge and the static count held
                    // by ShoppingCartFragment; a null count skips both.
                    contract?.setbage(it)
                    ShoppingCartFragment.setIncarNumber(it)
                }
                // Reloads the goods for selectleftid, presumably so the list can show the changed
                // cart state; the empty callback discards the records.
                getContent(null){

                }
            }

            override fun onError(e: ApiException) {
                // On failure the badge is set to 1, whatever count it showed before.
                contract?.setbage(1)
            }
        })
    }

    /**
     * Same as addToUserCart(id), but forwards the reloaded records to function.
     */
    fun addToUserCart(id: String, function: (ArrayList<ClassficationContentEntity>) -> Unit){
        val bean = HashMap<String,String>()
        bean.put("goodsId", id)
        bean.put("inCarNumber", "1")

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        var gson = Gson()
        val json = gson.toJson(bean)
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        FreshApi.create().addToUserCart(requestBody).compose(RxAsyncTransformer()).subscribeWith(object: CommonSubscriber<Int>(){
            override fun onSuccess(t: Int?) {
                t?.let {
                    contract?.setbage(it)
                    ShoppingCartFragment.setIncarNumber(it)
                }
                getContent(null) {
                    function(it)
                }
            }

            override fun onError(e: ApiException) {
                contract?.setbage(1)
            }
        })
    }
    /**
     * Builds the body from a MayLikeEntity, turning numbers, maxnums and price into strings with
     * toString. processContent2!! throws NullPointerException before any request is sent if that
     * field is null.
     */
    fun addToUserCart(mayLikeEntity: MayLikeEntity, function: (ArrayList<ClassficationContentEntity>) -> Unit){
        val bean = HashMap<String,Any?>()
        bean.put("goodsId", mayLikeEntity.id)
        bean.put("inCarNumber", mayLikeEntity.numbers.toString())
        bean.put("processContent", mayLikeEntity.processContent2!!)
        bean.put("maxnums", mayLikeEntity.maxnums.toString())
        bean.put("retailPrice", mayLikeEntity.price.toString())

        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        var gson = Gson()
        val json = gson.toJson(bean)
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        FreshApi.create().addToUserCart(requestBody).compose(RxAsyncTransformer()).subscribeWith(object: CommonSubscriber<Int>(){
            override fun onSuccess(t: Int?) {
                t?.let {
                    contract?.setbage(it)
                    ShoppingCartFragment.setIncarNumber(it)
                }
                // Reloads the current category and passes the refreshed records to function,
                // matching the other callback overload.
                getContent(null) {
                    function(it)
                }
            }

            override fun onError(e: ApiException) {
                contract?.setbage(1)
            }
        })
    }
}
