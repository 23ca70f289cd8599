/*
 * Starts an Alipay payment and turns its outcome into callbacks. payToWallet runs the blocking
 * PayTask.payV2 call on a new thread and posts the result map to mHandler. The handler shows a
 * toast and, for most status codes, sends an in-app broadcast whose payState extra is 1 or 2. The
 * ZFBBroadcast receiver that initBroadcast registered reads that extra and calls the ZFBCallBack's
 * success or fail. A caller therefore registers with initBroadcast before paying and releases it
 * with unReisterZhiFuRecei, all through the one shared instance and the static showToast flag.
 */
package com.lanlatro.eighteenfresh.wxpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanlatro.eighteenfresh.FreshApplication;
import com.lanlatro.eighteenfresh.base.utils.DataFormatUtil;

import java.util.Map;

/**
 * 支付宝支付辅助类
 */

public class ZhifubaoPayHelper {

    /**
     * The context argument is not kept; code that needs a context uses getContext instead.
     */
    private ZhifubaoPayHelper(Context context) {
    }

    private static ZhifubaoPayHelper helperInstance;

    /**
     * Lazily creates the single shared instance with a double-checked lock; only the first call's
     * context reaches the constructor, which ignores it.
     */
    public static ZhifubaoPayHelper getInstance(Context context) {
        if (helperInstance == null) {
            synchronized (ZhifubaoPayHelper.class) {
                if (helperInstance == null) {
                    helperInstance = new ZhifubaoPayHelper(context);
                }
            }
        }
        return helperInstance;
    }

    /**
     * Uses the application context, so the handler's toasts and broadcasts do not need any
     * Activity to still be alive.
     */
    private Context getContext() {
        return FreshApplication.Companion.getInstance().getApplicationContext();
    }

    public static final String PayState = "payState";

    public static String WECHAT_APP_ID = "";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * 设置支付结果是否显示toast
     */
    public ZhifubaoPayHelper setShowToast(boolean impotrInteger) {
        // The flag is static, so setting it through this instance changes toast display for every
        // later payment result, not just the next one.
        showToast = impotrInteger;
        return this;
    }

    public static boolean showToast = true;


    /**
     * 调起支付宝支付
     */
    public static void requestZhiFuSdk(Activity activity, Object object1) {
        // The argument must be a ResRechargeMoney or the cast throws; a null or empty payparams
        // string starts no payment and gives no callback.
        ResRechargeMoney rechargeMoney = (ResRechargeMoney) object1;
        if (!TextUtils.isEmpty(rechargeMoney.payparams)) {
            getInstance(activity).payToWallet(activity,rechargeMoney.payparams);
        }
    }

    private ZFBBroadcast zfbBroadcast;
    public static final String Helper_Pay_Zfb_Broadcast_Flag = "com.zhifubao.pay.wallet.szytc";

    /**
     * 注册支付结果广播
     * 广播消息 payState：1 付款成功，2 支付失败或取消
     */
    public void initBroadcast(Context mContext, ZFBCallBack useInviteConfirmActivity) {
        // A receiver from an earlier call is unregistered before it is replaced.
        unReisterZhiFuRecei(mContext);
        zfbBroadcast = new ZFBBroadcast(useInviteConfirmActivity);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Helper_Pay_Zfb_Broadcast_Flag);
        // From Android 13 on, the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.getApplicationContext().registerReceiver(zfbBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.getApplicationContext().registerReceiver(zfbBroadcast, filter);
        }
    }

    public void unReisterZhiFuRecei(Context mContext) {
        if (zfbBroadcast != null) {
            // Unregisters through the application context because initBroadcast registered there.
            mContext.getApplicationContext().unregisterReceiver(zfbBroadcast);
            // Cleared, so a second call does not unregister the same receiver again.
            zfbBroadcast = null;
        }
    }

    public static final String MonCard = "cardsave";
    public static final int MonCardSave = 1048848;
    public static final String Pay_Brodcast_Month = "com.zhifubao.pay.month";
    public static final int WalletPayWay = 1048849;


    private void sendPayState(Context mcontext, int state) {
        Intent intent = new Intent(Helper_Pay_Zfb_Broadcast_Flag);
        // Limiting the intent to this package keeps the state broadcast inside the app, matching
        // the non-exported receiver.
        intent.setPackage(mcontext.getApplicationContext().getPackageName());
        intent.putExtra(PayState, state);
        mcontext.getApplicationContext().sendBroadcast(intent);
    }

    //支付结果广播接收
    private class ZFBBroadcast extends BroadcastReceiver {

        private ZFBCallBack zfbCallBack;

        public ZFBBroadcast(ZFBCallBack zfbCallBack) {
            this.zfbCallBack = zfbCallBack;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 100, so anything other than exactly 1, including an intent
            // without payState, calls fail.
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

    public interface ZFBCallBack {
        void success();

        void fail();
    }


    /**
     * The Handler is bound to the Looper of the thread that first creates the singleton, so result
     * handling runs there rather than on the payment thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResultEntity payResult = new PayResultEntity((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    // 判断resultStatus 为9000则代表支付成功

                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        if (showToast) TagUtil.showToast(getContext(), "您已支付成功");
                        sendPayState(getContext(), 1);
                    } else if (TextUtils.equals(payResult.resultStatus, "8000")
                            || TextUtils.equals(payResult.resultStatus, "6004")) {
                        // 判断resultStatus 为“8000”则代表可能正在处理中，最终结果以异步通知为准
                        if (showToast)
                            TagUtil.showToast(getContext(), "您已完成充值操作，请等待支付结果确认");
                    } else if (TextUtils.equals(payResult.resultStatus, "6001") ) {
                        // 6001 is reported as state 2, the same as a failure, with its own toast;
                        // 8000 and 6004 above send no broadcast at all, so the callback hears
                        // nothing for them.
                        sendPayState(getContext(), 2);
                        if (showToast) TagUtil.showToast(getContext(),"您已取消支付");
                    } else {
                        // 其他值判断为支付失败
                        if (showToast)
                            TagUtil.showToast(getContext(), "支付失败");
                        sendPayState(getContext(), 2);
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // This toast ignores the showToast flag.
                    TagUtil.showToast(getContext(),
                            DataFormatUtil.addText(new StringBuilder(),
                            "检查结果为:" + (String) msg.obj));
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    });

    /**
     *跳到钱包进行支付
     */
    public void payToWallet(final Activity context, final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Checked again on the worker thread because the Activity may finish between the
                // thread starting and the payment call.
                if (context==null||context.isFinishing()){
                    return;
                }
                    PayTask alipay = new PayTask(context);
                    // payV2 blocks until the Alipay flow returns, so it runs here rather than on
                    // the caller's thread, and its result map is then handed to mHandler.
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

            }
        };

        // 必须异步调用
        if (context==null||context.isFinishing()){
            return;
        }
           Thread payThread = new Thread(payRunnable);
           payThread.start();

    }

}
