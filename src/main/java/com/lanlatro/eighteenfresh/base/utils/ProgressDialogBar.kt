/*
 * Shows only an indeterminate ProgressBar, styled by the same dialog theme as PromptDialog.
 */
package com.lanlatro.eighteenfresh.base.utils

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

import com.lanlatro.eighteenfresh.R

/**
 * A plain spinner in a dialog that the user cannot dismiss by touching outside.
 */
class ProgressDialogBar(context: Context) : Dialog(context, R.style.DilogSelectTime) {
    init {
        setContentView(ProgressBar(context))
        // The back key can still cancel it, as setCancelable is left at its default.
        setCanceledOnTouchOutside(false)
    }
}
