/*
 * Renders after-sales orders, one row per OrderInfoVo, each row holding a nested list of that
 * order's goods. On each bind the row gets a new CommonAdapter2 filled from orderGoodsList.
 * Tapping a goods row's buy button stamps the order's payId onto that OrderGoods and passes it to
 * onClickLisener.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.cart.entity.OrderGoods
import com.lanlatro.eighteenfresh.cart.entity.OrderInfoVo
import com.lanlatro.eighteenfresh.databinding.FreshOrderAfertersalesorderItemBinding
import com.lanlatro.eighteenfresh.databinding.FreshOrderAftersalesgoodsitemBinding

class AfterSalesOrderListAdapter : CommonAdapter<OrderInfoVo, FreshOrderAfertersalesorderItemBinding>() {

    /**
     * Set by the host; while it is null, buy taps do nothing.
     */
    var onClickLisener: OnClickLisener<OrderGoods>? = null


    override fun getLayoutId(): Int =
        R.layout.fresh_order_afertersalesorder_item

    override fun bind(
        t: OrderInfoVo,
        binding: FreshOrderAfertersalesorderItemBinding?
    ) {

        if (binding != null) {
            binding.orderInfoVo = t
            val homeItemHeadFlowListAdapter = CommonAdapter2<OrderGoods, FreshOrderAftersalesgoodsitemBinding>(R.layout.fresh_order_aftersalesgoodsitem) { ordergoods, binding ->
                binding?.orderGoods = ordergoods
                binding?.buyit?.setOnClickListener {
                    // The enclosing order's payId is written onto the goods object itself, so the
                    // callback receives it together with the item.
                    ordergoods.payId = t.payId
                    onClickLisener?.onClickLisener(ordergoods)
                }
            }

            binding.goodsrecycle.adapter = homeItemHeadFlowListAdapter
            homeItemHeadFlowListAdapter.submitList(t.orderGoodsList)
        }

    }

    override fun onBindViewHolder(holder: CommonAdapterAdapterHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
