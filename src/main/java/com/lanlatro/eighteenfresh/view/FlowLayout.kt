/*
 * Turns a list of strings into TextView chips that the wrapping parent lays out, all with one
 * shared style. Every setter stores its value and restyles the chips already present, and setViews
 * styles each new chip with the current values. So the style setters and setViews may be called in
 * either order.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Wrapping rows of text chips built from a list of strings; a tap selects that chip alone and
 * reports its text and view. Sizes are given in sp (text) and dp (spacing, padding).
 */
class FlowLayout : AutoNextLineLinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Both methods are called on every tap: first with the chip's text, then with the chip itself.
     */
    interface OnItemClickListener {
        fun onItemClick(content: String?)
        fun onItemClick(textView: TextView?)
    }

    private var textSize = 14
    private var textColors: ColorStateList? = null
    /**
     * 0 means no background was set, and the chips keep their default background.
     */
    private var chipBackground = 0
    /**
     * This becomes each chip's right margin, and the vertical spacing becomes its bottom margin.
     * The parent counts margins when it wraps, so the last chip of a row carries this margin too.
     */
    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    private var textPaddingH = 0
    private var textPaddingV = 0

    fun setTextSize(size: Int) {
        textSize = size
        restyle()
    }

    fun setTextColor(color: Int) = setTextColor(ColorStateList.valueOf(color))

    fun setTextColor(colors: ColorStateList) {
        textColors = colors
        restyle()
    }

    /** Background of each chip, not of the layout. */
    override fun setBackgroundResource(resid: Int) {
        chipBackground = resid
        restyle()
    }

    fun setHorizontalSpacing(dp: Int) {
        horizontalSpacing = dp
        restyle()
    }

    fun setVerticalSpacing(dp: Int) {
        verticalSpacing = dp
        restyle()
    }

    fun setTextPaddingH(dp: Int) {
        textPaddingH = dp
        restyle()
    }

    fun setTextPaddingV(dp: Int) {
        textPaddingV = dp
        restyle()
    }

    fun setViews(list: List<String>, listener: OnItemClickListener?) {
        // The old chips are dropped, so a second call replaces the list.
        removeAllViews()
        for (content in list) {
            val chip = TextView(context)
            chip.text = content
            chip.setOnClickListener {
                // Selection is cleared on every child first, so at most one chip is selected.
                for (i in 0 until childCount) getChildAt(i).isSelected = false
                chip.isSelected = true
                listener?.onItemClick(content)
                listener?.onItemClick(chip)
            }
            addView(chip)
            // This must follow addView, because only then does the chip hold the
            // LinearLayout.LayoutParams that style casts and edits.
            style(chip)
        }
    }

    private fun restyle() {
        for (i in 0 until childCount) (getChildAt(i) as? TextView)?.let { style(it) }
    }

    private fun style(chip: TextView) {
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        textColors?.let { chip.setTextColor(it) }
        if (chipBackground != 0) chip.setBackgroundResource(chipBackground)
        chip.setPadding(dp(textPaddingH), dp(textPaddingV), dp(textPaddingH), dp(textPaddingV))
        val lp = chip.layoutParams as LayoutParams
        lp.setMargins(0, 0, dp(horizontalSpacing), dp(verticalSpacing))
        chip.layoutParams = lp
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, plus 0.5 gives 8 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
