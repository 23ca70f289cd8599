/*
 * Collects top-level helpers used across screens. They cover screen and status bar sizes, px-to-dp
 * conversion, sizing a RecyclerView from its first row, cart animations built with AnimManager,
 * message text for AMap result codes, a centered custom toast, app version info and login state.
 * The session helpers read and write the static fields on FreshApplication (userInfo, token,
 * shopInfo, userAddress). launch(UserInfo) stores a user through DataStoreUtils and then sets
 * those fields, while clearLoginInfo nulls them and blanks the stored "token" and "userinfo"
 * entries. Both persist inside GlobalScope coroutines, so the call returns before the store work
 * runs.
 */
package com.lanlatro.eighteenfresh.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.AMapException
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.UserInfo
import com.google.gson.Gson

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 状态栏高度
 */
fun getStatusBarHeight(context: Context): Int {
    // Looks the dimen up by name in the "android" package, and the size comes back in pixels.
    val resources = context.resources

    //获取status_bar_height的资源标识符
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    //根据资源标识符获取状态栏高度
    return resources.getDimensionPixelSize(resourceId)
}

/** 获取屏幕宽度 */
fun getPhoneWidthPixels(context: Context): Float {
    // Fills a fresh DisplayMetrics from the default display through WindowManager; if
    // defaultDisplay is null the metrics stay unfilled and their widthPixels is returned as is.
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.widthPixels.toFloat()
}

/** 获取屏幕高度 */
fun getPhoneHeightPixels(context: Context): Float {
    // Same approach as the width helper, returning heightPixels instead.
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.heightPixels.toFloat()
}


/**
 * px转dp
 * @param context
 * @param pxValue
 * @return
 */
fun pxTodp(context: Context, pxValue: Float):Int {
    // Dividing by density and adding 0.5 before truncating rounds to the nearest dp: at density
    // 3.0, 100px gives 33.33+0.5=33.83, so 33, and 104px gives 34.67+0.5=35.17, so 35.
    try {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    } catch (e: Exception) {
    }
    // Reached only when reading the density throws, and returns the pixel value truncated but
    // unconverted.
    return pxValue.toInt()
}

/**
 * 设置高度为item高度得n，倍
 */
fun setRecycleViewHeight(recyclerView: RecyclerView,nums:Int){
    // Sizes the list to show nums rows by measuring one extra holder for position 0, so every row
    // is taken to be as tall as the first; nothing changes when there is no adapter or itemCount
    // is 0.
    val adapter=recyclerView.adapter
    if (adapter!=null){
        val count=adapter.itemCount
        //记录的高度
        if (count>0){
            var itemViewHeight=0
            //把最前面的View当做一个普通的item布局，计算他的高、宽
            val itemView=adapter.createViewHolder(recyclerView,adapter.getItemViewType(0))
            adapter.onBindViewHolder(itemView,0)
            // Width is EXACTLY the list width once it has been laid out, falling back to
            // UNSPECIFIED while the width is still 0; height is always UNSPECIFIED so the row
            // takes its natural height.
            itemView.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(recyclerView.width,if (recyclerView.width>0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED)
                ,View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
            )
            itemView.itemView.layout(0,0,itemView.itemView.measuredWidth,itemView.itemView.measuredHeight)
            itemView.itemView.isDrawingCacheEnabled=true
            itemView.itemView.buildDrawingCache()
            itemViewHeight=itemView.itemView.measuredHeight
            // Replaces the layout params with MATCH_PARENT width and itemViewHeight*nums height,
            // e.g. a 120px row with nums 3 gives 360px; any earlier params, margins included, are
            // dropped.
            recyclerView.layoutParams= LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,itemViewHeight*nums
            )
        }
    }
}

/**
 * 加入购物车动画
 */
