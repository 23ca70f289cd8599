/*
 * Lists the coupons of one category, chosen by the "type" integer that newInstance puts in the
 * arguments. initData reads that type, asks CouponViewModel to load that list, and builds a
 * CouponAdapter for the same type. The observer in initViewModel ends the pull-to-refresh, submits
 * the list, and shows either the recycler or the empty-state view. Tapping a coupon returns
 * RESULT_OK to the host activity, finishes it, and posts the coupon's first range item on the
 * default EventBus.
 */
package com.lanlatro.eighteenfresh.coupon.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.coupon.adapter.CouponAdapter
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.coupon.viewmodel.CouponViewModel
import com.lanlatro.eighteenfresh.view.NoCouponView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus

/**
 *className: CouponFragment
 */

class CouponFragment : BaseFragment<ViewDataBinding>() {
    companion object {
        /**
         * The type is stored under the "type" key, and initData reads it back under that same key.
         */
        fun newInstance(type:Int): CouponFragment {
            val args = Bundle()
            args.putInt("type",type)
            val fragment = CouponFragment()
            fragment.arguments = args
            return fragment
        }
    }
    init {
        setNeeddatabinding(false)
    }

    override fun getLayoutView(): View {
        return View(context)
    }

    val couponViewModel by viewModels<CouponViewModel>()
    var couponAdapter: CouponAdapter?=null
    /**
     * Stays 0 when no arguments were given; a pull-to-refresh then loads type 0, even though no
     * adapter was created.
     */
    var type = 0
    override fun initViewModel() {
        couponViewModel.couponsList.observe(this) {
            val list = it
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            couponAdapter?.submitList(list)
            // An empty list hides the recycler and shows NoCouponView; a non-empty one does the
            // reverse.
            if (list!!.size > 0) {
                requireView().findViewById<NoCouponView>(R.id.noCouponView).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.mine_couponrecycle).visibility = View.VISIBLE
            } else {
                requireView().findViewById<NoCouponView>(R.id.noCouponView).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.mine_couponrecycle).visibility = View.GONE
            }
        }
    }

    override fun initData() {
        baseViewModel = couponViewModel
        // The adapter is created only here, so without arguments couponAdapter stays null and the
        // click listener below is never attached.
        if (arguments != null) {
            type = requireArguments().getInt("type")
            couponViewModel.getList(type)
            couponAdapter = CouponAdapter(type)
        }
        couponAdapter?.onmineCouponClickListener = (object : OnClickLisener<CouponEntity> {
            override fun onClickLisener(t: CouponEntity?) {
                // the result has to be set before finishing, or it is never delivered
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
                if (t?.useRangeItem == null) {
                    EventBus.getDefault().post("")
                } else {
                    // Only the text before the first comma is posted: a useRangeItem of "12,34"
                    // posts "12", and one with no comma is posted whole.
                    EventBus.getDefault().post(t?.useRangeItem!!.split(",")[0])
                }
            }
        })
    }


    override fun initView() {
        // Depends on initData having created couponAdapter already; otherwise the recycler gets a
        // null adapter.
        requireView().findViewById<RecyclerView>(R.id.mine_couponrecycle).adapter = couponAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener { couponViewModel.getList(type) }
    }


    override fun getLayoutId(): Int = R.layout.fresh_coupon_fragment_layout
}
