/*
 * An alert dialog showing one message and a confirm button that only dismisses it; setmessage
 * fills the message view from fresh_single_layout.
 */
package com.lanlatro.eighteenfresh.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.lanlatro.eighteenfresh.R

class SingleButtonDialog : AlertDialog{
    /**
     * Defaults to the alert_dialog style.
     */
    constructor(context: Context) : this(context,R.style.alert_dialog)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fresh_single_layout);
        var confirm = findViewById<TextView>(R.id.confirm)
        confirm.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    fun setmessage(msg: String) {
        // The message view exists only after onCreate has set the layout, so setmessage needs the
        // dialog to be shown or created first.
        var message = findViewById<TextView>(R.id.message)
        message.setText(msg)
    }
}