fun showCartAnim2(startView: ImageView, imageViewShopCar: ImageView,animImgUrl:String, activity: Activity,animView: View){
    // Runs the BIG_CIRCLE animation from startView to the cart icon, handing animView to the
    // builder, and bounces the cart icon when it ends.
    AnimManager.Builder()
        .with(activity)
        .animModule(AnimManager.AnimModule.BIG_CIRCLE)
        .startView(startView)
        .endView(imageViewShopCar)
        .listener(object : AnimManager.AnimListener {
            override fun setAnimBegin(a: AnimManager) {

            }

            // TranslateAnimation(0, 0, 20, 0) starts the icon 20px below its place and moves it
            // back over 700ms, and the BounceInterpolator makes it bounce on arrival.
            override fun setAnimEnd(a: AnimManager) {
                //这段动画就是购物车抖动一下
                val translateAnimation = TranslateAnimation(0f, 0f, 20f, 0f)
                translateAnimation.interpolator = BounceInterpolator()
                translateAnimation.duration = 700
                imageViewShopCar.startAnimation(translateAnimation)
            }
        })
        .animView(animView)
        .imageUrl(animImgUrl)
        .build()
        .startAnim()
}

/**
 * Same as showCartAnim2 except that no animView is set on the builder.
 */
fun showCartAnim3(startView: ImageView, imageViewShopCar: ImageView,animImgUrl:String, activity: Activity){
    AnimManager.Builder()
        .with(activity)
        .animModule(AnimManager.AnimModule.BIG_CIRCLE)
        .startView(startView)
        .endView(imageViewShopCar)
        .listener(object : AnimManager.AnimListener {
            override fun setAnimBegin(a: AnimManager) {

            }

            override fun setAnimEnd(a: AnimManager) {
                //这段动画就是购物车抖动一下
                val translateAnimation = TranslateAnimation(0f, 0f, 20f, 0f)
                translateAnimation.interpolator = BounceInterpolator()
                translateAnimation.duration = 700
                imageViewShopCar.startAnimation(translateAnimation)
            }
        })
        .imageUrl(animImgUrl)
        .build()
        .startAnim()
}

/**
 * Same builder setup as showCartAnim3, but the built manager is started with startAnim2 rather
 * than startAnim.
 */
fun showCartAnim4(startView: ImageView, imageViewShopCar: ImageView,animImgUrl:String, activity: Activity){
    AnimManager.Builder()
        .with(activity)
        .animModule(AnimManager.AnimModule.BIG_CIRCLE)
        .startView(startView)
        .endView(imageViewShopCar)
        .listener(object : AnimManager.AnimListener {
            override fun setAnimBegin(a: AnimManager) {

            }

            override fun setAnimEnd(a: AnimManager) {
                //这段动画就是购物车抖动一下
                val translateAnimation = TranslateAnimation(0f, 0f, 20f, 0f)
                translateAnimation.interpolator = BounceInterpolator()
                translateAnimation.duration = 700
                imageViewShopCar.startAnimation(translateAnimation)
            }
        })
        .imageUrl(animImgUrl)
        .build()
        .startAnim2()
}

/**
 * 判断错误讯息
 */
