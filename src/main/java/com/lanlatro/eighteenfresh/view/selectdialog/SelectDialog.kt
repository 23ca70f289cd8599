/*
 * Shows OnSelectItem entries as a single-choice popup with a submit button and a close icon.
 * setData fills the shared list, and onCreate binds it to a CommonAdapter2 whose rows report taps
 * to one handler. That handler notifies onSelectLisener, clears every flag, marks and remembers
 * the picked entry, then redraws. Submit passes the remembered entry to onSubmitClickLisener, or
 * shows a message when none is stored. initwidth and initDialogBottom only reshape the window.
 */
package com.lanlatro.eighteenfresh.view.selectdialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.databinding.FreshRecycleSingleselectItemBinding
import com.lanlatro.eighteenfresh.utils.showMsg

public class SelectDialog : AlertDialog {

    public var adapter: CommonAdapter2<OnSelectItem, FreshRecycleSingleselectItemBinding>?=null

    /**
     * Last picked entry, null until a row is tapped. Setting new data with setData does not clear
     * it.
     */
    public var onselectItem: OnSelectItem?=null
    public var onSelectLisener: OnSelectLisener?=null
    public var onSubmitClickLisener: OnClickLisener<OnSelectItem>?=null
    /**
     * The tap handler walks this list to clear flags, so rows must come from it for the
     * single-choice rule to hold.
     */
    public var list: MutableList<OnSelectItem> = ArrayList()

    public constructor(context: Context?):this(context,R.style.DilogSelectTime)
    public constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
    }

    public constructor(context: Context?, themeResId: Int) : super(context, themeResId)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fresh_commonselectdialog_layout)

        // Each bound row gets a new listener that refers to the dialog's list and adapter rather
        // than the row, so every row shares the same selection logic.
        adapter=CommonAdapter2(R.layout.fresh_recycle_singleselect_item){
                t,v->
            v?.onselect=t
            v?.onSelectLisener=object :OnSelectLisener{
                override fun onItemSelect(onselectItem: OnSelectItem?) {
                    // The outer listener runs before any flag changes, so it still sees the
                    // previous isSelect values.
                    onSelectLisener?.onItemSelect(onselectItem)
                    // Clearing all flags and then setting one leaves at most one entry marked:
                    // tapping B after A gives A false and B true.
                    for (t in list){
                        t.isSelect=false
                    }
                    this@SelectDialog.onselectItem=onselectItem
                    onselectItem?.isSelect=true
                    // Full redraw, because both the old and the new row changed state.
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.selectreycler)!!
        recyclerView.adapter=adapter
        adapter?.submitList(list.toList())
        findViewById<TextView>(R.id.submit).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // With no stored choice, the submit callback is skipped and a message is shown
                // instead.
                if (onselectItem!=null){
                  onSubmitClickLisener?.onClickLisener(onselectItem!!)
                }else{
                    showMsg("未选中任何选项",findViewById<TextView>(R.id.submit).context)
                }

              // Runs in both branches, so pressing submit always closes the dialog.
              dismiss()
            }

        })
        findViewById<ImageView>(R.id.close).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }

        })
    }

    public fun setData(data:List<OnSelectItem>){
        list.clear()
        list.addAll(data)
        // A copy of the list is passed on each call. If setData runs before onCreate,
        // onCreate submits the list once the adapter exists.
        adapter?.submitList(list.toList())
    }

    public fun initwidth(withfloat:Float){
        var metrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val attr = window!!.attributes
        attr.gravity=Gravity.CENTER
        // Width is a fraction of the screen width: withfloat 0.8 on a 1080-pixel display gives 864
        // pixels. The height wraps the content.
        attr.width = (metrics.widthPixels*withfloat).toInt()
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        window?.attributes=attr
    }

    /*** 在底部弹出布局 */
    public fun initDialogBottom() {
        // Full width at the bottom, with the decor padding zeroed so the content reaches both
        // edges. The height is left as it was.
        window?.setGravity(Gravity.BOTTOM)
        val attr = window?.attributes
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attr
    }

}
