/*
 * Long-click callback taking a non-null value of type T.
 */
package com.lanlatro.eighteenfresh.base.interfaces

interface OnLongClickLisener<T> {
    fun onLongClickLisener(t: T)
}
