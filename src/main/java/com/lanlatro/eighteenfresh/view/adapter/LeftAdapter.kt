/*
 * Shows OrderScheduledTimeVo entries as data-bound rows and highlights one of them, tracked by its
 * title in selectitem. A click passes the entry and its position to onItemClickLisener, stores the
 * title and rebinds every row, so each row works out its own style again. Until the first click,
 * row 0 is drawn as selected while selectitem stays null. Lists arrive through ListAdapter and are
 * diffed with LeftListAdapterCallback.
 */
package com.lanlatro.eighteenfresh.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnItemClickLisener
import com.lanlatro.eighteenfresh.databinding.FreshSelecttimeLeftItemBinding
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo

class LeftAdapter : ListAdapter<OrderScheduledTimeVo, LeftAdapter.LeftAdapterViewHolder>(LeftListAdapterCallback()) {
    var onItemClickLisener: OnItemClickLisener<OrderScheduledTimeVo>? = null
    /**
     * Title of the selected entry, or null before any click; since matching is by title, two
     * entries sharing a title are both highlighted.
     */
    var selectitem: String? = null
    inner class LeftAdapterViewHolder(val leftItemBinding: FreshSelecttimeLeftItemBinding) : RecyclerView.ViewHolder(leftItemBinding.root) {
        /**
         * Runs pending bindings at once, so the row shows this entry now rather than on a later
         * frame.
         */
        fun bind(orderScheduledTimeVo2: OrderScheduledTimeVo) {
            leftItemBinding.orderScheduledTimeVo = orderScheduledTimeVo2
            leftItemBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftAdapter.LeftAdapterViewHolder {
        return LeftAdapterViewHolder(
            FreshSelecttimeLeftItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LeftAdapter.LeftAdapterViewHolder, position: Int) {
        val item = getItem(position);
        holder.bind(item)
        // The callback is told first, then the title is stored, then every row is rebound so the
        // old highlight is cleared.
        holder.itemView.setOnClickListener {
            onItemClickLisener?.onItemClickLisener(getItem(position),position)
            selectitem = getItem(position).title
            notifyDataSetChanged()
        }
        // With nothing selected yet, the first entry is shown as selected
        if(selectitem==null && position ==0){
            holder.leftItemBinding.itemtext.setTextAppearance(R.style.SeLectTimeLeft_select)
            holder.leftItemBinding.itemtext.setBackgroundColor( holder.itemView.context.getColor(R.color.white))
        }else if (selectitem != null && selectitem.equals(getItem(position).title)) {
            holder.leftItemBinding.itemtext.setTextAppearance(R.style.SeLectTimeLeft_select)
            holder.leftItemBinding.itemtext.setBackgroundColor( holder.itemView.context.getColor(R.color.white))
        } else {
            // This branch is needed because recycled row views keep the style and background of
            // the row they last showed.
            holder.leftItemBinding.itemtext.setTextAppearance(R.style.SeLectTimeLeft_Unselect)
            holder.leftItemBinding.itemtext.setBackgroundColor( holder.itemView.context.getColor(R.color.background_color))
        }

    }
}
