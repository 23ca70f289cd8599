/*
 * Runs the product search screen. Hot words from SearchViewModel and the search history saved in
 * DataStoreUtils fill two FlowLayouts. Typing shows a suggestion list. The keyboard search action,
 * the search button, a suggestion row or a history or hot-word chip all end in searchData.
 * searchData moves the keyword to the front of the stored JSON history and asks the view model for
 * goods. Four content areas (hot words, suggestions, results, no-data) are switched by the show*
 * methods so that one is visible at a time. The results observer picks between the results area
 * and the no-data area, and the no-data area loads a "may like" list. Both lists add goods to the
 * cart and animate the product image into the cart icon.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.viewmodels.SearchViewModel
import com.lanlatro.eighteenfresh.databinding.FreshAutotextItemBinding
import com.lanlatro.eighteenfresh.databinding.FreshSearchItemLayoutBinding
import com.lanlatro.eighteenfresh.databinding.FreshSearchlayoutBinding
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.main.adapter.MayLikeAdapter
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.eighteenfresh.utils.AnimManager
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.view.FlowLayout
import com.lanlatro.eighteenfresh.view.GridSpacingItemDecoration
import com.lanlatro.eighteenfresh.view.KillFishDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray

class SearchActivity: BaseActivity<FreshSearchlayoutBinding>(){
    companion object{
        /**
         * Starts the screen with a plain intent carrying no extras, so the screen needs no
         * arguments.
         */
        fun toac(activity: Activity) {
            val intent = Intent(activity, SearchActivity::class.java)
            activity.startActivity(intent)
        }
    }

    init {
        // Runs during construction, so the flag is set before any lifecycle callback of
        // BaseActivity can read it.
        setNeeddatabinding(true)
    }
    /**
     * Stays null until initAutoComleteView runs, so an earlier autoCompleteData call submits
     * nothing because of the safe call.
     */
    var autoRecyclerAdapter2:CommonAdapter2<String,FreshAutotextItemBinding>?=null
    val searchViewModel: SearchViewModel by viewModels()
    /**
     * The same eight words are submitted on every non-empty edit; nothing filters them by the
     * typed text.
     */
    var mutableList= mutableListOf<String>("多宝鱼","鸡蛋","鸡毛菜","西瓜","蛋糕","四季豆","土豆","萝卜")
    override fun initViewModel() {
        setBaseViewModel(searchViewModel)
        // Replaces the starting count that initcarNumber copies from
        // ShoppingCartFragment.incarNumber.
        searchViewModel.carnumLiveData.observe(this){
            findViewById<TextView>(R.id.cartnum).setText(it.toString())
        }
        // A null hot-word list gives an empty FlowLayout. A chip click shows a toast and then
        // searches. A null chip text becomes an empty string, so searchData shows its prompt
        // instead of searching.
        searchViewModel.goodsSearchHotWordVos.observe(this){
            val mutableListOf= mutableListOf<String>()
            it?.forEach {
                mutableListOf.add(it.hotWord)
            }
            findViewById<FlowLayout>(R.id.hotkeyword).setViews(mutableListOf, object : FlowLayout.OnItemClickListener {
                override fun onItemClick(content: String?) {
                    Toast.makeText(this@SearchActivity,content,Toast.LENGTH_SHORT).show()
                    searchData(content ?: "")
                }

                // Only the String overload acts on a click; this TextView overload does nothing.
                override fun onItemClick(view: TextView?) {
                }
            })
        }
    }


    override fun initData() {
        // The reply arrives through the goodsSearchHotWordVos observer registered in
        // initViewModel.
        searchViewModel.queryGoodsHotWordList()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.left).setOnClickListener(View.OnClickListener {
            finish()
        })
        findViewById<ImageView>(R.id.cartview).setOnClickListener(View.OnClickListener {
            ShoppingcartActivity.toac(this@SearchActivity)
        })
        // initRecycleView registers the results observer and initNodataView registers the may-like
        // observer. getHistory only launches a background read, so the history UI is built later
        // on the main thread.
        initSearch()
        initRecycleView()
        initNodataView()
        getHistory()
        initAutoComleteView()
        initcarNumber()
    }

    private fun initcarNumber() {
        findViewById<TextView>(R.id.cartnum).setText(ShoppingCartFragment.incarNumber.toString())
    }

    private fun initAutoComleteView() {
        // Each suggestion row shows its word and runs a full search with it when clicked.
        autoRecyclerAdapter2= CommonAdapter2<String, FreshAutotextItemBinding>(R.layout.fresh_autotext_item,{entity,binding->
            binding?.title=entity
            binding?.click=View.OnClickListener {
                searchData(entity)
            }
        })
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.autorecycler).adapter=autoRecyclerAdapter2
    }

    /**
     * Rebuilds the history chips and reapplies the same style to both FlowLayouts on every call.
     * The delete button calls this method again with an empty list, which hides the history block,
     * and then writes an empty string as the stored history. Later reads treat that empty string
     * as "no history".
     */
    fun initHotwordsView(historylist: MutableList<String>){
        findViewById<ImageView>(R.id.deletehistory).setOnClickListener(View.OnClickListener {
            initHotwordsView(mutableListOf())
            GlobalScope.launch {
                DataStoreUtils.getInstance( FreshApplication.getInstance()).savePreInfo(DataStoreUtils.SEARCHHISTORY,"")
            }
        })
        // The history block is hidden when the list is empty and shown otherwise.
        if (historylist.size==0||historylist==null){
            findViewById<LinearLayout>(R.id.historylayout).visibility=View.GONE
        }else{
            findViewById<LinearLayout>(R.id.historylayout).visibility=View.VISIBLE
        }
        // Every getHistory call ends here, so it also switches the screen back to the hot-word
        // area and hides any results.
        showHotWordView()
        val history_keyword = findViewById<FlowLayout>(R.id.history_keyword)
        val hotword = findViewById<FlowLayout>(R.id.hotkeyword)
        history_keyword.setTextSize(14)
        hotword.setTextSize(14)
        history_keyword.setTextColor(resources.getColor(R.color.commoncolor))
        hotword.setTextColor(resources.getColor(R.color.commoncolor))
        history_keyword.setBackgroundResource(R.drawable.coner04_white)
        hotword.setBackgroundResource(R.drawable.coner04_white)
        history_keyword.setHorizontalSpacing(12)
        hotword.setHorizontalSpacing(12)
        history_keyword.setVerticalSpacing(8)
        hotword.setVerticalSpacing(8)
        history_keyword.setTextPaddingH(6)
        hotword.setTextPaddingH(6)
        history_keyword.setTextPaddingV(4)
        hotword.setTextPaddingV(4)
        history_keyword.setViews(historylist, object : FlowLayout.OnItemClickListener {
            override fun onItemClick(content: String?) {
                Toast.makeText(this@SearchActivity,content, Toast.LENGTH_SHORT).show()
                searchData(content ?: "")
            }

            override fun onItemClick(view: TextView?) {
            }
        })
    }


    private fun initSearch(){
        // Clearing the text fires onTextChanged with an empty value, which reloads the history and
        // shows the cart icon again.
        findViewById<TextView>(R.id.quxiao).setOnClickListener(View.OnClickListener {
            findViewById<EditText>(R.id.search_editText).setText("")
        })
        findViewById<EditText>(R.id.search_editText).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action triggers a search. Returning false reports the event
                // as not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    val key = findViewById<EditText>(R.id.search_editText).getText().toString()
                    searchData(key)
                }
                return false
            }

        })
        findViewById<EditText>(R.id.search_editText).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A null s gives a null string, and null.equals("") is false, so a null value
                // takes the non-empty branch. An empty text shows the cart and the history; any
                // other text shows the clear button and the suggestions.
                if (s?.toString().equals("")){
                    findViewById<TextView>(R.id.quxiao).visibility=View.GONE
                    findViewById<RelativeLayout>(R.id.cartlayout).visibility=View.VISIBLE
                    getHistory()
                }else{
                    findViewById<TextView>(R.id.quxiao).visibility=View.VISIBLE
                    findViewById<RelativeLayout>(R.id.cartlayout).visibility=View.GONE
                    autoCompleteData()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Reads the field directly, so an empty field makes searchData show its prompt.
        findViewById<TextView>(R.id.searchGoods).setOnClickListener( {
            //先获取editText中的内容
            val key = findViewById<EditText>(R.id.search_editText).getText().toString()
            searchData(key)
        })
    }

    /**
     * An empty keyword only shows a prompt: no history is written and no request is made. A
     * keyword of spaces is not empty and is searched. After the history update is launched, the
     * request is made right away without waiting for it. The results arrive later through
     * goodsInfoListVoLiveData.
     */
    fun searchData(keyword: String) {
        if (keyword.length == 0) {
            showMsg("请输入关键字")
        } else {
            // Setting the text fires the TextWatcher, which shows the suggestion area until the
            // results observer switches to results or to no-data.
            findViewById<EditText>(R.id.search_editText).setText(keyword)
            //保存搜索记录
            GlobalScope.launch {
                val preInfo = DataStoreUtils.getInstance(FreshApplication.getInstance()).readPreInfo(DataStoreUtils.SEARCHHISTORY)
                var jsonArray=JSONArray()
                // An empty stored value, or one that does not parse, starts from an empty array.
                if (!preInfo.equals("")){
                    try {
                        jsonArray = JSONArray(preInfo)
                    } catch (e: Exception) {
                        jsonArray = JSONArray()
                    }
                }
                var gson=Gson()
                // The JSONArray is turned back into a string so that Gson can read it as a mutable
                // list.
                val fromJson = gson.fromJson<MutableList<String>>(jsonArray.toString(), object : TypeToken<MutableList<String>>() {}.type)
                //移除已有的key，再放到最前面
                fromJson.remove(keyword)
                fromJson.add(0,keyword)
                // The list is stored again as a JSON array string under SEARCHHISTORY.
                val asJsonarray = gson.toJsonTree(fromJson, object : TypeToken<List<String>>() {}.type).asJsonArray
                val string = asJsonarray.toString()
                DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo(DataStoreUtils.SEARCHHISTORY,string)
            }
            //把参数传到网络请求中，获取数据
            searchViewModel.getGoodsInfoListByKeyword(keyword)
        }
    }
    //自动补全
    private fun autoCompleteData() {
        //先显示view
        showAutoCompleteView()
        //获取数据,自动补全
        //然后提交所有的gridlist
        autoRecyclerAdapter2?.submitList(mutableList)
    }

    /**
     * Reads and parses the stored history the same way searchData does, then hands the list to
     * initHotwordsView.
     */
    fun getHistory(){
        GlobalScope.launch {
            val preInfo = DataStoreUtils.getInstance(FreshApplication.getInstance()).readPreInfo(DataStoreUtils.SEARCHHISTORY)
            // Logs the raw stored string before it is parsed.
            Log.e("searchData: ","1111"+preInfo )
            var jsonArray=JSONArray()
            if (!preInfo.equals("")){
                try {
                    jsonArray = JSONArray(preInfo)
                } catch (e: Exception) {
                    jsonArray = JSONArray()
                }
            }
            var gson=Gson()
            val fromJson = gson.fromJson<MutableList<String>>(jsonArray.toString(), object : TypeToken<MutableList<String>>() {}.type)
            // initHotwordsView changes views, so it is called on the main dispatcher.
            withContext(Dispatchers.Main){
                initHotwordsView(fromJson)
            }
        }
    }
    fun initRecycleView() {
        val commonAdapter2= CommonAdapter2<GoodsInfoListVo, FreshSearchItemLayoutBinding>(R.layout.fresh_search_item_layout,{entity,binding->
            binding?.goodsinfo=entity
            // A row click opens the detail screen, passing goodsId as a string.
            binding?.root!!.setOnClickListener(View.OnClickListener {
              GoodsDetailActivity.toac(this@SearchActivity,entity.goodsId.toString())
            })
            binding?.buyit=(View.OnClickListener {
                // When isLogin() returns false, the buy button does nothing here.
                if (!isLogin()){
                    return@OnClickListener
                }
                // Items with isIskillfish go through KillFishDialog. Their fields are copied into
                // a MayLikeEntity first: a null count or max becomes 0, and a null price becomes
                // "", which is then turned into a string.
                if (entity.isIskillfish){
                    val mutableListOf=MayLikeEntity(0,"", arrayListOf())
                    mutableListOf.title=entity.goodsName
                    mutableListOf.id=entity.goodsId.toString()
                    mutableListOf.numbers= entity.inCarNumber ?:0
                    mutableListOf.imgurl=entity.listPicUrl
                    mutableListOf.maxnums=entity.maxnums ?: 0
                    mutableListOf.processContent=entity.processContent
                    mutableListOf.price=(entity.retailPrice ?:"").toString()
                    mutableListOf.memberPrice=(entity.memberPrice ?:"").toString()
                    mutableListOf.totalprice=(entity.marketPrice ?:"").toString()

                    // The dialog is created, set up and shown before its listener is set; the
                    // listener is used only when the dialog reports a choice.
                    var killFishDialog = KillFishDialog(binding?.root!!.context,mutableListOf)
                    killFishDialog.create()
                    killFishDialog.initDialogBottom()
                    killFishDialog.show()
                    killFishDialog.onClickLisener = (object : OnClickLisener<MayLikeEntity> {
                        override fun onClickLisener(t: MayLikeEntity?) {
                            // A non-null processContent2 adds the whole entity, so the processing
                            // choice goes with it; otherwise only the id is added. The animation
                            // runs only when imgurl is not null.
                            if(t?.processContent2!=null){
                                searchViewModel.addToUserCart(t)
                            }else{
                                t?.let {
                                    it.id?.let { id ->
                                        searchViewModel.addToUserCart(id)
                                    }
                                }
                            }
                            t?.let {
                                it.imgurl?.let {
                                    showCartAnim(binding?.imageview2,getCartView(),it)
                                }
                            }
                        }
                    })
                }else{
                    // Ordinary goods are added by id and animated from the row's image into the
                    // cart icon.
                    searchViewModel.addToUserCart(entity.goodsId.toString())
                    showCartAnim(binding?.imageview2,getCartView(),entity.listPicUrl)
                }
            })
        })
        findViewById<RecyclerView>(R.id.searchrecycle).adapter=commonAdapter2
        // Adds a two-column spacing decoration. Each call adds another one, so this method is
        // meant to run once.
        findViewById<RecyclerView>(R.id.searchrecycle).addItemDecoration(GridSpacingItemDecoration(2, 16, false))
        searchViewModel.goodsInfoListVoLiveData.observe(this){
            Log.e("initRecycleView: ","1111"+it.toString() )
            // A non-empty list shows the results area and submits the list. An empty list shows
            // the no-data area, which also starts a may-like request. The adapter keeps its
            // previous list, hidden.
            if (it.size>0){
                showHasDataView()
                commonAdapter2.submitList(it)
            }else{
                showNodataView()
            }
        }
    }

    fun initNodataView() {
        // Both settings are applied before the adapter is attached.
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mabeyoulikeRecycler).setHasFixedSize(false)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mabeyoulikeRecycler).isNestedScrollingEnabled=false
        val mayLikeAdapter= MayLikeAdapter()
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mabeyoulikeRecycler).adapter=mayLikeAdapter
        // Whatever the may-like request returns replaces the adapter's list.
        searchViewModel.mayLikeList.observe(this){
            mayLikeAdapter.submitList(it)
        }
        mayLikeAdapter.setOnCartBuyClickLisener(object : MayLikeAdapter.OnCartBuyClickLisener {
            // Uses the same cart rule as the dialog callback: an entity with processContent2 is
            // added whole, anything else by id, followed by the animation when an image URL is
            // present.
            override fun buyIt(maylikeEntity: MayLikeEntity, imageview: ImageView) {
                if (!isLogin()){
                    return
                }
                if (maylikeEntity.processContent2!=null){
                    //说明是鱼
                    searchViewModel.addToUserCart(maylikeEntity)
                }else{
                    searchViewModel.addToUserCart(maylikeEntity.id)
                }
                maylikeEntity.imgurl?.let {
                    showCartAnim(imageview,getCartView(),it)
                }
            }
        })
    }
    /**
     * This icon is the end point of the fly-to-cart animation and the view that bounces
     * afterwards.
     */
    fun getCartView():ImageView{
        return findViewById<ImageView>(R.id.cartview)
    }
    /**
     * Flies the image at animImgUrl from startView to the cart icon with the BIG_CIRCLE module.
     * When that ends, the icon drops back from 20 pixels below its place to 0 over 700 ms with a
     * bounce. startView may be null when the binding has no image view.
     */
    fun showCartAnim(startView: ImageView?, imageViewShopCar: ImageView,animImgUrl:String){
        val build = AnimManager.Builder()
            .with(this@SearchActivity)
            .animModule(AnimManager.AnimModule.BIG_CIRCLE)
            .startView(startView)
            .endView(imageViewShopCar)
            .listener(object : AnimManager.AnimListener {
                override fun setAnimEnd(a: AnimManager) {
                    val mTransalteY = TranslateAnimation(0f, 0f, 20f, 0f)
                    mTransalteY.setInterpolator(BounceInterpolator())
                    mTransalteY.setDuration(700)
                    imageViewShopCar.startAnimation(mTransalteY)
                }
                override fun setAnimBegin(a: AnimManager) {

                }
            })
            .imageUrl(animImgUrl)
            .build()
        build.startAnim()
    }
    /**
     * Every switch to the no-data area sends another may-like request.
     */
    fun showNodataView(){
        findViewById<androidx.core.widget.NestedScrollView>(R.id.nodataview).visibility=View.VISIBLE
        findViewById<RelativeLayout>(R.id.hasdataView).visibility=View.GONE
        findViewById<LinearLayout>(R.id.hotwordlayout).visibility=View.GONE
        findViewById<LinearLayout>(R.id.autoCompleteLayout).visibility=View.GONE
        searchViewModel.queryGuestULike()
    }
    /**
     * Shown only from the results observer when the list is not empty.
     */
    fun showHasDataView(){
        findViewById<androidx.core.widget.NestedScrollView>(R.id.nodataview).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.hasdataView).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.hotwordlayout).visibility=View.GONE
        findViewById<LinearLayout>(R.id.autoCompleteLayout).visibility=View.GONE
    }
    /**
     * Shows autoCompleteLayout and hides the other three areas.
     */
    fun showAutoCompleteView(){
        findViewById<androidx.core.widget.NestedScrollView>(R.id.nodataview).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.hasdataView).visibility=View.GONE
        findViewById<LinearLayout>(R.id.hotwordlayout).visibility=View.GONE
        findViewById<LinearLayout>(R.id.autoCompleteLayout).visibility=View.VISIBLE
    }
    /**
     * Called from initHotwordsView, so it runs after each history load.
     */
    fun showHotWordView(){
        findViewById<androidx.core.widget.NestedScrollView>(R.id.nodataview).visibility=View.GONE
        findViewById<RelativeLayout>(R.id.hasdataView).visibility=View.GONE
        findViewById<LinearLayout>(R.id.hotwordlayout).visibility=View.VISIBLE
        findViewById<LinearLayout>(R.id.autoCompleteLayout).visibility=View.GONE
    }


    /**
     * BaseActivity inflates and binds this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fresh_searchlayout
    }


}
