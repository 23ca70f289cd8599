/*
 * Runs an Alipay payment and reports its outcome through an app-wide broadcast. requestZhiFuSdk
 * starts a worker thread that calls PayTask.payV2 and posts the raw result map to mHandler. The
 * handler parses the map into PayResultEntity, shows a toast if showToast allows it, and
 * broadcasts payState 1 for success or 2 for cancel or failure. initBroadcast registers a receiver
 * for the same action that maps state 1 to ZFBCallBack.success and any other state to fail.
 * WXPayEntryBaseActivity sends on this action with this extra too, so WeChat payment results reach
 * the same callback.
 */
package com.lanlatro.eighteenfresh.wxpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanlatro.eighteenfresh.FreshApplication;

import java.util.Map;

public class AliPayHelper {
    /**
     * This action string is shared by the Alipay handler, ZFBBroadcast and WXPayEntryBaseActivity,
     * so changing it affects both payment methods.
     */
    public static final String Helper_Pay_Zfb_Broadcast_Flag = "com.zhifubao.pay.wallet.szytc";
    private static final int SDK_PAY_FLAG = 1;

    /**
     * This flag is static, so setShowToast on any instance also switches toasts for every other
     * instance and for WeChat payment results.
     */
    public static boolean showToast = true;
    public static final String PayState = "payState";

   /**
    * Empty until assigned. WXEntryActivity, WXPayEntryBaseActivity and WechatPayHelper all read
    * it, so it has to be set before any of them runs.
    */
   public static String WECHAT_APP_ID = "";

    private ZFBBroadcast zfbBroadcast;
    private Context getContext() {
        return FreshApplication.Companion.getInstance().getApplicationContext();
    }

    public AliPayHelper setShowToast(boolean showToast) {
        AliPayHelper.showToast = showToast;
        return this;
    }

    /**
     * A Handler built without a Looper binds to the constructing thread's looper. AliPayHelper
     * must therefore be created on a thread that has one, normally the main thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResultEntity payResult = new PayResultEntity((Map<String, String>) msg.obj);
            String resultStatus = payResult.resultStatus;
            switch (msg.what) {
            case SDK_PAY_FLAG: {
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {// 支付成功
                    if (AliPayHelper.showToast) {
                        TagUtil.showToast(getContext(), "您已支付成功");
                    }
                    sendPayState(getContext(), 1);
                } else {
                    // For 8000 and 6004 the code only shows a wait-for-confirmation message and
                    // sends no broadcast, so ZFBCallBack gets neither success nor fail.
                    if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(payResult.resultStatus, "6004")) {
                        if (AliPayHelper.showToast) {
                            TagUtil.showToast(getContext(), "您已完成支付操作，请等待支付结果确认");
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {// 取消支付
                        sendPayState(getContext(), 2);
                        if (AliPayHelper.showToast) {
                            TagUtil.showToast(getContext(), "您已取消支付");
                        }
                    } else {// 支付失败
                        if (AliPayHelper.showToast) {
                            TagUtil.showToast(getContext(), "支付失败");
                        }
                        sendPayState(getContext(), 2);
                    }
                }
                break;
            }
            default:
                break;
            }
            return false;
        }
    });

    private void payToWallet(final Activity context, final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The activity is checked again on the worker thread because it may finish between
                // start and run. It is the activity that is handed to PayTask.
                if (context != null && !context.isFinishing()) {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(context);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // payV2 blocks until the payment UI returns, so the result is posted back to
                    // mHandler rather than handled on this worker thread.
                    mHandler.sendMessage(msg);
                }
            }
        };
        if (context != null && !context.isFinishing()) {
            // 在子线程中调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    public void requestZhiFuSdk(Activity context, String data) {
        payToWallet(context, data);
    }

    public interface ZFBCallBack {
        void success();// 支付成功

        void fail();// 支付失败
    }

    /**
     * The receiver is registered on the application context, so it outlives the calling activity
     * and stays active until unReisterZhiFuRecei removes it.
     */
    public void initBroadcast(Context context, ZFBCallBack zfbCallBack) {
        zfbBroadcast = new ZFBBroadcast(zfbCallBack);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Helper_Pay_Zfb_Broadcast_Flag);
        context.getApplicationContext().registerReceiver(zfbBroadcast, filter);
    }

    /**
     * Only unregisters if initBroadcast has created a receiver; otherwise it does nothing.
     */
    public void unReisterZhiFuRecei(Context context) {
        if (zfbBroadcast != null) {
            context.getApplicationContext().unregisterReceiver(zfbBroadcast);
        }
    }

    /**
     * Sends the action with payState: 1 for success, 2 for cancel or failure.
     */
    private void sendPayState(Context context, int state) {
        Intent intent = new Intent(Helper_Pay_Zfb_Broadcast_Flag);
        intent.putExtra(PayState, state);
        context.getApplicationContext().sendBroadcast(intent);
    }

    private class ZFBBroadcast  extends BroadcastReceiver {
        private ZFBCallBack zfbCallBack;

        public ZFBBroadcast(ZFBCallBack zfbCallBack) {
            this.zfbCallBack = zfbCallBack;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 100 when the extra is missing. Any value other than 1 reaches fail,
            // including 100, the 2 sent here and the -2 sent by WXPayEntryBaseActivity.
            int state = intent.getIntExtra(PayState, 100);
            if (state == 1) {
                if (zfbCallBack != null) {
                    zfbCallBack.success();
                }
            } else {
                if (zfbCallBack != null) {
                    zfbCallBack.fail();
                }
            }
        }
    }
}
