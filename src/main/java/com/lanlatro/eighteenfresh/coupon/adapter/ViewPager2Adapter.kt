/*
 * Provides three CouponFragment pages, created once in init with arguments 0, 1 and 2, so each
 * page position equals its newInstance argument. createFragment returns the stored instance for
 * that position rather than building a new one.
 */
package com.lanlatro.eighteenfresh.coupon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlatro.eighteenfresh.coupon.ui.fragment.CouponFragment

class ViewPager2Adapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>()

    init {
        fragments.add(CouponFragment.newInstance(0))
        fragments.add(CouponFragment.newInstance(1))
        fragments.add(CouponFragment.newInstance(2))
}

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