fun showerror(context: Context, rCode: Int): String? {
    // Each listed code throws an AMapException holding its text, and the catch returns that text
    // through e.message; any other code gives "查询失败：" plus the number, e.g. 9999 gives
    // "查询失败：9999".
    var s: String? = null
    try {
        when (rCode) {
            2100 -> throw AMapException("找不到对应的userid信息,请检查您提供的userid是否存在")
            2101 -> throw AMapException("App key未开通“附近”功能,请注册附近KEY")
            4000 -> throw AMapException("短串分享认证失败")
            4001 -> throw AMapException("短串请求失败")
            1001 -> throw AMapException("用户签名未通过")
            1002 -> throw AMapException("用户key不正确或过期")
            1003 -> throw AMapException("请求服务不存在")
            1004 -> throw AMapException("访问已超出日访问量")
            1005 -> throw AMapException("用户访问过于频繁")
            1006 -> throw AMapException("用户IP无效")
            1007 -> throw AMapException("用户域名无效")
            1008 -> throw AMapException("用户MD5安全码未通过")
            1009 -> throw AMapException("请求key与绑定平台不符")
            1010 -> throw AMapException("IP访问超限")
            1011 -> throw AMapException("服务不支持https请求")
            1012 -> throw AMapException("权限不足，服务请求被拒绝")
            1013 -> throw AMapException("开发者删除了key，key被删除后无法正常使用")
            1806 -> throw AMapException("http或socket连接失败 - ConnectionException")
            1100 -> throw AMapException("请求服务响应错误")
            1101 -> throw AMapException("引擎返回数据异常")
            1102 -> throw AMapException("服务端请求链接超时")
            1103 -> throw AMapException("读取服务结果超时")
            1200 -> throw AMapException("请求参数非法")
            1201 -> throw AMapException("缺少必填参数")
            1202 -> throw AMapException("请求协议非法")
            1203 -> throw AMapException("其他未知错误")
            1800 -> throw AMapException("没有对应的错误")
            1801 -> throw AMapException("协议解析错误 - ProtocolException")
            1802 -> throw AMapException("socket 连接超时 - SocketTimeoutException")
            1803 -> throw AMapException("url异常 - MalformedURLException")
            1804 -> throw AMapException("未知主机 - UnKnowHostException")
            1900 -> throw AMapException("未知错误")
            1901 -> throw AMapException("无效的参数 - IllegalArgumentException")
            1902 -> throw AMapException("IO 操作异常 - IOException")
            1903 -> throw AMapException("空指针异常 - NullPointException")
            2000 -> throw AMapException("tableID格式不正确不存在")
            2001 -> throw AMapException("ID不存在")
            2002 -> throw AMapException("服务器维护中")
            2003 -> throw AMapException("key对应的tableID不存在")
            2200 -> throw AMapException("已开启自动上传")
            2201 -> throw AMapException("USERID非法")
            2202 -> throw AMapException("NearbyInfo对象为空")
            2203 -> throw AMapException("两次单次上传的间隔低于7秒")
            2204 -> throw AMapException("Point为空，或与前次上传的相同")
            3000 -> throw AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内")
            3001 -> throw AMapException("规划点（起点、终点、途经点）附近搜不到路")
            3002 -> throw AMapException("路线计算失败，通常是由于道路连通关系导致")
            3003 -> throw AMapException("起点终点距离过长")
            else -> s = "查询失败：" + rCode
        }
    } catch (e: Exception) {
        // The stack trace is printed for every listed code, since each of them reaches this catch.
        e.printStackTrace()
        s = e.message
    }
    return s
}

fun setTextViewMiddleLine(textView: TextView) {
    // Assigning flags replaces the paint's earlier flags with just strike-through and anti-alias,
    // which draws a line through the text.
    textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //中间横线
}

fun showMsg(msg:String?,mContext: Context) {
    // A null or empty msg falls back to "接口异常，msg为空", so the toast never shows blank text.
    val msgContext: CharSequence?
    msgContext = if(TextUtils.isEmpty(msg)){
        "接口异常，msg为空"
    }else{
        msg
    }

    Toast.makeText(mContext, msgContext, Toast.LENGTH_SHORT)
   // Inflates R.layout.ios_toast with no parent; its R.id.iostoast TextView receives the message
   // below.
   val toastRoot = LayoutInflater.from(mContext).inflate(R.layout.ios_toast, null)

   val toast_text=toastRoot.findViewById<View>(R.id.iostoast) as TextView
    // The shown toast is this one, built around the inflated layout, lasting LENGTH_SHORT and
    // centered with no offset.
    val toast =  Toast(mContext);
    toast.duration = Toast.LENGTH_SHORT
    toast.view= toastRoot
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast_text.text = msgContext
    toast.show()
}

/**
 * Reads versionCode of the app's own package, and returns 0 when the package lookup throws
 * NameNotFoundException.
 */
