package com.lanlatro.eighteenfresh.map.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlatro.eighteenfresh.map.entity.CityEntity

/**
 * Reports no two CityEntity values as the same item or the same contents, so each submitted list
 * is diffed as removing every old row and inserting every new one.
 */
internal class CityAdapterCallback : DiffUtil.ItemCallback<CityEntity>() {

    override fun areItemsTheSame(
        oldItem: CityEntity,
        newItem: CityEntity
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: CityEntity,
        newItem: CityEntity
    ): Boolean {
        return false
    }
}
