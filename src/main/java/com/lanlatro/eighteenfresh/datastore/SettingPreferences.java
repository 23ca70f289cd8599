/*
 * Wraps one private SharedPreferences file as a process-wide singleton that stores the app's
 * session, user profile, invoice, parking and feature-flag values as simple key/value pairs. The
 * first getInstance call opens the file and compares a stored schema number with the current one,
 * and clears user data when they differ. Most setters open an editor, put one value and call
 * apply, so reads see the new value at once while the disk write happens in the background. Many
 * typed getters and setters go through the generic save and getData helpers, which choose a typed
 * call from the runtime class of the value or default.
 */
package com.lanlatro.eighteenfresh.datastore;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanlatro.eighteenfresh.FreshApplication;

/**
 * 数据的操作
 */
public class SettingPreferences {
    public  static final int DEFAULT_VERSION = -200;

    public static final String Last_Version = "version";
    private static final String BERTH_CODE_TYPE = "BERTH_CODE_TYPE";
    private static final String CITY_HAS_COUPON = "CITY_HAS_COUPON";// 当前区域是否支持coupon
    /**
     * The single shared instance, created on the first getInstance call and then reused for the
     * life of the process.
     */
    private static SettingPreferences settingPreferences;

    /**
     * Name of the backing preferences file; every key in this class lives in this one file, so key
     * strings must stay distinct from one another.
     */
    private final String PREFS_NAME = "parkbees_sp";

    /**
     * clearUserMsg writes this same key string as a literal, so changing this value needs that
     * literal changed too.
     */
    private final String ParkNo = "park_no";                      //停车编号
    private final String Auto_Login = "auto_login";               //自动登录
    private final String Remember_Pw = "remember_pw";             //记住密码
    private final String FirstStart = "first_start";              //首次启动
    private final String HasGuideWindow = "has_guide_window";       //是否加载引导页面

    private final String ParkEndTime = "park_end_time";       //停车结束时间


    private final String invoicePhone = "invoice_phone";        //发票手机号
    private final String invoiceAddress = "invoice_address";    //发票接收地址
    private final String invoiceName = "invoice_name";        //发票抬头
    private final String invoice = "invoice_ice";        //发票


    private final String ParkNumber = "park_number";          //车牌号
    private final String isNewErrorTag = "is_new_error_log";
    private final String phoneTypeTag = "phone_type";
    private final String versionTag = "app_version";
    private final String errorInfoTag = "error_error_info";
    private final String osTag = "system";
    private final String SID = "user_sid";
    private final String headImgTime = "head_Img_Time";
    private final String DEFAULT_PAY_TYPE = "DEFAULT_PAY_TYPE";      //默认支付方式
    private final String DEFAULT_CAR_TYPE = "DEFAULT_CAR_TYPE";        //默认车型
    private final String IS_SHOW_ROAD_AUTO_PAY = "IS_SHOW_ROAD_AUTO_PAY";
    private final String IS_SHOW_ROAD_TO_RECHARGE = "IS_SHOW_ROAD_TO_RECHARGE";
    private final String CACHE_COMID = "CACHE_COMID";
    private final String DEFAULT_CAR_PLATE = "DEFAULT_CAR_PLATE";        //默认车牌

    private final String INVOICE_COMPANY_CODE = "INVOICE_COMPANY_CODE";  //一个设备在一个公司只能开一张发票，所以保存一下公司信息

    private final String uKey = "ukey";
    private final String tsKey = "ts";
    private final String vKey = "vkey";
    private final String tKey = "tkey";

    private SharedPreferences shareData;

    /**
     * Stored schema number that is compared against spVersion on startup; raising spVersion makes
     * the next launch clear user data once and then record the new number.
     */
    private final String SP_VERSION = "sp_version";
    private final int spVersion = 1;

    private final String userPhone = "user_phone_number";
    private final String userName = "user_nick_name";// 昵称

    private final String userPassword = "user_password";
    private final String userBalance = "user_balance";
    private final String userPlate = "user_plate_number";
    private final String userPayWay = "user_pay_way";
    private final String integralCount = "integralCount";
    private final String couponCount = "couponCount";
    private final String discountCount = "discountCount";

    private SettingPreferences(Context context) {
        // The field must be set before initVersion runs, because clearUserMsg and the save helpers
        // it calls read shareData rather than the parameter.
        shareData = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        initVersion(shareData);
    }

