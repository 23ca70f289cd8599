/*
 * Static screen opened through toac. initView wires the back arrow to finish and writes the 版本
 * label followed by whatever getpackageName returns; initViewModel and initData have nothing to
 * set up.
 */
package com.lanlatro.eighteenfresh.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.utils.getpackageName

/**
 * "About us": the app's name and version.
 */
class AboutActivity : BaseActivity<ViewDataBinding>() {

    companion object {
        /**
         * Starts the screen with a plain Intent and no extras; the calling activity stays on the
         * back stack.
         */
        fun toac(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.fresh_about_layout

    override fun initViewModel() {
    }

    override fun initData() {
    }

    override fun initView() {
        findViewById<ImageView>(R.id.left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.aboutversion).text = "版本 ${getpackageName(this)}"
    }
}
