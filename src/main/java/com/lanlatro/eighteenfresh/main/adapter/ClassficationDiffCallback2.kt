/*
 * DiffUtil callback for category headers: entries are matched by id, and three fields decide
 * whether to rebind.
 */
package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity

/**
 * Same category when the ids match; redrawn when its title, icon or selection changed.
 */
internal class ClassficationDiffCallback2 : DiffUtil.ItemCallback<ClassficationItemHeadEntity>() {
    override fun areItemsTheSame(oldItem: ClassficationItemHeadEntity, newItem: ClassficationItemHeadEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ClassficationItemHeadEntity, newItem: ClassficationItemHeadEntity): Boolean {
        // Example: same id and url but a new title means a changed item, so the row is updated in
        // place and not replaced.
        return oldItem.title == newItem.title && oldItem.url == newItem.url && oldItem.isSelect == newItem.isSelect
    }
}
