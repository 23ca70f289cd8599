/*
 * Gson model of a recharge or payment order response. It holds the order identifiers, the fields a
 * WeChat PayReq needs, and extra values such as token, countdown, payparams and freepaymessage.
 */
package com.lanlatro.eighteenfresh.wxpay;

import com.google.gson.annotations.SerializedName;

public class ResRechargeMoney {
	/**
	 * 充值号
	 */
	@SerializedName("rechargecode")
	public String rechargeno;
	/**
	 * 充值id
	 */
	@SerializedName("rechargeid")
	public String rechargeid;
	/**
	 * 支付单号
	 */
	@SerializedName("payno")
	public String payno;

	/*集成微信或支付宝sdk
		appid	APPID
		noncestr	随机字符串
		package	扩展字段
		partnerid	商户id
		prepayid	预支付交易会话ID
		sign	签名
		timestamp	时间戳	*/
	@SerializedName("appid")
	public String appid;
	@SerializedName("noncestr")
	public String noncestr;
	/**
	 * Any of the three JSON names fills this field. The Java field cannot be named package because
	 * package is a keyword.
	 */
	@SerializedName(value = "package", alternate = { "parampackage", "packagestr" })
	public String packagestr;
	@SerializedName("partnerid")
	public String partnerid;
	@SerializedName("prepayid")
	public String prepayid;
	/**
	 * The JSON key sign is read into wx_sign.
	 */
	@SerializedName("sign")
	public String wx_sign;
	@SerializedName("timestamp")
	public String timestamp;

	@SerializedName("token")
	public String token;

	/**
	 * countdown is a Long, so it stays null when the key is absent rather than defaulting to 0.
	 */
	@SerializedName("countdown")
	public Long countdown;

	@SerializedName("payparams")
	public String payparams;

	@SerializedName("freepaymessage")
	public String freepaymessage;

}
