/*
 * Shows a list of GoodsInfoListVo as data-bound rows: each row's binding is inflated once and
 * given the item at its position on every bind.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.databinding.FreshInvalidateGoodsItemBinding
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo

/**
 * mListVo is a var, but assigning a new list does not notify the adapter; the caller has to call a
 * notify method afterwards.
 */
class InvaliateViewPagerAdapter(var mListVo: List<GoodsInfoListVo> ) :
    RecyclerView.Adapter<InvaliateViewPagerAdapter.InvaliateViewHolder>() {
    inner class InvaliateViewHolder(private val binding: FreshInvalidateGoodsItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(goodsInfoListVo: GoodsInfoListVo) {
            binding.goodsInfoListVo = goodsInfoListVo
            // This applies the binding now rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvaliateViewHolder {
        val binding = FreshInvalidateGoodsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return InvaliateViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mListVo.size
    }

    override fun onBindViewHolder(holder: InvaliateViewHolder, position: Int) {
        holder.bind(mListVo.get(position))
    }
}
