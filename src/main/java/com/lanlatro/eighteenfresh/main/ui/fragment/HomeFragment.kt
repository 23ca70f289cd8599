/*
 * Drives the store home screen by binding each section of the layout to a HomeMainViewModel or
 * LocationModel LiveData. initView starts the first network loads and the optional location
 * lookup. After that, each observer shows or hides its section, fills an adapter, or loads an
 * image with Glide. A location fix goes from HomeLocationHelper into a view-model query, and the
 * answer comes back through an observer into setDefaultShopAdress, which writes the chosen shop or
 * address into FreshApplication and the header labels. Pull-to-refresh and the reload button
 * repeat the same three list requests, and the refresh spinner stops when firstPageLiveData emits.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.base.view.CommonDialog
import com.lanlatro.eighteenfresh.cart.ui.activity.FlashSaleActivity
import com.lanlatro.eighteenfresh.cart.ui.activity.SearchActivity
import com.lanlatro.eighteenfresh.databinding.FreshAdLayoutBinding
import com.lanlatro.eighteenfresh.entitys.ShopInfo
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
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
import com.lanlatro.eighteenfresh.mine.viewmodels.LocationModel
import com.lanlatro.eighteenfresh.utils.HomeLocationHelper
import com.lanlatro.eighteenfresh.utils.TimeCaculateUtils
import com.lanlatro.eighteenfresh.utils.TimerUtils
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.eighteenfresh.utils.showCartAnim3
import com.lanlatro.eighteenfresh.view.HScrollview
import com.lanlatro.eighteenfresh.view.InterceptLinearLayout
import com.lanlatro.eighteenfresh.view.LocationSelectDialog
import com.lanlatro.eighteenfresh.view.ScrollSeekBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.permission.AndPermission
import com.youth.banner.Banner
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The host activity is cast to MainActivity in several handlers, so this fragment throws
 * ClassCastException if it is attached to any other activity. Views are looked up by id each time
 * they are used, so safe-call lookups simply skip their work while the view is gone.
 */
class HomeFragment : BaseFragment<ViewDataBinding>() {
    private var  mTitle:String  ?=null
    /**
     * Created in initViewPager2 over mutableList; it stays null until then, which is why the
     * category observer reaches it through a safe call.
     */
    var screenSlidePagerAdapter:ScreenSlidePagerAdapter ?=null
    /**
     * Shared by the pager adapter and the tab configuration callback. It is cleared and refilled
     * in place, so tab titles read the current categories by position.
     */
    val mutableList= mutableListOf<ActivityH5PageCategoryVo>()
    /**
     * Address text of the latest location fix, stored next to lo and lat when HomeLocationHelper
     * reports a non-null location.
     */
    var address2: String?=null
    /**
     * Assigned first in initView. If adLiveData delivers a value before that, the access throws
     * UninitializedPropertyAccessException, which the observer's catch block absorbs.
     */
    lateinit var  commonDialog :CommonDialog<ActivityH5PageSiteVo,FreshAdLayoutBinding>
    /**
     * When non-null, a location fix only updates this dialog's text and skips the shop or address
     * query.
     */
    var locationSelectDialog: LocationSelectDialog? = null
     /**
      * Longitude and latitude of the last fix, kept as strings.
      */
     var lo:String?=null
    var lat:String?=null
    val homeMainViewModel by viewModels<HomeMainViewModel>()
    val locationModel by viewModels<LocationModel>()
    var homeLocationHelper=HomeLocationHelper()
    var homeXsqgAdapter=HomeXsqgAdapter()
    var timerUtils=TimerUtils()
    var hasshowad=false
    var bannerlist1=mutableListOf<DataBean>()
    /**
     * Each banner adapter is built over the list field declared just before it. The observers in
     * useBanner clear and refill that same list instance and then notify the adapter.
     */
    var adapterbanner1=ClassificationnBannerAdapter(bannerlist1)
    var bannerlist2=mutableListOf<DataBean>()
    var adapterbanner2=ClassificationnBannerAdapter(bannerlist2)
    var pttqbannerlist=mutableListOf<DataBean>()
    var pttqbannerAdapter=ClassificationnBannerAdapter(pttqbannerlist)
    /**
     * Data binding is switched off before any lifecycle call, and getLayoutId supplies the layout,
     * so every view in this class is fetched with findViewById.
     */
    init {
        setNeeddatabinding(false)
    }

