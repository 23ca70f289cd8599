/*
 * Builds the scrolling home screen. Each section (search, banners, menu, coupons, new-user goods,
 * flash sale, image modules and paged categories) is set up in initView by finding its view and
 * observing a LiveData on the shared HomeMainViewModel. Data flows one way: initView starts the
 * loads, the ViewModel posts results, and the observers fill adapters and switch sections between
 * shown and gone. Cart, VIP and classification actions cast activity to MainActivity, so any other
 * host throws ClassCastException. Every setup helper reads views through requireView(), so they
 * can run only after the fragment's view exists.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.base.view.CommonDialog
import com.lanlatro.eighteenfresh.cart.ui.activity.SearchActivity
import com.lanlatro.eighteenfresh.databinding.FreshAdLayoutBinding
import com.lanlatro.eighteenfresh.main.adapter.ClassificationnBannerAdapter
import com.lanlatro.eighteenfresh.main.adapter.CouponAdapter
import com.lanlatro.eighteenfresh.main.adapter.HomeMenuAdapter
import com.lanlatro.eighteenfresh.main.adapter.HomeNewUserGoodsAdapter
import com.lanlatro.eighteenfresh.main.adapter.HomeXsqgAdapter
import com.lanlatro.eighteenfresh.main.adapter.ScreenSlidePagerAdapter
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageCategoryVo
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.entity.DataBean
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.HomeMainViewModel
import com.lanlatro.eighteenfresh.map.ui.activity.HomeSelectLocationActivity
import com.lanlatro.eighteenfresh.utils.TimerUtils
import com.lanlatro.eighteenfresh.utils.showCartAnim3
import com.lanlatro.eighteenfresh.view.NestedScrollView2
import com.lanlatro.eighteenfresh.view.ScrollSeekBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.Banner
import kotlin.math.roundToInt

/**
 * Data binding is switched off in init, so every view in this class is looked up with findViewById
 * rather than through a binding object.
 */
class HomeFragment2 : BaseFragment<ViewDataBinding>()  {


    /**
     * Set only by getInstance; the title is kept in this field and not in the arguments bundle.
     */
    private var mTitle: String? = null

