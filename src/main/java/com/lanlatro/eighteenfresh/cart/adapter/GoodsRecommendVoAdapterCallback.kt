/*
 * Tells DiffUtil how to match recommended-goods rows between two lists, by id alone.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.cart.entity.GoodsRecommendVo

/**
 * Same goods when the goods ids match; rows are always rebound so cart counts stay current.
 */
internal class GoodsRecommendVoAdapterCallback : DiffUtil.ItemCallback<GoodsRecommendVo>() {
    override fun areItemsTheSame(oldItem: GoodsRecommendVo, newItem: GoodsRecommendVo): Boolean {
        // Kotlin's == calls equals, so ids compare by value and two null ids count as the same
        // item.
        return oldItem.goodsId == newItem.goodsId
    }

    override fun areContentsTheSame(oldItem: GoodsRecommendVo, newItem: GoodsRecommendVo): Boolean {
        return false
    }
}
