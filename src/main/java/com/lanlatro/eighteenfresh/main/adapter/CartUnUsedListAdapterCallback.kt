/*
 * Diff rules for CartListBean lists: both checks return false, so DiffUtil treats every old item
 * as removed and every new one as inserted.
 */
package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.main.entity.CartListBean

internal class CartUnUsedListAdapterCallback : DiffUtil.ItemCallback<CartListBean>() {
    override fun areItemsTheSame(oldItem: CartListBean, newItem: CartListBean): Boolean {

        return false

    }

    override fun areContentsTheSame(oldItem: CartListBean, newItem: CartListBean): Boolean {

        return false
    }

}
