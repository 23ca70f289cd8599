/*
 * A RecyclerView whose touch handling runs as usual but always reports events as not consumed.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class ViewPagerRecycleView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // super.onTouchEvent runs inside the log call, so the list still handles the event; its
        // result is logged and then replaced by false.
        Log.e("onTouchEvent3: ", super.onTouchEvent(e).toString())
        return false
    }
}
