package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo

/**
 * Returning false from both methods means DiffUtil never pairs old and new goods, so each
 * submitList redraws every card as removed and inserted.
 */
class HomeNewUserGoodsAdapterCallback: DiffUtil.ItemCallback<GoodsInfoListVo>() {
    override fun areItemsTheSame(
        oldItem: GoodsInfoListVo,
        newItem: GoodsInfoListVo
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: GoodsInfoListVo,
        newItem: GoodsInfoListVo
    ): Boolean {
        return false
    }


}
