/*
 * Shows ClassficationItemHeadEntity headers in a RecyclerView with one marked selected. Selection
 * is kept in each entity's isSelect flag plus selectitemPositon; a tap or setSelectStatus clears
 * every flag in currentList, sets one, and redraws all rows. bind turns isSelect into border
 * width, title state and triangle visibility.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.databinding.ClassficationHeadItemBinding
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.viewmodels.ClassificationViewModel

class ClassficationAdapter(var viewModel: ClassificationViewModel) :
    ListAdapter<ClassficationItemHeadEntity, ClassficationAdapter.ClassficationItemTitleHold>(
        ClassficationDiffCallback()
    ) {
    /**
     * Index of the selected row; starts at 0 although no flag is set until setSelectStatus or a
     * tap runs.
     */
    var selectitemPositon = 0

    //清除选中状态
    fun clearSelectStatus() {
        for (entity in currentList) {
            entity.isSelect = false
        }
    }

    //设置选中的条目
    fun setSelectStatus(position: Int) {
        clearSelectStatus()
        selectitemPositon = position
        // Position must lie inside currentList or this throws; with 3 headers only 0 to 2 work.
        currentList[position].isSelect = true
        // Redraws every row, so both the previously selected row and the new one pick up their
        // changed flags.
        notifyDataSetChanged()
    }

    inner class ClassficationItemTitleHold(val binding: ClassficationHeadItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(classfication: ClassficationItemHeadEntity, position: Int) {
            binding.setClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // All flags are cleared before the listener runs, so it receives this entity
                    // with isSelect still false; the flag is set only after the call.
                    for (entity in currentList) {
                        entity.isSelect = false
                    }
                    if (onItemClickLiener != null) {
                        onItemClickLiener.onitemClickLisener(binding.titleBean!!, position!!)
                    }
                    binding.titleBean?.isSelect = true
                    selectitemPositon = position
                    notifyDataSetChanged()
                }

            })
            binding.titleBean = classfication
            binding.titleBean?.apply {
                // Both branches are needed because holders are reused: a recycled row that was
                // selected must be reset to border width 0.
                if (isSelect) binding.image.borderWidth = 6 else binding.image.borderWidth = 0
                binding.title.isSelected = isSelect
                if (isSelect) {
                    // The triangle stays INVISIBLE rather than GONE, so the row keeps the same
                    // height whether selected or not.
                    binding.trangleup.visibility = View.VISIBLE
                } else {
                    binding.trangleup.visibility = View.INVISIBLE
                }
            }
            binding.executePendingBindings()
        }
    }


    lateinit var onItemClickLiener: OnItemClickLiener

    interface OnItemClickLiener {
        fun onitemClickLisener(classfication: ClassficationItemHeadEntity, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassficationItemTitleHold {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ClassficationHeadItemBinding.inflate(layoutInflater, parent, false)
        return ClassficationItemTitleHold(binding)
    }

    override fun onBindViewHolder(holder: ClassficationItemTitleHold, position: Int) {
        val repository = getItem(position)
        holder.bind(repository, position)
    }

}
