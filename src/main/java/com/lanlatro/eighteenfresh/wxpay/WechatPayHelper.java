/*
 * Launches a WeChat payment from a prepared PayReq after checking that WeChat is installed and
 * recent enough. The result comes back through WXPayEntryBaseActivity.
 */
package com.lanlatro.eighteenfresh.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付的辅助类
 */

public class WechatPayHelper {

	private IWXAPI msgApi;
	private Context context;

	public WechatPayHelper(Context context) {
		this.context = context;
	}

	public void sendPayReq(PayReq req) {
		if (msgApi == null) {
			// Created lazily, once, with no app id. The registerApp call below supplies
			// AliPayHelper.WECHAT_APP_ID before every send.
			msgApi = WXAPIFactory.createWXAPI(context, null);
		}
		boolean isSupport = msgApi.isWXAppInstalled();
		if (!isSupport) {
			TagUtil.showToast("未检测到安装微信，请安装之后重试!");
			return;
		}
		int wxSdkVersion = msgApi.getWXAppSupportAPI();
		// If the installed WeChat supports an API level below the SDK's payment constant, the user
		// gets a message and no request is sent.
		if (wxSdkVersion < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
			TagUtil.showToast("当前微信版本过低，请下载最新版本微信或使用其他支付方式充值");
			return;
		}
		msgApi.registerApp(AliPayHelper.WECHAT_APP_ID);
		msgApi.sendReq(req);
	}
}
