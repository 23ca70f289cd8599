/*
 * Shows one tab of the user's order list, filtered by the type passed through newInstance, and
 * connects each row button (cancel, delete, remind, pay, buy again, change delivery time) to
 * OrderListViewModel. initData reads the type and asks for the first page. The view model answers
 * through LiveData that is observed in initViewModel and initSelectTime, and those observers
 * update the list, show dialogs or reload the list. Dialog callbacks arrive after the tap, so
 * orderInfoVo keeps the order whose button was tapped last until they act on it.
 */
package com.lanlatro.eighteenfresh.cart.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnItemClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.cart.adapter.OrderListAdapter
import com.lanlatro.eighteenfresh.cart.entity.OrderCancelReason
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo
import com.lanlatro.eighteenfresh.cart.entity.UpdateOrderBo
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderDetailActivity
import com.lanlatro.eighteenfresh.cart.ui.activity.ShoppingcartActivity
import com.lanlatro.eighteenfresh.cart.viewmodels.OrderListViewModel
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo
import com.lanlatro.eighteenfresh.view.NoCouponView
import com.lanlatro.eighteenfresh.view.SelectTimeDialog
import com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem
import com.lanlatro.eighteenfresh.view.selectdialog.SelectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.android.synthetic.main.fresh_order_fragmentlayout.*

/**
 * 订单列表页面(全部、待付款...)
 */
class OrderFragment : BaseFragment<ViewDataBinding>() {

    // Created by viewModels(), so each tab fragment has its own list, paging and dialog data.
    val orderListModel: OrderListViewModel by viewModels()

    /**
     * 页面类型
     */
    var type: Int = 0

    /**
     * 列表适配器
     */
    val orderListAdapter = OrderListAdapter()

    // Order of the last cancel, modify-time or reminder tap. The reason and time dialogs read it
    // later. If it is null, orderId.toString() sends the text "null".
    var orderInfoVo: OrderInfoVo? = null

    init {
        // Views in this class are reached through synthetic accessors and findViewById, not
        // through a binding object, which matches getLayoutView returning null.
        setNeeddatabinding(false)
    }

