/*
 * Shows ClassficationItemHeadEntity headers with ClassficationHeadItem2Binding rows, diffed by
 * ClassficationDiffCallback2. Selection uses the entities' isSelect flags and selectitemPositon: a
 * tap or setSelectStatus clears all flags in currentList, sets one and redraws every row. A
 * selected row is marked only by its image border, and taps are reported to onItemClickLiener.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.databinding.ClassficationHeadItem2Binding
import com.lanlatro.eighteenfresh.main.entity.ClassficationItemHeadEntity
import com.lanlatro.eighteenfresh.main.viewmodels.ClassificationViewModel

class ClassficationAdapter2(var viewModel: ClassificationViewModel) :
    ListAdapter<ClassficationItemHeadEntity, ClassficationAdapter2.ClassficationItemTitleHold>(
        ClassficationDiffCallback2()
    ) {


    /**
     * Index of the selected row; 0 until setSelectStatus or a tap changes it, even if no entity is
     * flagged yet.
     */
    var selectitemPositon = 0

    //清除选中状态
    fun clearSelectStatus() {
        for (entity in currentList) {
            entity.isSelect = false
        }
    }

    //设置选中的条目
    fun  setSelectStatus( position: Int) {
        clearSelectStatus()
        selectitemPositon = position
        // Throws if position is outside currentList; with 4 headers only 0 to 3 are valid.
        currentList[position].isSelect = true
        notifyDataSetChanged()
    }

    inner  class ClassficationItemTitleHold(val binding:  ClassficationHeadItem2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(classfication: ClassficationItemHeadEntity, position: Int) {
            binding.setClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Flags are cleared first and the listener is called before this row's flag is
                    // set, so it sees isSelect false for the tapped entity.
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
                // Both widths are set because holders are reused; a recycled selected row must go
                // back to 0.
                if (isSelect) binding.image.borderWidth=6  else binding.image.borderWidth=0
            }
            binding.executePendingBindings()
        }
    }


    /**
     * Typed as ClassficationAdapter.OnItemClickLiener, so one listener implementation can be
     * assigned to both adapters.
     */
    lateinit var onItemClickLiener: ClassficationAdapter.OnItemClickLiener

    interface OnItemClickLiener {
        fun onitemClickLisener(  classfication: ClassficationItemHeadEntity, position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassficationItemTitleHold {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ClassficationHeadItem2Binding.inflate(layoutInflater, parent, false)
        return ClassficationItemTitleHold(binding)
    }

    override fun onBindViewHolder(holder: ClassficationItemTitleHold, position: Int) {
        val repository = getItem(position)
        holder.bind(repository,position)
    }

}
