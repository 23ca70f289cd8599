/*
 * A RecyclerView that watches scrolling under a LinearLayoutManager and calls dispatchLoadMore
 * once the end of the list comes into view. The check runs on every onScrolled callback, but only
 * while the user drags or a fling settles. lastpostion moves the trigger point earlier.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreRecycle : RecyclerView {

    var mHasMore = true
    /**
     * Offset from the end: with 20 items and lastpostion 2, the trigger fires when the last
     * visible index is 17.
     */
    var lastpostion = 0
    var isAutoLoadMore=true
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val itemCount=layoutManager.itemCount
                    // An empty adapter never triggers loading.
                    if (itemCount<=0) {
                        return
                    }
                  // Load more once the last visible item, shifted by lastpostion, reaches the end while scrolling
                  if (itemCount==layoutManager.findLastVisibleItemPosition()+1+lastpostion) {
                      // Scrolls that happen while idle, such as those caused by layout changes, do
                      // not trigger loading.
                      if (scrollState==SCROLL_STATE_SETTLING||scrollState==SCROLL_STATE_DRAGGING) {
                          dispatchLoadMore()
                      }
                  }
                }
            }
        })
    }
    fun dispatchLoadMore() {

    }
}
