/*
 * Shows the "my coupons" screen: a title bar whose back arrow closes the activity, and a
 * ViewPager2 whose pages are tied to a sliding tab strip. The companion offers a plain start and a
 * start that expects a result. initView sets up the title, assigns the pager adapter, fills the
 * tab titles, and only then binds the tabs to the pager.
 */
package com.lanlatro.eighteenfresh.coupon.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.coupon.adapter.ViewPager2Adapter
import com.flyco.tablayout.SlidingTabLayout2

/**
 *className: MineCouponActivity
 * 我的优惠券
 */

class MineCouponActivity: BaseActivity<ViewDataBinding>() {
    companion object {
        fun toac(activity: Activity) {
            val intent = Intent(activity, MineCouponActivity::class.java)
            activity.startActivity(intent)
        }

        fun toacforResult(activity: Activity) {
            val intent = Intent(activity, MineCouponActivity::class.java)
            // Request code 1000 is what the caller must match in onActivityResult to pick up this
            // screen's result.
            activity.startActivityForResult(intent, 1000)
        }
    }


    init {
        setNeeddatabinding(false)
    }

    /**
     * Tab titles in display order; initView appends to it, so calling initView twice would show
     * each title twice.
     */
    var mutableList: MutableList<String> = ArrayList()

    override fun initView() {
        inittitle()
        findViewById<ViewPager2>(R.id.viewpager).adapter = ViewPager2Adapter(this)
        mutableList.add("未使用")
        mutableList.add("已使用")
        mutableList.add("已过期")
        // Binds the tab strip to the same pager that got its adapter above, with one title per tab
        // taken from mutableList in order: unused, used, expired.
        findViewById<SlidingTabLayout2>(R.id.tablayout).setViewPager(findViewById(R.id.viewpager), mutableList)
    }

    override fun initViewModel() {

    }

    override fun initData() {

    }

    fun inittitle() {
        findViewById<ImageView>(R.id.left).visibility = View.VISIBLE
        // Back arrow only finishes the activity and sets no result.
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title1).text = "我的优惠券"
    }

    override fun getLayoutId(): Int = R.layout.fresh_mine_coupon_layout
}
