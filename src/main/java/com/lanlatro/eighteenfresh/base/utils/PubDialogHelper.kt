/*
 * Manages one reusable loading dialog, one prompt dialog and one GPS dialog for a single context,
 * creating each lazily on first use and showing the same instance on later calls. Every prompt
 * variant (select, select with tips, one-button, submit) funnels into showMsgDialog, which shows
 * the shared PromptDialog and then rewrites its text, buttons, cancel behaviour and click
 * callbacks. Callers set the top tips only after that call returns. When registered as a lifecycle
 * observer, ON_DESTROY dismisses all three dialogs and clears the context, after which the loading
 * methods do nothing.
 */
package com.lanlatro.eighteenfresh.base.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.dialog.DialogGPS
import com.lanlatro.eighteenfresh.base.ui.dialog.PromptDialog

class PubDialogHelper(context: Context) : LifecycleObserver {
    /**
     * One instance serves every prompt variant, so a second call while it is showing replaces the
     * visible message, buttons and callbacks rather than stacking a new dialog.
     */
    private var promptDialog: PromptDialog? = null
    private var mProgressBar: ProgressDialogBar? = null
    private var mContext: Context? = context
    var dialogGPS: DialogGPS? = null

    fun showLoading() {
        // Created once and reused; once onDestroy has cleared mContext, no dialog is created or
        // shown.
        if (mProgressBar == null && mContext != null) {
            mProgressBar = ProgressDialogBar(mContext!!)
        }
        // Skips show() when the dialog is already visible, so repeated calls from overlapping
        // requests leave a single dialog.
        if (mContext != null && mProgressBar != null && !mProgressBar!!.isShowing) {
            mProgressBar!!.show()
        }
    }

    fun dismissLoading() {
        if (mContext != null && mProgressBar != null) {
            mProgressBar!!.dismiss()
        }
    }

