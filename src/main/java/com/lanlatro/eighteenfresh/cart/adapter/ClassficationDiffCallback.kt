/*
 * Tells DiffUtil that every old and new cart entry are the same item with different contents, so
 * each submitted list rebinds all matching positions.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.main.entity.CartListBean

internal class ClassficationDiffCallback : DiffUtil.ItemCallback<CartListBean>() {
    override fun areItemsTheSame(oldItem: CartListBean, newItem: CartListBean): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: CartListBean, newItem: CartListBean): Boolean {
        return false
    }
}
