package com.lanlatro.eighteenfresh.wxapi;

import com.lanlatro.eighteenfresh.wxpay.WXPayEntryBaseActivity;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends WXPayEntryBaseActivity {

}
