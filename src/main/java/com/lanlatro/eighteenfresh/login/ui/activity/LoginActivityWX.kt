/*
 * Runs a phone-and-code login screen that, when started with a wxopenid extra, binds a phone
 * number to that id instead. initView wires text watchers that re-run checkButton on every edit, a
 * get-code button that starts a countdown, and a login button that calls loginwx or login on
 * LoginViewModel depending on whether initData found wxopenid. LoginViewModel's loginsuccess and
 * showloading LiveData drive the outcome: success sets RESULT_OK, broadcasts an intent and
 * finishes, while loading changes show or hide a dialog and any error message. countDowning is
 * shared between the phone watcher and the timer so the get-code button stays off while a
 * countdown runs.
 */
package com.lanlatro.eighteenfresh.login.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.login.viewmodels.LoginViewModel
import com.lanlatro.eighteenfresh.utils.Constants
import com.lanlatro.eighteenfresh.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginActivityWX : BaseActivity<ViewDataBinding>() {
    /**
     * Set only from the launching intent in initData; a non-null value hides wxlayout and switches
     * the login button to loginwx.
     */
    var wxopenid: String? = null
    val loginViewModel by viewModels<LoginViewModel>()

    init {
        setNeeddatabinding(false)
    }

    /**
     * Recomputes the login button's enabled state from scratch: it is disabled first and
     * re-enabled only if every check passes, so any early return leaves it off. Callers ignore the
     * returned Boolean.
     */
    fun checkButton(): Boolean {
        findViewById<TextView>(R.id.login).isEnabled = false
        if (!findViewById<ImageView>(R.id.authcheck).isSelected) {
            return false
        }
        if (!check()) {
            return false
        }
        if (findViewById<EditText>(R.id.code).text.toString().isEmpty()) {
            return false
        }
        if (findViewById<EditText>(R.id.phone).text.toString().isEmpty()) {
            return false
        }
        findViewById<TextView>(R.id.login).isEnabled = true
        return true
    }

    override fun initViewModel() {
        setBaseViewModel(loginViewModel)
        // Only a true value acts; RESULT_OK reaches the caller that used startActivityForResult,
        // such as toWxLogin with request code 10000, before the screen finishes.
        loginViewModel.loginsuccess.observe(this, Observer {
            if (it) {
                val intent = Intent()

                setResult(RESULT_OK, intent)


                sendLoginSuccess()

                finish()


            }
        })
    }

    /**
     * Sent through the application context with an implicit action string, so a receiver
     * registered for that action learns that login finished.
     */
    fun sendLoginSuccess() {
        val intent = Intent("com.wx.login.auth.success")
        application.sendBroadcast(intent)
    }

    override fun initData() {

        findViewById<TextView>(R.id.title1).text = "绑定手机号"

        // Reads the stored token off the main thread and logs only whether it is empty, never its
        // value; the result does not change the screen.
        GlobalScope.launch {
            DataStoreUtils.getInstance(FreshApplication.instance).readPreInfo("token").let {
                Log.e("initData: ", if (it.isNullOrEmpty()) "token empty" else "token present")
            }
        }

        wxopenid = intent.getStringExtra("wxopenid")

        if (wxopenid != null) {
            findViewById<LinearLayout>(R.id.wxlayout).visibility = View.GONE
        }

    }

    override fun initView() {
        initProcetol()
        checkButton()
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.left).visibility = View.VISIBLE

        findViewById<EditText>(R.id.phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButton()
                // The get-code button is enabled only at exactly 11 characters with no countdown
                // running; e.g. typing the 11th digit mid-countdown leaves it off until onFinish
                // turns it back on.
                if (findViewById<EditText>(R.id.phone).text.length == 11
                    && findViewById<EditText>(R.id.phone).text.isNotEmpty()
                    && !countDowning
                ) {
                    findViewById<TextView>(R.id.getcode).isEnabled = true
                } else {
                    findViewById<TextView>(R.id.getcode).isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<EditText>(R.id.code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // In the wxopenid branch, the callback shows a message and sets RESULT_OK but does not
        // finish; finishing happens only in the loginsuccess observer.
        findViewById<TextView>(R.id.login).setOnClickListener {

            // 微信登录
            if (wxopenid != null) {
                loginViewModel.loginwx(
                    findViewById<EditText>(R.id.phone).text.toString(),
                    findViewById<EditText>(R.id.code).text.toString(),
                    wxopenid!!
                ) {
                    showMsg("微信登录成功")
                    setResult(RESULT_OK)
                }

            } else {

                // 普通登录
                loginViewModel.login(
                    findViewById<EditText>(R.id.phone).text.toString(),
                    findViewById<EditText>(R.id.code).text.toString()
                )
            }

        }
        findViewById<TextView>(R.id.getcode).setOnClickListener {
            countDowning = true
            // A code request is sent only for a non-empty phone; the button is disabled at once
            // and relabelled on each tick.
            if (findViewById<EditText>(R.id.phone).text.toString().isNotEmpty()) {
                loginViewModel.getcode(findViewById<EditText>(R.id.phone).text.toString())
                findViewById<TextView>(R.id.getcode).isEnabled = false
                // The countdown lasts Constants.countDownTime seconds with 1-second ticks, and the
                // label uses integer division, so 59500 ms left shows "59s". onDestroy cancels
                // whichever timer is stored here.
                countDownTimer = object : CountDownTimer(1000L * Constants.countDownTime, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        findViewById<TextView>(R.id.getcode).text =
                            "${millisUntilFinished / 1000}s"
                    }

                    // Clears countDowning so the phone watcher can enable the button again, and
                    // relabels it for a resend.
                    override fun onFinish() {
                        countDowning=false
                        findViewById<TextView>(R.id.getcode).isEnabled = true
                        findViewById<TextView>(R.id.getcode).text = "重新获取"
                    }

                }
                countDownTimer!!.start()
            }

        }
        loginViewModel.showloading.observe(this, Observer {
            if (it) {
                showLoading(this)
            } else {
                // When loading ends, errormsg is shown if the view model holds one; the inner it
                // shadows the Boolean from the outer lambda.
                dissmissLoading()
                loginViewModel.errormsg?.let {
                    showMsg(it)
                }
            }
        })

        findViewById<ImageView>(R.id.login_wechat).setOnClickListener {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            // The flag on WXEntryActivity is set before the auth request goes out; if
            // FreshApplication.api is null, the safe call sends nothing.
            WXEntryActivity.loinOrBind = true
            FreshApplication.api?.sendReq(req)
        }

        // Toggles the agreement box's selected state, which both checkButton and check read, then
        // refreshes the login button.
        findViewById<ImageView>(R.id.authcheck).setOnClickListener {
            if (findViewById<ImageView>(R.id.authcheck).isSelected) {
                findViewById<ImageView>(R.id.authcheck).isSelected = false
            } else {
                findViewById<ImageView>(R.id.authcheck).isSelected = true
            }
            checkButton()
        }

    }

    var countDownTimer: CountDownTimer? = null
    var countDowning = false
    companion object {
        /**
         * Opens this screen in bind mode with request code 10000; the caller gets RESULT_OK after
         * a successful login.
         */
        fun toWxLogin(activity: Activity,wxopenid:String) {
            val intent = Intent(activity, LoginActivityWX::class.java)
            intent.putExtra("wxopenid", wxopenid)
            activity.startActivityForResult(intent,10000)
        }
    }

    /**
     * Cancelling stops further onTick or onFinish calls, which would otherwise touch the views of
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer=null
    }

    /**
     * True only when the phone has exactly 11 characters, the code is non-empty and the agreement
     * is ticked; e.g. a 10-digit phone fails whatever the rest holds.
     */
    fun check(): Boolean {
        return !(findViewById<EditText>(R.id.phone).text.toString().length != 11
                || findViewById<EditText>(R.id.phone).text.isEmpty()
                || findViewById<EditText>(R.id.code).text.toString().isEmpty()
                || !findViewById<ImageView>(R.id.authcheck).isSelected
                )
    }

    fun initProcetol() {

        findViewById<TextView>(R.id.xieyi).apply {
            val parkUserProtocol = resources.getString(R.string.park_user_protocol)
            val parkPrivacyPolicy = resources.getString(R.string.park_privacy_policy)
            val strig = this@LoginActivityWX.resources.getString(R.string.xieyistr)

            // Both phrases must occur inside xieyistr, because indexOf returns -1 when one is
            // missing and setSpan rejects a negative start. Each span covers exactly its phrase: a
            // phrase found at index 7 with length 6 spans 7 to 13.
            val userProtocolStartIndex = strig.indexOf(parkUserProtocol)
            val privacyPolicyStartIndex = strig.indexOf(parkPrivacyPolicy)
            val spanBuilder = SpannableStringBuilder(strig)

            // The flags "0" and "1" select which page TextClickableSpan opens.
            spanBuilder.setSpan(
                TextClickableSpan("0"),
                userProtocolStartIndex,
                userProtocolStartIndex + parkUserProtocol.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanBuilder.setSpan(
                TextClickableSpan("1"),
                privacyPolicyStartIndex,
                privacyPolicyStartIndex + parkPrivacyPolicy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spanBuilder

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()

        }
    }

    /**
     * Opens the service agreement for flag "0" and the privacy policy for flag "1" in
     * WebViewActivity; any other flag does nothing.
     */
    private inner class TextClickableSpan constructor(private val flag: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (flag == "0") {
                //用户协议
                WebViewActivity.to(
                    this@LoginActivityWX,
                    "http://www.shop.example:8097/service.html",
                    "服务协议",
                    true,
                    false,
                    true,
                    false
                )
            }
            if (flag== "1") {
                //隐私条款
                WebViewActivity.to(
                    this@LoginActivityWX,
                    "http://www.shop.example:8097/privacy.html",
                    "隐私政策",
                    true,
                    false,
                    true,
                    false
                )
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Keeps the plain text style: no link color or underline
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_login
    }
}
