package com.lanlatro.eighteenfresh.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo

/**
 * Both checks return false, so DiffUtil counts every old and new entry as different and each
 * submitted list replaces all rows.
 */
internal class LeftListAdapterCallback : DiffUtil.ItemCallback<OrderScheduledTimeVo>() {
    override fun areItemsTheSame(oldItem: OrderScheduledTimeVo, newItem: OrderScheduledTimeVo): Boolean {
        return false
    }
    override fun areContentsTheSame(oldItem: OrderScheduledTimeVo, newItem: OrderScheduledTimeVo): Boolean {
        return false
    }
}
