/*
 * Shows the goods of one flash-sale category, loaded through FlashSaleViewModel with the "id"
 * argument and reloaded by pull-to-refresh. Each list delivery refills mListVo in place, switches
 * between the list and the empty view, and ends the load-more and refresh indicators. Tapping plus
 * adds an item to the cart, going through KillFishDialog first for items flagged isIskillfish.
 * After a successful add, the item's local cart count goes up by one and its image flies to the
 * cart icon. makeGoodsSellout marks every item sold out and sets a flag that later deliveries
 * reapply. The host must be FlashSaleActivity, because the cart badge and cart icon are looked up
 * there by cast.
 */
package com.lanlatro.eighteenfresh.cart.ui.fragment

import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.cart.ui.activity.FlashSaleActivity
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.cart.viewmodels.FlashSaleViewModel
import com.lanlatro.eighteenfresh.main.adapter.MemberContentAdapter
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.utils.AnimManager
import com.lanlatro.eighteenfresh.view.KillFishDialog
import com.lanlatro.eighteenfresh.view.NoCouponView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FreshFlashSaleFragment : BaseFragment<ViewDataBinding>() {
    init {
        setNeeddatabinding(false)
    }

    /**
     * Only makeGoodsSellout sets this, and nothing resets it, so every later delivery marks its
     * items sold out instead of simply redrawing.
     */
    var sellout=false
    val flashSaleViewModel: FlashSaleViewModel by viewModels()

    override fun getLayoutView(): View? {
        return null
    }

    /**
     * The observer clears and refills this same list rather than reassigning it, then notifies
     * contentAdapter, which was built from it.
     */
    var mListVo: MutableList<ClassficationContentEntity> = ArrayList()
    val contentAdapter = MemberContentAdapter(mListVo)

    override fun initViewModel() {
        // For example, three entities make the list visible and hide noOrderView. Null or an empty
        // list shows noOrderView instead.
        flashSaleViewModel.goodsInfoListVos.observe(this, Observer<List<ClassficationContentEntity>?> { classficationContentEntities ->
            mListVo.clear()
            if (classficationContentEntities != null) {
                mListVo.addAll(classficationContentEntities)
            }
            // makeGoodsSellout notifies the adapter itself, so only one of the two branches
            // redraws.
            if (sellout) {
                makeGoodsSellout()
            } else {
                contentAdapter.notifyDataSetChanged()
            }
            if (classficationContentEntities != null && classficationContentEntities.size > 0) {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).visibility = View.VISIBLE
                requireView().findViewById<NoCouponView>(R.id.noOrderView).visibility = View.GONE
            } else {
                // An empty or null result keeps pull-to-refresh on, so the user can reload the
                // list.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).visibility = View.GONE
                requireView().findViewById<NoCouponView>(R.id.noOrderView).visibility = View.VISIBLE
            }
            // These run on every delivery, full or empty, so the load-more and refresh indicators
            // always stop once a result arrives.
            requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).loadMoreFinish(false, false)
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
    }

    override fun initData() {
        // Without an "id" argument, no load is started and the refresh listener does nothing.
        val id = arguments?.getString("id")
        if (id != null)
           flashSaleViewModel.getPictureCategoryGoodsListByCategoryIdForH(id)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(OnRefreshListener {
            if (id != null) {
                flashSaleViewModel.getPictureCategoryGoodsListByCategoryIdForH(id)
            }
        })
    }

    override fun initView() {
        requireView().findViewById<NoCouponView>(R.id.noOrderView).setText("暂无商品")
        val swiperecycle = requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
        swiperecycle.setAdapter(contentAdapter)
        requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).useDefaultLoadMore()
        // The badge in the host activity is hidden at zero and otherwise shows the count, for
        // example "2".
        flashSaleViewModel.cartnum.observe(this, Observer<Int> { integer ->
            if (integer != 0) {
                (activity as FlashSaleActivity).findViewById<TextView>(R.id.cartnum).visibility = View.VISIBLE
            } else {
                (activity as FlashSaleActivity).findViewById<TextView>(R.id.cartnum).visibility = View.GONE
            }
            (activity as FlashSaleActivity).findViewById<TextView>(R.id.cartnum).text = integer.toString()
        })
        contentAdapter.onItemClickLiener = (object : MemberContentAdapter.OnItemClickLiener {
            override fun onitemImageclickClickLisener(classfication: ClassficationContentEntity) {
                activity?.let { GoodsDetailActivity.toac(it, classfication.id.toString()) }
            }

            // The local count changes only inside the success callback of addToUserCart. A null
            // inCarNumber counts as 0, so "2" becomes "3" and null becomes "1".
            override fun onitemClickplusClickLisener(classfication: ClassficationContentEntity, imageView: ImageView) {
                if (classfication.isIskillfish) {
                    showFishKillDialog(classfication, imageView, contentAdapter)
                } else {
                        flashSaleViewModel.addToUserCart(classfication.id.toString()) {
                            val num = if (classfication.inCarNumber == null) 0 else Integer.parseInt(classfication.inCarNumber)
                            classfication.inCarNumber=""+(num+1)
                            contentAdapter.notifyDataSetChanged()
                            showCartAnim(imageView, cartView, classfication.imageurl)
                        }
                    }
            }

            override fun onitemClickLisener(classfication: ClassficationContentEntity, imageview: ImageView) {
                activity?.let { GoodsDetailActivity.toac(it, classfication.id.toString()) }
            }
        })
    }

    /**
     * Copies the item into a MayLikeEntity for the dialog. Null price fields become empty strings
     * and a null maxnums becomes 0. On confirm, the dialog's own entity is sent when it carries
     * processContent2; otherwise the item id is sent.
     */
    private  fun showFishKillDialog(classfication: ClassficationContentEntity, imageView: ImageView, contentAdapter: MemberContentAdapter) {

        val mayLikeEntity = MayLikeEntity(0, "", ArrayList())
        mayLikeEntity.title = classfication.title
        mayLikeEntity.numbers = if (classfication.inCarNumber == null) 0 else Integer.parseInt(classfication.inCarNumber)
        mayLikeEntity.imgurl = classfication.imageurl
        mayLikeEntity.maxnums = classfication.maxnums ?: 0
        mayLikeEntity.processContent = classfication.processContent
        mayLikeEntity.id = classfication.id.toString()
        mayLikeEntity.price = if (classfication.price == null) "" else classfication.price
        mayLikeEntity.memberPrice = if (classfication.memberPrice == null) "" else classfication.memberPrice
        mayLikeEntity.totalprice = if (classfication.huaxianprice == null) "" else classfication.huaxianprice
        // getContext()!! throws if the fragment is not attached when the dialog is opened.
        val killFishDialog = KillFishDialog(getContext()!!, mayLikeEntity)
        killFishDialog.create()
        killFishDialog.initDialogBottom()
        killFishDialog.show()
        killFishDialog.onClickLisener = (object : OnClickLisener<MayLikeEntity> {
            override fun onClickLisener(data:MayLikeEntity?) {
                if (data?.processContent2 != null) {
                    // In this path the fly-to-cart animation plays once before the request and
                    // again in its success callback.
                    showCartAnim(imageView, cartView, classfication.imageurl)
                    flashSaleViewModel.addToUserCart(data) {

                        val num = if (classfication.inCarNumber == null) 0 else Integer.parseInt(classfication.inCarNumber)
                        classfication.inCarNumber=""+(num+1)
                        contentAdapter?.notifyDataSetChanged()
                        showCartAnim(imageView, cartView, classfication.imageurl)

                    }
                } else {
                    showCartAnim(imageView, cartView, classfication.imageurl)
                    flashSaleViewModel.addToUserCart(classfication.id.toString()) {

                        val num = if (classfication.inCarNumber == null) 0 else Integer.parseInt(classfication.inCarNumber)
                        classfication.inCarNumber=""+(num+1)
                        contentAdapter?.notifyDataSetChanged()
                        showCartAnim(imageView, cartView, classfication.imageurl)

                    }
                }
            }
        })
    }



    /**
     * Flies animImgUrl from startView to the cart icon with AnimManager's BIG_CIRCLE mode. When
     * the flight ends, the cart icon starts 20 px lower and bounces back to its place over 700 ms.
     */
    fun showCartAnim(startView: ImageView, imageViewShopCar: ImageView, animImgUrl: String) {
        AnimManager.Builder()
            .with(activity)
            .animModule(AnimManager.AnimModule.BIG_CIRCLE)
            .startView(startView)
            .endView(imageViewShopCar)
            .listener(object : AnimManager.AnimListener {
                override fun setAnimEnd(a: AnimManager) { //购物车动画
                    val animation = TranslateAnimation(0F, 0F, 20F, 0F)
                    animation.interpolator = BounceInterpolator()
                    animation.duration = 700
                    imageViewShopCar.startAnimation(animation)
                }

                override fun setAnimBegin(a: AnimManager) {}
            })
            .imageUrl(animImgUrl)
            .build()
            .startAnim()
    }


    /**
     * Looked up from the host activity on every access, so it fails if the host is not
     * FlashSaleActivity.
     */
    private val cartView: ImageView
        get() = (activity as FlashSaleActivity).findViewById<ImageView>(R.id.cartview)

    /**
     * The flag is set before the isAdded check, so a call made while detached still takes effect
     * on the next delivery. Items are marked with isSellOut = 1 in place.
     */
    fun makeGoodsSellout() {
        sellout=true
        if(isAdded){
            for (classficationcontententity in mListVo) {
                classficationcontententity.isSellOut=1
            }
            contentAdapter.notifyDataSetChanged()
        }

    }

    /**
     * The layout supplying refreshLayout, swiperecycle and noOrderView, which the other methods
     * find through requireView.
     */
    override fun getLayoutId(): Int {
        return R.layout.fresh_flashsales_fragmentlayout
    }
}
