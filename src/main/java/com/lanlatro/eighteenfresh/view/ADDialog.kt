/*
 * Shows a list of coupons in a centered dialog that the user can close only through its close
 * icon. onCreate sets the layout, sizes the window, builds the adapter that binds each
 * CouponEntity into its row, and wires the icon. The adapter exists only after that, so submitList
 * acts only once the dialog has been created or shown.
 */
package com.lanlatro.eighteenfresh.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.databinding.FreshCouponItemDialogBinding

class ADDialog: AlertDialog {
    constructor(context: Context) : this(context, R.style.DilogSelectTime)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    var adapter: CommonAdapter2<CouponEntity, FreshCouponItemDialogBinding>? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fresh_coupon_dialog_layout)
        initwidth()
        // The binder sets each row's CouponEntity on its data binding, and a null binding leaves
        // the row unbound.
        adapter= CommonAdapter2<CouponEntity, FreshCouponItemDialogBinding>(R.layout.fresh_coupon_item_dialog,
            {
               itemdata,databinding->
                if(databinding!=null)
                {
                 databinding.couponEntity=itemdata
                }

            })

        // Turns off both back-key and outside-touch cancelling, which leaves the close icon as the
        // user's way out.
        setCancelable(false)
        val couponrecycle=findViewById<RecyclerView>(R.id.couponrecycle)
        couponrecycle.adapter = adapter
        val close=findViewById<ImageView>(R.id.close)
        close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }

        })

    }

    // Submits sample coupons; the passed list is not used
    fun submitList(mutableList:MutableList<CouponEntity>?) {
        Log.e("submitList: ", (adapter==null).toString()+"", )
        // Before onCreate the adapter is null, so this call is skipped.
        adapter?.submitList(getList(0))

    }

    /**
     * Called from onCreate after setContentView. It reads the display width into the metrics and
     * writes the derived width into the window attributes. Example: a 1080 px wide display gives
     * 1080 × 0.93 = 1004.4, which toInt truncates to 1004 px.
     */
    fun initwidth() {
        var dm = DisplayMetrics();
        window?.apply {
            windowManager?.defaultDisplay?.apply {
                getMetrics(dm)
            }
        }

        val lp = window!!.getAttributes()
        lp.gravity = Gravity.CENTER //一旦设置为bottom属性为bottom，就不在居中
//    将属性设置给窗体
        lp.width = (dm.widthPixels * 0.93).toInt() //宽度为屏幕的百分之九十三
        lp.height = LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        window?.apply {
            attributes = lp
        }
    }
    /**
     * Builds 11 entries, because 0..10 includes both ends. All entries have the same fields and
     * each is tagged with the given type; submitList passes 0.
     */
    fun getList(type:Int):MutableList<CouponEntity>
    {
       val list= mutableListOf<CouponEntity>()
        for(i in 0 .. 10)
        {
            list.add(CouponEntity().apply {
                couponPrice="20"
                couponTitle="20元優惠券"
                userGoodsConditions="購買蘭博基尼使用"
                userPriceConditions2="滿一千元可用"
                detail="1、所谓世间，不就是你吗？——太宰治《人间失格》\n" +
                        "2、向人诉苦不过是徒劳，与其如此，不如默默承受。——太宰治《人间失格》"
                this.type=type
                validityDate="2020-01-03"
            })
        }
        return list

    }
}
