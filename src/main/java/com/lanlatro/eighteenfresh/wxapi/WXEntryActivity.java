/*
 * Receives WeChat OpenSDK callbacks for login authorization and turns the returned code into
 * either an app login or a bind broadcast. onCreate and onNewIntent hand each intent to the SDK,
 * which calls back onReq or onResp. onResp exchanges the code for an access token and openid, then
 * getauth fetches the user profile. The static loinOrBind flag decides what happens next. On the
 * login path the openid is posted to the backend: on success the app launches with the returned
 * user, and on error LoginActivityWX opens. On the bind path the profile is broadcast instead.
 */
package com.lanlatro.eighteenfresh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lanlatro.eighteenfresh.FreshApplication;
import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.api.UserRouteApi;
import com.lanlatro.eighteenfresh.entitys.UserInfo;
import com.lanlatro.eighteenfresh.entitys.WxAuthEntity;
import com.lanlatro.eighteenfresh.login.ui.activity.LoginActivityWX;
import com.lanlatro.eighteenfresh.utils.AppUiUtilsKt;
import com.lanlatro.eighteenfresh.utils.Constants;
import com.lanlatro.eighteenfresh.utils.LogUtils;
import com.lanlatro.eighteenfresh.utils.MyPhoneNumberHelper;
import com.lanlatro.eighteenfresh.wxpay.AliPayHelper;
import com.lanlatro.networklibs.http.exception.ApiException;
import com.lanlatro.networklibs.http.rx.CommonSubscriber;
import com.google.gson.Gson;
import com.renvivex.jzsy.common.http.rx.RxAsyncTransformer;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private SendAuth.Req req;
    /**
     * This flag is public static and true by default. True sends getauth down the login path and
     * false down the bind path, and it keeps whatever value it was last given.
     */
    public static boolean loinOrBind = true;//true为login，false为bind

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_pay_result);
        api = WXAPIFactory.createWXAPI(this, AliPayHelper.WECHAT_APP_ID);
        // The SDK parses the intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when an existing instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("onReq: ", baseReq.toString());
        if (baseReq instanceof SendAuth.Req) {
            req = (SendAuth.Req) baseReq;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e("onResp: " + baseResp.errCode);
        // Any response other than SendAuth.Resp closes the activity with no message.
        if (!(baseResp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        LogUtils.e(resp.errCode + "," + resp.toString());
        if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            AppUiUtilsKt.showMsg("您已拒绝授权", this);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            AppUiUtilsKt.showMsg("您已取消授权", this);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only ERR_OK carries a code. The code is exchanged, together with the app id and app
            // secret, for an access token and openid.
            String wxtoke_url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + FreshApplication.Companion.getAPP_ID() +
                    "&secret=" + FreshApplication.Companion.getAPPSECRET() + "&code=" + resp.code + "&grant_type=authorization_code";
            UserRouteApi.Companion.create().gettoken(wxtoke_url).enqueue(new Callback<WxAuthEntity>() {
                @Override
                public void onResponse(Call<WxAuthEntity> call, Response<WxAuthEntity> response) {
                    WxAuthEntity wxAuthEntity = response.body();
                    if (wxAuthEntity == null) {
                        AppUiUtilsKt.showMsg("授权失败", WXEntryActivity.this);
                        return;
                    }
                    Log.e("onResponse: ", wxAuthEntity.toString());

                    // The token and openid are passed to getauth, which fetches the user profile.
                    getauth(wxAuthEntity.getOpenid(), wxAuthEntity.getAccess_token());
                }

                @Override
                public void onFailure(Call<WxAuthEntity> call, Throwable t) {
                    AppUiUtilsKt.showMsg("授权失败", WXEntryActivity.this);
                }
            });
        } else {
            AppUiUtilsKt.showMsg("未知错误", this);
        }
        // This runs on every auth branch, before the asynchronous token request returns. The
        // callbacks use WXEntryActivity.this only as a Context for messages and for starting
        // LoginActivityWX.
        finish();
    }

    /**
     * Bind result: broadcasts the profile under action com.wx.login.auth with the WXLOGIN extra
     * key. For putExtra to accept it, WxAuthEntity must be Serializable or Parcelable.
     */
    public void sendAuthSuccess(WxAuthEntity wxAuthEntity) {
        Intent intent = new Intent("com.wx.login.auth");
        intent.putExtra(Constants.Companion.getWXLOGIN(), wxAuthEntity);
        getApplication().sendBroadcast(intent);
    }

    /**
     * Login result: sends the same extra under action com.wx.login.auth.success, and only after
     * the backend login has succeeded.
     */
    public void sendLoginSuccess(WxAuthEntity wxAuthEntity) {
        Intent intent = new Intent("com.wx.login.auth.success");
        intent.putExtra(Constants.Companion.getWXLOGIN(), wxAuthEntity);
        getApplication().sendBroadcast(intent);
    }

    /**
     * Fetches the profile for openid. A null body or a failed call ends the flow silently, with no
     * message and no broadcast.
     */
    public void getauth(String openid, String access_token) {
        String getauth_url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        UserRouteApi.Companion.create().getAuth(getauth_url).enqueue(new Callback<WxAuthEntity>() {
            @Override
            public void onResponse(Call<WxAuthEntity> call, Response<WxAuthEntity> response) {
                WxAuthEntity wxAuthEntity = response.body();
                if (wxAuthEntity == null) {
                    return;
                }
                Log.e("onResponse: ", wxAuthEntity.toString());

                if (loinOrBind) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("weixinOpenid", wxAuthEntity.getOpenid());
                    // The backend receives JSON with the single key weixinOpenid, for example
                    // {"weixinOpenid":"o123"}.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
                    UserRouteApi.Companion.create().wxlogin(body).compose(new RxAsyncTransformer<>())
                            .subscribeWith(new CommonSubscriber<UserInfo>() {
                                @Override
                                protected void onSuccess(UserInfo entity) {
                                    // On success the returned UserInfo is launched first, then the
                                    // phone-number login page is closed, and only then does the
                                    // success broadcast go out.
                                    AppUiUtilsKt.launch(entity);
                                    MyPhoneNumberHelper.Companion.getInstance().getMAuthHelper().quitLoginPage();
                                    sendLoginSuccess(wxAuthEntity);
                                }

                                @Override
                                protected void onError(ApiException ex) {
                                    // Any ApiException sends the user to LoginActivityWX with the
                                    // openid, so login can finish there.
                                    LoginActivityWX.Companion.toWxLogin(WXEntryActivity.this, wxAuthEntity.getOpenid());
                                }
                            });
                } else {
                    sendAuthSuccess(wxAuthEntity);
                }
            }

            @Override
            public void onFailure(Call<WxAuthEntity> call, Throwable t) {

            }
        });
    }

}
