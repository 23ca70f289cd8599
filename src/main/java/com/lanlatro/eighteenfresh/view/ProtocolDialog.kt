/*
 * Builds the consent text as one spannable: fixed wording, with each document name taken from
 * resources and made a tappable span. The two button callbacks map to onCall(true) and
 * onCall(false).
 */
package com.lanlatro.eighteenfresh.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.dialog.PromptDialog

/**
 * First-launch consent to the service agreement and privacy policy. The two links report "0"
 * (agreement) and "1" (privacy policy) through onClick; the buttons report the choice through
 * onCall. It cannot be dismissed without a choice.
 */
class ProtocolDialog(context: Context, private val callback: Callback) : PromptDialog(context) {

    interface Callback {
        fun onCall(accept: Boolean)
        fun onClick(flag: String?)
    }

    init {
        // Neither Back nor a tap outside closes the dialog, so only the buttons end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setMainTips("用户协议与隐私政策")
        val text = SpannableStringBuilder("感谢您使用${context.getString(R.string.app_name)}！请您在使用前仔细阅读")
        appendLink(text, context.getString(R.string.park_user_protocol), "0")
        text.append("和")
        appendLink(text, context.getString(R.string.park_privacy_policy), "1")
        text.append("，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述条款。")
        setProgressMsg(text)
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod. The
        // transparent highlight hides the tint it would draw on a pressed link.
        message.movementMethod = LinkMovementMethod.getInstance()
        message.highlightColor = Color.TRANSPARENT
        setBtnName("同意", "不同意")
        setBtnVisible(true, true)
        setBtnCallBack({ callback.onCall(true) }, { callback.onCall(false) })
    }

    private fun appendLink(text: SpannableStringBuilder, label: String, flag: String) {
        // start is taken before appending, so the span covers exactly the label. The exclusive
        // ends keep text appended later, such as the next connector, out of the link.
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback.onClick(flag)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replaces the default link look with the theme colour and no underline.
                ds.color = ContextCompat.getColor(context, R.color.theme_01)
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
