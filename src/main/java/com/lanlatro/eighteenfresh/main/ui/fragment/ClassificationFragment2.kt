/*
 * Shows a two-pane category browser: a list of top-level categories (a horizontal head list plus
 * an expandable grid behind a mask), a strip of sub-category tabs, and a ViewPager2 with one page
 * per sub-category. The view model's headtitles LiveData feeds both category adapters; picking a
 * category writes its children into righttiles, whose observer refills the tab list and rebuilds
 * the pager adapter. The pager and the tab strip stay in step through click and page-selected
 * callbacks. Pulling up or down on the SmartRefreshLayout moves to the next or previous category
 * after a two-second delay. Adapters are created in initViewModel, which must run before initView,
 * because initView wires the observers only when classContentadapter already exists.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.os.Bundle
import android.os.Handler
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
import androidx.viewpager2.widget.ViewPager2
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.cart.ui.activity.SearchActivity
import com.lanlatro.eighteenfresh.databinding.ClassificationFragmentLayout2Binding
import com.lanlatro.eighteenfresh.main.adapter.ClassficationAdapter
import com.lanlatro.eighteenfresh.main.adapter.ClassficationAdapter2
import com.lanlatro.eighteenfresh.main.adapter.ClassficationRightTitleAdapter
import com.lanlatro.eighteenfresh.main.adapter.FragmentContentAdapter
import com.lanlatro.eighteenfresh.main.contract.ClassfiationFragmentContract
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.ClassificationViewModel
import com.lanlatro.eighteenfresh.utils.AnimManager
import com.lanlatro.eighteenfresh.utils.setRecycleViewHeight
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ClassificationFragment2 : BaseFragment<ClassificationFragmentLayout2Binding>() ,ClassfiationFragmentContract{
    companion object {
        /**
         * The title is kept only in the mTitle field; the Bundle handed to setArguments is empty.
         */
        fun getInstance(title: String): ClassificationFragment2 {
            val fragment =
                ClassificationFragment2()
            val bundle =
                Bundle()
            fragment.setArguments(bundle)
            fragment.mTitle = title
            return fragment
        }
    }

    init {
        // Called in the constructor so the base class knows, before any lifecycle callback, to
        // inflate the layout through data binding.
        setNeeddatabinding(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.classification_fragment_layout2
    }

    /**
     * Fragment-scoped view model, resolved lazily on first getViewModel call, so it must not be
     * read before the fragment is attached.
     */
    private val viewModelLazy = viewModels<ClassificationViewModel>()

 fun getViewModel():ClassificationViewModel{
      return viewModelLazy.value
  }

    override fun getLayoutView(): View {
       return View(context)
    }

    var adapter: ClassficationAdapter? = null
    var adapter2: ClassficationAdapter2? = null
    var classContentadapter: FragmentContentAdapter? = null

    override fun initViewModel() {
        setBaseViewModel(getViewModel())
        // Observed with the fragment itself as lifecycle owner, so this observer outlives view
        // recreation; it closes the load-more footer and shows a toast.
        getViewModel().loadMoreEnd.observe(this,
            Observer<Any>{

                showMsg("加载完成")
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
            })
        adapter = ClassficationAdapter(getViewModel())
        adapter2 = ClassficationAdapter2(getViewModel())
        // Wraps the shared contentlist, which the righttiles observer later clears and refills in
        // place.
        classContentadapter = FragmentContentAdapter(this, contentlist)
    }

    /**
     * Holds a requested category id so the headtitles observer can preselect it once the list
     * arrives.
     */
    var currentCategoryId: String? = null
    /**
     * When the fragment is not added, the id is only stored and applied later by the headtitles
     * observer. Otherwise the loop keeps the last index whose id matches and falls back to 0: for
     * ids [a, b, c] and "b", index is 1, so both adapters select row 1 and its children go to
     * righttiles.
     */
    fun goToheadID(categoryId: String) {
        currentCategoryId = categoryId
        if (isAdded) {
            val headertitls =
                getViewModel().headtitles.getValue()
            if (headertitls != null) {
                var index = 0
                for (i in headertitls.indices) {
                    if (headertitls.get(i).id == currentCategoryId) {
                        index = i
                    }
                }
                adapter?.setSelectStatus(index)
                adapter2?.setSelectStatus(index)
                getViewModel().righttiles.value = headertitls
                    .get(index)?.goodsCategoryChild ;
                requireView().findViewById<RecyclerView>(R.id.recycleview_head).scrollToPosition(index)
            }
        }
    }



  private fun  subscribeUi( headAdapter:ClassficationAdapter,rightAdapter:ClassficationRightTitleAdapter)
    {
        // Observed with the view lifecycle so the observer is dropped with the view and re-added
        // when initView runs again.
        getViewModel().headtitles.observe(getViewLifecycleOwner(),
            Observer<List<ClassficationItemHeadEntity>> {
                if (it != null) {
                    var selectitemPositon=0
                    // Preselect the category requested via goToheadID, otherwise the first one
                    if (currentCategoryId != null&&it!=null&&it.isNotEmpty()){
                        for (i in it!!.indices) {
                            if (it!!.get(i).id == currentCategoryId) {
                                selectitemPositon = i

                            }
                        }
                        it!!.get(selectitemPositon).isSelect=true
                        // Both adapters get the same position and the same list, so the head strip
                        // and the expanded grid show one selection.
                        headAdapter.selectitemPositon=selectitemPositon
                        adapter2?.selectitemPositon=selectitemPositon
                        headAdapter.submitList(it)
                        adapter2?.submitList(it)
                        getViewModel().righttiles.value = it!!.get(selectitemPositon)?.goodsCategoryChild ;
                        requireView().findViewById<RecyclerView>(R.id.recycleview_head).scrollToPosition(selectitemPositon)
                    }else{
                        if (it.isNotEmpty()) {
                            it!!.get(0).isSelect=true;
                            getViewModel().righttiles.value = it!!.get(0)?.goodsCategoryChild ;
                        }
                        headAdapter.submitList(it)
                        adapter2?.submitList(it)
                    }
                    val head_openrecycle = requireView().findViewById<RecyclerView>(R.id.classification_head_openrecycle)
                    // Resizes the expanded grid from its content; 3 is passed through to
                    // setRecycleViewHeight unchanged.
                    setRecycleViewHeight(head_openrecycle, 3)
                }
            })
        // Every new righttiles value feeds the tab adapter and the pager together, so tab index i
        // and page i refer to the same sub-category; a null value would throw at the `!!`.
        getViewModel().righttiles?.observe(getViewLifecycleOwner(),
            Observer<List<ClassficationRightTilesEntity>> {
                rightAdapter.list.clear()
                rightAdapter.list.addAll(it!!)
                rightAdapter.notifyDataSetChanged()
                headAdapter.notifyDataSetChanged()
                adapter2?.notifyDataSetChanged()
                contentlist.clear()
                contentlist.addAll(it!!)
                // A fresh pager adapter is built and set on each change, so the ViewPager2 starts
                // again from page 0 for the new category.
                classContentadapter = FragmentContentAdapter(this, contentlist)
                val viewPage = requireView().findViewById<ViewPager2>(R.id.viewpager2)
                viewPage!!.setAdapter(classContentadapter)
                classContentadapter?.notifyDataSetChanged2()

            })
    }



    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Refetches only when the categories have loaded and the list is empty; a null value
            // means no load has finished yet, so nothing is requested.
            if (getViewModel().headtitles == null) {
            } else if (getViewModel().headtitles.value != null && getViewModel().headtitles.value!!.size == 0
            ) {
                getViewModel().getHeadTitles()
            }
        }
    }
    private var mTitle: String? = null
    /**
     * Sort settings the view model reads back through the contract getters getsortType and
     * getsort.
     */
    var sortType: String= "1"
    var sortstr:String="asc"

    /**
     * Runs the delayed category switches; onDestroy clears its queue.
     */
    var handler = Handler()
    /**
     * Milliseconds before a pull gesture switches category; half of it (1000 ms) is how long the
     * refresh header or footer stays open.
     */
    var delay=2000
    private fun initPullRefresh() {

    }

    /**
     * Advances one category only while the position is below the last index: with 5 categories, 3
     * becomes 4, but 4 stays. selectitemPositon must be non-null, or `!!` throws.
     */
    fun notifyHead( adapter:ClassficationAdapter?) {


        if (adapter?.selectitemPositon!! >= 0 && (adapter?.selectitemPositon!! < adapter.currentList!!.size - 1)) {
            Log.e(
                "onLoadMore: ",
                "onLoadMore: "
            )
            adapter!!.selectitemPositon=adapter.selectitemPositon!!+1
            adapter.setSelectStatus(adapter.selectitemPositon!!)
            requireView().findViewById<RecyclerView>(R.id.recycleview_head)
                .scrollToPosition(adapter.selectitemPositon!!)
            // Pushes the new category's children so the tabs and pager follow the head selection.
            getViewModel().righttiles.value = adapter.currentList!!.get(adapter.selectitemPositon!!)!!.goodsCategoryChild
        }
    }
    /**
     * Same step for the expanded grid's adapter; since both adapters hold the same list,
     * righttiles ends with the same value either way.
     */
    fun notifyHead2( adapter:ClassficationAdapter2?) {
        if (adapter?.selectitemPositon!! >= 0 && (adapter?.selectitemPositon!! < adapter.currentList!!.size - 1)) {
            adapter!!.selectitemPositon=adapter.selectitemPositon!!+1
            adapter.setSelectStatus(adapter.selectitemPositon!!)
            requireView().findViewById<RecyclerView>(R.id.recycleview_head)
                .scrollToPosition(adapter.selectitemPositon!!)
            getViewModel().righttiles.value = adapter.currentList!!.get(adapter.selectitemPositon!!)!!.goodsCategoryChild
        }
    }


    override fun initView() {
        initPullRefresh()
        requireView().findViewById<TextView>(R.id.classification_editText).setOnClickListener(View.OnClickListener {
            // Opens the search screen only while the fragment is attached to an activity.
            if (activity != null) activity?.let { each -> SearchActivity.toac(each) }
        })

        requireView().findViewById<ImageView>(R.id.closeimage).setOnClickListener(View.OnClickListener {
            requireView().findViewById<LinearLayout>(R.id.mask).visibility =
                View.GONE

        })
        requireView().findViewById<TextView>(R.id.reload).setOnClickListener(
            View.OnClickListener {
                // Hides the no-network panel and reloads categories only when connected; otherwise
                // it shows a toast.
                if (isNetworkConnected(context)) {
                    requireView().findViewById<LinearLayout>(R.id.nonetwork).visibility =
                        View.GONE
                    getViewModel().getHeadTitles()
                } else {
                    showMsg("请先连接网络")
                }
            }
        )
        // Sets the pager adapter built in initViewModel before any data arrives.
        initViewPager2();
        // Registers this fragment as the contract so the view model can read sort settings and
        // update the cart badge.
        getViewModel().contract = (this)
        useBanner()
        // Starts righttiles as an empty list so adapter3 has a non-null list when it is built on
        // the next line.
        getViewModel().righttiles.value= ArrayList()
        val adapter3 =ClassficationRightTitleAdapter(getViewModel().righttiles.value!!, getViewModel())
        val onItemClickLiener=
            object : ClassficationAdapter.OnItemClickLiener {
                // Shared by both category adapters: closes the mask, shows the clicked category's
                // children, selects the first child and loads its content and ad list, or clears
                // content and ads when there are no children.
                override fun onitemClickLisener(
                    classfication: ClassficationItemHeadEntity,
                    position: Int
                )
                {
                    requireView().findViewById<LinearLayout>(R.id.mask).visibility =
                        View.GONE
                    getViewModel().righttiles.value= classfication.goodsCategoryChild


                    // Clears the view model's previous sub-selection so it does not carry over to
                    // the new category.
                    getViewModel().selectleftid=null
                    adapter?.selectitemPositon=position
                    adapter2?.selectitemPositon=position
                    for (i  in classfication.goodsCategoryChild){
                        i.isSelct=false
                    }
                    if (classfication.goodsCategoryChild.size>0){
                        classfication.goodsCategoryChild[0]?.isSelct=true
                        // The callback only returns, so nothing extra runs after the content load.
                        getViewModel().getContent(classfication.goodsCategoryChild[0].id, {
                            return@getContent
                        })
                        if (classfication.goodsCategoryChild[0]?.aDBeanList==null){
                            getViewModel().aDBeanListLiveData.value=ArrayList()
                        }else{
                            getViewModel().aDBeanListLiveData.value=classfication.goodsCategoryChild[0]?.aDBeanList
                        }
                    }else{
                        getViewModel().aDBeanListLiveData.value=ArrayList()
                        getViewModel().contentLiveData.value=ArrayList<ClassficationContentEntity>()
                    }
                    adapter3.notifyDataSetChanged()
                    requireView().findViewById<RecyclerView>(R.id.recycleview_head)
                        .scrollToPosition(position)
                }
            }
        adapter?.onItemClickLiener = (onItemClickLiener)
        adapter2?.onItemClickLiener = (onItemClickLiener)
        adapter3!!.onItemClickLiener = (object : ClassficationRightTitleAdapter.OnItemClickLiener {
            override fun onitemClickLisener(rightTiles: ClassficationRightTilesEntity, position: Int) {
                Log.e( "onitemClickLisener: ",rightTiles?.id)
                // Jumps without a smooth scroll; onPageSelected below then marks the matching tab.
                requireView().findViewById<ViewPager2>(R.id.viewpager2).setCurrentItem(position,  false)
            }

        })
        requireView().findViewById<ViewPager2>(R.id.viewpager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback()  {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clears every tab flag and then marks only the selected one; this relies on the
                // pager and adapter3 being filled from the same list, so a page index is always a
                // valid tab index.
                for ( i in  0 until adapter3.list.size){
                    adapter3.list.get(i).isSelct=false
                }
                adapter3.list.get(position).isSelct=true;
                requireView().findViewById<RecyclerView>(R.id.recycleview_right).scrollToPosition(position)
                adapter3.notifyDataSetChanged()
            }
        })
        (viewDataBinding as ClassificationFragmentLayout2Binding).recycleviewHead.adapter = adapter
        (viewDataBinding as ClassificationFragmentLayout2Binding).recycleviewRight.adapter =adapter3
        val head_openrecycle = requireView().findViewById<RecyclerView>(R.id.classification_head_openrecycle)
        // The expanded grid inside the mask uses adapter2, which the observers keep in step with
        // the head adapter.
        head_openrecycle.adapter = adapter2
        // Observers are wired only when initViewModel has already created the adapters.
        if (classContentadapter !=null) {
            subscribeUi(adapter!!, adapter3)
        }


        requireView().findViewById<LinearLayout>(R.id.open).setOnClickListener(
            View.OnClickListener {
                // The open button toggles the mask between shown and hidden.
                if (requireView().findViewById<LinearLayout>(R.id.mask).visibility== View.GONE) {
                    requireView().findViewById<LinearLayout>(R.id.mask).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.mask).visibility =
                        View.GONE
                }
            }
        )
        // Tapping the dimmed area outside the grid closes the mask.
        requireView().findViewById<View>(R.id.grayview).setOnClickListener(
            View.OnClickListener {
                requireView().findViewById<LinearLayout>(R.id.mask).visibility =
                    View.GONE
            }
        )

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout >(R.id.refreshLayout).setEnableRefresh(true)//启用下拉刷新功能
        // Nested scrolling is turned off on the refresh layout so that it does not pass its scroll
        // on to parent views.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setNestedScrollingEnabled(
            false
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                // Pull-up: the footer closes after 1000 ms, and the next category is selected
                // after 2000 ms in both adapters.
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    showMsg("切换下一分类")
                    handler!!.postDelayed(object : Runnable {
                        override fun run() {
                            notifyHead(adapter)
                            notifyHead2(adapter2)
                        }
                    }, delay.toLong())
                    refreshLayout.finishLoadMore(delay/2);
                }

                // Pull-down: the header closes after 1000 ms, then after 2000 ms each adapter
                // steps back one category unless it is already at 0.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    showMsg("切换上一分类")
                    refreshLayout.finishRefresh(delay/2);
                    handler!!.postDelayed(object : Runnable {
                        override fun run() {
                            if (adapter?.selectitemPositon!! > 0) {

                                adapter!!.selectitemPositon=adapter!!.selectitemPositon!!-1
                                adapter!!.setSelectStatus(adapter!!.selectitemPositon!!)
                                getViewModel().righttiles.value = adapter?.currentList!!.get(adapter!!.selectitemPositon!!)!!.goodsCategoryChild
                                requireView().findViewById<RecyclerView>(R.id.recycleview_head)
                                    .scrollToPosition(adapter?.selectitemPositon!!)
                            }
                            if (adapter2?.selectitemPositon!! > 0) {
                                adapter2!!.selectitemPositon=adapter2!!.selectitemPositon!!-1
                                adapter2!!.setSelectStatus(adapter2!!.selectitemPositon!!)
                                requireView().findViewById<RecyclerView>(R.id.recycleview_head)
                                    .scrollToPosition(adapter2!!.selectitemPositon!!)
                                getViewModel().righttiles.value = adapter2?.currentList!!.get(adapter2?.selectitemPositon!!)!!.goodsCategoryChild
                            }
                        }
                    }, delay.toLong())
                }
            })



    }

    override fun onPause() {
        super.onPause()
        // Hides the expanded grid so it is closed when the user comes back.
        requireView().findViewById<LinearLayout>(R.id.mask).visibility =
            View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Requests categories whenever nothing is shown yet, for example after a failed first
        // load.
        if (adapter == null || adapter?.currentList == null || adapter?.currentList?.size == 0) {
            getViewModel().getHeadTitles()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Collapses the mask when the fragment stops being visible to the user; requireView
        // expects the view to exist.
        if (!isVisibleToUser) {
            requireView().findViewById<LinearLayout>(R.id.mask).visibility =
                View.GONE

        }
    }

    override fun noNetworkCallback() {
        super.noNetworkCallback()
        // The panel change runs on the UI thread. The no-network panel appears only when no
        // categories are loaded, so content already shown stays in place while offline.
        mContext.runOnUiThread(
            Runnable {
              if(getViewModel().headtitles.value==null||getViewModel().headtitles.value!!.size==0){
                  requireView().findViewById<LinearLayout>(R.id.nonetwork).visibility =
                      View.VISIBLE
              }
            })
    }


    override fun hasNetworkCallback() {
        super.hasNetworkCallback()
    }

    private fun updateData(tabName: String) {
        getViewModel().getHeadTitles();
    }


    override fun initData() {

    }

    fun initViewPager2(){
        val viewPage = requireView().findViewById<ViewPager2>(R.id.viewpager2)
        // classContentadapter comes from initViewModel; the righttiles observer later replaces it
        // with a new adapter.
        viewPage!!.setAdapter(classContentadapter)



    }
    fun useBanner() {
        val images: MutableList<Any> = ArrayList()
    }

    override fun getsortType(): String {
        return sortType
    }

    override fun getsort(): String {
        return sortstr
    }

    /**
     * Casts the host to MainActivity, so this fragment must live in MainActivity. A positive count
     * is shown on the cart badge; zero or less hides it.
     */
    override fun setbage(num: Int) {
        if (num > 0) {
            (getActivity() as MainActivity).cartNumView.setText(num.toString()+"")
            (getActivity() as MainActivity).cartNumView .visibility=View.VISIBLE
        } else {
            (getActivity() as MainActivity).cartNumView.visibility=View.GONE

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending category switches so they cannot call requireView after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Shared with FragmentContentAdapter; the righttiles observer clears and refills it before
     * building a new adapter.
     */
    var contentlist = ArrayList<ClassficationRightTilesEntity>()

    /**
     * Starts a flying-image animation from the product view to the cart icon; activity!! requires
     * an attached fragment.
     */
    fun showCartAnim(startView: ImageView,imageViewShopCar:ImageView,animImgUrl:String) {
        AnimManager.Builder()
                .with(activity!!)
                .animModule(AnimManager.AnimModule.BIG_CIRCLE)
                .startView(startView)
                .endView(imageViewShopCar)
                .listener(object : AnimManager.AnimListener {
                    override fun setAnimBegin(a: AnimManager) {
                    }

                    override fun setAnimEnd(a: AnimManager) {
                        // When the flight ends, the cart icon drops from 20 px below into place
                        // with a 700 ms bounce.
                        val translateAnimation = TranslateAnimation(0f, 0f, 20f, 0f)
                        translateAnimation.interpolator = BounceInterpolator()
                        translateAnimation.duration = 700
                        imageViewShopCar!!.startAnimation(translateAnimation)
                    }
                })
                .imageUrl(animImgUrl)
                .build().startAnim()

    }

}
