/*
 * Presents goods in a centered, paged dialog with cancel and confirm actions, along with merchant
 * order data bound into its layout. The goods list and the order arrive through the three-argument
 * constructor and are read in onCreate. onCreate inflates the data-binding layout, sizes the
 * window, feeds the list to a ViewPager2 with a linked circle indicator, and hands the order to
 * the binding. setOnButtonClickLisener forces creation first, so its listeners reach the bound
 * buttons even before show().
 */
package com.lanlatro.eighteenfresh.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.databinding.FreshInvalidategoodsDialogBinding
import com.lanlatro.eighteenfresh.entitys.GoodsInfoListVo
import com.lanlatro.eighteenfresh.entitys.MerchantOrdersVo
import com.lanlatro.eighteenfresh.main.adapter.InvaliateViewPagerAdapter
import com.lanlatro.eighteenfresh.utils.CircleIndicatorView
import com.lanlatro.eighteenfresh.utils.setTextViewMiddleLine

class InvalidateGoodsDialog : AlertDialog {
    constructor(
        context: Context,
        themeResId: Int
    ) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Read once in onCreate to build the pager adapter, so reassigning the field afterwards does
     * not reach the pager.
     */
    var mListVo: MutableList<GoodsInfoListVo> = mutableListOf()
    var merchantOrdersVo: MerchantOrdersVo? = null

    constructor(
        context: Context,
        mListVo: MutableList<GoodsInfoListVo>,
        merchantOrdersVo: MerchantOrdersVo
    ) : this(context, R.style.DilogSelectTime) {
        this.mListVo = mListVo
        this.merchantOrdersVo = merchantOrdersVo
    }

    /**
     * Null until onCreate inflates the layout, and the button setter depends on it being set.
     */
    var freshInvalidategoodsDialogBinding: FreshInvalidategoodsDialogBinding?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        freshInvalidategoodsDialogBinding=
        DataBindingUtil.inflate<FreshInvalidategoodsDialogBinding>(
            LayoutInflater.from(context),
            R.layout.fresh_invalidategoods_dialog,
            null,
            false
        )

        freshInvalidategoodsDialogBinding?.root?.let { setContentView(it) }
        initwidth()
        // The back key cancels the dialog, but touches outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        var viewpage2: ViewPager2 = findViewById(R.id.viewpager2)
        viewpage2.adapter = InvaliateViewPagerAdapter(mListVo)
        var circleIndicator2 = findViewById<CircleIndicatorView>(R.id.indicator_view)
        circleIndicator2.setUpWithViewPager(findViewById<ViewPager2>(R.id.viewpager2))
        // Each optional view is passed to setTextViewMiddleLine only when it is present.
        freshInvalidategoodsDialogBinding?.apply {
            middle1?.run {
                setTextViewMiddleLine(this)
            }
            middle4?.run {
                setTextViewMiddleLine(this)
            }
            // Inside apply, a bare merchantOrdersVo means the binding's variable. The dialog's
            // field therefore has to be qualified with this@InvalidateGoodsDialog to copy it
            // across.
            this.merchantOrdersVo=this@InvalidateGoodsDialog.merchantOrdersVo

        }
        setCanceledOnTouchOutside(false)
    }
    fun setOnButtonClickLisener(cancel:(View)->Unit,confirm:(View)->Unit):InvalidateGoodsDialog
    {
        // create() runs onCreate if it has not run yet, so the binding and its buttons exist
        // before the listeners are attached. Without it, a call made before show() would find a
        // null binding and attach nothing.
        create()
        freshInvalidategoodsDialogBinding?.apply {
            this.cancel?.run {
                setOnClickListener(object :View.OnClickListener
                {
                    override fun onClick(p0: View?) {
                     // The caller's callback runs before the dialog dismisses.
                     cancel(p0!!)
                        dismiss()
                    }

                })
            }
            this.confirm?.run {
                setOnClickListener(object :View.OnClickListener
                {
                    override fun onClick(p0: View?) {
                        confirm(p0!!)
                        dismiss()
                    }

                })
            }

        }
       return this
    }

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
        lp.width = (dm.widthPixels * 0.8).toInt() //宽度为屏幕的百分之八十
        lp.height = LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        window?.apply {
            attributes = lp
        }
    }
}
