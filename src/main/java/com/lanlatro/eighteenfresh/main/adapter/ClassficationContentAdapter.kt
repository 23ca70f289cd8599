/*
 * Shows product entries from a ListAdapter, which diffs submitted lists with
 * ClassficationContentDiffCallback. Each holder data-binds its entity and rebuilds a row of tag
 * views from the entity's comma-separated tag string. Click listeners are attached once per holder
 * and report the bound entity to an optional OnItemClickLiener, passing the product image view for
 * two of the three kinds of click. If no listener is set, clicks do nothing.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnLoadMoreLisener
import com.lanlatro.eighteenfresh.databinding.ClassficationContentItemBinding
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity

class ClassficationContentAdapter() :
    ListAdapter<ClassficationContentEntity, ClassficationContentAdapter.ClassficationContentEntityHolder>
        (ClassficationContentDiffCallback()) {
    var onLoadMoreLisener: OnLoadMoreLisener? = null


    override fun getItemViewType(position: Int): Int {
        if (position == currentList.size - 1) {
            return super.getItemViewType(position)
        }
        return super.getItemViewType(position)
    }

    /**
     * This is read at click time, so setting it after holders exist still takes effect.
     */
    var onItemClickLiener: OnItemClickLiener? = null


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ClassficationContentEntityHolder {
        val binding: ClassficationContentItemBinding =
            ClassficationContentItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return ClassficationContentEntityHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassficationContentEntityHolder, position: Int) {
        val entity = getItem(position)
        holder.bind(entity)
    }

    inner class ClassficationContentEntityHolder(val binding: ClassficationContentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contentEntity: ClassficationContentEntity) {
            binding.contentEntity = contentEntity
            // Applies the bound values at once so a recycled row does not briefly show the
            // previous entity.
            binding.executePendingBindings()
            // A tag of "fresh,sale" gives two views, "fresh" and "sale". Pieces are not trimmed,
            // so a space after a comma stays in the text.
            val tagtexts = contentEntity.tag.split(",")
            // Holders are reused, so the tags of the previously bound entity are removed before
            // the new ones are added.
            binding.tags.removeAllViews()
            for (t in tagtexts) {
                val item = LayoutInflater.from(binding.tags.context)
                    .inflate(R.layout.fresh_goods_tagitem, null, false) as TextView
                item.text = t
                binding.tags.addView(item)
                // The params are read only after addView because the view was inflated without a
                // parent and gets its layout params from the container. The 10 px right margin
                // spaces the tags apart.
                val layoutParams = item.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, 0, 10, 0)
                item.layoutParams = layoutParams
            }
        }

        /**
         * Listeners are set once per holder and read binding.contentEntity when clicked, so they
         * act on the entity bound last. They rely on bind having run before any click because of
         * the !!.
         */
        init {

            binding.setClickplus(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onItemClickLiener?.onitemClickplusClickLisener(binding.contentEntity!!,
                        binding.imageview)
                }

            })
            binding.setImageclick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onItemClickLiener?.onitemImageclickClickLisener(binding.contentEntity!!)
                }

            })
            binding.setOnitemclick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onItemClickLiener?.onitemClickLisener(binding.contentEntity!!,
                        binding.imageview)
                }

            })
            // Assigning the flags replaces all paint flags, so anti-aliasing is listed alongside
            // strike-through.
            binding.huaxianprice.paint.flags = Paint.ANTI_ALIAS_FLAG or
                    Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    interface OnItemClickLiener {
        fun onitemClickLisener(
            classfication: ClassficationContentEntity,
            imageview: ImageView,
        )

        fun onitemClickplusClickLisener(classfication: ClassficationContentEntity,
                                        imageView: ImageView)
        fun onitemImageclickClickLisener(classfication: ClassficationContentEntity)
    }


}
