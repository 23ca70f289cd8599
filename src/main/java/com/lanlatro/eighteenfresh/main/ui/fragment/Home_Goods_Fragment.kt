/*
 * Shows one category's goods in a grid and swaps to a no-data view when the category has none.
 * initData reads the category from the fragment arguments and asks HomeFragmentModel for its list.
 * initView reads activityH5PageCategoryVo, so it sees the category only if initData has already
 * run. It first fills the adapter from the argument's goods, then replaces them whenever
 * mgoodsinfoListLiveData emits. Cart taps and the cart-count badge both go through the host
 * activity, which must be a MainActivity.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.databinding.HomeFragmentGoodsBinding
import com.lanlatro.eighteenfresh.main.adapter.HomeFragmentGoodsAdapter
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageCategoryVo
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.HomeFragmentModel
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.showCartAnim3
import com.lanlatro.eighteenfresh.view.GridSpacingItemDecoration
import com.lanlatro.eighteenfresh.view.NoDataView

class Home_Goods_Fragment : BaseFragment<HomeFragmentGoodsBinding>() {
    val homeMainViewModel: HomeFragmentModel by viewModels()
    var activityH5PageCategoryVo: ActivityH5PageCategoryVo? = null
    init {
        setNeeddatabinding(true)
    }

    override fun getLayoutView(): View {
        return View(context)
    }

    override fun initViewModel() {
        // The host is cast to MainActivity, so any other host activity makes this throw. Every
        // emitted count, zero included, is written to the badge and makes it visible.
        homeMainViewModel.carnumLiveData.observe(this, { integer ->
            (activity as MainActivity).cartNumView.text = integer.toString()
            (activity as MainActivity).cartNumView.visibility = View.VISIBLE
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_goods
    }

    override fun initData() {
        // The arguments must hold an ActivityH5PageCategoryVo under the key "categoryId", or this
        // non-null cast throws.
        activityH5PageCategoryVo =
            arguments?.getSerializable("categoryId") as ActivityH5PageCategoryVo
        homeMainViewModel.getBottomList(
            activityH5PageCategoryVo?.categoryId.toString()
        )

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {

        var homeFragmentGoodsAdapter = HomeFragmentGoodsAdapter()
        requireView().findViewById<RecyclerView>(R.id.home_fragment_recycle).adapter =
            homeFragmentGoodsAdapter
        // Show the empty view until the category has goods
        var goodsInfoList = activityH5PageCategoryVo?.goodsInfoList
        if (goodsInfoList == null) {

            requireView().findViewById<NestedScrollView>(R.id.scrollView).visibility = View.VISIBLE
            requireView().findViewById<NoDataView>(R.id.nodataview).setText("暂无该分类数据")
            requireView().findViewById<NoDataView>(R.id.nodataview)
                .setText2("请查看其他分类")
            requireView().findViewById<RecyclerView>(R.id.home_fragment_recycle).visibility = View.GONE
        } else {
            requireView().findViewById<NestedScrollView>(R.id.scrollView).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.home_fragment_recycle).visibility = View.VISIBLE
        }

        // Only a null emission shows the no-data view. An empty list counts as data, so it shows
        // an empty RecyclerView and hides the no-data view.
        homeMainViewModel.mgoodsinfoListLiveData.observe(viewLifecycleOwner) {
            if (it == null) {

                requireView().findViewById<NestedScrollView>(R.id.scrollView).visibility =
                    View.VISIBLE
                requireView().findViewById<NoDataView>(R.id.nodataview).setText("暂无该分类数据")
                requireView().findViewById<NoDataView>(R.id.nodataview)
                    .setText2("请查看其他分类")
                requireView().findViewById<RecyclerView>(R.id.home_fragment_recycle).visibility =
                    View.GONE
            } else {
                requireView().findViewById<NestedScrollView>(R.id.scrollView).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.home_fragment_recycle).visibility =
                    View.VISIBLE
            }
            // The list is submitted whatever was emitted, so null also clears the adapter.
            homeFragmentGoodsAdapter.submitList(it)
        }

        homeFragmentGoodsAdapter.onCartBuyClickLisener = (object :
            HomeFragmentGoodsAdapter.OnCartBuyClickLisener {
            override fun buyIt(goodsRecommend: MayLikeEntity, imageview: ImageView) {
                // When the user is not logged in, the tap does nothing: there is no animation and
                // nothing is added to the cart.
                if (!isLogin()) {
                    return
                }
                var midMainActivity = activity as MainActivity
                val cartView: ImageView = midMainActivity.cartView
                val imgurl = goodsRecommend.imgurl
                // The animation runs before the cart request and does not wait for it to succeed.
                showCartAnim3(imageview, cartView, imgurl, midMainActivity)

                // Goods with processContent2 are added as the whole entity, presumably so that
                // extra content is kept. Other goods are added by their id as a string.
                if (goodsRecommend.processContent2 != null) {
                    homeMainViewModel.addToUserCart(goodsRecommend)
                } else {
                    homeMainViewModel.addToUserCart(goodsRecommend.id.toString())
                }

            }
        })
        // This shows the argument's goods right away, before the view model delivers its own list.
        homeFragmentGoodsAdapter.submitList(activityH5PageCategoryVo?.goodsInfoList)
        homeMainViewModel.getList()
        val itemDecoration = GridSpacingItemDecoration(2, 16, false)
        requireView().findViewById<RecyclerView>(R.id.home_fragment_recycle)
            .addItemDecoration(itemDecoration)
    }

    /**
     * view is read with a safe call, so this does nothing when the fragment has no view yet or its
     * view is gone.
     */
    fun setNestScroll(isNestedScrollingEnabled: Boolean) {
        val homeFragmentRecycle = view?.findViewById<RecyclerView>(R.id.home_fragment_recycle)
        homeFragmentRecycle?.isNestedScrollingEnabled = isNestedScrollingEnabled
    }

    /**
     * Unlike setNestScroll, this uses requireView and throws if the fragment has no view.
     */
    fun getrecycleView(): RecyclerView {
        return requireView().findViewById(R.id.home_fragment_recycle)
    }

}
