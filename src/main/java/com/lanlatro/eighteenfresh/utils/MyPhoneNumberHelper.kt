/*
 * Runs a one-tap phone-number login through PhoneNumberAuthHelper. init stores the context, sets
 * up the authorization page's look, its click handling and a custom bottom view, then asks for a
 * login token. The token listener passes a good token to getResultWithToken, which trades it with
 * the server through FreshApi and keeps the returned token and user in FreshApplication and
 * DataStoreUtils; failed attempts fall back to LoginActivity. Layout sizes come from a 375 by 812
 * design and are scaled by xrotio, which getphomeWH must compute before any dp2px call. One shared
 * instance comes from getInstance, and init must run first, since several methods dereference
 * context and mAuthHelper with !!.
 */
package com.lanlatro.eighteenfresh.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.api.FreshApi
import com.lanlatro.eighteenfresh.login.entitys.UserBean
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivity
import com.lanlatro.networklibs.http.exception.ApiException
import com.lanlatro.networklibs.http.rx.CommonSubscriber
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.UserInfo
import com.lanlatro.eighteenfresh.wxapi.WXEntryActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendAuth

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class MyPhoneNumberHelper {

    /**
     * Set by init and used for toasts, inflation and resources; the callbacks below take their own
     * context parameter, which hides this one inside them.
     */
    var context: Context? = null
    var mAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Width ratio of the real screen to the design width; stays 1f until getphomeWH runs, so dp2px
     * is unscaled before that.
     */
    var xrotio = 1f
    var yrotio = 1f
    /**
     * Design screen size in dp that all hard-coded offsets below are measured against.
     */
    val ConstantPhoneX = 375f
    val ConstantPhoneY = 812f

    /**
     * Taken off every design Y offset in configAuthPage, moving the whole page up by 100 design
     * units.
     */
    private var marginTopoffset = 100f

    companion object {

        var myPhoneNumberHelper: MyPhoneNumberHelper? = null

        /**
         * Creates the instance lazily on the first call and returns that same object on every
         * later call.
         */
        fun getInstance(): MyPhoneNumberHelper {
            if (myPhoneNumberHelper != null)
                return myPhoneNumberHelper!!
            else {
                myPhoneNumberHelper = MyPhoneNumberHelper()
                return myPhoneNumberHelper!!
            }
        }
    }



    fun init(context: Context) {
        this.context = context
        // tokenresult is declared below init, but property initializers run during construction,
        // so it is already set when init is called.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(context, tokenresult)
        mAuthHelper?.reporter?.setLoggerEnable(true)
        mAuthHelper?.setAuthSDKInfo(Constants.phoneToken);
        // Order matters: the UI config, click listener and custom view are all set before
        // getLoginToken opens the page. Passing 0f gives the custom view no top margin.
        configAuthPage()
        configauthpageclickLisener();
        addAuthRegistViewConfig(0f)
        // Starts the token request with a timeout of 5000; the result arrives in tokenresult.
        mAuthHelper?.getLoginToken(context, 5000);
    }

    private val tokenresult: TokenResultListener = object : TokenResultListener {

        // Only two result codes act: "600001" is just logged, and "600000" sends the token to the
        // server. Any other success code is ignored, and parse errors are printed and dropped.
        override fun onTokenSuccess(s: String) {
            try {
                var ret = TokenRet.fromJson(s);
                if ("600001" == ret.code) {
                    Log.i("TAG", "唤起授权页成功：$s");
                }
                if ("600000" == ret.code) {
                    Log.i("TAG", "获取token成功");
                    getResultWithToken(ret.token);
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

        override fun onTokenFailed(s: String) {
            // The loading indicator is hidden before parsing, so it goes away even when the JSON
            // is bad.
            mAuthHelper?.hideLoginLoading();
            try {
                var ret = TokenRet.fromJson(s);
                // Code "700000" is the same code the click listener treats as closing the page, so
                // that case skips the toast and the fallback screen.
                if ("700000" != ret!!.code) {
                    Toast.makeText(context, "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                    context?.let { LoginActivity.to2(it) }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }
        }

    }

    @SuppressLint("CheckResult")
    fun getResultWithToken(token: String?) {

        var mLoginService = FreshApi.create()
        mLoginService.oneKeyLogin(token!!)
            .compose(RxAsyncTransformer<UserBean>())
            .subscribeWith(object : CommonSubscriber<UserBean>() {
                override fun onSuccess(t: UserBean) {
                    // Storage runs in a GlobalScope coroutine only when the reply has a token. The
                    // toast and page close below do not wait for it, and a reply with no token
                    // still shows success but saves nothing.
                    t.token?.let {
                        GlobalScope.launch {
                            DataStoreUtils.getInstance(FreshApplication.instance).savePreInfo("token", it)
                            FreshApplication.token = it
                            FreshApplication.userInfo = t

                            // The whole UserBean is kept as JSON under "userinfo", next to the
                            // bare token under "token".
                            DataStoreUtils.getInstance(FreshApplication.instance)
                                .savePreInfo("userinfo", Gson().toJson(t))
                        }
                    }

                    Toast.makeText(context, "登陆成功", Toast.LENGTH_SHORT).show()
                    mAuthHelper?.hideLoginLoading();
                    mAuthHelper?.quitLoginPage();
                }

                // On failure the loading indicator is hidden but the page stays open, so the user
                // can try again.
                override fun onError(e: ApiException) {
                    e.printStackTrace()
                    Toast.makeText(context, "失败", Toast.LENGTH_SHORT).show()
                    mAuthHelper?.hideLoginLoading();
                }
            })
    }

    fun configAuthPage() {
        // Clears earlier custom views so a repeated init does not stack them.
        mAuthHelper!!.removeAuthRegisterXmlConfig();
        mAuthHelper!!.removeAuthRegisterViewConfig();
        // Must run before the dp2px calls below so they use the real screen ratio.
        getphomeWH()
        var orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only on API 26 exactly is the page given SCREEN_ORIENTATION_BEHIND; every other version
        // gets sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }


        // Each Y offset is a design value minus marginTopoffset, scaled by xrotio. For example, on
        // a screen 411 dp wide, xrotio is about 1.096, so the logo offset 194 minus 100 is 94,
        // which becomes 103.
        mAuthHelper?.setAuthUIConfig(
                AuthUIConfig.Builder()
                        //隐私栏
                        .setAppPrivacyOne("《服务协议》", "http://www.grocer.example:8097/service.html")
                        .setAppPrivacyTwo("《隐私政策》", "http://www.grocer.example:8097/privacy.html")
                        .setWebNavColor(context?.resources?.getColor(R.color.white)!!)
                        .setWebViewStatusBarColor(context?.resources?.getColor(R.color.white)!!)
                        .setWebNavTextColor(context?.resources?.getColor(R.color.text_02)!!)
                        .setPrivacyState(false)
                        .setCheckboxHidden(false)
                        .setPrivacyOffsetY(dp2px(context!!, 457f - marginTopoffset))
                        .setPrivacyMargin(dp2px(context!!, 50f))


                        .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
                        .setNavText("") //标题
                        .setNavHidden(false) //标题隐藏
                        .setNavReturnImgPath("return2") //返回按钮的ic
                        .setNavReturnScaleType(ImageView.ScaleType.FIT_XY)
                        .setNavReturnHidden(false) //返回按钮隐藏
                        .setNavColor(0) //导航栏颜色
                        .setStatusBarHidden(false) //状态栏隐藏
                        .setStatusBarColor(0) //状态栏颜色
                        .setLogoImgPath("login_logo") //logo
                        .setLogoWidth(dp2px(context!!, 108f))
                        .setLogoHeight(dp2px(context!!, 54f))
                        .setLogoOffsetY(dp2px(context!!, 194f - marginTopoffset))  //y轴偏移几dp
                        .setSloganOffsetY(dp2px(context!!, 341f - marginTopoffset))
                        .setSloganTextSize(14) //slogan字体
                        .setNumberSize(28) //号码栏大小
                        .setNumFieldOffsetY(dp2px(context!!, 295f - marginTopoffset))
                        .setLogBtnWidth(dp2px(context!!, 274f)) //按钮尺寸
                        .setLogBtnHeight(dp2px(context!!, 50f))
                        .setLogBtnOffsetY(dp2px(context!!, 393f - marginTopoffset)) //y轴偏移几dp
                        .setLogBtnBackgroundPath("mine_logbuttom_bg") //按钮的背景
                        .setSwitchAccHidden(true) //切换账户隐藏
                        .setPrivacyState(false) //默认不勾选
                        .setCheckboxHidden(false) //是否隐藏勾选框
                        .setLightColor(true) //使用浅色模式
                        .setWebNavTextSize(20) //协议字体大小
                        .setNumberSize(20) //号码字体大小
                        .setAuthPageActIn("slide_in_right", "slide_out_right")
                        .setAuthPageActOut("slide_in_right", "slide_out_right")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setPageBackgroundPath("page_background_color")
                        .setScreenOrientation(orientation)
                        .create()
        )
    }

    fun configauthpageclickLisener() {
        // The lambda's context is the auth page's own Activity, not the stored field. JSON parse
        // errors are swallowed with no log.
        mAuthHelper!!.setUIClickListener { code, context, jsonObj ->
            try {
                val jsonObject = JSONObject(jsonObj)
                when (code) {
                    "700000" -> {
                        // Closes the auth page and finishes the Activity that sent the event.
                        mAuthHelper!!.quitLoginPage();
                        (context as Activity).finish();

                    }
                    "700001" -> {
                        Log.e("TAG", "点击了授权页默认切换其他登录方式");
                    }
                    "700002" -> {
                        // When the login button is pressed with the privacy box unchecked, a toast
                        // asks the user to agree first.
                        val isChecked = jsonObject.getBoolean("isChecked");
                        if (!isChecked) {
                            Toast.makeText(context, R.string.custom_toast, Toast.LENGTH_SHORT)
                                .show();
                        }    }
                    "700004" -> {
                        Log.e("TAG", "点击协议，name: " + jsonObject.getString("name") + ", url: " + jsonObject.getString("url"));
                    }
                    "700003" -> {
                        Log.e("TAG", "checkbox状态变为" + jsonObject.getBoolean("isChecked"));
                    }
                }
            } catch (e: JSONException) {
            }
        }


    }

    /**
     * Ignores its context argument and scales by width only, truncating toward zero: 50 design
     * units at xrotio 1.096 gives 54.
     */
    fun dp2px(context: Context, dipValue: Float): Int {
        return (dipValue * xrotio).toInt()
    }

    /**
     * marginTop is in design units and is scaled like every other size.
     */
    private fun addAuthRegistViewConfig(marginTop: Float) {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.mine_onelogin_selfview, null, false)

        //设置自定义布局的宽高
        val params =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, dp2px(context!!, marginTop), 0, 0)
        // -1 is RelativeLayout.TRUE, which pins the view to the bottom of the page body.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
        view.layoutParams = params
        val config: AuthRegisterViewConfig = AuthRegisterViewConfig.Builder()
            .setView(view)
            .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
            .setCustomInterface(CustomInterface {
                // This context is the one the library passes to the callback, cast to Activity.
                // The phone icon gets its click handler only once the library calls this callback.
                context ->
                //认证页
                view.findViewById<ImageView>(R.id.login_phone)
                    .setOnClickListener {
                       context?.let { LoginActivity.loginforResult(it as Activity) }
                    }
            })
            .build()




        //wx登录
        view.findViewById<ImageView>(R.id.login_wechat).setOnClickListener {
            // The WeChat handler, unlike the phone icon's, is attached right away. The flag on
            // WXEntryActivity is set before the request goes out, and if FreshApplication.api is
            // null nothing is sent.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            WXEntryActivity.loinOrBind = true
            FreshApplication.api?.sendReq(req)
        }
        mAuthHelper?.addAuthRegistViewConfig("AuthRegistView", config)
        // Activity results from the auth page are only logged.
        mAuthHelper?.setActivityResultListener { i, i1, intent -> Log.e("addAuthRegis ", "11111") }

    }

    fun getphomeWH() {
        // Screen size in dp divided by the design size: a 411 by 869 dp screen gives about 1.096
        // and 1.070.
        xrotio = pxTodp(context!!, getPhoneWidthPixels(context!!)) / ConstantPhoneX
        yrotio = pxTodp(context!!, getPhoneHeightPixels(context!!)) / ConstantPhoneY
    }



}