    override fun initViewModel() {
        orderListModel.mContext = (activity)

        orderListModel.orderInfoVoList.observe(this, Observer {
            // Stops the pull-to-refresh spinner on every result, including an empty one.
            refreshLayout.finishRefresh()

            mineOrderRecycler.visibility = View.VISIBLE
            noOrderView.visibility = View.GONE
            if (it.size > 0) {
                mineOrderRecycler.visibility = View.VISIBLE
                noOrderView.visibility = View.GONE
            } else {
                // An empty result turns off pull-to-refresh and puts the empty view in place of
                // the list.
                refreshLayout.setEnableRefresh(false)
                // 显示空视图
                mineOrderRecycler.visibility = View.GONE
                noOrderView.visibility = View.VISIBLE
            }
            // 设置是否还有更多数据
            if (it.size==orderListAdapter.itemCount&&orderListModel.pageNo>1) {
                mineOrderRecycler.loadMoreFinish(false, false)
            } else {
                mineOrderRecycler.loadMoreFinish(false, true)
            }
            // A result shorter than one page overrides the check above. With pageSize 10 and 7
            // items, load-more is always marked finished with no more data.
            if (it.size < orderListModel.pageSize) {
                mineOrderRecycler.loadMoreFinish(false, false)
            }
            orderListAdapter.submitList(it)
        })
        // Buying an order again succeeded, so the cart screen opens.
        orderListModel.oneMoreAgain.observe(this) {
            activity?.let { it1 -> ShoppingcartActivity.toac(it1) }
        }

        // 取消订单回调
        orderListModel.cancelOrderTag.observe(this, {
            // After a cancel, the current tab is reloaded so the order's new state is shown.
            orderListModel.getOrderList(type)
        })

        // 订单取消原因回调
        orderListModel.orderCancelReasonList.observe(this, {
                // The reason list comes back from the cancel tap, and the user picks a reason in
                // this dialog.
                showSelectItemDialog(it)
        })
        orderListModel.paySuccess.observe(this, {
            // Comparing with true also covers a null value, which does not reload.
            if(it==true)
                orderListModel.getOrderList(type)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_order_fragmentlayout
    }

    override fun getLayoutView(): View? {
        return null
    }

    override fun initData() {
        baseViewModel = orderListModel

        // If there are no arguments, nothing loads and type stays 0. A bundle without the key also
        // gives 0, which is ORDERNOTOVER.
        arguments?.getInt("type")?.let {
            type = it
            orderListModel.getOrderList(type)
        }
    }

    // Every item is cast to OrderCancelReason when submitted. The cancel goes to orderInfoVo, the
    // order stored when cancel was tapped.
    private fun showSelectItemDialog(mList: List<OrderCancelReason>) {
        var mDialog = SelectDialog(context)
        mDialog.create()
        mDialog.setData(mList)
        mDialog.onSubmitClickLisener = (object : OnClickLisener<OnSelectItem> {
            override fun onClickLisener(t: OnSelectItem?) {
                val orderCancelReason = t as OrderCancelReason

                // 取消
                orderListModel.cancelOrder(orderInfoVo?.orderId.toString(), reason = orderCancelReason.reason)
            }
        })
        mDialog.initDialogBottom()
        mDialog.show()
    }

    override fun initView() {
        with(requireView()) {
            // This local value hides the synthetic property of the same name while initView runs.
            val mineOrderRecycler = findViewById<SwipeRecyclerView>(R.id.mineOrderRecycler)
            mineOrderRecycler.adapter = orderListAdapter
            mineOrderRecycler.useDefaultLoadMore()
            mineOrderRecycler.setLoadMoreListener(mLoadMoreListener)
            findViewById<NoCouponView>(R.id.noOrderView).setText("暂无订单")

            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    orderListModel.refreshOrderList(type)
                }
            })

            // 查看商品详情
            orderListAdapter.onItemClickLisener = (object : OnItemClickLisener<OrderInfoVo> {
                override fun onItemClickLisener(t: OrderInfoVo, position: Int) {
                    activity?.let { OrderDetailActivity.toac(it, t.orderId.toString()) }
                }
            })

            // 取消订单
            orderListAdapter.onCancelClickLisener = (object : OnClickLisener<OrderInfoVo> {
                override fun onClickLisener(t: OrderInfoVo?) {
                    orderInfoVo = t
                    // The order is stored first, so the reason dialog opened by the observer can
                    // cancel it.
                    orderListModel.queryOrderCancelReason()
                }
            })

            // 删除订单
            orderListAdapter.onDeleteClickLisener = (object : OnClickLisener<OrderInfoVo> {
                override fun onClickLisener(t: OrderInfoVo?) {
                    t?.deleteOrderInfo(activity as BaseActivity<*>, orderListModel)
                }
            })

            // 修改订单时间
            orderListAdapter.onModifyorderClickLisener = (object : OnClickLisener<OrderInfoVo> {
                override fun onClickLisener(t: OrderInfoVo?) {
                    // Asks for delivery time options. The observer in initSelectTime opens the
                    // time dialog when they arrive, and by then orderInfoVo has been set on the
                    // next line.
                    orderListModel.getOrderScheduledTime("1")
                    orderInfoVo = t
                }
            })

            // 提醒订单
            orderListModel.orderReminderTag.observe(this@OrderFragment, {
                if(it==null)
                    throw NullPointerException()
                if (!it)
                    return@observe
                showMsg("催单成功")
            })
            orderListAdapter.onRemindersClickLisener = (object : OnClickLisener<OrderInfoVo> {
                override fun onClickLisener(t: OrderInfoVo?) {
                    // Confirmation dialog: only the first listener sends the reminder, and the
                    // second closes the dialog without doing anything.
                    showSelectDialog("确定催单？",
                        object : PubDialogHelper.PubDialogListener {
                            override fun callBack() {
                                orderListModel.orderReminder(t?.orderId.toString())
                            }
                        },
                        object : PubDialogHelper.PubDialogListener {
                            override fun callBack() {

                            }
                        },
                        false, "催单", "再想想")
                    orderInfoVo = t
                }
            })

            //去付款
            orderListAdapter.gobuy = (object :OnClickLisener<OrderInfoVo>{
                override fun onClickLisener(t: OrderInfoVo?) {
                    t?.showSelctPayDialog(activity as BaseActivity<*>,orderListModel)
                }
            })
            //再次购买
            orderListAdapter.buyAgain = (object :OnClickLisener<OrderInfoVo>{
                override fun onClickLisener(t: OrderInfoVo?) {
                    showSelectDialog("确定再次购买订单？",
                        object : PubDialogHelper.PubDialogListener {
                            override fun callBack() {
                                orderListModel.oneMoreAgain(t?.orderId.toString())
                            }
                        },
                        object : PubDialogHelper.PubDialogListener {
                            override fun callBack() {

                            }
                        },
                        false, "去购买", "再想想")
                }
            })

            // Registers the scheduled-time observer and the dialog callback. It needs the activity
            // to build the dialog.
            initSelectTime()
        }
    }

    // Asks the view model for the next page. The list observer later sets whether more pages
    // exist.
    var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = object : SwipeRecyclerView.LoadMoreListener {
        override fun onLoadMore() {
            orderListModel.loadmoreOrderList(type)
        }
    }

    // Order-status codes that are passed as type to getOrderList.
    companion object {
        /**
         * 全部
         */
        const val ORDERALL = 10

        /**
         * 待付款
         */
        const val ORDERNOTOVER = 0

        /**
         * 待收货
         */
        const val ORDERTAKEN = 9

        /**
         * 待取货
         */
        const val ORDERNOTTAKEN = 1

        /**
         * 已删除
         */
        const val ORDERDELETE = 4

        /**
         * 根据需要在这里配置带参数的fragment属性值
         */
        fun newInstance(type: Int): OrderFragment {
            // The type goes in the arguments so that initData reads it again when the fragment is
            // recreated.
            val fragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun refreshData(){
        // Guards against refreshes called on a fragment that is not attached.
        if(isAdded)
            orderListModel.refreshOrderList(type)
    }

    var selectTimeDialog: SelectTimeDialog?=null
    var vo:OrderScheduledTimeVo?=null//订单选择的配送时间数据
    fun initSelectTime(){
        // If there is no activity, the dialog stays null and the observer and click callback below
        // do nothing.
        selectTimeDialog= activity?.let { SelectTimeDialog(it) }
        orderListModel.orderScheduledTimeListVoLiveData.observe(this, Observer {
            selectTimeDialog?.submitList(it)
            it?.let {
                // The default selection is a clone of the first day, reduced to that day's second
                // slot. This needs at least one day and two slots, or get throws.
                vo= it.orderScheduledTimeVoList[0].clone()
                vo?.apply {
                    this.scheduledTimeList=arrayListOf(orderListModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.get(1))
                }
                selectTimeDialog?.show()
            }
        })
        selectTimeDialog?.onClickLisener = (object :OnClickLisener<OrderScheduledTimeVo>{
            override fun onClickLisener(t: OrderScheduledTimeVo?) {
                vo=t?.clone()
                // If the chosen first slot has the same valuex as the first slot of the first day
                // (the current time), the second slot of the first day is sent instead. Otherwise
                // the chosen list of slots is kept.
                if(vo?.scheduledTimeList?.get(0)?.valuex.equals(orderListModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.get(0)?.valuex)) {//如果选中的当前时间
                    var orderScheduledTimeShortVo =orderListModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.get(1)
                    vo?.apply {
                        this.scheduledTimeList=arrayListOf(orderScheduledTimeShortVo)
                    }
                }else{
                    vo?.apply {
                        this.scheduledTimeList=t?.scheduledTimeList
                    }
                }
                // Puts the selected time together with the stored order id and sends the update
                // through the order itself.
                var bo=UpdateOrderBo().apply {
                    orderId=orderInfoVo?.orderId.toString()
                    orderScheduledTimeVo=vo
                }
                orderInfoVo?.updateOrderInfoForOrderList(orderListModel, bo)
            }
        })
    }

    override fun onResume(){
        super.onResume()
        // Reloads on resume only when the fragment is visible, so hidden tabs do not ask for their
        // lists.
        if(isVisible)
            refreshData()
    }
}
