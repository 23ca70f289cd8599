/*
 * Shows the user's orders in four tabs: all, awaiting payment, awaiting delivery and completed.
 * OrderFragmentAdapter supplies the pages, and mutableList supplies the tab titles for the
 * SlidingTabLayout2. The optional "type" extra picks the tab that is selected first. Each later
 * page selection asks the adapter to refresh the data for that position.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.adapter.OrderFragmentAdapter
import com.lanlatro.eighteenfresh.databinding.FreshOrderlistLayoutBinding
import com.flyco.tablayout.SlidingTabLayout2

class OrderListActivity: BaseActivity<FreshOrderlistLayoutBinding>() {
    /**
     * The index of the starting tab. It stays 0 unless the "type" extra is given.
     */
    var type:Int=0
    companion object{
        fun toac(activity: Activity){
            activity.startActivity(Intent(activity, OrderListActivity::class.java))
        }
        /**
         * type is a tab index, counted in the order the titles are added in initView.
         */
        fun toac(activity: Activity,type:Int) {
            var intent = Intent(activity, OrderListActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

    }

    init {
        needdatabinding=true
    }

    override fun initViewModel() {
    }

    override fun initData() {
        // An absent extra gives 0, which is the "all" tab.
        type = intent.getIntExtra("type",0)
    }

    override fun initView() {
        inittitle()
        var fragmentAdapter = OrderFragmentAdapter(this)
        findViewById<ViewPager2>(R.id.viewpager).adapter= fragmentAdapter
        // The title order must match the adapter's page order. The titles are appended to the
        // list, not reset.
        mutableList.add("全部")
        mutableList.add("待支付")
        mutableList.add("待收货")
        mutableList.add("已完成")
        findViewById<SlidingTabLayout2>(R.id.tablayout).setViewPager(findViewById<ViewPager2>(R.id.viewpager),mutableList)
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(type,true)
        // Fires for swipes and tab taps alike, passing the selected page index to refreshData.
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                fragmentAdapter.refreshData(position)
            }
        })
    }
    var mutableList = mutableListOf<String>()
    fun inittitle() {
        // The back arrow is made visible here and closes the screen.
        findViewById<ImageView>(R.id.left).apply {
            visibility= View.VISIBLE
            setOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.title1).apply {
            text = "我的订单"
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fresh_orderlist_layout
}
