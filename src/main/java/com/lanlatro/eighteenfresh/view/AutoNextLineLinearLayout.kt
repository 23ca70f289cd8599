/*
 * Measures and places children in rows that wrap, where LinearLayout would use a single line.
 * onMeasure and onLayout walk the children in the same order with the same wrap test, so the rows
 * that onLayout builds match the size that onMeasure reported. GONE children take no room in
 * either pass.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A LinearLayout whose children run left to right and wrap onto a new line when the width is
 * used up; children keep LinearLayout.LayoutParams, and their margins count.
 */
open class AutoNextLineLinearLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With no width limit the row never wraps, so every child sits on one line.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var totalHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Each child is measured against the full width, with no width marked as used, so a
            // child can be as wide as a whole row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as LayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A row only breaks when it already holds something, so a child wider than the row
            // gets a row to itself and no empty row is left. Example: with 300 px free and
            // children 120, 120 and 120 px wide (margins included), the first row holds 240; the
            // third child would make 360, so it starts the second row.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                totalHeight += lineHeight
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            usedWidth = maxOf(usedWidth, lineWidth)
        }
        // The last row is still open after the loop, so its height is added here.
        totalHeight += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // maxRight is in this view's own coordinates, so x + w > maxRight is the same test as the
        // one in onMeasure, against the width minus both paddings.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as LayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