    companion object{
        /**
         * Returns a fragment with an empty arguments bundle and keeps the title only in mTitle.
         */
        fun getInstance(title: String):HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    override fun getLayoutId(): Int {
           return R.layout.home_main_layout
    }

    override fun getLayoutView(): View ?{
        return null
    }

    override fun initData() {

    }

    override fun initViewModel() {
        // Any emission ends the pull-to-refresh animation, whatever the payload, so
        // firstPageLiveData acts as the completion signal for a reload.
        homeMainViewModel.firstPageLiveData.observe(this, Observer {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        })
        // Writes the count into MainActivity's badge and always makes it visible, including when
        // the count is 0.
        homeMainViewModel.carnumLiveData.observe(this, Observer<Int> {
            (this.activity as MainActivity).cartNumView.setText(it.toString())
            (this.activity as MainActivity).cartNumView.visibility=View.VISIBLE

        })
        // A non-null ad shows commonDialog once per emission. A null ad does nothing, so no dialog
        // appears.
        homeMainViewModel.adLiveData.observe(this) {
            if(it!=null){
                try {
                    // Dialog size comes from screen width with integer division done left to
                    // right. For example, 1080 px gives 1080/2=540, then *3=1620 for the height
                    // and 1620/4=405 for the width, so the dialog is four times taller than it is
                    // wide.
                    val screenWidth=resources.displayMetrics.widthPixels
                    commonDialog.show(R.style.full_myDialog_function,false,screenWidth/2*3/4,screenWidth/2*3,Gravity.CENTER,arrayOf(R.id.closeview), fun(binding: FreshAdLayoutBinding?, dialog:Dialog, onDismissAction: (() -> Unit)?){
                        // Handler for the view ids in arrayOf(R.id.closeview), which only closes
                        // the dialog.
                        run { dialog.dismiss() }
                    }, fun(position:Int,binding: FreshAdLayoutBinding?, dialog:Dialog, onDismissAction: (() -> Unit)?){
                          run {
                              // Item click: the dismiss action runs first, then the link of the
                              // first ad picture opens in WebViewActivity. getOrNull passes a null
                              // link when the list is empty.
                              onDismissAction?.invoke()
                              WebViewActivity.to(context,it.pagePictureVoList?.getOrNull(0)?.linkUrl,"",true,true,true)
                          }
                    },it)?.bindEntity(fun(entity:ActivityH5PageSiteVo,position:Int,binding: FreshAdLayoutBinding?,dialog: Dialog):ActivityH5PageSiteVo{
                        // The binder fills cardImg with the first picture, showing no_picture_120
                        // until it loads and cross-fading over 500 ms, and returns the entity
                        // unchanged.
                        return entity.apply {
                            binding?.root?.findViewById<ImageView>(R.id.cardImg)?.let { image ->
                                Glide.with(this@HomeFragment).load(it.pagePictureVoList?.get(0)?.imageRes).placeholder(R.drawable.no_picture_120).transition(DrawableTransitionOptions().crossFade(500)).into(image)
                            }
                        }
                    })
                }catch (e:Exception){
                     e.printStackTrace()
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from HomeSelectLocationActivity that come back with RESULT_OK are handled.
        if(requestCode==HomeSelectLocationActivity.HomeSelectLocationActivityResult&&resultCode==Activity.RESULT_OK){
            val address=data?.getSerializableExtra("address") as UserShopAddress?
            val shopinfo=data?.getSerializableExtra("shopinfo") as ShopInfo?
            shopinfo?.let { setDefaultShopAdress(it) }
            address?.let { setDefaultShopAdress(it) }
        }
    }

    override fun initView() {
         // Must come before anything that can trigger adLiveData's dialog, because commonDialog is
         // lateinit.
         commonDialog= CommonDialog(R.layout.fresh_ad_layout,mContext)
        // The permission request, and therefore initLocation, runs only when
        // caculateDate("location") returns true. Otherwise this fragment registers no location or
        // address observers and starts no location lookup. Granted and denied both continue into
        // initLocation, so the location step runs either way once requested.
        if(TimeCaculateUtils().caculateDate("location")){
            AndPermission.with(this).runtime().permission(android.Manifest.permission.ACCESS_COARSE_LOCATION,android.Manifest.permission.ACCESS_FINE_LOCATION).onGranted { initLocation() }.onDenied { initLocation() }.start()
        }

        // Each init step below looks up its views in the already inflated layout and registers its
        // observers with this fragment as lifecycle owner.
        initClick()
        initHomeNewUserGoods()
        initUseCoupon()
        useBanner()
        inittese()
        initXSQG()
        initmodule1112()
        initHomeMenu()
        initSBDC()
        caculateToolBar()
        choiceLocation()
    }

    private fun onLocationDenied() {
        showMsg("权限被拒绝")
    }

    /**
     * Makes a shop the current selection. FreshApplication holds either a shop or a user address,
     * never both after this call, and the two header labels show the shop address and shop name.
     */
    fun setDefaultShopAdress(shopinfo1:ShopInfo){
        // The sync runs in GlobalScope, apart from this fragment's lifecycle. The globals and
        // labels below are updated at once, without waiting for it.
        GlobalScope.launch {
            syncShopInfo(shopinfo1)
        }
        FreshApplication.userAddress=null
        FreshApplication.shopInfo=shopinfo1
        view?.findViewById<TextView>(R.id.choicelocation)?.text=shopinfo1.shopAddress
        view?.findViewById<TextView>(R.id.shoplocation)?.text=shopinfo1.shopName
    }


    /**
     * Mirror of the ShopInfo overload: it stores a user address, clears the shop, and shows the
     * address with its shop name.
     */
    fun setDefaultShopAdress(shopinfo1:UserShopAddress){
        GlobalScope.launch {
            syncUserShopAddress(shopinfo1)
        }
        FreshApplication.shopInfo=null
        FreshApplication.userAddress=shopinfo1
        view?.findViewById<TextView>(R.id.choicelocation)?.text=shopinfo1.address
        view?.findViewById<TextView>(R.id.shoplocation)?.text=shopinfo1.shopName
    }

    /**
     * Order matters. The stored selection is shown first, with the user address taking priority
     * over the shop. Then the observers that receive query answers are registered, and only then
     * is the location lookup started.
     */
    private fun initLocation() {
            if(FreshApplication.userAddress!=null){
                FreshApplication.userAddress?.let { setDefaultShopAdress(it) }
            }else{
                FreshApplication.shopInfo?.let { setDefaultShopAdress(it)}
            }
        locationModel.userShopInfoLiveData.observe(this,Observer{
            it?.let { setDefaultShopAdress(it) }
        })
        homeMainViewModel.userShopAddressLiveData.observe(this) {
            // Only the first address of the returned list is applied. An empty or null list leaves
            // the current selection unchanged.
            it?.userShopAddressList?.firstOrNull()?.let { address -> setDefaultShopAdress(address) }
        }

        context?.let { homeLocationHelper.init(it) }
        homeLocationHelper.setGetAddressLisener(object: HomeLocationHelper.GetAddressLisener {
            override fun getZDandAddress(amaplocation: AMapLocation?) {
                // Without a fix, the same query runs with "0","0" coordinates. isLoginNotToLogin()
                // chooses between the user-address query and the shop query.
                if(amaplocation==null){
                    if(isLoginNotToLogin()){
                        homeMainViewModel.getUserShopAddress("0","0")
                    }else{
                        locationModel.queryHomePageShopInfoByXY("0","0")
                    }
                }else{
                    lo=amaplocation.longitude.toString()
                    lat=amaplocation.latitude.toString()
                    address2=amaplocation.address
                    if(locationSelectDialog!=null){
                        locationSelectDialog?.setlocationStr(amaplocation.address)
                    }else{
                        if(isLoginNotToLogin()){
                            // Both queries take latitude first and longitude second, so reversing
                            // them would query the wrong point.
                            homeMainViewModel.getUserShopAddress(amaplocation.latitude.toString(),amaplocation.longitude.toString())
                        }else{
                            locationModel.queryHomePageShopInfoByXY(amaplocation.latitude.toString(),amaplocation.longitude.toString())
                        }
                    }
                }
            }
        })
        homeLocationHelper.choiceLocation()
    }

    /**
     * The initial load and every pull-to-refresh issue the same three requests: the list, the
     * bottom list and the categories.
     */
    private fun initSBDC() {
        homeMainViewModel.getList()
        homeMainViewModel.getBottomList()
        homeMainViewModel.getclassfy()
        initViewPager2()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            homeMainViewModel.getList()
            homeMainViewModel.getBottomList()
            homeMainViewModel.getclassfy()
            // Refresh hides both banners, the flash-sale block and the pttq block. Each reappears
            // only when its observer receives non-empty data again.
            view?.findViewById<Banner<*, *>>(R.id.banner1)?.visibility=View.GONE
            view?.findViewById<Banner<*, *>>(R.id.banner2)?.visibility=View.GONE
            view?.findViewById<InterceptLinearLayout>(R.id.xsqg_layout)?.visibility=View.GONE
            view?.findViewById<ConstraintLayout>(R.id.pttqlayout)?.visibility=View.GONE
        }
    }

    private fun initHomeMenu() {
        var homeMenuAdapter=HomeMenuAdapter()
        (view?.findViewById<RecyclerView>(R.id.home_menu_recycle))?.adapter=homeMenuAdapter
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // The seek bar is linked to the horizontal scroll view only on API 23 and above. On
            // older versions it is left unlinked.
            view?.findViewById<ScrollSeekBar>(R.id.scrollseekbar)?.setUpWithHScrollView(view!!.findViewById<HScrollview>(R.id.hScrollView))
        }

        homeMainViewModel.homeMenuLiveData.observe(this, Observer {
            if(it!=null){
                // The cast has no null check, so this throws if the recycler's layout manager is
                // missing or is not a GridLayoutManager.
                val mlayoutmanager=(view?.findViewById<RecyclerView>(R.id.home_menu_recycle)?.layoutManager as GridLayoutManager)
                // Span count is half the item count rounded up, with a minimum of 1. For example,
                // 7 items give (7+1)/2=4, 1 item gives 1, and an empty list gives maxOf(1,0)=1.
                mlayoutmanager.spanCount= maxOf(1,(it.size+1)/2)
                (view?.findViewById<RecyclerView>(R.id.home_menu_recycle))?.layoutManager=mlayoutmanager
                homeMenuAdapter.submitList(it)
            }
        })
        homeMenuAdapter.onClickLisener = (object :OnClickLisener<ClassficationItemHeadEntity>{
            override fun onClickLisener(t: ClassficationItemHeadEntity?) {
                // Navigates to the category only when the clicked entity has a non-null id.
                if(t?.id?.toString()!=null){
                    (this@HomeFragment.activity as MainActivity) .goToClassification(t?.id?.toString()!!)
                }
            }

        })
        view?.findViewById<RecyclerView>(R.id.home_menu_recycle)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }


    private fun initmodule1112() {
        // Loads the first module-10 picture into the VIP entry. An empty or missing list leaves
        // the image unchanged.
        homeMainViewModel.module10SortOrderLiveData.observe(this, Observer {
            if(homeMainViewModel.module10SortOrderLiveData.value?.pagePictureVoList!=null&&homeMainViewModel.module10SortOrderLiveData.value?.pagePictureVoList!!.size>0){
                Glide.with(view!!.findViewById<ImageView>(R.id.gotovip)).load(homeMainViewModel.module10SortOrderLiveData.value?.pagePictureVoList?.get(0)?.imageRes).into(view!!.findViewById<ImageView>(R.id.gotovip))
            }
        })
        (view?.findViewById<ImageView>(R.id.gotovip))?.setOnClickListener(object :View.OnClickListener{
            // The VIP image always opens the VIP page, whether or not a picture was loaded.
            override fun onClick(v: View?) {
                (this@HomeFragment.activity as MainActivity).goToVip()
            }

        })

            // Same pattern for module 11, the invite image. Its click below opens the first
            // picture's link only when that list is non-empty.
            homeMainViewModel.module11SortOrderLiveData.observe(this, Observer {
            if(homeMainViewModel.module11SortOrderLiveData.value?.pagePictureVoList!=null&&homeMainViewModel.module11SortOrderLiveData.value?.pagePictureVoList!!.size>0){
                Glide.with(view!!.findViewById<ImageView>(R.id.invitefriends)).load(homeMainViewModel.module11SortOrderLiveData.value?.pagePictureVoList?.get(0)?.imageRes).into(view!!.findViewById<ImageView>(R.id.invitefriends))
            }
        })
        view?.findViewById<ImageView>(R.id.invitefriends)?.setOnClickListener {
            if(homeMainViewModel.module11SortOrderLiveData.value?.pagePictureVoList!=null&&homeMainViewModel.module11SortOrderLiveData.value?.pagePictureVoList!!.size>0){
                WebViewActivity.to(context,homeMainViewModel.module11SortOrderLiveData.value?.pagePictureVoList?.get(0)?.linkUrl,"",true,true,true)
            }
        }
    }


    private fun initXSQG() {
        (view?.findViewById<RecyclerView>(R.id.home_xsqg_recycle))?.adapter=homeXsqgAdapter
        var hour:Long=0
        var minute:Long=0
        // Shows the flash-sale block only when the payload has at least one picture, and hides it
        // for a null payload or an empty list.
        homeMainViewModel.xsqgLiveData.observe(this) {
            val pictures=it?.pagePictureVoList
            if(pictures!=null&&pictures.size>0){
                view?.findViewById<InterceptLinearLayout>(R.id.xsqg_layout)?.visibility=View.VISIBLE
                // remaining countdown split into hours and minutes
                val seconds=timerUtils.getCurrentsecond().toLong()
                // For example, 5430 remaining seconds give hour=5430/3600=1 and
                // minute=(5430%3600)/60=1830/60=30.
                hour=seconds/3600
                minute=seconds%3600/60
            }else{
                view?.findViewById<InterceptLinearLayout>(R.id.xsqg_layout)?.visibility=View.GONE
            }
        }
        homeMainViewModel.xsqgLiveData.observe(this, HomeFragmentInitXsqgObserver(this, kotlin.jvm.internal.Ref.LongRef(), kotlin.jvm.internal.Ref.LongRef()))
        homeXsqgAdapter.onCartBuyClickLisener = (object :HomeXsqgAdapter.OnCartBuyClickLisener{
            // Starts the fly-to-cart animation from the tapped image to MainActivity's cart view
            // before adding the item. A missing image URL is first replaced with a fixed fallback
            // address.
            override fun buyIt(goodsRecommend: MayLikeEntity, imageview: ImageView) {
                if(goodsRecommend.imgurl==null){
                    goodsRecommend.imgurl="https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1551057888,1706881696&fm=26&gp=0.jpg"
                }
                showCartAnim3(imageview, (this@HomeFragment.activity as MainActivity).cartView,goodsRecommend.imgurl,this@HomeFragment.activity!!)
                // Items with processContent2 are added as whole entities, and all others by their
                // id string, using different addToUserCart overloads.
                if(goodsRecommend.processContent2!=null){
                    homeMainViewModel.addToUserCart(goodsRecommend)
                }else{
                    homeMainViewModel.addToUserCart(goodsRecommend.id.toString())
                }

            }

        })

        view?.findViewById<InterceptLinearLayout>(R.id.xsqg_layout)?.setOnClickListener {
            if(homeMainViewModel.xsqgLiveData.value?.pagePictureVoList!=null&&homeMainViewModel.xsqgLiveData.value?.pagePictureVoList!!.size>0){
                // Opens the flash-sale page for the first picture's id and passes the current
                // countdown second from timerUtils.
                this?.activity?.let { it1 -> FlashSaleActivity.toac(it1,homeMainViewModel.xsqgLiveData.value?.pagePictureVoList?.get(0)?.id.toString(),timerUtils.getCurrentsecond()) }
            }
        }
    }

    private fun inittese() {
        // Each of the four feature slots loads the first picture of its own LiveData into its
        // image. A null payload or empty list leaves that slot's image as it was.
        homeMainViewModel.teseimg1LiveData.observe(this) {
            val pictures=it?.pagePictureVoList
            val image=view?.findViewById<ImageView>(R.id.teseimg1)
            if(image!=null&&pictures!=null&&pictures.size>0){
                Glide.with(image).load(pictures[0].imageRes).into(image)
            }
        }
        homeMainViewModel.teseimg2LiveData.observe(this) {
            val pictures=it?.pagePictureVoList
            val image=view?.findViewById<ImageView>(R.id.teseimg2)
            if(image!=null&&pictures!=null&&pictures.size>0){
                Glide.with(image).load(pictures[0].imageRes).into(image)
            }
        }
        homeMainViewModel.teseimg3LiveData.observe(this) {
            val pictures=it?.pagePictureVoList
            val image=view?.findViewById<ImageView>(R.id.teseimg3)
            if(image!=null&&pictures!=null&&pictures.size>0){
                Glide.with(image).load(pictures[0].imageRes).into(image)
            }
        }
        homeMainViewModel.teseimg4LiveData.observe(this) {
            val pictures=it?.pagePictureVoList
            val image=view?.findViewById<ImageView>(R.id.teseimg4)
            if(image!=null&&pictures!=null&&pictures.size>0){
                Glide.with(image).load(pictures[0].imageRes).into(image)
            }
        }
    }

    private fun initHomeNewUserGoods() {
        // The adapter receives the recycler's width as it stands when initView runs, and it keeps
        // that value.
        var widthcard=view!!.findViewById<RecyclerView>(R.id.home_newuser_goodss_recycle).width
        var homeNewUserGoodsAdapter=HomeNewUserGoodsAdapter(widthcard)
        (view?.findViewById<RecyclerView>(R.id.home_newuser_goodss_recycle))?.adapter=homeNewUserGoodsAdapter
        view?.findViewById<RecyclerView>(R.id.home_newuser_goodss_recycle)?.setOnClickListener {
            neusergoweb()
        }
        homeMainViewModel.newUserGoodsLiveData.observe(this, Observer {
            // Only a null list hides the new-user card. Any non-null list, including an empty one,
            // shows the card and is submitted.
            if(it==null){
                view?.findViewById<CardView>(R.id.newuserlayout)?.visibility=View.GONE
            }else{
                view?.findViewById<CardView>(R.id.newuserlayout)?.visibility=View.VISIBLE
                homeNewUserGoodsAdapter.submitList(it)
            }

        })
        // Every new-user entry point (the card, the recycler and each item's buy button) opens the
        // same page through neusergoweb.
        homeNewUserGoodsAdapter.onCartBuyClickLisener = (object:HomeNewUserGoodsAdapter.OnCartBuyClickLisener{
            override fun buyIt(goodsRecommend: MayLikeEntity, imageview: ImageView) {
                neusergoweb()
            }

        })

        view?.findViewById<CardView>(R.id.newuserlayout)?.setOnClickListener {
            neusergoweb()
        }
        view?.findViewById<CardView>(R.id.newuserlayout)?.setOnClickListener {
            neusergoweb()
        }
    }

    fun neusergoweb(){
        // Reads the link from newUserSortOrderLiveData's first picture at click time, so the link
        // is whatever value that LiveData holds at that moment.
        WebViewActivity.to(context,homeMainViewModel.newUserSortOrderLiveData.value?.pagePictureVoList?.getOrNull(0)?.linkUrl,"", true, true, true)
    }

    private fun initUseCoupon() {
        var couponAdapter=CouponAdapter()
        // Opens the category screen without a category id, unlike the menu items.
        view?.findViewById<TextView>(R.id.usecoupon)?.setOnClickListener {
            (this@HomeFragment.activity as MainActivity).goToClassification()
        }
        (view?.findViewById<RecyclerView>(R.id.home_coupon_recycle))?.adapter=couponAdapter
        homeMainViewModel.homeCoupomLiveData.observe(this) {
            couponAdapter.submitList(it)
        }
    }

    private fun initClick() {
        view?.findViewById<TextView>(R.id.editText)?.setOnClickListener {
            activity?.let { SearchActivity.toac(it) }
        }
        view?.findViewById<TextView>(R.id.editText2)?.setOnClickListener {
            activity?.let { SearchActivity.toac(it) }
        }
        view?.findViewById<TextView>(R.id.govip)?.setOnClickListener {
            (this@HomeFragment.activity as MainActivity).goToVip()
        }

        // Reload hides the no-network panel and repeats the three initial requests, but only if a
        // connection is present. Otherwise it shows a message and leaves the panel visible.
        view?.findViewById<TextView>(R.id.reload)?.setOnClickListener {
            if(isNetworkConnected(context)){
                view?.findViewById<LinearLayout>(R.id.nonetwork)?.visibility=View.GONE
                homeMainViewModel.getList()
                homeMainViewModel.getBottomList()
                homeMainViewModel.getclassfy()
            }else{
                showMsg("请先连接网络")
            }
        }

    }

    /**
     * The location label and its icon both open the location picker. Its result comes back through
     * onActivityResult.
     */
    private fun choiceLocation() {
        view?.findViewById<TextView>(R.id.choicelocation)?.setOnClickListener {
            activity?.let { activity -> HomeSelectLocationActivity.toac(activity) }
        }
        view?.findViewById<ImageView>(R.id.choicelocationimage)?.setOnClickListener {
            activity?.let { activity -> HomeSelectLocationActivity.toac(activity) }
        }
    }


    fun useBanner(){

        // All three banners follow this fragment's lifecycle through addBannerLifecycleObserver
        // and are set with setIntercept(false).
        view?.findViewById<Banner<DataBean, ClassificationnBannerAdapter>>(R.id.banner1)?.addBannerLifecycleObserver(this)?.setAdapter(adapterbanner1)?.setIntercept(false)
        view?.findViewById<Banner<DataBean, ClassificationnBannerAdapter>>(R.id.banner2)?.addBannerLifecycleObserver(this)?.setAdapter(adapterbanner2)?.setIntercept(false)
        view?.findViewById<Banner<DataBean, ClassificationnBannerAdapter>>(R.id.pttqbanner)?.addBannerLifecycleObserver(this)?.setAdapter(pttqbannerAdapter)?.setIntercept(false)

        // The list is cleared and refilled before the visibility check, so an empty emission hides
        // banner2 and leaves its adapter empty.
        homeMainViewModel.banner2LiveData.observe(this, Observer {
            this.bannerlist2.clear()
            this.bannerlist2.addAll(it)
            if(bannerlist2.size<=0){
                view?.findViewById<Banner<*, *>>(R.id.banner2)?.visibility=View.GONE
            }else{
                view?.findViewById<Banner<*, *>>(R.id.banner2)?.visibility=View.VISIBLE
            }
            adapterbanner2.notifyDataSetChanged()


        })
        homeMainViewModel.pttqLiveData.observe(this, Observer {
            // A null payload hides the whole pttq block and, through the cleared list, the banner
            // inside it. A non-null but empty list shows the block and hides only the banner.
            if(it!=null){
                view?.findViewById<ConstraintLayout>(R.id.pttqlayout)?.visibility=View.VISIBLE
            }else{
                view?.findViewById<ConstraintLayout>(R.id.pttqlayout)?.visibility=View.GONE
            }
                this.pttqbannerlist.clear()
                it?.let { data -> this.pttqbannerlist.addAll(data) }
                if(pttqbannerlist.size<=0){
                    view?.findViewById<Banner<*, *>>(R.id.pttqbanner)?.visibility=View.GONE
                }else{
                    view?.findViewById<Banner<*, *>>(R.id.pttqbanner)?.visibility=View.VISIBLE
                }
                pttqbannerAdapter.notifyDataSetChanged()

        })


        // Same refill-then-toggle sequence as banner2, applied to banner1.
        homeMainViewModel.banner1LiveData.observe(this, Observer {
            this.bannerlist1.clear()
            this.bannerlist1.addAll(it)
            if(bannerlist1.size<=0){
                view?.findViewById<Banner<*, *>>(R.id.banner1)?.visibility=View.GONE
            }else{
                view?.findViewById<Banner<*, *>>(R.id.banner1)?.visibility=View.VISIBLE
            }
            adapterbanner1.notifyDataSetChanged()

        })

    }

    fun initViewPager2() {
        // The list is cleared even for a null payload, but the adapter is only notified when data
        // is non-null. The safe call covers emissions that arrive before the adapter exists.
        homeMainViewModel.mActivityH5PageCategoryVos.observe(this, Observer {
            mutableList?.clear()
            it?.let {data->
                mutableList?.addAll(data)
                screenSlidePagerAdapter?.let { adapter->
                    adapter.notifychangeFragments(data)
                }
            }
        })
         // The adapter is built over the same mutableList the observer refills, and it is bound to
         // the activity with !!. The fragment must therefore be attached when this runs.
         screenSlidePagerAdapter = ScreenSlidePagerAdapter(mutableList,this@HomeFragment.activity!!)
        view?.findViewById<ViewPager2>(R.id.view_pager2)?.adapter=screenSlidePagerAdapter
        // The mediator names each tab from mutableList by position, so the list must already hold
        // the category for every page the adapter reports.
        TabLayoutMediator(view!!.findViewById<TabLayout>(R.id.slidetab),view!!.findViewById<ViewPager2>(R.id.view_pager2),object :TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

                tab?.setCustomView(R.layout.home_tablayout_item1)
                // The tab's parent padding is removed so the custom item fills the tab.
                tab?.parent?.setPadding(0,0,0,0)
                tab?.customView?.findViewById<TextView>(androidx.media.R.id.title)?.text=mutableList.get(position)?.categoryName
                tab?.customView?.findViewById<TextView>(R.id.subtitle)?.text=mutableList.get(position)?.remark
                // The divider is hidden on the last tab only. For example, with 3 categories it is
                // hidden at position 2.
                if(position==mutableList.size-1){
                    tab?.customView?.findViewById<View>(R.id.diliver)?.visibility=View.GONE
                }
            }
        }).attach()
        view?.findViewById<TabLayout>(R.id.slidetab)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selection state is copied to the custom view so selector-based colors or
                // drawables in home_tablayout_item1 follow the selected tab.
                tab?.customView?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Distance in pixels between the two search bars. It is measured once on the first offset
     * callback, and 0 means it is not measured yet.
     */
    var height:Int=0

    fun caculateToolBar() {
        view?.findViewById<AppBarLayout>(R.id.appbar)?.addOnOffsetChangedListener(object:AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if(height==0){
                    var y1=view?.findViewById<ConstraintLayout>(R.id.searchview)?.y
                    var y2=view?.findViewById<ConstraintLayout>(R.id.searchview_top)?.y
                    // The two !! operators throw if either search view is missing. For example,
                    // y1=180.4 and y2=20.0 give height=160.
                    height=Math.abs(y1!!-y2!!).roundToInt()
                }
                // Past that distance, the pinned top search bar and the toolbar are shown; back
                // within it, they are hidden. Each branch acts only when the current visibility
                // differs, so repeated offsets cause no extra changes.
                if(Math.abs(verticalOffset)>height)
                {
                    if(view?.findViewById<ConstraintLayout>(R.id.searchview_top)?.visibility==View.GONE){
                        view?.findViewById<ConstraintLayout>(R.id.searchview_top)?.visibility=View.VISIBLE
                        view?.findViewById<Toolbar>(R.id.toolbar)?.visibility=View.VISIBLE
                    }

                }else{
                    if(view?.findViewById<ConstraintLayout>(R.id.searchview_top)?.visibility==View.VISIBLE){
                        view?.findViewById<ConstraintLayout>(R.id.searchview_top)?.visibility=View.GONE
                        view?.findViewById<Toolbar>(R.id.toolbar)?.visibility=View.GONE
                    }

                }

            }

        })

    }


    override  fun noNetworkCallback() {
        super.noNetworkCallback()
        // Posted through the activity's runOnUiThread so the callback can arrive on any thread.
        // The panel is hidden again only by the reload button.
        mContext.runOnUiThread{
            view?.findViewById<LinearLayout>(R.id.nonetwork)?.visibility=View.VISIBLE

        }
    }

    /**
     * Only defers to the base class. The no-network panel stays visible until reload succeeds.
     */
    override  fun hasNetworkCallback() {
        super.hasNetworkCallback()

    }

}
