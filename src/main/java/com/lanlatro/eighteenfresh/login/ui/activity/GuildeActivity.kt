/*
 * Shows a three-slide intro on AppIntro, hides every navigation control, and moves forward through
 * the slides on a timer. onCreate adds the slides and posts the first AutoLoopTask. Each run
 * reposts a new task every looptime ms, and the first run skips its advance, so the first slide
 * stays up for two intervals. Skip or done opens MainActivity and finishes this activity, and
 * onDestroy empties the handler's queue, which ends the loop. The companion's to() uses
 * Constants.showsplish to decide whether the intro is shown at all.
 */
package com.lanlatro.eighteenfresh.login.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.Fragment

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.login.ui.fragment.MyAppIntroFragment
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.utils.Constants
import com.lanlatro.eighteenfresh.utils.ImmerseModeUtils
import com.github.appintro.AppIntro

import java.lang.ref.WeakReference

class GuildeActivity : AppIntro() {

    /**
     * Delay in milliseconds between loop runs: with 2000, the first change comes at about 4000 ms
     * and each later one 2000 ms after the last.
     */
    var looptime: Long = 2000

    /**
     * Stays true until the first AutoLoopTask run clears it, which adds one interval before the
     * first slide change.
     */
    var first: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending AutoLoopTask; otherwise the chain would keep reposting itself and
        // calling goToNextSlide after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super, so this false replaces any value super stored under the same key.
        outState.putBoolean("isButtonsEnabled",false)
    }

    companion object {
        fun to(activity: Activity) {
            // Neither branch finishes the calling activity; callers that want it gone must finish
            // it themselves.
            if (Constants.showsplish) {
                activity.startActivity(Intent(activity, GuildeActivity::class.java))
            } else {
                MainActivity.toActivity(activity)
            }
        }
    }

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    showStatusBar(true)
    setStatusBarColor(Color.TRANSPARENT)
    ImmerseModeUtils.openImmerseStatusBar(this)
    // Buttons are off from the start, and onPageSelected turns them off again on every page
    // change.
    setButtonsEnabled(false)

    addSlide(
        MyAppIntroFragment.newInstance(
            backgroundImage = R.mipmap.slide1,
            backgroundDrawable = R.mipmap.slide1,
            needLine = true
        )
    )
    addSlide(
        MyAppIntroFragment.newInstance(
            backgroundImage = R.mipmap.slide2,
            backgroundDrawable = R.mipmap.slide2,
            needLine = true
        )
    )

    addSlide(
        MyAppIntroFragment.newInstance(
            backgroundImage = R.mipmap.slide3,
            backgroundDrawable = R.mipmap.slide3,
            needLine = false
        )
    )

    // Starts the auto-advance chain; its first run only clears first.
    handler.postDelayed(AutoLoopTask(), looptime)
}

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        MainActivity.toActivity(this)
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        MainActivity.toActivity(this)
        finish()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        setButtonsEnabled(false)
        // On every page change this hides the bottom bar, the indicator and all navigation
        // buttons, so no skip or done button stays visible.
        findViewById<View>(R.id.bottom).visibility= View.GONE
        findViewById<View>(R.id.indicator_container).visibility= View.GONE
        findViewById<View>(R.id.next).visibility= View.GONE
        findViewById<View>(R.id.skip).visibility= View.GONE
        findViewById<View>(R.id.back).visibility= View.GONE
        findViewById<View>(R.id.done).visibility= View.GONE
    }

    val handler: MyHandler = MyHandler(this)
    /**
     * A Handler on the creating thread's looper, used here only as a queue for posted tasks;
     * handleMessage just defers to Handler.
     */
    inner class MyHandler(activity: Activity) :
        Handler() {
        var mActivityReference: WeakReference<Activity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }

        init {
            mActivityReference = WeakReference(activity)
        }
    }

    /*轮播定时任务*/
    inner class AutoLoopTask : Runnable{
        override fun run() {
            if (first){
                first=false
            }else{
                goToNextSlide()
            }
            // Posts a new task each time, so the chain runs until onDestroy clears the queue.
            handler?.postDelayed(AutoLoopTask(), looptime)
        }

    }
}
