/*
 * Receives WeChat payment callbacks and rebroadcasts the outcome on the action and extra that
 * AliPayHelper's receiver listens for, so one ZFBCallBack covers both payment methods.
 * handleIntent routes the intent to onResp. onResp shows a toast when AliPayHelper.showToast
 * allows it, sends state 1 for success or -2 otherwise, and closes the activity.
 */
package com.lanlatro.eighteenfresh.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanlatro.eighteenfresh.R;
import com.lanlatro.eighteenfresh.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryBaseActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wechat_pay_result);
	    // AliPayHelper.WECHAT_APP_ID must be set before this activity starts.
	    api = WXAPIFactory.createWXAPI(this, AliPayHelper.WECHAT_APP_ID);
		api.handleIntent(getIntent(), this);
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		LogUtils.e("" + resp.errCode);
		// Responses that are not payment results are ignored and do not close the activity.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				if (AliPayHelper.showToast) {
					TagUtil.showToast("您已取消支付");
				}
	            // The -2 sent here differs from the 2 AliPayHelper sends, but the receiver treats
	            // every state other than 1 as a failure.
	            sendPayState(-2);
			} else if (resp.errCode == 0) {
				if (AliPayHelper.showToast) {
					TagUtil.showToast("您已支付成功");
				}
				sendPayState(1);
			} else {
				if (AliPayHelper.showToast) {
					TagUtil.showToast("支付失败");
				}
                sendPayState(-2);
			}
			finish();
		}
	}

    /**
     * Broadcasts through the application context so that the receiver registered by
     * AliPayHelper.initBroadcast gets it.
     */
    public void  sendPayState(int state) {
        Intent intent = new Intent(AliPayHelper.Helper_Pay_Zfb_Broadcast_Flag);
        intent.putExtra( AliPayHelper.PayState, state);
        getApplication().sendBroadcast(intent);
    }

}
