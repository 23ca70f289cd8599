/*
 * Shows a looping eight-frame animation in a dialog that a touch outside cannot close. show starts
 * the frames, and dismiss stops them.
 */
package com.lanlatro.eighteenfresh.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

import com.lanlatro.eighteenfresh.R

/**
 * Full-screen loading dialog with the same rabbit frame loop as the refresh header.
 */
class RabbitLoading(context: Context) : Dialog(context, R.style.DilogSelectTime) {
    private val animationdrawable = AnimationDrawable().apply {
        isOneShot = false
        for (frame in intArrayOf(
            R.mipmap.rabbit1, R.mipmap.rabbit2, R.mipmap.rabbit3, R.mipmap.rabbit4,
            R.mipmap.rabbit5, R.mipmap.rabbit6, R.mipmap.rabbit7, R.mipmap.rabbit8
        )) {
            // Eight frames of 200 ms make one loop of 1.6 s.
            addFrame(context.resources.getDrawable(frame, null), 200)
        }
    }

    init {
        setContentView(ImageView(context).apply { setImageDrawable(animationdrawable) })
        // Back still closes it, so a request that never ends cannot lock the screen.
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
        animationdrawable.start()
    }

    override fun dismiss() {
        // Back cancels the dialog, and cancel ends in dismiss, so the animation is stopped on that
        // path too.
        animationdrawable.stop()
        super.dismiss()
    }
}