    init {
        setNeeddatabinding(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_home_scrolllayout
    }

    override fun getLayoutView(): View {
        return View(context)
    }

    override fun initData() {

    }

    /**
     * Created lazily through viewModels(), so it is scoped to this fragment and is first touched
     * when initViewModel or initView registers an observer.
     */
    val homeMainViewModel by viewModels<HomeMainViewModel>()
    /**
     * The cart-count observer shows the badge on every emission, zero included, and writes
     * straight into MainActivity's cartNumView.
     */
    override fun initViewModel() {
        //首页导航数据
        homeMainViewModel.firstPageLiveData.observe(this, FirstPageObserver())
        //购物车数量
        homeMainViewModel.carnumLiveData.observe(this, {
            (activity as MainActivity).cartNumView.text = it.toString()
            (activity as MainActivity).cartNumView.visibility = View.VISIBLE
        })

        //广告弹窗
        commonDialog = CommonDialog<ActivityH5PageSiteVo, FreshAdLayoutBinding>(
            R.layout.fresh_ad_layout,
            mContext
        )
        // Registered only after commonDialog has been assigned, since AdObserver receives this
        // fragment and commonDialog is lateinit.
        homeMainViewModel.adLiveData.observe(this, AdObserver(this))
    }


    /**
     * All adapters, observers and listeners are attached before getList, getBottomList and
     * getclassfy are called, so the results those calls post find their observers already in
     * place.
     */
    override fun initView() {
        initClick()
        initHomeNewUserGoods()
        initUseCoupon()
        useBanner()
        initXSQG()
        initmodule1112()
        // Kept local; after this method returns it is reached only through the HomeMenuObserver
        // and the click listener that capture it.
        val homeMenuAdapter = HomeMenuAdapter()
        requireView().findViewById<RecyclerView>(R.id.home_menu_recycle).adapter =
            homeMenuAdapter
        // The safe call skips the link if the layout has no scrollseekbar; otherwise the seek bar
        // follows the menu list's scrolling.
        requireView().findViewById<ScrollSeekBar>(R.id.scrollseekbar)
            ?.setUpWithRecycleView(requireView().findViewById<RecyclerView>(R.id.home_menu_recycle))
        homeMainViewModel.homeMenuLiveData.observe(this, HomeMenuObserver(homeMenuAdapter))

        //分类跳转
        homeMenuAdapter.onClickLisener = (object :
                OnClickLisener<ClassficationItemHeadEntity> {
                // The clicked entry is ignored, so every menu item opens the same classification
                // screen in MainActivity.
                override fun onClickLisener(t: ClassficationItemHeadEntity?) {
                    (activity as MainActivity).goToClassification()
                }
            })

        requireView().findViewById<RecyclerView>(R.id.home_menu_recycle)
            .addOnScrollListener(HomeMenuScrollListener())

        // 列表1
        homeMainViewModel.getList()
        // 列表2
        homeMainViewModel.getBottomList()
        //分类作为head
        homeMainViewModel.getclassfy()
        initViewPager2()
        choiceLocation()

    }

    /**
     * Only the first entry of each module's pagePictureVoList is used, both for the image and, for
     * invitefriends, for the link. A null or empty list leaves the image as it is and makes the
     * invite click do nothing.
     */
    private fun initmodule1112() {

        homeMainViewModel.module10SortOrderLiveData.observe(this,{
            val value = homeMainViewModel.module10SortOrderLiveData.value
            val list = value?.pagePictureVoList
            if (list != null) {
                if(list.size>0)
                    Glide.with(requireView().findViewById<ImageView>(R.id.gotovip)).load(list[0].imageRes).into(requireView().findViewById<ImageView>(R.id.gotovip))
            }
        })


        // The VIP image always opens the VIP screen, whatever picture module 10 loaded into it.
        requireView().findViewById<ImageView>(R.id.gotovip).setOnClickListener {

           (activity as MainActivity).goToVip()
        }

        homeMainViewModel.module11SortOrderLiveData.observe(this,{
            val value = homeMainViewModel.module11SortOrderLiveData.value
            val list = value?.pagePictureVoList
            if (list != null) {
                if(list.size>0)
                    Glide.with(requireView().findViewById<ImageView>(R.id.invitefriends)).load(list[0].imageRes).into(requireView().findViewById<ImageView>(R.id.invitefriends))
            }
        })

        requireView().findViewById<ImageView>(R.id.invitefriends).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val value = homeMainViewModel.module11SortOrderLiveData.value
                val list = value?.pagePictureVoList
                if (list != null) {
                    if(list.size>0)
                        WebViewActivity.to(context,list.get(0).linkUrl,"",true,true,true)

                }
            }
        })


    }

    private fun initXSQG() {
        //限时抢购
        requireView().findViewById<RecyclerView>(R.id.home_xsqg_recycle).adapter = homeXsqgAdapter
        homeMainViewModel.xsqgLiveData.observe(
            this,
            Observer {
                // Only goodsInfoList reaches the adapter; the same value's pagePictureVoList is
                // read later by the morexsqg click.
                homeXsqgAdapter.submitList(it.goodsInfoList)
            }
        )
        homeXsqgAdapter.onCartBuyClickLisener = (object : HomeXsqgAdapter.OnCartBuyClickLisener{
            override fun buyIt(goodsRecommend: MayLikeEntity, imageview:ImageView) {
                // A goods item without an image is given a fixed fallback image address, written
                // back into the entity, so the cart animation always has a URL to load.
                if(goodsRecommend.imgurl==null){
                    goodsRecommend.imgurl="https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
                }
                // activity!! throws if the fragment is detached when the tap arrives.
                val cartView = (activity as MainActivity).cartView
                //做加入购物车小球动画
                showCartAnim3(
                    imageview,
                    cartView, goodsRecommend.imgurl,
                    activity!!
                )
                // Items that carry processContent2 are sent to the cart as the whole entity; all
                // others are added by their id turned into a string.
                if(goodsRecommend.processContent2!=null){
                    homeMainViewModel.addToUserCart(goodsRecommend)
                }else{
                    homeMainViewModel.addToUserCart(goodsRecommend.id.toString())
                }

            }

        })


        // Opens the first picture's link in a web page and does nothing when the flash-sale value
        // or its picture list is null or empty.
        requireView().findViewById<TextView>(R.id.morexsqg).setOnClickListener {
            //商品页面 h5
            val value = homeMainViewModel.xsqgLiveData.value
            val list = value?.pagePictureVoList
            if (list != null) {
                if(list.size>0)
                    WebViewActivity.to(context,list.get(0).linkUrl,"",true,true,true)
            }

        }
    }

    /**
     * The RecyclerView's width is read once here and handed to the adapter; later size changes are
     * not passed on.
     */
    private fun initHomeNewUserGoods() {
        //新用户专享
        val homeNewUserGoodsAdapter =
            HomeNewUserGoodsAdapter(requireView().findViewById<RecyclerView>(R.id.home_newuser_goodss_recycle).width)
        requireView().findViewById<RecyclerView>(R.id.home_newuser_goodss_recycle).adapter =
            homeNewUserGoodsAdapter
        homeMainViewModel.newUserGoodsLiveData.observe(this, Observer {
            //如果是空，无新用户商品
            if (it == null) {
                requireView().findViewById<CardView>(R.id.newuserlayout).visibility = View.GONE
            } else {
                // A non-null but empty list still shows the card; only null hides it.
                requireView().findViewById<CardView>(R.id.newuserlayout).visibility = View.VISIBLE
                homeNewUserGoodsAdapter.submitList(it)
            }

        })


        // Same add-to-cart flow as the flash-sale listener in initXSQG: fallback image, ball
        // animation, then processContent2 decides which addToUserCart overload is called.
        homeNewUserGoodsAdapter.onCartBuyClickLisener = (object : HomeNewUserGoodsAdapter.OnCartBuyClickLisener{
            override fun buyIt(goodsRecommend: MayLikeEntity, imageview: ImageView) {
                if(goodsRecommend.imgurl==null){
                    goodsRecommend.imgurl="https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
                }
                val cartView = (activity as MainActivity).cartView
                //做加入购物车小球动画
                showCartAnim3(
                    imageview,
                    cartView, goodsRecommend.imgurl,
                    activity!!
                )
                if(goodsRecommend.processContent2!=null){
                    homeMainViewModel.addToUserCart(goodsRecommend)
                }else{
                    homeMainViewModel.addToUserCart(goodsRecommend.id.toString())
                }

            }

        })
        requireView().findViewById<TextView>(R.id.newmoretext).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {

                val value = homeMainViewModel.newUserSortOrderLiveData.value
                val list = value?.pagePictureVoList
                // Unlike the flash-sale and invite clicks, this always opens WebViewActivity,
                // passing a null link when the module value, its list or its first entry is
                // missing.
                val link = if (value!=null&&list != null) {
                     list.getOrNull(0)?.linkUrl
                    }else{
                    null
                    }
                WebViewActivity.to(context,link,"",true,true,true)
            }
        })
    }

    private fun initUseCoupon() {
        //优惠券
        val couponAdapter = CouponAdapter()
        // The coupon heading leads to the classification screen; the coupon entries themselves are
        // filled by CouponObserver.
        requireView().findViewById<TextView>(R.id.usecoupon).setOnClickListener {
            (activity as MainActivity).goToClassification()
        }
        requireView().findViewById<RecyclerView>(R.id.home_coupon_recycle).adapter = couponAdapter
        homeMainViewModel.homeCoupomLiveData.observe(this, CouponObserver(couponAdapter))
    }

    private fun initClick() {
        // Both search fields act only as buttons into SearchActivity; activity?.let drops the tap
        // if the fragment has no activity.
        requireView().findViewById<TextView>(R.id.editText).setOnClickListener {
            activity?.let { it1 -> SearchActivity.toac(it1) }
        }
        requireView().findViewById<EditText>(R.id.editText2).setOnClickListener {
            //搜索页面
            activity?.let { it1 -> SearchActivity.toac(it1) }
        }
    }

    private fun choiceLocation() {
        //修改地址
        requireView().findViewById<TextView>(R.id.choicelocation).setOnClickListener {
            activity?.let { it1 -> HomeSelectLocationActivity.toac(it1) }
        }
    }

    /**
     * Each banner list is cleared and refilled in place, so bannerlist1 and bannerlist2 stay the
     * same objects that were handed to their adapters' constructors.
     */
    fun useBanner(): Unit {
        requireView().findViewById<Banner<DataBean, ClassificationnBannerAdapter>>(R.id.banner2)
            .setAdapter(adapterbanner2)
        requireView().findViewById<Banner<DataBean, ClassificationnBannerAdapter>>(R.id.banner1)
            .setAdapter(adapterbanner1)

        //第二个
        homeMainViewModel.banner2LiveData.observe(this, Observer {
            bannerlist2.clear()
            bannerlist2.addAll(it)
            // An emission of an empty list hides banner2; one of two items shows it, and the
            // adapter is refreshed in both cases.
            if (bannerlist2.size <= 0) {
                requireView().findViewById<Banner<*, *>>(R.id.banner2).visibility = View.GONE
            } else {
                requireView().findViewById<Banner<*, *>>(R.id.banner2).visibility = View.VISIBLE
            }
            adapterbanner2.notifyDataSetChanged()
        })
        //第一个
        homeMainViewModel.banner1LiveData.observe(this, Observer {
            bannerlist1.clear()
            bannerlist1.addAll(it)
            if (bannerlist1.size <= 0) {
                requireView().findViewById<Banner<*, *>>(R.id.banner1).visibility = View.GONE
            } else {
                requireView().findViewById<Banner<*, *>>(R.id.banner1).visibility = View.VISIBLE
            }
            adapterbanner1.notifyDataSetChanged()
        })
    }

    var homeXsqgAdapter = HomeXsqgAdapter()
    var screenSlidePagerAdapter: ScreenSlidePagerAdapter? = null
    /**
     * Category list shared by the pager adapter, which receives it at construction, and the tab
     * setup, which reads it by tab position.
     */
    val mutableList = mutableListOf<ActivityH5PageCategoryVo>()
    fun initViewPager2() {
        // The list is cleared on every emission; a null emission leaves it empty without notifying
        // the adapter, and the safe call skips notifying until screenSlidePagerAdapter is assigned
        // just below.
        homeMainViewModel.mActivityH5PageCategoryVos.observe(this, Observer {
            mutableList.clear()
            it?.let {
                mutableList.addAll(it)
                screenSlidePagerAdapter?.notifychangeFragments(mutableList)
            }


        })
        screenSlidePagerAdapter =
            ScreenSlidePagerAdapter(
                mutableList,
                activity as FragmentActivity
            )
        requireView().findViewById<ViewPager2>(
            R.id.view_pager2
        ).adapter = screenSlidePagerAdapter
        requireView().findViewById<ViewPager2>(
            R.id.view_pager2
        ).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Reads fragments[position], so the scroll view is pointed at the selected
                // page's list. screenSlidePagerAdapter must already be set, which initViewPager2
                // does before registering this callback.
                requireView().findViewById<NestedScrollView2>(R.id.homeScrollView)
                    .setCurrentRecycleView(screenSlidePagerAdapter!!.fragments[position].getrecycleView())

                super.onPageSelected(position)
            }
        })
        // attach() comes after the ViewPager2 adapter is set, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter.
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.slidetab),
            requireView().findViewById<ViewPager2>(R.id.view_pager2),
            object : TabLayoutMediator.TabConfigurationStrategy {

                override fun onConfigureTab(
                    tab: TabLayout.Tab,
                    i: Int
                ) { //将初始化好的自定义view传入
                    // Each tab gets its own inflated item view, and the padding of the tab's
                    // parent is set to zero.
                    tab.setCustomView(R.layout.home_tablayout_item1)

                    tab.parent?.run {
                        this.setPadding(0, 0, 0, 0)
                    }
                    //设置tab的文本内容
                    tab.customView?.run {
                        findViewById<TextView>(R.id.title)?.run {
                            // Tab i takes its title from categoryName and its subtitle from remark
                            // of the category at the same index.
                            text = mutableList[i].categoryName
                        }
                    }
                    tab.customView?.run {
                        findViewById<TextView>(R.id.subtitle)?.run {
                            text = mutableList[i].remark
                        }
                    }

                    // Only the last tab hides its divider; with three categories, tab 2 has none
                    // while tabs 0 and 1 keep theirs.
                    if(i==mutableList.size-1){
                        tab.customView?.run {
                            findViewById<View>(R.id.diliver)?.run {
                                visibility=View.GONE
                            }
                        }

                    }

                }
            }).attach()
        requireView().findViewById<TabLayout>(R.id.slidetab).addOnTabSelectedListener(
            SlideTabSelectedListener()
        )
    }

    /**
     * Distance in pixels between searchview and searchview_top, cached by caculateToolBar; 0 means
     * not yet measured.
     */
    var height = 0

    var timerUtils = TimerUtils()


    var bannerlist1 = mutableListOf<DataBean>()
    var adapterbanner1 = ClassificationnBannerAdapter(bannerlist1)
    var bannerlist2 = mutableListOf<DataBean>()
    var adapterbanner2 = ClassificationnBannerAdapter(bannerlist2)
    var pttqbannerlist = mutableListOf<DataBean>()
    var pttqbannerAdapter = ClassificationnBannerAdapter(pttqbannerlist)
    /**
     * Uses the AppBarLayout's scroll offset to show the top search bar and toolbar once the
     * in-page search view has scrolled past, and to hide them again on the way back.
     */
    fun caculateToolBar() {
        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(
                    appBarLayout: AppBarLayout?,
                    verticalOffset: Int
                ) {
                    // Measured on the first offset callback, after layout has given the views
                    // positions; if both views share the same y it stays 0 and is measured again
                    // on each callback.
                    if (height == 0) {
                        height = Math.abs(
                            requireView().findViewById<ConstraintLayout>(R.id.searchview)
                                .y - requireView().findViewById<ConstraintLayout>(
                                R.id.searchview_top
                            ).y
                        ).roundToInt()
                    }
                    // With searchview.y 300 and searchview_top.y 40, height is 260; an offset of
                    // -300 is over it and shows the top bar and toolbar, while -200 hides them.
                    if (Math.abs(verticalOffset) > height) {
                        // Visibility is checked first, so the views change only when the offset
                        // crosses the threshold and not on every callback.
                        if (requireView().findViewById<ConstraintLayout>(R.id.searchview_top).visibility == View.GONE) {
                            requireView().findViewById<ConstraintLayout>(
                                R.id.searchview_top
                            ).visibility = View.VISIBLE
                            requireView().findViewById<Toolbar>(R.id.toolbar).visibility =
                                View.VISIBLE
                        }
                    } else {
                        if (requireView().findViewById<ConstraintLayout>(R.id.searchview_top).visibility == View.VISIBLE) {
                            requireView().findViewById<ConstraintLayout>(
                                R.id.searchview_top
                            ).visibility = View.GONE
                            requireView().findViewById<Toolbar>(R.id.toolbar).visibility =
                                View.GONE
                        }
                    }

                }
            }
        )
    }

    /**
     * Assigned in initViewModel; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonDialog: CommonDialog<ActivityH5PageSiteVo, FreshAdLayoutBinding>

    companion object {
        // The arguments bundle stays empty; the title is stored only in mTitle on the new
        // instance.
        fun getInstance(title: String): HomeFragment2 {
            val fragment = HomeFragment2()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }
}
