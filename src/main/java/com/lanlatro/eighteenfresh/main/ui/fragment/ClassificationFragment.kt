/*
 * Shows a two-pane category browser: a left list of top-level categories, right-hand sub-category
 * tabs, a goods list with sort controls and pull-to-load, and an ad banner. The view model's
 * LiveData feeds each part: headtitles fills the left list and the expandable panel, righttiles
 * fills the tabs, contentLiveData fills the goods list, and aDBeanListLiveData fills the banner.
 * Click handlers write back into the same LiveData and call getContent, so taps update the screen
 * through those observers. The fragment also registers itself as the view model's contract, which
 * supplies the current sort field and order and sets the cart badge on the host MainActivity.
 * initView must run after the view exists, because every step looks views up with requireView.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.cart.ui.activity.GoodsDetailActivity
import com.lanlatro.eighteenfresh.databinding.ClassificationFragmentLayoutBinding
import com.lanlatro.eighteenfresh.main.adapter.ClassficationAdapter
import com.lanlatro.eighteenfresh.main.adapter.ClassficationContentAdapter
import com.lanlatro.eighteenfresh.main.adapter.ClassficationRightTitleAdapter
import com.lanlatro.eighteenfresh.main.adapter.ClassificationnBannerAdapter
import com.lanlatro.eighteenfresh.main.contract.ClassfiationFragmentContract
import com.lanlatro.eighteenfresh.main.entity.ADBean
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity
import com.lanlatro.eighteenfresh.main.entity.DataBean
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.ClassificationViewModel
import com.lanlatro.eighteenfresh.utils.AnimManager
import com.lanlatro.eighteenfresh.utils.setRecycleViewHeight
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

class ClassificationFragment : BaseFragment<ClassificationFragmentLayoutBinding>(),
    ClassfiationFragmentContract {
    companion object {
        /**
         * The bundle is attached empty; the title is stored only in mTitle, a field of this
         * instance.
         */
        fun getInstance(title: String): ClassificationFragment {
            val fragment = ClassificationFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    private var mTitle: String? = null
    /**
     * Scoped to this fragment through viewModels(), so every adapter and listener built in
     * initView shares one instance.
     */
    val viewModel: ClassificationViewModel by viewModels()


    init {
        // Set in the initializer, so it holds from construction onward; initView and useBanner
        // cast viewDataBinding to ClassificationFragmentLayoutBinding.
        needdatabinding = true
    }

    override fun getLayoutId(): Int {
        return R.layout.classification_fragment_layout
    }

    override fun getLayoutView(): View? {
        return View(context)
    }

    /**
     * loadMoreEnd is observed with the fragment as owner; each value shows a toast and ends the
     * load-more spinner started by onLoadMore. requireView throws if a value arrives while the
     * fragment has no view.
     */
    override fun initViewModel() {
        viewModel.loadMoreEnd.observe(this, Observer { it ->
            showMsg("加载完成")
            this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishLoadMore(true)
        })
    }

    /**
     * All three observers use viewLifecycleOwner, so they are removed when the view is destroyed
     * and added again on the next initView.
     */
    private fun subscribeUi(
        adapter: ClassficationAdapter,
        rightAdapter: ClassficationRightTitleAdapter,
        contentAdapter: ClassficationContentAdapter
    ) {
        //左侧获取分类信息
        viewModel.headtitles.observe(this.viewLifecycleOwner, { showasd ->
            adapter.submitList(showasd)
            //判断展开装备列表高度
            val  leftheadrecycle=this.requireView().findViewById<RecyclerView>(R.id.classification_head_openrecycle)
            // The expanded panel's list shares the left adapter, so its height is recalculated
            // each time the category list changes.
            setRecycleViewHeight(leftheadrecycle, 3)
        })
        //获取右侧标签信息
        viewModel.righttiles?.observe(this.viewLifecycleOwner, {
            // The tabs are copied into the adapter's own list rather than swapped, and the left
            // adapter is also redrawn on every tab change.
            rightAdapter.list.clear()
            rightAdapter.list.addAll(it)
            rightAdapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()

        })

        //获取商品
        viewModel.contentLiveData?.observe(this.viewLifecycleOwner, {
            contentAdapter.submitList(it)

        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Closes the expanded category panel whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        this.requireView().findViewById<LinearLayout>(R.id.mask).visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        this.requireView().findViewById<ImageView>(R.id.closeimage).setOnClickListener {
            this.requireView().findViewById<LinearLayout>(R.id.mask).visibility = View.GONE
        }
        // Set before any click handler can call getContent, since the sort getters and setbage are
        // reached through this contract.
        viewModel.contract = (this)
        useBanner()
        //左侧标签
        val adapter = ClassficationAdapter(viewModel)
        ///右侧标签页
        viewModel.righttiles.value = arrayListOf<ClassficationRightTilesEntity>()
        val rightAdapter = ClassficationRightTitleAdapter(viewModel.righttiles.value!!, viewModel)
        //右侧内容
        val contentAdapter = ClassficationContentAdapter()
        // Both the left list and the expanded panel use this adapter, so a pick from either one
        // comes here. Example: a category with children [A, B] marks A selected and B unselected,
        // loads goods for A.id, and sends A's ads to the banner. A category with no children
        // clears both the banner and the goods list.
        adapter.onItemClickLiener = (object : ClassficationAdapter.OnItemClickLiener {
            override fun onitemClickLisener(
                classfication: ClassficationItemHeadEntity,
                position: Int
            ) {
                this@ClassificationFragment.requireView().findViewById<LinearLayout>(R.id.mask).visibility =View.GONE

                viewModel.righttiles.value = classfication.goodsCategoryChild
                viewModel.selectleftid = null
                for (item in classfication.goodsCategoryChild) {
                    item.isSelct = (false)
                }
                if (classfication.goodsCategoryChild.size > 0) {
                    classfication.goodsCategoryChild.get(0)?.isSelct = (true)
                    viewModel.getContent(classfication.goodsCategoryChild.get(0).id) {
                    }
                    // A null ad list becomes an empty one, which the banner observer in useBanner
                    // turns into a hidden banner.
                    if (classfication.goodsCategoryChild.get(0)?.aDBeanList == null) {
                        viewModel.aDBeanListLiveData.value = arrayListOf<ADBean>()
                    } else {
                        viewModel.aDBeanListLiveData.value =
                            classfication.goodsCategoryChild.get(0)?.aDBeanList
                    }
                } else {
                    viewModel.aDBeanListLiveData.value = arrayListOf<ADBean>()
                    viewModel.contentLiveData.value = arrayListOf()


                }

                rightAdapter.notifyDataSetChanged()
                // Scrolls the left list to the chosen category, which matters when the pick came
                // from the expanded panel.
                this@ClassificationFragment.requireView().findViewById<RecyclerView>(R.id.recycleview_head).scrollToPosition(position)

            }
        })

        // A tab pick reloads goods for that tab's id; the isSelct flags are not changed here.
        rightAdapter.onItemClickLiener = (object : ClassficationRightTitleAdapter.OnItemClickLiener {
            override fun onitemClickLisener(
                rightTiles: ClassficationRightTilesEntity,
                position: Int
            ) {
                Log.e("onitemClickLisener: ", rightTiles.id)
                // Posts a new empty ad list, so the category's own ad list stays intact and the
                // banner hides.
                viewModel.aDBeanListLiveData.value = arrayListOf<ADBean>()
                viewModel.getContent(rightTiles.id) {
                }
            }
        })
        contentAdapter.onItemClickLiener = (object : ClassficationContentAdapter.OnItemClickLiener {
            override fun onitemClickLisener(
                classfication: ClassficationContentEntity,
                imageview: ImageView
            ) {
                // activity!! throws if the fragment is no longer attached when the item is tapped.
                GoodsDetailActivity.toac(activity!!, classfication.id.toString())
            }

            override fun onitemImageclickClickLisener(classfication: ClassficationContentEntity) {


            }

            // The plus button first animates the item image toward MainActivity.cartView and then
            // adds the goods id to the cart. The cast requires the host activity to be
            // MainActivity.
            override fun onitemClickplusClickLisener(
                classfication: ClassficationContentEntity,
                imageView: ImageView
            ) {
                showCartAnim(
                    imageView,
                    (this@ClassificationFragment.activity as MainActivity).cartView,
                    classfication.imageurl
                )
                viewModel.addToUserCart(classfication.id.toString())

            }
        })
        //左右布局配置
        (viewDataBinding as ClassificationFragmentLayoutBinding).recycleviewHead.adapter = adapter
        (viewDataBinding as ClassificationFragmentLayoutBinding).recycleviewRight.adapter =
            rightAdapter
        (viewDataBinding as ClassificationFragmentLayoutBinding).contentRecycle.adapter =
            contentAdapter
        //展开装备列表的配置
        this.requireView().findViewById<RecyclerView>(R.id.classification_head_openrecycle).adapter = adapter

        // Runs after all three adapters are attached, so the first LiveData values land in lists
        // already on screen.
        subscribeUi(adapter, rightAdapter, contentAdapter)

        //添加展开转台
        this.requireView().findViewById<LinearLayout>(R.id.open).setOnClickListener {
            // Toggles the expanded panel: GONE becomes VISIBLE, and anything else becomes GONE.
            if ((this.requireView().findViewById<LinearLayout>(R.id.mask)).visibility == View.GONE) {
                this.requireView().findViewById<LinearLayout>(R.id.mask).visibility =View.VISIBLE
            }else {
                this.requireView().findViewById<LinearLayout>(R.id.mask).visibility =View.GONE
            }
        }
        //蒙版

        this.requireView().findViewById<View>(R.id.grayview).setOnClickListener {

            // Tapping the grey area behind the panel closes it.
            this.requireView().findViewById<LinearLayout>(R.id.mask).visibility =View.GONE
        }


        // Besides the click handlers, this sets the starting sort order to "desc".
        initClickLisener()
        //启用刷新加载
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableLoadMore(true)
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) .setEnableRefresh(true)
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
            }
        // This combined listener replaces the empty load-more listener set just above, so
        // onLoadMore below is the one that runs.
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                this@ClassificationFragment.showMsg("上拉加载")
                // The spinner is ended by the loadMoreEnd observer in initViewModel, not here.
                viewModel.getContentLoadMore(null)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads nothing; it only ends the refresh animation after a 2000
                // ms delay.
                refreshLayout.finishRefresh(2000)
            }
        })



    }

    override fun initData() {


    }

    private fun updateData(s: String) {
        val headTitles = viewModel.headtitles
    }


    /**
     * Closes the expanded panel when the page stops being visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            this.requireView().findViewById<LinearLayout>(R.id.mask).visibility =View.GONE
        }
    }

    /**
     * bannerList is the adapter's backing list, so each ad update refills it in place and calls
     * notify. Example: 0 ads hides the banner, and 2 ads show it with two pages. The observer uses
     * the fragment as owner, not the view lifecycle.
     */
    fun useBanner() {
        val bannerList = arrayListOf<DataBean>()

        val classfiationBanner = ClassificationnBannerAdapter(bannerList)
        viewModel.aDBeanListLiveData.observe(this, Observer<ArrayList<ADBean>> {
            if (it.size > 0) this.requireView().findViewById<Banner<*, *>>(R.id.banner).visibility =View.VISIBLE
            else this.requireView().findViewById<Banner<*, *>>(R.id.banner).visibility =View.GONE
            bannerList.clear()
            // ADBean entries go into a DataBean list, which compiles only because ADBean is a
            // subtype of DataBean.
            bannerList.addAll(it)
            classfiationBanner.notifyDataSetChanged()
        })
        (viewDataBinding as ClassificationFragmentLayoutBinding).banner.addBannerLifecycleObserver(
            this
        )
            .setAdapter(classfiationBanner)
            .setIndicator(CircleIndicator(context))
    }

    /**
     * 小圆点动画
     */
    fun showCartAnim(
        startView: ImageView,
        imageViewShopCar: ImageView,
        animImgUrl: String
    ) {
        // Flies a circle loaded from animImgUrl from startView to the cart icon. When it lands,
        // the cart icon gets a short bounce.
        val mAnimManager =
            AnimManager.Builder()
                .with(activity)
                .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                .startView(startView) //起始控件view
                .endView(imageViewShopCar) //结束控件view
                .listener(object : AnimManager.AnimListener { //动画启动回调
                    override fun setAnimBegin(a: AnimManager) {
                    }

                    override fun setAnimEnd(a: AnimManager) {
                        // The cart icon starts 20 px below its place and moves back up over 700
                        // ms, bouncing at the end.
                        val animation = TranslateAnimation(
                            0f, 0f, 20f, 0f
                        )
                        animation.interpolator = BounceInterpolator()
                        animation.duration = 700
                        imageViewShopCar.startAnimation(animation)
                    }
                })
                .imageUrl(animImgUrl) //路径加载
                .build()
        mAnimManager.startAnim()
    }

    /**
     * Read by the view model through getsortType and getsort; the only values set here are "1",
     * "2" and "3" for the field and "asc" or "desc" for the order.
     */
    var sortType = "1"
    var sortstr = "asc"
    override fun getsortType(): String {
        return sortType
    }

    override fun getsort(): String {
        return sortstr
    }

    fun initClickLisener() {


        // The view sortType2 sets field "1" and sortType1 sets "2", so the view ids and the values
        // do not match one to one. Each handler recolors all three labels and then calls
        // getContent(null) to refetch with the new sort.
        this.requireView().findViewById<TextView>(R.id.sortType2).setOnClickListener {
            sortType = "1"
            this.requireView().findViewById<TextView>(R.id.sortType1)
                .setTextColor(resources.getColor(R.color.sorttypuneselect))
            this.requireView().findViewById<TextView>(R.id.sortType2)
                .setTextColor(resources.getColor(R.color.sorttypeselect))
            this.requireView().findViewById<TextView>(R.id.sortType3)
                .setTextColor(resources.getColor(R.color.sorttypuneselect))
            viewModel.getContent(null) {
            }

        }
        this.requireView().findViewById<TextView>(R.id.sortType1).setOnClickListener {
            sortType = "2"
            this.requireView().findViewById<TextView>(R.id.sortType1)
                .setTextColor(resources.getColor(R.color.sorttypeselect))
            this.requireView().findViewById<TextView>(R.id.sortType2)
                .setTextColor(resources.getColor(R.color.sorttypuneselect))
            this.requireView().findViewById<TextView>(R.id.sortType3)
                .setTextColor(resources.getColor(R.color.sorttypuneselect))
            viewModel.getContent(null) {
            }
        }
        this.requireView().findViewById<TextView>(R.id.sortType3).setOnClickListener {
            sortType = "3"
            this.requireView().findViewById<TextView>(R.id.sortType1)
                .setTextColor(resources.getColor(R.color.sorttypuneselect))
            this.requireView().findViewById<TextView>(R.id.sortType2)
                .setTextColor(resources.getColor(R.color.sorttypuneselect))
            this.requireView().findViewById<TextView>(R.id.sortType3)
                .setTextColor(resources.getColor(R.color.sorttypeselect))
            viewModel.getContent(null) {
            }
        }
        // Overrides the field's "asc" default, so the screen starts in "desc" with the down arrow
        // selected, and the first tap on sort switches to "asc".
        sortstr = "desc"
        this.requireView().findViewById<ImageView>(R.id.sortup).isSelected = false
        this.requireView().findViewById<ImageView>(R.id.sortdown).isSelected = true

        // Flips the order and the arrow icons together. Example: "desc" becomes "asc" with sortup
        // selected, then content is refetched.
        this.requireView().findViewById<LinearLayout>(R.id.sort).setOnClickListener {
            if (sortstr == "asc") {
                sortstr = "desc"
                this.requireView().findViewById<ImageView>(R.id.sortup).isSelected = false
                this.requireView().findViewById<ImageView>(R.id.sortdown).isSelected = true

            } else {
                sortstr = "asc"
                this.requireView().findViewById<ImageView>(R.id.sortup).isSelected = true
                this.requireView().findViewById<ImageView>(R.id.sortdown).isSelected = false
            }
            viewModel.getContent(null) {}
        }


    }

    /**
     * A count of 3 shows "3" on the host's cart badge, while 0 or any negative count hides the
     * badge. The cast requires the host to be MainActivity.
     */
    override fun setbage(num: Int) {
        (this.activity as MainActivity).apply {
            if(num>0) {
                cartNumView.text = num.toString()
                cartNumView.visibility = View.VISIBLE
            }
              else   cartNumView.visibility  = View.GONE

        }
    }
}
