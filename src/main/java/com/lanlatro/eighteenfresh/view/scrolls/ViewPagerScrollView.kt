package com.lanlatro.eighteenfresh.view.scrolls

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

/**
 * Adds no behaviour yet and only forwards the three standard view constructors to
 * NestedScrollView.
 */
class ViewPagerScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
