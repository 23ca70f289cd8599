/*
 * Shows one product's detail page for a goods id passed in the launching intent and lets the user
 * add it or suggested items to the cart. The id is read in initData or onNewIntent and sent to
 * GoodsDetailViewModel, whose goodsDetailLiveData observer fills the data binding, the image
 * banner and the HTML description, and stores the result in goodsInfo for the buy button. Two
 * suggestion lists come from mayLikeList and goodsRecommendVoList and feed their adapters, whose
 * buy callbacks play a fly-to-cart animation and call addToUserCart. The cart badge starts from
 * ShoppingCartFragment.incarNumber and is then updated by carnumLiveData.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.adapter.GoodsRecommendVoAdapter
import com.lanlatro.eighteenfresh.cart.entity.GoodsInfo
import com.lanlatro.eighteenfresh.cart.viewmodels.GoodsDetailViewModel
import com.lanlatro.eighteenfresh.databinding.GoodsdetailLayoutBinding
import com.lanlatro.eighteenfresh.main.adapter.DetailBannerAdapter
import com.lanlatro.eighteenfresh.main.adapter.MayLikeAdapter
import com.lanlatro.eighteenfresh.main.entity.DataBean
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.setTextViewMiddleLine
import com.lanlatro.eighteenfresh.utils.showCartAnim3
import com.lanlatro.eighteenfresh.utils.showCartAnim4
import com.lanlatro.eighteenfresh.view.KillFishDialog
import com.youth.banner.listener.OnPageChangeListener
import com.zzhoujay.richtext.RichText

class GoodsDetailActivity : BaseActivity<GoodsdetailLayoutBinding>() {
    init {
        // Set in the initializer so it is in place before any lifecycle method; the code below
        // reads viewDataBinding for the banner, page counter and rich text.
        needdatabinding = true
    }

    /**
     * Goods id from the intent extra "id"; when it is null, no detail load is requested.
     */
    var id: String? = null
    /**
     * Last value emitted by goodsDetailLiveData, which may be null; the buy button and showanim
     * read it.
     */
    var goodsInfo: GoodsInfo? = null
     val goodsDetailViewModel: GoodsDetailViewModel by viewModels()
    /**
     * Created once and handed to detailBannerAdapter, then only cleared and refilled in place,
     * never reassigned; its size also drives the page counter text.
     */
    var list2: MutableList<DataBean>? = mutableListOf<DataBean>()
    var detailBannerAdapter: DetailBannerAdapter = DetailBannerAdapter(list2!!)

    companion object {
        // Puts the id under the key "id", the same key read by initData and onNewIntent.
        fun toac(activity: Activity, id: String) {
            activity.startActivity(Intent(activity, GoodsDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without "id" sets id to null, so no reload happens and the previously loaded
        // goods stay on screen.
        id = intent?.getStringExtra("id")
        if (id != null) {
            goodsDetailViewModel.getGoodsInfoById(id!!)//获取商品详情
        }

        initcarNumber()
        // The same activity instance can show a different product, so the page is scrolled back to
        // the top.
        findViewById<NestedScrollView>(R.id.scrollViewdetail).smoothScrollTo(0, 0)//滑动到顶部

    }


    override fun initViewModel() {

        // Overwrites the badge value that initView and initcarNumber took from
        // ShoppingCartFragment.incarNumber.
        goodsDetailViewModel.carnumLiveData.observe(this) {
            findViewById<TextView>(R.id.cartnum).text = it.toString()

        }

    }

    override fun initData() {
        id = intent.getStringExtra("id")


    }

    override fun onResume() {
        super.onResume()

    }

    override fun initView() {
        findViewById<ImageView>(R.id.detailsBack).setOnClickListener {
            finish()
        }
        setTextViewMiddleLine(findViewById<TextView>(R.id.marketPrice))//显示中线
        findViewById<ImageView>(R.id.cartview).setOnClickListener {
            ShoppingcartActivity.toac(
                this
            )
        }
        initcarNumber()
        // Done before the detail observer below can call RichText.fromHtml.
        RichText.initCacheDir(application)
        findViewById<TextView>(R.id.cartnum).text = ShoppingCartFragment.incarNumber.toString()

        initbanner()


        goodsDetailViewModel.goodsDetailLiveData.observe(this) {

            // The loading mask is hidden on every emission, including a null one.
            findViewById<LinearLayout>(R.id.maskloading).visibility = View.GONE


            viewDataBinding.setGoodsInfo(it)
            goodsInfo = it
            // Refilled in place and then followed by notifyDataSetChanged so the banner reflects
            // the new gallery.
            list2?.clear()
            if (it != null) {
                list2?.addAll(it.goodsGalleryList)
            }
            detailBannerAdapter.notifyDataSetChanged()
            // Resets the counter to the first page, for example "1/3" for three gallery images.
            viewDataBinding.bannerpositiontext.text = "1/${list2?.size}"
            if (it != null) {
                it.goodsDesc?.let { it1 ->
                    RichText.fromHtml(it1)//富文本显示
                        .into(viewDataBinding.richtext)
                }
            }
            // Also hides the description when the goods value itself is null.
            if (it?.goodsDesc==null) {
                findViewById<TextView>(R.id.richtext).visibility= View.GONE
            } else {
                findViewById<TextView>(R.id.richtext).visibility= View.VISIBLE
            }
        }


        // goodsInfo is only set once goodsDetailLiveData emits, so a tap before the first load
        // or after a null load does nothing.
        findViewById<TextView>(R.id.buyit).setOnClickListener {
            if (goodsInfo == null) return@setOnClickListener

            // The detail fields are copied into a MayLikeEntity so the dialog can take them; null
            // prices become "" and a null maxnums becomes 0.
            val maylikeEntity = MayLikeEntity(0, "", arrayListOf())
            maylikeEntity.title = goodsInfo!!.goodsName
            maylikeEntity.id = goodsInfo!!.goodsId.toString()
            maylikeEntity.numbers = goodsInfo!!.inCarNumber
            maylikeEntity.imgurl = goodsInfo!!.listPicUrl
            maylikeEntity.maxnums = goodsInfo!!.maxnums ?: 0
            maylikeEntity.processContent = goodsInfo!!.processContent
            maylikeEntity.price = goodsInfo!!.retailPrice ?: ""
            maylikeEntity.memberPrice = goodsInfo!!.memberPrice ?: ""
            maylikeEntity.totalprice = goodsInfo!!.marketPrice ?: ""

            //判断是不是活鱼，显示dialog
            if (goodsInfo!!.isIskillfish) {
                val killFishDialog = KillFishDialog(this, maylikeEntity)
                killFishDialog.create()
                killFishDialog.initDialogBottom()
                killFishDialog.show()
                killFishDialog.onClickLisener = OnClickLisener {

                    showanim()
                    goodsDetailViewModel.addToUserCart(it!!)
                }
            } else {

                // The animation starts before the add request and does not depend on its result.
                showanim()
                goodsDetailViewModel.addToUserCart(maylikeEntity.id)
            }

        }


        if (id != null) {
            goodsDetailViewModel.getGoodsInfoById(id!!)//获取商品详情
        }


        //猜你喜欢
        findViewById<RecyclerView>(R.id.maylike_recycleview).apply {
            setHasFixedSize(false)//固定大小
            setNestedScrollingEnabled(false)//禁止滑动
        }
        val mayLikeAdapter = MayLikeAdapter()//猜你喜欢adapter
        findViewById<RecyclerView>(R.id.maylike_recycleview).adapter = mayLikeAdapter

        goodsDetailViewModel.mayLikeList.observe(this) {
            mayLikeAdapter.submitList(it)
        }

        val goodsRecommendVoAdapter = GoodsRecommendVoAdapter()
        findViewById<RecyclerView>(R.id.detailrecommendrecycleview).adapter =
            goodsRecommendVoAdapter
        goodsRecommendVoAdapter.onCartBuyClickLisener = (object :
            GoodsRecommendVoAdapter.OnCartBuyClickLisener {
            // Unlike the may-like callback, this path does not check isLogin before adding.
            override fun buyIt(goodsRecommend: MayLikeEntity, imageview: ImageView) {
                showCartAnim3(
                    imageview,
                    findViewById<ImageView>(R.id.cartview),
                    goodsRecommend.imgurl,
                    this@GoodsDetailActivity

                )
                // Entities with a processContent2 value are sent whole to the entity overload; the
                // others are added by id alone.
                if (goodsRecommend.processContent2 != null) {
                    goodsDetailViewModel.addToUserCart(goodsRecommend)
                } else {
                    goodsDetailViewModel.addToUserCart(goodsRecommend.id)
                }

            }

        })

        //猜你喜欢的点击事件
        mayLikeAdapter.setOnCartBuyClickLisener(object : MayLikeAdapter.OnCartBuyClickLisener {
            override fun buyIt(goodsRecommend: MayLikeEntity, imageview: ImageView) {
                // Returns without animating or adding when isLogin() is false.
                if (!isLogin()) {
                    return
                }
                // A null imgurl is replaced by a fixed fallback image and written back into the
                // entity, so the animation has a picture to load.
                if (goodsRecommend.imgurl == null) {
                    goodsRecommend.imgurl =
                        "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
                }
                showCartAnim3(
                    imageview,
                    findViewById<ImageView>(R.id.cartview),
                    goodsRecommend.imgurl,
                    this@GoodsDetailActivity

                )
                if (goodsRecommend.processContent2 != null) {
                    goodsDetailViewModel.addToUserCart(goodsRecommend)
                } else {
                    goodsDetailViewModel.addToUserCart(goodsRecommend.id.toString())
                }

            }

        })

        goodsDetailViewModel.goodsRecommendVoList.observe(this) {
            goodsRecommendVoAdapter.submitList(it)
        }
        // Called last, after the observers for both suggestion lists are attached.
        goodsDetailViewModel.queryGuestULike()

    }

    /**
     * Builds a detached 200 by 200 ImageView as the animation's start view; nothing is shown when
     * goodsInfo or its listPicUrl is null.
     */
    fun showanim() {
        var imageView2 = ImageView(this@GoodsDetailActivity)
        imageView2.layoutParams = LinearLayout.LayoutParams(200, 200);
        goodsInfo?.let {
            if (it.listPicUrl != null) {
                showCartAnim4(
                    imageView2,
                    findViewById<ImageView>(R.id.cartview),
                    it.listPicUrl,
                    this,


                )
            }


        }

    }

    /**
     * The banner is tied to this activity's lifecycle, and its page counter is kept in step with
     * list2.
     */
    fun initbanner() {

        //加载适配器
        viewDataBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(detailBannerAdapter)

        //页码显示
        viewDataBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so position 2 of four images shows "3/4".
                viewDataBinding.bannerpositiontext.text = "${position + 1}/${list2?.size}"

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Reads the shared static count, so the badge can be stale until carnumLiveData emits.
     */
    private fun initcarNumber() {
        findViewById<TextView>(R.id.cartnum).text = ShoppingCartFragment.incarNumber.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.goodsdetail_layout

    }
}
