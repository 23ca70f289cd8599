/*
 * Diff rules for CartListBean lists: every pair counts as the same item with changed contents, so
 * matched rows are reported as changed and rebound.
 */
package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.main.entity.CartListBean

internal class CartUsedListAdapterCallback : DiffUtil.ItemCallback<CartListBean>() {
    override fun areItemsTheSame(oldItem: CartListBean, newItem: CartListBean): Boolean {

        return true

    }

    override fun areContentsTheSame(oldItem: CartListBean, newItem: CartListBean): Boolean {

        return false
    }

}
