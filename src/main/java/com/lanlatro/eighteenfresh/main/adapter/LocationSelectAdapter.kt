/*
 * Lists UserShopAddress entries through data binding and reports a tapped address through
 * onClickLisener. Each bind installs a new click handler that captures that row's item, so a
 * recycled holder reports its current address. While onClickLisener is null, taps do nothing.
 * ListAdapter diffs submitted lists with UserShopAddressDiffCallback.
 */
package com.lanlatro.eighteenfresh.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.databinding.CartlocationSelectItemBinding
import com.lanlatro.eighteenfresh.entitys.UserShopAddress

class LocationSelectAdapter :
    ListAdapter<UserShopAddress, LocationSelectAdapter.UserShopAddressItemTitleHolder>(
        UserShopAddressDiffCallback()
    ) {
    /**
     * This property is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickLiener: OnItemClickLiener

    interface OnItemClickLiener {
        fun onitemClickLisener(classfication: UserShopAddress?, position: Int)
    }

    var onClickLisener: OnClickLisener<UserShopAddress?>? = null

    inner class UserShopAddressItemTitleHolder(private val binding: CartlocationSelectItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: UserShopAddress, position: Int) {
            // The handler and usershop are applied together by the executePendingBindings call
            // below.
            binding.onitemclick = View.OnClickListener { view ->
                if (onClickLisener != null) {
                    onClickLisener!!.onClickLisener(item)
                }
            }
            binding.usershop = item
            binding.executePendingBindings()
        }
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): UserShopAddressItemTitleHolder {
        val binding = CartlocationSelectItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserShopAddressItemTitleHolder(binding)
    }

    override fun onBindViewHolder(@NonNull holder: UserShopAddressItemTitleHolder, position: Int) {
        // getItem reads from the list last passed to submitList.
        val userShopAddress = getItem(position)
        holder.bind(userShopAddress, position)
    }

}
