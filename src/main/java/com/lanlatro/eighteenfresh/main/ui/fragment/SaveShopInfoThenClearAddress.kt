package com.lanlatro.eighteenfresh.main.ui.fragment

import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.ShopInfo
import com.google.gson.Gson

/**
 * Shop info and user address are kept mutually exclusive, so saving one blanks the other.
 */
suspend fun saveShopInfoThenClearAddress(shopinfo: ShopInfo){
    DataStoreUtils.getInstance()?.savePreInfo(DataStoreUtils.SHOPINFO,
        Gson().toJson(shopinfo)
    )
    DataStoreUtils.getInstance()?.savePreInfo(DataStoreUtils.USERADDRESS,"")
}
