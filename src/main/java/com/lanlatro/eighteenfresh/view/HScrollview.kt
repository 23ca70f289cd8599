/*
 * A HorizontalScrollView that forwards all four constructors and makes one extra scroll
 * measurement public.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HScrollview : HorizontalScrollView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Lets other classes read the result of the protected computeHorizontalScrollExtent, which
     * otherwise only the view and its subclasses can call.
     */
    fun computeHorizontalScrollExtent2(): Int {
        return computeHorizontalScrollExtent()
    }



}
