/*
 * Observer that passes every coupon list straight to the adapter's submitList, null included, so a
 * null value reaches the adapter, unlike in HomeMenuObserver.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.main.adapter.CouponAdapter
import com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel

/**
 * Hands the home page coupons to the coupon adapter.
 */
class CouponObserver(private val adapter: CouponAdapter) : Observer<List<ActivityCouponTemplateRel>?> {
    override fun onChanged(t: List<ActivityCouponTemplateRel>?) {
        adapter.submitList(t)
    }
}
