/*
 * Shows a list of cart items handed in by the caller. toac puts the list and a VIP flag into the
 * intent, and initData reads them back. initView builds a CartListAdapter from the flag and
 * observes the view model's data. It then assigns the list to that data, so the observer passes
 * the list on to the adapter.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.adapter.CartListAdapter
import com.lanlatro.eighteenfresh.cart.viewmodels.Cart_CartListViewModel
import com.lanlatro.eighteenfresh.databinding.CartCartlistLayoutBinding
import com.lanlatro.eighteenfresh.main.entity.CartListBean

/*
* 商品清单
* */
class CartCartListActivity : BaseActivity<CartCartlistLayoutBinding>() {
    companion object{
        /**
         * The list travels as a Serializable extra under the key data, and the flag under the key
         * isvip.
         */
        fun toac(activity: Activity, goodsInfoList: ArrayList<CartListBean>?, isvip: Boolean) {
            var intent=Intent(activity,CartCartListActivity::class.java)
            intent.putExtra("data",goodsInfoList)
            intent.putExtra("isvip",isvip)
            activity.startActivity(intent)
        }
    }
    val cart_CartListViewModel: Cart_CartListViewModel by viewModels()
    init {
        needdatabinding = true
    }
    var goodsInfoList: ArrayList<CartListBean>? = null
    var isvip: Boolean? = null
    override fun getLayoutId(): Int = R.layout.cart_cartlist_layout
    override fun initViewModel() {
    }

    fun inittitle() {
        findViewById<ImageView>(R.id.left).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.title1).text = "商品清单"
    }

    override fun initData() {
        // A missing data extra gives null, and a missing isvip extra reads as false, so isvip is
        // never null after this method runs.
        goodsInfoList = intent.getSerializableExtra("data") as ArrayList<CartListBean>?
        isvip = intent.getBooleanExtra("isvip", false)
    }

    override fun initView() {
        inittitle()
        // An adapter is created only when isvip is non-null, which holds once initData has run. If
        // isvip is null, the adapter stays null and submitList is skipped.
        var cartListAdapter =isvip?.let { CartListAdapter(it) }
        viewDataBinding.cartlist.adapter =cartListAdapter
        cart_CartListViewModel.data.observe(this, {
            cartListAdapter?.submitList(it)
        })
        // The value is set after observe is registered, so the observer receives goodsInfoList
        // once the activity is active.
        cart_CartListViewModel.data.value = goodsInfoList
    }
}
