/*
 * Shows one refund's progress as a vertical timeline of up to three steps. initData reads the
 * OrderRefundInfo passed in the intent and asks AfterSalesAndRefundViewModel for its details by
 * refundId. Each non-null detail emission goes to initRefundRecycle, which binds the order and
 * builds the timeline list. The cancel view inside a timeline row sends the intent order's
 * refundId back to the view model, and a true submitResult closes the screen.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.entity.ApprovelControlEntity
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo
import com.lanlatro.eighteenfresh.cart.viewmodels.AfterSalesAndRefundViewModel
import com.lanlatro.eighteenfresh.databinding.FreshApprovelprocessItemBinding
import com.lanlatro.eighteenfresh.databinding.FreshRefunddetailLayoutBinding

class RefundDetailActivity : BaseActivity<FreshRefunddetailLayoutBinding>() {

    companion object {
        /**
         * Stores the order as a Serializable extra under "order", the key initData reads back.
         */
        fun toac(activity: Activity, order: OrderRefundInfo) {
            val intent = Intent(activity, RefundDetailActivity::class.java)
            intent.putExtra("order", order)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_refunddetail_layout
    }

    init {
        needdatabinding = true
    }

    /**
     * Filled from the intent in initData; the row click reads refundId from here, not from the
     * reloaded detail.
     */
    var order: OrderRefundInfo? = null
    /**
     * Every row binds its entity, and its cancelrefund view triggers a cancel for the current
     * refund.
     */
    var adapter: CommonAdapter2<ApprovelControlEntity, FreshApprovelprocessItemBinding> =
        CommonAdapter2(R.layout.fresh_approvelprocess_item) { t, binging ->
            binging?.approvelControl = t
            binging?.cancelrefund?.setOnClickListener {
                order?.refundId?.let {
                    viewmodel.cancelRefund(it)
                }
            }
        }
    val viewmodel by viewModels<AfterSalesAndRefundViewModel>()
    override fun initViewModel() {
        setBaseViewModel(viewmodel)
        // Each non-null emission rebuilds the whole timeline from scratch.
        viewmodel.mutableOrderRefundInfo.observe(this, Observer {
            if (it != null) {
                initRefundRecycle(it)
            }
        })

        viewmodel.submitResult.observe(this, Observer {
            if (it)//取消成功
                finish()
        })


    }

    override fun initData() {
        // The non-null cast requires the screen to be opened with an "order" extra, as toac does.
        order = intent.getSerializableExtra("order") as OrderRefundInfo
        // With a null refundId no detail is requested, so the timeline stays empty.
        order?.refundId?.let { viewmodel.applyRefundDetail(it) }

    }

    private fun initRefundRecycle(order: OrderRefundInfo) {
        viewDataBinding.orderRefundInfo = order
        val recyclerView = findViewById<RecyclerView>(R.id.refundrecycle)


        recyclerView.adapter = adapter
        val list = arrayListOf<ApprovelControlEntity>()
        // Steps are added refunded, refunding, created, so index 0 is the top row; a step whose
        // time is null is left out.
        if (order.refundedTime != null) {
            list.add(ApprovelControlEntity().apply {
                time = order.refundedTime
                payType = order.payType
                refundStatus = order.refundStatus
            })
        }
        if (order.refundingTime != null) {
            // The refunding step is skipped for status 3 or 4. It is fixed to status 1 and the
            // created step to 0, while the refunded step keeps the order's own status.
            if (order.refundStatus != 3 && order.refundStatus != 4) {
                list.add(ApprovelControlEntity().apply {
                    time = order.refundingTime
                    payType = order.payType
                    refundStatus = 1
                })
            }
        }

        if (order.createTime != null) {
            list.add(ApprovelControlEntity().apply {
                time = order.createTime
                payType = order.payType
                refundStatus = 0
            })
        }

        // Example: only createTime set gives one entry, which gets the big ring and is the only
        // case that sets showButton.
        if (list.size == 1) {
            list.get(0).showBigRing = true
            list.get(0).showButton = true
        }

        // Two entries: the top one gets the big ring and content line, the lower one a small ring
        // with a line above it.
        if (list.size == 2) {
            list.get(1).showSmallRing = true
            list.get(1).showUpLine = true
            list.get(0).showBigRing = true
            list.get(0).showContentLine = true
        }

        // Three entries: the top keeps the big ring, and both lower rows get small rings joined by
        // lines.
        if (list.size == 3) {
            list.get(2).showSmallRing = true
            list.get(2).showUpLine = true
            list.get(1).showSmallRing = true
            list.get(1).showContentLine = true
            list.get(1).showUpLine = true

            list.get(0).showBigRing = true
            list.get(0).showContentLine = true
        }
        adapter.submitList(list)

    }

    override fun initView() {
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }

    }


}
