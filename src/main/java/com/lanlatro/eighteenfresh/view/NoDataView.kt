/*
 * A placeholder layout for empty states: every constructor inflates fresh_nodata_view into this
 * LinearLayout, and the setters then fill its image and two text views by id, so they work only
 * after construction has finished.
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanlatro.eighteenfresh.R

class NoDataView : LinearLayout{

    constructor(context: Context)                                                           : super(context) {
        initlayout()
    }
    constructor(context: Context, attrs: AttributeSet?)                                         : super(context, attrs) {
        initlayout()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)                      : super(context, attrs, defStyleAttr) {
        initlayout()
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    )                                                                                                       : super(context, attrs, defStyleAttr, defStyleRes) {
        initlayout()
    }

    fun initlayout() {
        // Passing this as the root attaches the inflated views as children of this LinearLayout
        // instead of returning a separate tree.
        inflate(context, R.layout.fresh_nodata_view, this)
    }

    fun setImage(drawableid: Int) {
        var imageview: ImageView = findViewById(R.id.imageview);
        // The drawable is loaded with a null theme, so theme attributes inside it are not
        // resolved.
        imageview.setImageDrawable(context.resources.getDrawable(drawableid, null))
    }

    fun setText(msg: String) {
        var message: TextView = findViewById(R.id.message);
        message.setText(msg)
    }

    fun setText2(msg: String) {
        var message: TextView = findViewById(R.id.message2);
        message.setText(msg)
    }
}
