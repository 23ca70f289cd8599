/*
 * Item click callback receiving the non-null item and its list position.
 */
package com.lanlatro.eighteenfresh.base.interfaces

interface OnItemClickLisener<T> {
    fun onItemClickLisener(t: T, position: Int)
}
