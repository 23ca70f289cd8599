/*
 * Callback with no arguments, signalling that loading more should start.
 */
package com.lanlatro.eighteenfresh.base.interfaces

interface OnLoadMoreLisener {
    fun onStartLoadMore()
}
