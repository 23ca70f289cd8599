/*
 * Shows a timed sale screen. toac launches it with an id and a countdown. initData asks
 * FlashSaleViewModel for categories using that id and starts a countdown on the countdown view.
 * Each non-null category list the model emits becomes one FreshFlashSaleFragment page per
 * category, in a ViewPager2 with a matching sliding tab strip. The fragments list is shared by
 * initlist, the pager adapter and the timer's finish callback, which marks goods sold out on
 * whatever pages the list holds at that moment.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.ui.fragment.FreshFlashSaleFragment
import com.lanlatro.eighteenfresh.cart.viewmodels.FlashSaleViewModel
import com.lanlatro.eighteenfresh.main.entity.ActivityH5PageCategoryVo
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.eighteenfresh.utils.TimerUtils
import com.flyco.tablayout.SlidingTabLayout2

class FlashSaleActivity : BaseActivity<ViewDataBinding>() {
val flashSaleViewModel:FlashSaleViewModel by viewModels()

    companion object {
        // The extra keys "id" and "coutdowntime" must match the ones initData reads back.
        fun toac(activity: Activity, id: String,coutdowntime:Long) {
            var intent = Intent(activity, FlashSaleActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("coutdowntime",coutdowntime)
            activity.startActivity(intent)
        }
    }

    override fun initViewModel() {
        flashSaleViewModel.goodsInfoListVos.observe(this) {
        }
        // Any emission swaps to the retry panel, whatever its value.
        flashSaleViewModel.nonetwork.observe(this){
            findViewById<LinearLayout>(R.id.nonetwork)
                .visibility = View.VISIBLE
            findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility =
                View.GONE
        }
        flashSaleViewModel.activityH5PageCategoryVos.observe(this){
            // A null list is ignored, so the current panel stays as it is.
            if (it != null) {
                findViewById<LinearLayout>(R.id.nonetwork)
                    .visibility = View.GONE
                findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility =
                    View.VISIBLE
                initlist(it )
            }
        }
    }

    override fun initData() {
        var id = intent.getStringExtra("id")
        // A missing extra gives a countdown of 0L.
        var coutdow = intent.getLongExtra("coutdowntime",0L)
        TimerUtils().countDown(coutdow,
             findViewById(R.id.countdown), 0L, null, 0L, "", null, false, object :TimerUtils.OnCountDownLisener{
                override fun onFinish() {
                    // If no category list has arrived yet, the list is empty and no page is marked
                    // sold out.
                    for (fragment in fragments) {
                        (fragment as FreshFlashSaleFragment).makeGoodsSellout()
                    }
                }

            })
        // With no id, neither the first load nor the reload button sends a request.
        if (id != null) {
            flashSaleViewModel.getPictureCategoryAndGoodsByImageId(id)
        }
        findViewById<TextView>(R.id.reload).setOnClickListener {

            if (id != null) {
                flashSaleViewModel.getPictureCategoryAndGoodsByImageId(id)
            }
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.head_title).text = "限时抢购"
        findViewById<TextView>(R.id.head_title).textSize =24f
        findViewById<ImageView>(R.id.back_btn).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.cartview).setOnClickListener {
            ShoppingcartActivity.toac(this)
        }
        // The cart count is read only once, when the view is set up, and the badge is hidden when
        // the count is zero.
        if (ShoppingCartFragment.incarNumber==0){
            findViewById<TextView>(R.id.cartnum).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.cartnum).visibility = View.VISIBLE
            findViewById<TextView>(R.id.cartnum).text = ShoppingCartFragment.incarNumber.toString()
        }
    }
    /**
     * Holds the current pages. The adapter reads this same list, so its size and order are the
     * page count and order.
     */
    var fragments=ArrayList<Fragment>()
    fun initlist(it: List<ActivityH5PageCategoryVo>?) {
        val titlelist  = mutableListOf<String>()
        // Clearing first stops a later emission, such as one after a reload, from appending
        // duplicate pages. A new adapter is attached each time.
        fragments.clear()
        it?.forEach {
            var fragment = FreshFlashSaleFragment()
            var bundle=Bundle()
            // categoryId goes through toLong() and back to text, so the fragment gets a
            // whole-number string under the "id" key.
            bundle.putString("id",it.categoryId.toLong().toString())
            fragment.arguments = bundle
            fragments.add(fragment)
            titlelist.add(it.categoryName)

        }
        // Page position i shows fragments[i], and its tab title is titlelist[i].
        findViewById<ViewPager2>(R.id.viewpager2).adapter =object :FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        // Titles are bound by index, so both lists must have been filled in the same loop.
        findViewById<SlidingTabLayout2>(R.id.slidetab).setViewPager(
            findViewById<ViewPager2>(
            R.id.viewpager2),titlelist
        )

    }

    override fun getLayoutId(): Int
        = R.layout.fresh_flashsalelayout
}
