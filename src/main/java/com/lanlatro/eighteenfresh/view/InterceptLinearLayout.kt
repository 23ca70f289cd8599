/*
 * Turns a short tap that a child received, but that hit no clickable view, into this layout's own
 * click. The down event records where the touch began and whether it can count as a tap. A move
 * past the touch slop drops it, and the up event then fires performClick.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * A LinearLayout whose own click also answers taps that land on a child which does not handle
 * clicks itself (for example the empty part of a list inside it), so the whole block acts as one
 * button while clickable children keep their own clicks and lists still scroll.
 */
class InterceptLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var tapCandidate = false

    /**
     * Called for the later events of a gesture only when a child took its down event; a tap then
     * becomes this layout's click.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Only a layout with a click listener, touched where no clickable view lies, can
                // take the tap.
                tapCandidate = hasOnClickListeners() && !clickableChildAt(this, ev.x, ev.y)
            }
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.x - downX) > touchSlop || Math.abs(ev.y - downY) > touchSlop) {
                tapCandidate = false
            }
            MotionEvent.ACTION_UP -> if (tapCandidate) {
                tapCandidate = false
                performClick()
                // Returning true takes over the rest of the gesture, so the child receives a
                // cancel in place of the up.
                return true
            }
            MotionEvent.ACTION_CANCEL -> tapCandidate = false
        }
        return false
    }

    private fun clickableChildAt(parent: ViewGroup, x: Float, y: Float): Boolean {
        // Children are checked from the last drawn (the topmost) downward, and nested groups are
        // searched too. Invisible and gone views are skipped.
        for (i in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            // This converts parent coordinates to child coordinates. A touch at x 50 in a parent
            // with no scroll, over a child whose left edge is 40, lands at x 10 inside the child.
            val cx = x + parent.scrollX - child.left
            val cy = y + parent.scrollY - child.top
            if (cx < 0 || cy < 0 || cx >= child.width || cy >= child.height) continue
            if (child.isClickable || child.isLongClickable) return true
            if (child is ViewGroup && clickableChildAt(child, cx, cy)) return true
        }
        return false
    }
}
