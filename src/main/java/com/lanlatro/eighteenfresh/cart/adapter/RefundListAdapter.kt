/*
 * Binds refund records to rows by exposing each record to the layout. It forwards item clicks
 * through onClickLisener, which is read at click time, so it may be set after binding.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import android.view.View

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo
import com.lanlatro.eighteenfresh.databinding.FreshOrderrefundlayoutBinding

class RefundListAdapter() :
    CommonAdapter<OrderRefundInfo, FreshOrderrefundlayoutBinding>() {

    var onClickLisener: OnClickLisener<OrderRefundInfo>? = null

    override fun getLayoutId(): Int {
        return R.layout.fresh_orderrefundlayout
    }

    override fun bind(t: OrderRefundInfo, binding: FreshOrderrefundlayoutBinding?) {
        if (binding != null) {
            binding.orderRefundInfo = t

            // The click handler is passed through the layout's onitemclick variable and captures
            // t, the record bound to this row.
            binding.onitemclick = View.OnClickListener {
                if (onClickLisener != null) {
                    onClickLisener!!.onClickLisener(t)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: CommonAdapterAdapterHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

    }
}
