/*
 * Sends WeChat share requests and relays their result to a caller through a broadcast. sendReq
 * records in the static SHARING flag whether the SDK accepted the request. Whatever receives the
 * share response calls the static sendState, which clears SHARING and broadcasts ACTION_SHARE with
 * one of the STATE_ values. registerReceiver has to run before that broadcast so ShareBroadcast
 * can pass the result to ShareCallBack. unregisterReceiver removes the receiver and also clears
 * SHARING.
 */
package com.lanlatro.eighteenfresh.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareHelper {

    public static final String EXTRA_STATE = "state";
    public static final String STATE_SUCCESS = "state_success";
    public static final String STATE_CANCEL = "state_cancel";
    public static final String STATE_FAILURE = "state_failure";

    private Context context;
    private IWXAPI iwxApi;
    private ShareBroadcast shareBroadcast;
    public static final String ACTION_SHARE = "ShareHelper";

    /**
     * SHARING is static and shared by every instance. sendReq sets it, while sendState and
     * unregisterReceiver clear it.
     */
    public static boolean SHARING;//是否正在分享中

    public ShareHelper(Context context, String appId) {
        this.context = context;

        boolean hasAppId = false;
        if (appId != null && !appId.isEmpty()) hasAppId = true;
        // A null or empty appId creates the API with no id and with signature checking turned off.
        iwxApi = WXAPIFactory.createWXAPI(context, hasAppId ? appId : null, hasAppId);
    }

    public boolean isWXAppInstalled() {
        return iwxApi.isWXAppInstalled();
    }

    public void sendReq(SendMessageToWX.Req req) {
        // SHARING holds the return value of sendReq, so a rejected request leaves it false.
        SHARING = iwxApi.sendReq(req);
    }

    public interface ShareCallBack {
        void onShareResult(String state);
    }

    /**
     * The receiver is registered on the given context, which also replaces the stored context that
     * unregisterReceiver will use.
     */
    public void registerReceiver(Context context, ShareCallBack shareCallBack) {
        this.context = context;
        shareBroadcast = new ShareBroadcast(shareCallBack);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SHARE);
        context.registerReceiver(shareBroadcast, filter);
    }

    public void unregisterReceiver() {
        SHARING = false;
        if (context != null && shareBroadcast != null) {
            // Exceptions from unregistering are ignored, and the receiver is dropped in every
            // case, so a repeated call does nothing.
            try {
                context.unregisterReceiver(shareBroadcast);
            } catch (Exception ignored) {
            } finally {
                shareBroadcast = null;
            }
        }
    }

    private class ShareBroadcast extends BroadcastReceiver {
        private ShareCallBack callBack;

        public ShareBroadcast(ShareCallBack callBack) {
            super();
            this.callBack = callBack;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (callBack == null) return;
            String stateStr = intent.getStringExtra(EXTRA_STATE);
            // Missing or unknown states are dropped, so only the three STATE_ constants ever reach
            // the callback.
            if (stateStr != null && !stateStr.isEmpty() && (
                    (STATE_SUCCESS.equals(stateStr)
                            || STATE_CANCEL.equals(stateStr)
                            || STATE_FAILURE.equals(stateStr)))) {
                callBack.onShareResult(stateStr);
            }
        }
    }

    public static void sendState(Context context, String state) {
        SHARING = false;
        Intent intent = new Intent(ShareHelper.ACTION_SHARE);
        intent.putExtra(ShareHelper.EXTRA_STATE, state);
        context.sendBroadcast(intent);
    }

}
