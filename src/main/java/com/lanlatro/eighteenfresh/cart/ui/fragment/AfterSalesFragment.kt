/*
 * Shows the user's after-sales orders in a paged list with pull-to-refresh and load-more, backed
 * by AfterSalesAndRefundViewModel. Resume, pull-to-refresh and refreshData ask the view model to
 * reload, and the load-more listener asks it for the next page. The single observer in
 * initViewModel handles each list the view model publishes: it switches between the list and the
 * empty view, ends the refresh spinner, decides whether more pages remain, and then hands the list
 * to the adapter. Tapping an item opens AfterSalesActivity for that order.
 */
package com.lanlatro.eighteenfresh.cart.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.cart.adapter.AfterSalesOrderListAdapter
import com.lanlatro.eighteenfresh.cart.entity.OrderGoods
import com.lanlatro.eighteenfresh.cart.ui.activity.AfterSalesActivity
import com.lanlatro.eighteenfresh.cart.viewmodels.AfterSalesAndRefundViewModel
import com.lanlatro.eighteenfresh.view.MyDefaultLoadMoreView
import com.lanlatro.eighteenfresh.view.NoCouponView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class AfterSalesFragment : BaseFragment<ViewDataBinding>() {


    /**
     * viewModels() scopes this view model to this fragment, so its paging state (pageNo, pageSize)
     * is separate from the instance RefundFragment holds.
     */
    val afterSalesAndRefundViewModel: AfterSalesAndRefundViewModel by viewModels()
    var adapter = AfterSalesOrderListAdapter()
    init {
        // Data binding is switched off in the base class, so views here are fetched with
        // findViewById.
        setNeeddatabinding(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_aftersales_fragmentlayout
    }

    override fun getLayoutView(): View? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one, so returning from AfterSalesActivity
        // shows the current list; initData therefore loads nothing.
        afterSalesAndRefundViewModel.refreshAfterSalesList()
    }

    override fun initData() {
    }


    override fun initViewModel() {

        afterSalesAndRefundViewModel.mutableOrderInfoVoList.observe(this, Observer {
            if (it != null && it.size > 0) {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<NoCouponView>(R.id.noOrderView)
                    .visibility = View.GONE
            } else {
                // An empty result also turns pull-to-refresh off.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableRefresh(false)
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .visibility = View.GONE
                requireView().findViewById<NoCouponView>(R.id.noOrderView)
                    .visibility = View.VISIBLE

            }

            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // Compares against the adapter's count before submitList below replaces it. If a later
            // page (pageNo > 1) leaves the size unchanged, for example 20 items before and after,
            // no more pages remain; otherwise load-more stays open.
            if (it.size == adapter.itemCount && afterSalesAndRefundViewModel.pageNo > 1) {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .loadMoreFinish(false, false)

            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .loadMoreFinish(false, true)
            }

            // Runs after the check above and can override it: a list shorter than one page, for
            // example 7 items with pageSize 10, means the end was reached.
            if (it.size < afterSalesAndRefundViewModel.pageSize) {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .loadMoreFinish(false, false)
            }
            adapter.submitList(it)

        })

    }

    override fun initView() {

        requireView().findViewById<NoCouponView>(R.id.noOrderView).setText("暂无订单")
        val swipeRecycler = requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
        swipeRecycler.setAdapter(adapter)
        adapter.onClickLisener = (object : OnClickLisener<OrderGoods> {
            override fun onClickLisener(t: OrderGoods?) {
                // Opens the detail screen only while the fragment is attached to an activity and
                // only for a non-null item.
                activity?.let {
                    if (t != null) {
                        AfterSalesActivity.toac(it, t)
                    }
                }
            }

        })

        val loadMoreView = MyDefaultLoadMoreView(context)// 加载更多的View。
        // The same view is added as a footer so that it appears at the end of the list, and it is
        // registered as the load-more view so that the recycler drives its loading states.
        requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).setLoadMoreView(loadMoreView)
        requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).addFooterView(loadMoreView)
        requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).setLoadMoreListener(mLoadMoreListener) // 加载更多的监听。
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    afterSalesAndRefundViewModel.refreshAfterSalesList()
                }
            })

    }


    /**
     * This is initialized at construction, so it exists before initView registers it; each trigger
     * requests the next after-sales page.
     */
    var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            afterSalesAndRefundViewModel.loadmoreAfterSalesList()
        }

    }

    fun refreshData() {
        // viewModels() can only be resolved while the fragment is attached, so a call made before
        // attach is ignored.
        if (isAdded()) {
            afterSalesAndRefundViewModel.refreshAfterSalesList()
        }
    }
}
