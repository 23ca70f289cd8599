/*
 * Lists the right-hand category titles from a mutable list and keeps one of them marked by isSelct
 * after each click. A click first reports the title and its position to onItemClickLiener. It then
 * moves the selection to that title and redraws the whole list.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.databinding.ClassficationRighttitleItemBinding
import com.lanlatro.eighteenfresh.main.entity.ClassficationRightTilesEntity
import com.lanlatro.eighteenfresh.main.viewmodels.ClassificationViewModel

class ClassficationRightTitleAdapter(
    list: List<ClassficationRightTilesEntity>,
    var viewModel: ClassificationViewModel,
) : RecyclerView.Adapter<ClassficationRightTitleAdapter.ClassficationItemTitleHold>() {
    var list = list as MutableList<ClassficationRightTilesEntity>
    /**
     * This must be assigned before any title is clicked, because it is lateinit.
     */
    lateinit var onItemClickLiener: OnItemClickLiener

    interface OnItemClickLiener {
        fun onitemClickLisener(
            rightTiles: ClassficationRightTilesEntity,
            position: Int,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ClassficationItemTitleHold {
        val binding = ClassficationRighttitleItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ClassficationItemTitleHold(binding)
    }

    override fun onBindViewHolder(holder: ClassficationItemTitleHold, position: Int) {
        val entity = list.get(position)
        holder.bind(entity, position)
        // The row and its title both mirror the entity's flag, so either can drive a
        // selected-state style.
        holder.itemView.isSelected = entity.isSelct
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ClassficationItemTitleHold(private val binding: ClassficationRighttitleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(classfication: ClassficationRightTilesEntity, position: Int) {
            binding.title.isSelected = classfication.isSelct
            binding.titleBean = classfication
            binding.executePendingBindings()
            binding.clickListener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The position is the one captured when this row was last bound.
                    onItemClickLiener?.onitemClickLisener(classfication, position)
                    // With three titles and a click on index 2, all three flags are cleared and
                    // then only index 2 is set, leaving one title selected.
                    for (i in (0..list.size - 1)) {
                        list[i].isSelct = false
                    }
                    classfication.isSelct = true
                    // Rebinds every row, because the position of the previously selected title is
                    // not tracked.
                    notifyDataSetChanged()
                }
            }
        }

    }
}
