/*
 * Custom view that draws a centred row of dots, one per pager page, with the current page's dot in
 * the theme colour and the rest gray. setUpWithViewPager reads the page count and current page
 * once, registers a page-change callback that moves the filled dot, and asks for a new measure and
 * draw. onMeasure and onDraw both work out the row's width from count, radius and space.
 */
package com.lanlatro.eighteenfresh.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.lanlatro.eighteenfresh.R

/**
 * A row of dots, one per page of a ViewPager2, with the current page's dot filled.
 */
class CircleIndicatorView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val density = resources.displayMetrics.density
    /**
     * Radius and gap are 3 dp and 6 dp in pixels; at density 2 they are 6 and 12 px.
     */
    private val radius = 3 * density
    private val space = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.theme_01)
    private val normalColor = ContextCompat.getColor(context, R.color.gray_cc)
    private var count = 0
    private var selected = 0

    /**
     * Takes the page count from the pager's adapter, which must be set first, and follows its
     * page changes.
     */
    fun setUpWithViewPager(viewPager: ViewPager2) {
        // A pager without an adapter gives count 0, which measures the row as zero wide and draws
        // nothing. Later changes to the adapter's item count are not read.
        count = viewPager.adapter?.itemCount ?: 0
        selected = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selected = position
                invalidate()
            }
        })
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example at density 2 with 4 pages: 4 * 12 + 3 * 12 = 84 px of dots plus padding, and a
        // height of 12 px plus padding.
        val width = if (count > 0) (count * 2 * radius + (count - 1) * space).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val total = count * 2 * radius + (count - 1) * space
        // Starts at the first dot's centre, with the row centred in the view's width; in the 84 px
        // example on a 100 px view, the first centre is at 14.
        var cx = (width - total) / 2 + radius
        val cy = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) selectedColor else normalColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + space
        }
    }
}
