/*
 * Shows the shopping-cart fragment on its own screen. toac opens it only when isLogin() is true.
 * initView adds ShoppingCartFragment synchronously, then waits for the fragment's view to show its
 * left button, which closes this activity.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.eighteenfresh.utils.isLogin

class ShoppingcartActivity : BaseActivity<ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fresh_activity_shoppingcartlayout
    }

    override fun initData() {

    }

    override fun initViewModel() {

    }

    companion object {
        fun toac(activity: Activity) {
            // When not logged in, the call does nothing.
            if (isLogin())
                activity.startActivity(Intent(activity, ShoppingcartActivity::class.java))
        }
    }


    override fun initView() {
        val shopCartFragment = ShoppingCartFragment.getInstance("购物车")
        // The fragment's view exists only once the activity starts, so showleft waits for it.
        supportFragmentManager.beginTransaction().add(R.id.container, shopCartFragment)
            .commitNow()
        // A null owner, meaning no view, is ignored.
        shopCartFragment.viewLifecycleOwnerLiveData.observe(this) { if (it != null) shopCartFragment.showleft({
            finish()
        }) }

    }

}
