/*
 * DiffUtil treats every old and new item as different, so each submitList removes and re-inserts
 * all rows instead of matching them.
 */
package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo

internal class HomeXsqgAdapterCallback : DiffUtil.ItemCallback<GoodsInfoListVo>() {
    override fun areItemsTheSame(oldItem: GoodsInfoListVo, newItem: GoodsInfoListVo): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: GoodsInfoListVo, newItem: GoodsInfoListVo): Boolean {
        return false
    }
}
