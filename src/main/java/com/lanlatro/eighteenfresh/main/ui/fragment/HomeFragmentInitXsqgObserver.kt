/*
 * Applies each emitted ActivityH5PageSiteVo to the home fragment's xsqg_layout section: it toggles
 * visibility, feeds goods into homeXsqgAdapter and writes server and end times into the two
 * LongRef holders shared with the creator. It then restarts the countdown in the timedown view,
 * which hides the section once no time is left.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageSiteVo
import com.lanlatro.eighteenfresh.utils.DateDeserializer
import com.lanlatro.eighteenfresh.utils.TimerUtils
import com.lanlatro.eighteenfresh.view.InterceptLinearLayout
import kotlin.jvm.internal.Ref

class HomeFragmentInitXsqgObserver<T: Any> constructor(private val fragment: HomeFragment,private val starttime:Ref.LongRef,private val endtime:Ref.LongRef): Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the LiveData emits any other type, so T is generic
        // only in the signature.
        val it = t as ActivityH5PageSiteVo
        // Only isOn equal to 0 hides the section; any other value shows it.
        if (it.isOn==0){
            fragment.requireView().findViewById<InterceptLinearLayout>(R.id.xsqg_layout).visibility = View.GONE
        }else{
            fragment.requireView().findViewById<InterceptLinearLayout>(R.id.xsqg_layout).visibility = View.VISIBLE
        }
        fragment.homeXsqgAdapter.submitList(it.goodsInfoList)
        // Writing through the LongRef holders makes the new times visible to anyone holding the
        // same references.
        starttime.element = it.serverCurTimeStamp
        endtime.element = DateDeserializer.strToDate(it.flashEndTime).time
        fragment.requireView().findViewById<InterceptLinearLayout>(R.id.xsqg_layout).setOnClickListener(XsqgLayoutClickListener(this))
        fragment.requireView().findViewById<TextView>(R.id.timedown).background = fragment.resources.getDrawable(R.drawable.home_xsqg_time_bg)
        fragment.requireView().findViewById<TextView>(R.id.timedown).setTextColor(fragment.resources.getColor(R.color.theme_01))
        fragment.requireView().findViewById<TextView>(R.id.morexsqg).setTextColor(fragment.resources.getColor(R.color.commoncolor))
        if (fragment.timerUtils!=null){
            fragment.timerUtils.ondestroy()
            // Example: serverCurTimeStamp 1,000,000 and end time 1,600,000 pass 600,000 as the
            // duration. ondestroy runs on the same timerUtils before each new countDown.
            fragment.timerUtils.countDown(endtime.element-starttime.element,fragment.requireView().findViewById<TextView>(R.id.timedown),endtime.element,null,starttime.element,null,null,false, object : TimerUtils.OnCountDownLisener{
                override fun onFinishCallback(id: Int?) {

                }

                override fun onTickCalBack(
                    leftTime: Long,
                    id: Int?,
                    isStartPriority: Boolean,
                    countDownTime: Long,
                    onExecutingCallback: TimerUtils.OnExecutingCallback?,
                    isCountDown: Boolean
                ) {
                    // Zero or negative left time hides the section instead of leaving an expired
                    // timer on screen.
                    if (leftTime<=0){
                        fragment.requireView().findViewById<InterceptLinearLayout>(R.id.xsqg_layout).visibility = View.GONE
                    }
                }

            })
        }
    }
}
