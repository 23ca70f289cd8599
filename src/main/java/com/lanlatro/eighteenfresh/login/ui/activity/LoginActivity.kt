/*
 * Runs the phone-number login screen. The user types a phone number and an SMS code, ticks the
 * agreement box, and submits to LoginViewModel, which reports back through its loginsuccess and
 * showloading live data. Text watchers and the agreement toggle call checkButton on every change,
 * so the login button follows whether all inputs are valid, while the get-code button also waits
 * for the resend countdown to end. When started with a wxopenid extra, the same form sends the
 * phone and code together with that openid through loginwx instead of a plain login. The screen
 * closes on login success, on the WeChat auth success broadcast, or when a request-code-10000
 * result comes back OK.
 */
package com.lanlatro.eighteenfresh.login.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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

class LoginActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Resend countdown started by the get-code button, held so onDestroy can cancel it.
     */
    var countDownTimer: CountDownTimer? = null
    val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Set from the launch extra in initData. When it is non-null, the login button calls loginwx
     * instead of login and the WeChat button row is hidden.
     */
    var wxopenid: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fresh_login
    }


    /**
     * Runs during construction, so the flag is already false before any lifecycle callback reaches
     * the base class.
     */
    init {
        needdatabinding = false
    }

    /**
     * Disables the login button first and re-enables it only when every check passes, so any early
     * return leaves it disabled. It returns true only in that case, and requires the agreement
     * image to be selected, check() to pass, and both fields to be non-empty.
     */
    fun checkButton(): Boolean {

        var login = findViewById<TextView>(R.id.login)!!
        login.setEnabled(false)
        var authcheck = findViewById<ImageView>(R.id.authcheck)!!
        if (!authcheck.isSelected) {
            return false
        }

        if (!check()) {
            return false
        }
        var code = findViewById<EditText>(R.id.code)!!
        if (code.text.toString().isEmpty()) {
            return false
        }

        var phone = findViewById<EditText>(R.id.phone)!!
        if (phone.text.toString().isEmpty()) {
            return false
        }
        login.setEnabled(true)
        return true
    }

    override fun initViewModel() {

        baseViewModel = loginViewModel
        // A true value returns RESULT_OK to whoever started this screen for a result, for example
        // through loginforResult, and then closes it. A false value is ignored.
        loginViewModel.loginsuccess.observe(this, Observer { it ->
            if (it) {
                val intent = Intent()
                setResult(RESULT_OK, intent);
                this.finish()
            }

        })
    }

    override fun initData() {
        var title1 = findViewById<TextView>(R.id.title1)!!
        title1.text = "登录/注册"

        // Only logs whether a stored token exists; nothing on the screen depends on this read.
        GlobalScope.launch {
            var wxtoken = DataStoreUtils.getInstance(FreshApplication.getInstance())
                .readPreInfo("token")
            Log.e("initData: ", if ((wxtoken as String?).isNullOrEmpty()) "token empty" else "token present")
        }

        wxopenid = intent.getStringExtra("wxopenid")
        if (wxopenid != null) {
            // the WeChat login entry is hidden when an openid is already supplied
            findViewById<LinearLayout>(R.id.wxlayout)!!.visibility = View.GONE
        }
    }

    override fun initView() {


        // Sets the login button's initial disabled state before any listener is attached, since
        // both fields start empty.
        checkButton()
        initProcetol()
        var left = findViewById<ImageView>(R.id.left)!!
        left.setOnClickListener { finish() }
        left.visibility = View.VISIBLE

        findViewById<EditText>(R.id.phone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //监听输入手机号，是否打开获取验证码按钮
                checkButton()
                var phone = findViewById<EditText>(R.id.phone)!!
                // Example: ten digits leave get-code disabled. The eleventh digit enables it
                // unless a countdown is running, in which case the timer's onFinish re-enables it
                // later.
                if (phone.text.length == 11 && phone.text.length != 0 && !countDowning) {
                    findViewById<TextView>(R.id.getcode).isEnabled = true
                } else {
                    findViewById<TextView>(R.id.getcode).isEnabled = false
                }

            }
        })
        findViewById<EditText>(R.id.code).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButton()
            }


        })

        findViewById<TextView>(R.id.login).setOnClickListener {
            if (wxopenid != null) {
                var phone = findViewById<EditText>(R.id.phone).text.toString()
                var code = findViewById<EditText>(R.id.code).text.toString()
                // The openid cannot be null here because the branch just checked it. The callback
                // only shows a success message.
                loginViewModel.loginwx(phone, code, wxopenid!!) {
                    showMsg("微信登录成功")
                }
            } else {
                var phone = findViewById<EditText>(R.id.phone).text.toString()
                var code = findViewById<EditText>(R.id.code).text.toString()
                loginViewModel.login(phone, code)
            }
        }

        findViewById<TextView>(R.id.getcode).setOnClickListener {
            // Stops the phone watcher from re-enabling this button while the countdown runs;
            // onFinish clears it.
            countDowning = true
            if (findViewById<EditText>(R.id.phone)!!.text.toString().isNotEmpty()) {
                //请求验证码 开始倒时
                loginViewModel.getcode(findViewById<EditText>(R.id.phone).text.toString())
                var getcode = findViewById<TextView>(R.id.getcode)!!
                getcode.isEnabled = false
                // Ticks once per second for Constants.countDownTime seconds. onTick truncates by
                // integer division, so 5300 ms left shows 5s.
                countDownTimer = object :
                    CountDownTimer(Constants.countDownTime * 1000L, 1000L) {
                    override fun onFinish() {
                        getcode.isEnabled = true
                        getcode.text = "重新获取"
                        countDowning = false
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        getcode.text = (millisUntilFinished / 1000).toString() + "s"
                    }

                }
                countDownTimer!!.start()
            }
        }

        // A false value also shows loginViewModel.errormsg if one is set, so errors appear only
        // after the loading dialog closes.
        loginViewModel.showloading.observe(this, Observer { it ->
            if (it) {
                showLoading(this)
            } else {
                dissmissLoading()
                if (loginViewModel.errormsg != null) {
                    showMsg(loginViewModel.errormsg!!)
                }
            }
        })

        findViewById<ImageView>(R.id.login_wechat)!!.setOnClickListener {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            WXEntryActivity.loinOrBind = true
            // A null api makes the safe call yield null, which is not true, so a missing SDK setup
            // shows the same not-installed message as a failed send.
            if (FreshApplication.api?.sendReq(req) != true) showMsg("未检测到安装微信，请安装之后重试!")//发送请求
        }


        // Toggles the agreement tick and then rechecks, since both check() and checkButton require
        // it to be selected.
        findViewById<ImageView>(R.id.authcheck).setOnClickListener {
            if (findViewById<ImageView>(R.id.authcheck).isSelected) {
                findViewById<ImageView>(R.id.authcheck).setSelected(false)
            } else {
                findViewById<ImageView>(R.id.authcheck).setSelected(true)
            }
            checkButton()
        }

        initBroadcast()

    }

    var wxBroadcastReceiver: BroadcastReceiver? = null
    /**
     * The receiver closes this screen when the WeChat auth success action arrives. It is
     * registered from initView and released in onDestroy.
     */
    private fun initBroadcast() {
        wxBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                finish()
            }
        }
        var register = IntentFilter()
        register.addAction("com.wx.login.auth.success")
        registerReceiver(wxBroadcastReceiver, register)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling keeps onTick and onFinish from writing to views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null;
        unregisterReceiver(wxBroadcastReceiver)
    }

    /**
     * True from a get-code tap until the countdown's onFinish runs.
     */
    var countDowning: Boolean = false;

    /**
     * True only when the phone has exactly 11 characters, the code is non-empty and the agreement
     * is ticked.
     */
    fun check(): Boolean {
        var phone = findViewById<EditText>(R.id.phone)!!
        return phone.text.length == 11 && phone.text.length != 0 && findViewById<EditText>(R.id.code).text.toString()
            .isNotEmpty() && findViewById<ImageView>(R.id.authcheck).isSelected
    }

    /**
     * Makes one range of the agreement text clickable. Flag 0 opens the service agreement page and
     * flag 1 the privacy policy page, each in WebViewActivity; any other flag does nothing.
     */
    private inner class TextClickableSpan(private val flag: String) :
        ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // keeps the surrounding text look instead of the default link styling
        }

        override fun onClick(widget: View) {
            if (flag == "0") {
                WebViewActivity.to(
                    this@LoginActivity,
                    "http://www.app.example:8097/service.html",
                    "服务协议", true, false, true, false
                )
            }
            if (flag == "1") {
                WebViewActivity.to(
                    this@LoginActivity,
                    "http://www.app.example:8097/privacy.html",
                    "隐私政策", true, false, true, false
                )
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000 is the request code used by loginforResult, so a child screen returning OK under
        // it closes this one too.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            this.finish()
        }
    }

    /**
     * Builds the agreement line from the xieyistr string and makes the two named phrases in it
     * clickable. LinkMovementMethod is needed for the spans to receive taps.
     */
    fun initProcetol() {

        var xieyi = findViewById<TextView>(R.id.xieyi)!!


        val userProtocol = xieyi.getResources().getString(
            R.string.park_user_protocol
        )
        val privacyPolicy = xieyi.getResources().getString(
            R.string.park_privacy_policy
        )

        val notice = getResources().getString(
            R.string.xieyistr
        )

        val text: CharSequence = notice
        // indexOf finds the first occurrence. Both phrases must appear in the notice, since a
        // missing one yields -1 and setSpan rejects a negative start.
        val userProtocolStart = text.indexOf(userProtocol)
        val privacyPolicyPolicyStart = text.indexOf(
            privacyPolicy
        )
        val spannableString = SpannableStringBuilder(text)
        spannableString.setSpan(
            TextClickableSpan("0"), userProtocolStart,
            userProtocolStart + userProtocol.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            TextClickableSpan("1"), privacyPolicyPolicyStart,
            privacyPolicyPolicyStart + privacyPolicy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        xieyi.text = spannableString
        xieyi.setMovementMethod(LinkMovementMethod.getInstance())


    }

    companion object {
        /**
         * NEW_TASK lets callers start this screen from a non-activity context; no result comes
         * back.
         */
        fun to2(activity: Context) {
            var intent: Intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        fun loginforResult(activity: Activity) {
            var intent: Intent = Intent(activity, LoginActivity::class.java)
            // No NEW_TASK flag: with it the platform cancels the result at once, and the caller
            // would never get RESULT_OK.
            activity.startActivityForResult(intent, 10000)
        }

        /**
         * The openid extra is read in initData and switches the login button to loginwx.
         */
        fun toWxLogin(activity: Context, wxopenid: String) {
            var intent: Intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("wxopenid", wxopenid)
            activity.startActivity(intent)
        }
    }

}
