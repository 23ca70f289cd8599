/*
 * Treats any two items as the same item with changed contents, so after each submitList every kept
 * row is reported as changed and rebound.
 */
package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo

internal class HomeFragmentGoodsAdapterCallback : DiffUtil.ItemCallback<GoodsInfoListVo>() {

    override fun areItemsTheSame(oldItem: GoodsInfoListVo, newItem: GoodsInfoListVo): Boolean {

        return true
    }

    override fun areContentsTheSame(oldItem: GoodsInfoListVo, newItem: GoodsInfoListVo): Boolean {
        return false
    }
}
