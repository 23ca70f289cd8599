/*
 * Holds cart state for a screen: a LiveData of CartListBean lists, overriding the base data field,
 * plus a plain CartGoodsEntity list.
 */
package com.lanlatro.eighteenfresh.cart.viewmodels

import androidx.lifecycle.MutableLiveData
import com.lanlatro.eighteenfresh.cart.entity.CartGoodsEntity
import com.lanlatro.eighteenfresh.main.entity.CartListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class Cart_CartListViewModel:BaseViewModel() {
    override var data = MutableLiveData<ArrayList<CartListBean>>()
    var arrayList = ArrayList <CartGoodsEntity>()
}
