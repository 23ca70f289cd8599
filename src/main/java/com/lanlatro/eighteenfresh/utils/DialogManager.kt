/*
 * Singleton queue of DialogLevel objects. addDialog enqueues and then tries to show the next
 * dialog, and showNext does nothing while one is held in showing. dissmiss clears showing only
 * once that dialog is off screen.
 */
package com.lanlatro.eighteenfresh.utils

import android.app.Dialog
import com.lanlatro.eighteenfresh.base.interfaces.DialogLevel
import java.util.PriorityQueue

/**
 * Shows queued dialogs one at a time, the highest level first; each dialog reports its dismissal
 * through dissmiss(), which shows the next one.
 */
class DialogManager private constructor() {
    /**
     * The reversed comparison puts the greatest level at the head; for example, levels 1 and 3
     * queued while another dialog shows come out 3, then 1.
     */
    private val queue = PriorityQueue<DialogLevel>(11, Comparator { a, b -> b.compareTo(a) })
    private var showing: DialogLevel? = null

    fun addDialog(dialog: DialogLevel) {
        queue.add(dialog)
        showNext()
    }

    fun dissmiss() {
        // Another dialog's dismissal must not end the one still on screen.
        if ((showing as? Dialog)?.isShowing == true) return
        showing = null
        showNext()
    }

    private fun showNext() {
        if (showing != null) return
        val next = queue.poll() ?: return
        showing = next
        (next as? Dialog)?.show()
    }

    companion object {
        private val instance = DialogManager()

        fun getInstance(): DialogManager = instance
    }
}
