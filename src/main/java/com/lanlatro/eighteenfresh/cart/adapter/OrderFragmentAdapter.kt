package com.lanlatro.eighteenfresh.cart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanlatro.eighteenfresh.cart.ui.fragment.OrderFragment

/**
 * Desc: 订单fragment viewpager adapter 非懒加载
 */
class OrderFragmentAdapter(private val fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragments = mutableListOf<OrderFragment>()

    init {
        // Tab order follows these arguments: 10, 0, 1, 9. refreshData uses the same index, so
        // reordering here changes which tab refreshes.
        fragments.add(OrderFragment.newInstance(OrderFragment.ORDERALL))
        fragments.add(OrderFragment.newInstance(OrderFragment.ORDERNOTOVER))
        fragments.add(OrderFragment.newInstance(OrderFragment.ORDERNOTTAKEN))
        fragments.add(OrderFragment.newInstance(OrderFragment.ORDERTAKEN))
    }


    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the prebuilt instances instead of new ones. After a recreation the pager restores its
     * own instances instead, so refreshData looks the shown page up by the pager's tag "f" + id.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
    fun refreshData(position: Int) {
        ((fragmentActivity.supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]) as OrderFragment).refreshData()
    }
}
