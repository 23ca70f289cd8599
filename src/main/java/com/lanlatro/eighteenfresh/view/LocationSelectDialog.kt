/*
 * An AlertDialog that lists the user's shop addresses through a LocationSelectAdapter, with a
 * current-location row and a refresh icon that forward to listeners the caller supplies. onCreate
 * sets the layout, attaches the adapter, wires the clicks, and registers a dismiss listener that
 * notifies DialogManager. The DialogLevel methods let the manager order dialogs by levelDialog.
 */
package com.lanlatro.eighteenfresh.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.DialogLevel
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.entitys.UserShopAddress
import com.lanlatro.eighteenfresh.main.adapter.LocationSelectAdapter
import com.lanlatro.eighteenfresh.utils.DialogManager

class LocationSelectDialog : AlertDialog, DialogLevel {
    /**
     * The adapter is created up front, so submitList and setOnClickLisener2 work even before
     * onCreate.
     */
    var adapter: LocationSelectAdapter? = LocationSelectAdapter()
    var onCurrentLocationClickLisener: OnClickLisener<UserShopAddress?>? = null
    var levelDialog = 0
    var onRefreshLisener: OnClickLisener<Any?>? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    constructor(context: Context?, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_selectlocation)
        findViewById<RecyclerView>(R.id.loacationrecycle)!!.run {
            this.adapter = this@LocationSelectDialog.adapter
        }
        adapter?.run {
            // A tapped address only dismisses the dialog here; this callback does not pass the
            // address on.
            onItemClickLiener = (object : LocationSelectAdapter.OnItemClickLiener {
                override fun onitemClickLisener(classfication: UserShopAddress?, position: Int) {
                    dismiss()
                }
            })
        }
        // The close icon is hidden, so the handler set below only matters if the icon is made
        // visible again.
        findViewById<ImageView>(R.id.closedialog)!!.run {
            this.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.closedialog)!!.run {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dismiss()
                }
            })
        }
        findViewById<TextView>(R.id.location)!!.run {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onCurrentLocationClickLisener?.run {
                        // Both the location row and the refresh icon call their listener with null
                        // rather than an address.
                        this.onClickLisener(null)
                    }
                }
            })
        }
        findViewById<ImageView>(R.id.refreshlocation)!!.run {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onRefreshLisener?.run {
                        this.onClickLisener(null)
                    }
                }
            })
        }

        // Registers the dismiss listener, which replaces any dismiss listener set earlier.
        ondissmiss()
    }

    fun setOnClickLisener2(onClickLisener: OnClickLisener<UserShopAddress?>) {
        adapter?.run {
            this.onClickLisener = (onClickLisener)
        }

    }

    fun submitList(list: List<UserShopAddress>) {
        adapter?.run {
            submitList(list)
        }
    }

    /**
     * Must run after onCreate has set the layout; otherwise the lookup finds no view and the
     * assignment throws.
     */
    fun setlocationStr(address: String) {
        findViewById<TextView>(R.id.location).text = address
    }


    /**
     * Lower levels sort first; for example, level 1 against level 2 returns a negative value.
     */
    override fun compareTo(anotherlevel: DialogLevel): Int {
        return level.compareTo(anotherlevel.level)
    }

    override val level: Int get() {
        return levelDialog
    }

    override fun ondissmiss() {
        setOnDismissListener { di -> DialogManager.getInstance().dissmiss() }
    }


}
