/*
 * Shows a two-tab screen: a ViewPager2 whose pages come from AfterSalesAndRefundFragmentAdapter,
 * with a SlidingTabLayout2 labelled 申请售后 and 申请记录 bound to it. Views are looked up with
 * findViewById, and the left image in the title bar finishes the activity.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.adapter.AfterSalesAndRefundFragmentAdapter
import com.flyco.tablayout.SlidingTabLayout2

/*
售后列表
* */
class AfterSalesAndRefund :
    BaseActivity<ViewDataBinding>() {
    var TAKE_CAMERA: Int = 10000

    companion object{
        /**
         * Starts the screen with no extras, since nothing is read from the intent.
         */
        fun toac(activity: Activity){
            activity.startActivity(Intent(activity,AfterSalesAndRefund::class.java))
        }
    }

    /**
     * Holds the tab titles. initView fills it and passes it to setViewPager, so the title at each
     * index labels the page at that position.
     */
    var mutableList: MutableList<String> = mutableListOf()
    init {
        // Sets the base class flag needdatabinding to false; this screen reaches its views through
        // findViewById.
        needdatabinding = false
    }
    override fun getLayoutId(): Int= R.layout.fresh_aftersalesandrefund_layout
    override fun initViewModel() {
    }

    override fun initData() {
    }

    override fun initView() {
        inittitle()
        val aftersalesandrefundfragmentadapter = AfterSalesAndRefundFragmentAdapter(this)
        val findViewById = findViewById<ViewPager2>(R.id.viewpager)
        findViewById.adapter = aftersalesandrefundfragmentadapter

        mutableList.add("申请售后")
        mutableList.add("申请记录")

        val slidingTabLayout_s =
            findViewById<SlidingTabLayout2>(R.id.tablayout)
        slidingTabLayout_s.setViewPager(findViewById<ViewPager2>(R.id.viewpager), mutableList)
        findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }


    fun inittitle() {
        findViewById<ImageView>(R.id.left).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.titles).text="我的订单"
    }

}
