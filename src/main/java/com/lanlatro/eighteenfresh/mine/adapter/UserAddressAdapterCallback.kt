/*
 * Tells DiffUtil that no old and new address are ever the same item or have the same contents.
 * Each submitted list is therefore applied as removing every old row and inserting every new one.
 */
package com.lanlatro.eighteenfresh.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlatro.eighteenfresh.mine.entity.UserAddress

class UserAddressAdapterCallback : DiffUtil.ItemCallback<UserAddress>() {
    override fun areItemsTheSame(oldItem: UserAddress, newItem: UserAddress): Boolean {
        return false
    }

    override fun areContentsTheSame(
        oldItem: UserAddress,
        newItem: UserAddress,
    ): Boolean {
        return false
    }
}