fun getpackageCode(context: Context): Int {
    val manager = context.packageManager
    var code = 0
    try {
        val info = manager.getPackageInfo(context.packageName, 0)
        code = info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return code //以数字返回版本
}

/**
 * Reads versionName of the app's own package, and returns an empty string when the lookup throws
 * NameNotFoundException.
 */
fun getpackageName(context: Context): String {
    val manager = context.packageManager
    var name = ""
    try {
        val info = manager.getPackageInfo(context.packageName, 0)
        name = info.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return name //以字符串返回版本
}

/**
 * Logged in means FreshApplication.userInfo is non-null; when it is null this also sends the
 * "com.fresh.tokeninvalidate" broadcast from the application instance before returning false.
 */
fun isLogin(): Boolean {
    if (FreshApplication.userInfo == null) {
        val tokenIntent = Intent()
        tokenIntent.action = "com.fresh.tokeninvalidate"
        FreshApplication.instance.sendBroadcast(tokenIntent)
        return false
    }
    return true
}

/**
 * Same null check as isLogin, but it never sends the broadcast.
 */
fun isLoginNotToLogin(): Boolean {
    if (FreshApplication.userInfo == null) {
        return false
    }
    return true
}

/**
 * 清除登录信息
 */
fun clearLoginInfo() {
    // Nulling the token on the held UserInfo object first means any other reference to that same
    // object loses it as well, before both static fields are cleared.
    FreshApplication.userInfo?.token = null
    FreshApplication.token = null
    FreshApplication.userInfo = null

    // The stored entries are blanked to empty strings in a background coroutine, so memory is
    // already cleared when this returns while the store may not be yet.
    GlobalScope.launch {
        DataStoreUtils.getInstance(FreshApplication.instance)
            .savePreInfo("token", "")
        DataStoreUtils.getInstance(FreshApplication.instance)
            .savePreInfo("userinfo", "")
    }
}

/**
 * True only when a user is held and its ismember equals 1; with no user, isLogin sends the
 * token-invalid broadcast and this returns false.
 */
fun isVip(): Boolean{
    var flag=false
    if (isLogin()){
        if (FreshApplication.userInfo?.ismember == 1){
            flag= true
        }
    }
    return  flag
}

/**
 * 手机号加*
 */
fun changephone(phone: String): String {
    // Each run of 11 digits keeps its first three and last four and has the middle four masked,
    // e.g. 13812345678 becomes 138****5678; text without such a run comes back unchanged.
    return phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
}

/**
 * 四舍五入保留两位小数
 */
fun formatMoney(value: Double): String {
    // BigDecimal(Double) uses the exact binary value, so 2.675, stored just below it, gives
    // "2.67"; the result always has two decimals, e.g. 3.0 gives "3.00".
    return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toString()
}
/**
 * 获取shopid
 * **/
fun  getShopId():String?{
    // userAddress is read second, so its shopId wins over shopInfo's when both are set; the result
    // is null when neither is set.
    var shopid:String? =null
    if (FreshApplication.shopInfo!=null){
        shopid= FreshApplication.shopInfo!!.shopId.toString()
    }
    if (FreshApplication.userAddress!=null) {
        shopid= FreshApplication.userAddress!!.shopId.toString()
    }
    return shopid
}
/**
 * 存储token
 */
fun launch(userInfo: UserInfo) {
    // Returns early when the token is null; otherwise it saves the token and the Gson JSON of the
    // whole user under "token" and "userinfo", and only then sets FreshApplication.token and
    // userInfo, all after this function has returned.
    GlobalScope.launch {
        if (userInfo.token == null) {
            return@launch
        }

        GlobalScope.launch {
            DataStoreUtils.getInstance(FreshApplication.instance)
                .savePreInfo("token", userInfo!!.token!!)
            val str = Gson().toJson(userInfo)
            DataStoreUtils.getInstance(FreshApplication.instance)
                .savePreInfo("userinfo", str)
            FreshApplication.token = userInfo!!.token!!
            FreshApplication.userInfo = userInfo
        }
    }
}
