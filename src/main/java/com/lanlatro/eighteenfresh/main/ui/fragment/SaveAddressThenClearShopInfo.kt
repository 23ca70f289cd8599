package com.lanlatro.eighteenfresh.main.ui.fragment

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
import com.google.gson.Gson

/**
 * Mirror of syncShopInfo: the saved address makes the stored shop info empty.
 */
suspend fun syncUserShopAddress(shopinfo: UserShopAddress){
    DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo(DataStoreUtils.USERADDRESS,
        Gson().toJson(shopinfo)
    )
    DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo(DataStoreUtils.SHOPINFO,"")
}
