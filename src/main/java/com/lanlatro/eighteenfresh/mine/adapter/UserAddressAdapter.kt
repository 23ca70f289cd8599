/*
 * Displays user addresses through a ListAdapter: callers hand in lists with submitList, and the
 * diff callback decides which rows update. The no-argument constructor uses
 * UserAddressAdapterCallback. Each bind pushes the address into the data-bound location item and
 * shows at most one of three tag badges, chosen from the address tag. Click and long-click events
 * go to the optional onClickLisener and onLongClickLisener, which are skipped while null.
 */
package com.lanlatro.eighteenfresh.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnLongClickLisener
import com.lanlatro.eighteenfresh.databinding.FreshLocationItemBinding
import com.lanlatro.eighteenfresh.mine.entity.UserAddress

class UserAddressAdapter(diffCallback: DiffUtil.ItemCallback<UserAddress>) : ListAdapter<UserAddress, UserAddressAdapter.UserAddressAdapterHolder>(diffCallback) {
    constructor() : this(UserAddressAdapterCallback())

    var onClickLisener: OnClickLisener<UserAddress>? = null
    var onLongClickLisener: OnLongClickLisener<UserAddress>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAddressAdapterHolder {
        val binding = FreshLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserAddressAdapterHolder(binding)
    }

    override fun onBindViewHolder(
        holder: UserAddressAdapterHolder,
        position: Int,
    ) {
        // Taken from the list last passed to submitList.
        val userAddress = getItem(position)
        holder.bind(userAddress)
        // Tag values start at "0" here. "0" shows only tag1, "2" shows only tag3, and any other
        // value hides all three.
        when (userAddress.tag) {
            "0" -> {
                holder.tag1.visibility = View.VISIBLE
                holder.tag2.visibility = View.GONE
                holder.tag3.visibility = View.GONE
            }
            "1" -> {
                holder.tag1.visibility = View.GONE
                holder.tag2.visibility = View.VISIBLE
                holder.tag3.visibility = View.GONE
            }
            "2" -> {
                holder.tag1.visibility = View.GONE
                holder.tag2.visibility = View.GONE
                holder.tag3.visibility = View.VISIBLE
            }
            else -> {
                holder.tag1.visibility = View.GONE
                holder.tag2.visibility = View.GONE
                holder.tag3.visibility = View.GONE
            }
        }
        // Replaced on each bind so it captures this row's address; returning true consumes the
        // long press.
        holder.itemView.setOnLongClickListener {
            onLongClickLisener?.onLongClickLisener(userAddress)
            true
        }
    }

    inner class UserAddressAdapterHolder(val binding: FreshLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Installed once per holder and looks up the bound address only when clicked, so it
            // follows rebinds. Before the first bind it does nothing.
            binding.onItemClickLisener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.userAddress?.let {
                        onClickLisener?.onClickLisener(it)
                    }
                }
            }
        }

        fun bind(userAddress: UserAddress) {
            binding.userAddress = userAddress
            binding.executePendingBindings()
        }

        lateinit var tag1: View
        lateinit var tag2: View
        lateinit var tag3: View

        /**
         * Fills the badge views from the binding right after construction, before any bind uses
         * them.
         */
        init {
            tag1 = binding.tag1
            tag2 = binding.tag2
            tag3 = binding.tag3
        }
    }
}