    /**
     * Only the first call creates, configures and shows the dialog, and its listeners keep that
     * call's activity; later calls just re-show the existing instance, even if a different
     * activity is passed.
     */
    fun showGPSDialog(activity: Activity) {
        if (dialogGPS == null) {
            dialogGPS = DialogGPS(activity)
            //设置禁止取消对话框
            dialogGPS?.setCanceledOnTouchOutside(false)
            dialogGPS?.show()
            //设置取消监听
            dialogGPS?.setButtonCancelOnClickListener {
                dialogGPS?.dismiss()
            }
            //设置去设置
            dialogGPS?.setButtonComfomOnClickListener {
                try {
                    // A failure opening the settings screen is only printed, and the dialog is
                    // still dismissed below.
                    AppUiUtil.getAppDetailSettingIntent(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialogGPS?.dismiss()
            }
        } else {
            if (!dialogGPS!!.isShowing) {
                dialogGPS!!.show()
            }
        }
    }

    /**
     * Dismisses whatever is visible, then drops every reference so the dialogs and context can be
     * collected.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (promptDialog != null) {
            if (promptDialog!!.isShowing) promptDialog!!.dismiss()
        }
        if (mProgressBar != null && mProgressBar!!.isShowing) {
            mProgressBar!!.dismiss()
        }
        dialogGPS?.dismiss()

        dialogGPS = null
        promptDialog = null
        mProgressBar = null
        mContext = null
    }

    /**
     * @param subCallBack 点击确认回调
     * @param calCallBack 点击取消回调
     * @param sureStr     确认键文案
     * @param cancelStr   取消键文案
     */
    fun showSelectDialog(
        msg: Any?, subCallBack: PubDialogHelper.PubDialogListener?,
        calCallBack: PubDialogHelper.PubDialogListener?, canCancelOutside: Boolean,
        sureStr: String?, cancelStr: String?
    ) {
        // TextUtils.isEmpty treats null and "" alike, so either input falls back to these default
        // labels.
        var sureBtn = "确定"
        var cancelBtn = "取消"
        if (!TextUtils.isEmpty(sureStr)) {
            sureBtn = sureStr!!
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            cancelBtn = cancelStr!!
        }
        // Two buttons, not a submit dialog; the two false flags keep the submit state off.
        showMsgDialog(msg, subCallBack, calCallBack, canCancelOutside, sureBtn, cancelBtn, true,
            false, false)
        // showMsgDialog never sets the main tips, so the title is applied afterwards on the same
        // shared dialog.
        promptDialog?.setMainTips(mContext!!.getString(R.string.warm_prompt))
    }

    fun showSelectDialogTips(
        msg: Any?, topTips: String?, subCallBack: PubDialogHelper.PubDialogListener?,
        calCallBack: PubDialogHelper.PubDialogListener?, canCancelOutside: Boolean,
        sureStr: String?, cancelStr: String?
    ) {
        // The default title is set first, then overwritten here when topTips is non-empty.
        showSelectDialog(msg, subCallBack, calCallBack, canCancelOutside, sureStr, cancelStr)
        if (!TextUtils.isEmpty(topTips)) {
            promptDialog?.setMainTips(topTips)
        } else {
            promptDialog?.setMainTips(mContext!!.getString(R.string.warm_prompt))
        }
    }


    /**
     * 显示提示弹框，点击按钮时关闭弹框并回调
     */
    fun showMsgDialog(
        msg: Any?, subCallBack: PubDialogHelper.PubDialogListener?,
        calCallBack: PubDialogHelper.PubDialogListener?, canCancelOutside: Boolean, sureStr: String?,
        cancelStr: String?, isTwoBtn: Boolean, isSubmit: Boolean, isSucc: Boolean
    ): PromptDialog? {
        // Reuses the existing dialog, so every setter below must run on each call to overwrite the
        // previous call's state.
        if (promptDialog == null) {
            promptDialog = PromptDialog(mContext)
        }
        if (promptDialog != null && !promptDialog!!.isShowing) {
            promptDialog!!.show()
        }
        promptDialog?.setCanceledOnTouchOutside(canCancelOutside)
        // Both outside touches and the back key follow canCancelOutside, so false makes only the
        // buttons able to close it.
        promptDialog?.setCancelable(canCancelOutside)
        promptDialog?.setProgressMsg(msg)
        promptDialog?.setBtnName(sureStr, cancelStr)
        promptDialog?.setBtnVisible(true, isTwoBtn)
        promptDialog?.setTopTipsStyle(isTwoBtn)
        promptDialog?.setSubmitState(isSubmit, isSucc)
        // Each button dismisses the dialog before running its callback; a null callback just
        // closes it.
        promptDialog?.setBtnCallBack(View.OnClickListener {
            promptDialog?.dismiss()
            subCallBack?.callBack()
        }, View.OnClickListener {
            promptDialog?.dismiss()
            calCallBack?.callBack()
        })
        return promptDialog
    }


    /**
     * 仅显示一个按钮的弹框
     */
    fun showOnlyMsgDialog(
        msg: Any?, topTips: String?, subCallBack: PubDialogHelper.PubDialogListener?,
        canCancel: Boolean
    ) {
        val sureStr = mContext!!.getString(R.string.warm_prompt_i_know)
        // isTwoBtn false with an empty cancel label gives a single acknowledgement button.
        showMsgDialog(msg, subCallBack, null, canCancel, sureStr, "", false, false, false)

        val tips = if (TextUtils.isEmpty(topTips)) {
            mContext!!.getString(R.string.warm_prompt)
        } else {
            topTips
        }
        if (!TextUtils.isEmpty(tips)) {
            promptDialog?.setMainTips(tips)
            // Overrides the top-tips style that showMsgDialog set from isTwoBtn = false.
            promptDialog?.setTopTipsStyle(true)
        }
    }

    /**
     * 提交操作时的dialog
     */
    fun showSubmitDialog(
        msg: Any?, topTips: String?, sureStr: String?,
        subCallBack: PubDialogHelper.PubDialogListener?, canCancel: Boolean, isSucc: Boolean
    ) {
        // A null or empty sureStr falls back to this built-in label.
        val sureStr1 = if (TextUtils.isEmpty(sureStr)) {
            "知道了"
        } else {
            sureStr
        }
        // One button with isSubmit true; isSucc is passed through to the dialog's submit state.
        showMsgDialog(msg, subCallBack, null, canCancel, sureStr1, "", false, true, isSucc)

    }

    /**
     * Declared as a fun interface so callers can pass a Kotlin lambda for each button.
     */
    fun interface PubDialogListener {
        fun callBack()
    }


}
