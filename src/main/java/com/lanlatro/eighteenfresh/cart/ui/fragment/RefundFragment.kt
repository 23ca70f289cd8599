/*
 * Shows the user's refund records in a paged list with pull-to-refresh and load-more, using its
 * own AfterSalesAndRefundViewModel. The first page is requested once in initData and again on
 * pull-to-refresh or refreshData, and the load-more listener requests further pages. The observer
 * in initViewModel toggles between the list and the empty view, ends the refresh spinner, and
 * decides whether load-more stays open before it submits the list to the adapter. Tapping a record
 * opens RefundDetailActivity.
 */
package com.lanlatro.eighteenfresh.cart.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.cart.adapter.RefundListAdapter
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo
import com.lanlatro.eighteenfresh.cart.ui.activity.RefundDetailActivity
import com.lanlatro.eighteenfresh.cart.viewmodels.AfterSalesAndRefundViewModel
import com.lanlatro.eighteenfresh.view.NoCouponView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class RefundFragment : BaseFragment<ViewDataBinding>() {

    var adapter = RefundListAdapter()
    /**
     * viewModels() scopes this view model to this fragment, so refund paging is not shared with
     * AfterSalesFragment.
     */
    val afterSalesAndRefundViewModel: AfterSalesAndRefundViewModel by viewModels()
    init {
        // Data binding is off in the base class, so every view is looked up with findViewById.
        setNeeddatabinding(false)
    }

    override fun initViewModel() {
        // it may be null; the size checks after the if treat a null value as an empty list.
        afterSalesAndRefundViewModel.mutableOrderRefundInfoList.observe(this, Observer { it ->

            if (it != null && it.size > 0) {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<NoCouponView>(R.id.noOrderView)
                    .visibility = View.GONE
            } else {
                // An empty or null list also disables pull-to-refresh.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableRefresh(false)
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .visibility = View.GONE
                requireView().findViewById<NoCouponView>(R.id.noOrderView)
                    .visibility = View.VISIBLE

            }

            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            // Uses the adapter's count before submitList replaces it. For example, on pageNo 2
            // with 10 items before and 10 after, nothing new arrived, so load-more is closed.
            if ((it?.size ?: 0) == adapter.itemCount && afterSalesAndRefundViewModel.pageNo > 1) {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .loadMoreFinish(false, false)

            } else {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .loadMoreFinish(false, true)
            }

            // Overrides the result above whenever the whole list is shorter than pageSize, for
            // example 4 items with a pageSize of 10, or 0 for a null list, so load-more closes.
            if ((it?.size ?: 0) < afterSalesAndRefundViewModel.pageSize) {
                requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
                    .loadMoreFinish(false, false)
            }
            adapter.submitList(it)
        })
    }
    override fun initData() {
        // Loads only here, once per view setup, unlike AfterSalesFragment, which reloads on each
        // resume; later reloads come from pull-to-refresh or refreshData.
        afterSalesAndRefundViewModel.refreshRefundList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_refund_fragmentlayout

    }

    override fun getLayoutView(): View? {
        return null;
    }

    override fun initView() {

        requireView().findViewById<NoCouponView>(R.id.noOrderView).setText("暂无订单")
        val swipeRecycler = requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
        swipeRecycler.setAdapter(adapter)
        adapter.onClickLisener = (object : OnClickLisener<OrderRefundInfo> {
            override fun onClickLisener(t: OrderRefundInfo?) {
                // Starts RefundDetailActivity only when the fragment has an activity and the
                // tapped record is non-null.
                if (activity != null && t != null && activity != null) {
                    RefundDetailActivity.toac(activity!!, t)
                }
            }

        })
        // The library's default load-more footer is used here instead of a custom view.
        requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle)
            .useDefaultLoadMore() // 使用默认的加载更多的View。
        requireView().findViewById<SwipeRecyclerView>(R.id.swiperecycle).setLoadMoreListener(mLoadMoreListener) // 加载更多的监听。
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    afterSalesAndRefundViewModel.refreshRefundList()
                }

            })

    }

    /**
     * Created at construction, before initView hands it to the recycler; each trigger asks the
     * view model for the next refund page.
     */
    var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            afterSalesAndRefundViewModel.loadmoreRefundList()
        }

    }

    fun refreshData() {
        // isAdded guards the lazy viewModels() lookup, which needs an attached fragment.
        if (isAdded()) {
            afterSalesAndRefundViewModel.refreshRefundList()
        }
    }

}
