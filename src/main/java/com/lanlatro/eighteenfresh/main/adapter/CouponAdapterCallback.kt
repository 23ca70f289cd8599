package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.main.entity.ActivityCouponTemplateRel

// Every item counts as the same one with changed contents, so each update rebinds it.
internal class CouponAdapterCallback : DiffUtil.ItemCallback<ActivityCouponTemplateRel>() {

    /**
     * Treating every pair as the same item makes DiffUtil update rows in place instead of
     * animating inserts and removals.
     */
    override fun areItemsTheSame(
        oldItem: ActivityCouponTemplateRel,
        newItem: ActivityCouponTemplateRel,
    ): Boolean {
        return true
    }

    /**
     * Always different, so every submitted list rebinds every visible coupon.
     */
    override fun areContentsTheSame(
        oldItem: ActivityCouponTemplateRel,
        newItem: ActivityCouponTemplateRel,
    ): Boolean {
        return false
    }
}
