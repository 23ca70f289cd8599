/*
 * Shows each CartListBean of the submitted list in a row inflated from FreshSettleImgItemBinding,
 * handing the bean to the layout's cartBean variable; rows get no click handling.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.databinding.FreshSettleImgItemBinding
import com.lanlatro.eighteenfresh.main.entity.CartListBean

class SettleAdapter(
) : ListAdapter<@JvmSuppressWildcards CartListBean, SettleAdapter.SettleAdapterHolder>(
    SettleAdapterCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettleAdapterHolder {
        val dataBinding = FreshSettleImgItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettleAdapterHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: SettleAdapterHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SettleAdapterHolder(private val binding: FreshSettleImgItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(cartBean2: CartListBean) {
            binding.cartBean = cartBean2
            // Runs the pending binding right away so the row shows this bean before RecyclerView
            // lays it out, not on the next frame.
            binding.executePendingBindings()
        }
    }

}
