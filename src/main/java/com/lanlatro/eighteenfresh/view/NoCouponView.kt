/*
 * An empty-state LinearLayout that inflates mine_coupons_none_view into itself from every
 * constructor. Callers can then swap its image and message text through the two setters.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlatro.eighteenfresh.R

class NoCouponView : LinearLayout {
    constructor(context: Context?) : super(context) {initlayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {initlayout()
     }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initlayout()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initlayout()
    }

    fun initlayout() {
        // Passing this as the root attaches the inflated children directly to this layout.
        inflate(
            context,
            R.layout.mine_coupons_none_view,
            this
        )
    }

    fun setImage(drawableid:Int) {
        // drawableid must be a drawable resource id; it is loaded without a theme because null is
        // passed.
        findViewById<ImageView>(R.id.imageview).setImageDrawable(context.resources
            .getDrawable(drawableid,null))
    }

    /**
     * Replaces the message text inside the inflated layout.
     */
    fun setText(msg:String) {
        findViewById<TextView>(R.id.message).setText(msg)
    }
}
