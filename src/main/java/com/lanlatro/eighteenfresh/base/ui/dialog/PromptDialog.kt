/*
 * Inflates one fixed layout, looks up its five views once in init and offers setters that change
 * their text, colour and visibility. Subclasses such as DialogGPS call these setters from their
 * own init, which runs after this one, so the views are already found.
 */
package com.lanlatro.eighteenfresh.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanlatro.eighteenfresh.R

/**
 * Message dialog with a title, a text and one or two buttons (sure on the right, cancel on the
 * left); PubDialogHelper fills it.
 */
open class PromptDialog(context: Context?) : Dialog(context!!, R.style.DilogSelectTime) {
    protected val title: TextView
    protected val message: TextView
    protected val sure: TextView
    protected val cancel: TextView
    private val line: View

    init {
        setContentView(R.layout.fresh_prompt_dialog)
        title = findViewById(R.id.prompt_title)
        message = findViewById(R.id.prompt_msg)
        sure = findViewById(R.id.prompt_sure)
        cancel = findViewById(R.id.prompt_cancel)
        line = findViewById(R.id.prompt_line)
        // Runs after setContentView so it overrides the layout's width: 80% of the screen, e.g.
        // 864 px on a 1080 px wide screen, with the height fitting the content.
        window?.setLayout(
            (this.context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /** A string resource id or any text. */
    fun setProgressMsg(msg: Any?) {
        // An Int always goes through getString as a resource id, so a plain number must be passed
        // as text to show as itself; null clears the message.
        message.text = when (msg) {
            null -> ""
            is Int -> context.getString(msg)
            is CharSequence -> msg
            else -> msg.toString()
        }
    }

    fun setMainTips(tips: String?) {
        title.text = tips
    }

    fun setBtnName(sureStr: String?, cancelStr: String?) {
        sure.text = sureStr
        cancel.text = cancelStr
    }

    fun setBtnVisible(sureVisible: Boolean, cancelVisible: Boolean) {
        sure.visibility = if (sureVisible) View.VISIBLE else View.GONE
        cancel.visibility = if (cancelVisible) View.VISIBLE else View.GONE
        // The divider between the buttons shows only when both buttons do.
        line.visibility = if (sureVisible && cancelVisible) View.VISIBLE else View.GONE
    }

    /** Whether the title line shows. */
    fun setTopTipsStyle(showTitle: Boolean) {
        title.visibility = if (showTitle) View.VISIBLE else View.GONE
    }

    /**
     * For the result of a submit, the title says whether it succeeded, in the theme colour or in
     * red.
     */
    fun setSubmitState(isSubmit: Boolean, isSucc: Boolean) {
        // Outside a submit result only the colour is reset; the title's text and visibility stay
        // as they were.
        if (!isSubmit) {
            title.setTextColor(ContextCompat.getColor(context, R.color.titlecolor))
            return
        }
        title.visibility = View.VISIBLE
        title.text = if (isSucc) "提交成功" else "提交失败"
        title.setTextColor(ContextCompat.getColor(context, if (isSucc) R.color.theme_01 else R.color.red))
    }

    fun setBtnCallBack(sureListener: View.OnClickListener?, cancelListener: View.OnClickListener?) {
        sure.setOnClickListener(sureListener)
        cancel.setOnClickListener(cancelListener)
    }
}
