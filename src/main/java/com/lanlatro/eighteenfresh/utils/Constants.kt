/*
 * Process-wide settings on a companion object: one mutable flag, fixed strings, a countdown
 * length, and userShopAddress, which is not stored but read from FreshApplication.userAddress on
 * every access.
 */
package com.lanlatro.eighteenfresh.utils

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.entitys.UserShopAddress

class Constants {
    companion object {
        /** Whether the guide pages show; restored from DataStore at start, false once main opened. */
        var showsplish: Boolean = true

        /** POI types searched around the user: residences, shops and daily services. */
        val AMAPQUERYTYPE: String = "商务住宅|购物服务|生活服务|餐饮服务"

        /** Intent extra of the WeChat auth result. */
        val WXLOGIN: String = "wxlogin"

        /** Seconds before another SMS code may be asked for. */
        val countDownTime: Int = 60

        /** Key of the one-tap number auth SDK. */
        val phoneToken: String = "YOUR_NUMBER_AUTH_SDK_KEY"

        /** The delivery address the user picked on the home page. */
        val userShopAddress: UserShopAddress?
            get() = FreshApplication.userAddress
    }
}
