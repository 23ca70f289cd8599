/*
 * DiffUtil callback that pairs addresses by addressId.
 */
package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil

import com.lanlatro.eighteenfresh.entitys.UserShopAddress

/**
 * Same address when the address ids match; rows are always rebound, since the entity has no
 * equals of its own.
 */
internal class UserShopAddressDiffCallback : DiffUtil.ItemCallback<UserShopAddress>() {
    override fun areItemsTheSame(oldItem: UserShopAddress, newItem: UserShopAddress): Boolean {
        return oldItem.addressId == newItem.addressId
    }

    override fun areContentsTheSame(oldItem: UserShopAddress, newItem: UserShopAddress): Boolean {
        // Example: a resubmitted list that drops one of three addresses gives one removal and two
        // change updates.
        return false
    }
}
