/*
 * Runs the launch screen. On first launch it shows the protocol dialog. Once the protocol flag is
 * stored, it loads start data through StartViewModel, initialises SDKs and asks for permissions.
 * Storage is asked first and location is asked from its result, so the prompts come one after the
 * other. Both requests are gated by TimeCaculateUtils on the "location" key, which any denial
 * stamps with the current time. Tapping the timing layout leaves through GuildeActivity.to, and
 * onDestroy cancels the view model's countdown timer.
 */
package com.lanlatro.eighteenfresh.login.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.content.PermissionChecker

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.databinding.ActivityStartBinding
import com.lanlatro.eighteenfresh.datastore.SettingPreferences
import com.lanlatro.eighteenfresh.login.viewmodels.StartViewModel
import com.lanlatro.eighteenfresh.utils.SDKinitUtil
import com.lanlatro.eighteenfresh.utils.TimeCaculateUtils
import com.lanlatro.eighteenfresh.view.ProtocolDialog

import java.util.Date

class StartActivity : BaseActivity<ActivityStartBinding>() {
    /**
     * Set at construction, before any lifecycle callback runs.
     */
    init {
        setNeeddatabinding(true)
    }

    override fun getLayoutId(): Int = R.layout.activity_start

    override fun initViewModel() {
        // Exposes the view model to the layout as startEntity; the protocol callback later reaches
        // getdata through this binding.
        viewDataBinding.startEntity = startViewModel
        startViewModel.setContext(this)
    }

    override fun initData() {
        // "Protocol" defaults to false, so a fresh install sees the dialog, and data loading, SDK
        // init and permission requests all wait for acceptance.
        if (!(SettingPreferences.getInstance()
                .getBoolean("Protocol", false) as Boolean)) {
            showProtocolDialog()
        } else {
            startViewModel.getdata()
            //初始化sdk
            SDKinitUtil().sdkinit()
            addpermeission()
        }

    }

    override fun initView() {
        findViewById<LinearLayout>(R.id.layout_start_timing).setOnClickListener {
            // Finishes first, then starts either the intro or the main screen with this activity
            // as the context.
            this.finish()
            GuildeActivity.to(this)
        }
    }

    val startViewModel by viewModels<StartViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        // countDownTimer is nullable, so nothing is cancelled when no timer exists.
        startViewModel.countDownTimer?.cancel()

    }

    var mProtocolDialog: ProtocolDialog? = null

    fun showProtocolDialog() {
        // The dialog is built once and reused on later calls.
        if (mProtocolDialog == null) {
            mProtocolDialog = ProtocolDialog(
                this,
                callback = object : ProtocolDialog.Callback {
                    override fun onCall(accept: Boolean) {
                        when (accept) {
                            true -> {
                                // Stores acceptance so later launches take the else branch of
                                // initData, then runs the same start-up steps as that branch.
                                SettingPreferences.getInstance().save("Protocol", true)
                               viewDataBinding.startEntity?.getdata()
                                mProtocolDialog?.dismiss()
                                //初始化sdk
                                SDKinitUtil().sdkinit()
                                addpermeission()
                            }
                            false -> {
                                // Declining stores nothing, so the dialog appears again on the
                                // next launch.
                                this@StartActivity.finish()
                            }
                        }
                    }

                    override fun onClick(flag: String?) {
                        // "0" opens the service agreement page and "1" the privacy page in
                        // WebViewActivity; any other value does nothing, and a null flag throws at
                        // the !!.
                        when (flag!!) {
                            "0" -> {
                                WebViewActivity.to(
                                    this@StartActivity,
                                    "http://www.portal.example:8097/service.html",
                                    "服务协议",
                                    true,
                                    false,
                                    true,
                                    false
                                )
                            }
                        }
                        when (flag) {
                            "1" -> {
                                WebViewActivity.to(
                                    this@StartActivity,
                                    "http://www.portal.example:8097/privacy.html",
                                    "隐私政策",
                                    true,
                                    false,
                                    true,
                                    false
                                )
                            }
                        }
                    }
                })
        }
        mProtocolDialog?.show()
    }

    /**
     * 申请权限
     */
    fun addpermeission() {
        // Below API 23, permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Storage is requested only when it is denied and caculateDate("location") returns
            // true; location then waits for the result of that request.
            if (PermissionChecker.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
                && TimeCaculateUtils().caculateDate("location")
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    10001
                )
                // Location is asked once this request has a result.
                return
            }
            // Reached when storage is granted or not asked this time, so it moves straight on to
            // location.
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        // Uses the same "location" gate as the storage request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && PermissionChecker.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
            && TimeCaculateUtils().caculateDate("location")
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                10002
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10001) {
            // Asked before a denial below stamps "location", so this start still asks once.
            requestLocationPermission()
            // Counts grants, and the time is stored only when some entry is not granted, so an
            // empty result (0 of 0) stores nothing.
            var granted = 0
            grantResults.forEach {
                if (it == PackageManager.PERMISSION_GRANTED) {
                    granted++
                }
            }
            if (!(granted == grantResults.size)) {
                // Both request codes stamp the same "location" key that both permission gates pass
                // to caculateDate.
                SettingPreferences.getInstance().save("location", Date().time)
                //权限被拒绝
            }
        }
        // Counted the same way as 10001: one denied entry gives 0 of 1 and stamps the time.
        if (requestCode == 10002) {
            var granted = 0
            grantResults.forEach {
                if (it == PackageManager.PERMISSION_GRANTED) {
                    granted++
                }
            }
            if (!(granted == grantResults.size)) {
                SettingPreferences.getInstance().save("location", Date().time)
                //权限被拒绝
            }
        }

    }

}
