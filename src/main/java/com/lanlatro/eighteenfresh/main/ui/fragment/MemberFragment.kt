/*
 * Builds a member-center screen from header text views and five RecyclerViews, fed by LiveData
 * from MemberViewModel and GoodsDetailViewModel. initView attaches adapters, observers for the
 * free-goods list and click listeners. initData, onResume and onHiddenChanged send queries whose
 * results come back through the observers registered in initViewModel and initmflcRecycle. Cart
 * actions call a view model's add-to-cart method, then animate toward MainActivity's cart view and
 * re-query a list. Because activity is cast to MainActivity throughout, the fragment must be
 * hosted by that activity.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.cart.entity.GoodsInfo
import com.lanlatro.eighteenfresh.cart.viewmodels.GoodsDetailViewModel
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.databinding.FreshVipItem2Binding
import com.lanlatro.eighteenfresh.databinding.FreshVipItemBinding
import com.lanlatro.eighteenfresh.databinding.FreshVipItemLayoutBinding
import com.lanlatro.eighteenfresh.databinding.FreshVipGoodItemLayoutBinding
import com.lanlatro.eighteenfresh.databinding.FreshVipLayoutBinding
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.entitys.VipItem
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.MemberViewModel
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.eighteenfresh.utils.isVip
import com.lanlatro.eighteenfresh.utils.setTextViewMiddleLine
import com.lanlatro.eighteenfresh.utils.showCartAnim3
import com.lanlatro.eighteenfresh.vip.ui.activity.MeberPayActivity
import com.lanlatro.eighteenfresh.vip.ui.activity.MemberGoodsActivity
import com.lanlatro.eighteenfresh.view.KillFishDialog
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 会员中心
 * */
class MemberFragment : BaseFragment<FreshVipLayoutBinding>() {
    /**
     * Assigned by getInstance directly on the instance rather than through the arguments bundle,
     * so it lives only in this object.
     */
    private var mTitle: String? = null
    /**
     * Scoped to this fragment, so each fragment instance gets its own view model and its own
     * LiveData.
     */
    val mMemberViewModel by viewModels<MemberViewModel>()
    /**
     * Used only for cart additions from the member special-price list and for the cart count those
     * additions return.
     */
    val goodsDetailViewModel by viewModels<GoodsDetailViewModel>()
    /**
     * Loads coupons and the free-goods list. A logged-in user with no telephone gets no free-goods
     * query, while a logged-out state queries with an empty string.
     */
    override fun initData() {
        getCouponData()
        if (isLoginNotToLogin()) {
            FreshApplication.userInfo?.telephone?.let {
                mMemberViewModel.queryMemberCenterFreeGoods(it)
            }
        } else {
            mMemberViewModel.queryMemberCenterFreeGoods("")
        }


    }

    override fun getLayoutId(): Int = R.layout.fresh_vip_layout

    override fun getLayoutView(): View {
        return View(context)
    }


