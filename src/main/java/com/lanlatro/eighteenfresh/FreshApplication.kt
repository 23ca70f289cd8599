/*
 * Enables multidex, stores itself in a companion field during onCreate, and keeps process-wide
 * session state (token, user info, shop address, shop info) in companion vars that any code can
 * read or replace.
 */
package com.lanlatro.eighteenfresh

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.multidex.MultiDex

import com.lanlatro.eighteenfresh.entitys.ShopInfo
import com.lanlatro.eighteenfresh.entitys.UserInfo
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
import com.tencent.mm.opensdk.openapi.IWXAPI

class FreshApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    override fun onCreate() {
        super.onCreate()
        mApplication = this
        initFonts()

    }



    /**
     * Broadcasts the token-invalid action through the application context. Whatever receiver is
     * registered for that action decides what happens next.
     */
    fun gotoLogin() {
        val intent = Intent()
        intent.setAction("com.fresh.tokeninvalidate")
        getInstance().sendBroadcast(intent)
    }


    private fun initFonts() {
    }


    companion object {

        var token: String? = null
        var userInfo: UserInfo? = null
        var api: IWXAPI? = null
        var userAddress: UserShopAddress? = null
        var shopInfo: ShopInfo? = null

        var APP_ID = "YOUR_WECHAT_APP_ID"
        var APPSECRET = "YOUR_WECHAT_APP_SECRET"

        var mApplication: Application? = null

        /**
         * JvmName gives this getter the Java name instance(). Its default name, getInstance(),
         * would clash with the function declared below.
         */
        @get:JvmName("instance")
        val instance: FreshApplication
            get() = getInstance()

        fun getInstance(): FreshApplication {
            if (mApplication == null) {
                mApplication = FreshApplication()
            }
            return mApplication as FreshApplication
        }
    }
}
