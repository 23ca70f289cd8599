/*
 * Shows a row of category heads in a RecyclerView, with one data-bound item layout per row, and
 * passes a tap on any row to the optional onClickLisener with that row's entity. Items arrive
 * through ListAdapter.submitList and are compared by HomeMenuAdapterCallback. onBindViewHolder
 * binds the item and then widens the right margin of the last position only.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.databinding.HomeMenuItemLayoutBinding
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity

class HomeMenuAdapter :
    ListAdapter<ClassficationItemHeadEntity, HomeMenuAdapter.HomeMenuAdapterHolder>(HomeMenuAdapterCallback()) {

    /**
     * Read inside each click rather than at bind time, so setting or replacing it later affects
     * rows already on screen; while null, taps do nothing.
     */
    var onClickLisener: OnClickLisener<ClassficationItemHeadEntity>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuAdapterHolder {
        val binding = HomeMenuItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeMenuAdapterHolder(binding)

    }

    inner class HomeMenuAdapterHolder(private val binding: HomeMenuItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: ClassficationItemHeadEntity) {
            binding.homeMenuEntity = coupon
            // Applies the new entity now instead of on the next frame, so a recycled row never
            // shows the previous item's data.
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onClickLisener?.onClickLisener(coupon)
            }
        }
    }

    override fun onBindViewHolder(holder: HomeMenuAdapterHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        val lastpos = itemCount - 1
        if (position == lastpos) {// last item gets an extra right margin
            // The margin is in pixels and is set only when the layout params support margins; with
            // 5 items only position 4 gets 32.
            if (holder.itemView.layoutParams is MarginLayoutParams) {
                (holder.itemView.layoutParams as MarginLayoutParams).rightMargin = 32
                holder.itemView.requestLayout()
            }
        }
    }
}
