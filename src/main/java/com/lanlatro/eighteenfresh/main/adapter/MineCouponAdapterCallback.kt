package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity

/**
 * Both methods return false, so DiffUtil matches no coupon across lists, and each submitted list
 * is sent as a full removal and reinsertion of rows.
 */
internal class MineCouponAdapterCallback : DiffUtil.ItemCallback<CouponEntity>() {
    /**
     * Called to check whether two objects represent the same item.
     *
     *
     * For example, if your items have unique ids, this method should check their id equality.
     *
     *
     * Note: `null` items in the list are assumed to be the same as another `null`
     * item and are assumed to not be the same as a non-`null` item. This callback will
     * not be invoked for either of those cases.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     *
     * @see .areContentsTheSame
     */
    override fun areItemsTheSame(oldItem: CouponEntity, newItem: CouponEntity): Boolean {
        // A constant false means two lists holding equal coupons still produce removals and
        // insertions for every row.
        return false
    }

    /**
     * Called to check whether two items have the same data.
     *
     *
     * This information is used to detect if the contents of an item have changed.
     *
     *
     * This method to check equality instead of [Object.equals][Object.equals]
     * so that you can change its behavior depending on your UI.
     *
     *
     * For example, if you are using DiffUtil with a [android.support.v7.widget.RecyclerView.Adapter RecyclerView.Adapter], you should
     * return whether the items' visual representations are the same.
     *
     *
     * This method is called only if [.areItemsTheSame] returns
     * `true` for these items.
     *
     *
     * Note: `null` items in the list are assumed to be the same as another `null`
     * item and are assumed to not be the same as a non-`null` item. This callback will
     * not be invoked for either of those cases.
     *
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the contents of the items are the same or false if they are different.
     *
     * @see .areItemsTheSame
     */
    override fun areContentsTheSame(oldItem: CouponEntity, newItem: CouponEntity): Boolean {
        // Reached only if areItemsTheSame returns true, which it never does here.
        return false
    }
}
