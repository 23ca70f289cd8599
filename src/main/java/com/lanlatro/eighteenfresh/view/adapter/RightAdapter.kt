/*
 * Shows OrderScheduledTimeShortVo entries as data-bound rows with one selected, working like the
 * left list but keeping the whole selected entry and matching it by valuex. A click notifies
 * onItemClickLisener, stores the entry and rebinds all rows. Unlike the left list, binding row 0
 * while nothing is selected stores that entry, so selectitem is set without any click.
 */
package com.lanlatro.eighteenfresh.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnItemClickLisener
import com.lanlatro.eighteenfresh.databinding.FreshSelecttimeRightItemBinding
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeShortVo

class RightAdapter : ListAdapter<OrderScheduledTimeShortVo, RightAdapter.RightAdapterViewHolder>(RightListAdapterCallback()) {

    var onItemClickLisener: OnItemClickLisener<OrderScheduledTimeShortVo>? = null
    /**
     * Selected entry; only its valuex is compared, so other entries with the same valuex are
     * highlighted too.
     */
    var selectitem :OrderScheduledTimeShortVo?=null

    inner class RightAdapterViewHolder(val leftItemBinding: FreshSelecttimeRightItemBinding) : RecyclerView.ViewHolder(leftItemBinding.root) {
        fun bind(orderScheduled2: OrderScheduledTimeShortVo) {
            leftItemBinding.orderScheduled = orderScheduled2
            leftItemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RightAdapter.RightAdapterViewHolder {
        return RightAdapterViewHolder(
            FreshSelecttimeRightItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RightAdapter.RightAdapterViewHolder, position: Int) {
        val item = getItem(position);
        holder.bind(item)
        // Notify first, then store the entry, then rebind all rows so exactly the matching rows
        // get the select style.
        holder.itemView.setOnClickListener {
            onItemClickLisener?.onItemClickLisener(getItem(position),position)
            selectitem = getItem(position)
            notifyDataSetChanged()
        }
        // With nothing selected yet, the first entry becomes the selection
        if(selectitem==null && position ==0){
            holder.leftItemBinding.itemtext.setTextAppearance(R.style.SeLectTimeRight_select)
            // Binding has a side effect here: once row 0 is bound, later binds take the valuex
            // branch.
            selectitem = getItem(position)
        }else if (selectitem != null && selectitem?.valuex.equals(getItem(position).valuex)) {
            holder.leftItemBinding.itemtext.setTextAppearance(R.style.SeLectTimeRight_select)
        } else {
            // Resets the style that a recycled view may still carry from a selected row.
            holder.leftItemBinding.itemtext.setTextAppearance(R.style.SeLectTimeRight_Unselect)
        }

    }

}
