/*
 * Tells ListAdapter how to diff product entries. Entries with equal id are the same item and are
 * rebound only when equals reports a change. An entry whose id has no match is treated as removed
 * or inserted.
 */
package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity

internal class ClassficationContentDiffCallback : DiffUtil.ItemCallback<ClassficationContentEntity>(){

    override fun areItemsTheSame(
        oldItem: ClassficationContentEntity,
        newItem: ClassficationContentEntity,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ClassficationContentEntity,
        newItem: ClassficationContentEntity,
    ): Boolean {
        return oldItem == newItem
    }



}