    /**
     * All observers use the fragment as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    override fun initViewModel() {
        mMemberViewModel.couponEntitysLiveData.observe(this) {
            vipAdapter2.submitList(it)
        }
        // A successful coupon acquisition triggers a fresh coupon query, so the list shows the
        // updated state.
        mMemberViewModel.getcouponSuccess.observe(this) {
            if (it)
                getCouponData()
        }
        // This badge update always makes the badge visible, even when the count is zero.
        mMemberViewModel.carnumLiveData.observe(this) {
            (activity as MainActivity).cartNumView.text = "$it"
            (activity as MainActivity).cartNumView.visibility = View.VISIBLE
        }
        mMemberViewModel.vipGoodsLiveData.observe(this) {
            zxyAdapter2.submitList(it)
        }
        // Unlike the observer above, this one shows the badge only for positive counts; a zero
        // leaves the badge as it was.
        goodsDetailViewModel.carnumLiveData.observe(this) {
            if (it!! > 0) {
                (activity as MainActivity).cartNumView.visibility = View.VISIBLE
                (activity as MainActivity).cartNumView.text = "$it"
            }

        }
    }

    companion object {
        /**
         * The bundle stays empty; the title is kept only in mTitle.
         */
        fun getInstance(title: String): MemberFragment {
            val fragment = MemberFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    init {
        // Runs at construction, before any lifecycle callback of the fragment.
        needdatabinding = true
    }

    /**
     * Each init method calls requireView(), so this must run after the view exists.
     * initmflcRecycle also registers the free-goods observer here.
     */
    override fun initView() {
        initbjhyzxRecycle()
        initmflcRecycle()
        initzxyhRecycle()
        inithyzsjRecycle()
        initbjrRecycle()
        initLisener()

    }

    /**
     * Fills the header from FreshApplication.userInfo. A null userInfo or an ismember value other
     * than 1 takes the non-member branch. When logged out, the buy button text is left unchanged.
     */
    fun initVip() {
        if (isLoginNotToLogin()) {
            FreshApplication.userInfo?.nickname?.let { requireView().findViewById<TextView>(R.id.mine_name).text = it }
            if (FreshApplication.userInfo?.ismember != 1) {
                requireView().findViewById<TextView>(R.id.membertime).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.buyvip).text = "立即开通"
                requireView().findViewById<TextView>(R.id.breif).text = "您还未拥有特权哦"
            } else {
                requireView().findViewById<TextView>(R.id.breif).text = "您已开通铂金会员 | "
                requireView().findViewById<TextView>(R.id.membertime).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.buyvip).text = "立即续费"
                // Keeps the first ten characters of memberExpiredDate, so the value must be at
                // least ten characters long.
                requireView().findViewById<TextView>(R.id.membertime).text = "${FreshApplication.userInfo?.memberExpiredDate?.substring(0, 10)}到期"
            }
        } else {
            requireView().findViewById<TextView>(R.id.breif).text = "未登录"
            requireView().findViewById<TextView>(R.id.membertime).visibility = View.GONE

        }
        // Tapping the avatar only calls isLogin(); this listener is attached again on every header
        // refresh.
        requireView().findViewById<CircleImageView>(R.id.mine_headimg).setOnClickListener {
            isLogin()
        }
    }

    fun getCouponData() {
        // Coupons are requested only when isLoginNotToLogin() is true and a telephone is present.
        if (isLoginNotToLogin()) {
            FreshApplication.userInfo?.telephone?.let { mMemberViewModel.queryCouponTemplateForMemberShipUser(it) }
        }
    }

    //会员专享券
    var vipAdapter2 = CommonAdapter2<CouponEntity, FreshVipItem2Binding>(R.layout.fresh_vip_item2) { vipitem, binding ->
        binding?.setVipitem(vipitem)
        // Non-members get a message; members request the coupon by its template id as a string.
        // The result comes back through getcouponSuccess.
        binding?.getit?.setOnClickListener {
            if (isVip()) {
                mMemberViewModel.acquireCoupon(vipitem.couponTemplateId.toString())
            } else {
                showMsg("开通铂金会员，立享铂金专享券")
            }
        }

    }

    private fun initbjrRecycle() {
        // Fills the list with three empty GoodsInfo placeholders. zxyAdapter binds no click
        // handlers.
        requireView().findViewById<RecyclerView>(R.id.bjrRecycle).adapter = zxyAdapter
        zxyAdapter.submitList(mutableListOf(
                GoodsInfo(),
                GoodsInfo(),
                GoodsInfo()

        ))

    }

    private fun inithyzsjRecycle() {
        requireView().findViewById<RecyclerView>(R.id.hyzsjRecycle).adapter = zxyAdapter2
        // Nested scrolling is turned off so this list moves with the outer ScrollView instead of
        // scrolling on its own.
        requireView().findViewById<RecyclerView>(R.id.hyzsjRecycle).isNestedScrollingEnabled = false
    }

    private fun initzxyhRecycle() {
        requireView().findViewById<RecyclerView>(R.id.vipRecycle2).adapter = vipAdapter2
        requireView().findViewById<RecyclerView>(R.id.vipRecycle2).isNestedScrollingEnabled = false
    }

    private fun initmflcRecycle() {
        // Binds a free-goods item. The claim button has three outcomes: a message for non-members,
        // a message when the button already shows the claimed label, or an add-to-cart.
        val mflcAdapter = CommonAdapter2<GoodsInfoListVo, FreshVipGoodItemLayoutBinding>(R.layout.fresh_vip_good_item_layout) { maylikeEntity, binding ->

            binding?.maylikeEntity = maylikeEntity

            binding?.setGetit {
                if (!isVip()) {
                    showMsg("开通铂金会员，天天领取免费菜")


                } else if (binding?.submit?.text?.equals("已领取")!!) {
                    showMsg("同种商品只能领用一次")
                } else {
                    // On success, it re-queries free goods with the same telephone or empty-string
                    // rule as initData, then animates the item image toward MainActivity's cart
                    // view.
                    mMemberViewModel.freeGoodsAddToUserCart(maylikeEntity.goodsId.toString()) {
                        if (isLoginNotToLogin()) {
                            FreshApplication.userInfo?.telephone?.let {
                                mMemberViewModel.queryMemberCenterFreeGoods(it)
                            }
                        } else {
                            mMemberViewModel.queryMemberCenterFreeGoods("")
                        }
                        binding?.imageview?.let { imageview ->
                            showCartAnim3(imageview, (activity as MainActivity).cartView,
                                    maylikeEntity.listPicUrl, activity!!)
                        }
                    }
                }
            }

            // Applies the strike-through to the crossed-out price on each bind.
            binding?.huaxianprice?.let { setTextViewMiddleLine(it) }
        }

        mMemberViewModel.freeGoodsInfoListVoLiveData.observe(this) {
            // This is true when any item has acquireStatus 1, and every item then gets the same
            // hastake flag. For example, statuses [0, 1, 0] set hastake true on all three items,
            // and [0, 0] set it false on both.
            var ishas = (it?.filter { it?.acquireStatus == 1 }?.size ?: 0) > 0
            it?.forEach {
                it?.hastake = ishas
            }

            mflcAdapter.submitList(it)
        }
        requireView().findViewById<RecyclerView>(R.id.mflcRecycle).adapter = mflcAdapter
        requireView().findViewById<RecyclerView>(R.id.mflcRecycle).isNestedScrollingEnabled = false

    }
    //会员专享是价格
    var zxyAdapter = CommonAdapter2<GoodsInfo, FreshVipItemLayoutBinding>(R.layout.fresh_vip_item_layout) { maylikeEntity, binding ->
        binding?.setMaylikeEntity(maylikeEntity)
    }
    /**
     * The buy button copies the GoodsInfo into a MayLikeEntity. Null maxnums becomes 0, and null
     * prices become empty strings.
     */
    var zxyAdapter2 = CommonAdapter2<GoodsInfo, FreshVipItemLayoutBinding>(R.layout.fresh_vip_item_layout) { goodsInfo, binding ->
        binding?.setMaylikeEntity(goodsInfo)

        binding?.buyit?.setOnClickListener {
            var entity = MayLikeEntity(0, "", ArrayList())
            entity.title = goodsInfo.goodsName
            entity.id = goodsInfo.goodsId.toString()
            entity.numbers = goodsInfo.inCarNumber
            entity.imgurl = goodsInfo.listPicUrl
            entity.maxnums = goodsInfo.maxnums ?: 0
            entity.processContent = goodsInfo.processContent
            entity.price = goodsInfo.retailPrice ?: ""
            entity.memberPrice = goodsInfo.memberPrice ?: ""
            entity.totalprice = goodsInfo.marketPrice ?: ""
            // For kill-fish items the cart is not updated immediately. The dialog's callback
            // supplies the entity to add, and that entity may differ from the one passed in.
            if (goodsInfo.isIskillfish) {
                // The dialog is created before initDialogBottom() and shown before its click
                // listener is set.
                KillFishDialog(context!!, entity).let { dialog ->
                    dialog.create()
                    dialog.initDialogBottom()
                    dialog.show()
                    dialog.onClickLisener = (object : OnClickLisener<MayLikeEntity> {
                        override fun onClickLisener(t: MayLikeEntity?) {
                            goodsDetailViewModel.addToUserCart(t!!) {


                                showCartAnim3(binding.imageview, (activity as MainActivity).cartView,
                                        goodsInfo.listPicUrl, activity!!)
                                // After a successful add, it animates the item image and
                                // re-requests the special-goods list.
                                mMemberViewModel.queryMemberSpecialGoodsList6()
                            }
                        }
                    })

                }
            } else {
                // For ordinary items, the add goes straight to the cart by goods id, with the same
                // animation and refresh afterwards.
                goodsDetailViewModel.addToUserCart(entity.id) {

                    showCartAnim3(binding.imageview, (activity as MainActivity).cartView,
                            goodsInfo.listPicUrl, activity!!)
                    mMemberViewModel.queryMemberSpecialGoodsList6()
                }
            }
        }
    }

    private fun initbjhyzxRecycle() {
        // This adapter's callback also receives the item position, which tile clicks pass to
        // initScroll.
        val bjhyzxAdapter = CommonAdapter2<VipItem, FreshVipItemBinding>(R.layout.fresh_vip_item) { vipitem, binding, position ->
            binding?.setVipitem(vipitem)

            binding?.itemview?.setOnClickListener {
                initScroll(position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.bjhyzx_recycle).adapter = bjhyzxAdapter
        requireView().findViewById<RecyclerView>(R.id.bjhyzx_recycle).isNestedScrollingEnabled = false
        // The order of these four tiles decides which section each one scrolls to in initScroll,
        // positions 0 to 3.
        bjhyzxAdapter.submitList(mutableListOf(
                VipItem(resid = R.mipmap.exclusive_free_s, title = "免费领菜", subtitle = "免费天天有"),
                VipItem(resid = R.mipmap.exclusive_preferential_s, title = "专享优惠", subtitle = "优惠周周享"),
                VipItem(resid = R.mipmap.exclusive_special_s, title = "会员特价", subtitle = "价格多多优"),
                VipItem(resid = R.mipmap.exclusive_day_s, title = "铂金日", subtitle = "会员专属日")
        ))
    }

    /**
     * Maps position 0 to the free-goods section, 1 to coupons, 2 to special prices and 3 to the
     * member-day section. It smooth-scrolls to that section's top, and any other position does
     * nothing.
     */
    fun initScroll(position: Int) {//mflclayout
        if (position == 0) {
            requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<LinearLayout>(R.id.mflclayout)?.top!!)
        }
        if (position == 1) {
            requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<LinearLayout>(R.id.zxyhlayout)?.top!!)
        }
        if (position == 2) {
            requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<LinearLayout>(R.id.hyzsjlayout)?.top!!)
        }
        if (position == 3) {
            requireView().findViewById<ScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<LinearLayout>(R.id.bjrlayout)?.top!!)
        }

    }

    /**
     * Refreshes only when the fragment is visible. A hidden fragment instead refreshes through
     * onHiddenChanged when it is shown.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            initVip()
            mMemberViewModel.queryMemberSpecialGoodsList6()
            getCouponData()
        }
    }

    private fun initLisener() {
        // Both buy buttons open the same membership payment screen.
        requireView().findViewById<TextView>(R.id.buyvip).setOnClickListener {
            activity?.let { MeberPayActivity.toac(it) }
        }
        requireView().findViewById<TextView>(R.id.gobuyvip).setOnClickListener {
            activity?.let { MeberPayActivity.toac(it) }
        }
        requireView().findViewById<TextView>(R.id.tomembergoods).setOnClickListener {
            activity?.let { MemberGoodsActivity.toac(it) }
        }
        requireView().findViewById<TextView>(R.id.rule).setOnClickListener {
            WebViewActivity.to(context, "http://www.shop.example:8097/index.html", "铂金会员卡权益说明", true, false, false, false);
        }
    }

    /**
     * On being shown again, it repeats onResume's refreshes and also re-queries free goods with
     * initData's telephone or empty-string rule.
     */
    override fun onHiddenChanged(isHide: Boolean) {
        super.onHiddenChanged(isHide)
        if (!isHide) {
            getCouponData()
            initVip()
            mMemberViewModel.queryMemberSpecialGoodsList6()
            if (isLoginNotToLogin()) {
                FreshApplication.userInfo?.telephone?.let {
                    mMemberViewModel.queryMemberCenterFreeGoods(it)
                }
            } else {
                mMemberViewModel.queryMemberCenterFreeGoods("")
            }
        }
    }
}
