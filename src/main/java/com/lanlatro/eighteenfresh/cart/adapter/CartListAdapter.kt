/*
 * Shows cart entries as data-bound rows through a ListAdapter whose diff callback treats every
 * pair as the same item with changed contents. Each bind first writes the adapter's isvip flag
 * into the CartListBean and then hands the bean to the layout. The row at the last position hides
 * its divider line.
 */
package com.lanlatro.eighteenfresh.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.databinding.CartCartlistItemBinding
import com.lanlatro.eighteenfresh.main.entity.CartListBean

class CartListAdapter(val isvip:Boolean) : ListAdapter<CartListBean, CartListAdapter.CartListItemTitleHolder>(ClassficationDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartListItemTitleHolder {
        val holderView: CartListItemTitleHolder
        val layoutInfater = LayoutInflater.from(parent.context)
        val binding =  CartCartlistItemBinding.inflate(layoutInfater, parent, false)
        holderView = CartListItemTitleHolder(binding)
        return holderView
    }

    override fun onBindViewHolder(holder: CartListItemTitleHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current)
        // currentList.size - 1 is the last index, for example 4 for five items, so only the final
        // row loses its line.
        if (position == currentList.size - 1) {
            holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        }
    }

    inner class CartListItemTitleHolder(private val binding: CartCartlistItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cartgoods1: CartListBean) {
            // The bean is changed in place, so the layout's expressions can read isusevip from the
            // same object they display.
            cartgoods1.isusevip = isvip
            binding.cartgoods = cartgoods1
            binding.executePendingBindings()
        }
    }

    interface OnItemClickLiener {
        fun onitemClickLisener(classfication: CartListBean?)
    }

}
