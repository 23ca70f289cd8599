/*
 * Presets the shared PromptDialog text and shows both buttons; since setBtnName fills sure before
 * cancel, sure is the settings button. Callers attach behaviour through the two setters, which
 * reach the inherited protected button views.
 */
package com.lanlatro.eighteenfresh.base.ui.dialog

import android.app.Activity
import android.view.View

import com.lanlatro.eighteenfresh.R

/**
 * Tells the user that location is off or not permitted, with "cancel" and "go to settings".
 */
class DialogGPS(activity: Activity) : PromptDialog(activity) {

    init {
        setMainTips(activity.getString(R.string.warm_prompt))
        setProgressMsg("定位服务未开启或定位权限被拒绝，请前往设置开启，以便为您推荐附近的门店")
        setBtnName("去设置", "取消")
        setBtnVisible(true, true)
    }

    fun setButtonCancelOnClickListener(listener: View.OnClickListener) {
        cancel.setOnClickListener(listener)
    }

    fun setButtonComfomOnClickListener(listener: View.OnClickListener) {
        sure.setOnClickListener(listener)
    }
}
