package com.lanlatro.eighteenfresh.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.amap.api.services.core.PoiItem

/**
 * Both callbacks return false, so DiffUtil pairs no old item with a new one and every list update
 * is sent as removals plus insertions, with no moves or in-place changes.
 */
internal class MapGeoAdapterCallback : DiffUtil.ItemCallback<PoiItem>() {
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
    override fun areItemsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
        // A constant false means areContentsTheSame is never reached for this type.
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
    override fun areContentsTheSame(oldItem: PoiItem, newItem: PoiItem): Boolean {
        // Reached only if areItemsTheSame returns true, which it never does here.
        return false
    }
}
