/*
 * Adds no behaviour to RecyclerView; its three constructors forward to the parent's, including the
 * attribute-set form used when the view is inflated from layout XML.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class HRecycleView: RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
