/*
 * Displays the UserAddress list passed to the constructor, binding each address into a
 * FreshLocationItemHomeBinding row. Each row shows one of three tag views chosen by the address
 * tag and a fourth view when the address is the default. Click handling is attached once per
 * holder and reads the address currently bound to it. Long-click handling is attached again on
 * every bind with that position's address. Reassigning useraddresses needs a RecyclerView notify
 * call before the rows reflect it.
 */
package com.lanlatro.eighteenfresh.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnLongClickLisener
import com.lanlatro.eighteenfresh.databinding.FreshLocationItemHomeBinding
import com.lanlatro.eighteenfresh.mine.entity.UserAddress

class UserAddreassAdapter2(
    var context: Context, var useraddresses: List<UserAddress>
) :
    RecyclerView.Adapter<UserAddreassAdapter2.UserAddreassViewHolder>() {

    /**
     * When a listener is null, the matching event is ignored.
     */
    var onClickLisener: OnClickLisener<UserAddress>? = null
    var onLongClickLisener: OnLongClickLisener<UserAddress>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserAddreassViewHolder {
        val viewDataBinding: FreshLocationItemHomeBinding = FreshLocationItemHomeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return UserAddreassViewHolder(viewDataBinding)
    }

    override fun getItemCount(): Int {
        return useraddresses.size
    }

    override fun onBindViewHolder(holder: UserAddreassViewHolder, position: Int) {
        val userAddress = useraddresses[position]
        holder.bind(userAddress)
        // Tags "1", "2" and "3" show only tag1, tag2 or tag3 respectively, and any other value,
        // including null, hides all three. Every branch sets all three views, because a reused
        // holder would otherwise keep the visibility left by a previous row.
        when (userAddress?.tag) {
            "1" -> {
                holder.tag1.visibility=View.VISIBLE
                holder.tag2.visibility=View.GONE
                holder.tag3.visibility=View.GONE
            }
            "2" -> {

                holder.tag1.visibility=View.GONE
                holder.tag2.visibility=View.VISIBLE
                holder.tag3.visibility=View.GONE
            }
            "3" -> {

                holder.tag1.visibility=View.GONE
                holder.tag2.visibility=View.GONE
                holder.tag3.visibility=View.VISIBLE
            }
            else -> {

                holder.tag1.visibility=View.GONE
                holder.tag2.visibility=View.GONE
                holder.tag3.visibility=View.GONE
            }
        }


        // Only an isDefault of 1 shows tag4. This is reset on each bind for the same reuse reason.
        if (userAddress.isDefault == 1) {

            holder.tag4.visibility=View.VISIBLE
        }else{
            holder.tag4.visibility=View.GONE
        }

        holder.itemView.setOnLongClickListener{
            // The lambda captures this bind's address, so a recycled row reports its current item.
            // Returning true consumes the long press.
            onLongClickLisener?.onLongClickLisener(userAddress)
            true
        }


    }

    inner class UserAddreassViewHolder(val binding: FreshLocationItemHomeBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * These are assigned once in init from the binding so onBindViewHolder can toggle them
         * directly.
         */
        lateinit var tag1: View
        lateinit var tag2: View
        lateinit var tag3: View
        lateinit var tag4: View

        init {
            binding.onItemClickLisener = View.OnClickListener {
                // Reads the address at click time rather than at creation time, so it follows the
                // latest bind(). Nothing happens if no address is bound yet.
                binding.userAddress?.let { address ->
                    onClickLisener?.onClickLisener(address)
                }
            }

            tag1=binding.tag1
            tag2=binding.tag2
            tag3=binding.tag3
            tag4=binding.tag4
        }

        fun bind(userAddress2: UserAddress) {
            binding.userAddress = userAddress2
            // Applies the new address right away instead of on the next frame, so the row does not
            // briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }

}
