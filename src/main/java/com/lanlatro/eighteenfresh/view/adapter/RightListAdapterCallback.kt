package com.lanlatro.eighteenfresh.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeShortVo

/**
 * Returning false from both checks makes DiffUtil treat every entry as new, so submitting a list
 * removes and reinserts all rows.
 */
internal class RightListAdapterCallback : DiffUtil.ItemCallback<OrderScheduledTimeShortVo>() {
    override fun areItemsTheSame(oldItem: OrderScheduledTimeShortVo, newItem: OrderScheduledTimeShortVo): Boolean {
        return false
    }
    override fun areContentsTheSame(oldItem: OrderScheduledTimeShortVo, newItem: OrderScheduledTimeShortVo): Boolean {
        return false
    }
}
