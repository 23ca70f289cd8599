/*
 * Shows a list of CartListBean items in a RecyclerView, one data-bound row per item. Lists passed
 * to submitList are diffed through CartUnUsedListAdapterCallback, then each row is inflated once
 * and rebound to whatever item sits at its position.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.databinding.CartMainDisableItemBinding
import com.lanlatro.eighteenfresh.main.entity.CartListBean

class CartUnUsedListAdapter : ListAdapter<CartListBean, CartUnUsedListAdapter.CartUnUsedListAdapterHolder>(
    CartUnUsedListAdapterCallback()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartUnUsedListAdapterHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Parent only supplies layout params here; RecyclerView attaches the row view itself.
        val binding = CartMainDisableItemBinding.inflate(layoutInflater, parent, false)
        return CartUnUsedListAdapterHolder(binding)
    }

    override fun onBindViewHolder(holder: CartUnUsedListAdapterHolder, position: Int) {
        val repository = getItem(position)
        holder.bind(repository)
    }

    inner class CartUnUsedListAdapterHolder(private val binding: CartMainDisableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(cartBean2: CartListBean) {
            binding.cartBean = cartBean2
            // Applies the new bean at once, so a recycled row shows this item's values before
            // layout, not the previous item's.
            binding.executePendingBindings()
        }

    }
}
