/*
 * Shows a coupon picker with two lists that the caller supplies: usable coupons, which can be
 * tapped, and unusable ones, which are only displayed. toActivity packs both lists and a
 * preselected coupon into the Intent and starts the screen for a result. initViewModel reads them
 * back, marks the preselected coupon for the adapter and moves it to the top, and shows each list
 * or its empty view. Tapping a usable coupon returns it with RESULT_OK. When toac starts the
 * screen, there are no extras, so no list is submitted.
 */
package com.lanlatro.eighteenfresh.coupon.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.observe
import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.coupon.adapter.CouponAdapter
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.coupon.viewmodel.CouponViewModel
import com.lanlatro.eighteenfresh.view.NoCouponView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CouponActivity :BaseActivity<ViewDataBinding>(){
    val couponViewModel: CouponViewModel by viewModels()
    var useableCouponsList:ArrayList<CouponEntity>?=null
    var unusecouponsList:ArrayList<CouponEntity>?=null
    var bestChoiceCoupon:CouponEntity?=null
    companion object {

        /**
         * This is the key under which the tapped coupon is returned, and it equals the literal
         * that toActivity uses for the preselected coupon.
         */
        const val ChoiceCoupon="bestChoiceCoupon"
        /**
         * Passed to startActivityForResult so that the caller can recognise this screen's result.
         */
        const val COUPONREQUESTCODE=10000
        fun toac(activity: Activity){
            activity.startActivity(Intent(activity,CouponActivity::class.java))
        }
        fun toActivity(activity: Activity,useableCouponsList: ArrayList<CouponEntity>,unusecouponsList:ArrayList<CouponEntity>,bestChoiceCoupon: CouponEntity?){
            val intent=Intent(activity,CouponActivity::class.java)
            intent.putExtra("useableCouponsList",useableCouponsList)
            intent.putExtra("unusecouponsList",unusecouponsList)
            intent.putExtra("bestChoiceCoupon",bestChoiceCoupon)
            activity.startActivityForResult(intent, COUPONREQUESTCODE)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fresh_coupon_select_layout
    }

    override fun initViewModel() {
        useableCouponsList= intent.getSerializableExtra("useableCouponsList") as ArrayList<CouponEntity>?
        unusecouponsList= intent.getSerializableExtra("unusecouponsList") as ArrayList<CouponEntity>?
        bestChoiceCoupon= intent.getSerializableExtra("bestChoiceCoupon") as CouponEntity?
        if(bestChoiceCoupon==null){
            couponAdapter.selectid = ("")
        }else{
            couponAdapter.selectid = (bestChoiceCoupon!!.id.toString())
        }
        useableCouponsList?.let { list ->
            // Move the preselected coupon to the top of the list
            for(coupon in list){
                if(coupon.id==bestChoiceCoupon?.id){
                    list.remove(coupon)
                    list.add(0,coupon)
                    break
                }
            }

            couponAdapter.submitList(
              list
            )
            // An empty list shows the empty-state view in place of the recycler.
            if (list.size >0) {
                findViewById<NoCouponView>(R.id.noCouponView).visibility=View.GONE
                findViewById<RecyclerView>(R.id.useablerecycle).visibility=View.VISIBLE
            } else {
                findViewById<NoCouponView>(R.id.noCouponView).visibility=View.VISIBLE
                findViewById<RecyclerView>(R.id.useablerecycle).visibility=View.GONE
            }
        }

        unusecouponsList?.let { list ->
            unusecouponAdapter.submitList(
                list
            )

            if (list.size >0) {
                findViewById<NoCouponView>(R.id.noCouponView2).visibility=View.GONE
                findViewById<RecyclerView>(R.id.unuseablerecycle).visibility=View.VISIBLE
            } else {
                findViewById<NoCouponView>(R.id.noCouponView2).visibility=View.VISIBLE
                findViewById<RecyclerView>(R.id.unuseablerecycle).visibility=View.GONE
            }
        }

        couponViewModel.unusecouponsList.observe(this){
        }
    }

    override fun initData() {
        setBaseViewModel(couponViewModel)
    }

    /**
     * These are two instances of the same adapter. Only the first one gets the click listener and
     * a selectid.
     */
    val couponAdapter = CouponAdapter()
    val unusecouponAdapter = CouponAdapter()
    override fun initView() {
        inittitle()
        findViewById<RecyclerView>(R.id.useablerecycle).adapter = couponAdapter
        // Tapping a coupon ends the screen with that coupon as the result. The unusable list has
        // no listener, so nothing from that list is returned.
        couponAdapter.onClickListener = (object : OnClickLisener<CouponEntity> {
            override fun onClickLisener(t: CouponEntity?) {
                val intent =
                    Intent()
                intent.putExtra(ChoiceCoupon, t)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        findViewById<RecyclerView>(R.id.unuseablerecycle).adapter = unusecouponAdapter

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Each refresh flips hasdata. When it is true, the refresh clears couponsList and sets
            // it to false, and when it is false, the refresh calls getList and sets it to true.
            // Since hasdata starts as true, the first refresh clears the list and the second
            // reloads it.
            if (hasdata) {
                hasdata = false
                couponViewModel.couponsList.value = ArrayList()
            } else {
                hasdata = true
                couponViewModel.getList()
            }
            // The indicator stops after a fixed 2000 ms delay rather than when loading finishes.
            Handler().postDelayed(Runnable {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }, 2000)
        }
    }

    fun inittitle() {
        //左按钮
        findViewById<ImageView>(R.id.left).visibility = View.VISIBLE
        // Leaving here skips setResult, so the caller gets RESULT_CANCELED and no coupon.
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }

        //标题
        findViewById<TextView>(R.id.title1).text = "选择优惠券"

    }
    var hasdata = true
}
