package com.lanlatro.eighteenfresh.cart.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanlatro.eighteenfresh.cart.ui.fragment.AfterSalesFragment
import com.lanlatro.eighteenfresh.cart.ui.fragment.RefundFragment

class AfterSalesAndRefundFragmentAdapter(private val fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Fragments are built once here and handed out by createFragment. After a recreation the pager
     * restores its own instances instead, so refreshData looks the shown page up by the pager's tag
     * "f" + id.
     */
    private val fragments = mutableListOf<Fragment>()

    init {
        fragments.add(AfterSalesFragment())
        fragments.add(RefundFragment())
    }

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
    /**
     * Position 0 refreshes the after-sales tab; any other position, including out-of-range values,
     * refreshes the refund tab.
     */
    fun refreshData(position: Int) {
        if (position == 0) {
            ((fragmentActivity.supportFragmentManager.findFragmentByTag("f0") ?: fragments[0]) as AfterSalesFragment).refreshData()
        }else{
            ((fragmentActivity.supportFragmentManager.findFragmentByTag("f1") ?: fragments[1]) as RefundFragment).refreshData()
        }
    }
}