    private void initVersion(SharedPreferences sp) {
        // A fresh install has no stored number and reads 0, which differs from spVersion 1 and
        // triggers a clear; later launches read 1 and skip it.
        int old = sp.getInt(SP_VERSION, 0);
        if (old != spVersion) {
            clearUserMsg(true);
        }

        // Written on every construction, so after the first run the stored value equals spVersion.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(SP_VERSION, this.spVersion);
        editor.apply();
    }

    /**
     * Builds the instance from the context returned by FreshApplication's companion, so that
     * application object must exist before the first call.
     */
    public static SettingPreferences getInstance() {
        if (null == settingPreferences) {
            synchronized (SettingPreferences.class) {
                settingPreferences = new SettingPreferences(FreshApplication.Companion.getInstance());
            }
        }
        return settingPreferences;
    }

    /**
     * Defaults to 1 here, unlike the 0 used in initVersion; because the constructor always writes
     * the key, this default only shows if the key is later removed.
     */
    public int getSpVersion() {
        return shareData.getInt(SP_VERSION, 1);
    }

    /**
     * Login state comes only from the value under the ukey key: any non-empty string counts as
     * logged in, and clearUserMsg(true) resets it to empty.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getU());
    }

    public void setDefaultPayType(String flag) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(DEFAULT_PAY_TYPE, flag);
        editor.apply();
    }

    public String getDefaultPayType() {
        return shareData.getString(DEFAULT_PAY_TYPE, "");
    }

    public void setDefaultCarType(String flag) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(DEFAULT_CAR_TYPE, flag);
        editor.apply();
    }

    public String getDefaultCarType() {
        return shareData.getString(DEFAULT_CAR_TYPE, "");
    }

    public void setDefaultCarPlate(String flag) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(DEFAULT_CAR_PLATE, flag);
        editor.apply();
    }

    public String getDefaultCarPlate() {
        return shareData.getString(DEFAULT_CAR_PLATE, "");
    }

    public String getComId() {
        return shareData.getString(CACHE_COMID, "");
    }

    public void setComId(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(CACHE_COMID, value);
        editor.apply();
    }

    public boolean getRememberPw() {
        return shareData.getBoolean(Remember_Pw, true);
    }

    public void setRememberPw(boolean bool) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putBoolean(Remember_Pw, bool);
        editor.apply();
    }

    /**
     * Like the other boolean flags in this class, an absent key reads as true, so a new install
     * counts as a first start until false is stored.
     */
    public boolean getFirstStart() {
        return shareData.getBoolean(FirstStart, true);
    }

