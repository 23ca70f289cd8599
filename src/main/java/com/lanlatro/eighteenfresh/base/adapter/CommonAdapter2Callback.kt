/*
 * Diff callback for CommonAdapter2: any two items count as one entry with changed contents, so
 * matched rows always rebind.
 */
package com.lanlatro.eighteenfresh.base.adapter

import androidx.recyclerview.widget.DiffUtil

internal class CommonAdapter2Callback<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(
        oldItem: T,
        newItem: T
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: T,
        newItem: T
    ): Boolean {
        return false
    }
}
