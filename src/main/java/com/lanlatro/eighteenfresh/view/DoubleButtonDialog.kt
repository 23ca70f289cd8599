/*
 * Presents a two-button dialog whose title and message sit in its own layout, and by default both
 * buttons only dismiss it. The setters look up their views on every call, so they work only after
 * onCreate has set the layout, for example after show().
 */
package com.lanlatro.eighteenfresh.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanlatro.eighteenfresh.R

class DoubleButtonDialog : AlertDialog {

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context) : this(context, R.style.alert_dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fresh_double_layout)
        findViewById<TextView>(R.id.confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()

            }

        })
        findViewById<TextView>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?
            ) {
                dismiss()
            }

        })
    }

    fun setmessage(msg:String)
    {
        findViewById<TextView>(R.id.message).setText(msg)
    }
    /**
     * This overload takes a String, so String calls land here. It writes into the layout's title
     * view rather than the window title.
     */
    fun setTitle(title1:String)
    {
        findViewById<TextView>(R.id.title).setText(title1)

    }

    /**
     * Replaces the default confirm handler. The dialog dismisses first, then the given listener
     * runs with the clicked view; the cancel setter below uses the same order.
     */
    fun setConfirmClickLisener(onClickListener: View.OnClickListener)
    {
        findViewById<TextView>(R.id.confirm).setOnClickListener(object :View.OnClickListener
        {
            override fun onClick(p0: View?) {
                dismiss()
                onClickListener.onClick(p0)
            }

        })
    }
    fun setCancelClickLisener(onClickListener: View.OnClickListener)
    {
        findViewById<TextView>(R.id.cancel).setOnClickListener(object :View.OnClickListener
        {
            override fun onClick(p0: View?) {
                dismiss()
                onClickListener.onClick(p0)

            }

        })
    }



}