    public void setFirstStart(boolean isFirst) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putBoolean(FirstStart, isFirst);
        editor.apply();
    }

    public boolean hasGuideWindow() {
        return shareData.getBoolean(HasGuideWindow, true);
    }

    public void setHasGuideWindow(boolean bool) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putBoolean(HasGuideWindow, bool);
        editor.apply();
    }


    /**
     * 首页是否展示路边非现金支付开通入口
     */
    public void setShowRoadAutoPay(boolean b) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putBoolean(IS_SHOW_ROAD_AUTO_PAY, b);
        editor.apply();
    }

    /**
     * Reads true when nothing is stored, so the entry counts as shown until a caller saves false.
     */
    public boolean getIsShowRoadAutoPay() {
        return shareData.getBoolean(IS_SHOW_ROAD_AUTO_PAY, true);
    }

    /**
     * 首页是否开通去充值入口
     */
    public void setShowToRecharge(boolean b) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putBoolean(IS_SHOW_ROAD_TO_RECHARGE, b);
        editor.apply();
    }

    public void setInvoiceCompanyCode(String companyCode) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(INVOICE_COMPANY_CODE, companyCode);
        editor.apply();
    }

    public String getInvoiceCompanyCode() {
        return shareData.getString(INVOICE_COMPANY_CODE, "");
    }

    public boolean getIsShowRoadToRecharge() {
        return shareData.getBoolean(IS_SHOW_ROAD_TO_RECHARGE, true);
    }

    /**
     * 首页停车缴费(我要停车的)
     */
    private final static String CtFirstOpendParking = "firstpark";

    /**
     * Reads true until this flag has been stored.
     */
    public boolean isFirstOpenParking() {
        return shareData.getBoolean(CtFirstOpendParking, true);
    }

    public void setFirstOpenParking(boolean bool) {
        shareData.edit().putBoolean(CtFirstOpendParking, false).apply();
    }


    /**
     * 停车场停车缴费(我要停车的)
     */
    private final static String CtFirstOpendPark = "firstparkopen";

    public boolean isFirstOpenPark() {
        return shareData.getBoolean(CtFirstOpendPark, true);
    }

    public void setFirstOpenPark(boolean bool) {
        shareData.edit().putBoolean(CtFirstOpendPark, false).apply();
    }

    public boolean getAutoLogin() {
        return shareData.getBoolean(Auto_Login, true);
    }

    public void setAutoLogin(boolean bool) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putBoolean(Auto_Login, bool);
        editor.apply();
    }

    public String getParkNo() {
        return shareData.getString(ParkNo, "");
    }

    public void setParkNo(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(ParkNo, value);
        editor.apply();
    }

    public String getParkEndTime() {
        return shareData.getString(ParkEndTime, "");
    }

    public void setParkEndTime(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(ParkEndTime, value);
        editor.apply();
    }

    public void setSid(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(SID, value);
        editor.apply();
    }

    public String getSid() {
        return shareData.getString(SID, "");
    }

    public void setParkNumber(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(ParkNumber, value);
        editor.apply();
    }

    /**
     * The keys for these three values are string literals repeated in their getters, so both sides
     * must change together.
     */
    public void setActivityUrl(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString("ActivityUrl", value);
        editor.apply();
    }

    public void setFirstNewsCreateTime(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString("FirstNewsCreateTime", value);
        editor.apply();
    }

    public void setFirstQuestionCreateTime(String value) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString("FirstQuestionCreateTime", value);
        editor.apply();
    }

    public String getParkNumber() {
        return shareData.getString(ParkNumber, "");
    }


    /**
     * The parameters shadow the key fields of the same names, which is why the keys are reached
     * through this; all four values go into one editor and one apply, so they are written
     * together.
     */
    public void setInvoice(String invoicePhone, String invoiceAddress, String invoiceName, String invoice) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(this.invoicePhone, invoicePhone);
        editor.putString(this.invoiceAddress, invoiceAddress);
        editor.putString(this.invoiceName, invoiceName);
        editor.putString(this.invoice, invoice);
        editor.apply();
    }

    public String getInvoicePhone() {
        return shareData.getString(this.invoicePhone, "");
    }

    public String getInvoiceAddress() {
        return shareData.getString(this.invoiceAddress, "");
    }

    public String getActivityUrl() {
        return shareData.getString("ActivityUrl", "");
    }

    public String getFirstNewsCreateTime() {
        return shareData.getString("FirstNewsCreateTime", "");
    }

    public String getFirstQuestionCreateTime() {
        return shareData.getString("FirstQuestionCreateTime", "");
    }

    public String getInvoiceName() {
        return shareData.getString(this.invoiceName, "");
    }

    public String getInvoice() {
        return shareData.getString(this.invoice, "");
    }

    public String[] getLocInfo() {
        return new String[2];
    }

    /**
     * Stores the phone and password only when both name and sign are non-empty; otherwise nothing
     * is written and the earlier values remain.
     */
    public void setUserMsg(String name, String sign, String token) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(sign)) {
            setUserPhone(name);
            setUserPassword(sign);
        }
    }

    /**
     * 清除用户数据
     *
     * @param isClearV   是否清除v
     */
    public void clearUserMsg(boolean isClearV) {
        // This editor carries only the park number; the other resets go through save, which
        // applies its own editor each time, so they are written before this one is applied.
        SharedPreferences.Editor editor = shareData.edit();


        editor.putString("park_no", "");

        // With isClearV false the ukey value survives, so isLogin still returns true after the
        // profile fields are reset.
        if (isClearV) {
            setU("");
            setV("");
        }
        // Resets to the same values the getters return for an absent key: "0.00" for the balance
        // and "0" for each count.
        setUserBalance("0.00");
        setDiscountCount("0");
        setIntegralCount("0");
        setCouponCount("0");
        editor.apply();
        setUserName("");
        setUserPassword("");
    }


    /**
     * Saves one error report in a single apply; getErrorFlag and the four string getters read it
     * back with false and empty-string defaults.
     */
    public void setErrorLog(boolean flag, String phoneType, String system, String version, String errorInfo) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putBoolean(isNewErrorTag, flag);
        editor.putString(phoneTypeTag, phoneType);
        editor.putString(osTag, system);
        editor.putString(versionTag, version);
        editor.putString(errorInfoTag, errorInfo);
        editor.apply();
    }

    public void remove(String key) {
        shareData.edit().remove(key).apply();
    }

    /**
     * Chooses the typed lookup from the runtime class of defValue, so getData("k", 5) reads an int
     * and getData("k", "") reads a String; a null default returns null without reading the file.
     */
    public <T> T getData(String key, T defValue) {
        if (defValue == null)
            return null;

        return (T) getData(key, defValue.getClass(), defValue);
    }

    /**
     * Handles Integer, String, Boolean and Long; any other class, such as Float, returns null.
     * Casting defValue throws ClassCastException when it does not match claz.
     */
    public Object getData(String key, Class claz, Object defValue) {
        if (claz == Integer.class) {
            return shareData.getInt(key, (Integer) defValue);
        } else if (claz == String.class) {
            return shareData.getString(key, (String) defValue);
        } else if (claz == Boolean.class) {
            return shareData.getBoolean(key, (Boolean) defValue);
        } else if (claz == Boolean.class) {
            return shareData.getBoolean(key, (Boolean) defValue);
        } else if (claz == Long.class) {
            return shareData.getLong(key, (Long) defValue);
        }

        return null;
    }

    /**
     * Returns the stored boolean boxed as an Object; defValue must be a non-null Boolean for the
     * cast and unboxing to succeed.
     */
    public Object getBoolean(String key, Object defValue) {
        return shareData.getBoolean(key, (Boolean) defValue);
    }

    /**
     * Writes only Integer, String, Boolean and Long values; a null or any other type matches no
     * branch, so nothing is stored and the old value remains.
     */
    public void save(String key, Object value) {
        SharedPreferences.Editor editor = shareData.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value).apply();
        } else if (value instanceof String) {
            editor.putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value).apply();
        }
    }

    public boolean getErrorFlag() {
        return shareData.getBoolean(isNewErrorTag, false);
    }

    public String getPhoneType() {
        return shareData.getString(phoneTypeTag, "");
    }

    public String getOS() {
        return shareData.getString(osTag, "");
    }

    public String getVersion() {
        return shareData.getString(versionTag, "");
    }

    public String getErrorInfo() {
        return shareData.getString(errorInfoTag, "");
    }

    /**
     * These four accessors keep their values as Strings through save and getData, and read back an
     * empty string when the key is absent.
     */
    public void setU(String value) {
        save(uKey, value);
    }

    public void setTs(String value) {
        save(tsKey, value);
    }

    public void setV(String value) {
        save(vKey, value);
    }

    public void setT(String value) {
        save(tKey, value);
    }

    public String getU() {
        return (String) getData(uKey, String.class, "");
    }

    public String getV() {
        return (String) getData(vKey, String.class, "");
    }

    public String getT() {
        return (String) getData(tKey, String.class, "");
    }

    public String getTs() {
        return (String) getData(tsKey, String.class, "");
    }


    public String getUserPhone() {
        return (String) getData(userPhone, String.class, "");
    }

    public String getUserName() {
        return (String) getData(userName, String.class, "");
    }

    public String getUserPassword() {
        return (String) getData(userPassword, String.class, "");
    }

    /**
     * Masks the middle four characters of an 11-character phone: "12345678901" becomes "123" +
     * "****" + "8901". Any other length, including empty, is returned unchanged.
     */
    public String getUserPhoneObscure() {
        String phone = getUserPhone();

        if (phone.length() == 11) {
            String start = phone.substring(0, 3);
            String end = phone.substring(7, phone.length());

            phone = start + "****" + end;

        }
        return phone;
    }

    public String getUserBalance() {
        String balance = (String) getData(userBalance, String.class, "0.00");

        // Strips thousands separators so the text can be parsed as a number: a stored "1,234.50"
        // returns "1234.50", and an absent key returns "0.00".
        return balance.replaceAll(",", "");
    }

    /**
     * Splits the '#'-joined list written by setPlateNumber; String.split drops trailing empty
     * pieces, so "A#B#" gives ["A", "B"], while an empty stored value gives a one-element array
     * holding "".
     */
    public String[] getPlateNumber(String key) {
        String plateNums = (String) getData(userPlate, String.class, "");
        return plateNums.split("#");
    }

    /**
     * @param plates
     *            用户的车牌，取出再放进去，没有展现出来的将会丢失 建议 设计为 一对一关系
     */
    public void setPlateNumber(String[] plates) {

        // Each plate is followed by '#', so ["A", "B"] is saved as "A#B#"; null or empty input
        // saves an empty string, which replaces the whole stored list.
        String platenum = "";
        if (plates != null && plates.length > 0) {
            for (String tmp : plates) {
                platenum += tmp;
                platenum += "#";
            }
        }
        save(userPlate, platenum);
    }

    public void setUserPayWay(String value) {
        save(userPayWay, value);
    }

    public String getUserPayWay() {
        return (String) getData(userPayWay, String.class, "");
    }

    public void setUserPassword(String pwd) {
        save(userPassword, pwd);
    }

    public void setUserPhone(String phone) {
        save(userPhone, phone);
    }

    public void setUserName(String name) {
        save(userName, name);
    }

    public void setUserBalance(String balan) {
        save(userBalance, balan);
    }

    public void setIntegralCount(String value) {
        save(integralCount, value);
    }

    public void setCouponCount(String value) {
        save(couponCount, value);
    }

    public void setDiscountCount(String value) {
        save(discountCount, value);
    }

    /**
     * The count getters default to "0", the same value clearUserMsg writes.
     */
    public String getIntegralCount() {
        return (String) getData(integralCount, String.class, "0");
    }

    public String getCouponCount() {
        return (String) getData(couponCount, String.class, "0");
    }

    public String getDiscountCount() {
        return (String) getData(discountCount, String.class, "0");
    }

    public void setBerthCodeType(String type) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(BERTH_CODE_TYPE, type);
        editor.apply();
    }

    public String getBerthCodeType() {
        String type = shareData.getString(BERTH_CODE_TYPE, "");
        // An empty or absent value falls back to "000000", so callers never receive an empty code.
        if (TextUtils.isEmpty(type)) {
            return "000000";
        } else {
            return type;
        }
    }

    /**
     * @param string
     *            0,1 是否支持coupon
     */
    public void setSupportCoupon(String string) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(CITY_HAS_COUPON, string);
        editor.apply();
    }

    /**
     * @return 是否支持coupon
     */
    public boolean getSupportCoupon() {
        String coupon = shareData.getString(CITY_HAS_COUPON, "");
        // Only the exact string "1" gives true; "0", an absent key or any other text reads as
        // false.
        if ("1".equals(coupon)) {
            return true;
        }
        return false;
    }

    private static final String LAST_RESERVED_CANCEL_LIST = "LAST_RESERVED_CANCEL_LIST";

    /**
     * 获取最近车位锁车位删除的时间
     *
     */
    public String getLastCancelReserved() {
        return shareData.getString(LAST_RESERVED_CANCEL_LIST, "");
    }

    public void setLastCancelReserved(String time) {
        SharedPreferences.Editor editor = shareData.edit();
        editor.putString(LAST_RESERVED_CANCEL_LIST, time);
        editor.apply();
    }

    /**
     * Public function-name constants that callers can pass to getCityFunResult.
     */
    public static final String CITY_FUN_INTEGRATION = "integration";// 积分
    public static final String CITY_FUN_COUPON = "coupon";// 优惠券
    public static final String CITY_FUN_DISCOUNT = "discount";// 折扣券
    public static final String CITY_FUN_ELECTRONIC_INVOICE = "electronic_invoice";// 电子发票
    public static final String CITY_FUN_RESERVED_STOP = "reserved_stop";// 预约停车
    public static final String CITY_FUN_ELECTRONIC_GRAPHIC_VERI_CODE = "graphic_verification_code";// 图形验证码
    public static final String CITY_FUN_CONTRIBUTE = "contribute";// 共享
    public static final String CITY_FUN_INVOICE_DIVIDE_AREA = "invoice_divide_area";// 发票分区域

    /**
     * 判断城市是否支持该功能，当前固定返回 false
     */
    public boolean getCityFunResult(String functionName) {

        return false;
    }
}
