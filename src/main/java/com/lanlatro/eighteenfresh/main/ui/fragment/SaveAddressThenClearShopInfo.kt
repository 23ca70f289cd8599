package com.lanlatro.eighteenfresh.main.ui.fragment

import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
import com.google.gson.Gson

/**
 * Mirror of saveShopInfoThenClearAddress: the saved address makes the stored shop info empty.
 */
suspend fun saveAddressThenClearShopInfo(shopinfo: UserShopAddress){
    DataStoreUtils.getInstance()?.savePreInfo(DataStoreUtils.USERADDRESS,
        Gson().toJson(shopinfo)
    )
    DataStoreUtils.getInstance()?.savePreInfo(DataStoreUtils.SHOPINFO,"")
}
