/*
 * Hands scrolling back and forth between this view and the list of the visible page. Before the
 * list scrolls, an upward drag is spent on this view until the view reaches its end. A forward
 * fling is remembered and, once this view reaches its end, passed to the list given to
 * setCurrentRecycleView.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * A scroll view holding a header above a pager of lists: an upward scroll first moves the header
 * out, and a fling that reaches the end of this view goes on in the current page's list.
 */
class NestedScrollView2 : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var currentRecycleView: RecyclerView? = null
    private var pendingFlingVelocity = 0

    /**
     * The list of the page now shown, which receives the rest of a fling.
     */
    fun setCurrentRecycleView(recyclerView: RecyclerView) {
        currentRecycleView = recyclerView
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // While the header is still on screen, an upward scroll of the inner list moves this view.
        if (dy > 0 && canScrollVertically(1)) {
            val before = scrollY
            scrollBy(0, dy)
            // scrollBy stops at the end, so only the distance actually moved is reported, and the
            // list scrolls the rest. With 30 px of header left and a dy of 50, 30 is consumed and
            // the list moves 20.
            consumed[1] = scrollY - before
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        // Only forward flings are kept; a backward fling clears any fling that is pending.
        pendingFlingVelocity = if (velocityY > 0) velocityY else 0
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (pendingFlingVelocity > 0 && !canScrollVertically(1)) {
            currentRecycleView?.fling(0, pendingFlingVelocity / 2) // about what is left of the fling
            // The value is cleared so the hand-over happens once per fling, even when no list has
            // been set.
            pendingFlingVelocity = 0
        }
    }
}
