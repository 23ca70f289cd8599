package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity

/**
 * Both methods return false, so DiffUtil matches no old item with any new one and each submitted
 * list rebinds every row.
 */
class HomeMenuAdapterCallback: DiffUtil.ItemCallback<ClassficationItemHeadEntity>() {
    override fun areItemsTheSame(
        oldItem: ClassficationItemHeadEntity,
        newItem: ClassficationItemHeadEntity
    ): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: ClassficationItemHeadEntity,
        newItem: ClassficationItemHeadEntity
    ): Boolean {
        return false
    }


}
