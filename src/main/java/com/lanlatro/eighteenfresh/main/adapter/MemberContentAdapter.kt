package com.lanlatro.eighteenfresh.main.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnLoadMoreLisener
import com.lanlatro.eighteenfresh.databinding.ClassficationContentItemBinding
import com.lanlatro.eighteenfresh.main.entity.ClassficationContentEntity

/**
 * The list is used by reference; after changing it, the caller must send the matching notify call,
 * because getItemCount and binding read it directly.
 */
class MemberContentAdapter(var mListVo: MutableList<ClassficationContentEntity>) :
    RecyclerView.Adapter<MemberContentAdapter.ClassficationContentEntityHolder>() {
    /**
     * Read when a click happens, not when the holder is created, so it can be set or replaced
     * after holders exist; while it is null, clicks do nothing.
     */
    var onItemClickLiener: OnItemClickLiener? = null
    var onLoadMoreLisener: OnLoadMoreLisener? = null

    /**
     * @return A view Type integer used to identify the layout for a particular item, or some internal optimizations.
     */
    override fun getItemViewType(position: Int): Int {
        // Both branches return the default, so every row has the same view type, including the
        // last one.
        if (position == mListVo.size - 1) {
            return super.getItemViewType(position)
        }
        return super.getItemViewType(position)
    }

    /**
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MemberContentAdapter.ClassficationContentEntityHolder {
        val dataBinding: ClassficationContentItemBinding =
            ClassficationContentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ClassficationContentEntityHolder(dataBinding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the contents of the [ViewHolder.itemView] to reflect the item at the given position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     *
     * Override [ ][.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(
            holder: MemberContentAdapter.ClassficationContentEntityHolder,
            position: Int
    ) {
        holder.bind(mListVo[position])
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return mListVo.size
    }

    /**
     * Listeners are attached once per holder and read contentEntity at click time, so a recycled
     * holder reports whatever item it was last bound to.
     */
    inner class ClassficationContentEntityHolder(private val binding: ClassficationContentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * 绑定数据
         */
        fun bind(classfication: ClassficationContentEntity) {
            // executePendingBindings applies the new item right away, so a recycled row never
            // shows the previous item's values for a frame.
            binding.contentEntity = classfication
            binding.executePendingBindings()
        }

        init {
            // The !! throws if a click arrives before the first bind; RecyclerView binds a holder
            // before showing it.
            binding.clickplus= View.OnClickListener {
                onItemClickLiener?.onitemClickplusClickLisener(binding.contentEntity!!, binding.imageview)
            }
            binding.imageclick = View.OnClickListener {
                onItemClickLiener?.onitemImageclickClickLisener(binding.contentEntity!!)
            }
            binding.onitemclick = View.OnClickListener {
                onItemClickLiener?.onitemClickLisener(binding.contentEntity!!, binding.imageview)
            }
            // Set once per holder, not in bind, because the flag belongs to this view's Paint and
            // survives recycling. Assigning the flags replaces any paint flags set earlier.
            binding.huaxianprice.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

    interface OnItemClickLiener {
        //条目点击的回调接口
        fun onitemClickLisener(classfication: ClassficationContentEntity, imageview: ImageView)

        //图片的点击回调接口
        fun onitemImageclickClickLisener(classfication: ClassficationContentEntity)
        //加号按钮点击
        fun onitemClickplusClickLisener(classfication: ClassficationContentEntity, imageView: ImageView)
    }

}
