/*
 * Saves the shop info as JSON under SHOPINFO, then stores an empty string under USERADDRESS, so,
 * with syncUserShopAddress, whichever was saved last is the one left holding a value.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.ShopInfo
import com.google.gson.Gson

suspend fun syncShopInfo(shopinfo: ShopInfo){
    DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo(DataStoreUtils.SHOPINFO,
        Gson().toJson(shopinfo)
    )
    DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo(DataStoreUtils.USERADDRESS,"")
}
