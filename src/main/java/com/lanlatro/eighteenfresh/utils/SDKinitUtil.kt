/*
 * Runs the start-up steps that wait for the protocol to be accepted. It registers the app with the
 * WX API, sets the default refresh header and footer, then loads the saved session into
 * FreshApplication and Constants. The load blocks the calling thread until every stored value has
 * been read.
 */
package com.lanlatro.eighteenfresh.utils

import com.google.gson.Gson
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.ShopInfo
import com.lanlatro.eighteenfresh.entitys.UserInfo
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
import com.lanlatro.eighteenfresh.loading.RabbitHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking

/**
 * Start-up work that may only run once the user has accepted the protocol.
 */
class SDKinitUtil {

    fun sdkinit() {
        val app = FreshApplication.getInstance()
        FreshApplication.api = WXAPIFactory.createWXAPI(app, FreshApplication.APP_ID, true).apply {
            registerApp(FreshApplication.APP_ID)
        }
        // These are process-wide defaults, used by refresh layouts that set no header or footer of
        // their own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RabbitHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        restoreSession(DataStoreUtils.getInstance(app))
    }

    /**
     * Reads back what login, the location choice and the guide saved, before any screen needs it.
     */
    private fun restoreSession(store: DataStoreUtils) = runBlocking {
        val gson = Gson()
        val token = store.readPreInfo(DataStoreUtils.TOKEN)
        // Without a saved token the user info is not read, so on a logged-out start the token and
        // user info stay as they were.
        if (token.isNotEmpty()) {
            FreshApplication.token = token
            FreshApplication.userInfo = parse(gson, store.readPreInfo(DataStoreUtils.USERINFO), UserInfo::class.java)
        }
        // The shop and address are restored whether or not anyone is logged in.
        FreshApplication.shopInfo = parse(gson, store.readPreInfo(DataStoreUtils.SHOPINFO), ShopInfo::class.java)
        FreshApplication.userAddress =
            parse(gson, store.readPreInfo(DataStoreUtils.USERADDRESS), UserShopAddress::class.java)
        Constants.showsplish = store.readBooleanPreInfo(DataStoreUtils.SHOWSPLISH)
    }

    private fun <T> parse(gson: Gson, json: String, cls: Class<T>): T? =
        if (json.isEmpty()) null else try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
