/*
 * A full-width bottom dialog for choosing a date and then a time slot of that date. submitList
 * feeds the dates to the left list and the first date's slots to the right list, and tapping a
 * date swaps in its slots. vo collects the chosen date and title; on confirm it receives the right
 * list's selected slot and is handed to onClickLisener. The adapters are created with the dialog,
 * so submitList can be called before the dialog is shown.
 */
package com.lanlatro.eighteenfresh.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnItemClickLisener
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeListVo
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeShortVo
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo
import com.lanlatro.eighteenfresh.view.adapter.LeftAdapter
import com.lanlatro.eighteenfresh.view.adapter.RightAdapter

class SelectTimeDialog : Dialog{
    /**
     * Called only from the confirm button, and only when a slot is selected.
     */
    var onClickLisener: OnClickLisener<OrderScheduledTimeVo>? = null

    var leftAdapter :LeftAdapter = LeftAdapter();
    var rightAdapter :RightAdapter = RightAdapter();

    var orderScheduledTimeListVo: OrderScheduledTimeListVo? = null;
    /**
     * One instance is reused for every confirm, so the listener gets the same object each time,
     * with its fields overwritten by later selections.
     */
    var vo: OrderScheduledTimeVo = OrderScheduledTimeVo();

    /**
     * Defaults to the DilogSelectTime style; the cancelable constructor uses the platform's
     * default dialog theme instead.
     */
    constructor(context: Context) : this(context, R.style.DilogSelectTime)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fresh_selecttime_layout)
        initDialogBottom()

        val leftrecycle = findViewById<RecyclerView>(R.id.leftrecycle)
        leftrecycle.setAdapter(leftAdapter)


        val rightrecycle = findViewById<RecyclerView>(R.id.rightrecycle)
        rightrecycle.setAdapter(rightAdapter)

        findViewById<ImageView>(R.id.close).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@SelectTimeDialog.dismiss()
            }
        })



        leftAdapter.onItemClickLisener = (object : OnItemClickLisener<OrderScheduledTimeVo>{
            override fun onItemClickLisener(t: OrderScheduledTimeVo, position: Int) {
                // The right list is swapped for the tapped date's slots and scrolled back to the
                // top. The selection is cleared and every row rebound once the list is in, so the
                // date's first slot becomes the selection even when the slots read the same.
                rightAdapter.selectitem = null
                rightAdapter.submitList(t.scheduledTimeList) { rightAdapter.notifyDataSetChanged() }
                var rightRecycler = findViewById<RecyclerView>(R.id.rightrecycle)
                rightRecycler.scrollToPosition(0)
                // A date without slots leaves vo holding the date and title of the previous
                // choice.
                if (t.scheduledTimeList != null && !t.scheduledTimeList.isEmpty()) {
                    vo.date = t.date;
                    vo.title = t.title;
                    vo.scheduledTimeList = arrayListOf(t.scheduledTimeList.get(0))
                }
            }
        })


        rightAdapter.onItemClickLisener = (object : OnItemClickLisener<OrderScheduledTimeShortVo> {
            // Left empty; confirm reads rightAdapter.selectitem instead.
            override fun onItemClickLisener(t: OrderScheduledTimeShortVo, position: Int) {
            }
        })


        var confirm = findViewById<TextView>(R.id.confirm);
        confirm.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The dialog closes on confirm even when no slot is selected, in which case no
                // callback fires.
                dismiss()
                if (rightAdapter.selectitem != null) {
                    vo.scheduledTimeList = arrayListOf(rightAdapter.selectitem!!)
                    onClickLisener?.onClickLisener(vo)
                }
            }
        })
    }

    fun submitList(orderScheduledTimeListVo: OrderScheduledTimeListVo) {
        this.orderScheduledTimeListVo = orderScheduledTimeListVo;
        // An empty date list changes nothing, so both adapters keep whatever they showed before.
        if (orderScheduledTimeListVo.orderScheduledTimeVoList.size > 0) {
            vo.date = orderScheduledTimeListVo.orderScheduledTimeVoList[0].date;
            vo.title = orderScheduledTimeListVo.orderScheduledTimeVoList[0].title;
            leftAdapter.submitList(orderScheduledTimeListVo.orderScheduledTimeVoList)
            // vo's slot list is not set here; it is filled when a date is tapped or on confirm.
            rightAdapter.submitList(orderScheduledTimeListVo.orderScheduledTimeVoList.get(0).scheduledTimeList)
        }
    }

    fun setTitle(titles: String) {
        // The title view exists only after onCreate has set the layout, so this lookup needs the
        // dialog to have been created first.
        var titleview : TextView = findViewById<TextView>(R.id.title)
        titleview.setText(titles)
    }

    fun initDialogBottom() {
        window?.setGravity(Gravity.BOTTOM) //设置对话框置底部
        val dialogWindow = window
        val lp : WindowManager.LayoutParams? = dialogWindow?.attributes //获取对话框当前的参数值
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //宽度 全屏
        window?.decorView?.setPadding(0, 0, 0, 0) //消除边距
        // Writing the attributes back is what applies the new width to the window.
        dialogWindow?.attributes = lp
    }
}
