/*
 * Shows a fixed list of user addresses in a RecyclerView, one data-bound location item per row.
 * onCreateViewHolder inflates the binding. onBindViewHolder pushes the address into that binding
 * and sets the three tag badges from the address tag and the default badge from isDefault. When
 * type is 1, it also hides the next arrow. Clicks and long clicks reach the optional
 * onClickLisener and onLongClickLisener, which do nothing while null.
 */
package com.lanlatro.eighteenfresh.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnLongClickLisener
import com.lanlatro.eighteenfresh.databinding.FreshLocationItemBinding
import com.lanlatro.eighteenfresh.mine.entity.UserAddress

/**
 * @param type 0(可操作) 1 (只作显示)
 */
class UserAddreassAdapter3(var context: Context, var useraddresses: List<UserAddress>, var type: Int) :
    RecyclerView.Adapter<UserAddreassAdapter3.UserAddreassViewHolder>() {

    var onClickLisener: OnClickLisener<UserAddress>? = null
    var onLongClickLisener: OnLongClickLisener<UserAddress>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAddreassViewHolder {
        val descbinding = FreshLocationItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return UserAddreassViewHolder(descbinding)
    }

    /**
     * Read on each call, so a change to useraddresses shows only after the adapter is notified.
     */
    override fun getItemCount(): Int = useraddresses.size

    override fun onBindViewHolder(holder: UserAddreassViewHolder, position: Int) {
        val userAddress = useraddresses[position]
        // Type 1 (display only) hides the next arrow; for other types this method leaves next
        // untouched.
        if (type == 1) {
            holder.next.visibility = View.GONE
        }
        holder.bind(userAddress!!)
        // At most one of tag1 to tag3 shows. Tag "2" shows only tag2, and any value other than
        // "1", "2" or "3" hides all three.
        when (userAddress.tag) {
            "1"  -> {
                holder.tag1.visibility = View.VISIBLE
                holder.tag2.visibility = View.GONE
                holder.tag3.visibility = View.GONE
            }
            "2" -> {
                holder.tag1.visibility = View.GONE
                holder.tag2.visibility = View.VISIBLE
                holder.tag3.visibility = View.GONE
            }
            "3" -> {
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
        if (userAddress.isDefault == 1) {
            holder.tag4.visibility = View.VISIBLE
        } else {
            holder.tag4.visibility = View.GONE
        }
        // Set again on every bind so the lambda captures this row's address; returning true
        // consumes the long press.
        holder.itemView.setOnLongClickListener {
            onLongClickLisener?.onLongClickLisener(userAddress)
            true
        }
    }

    inner class UserAddreassViewHolder(val binding: FreshLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder and reads binding.userAddress at click time, so a recycled
            // holder reports the address it was bound to last.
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
        lateinit var tag4: View
        lateinit var next: View

        /**
         * Runs after the lateinit declarations above and fills them before any onBindViewHolder
         * call reads them.
         */
        init {
            tag1 = binding.tag1
            tag2 = binding.tag2
            tag3 = binding.tag3
            tag4 = binding.tag4
            next = binding.next
        }
    }
}
