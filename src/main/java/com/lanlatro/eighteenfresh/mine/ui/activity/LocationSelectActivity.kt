/*
 * Shows the signed-in user's saved addresses and lets the user refresh, add, edit, pick or delete
 * one. The list is reloaded from LocationModel on every resume, on pull-to-refresh and after a
 * deletion reports through delteOK. Each load arrives in userAddressList2, whose observer copies
 * it into the list shared with the adapter and stops the refresh spinner. The type extra decides
 * whether tapping an entry opens it for editing or returns it to the caller. initView attaches the
 * adapter built in initData, so it is null unless initData has already run.
 */
package com.lanlatro.eighteenfresh.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.interfaces.OnLongClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.mine.adapter.UserAddreassAdapter3
import com.lanlatro.eighteenfresh.mine.entity.UserAddress
import com.lanlatro.eighteenfresh.mine.viewmodels.LocationModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.databinding.ViewDataBinding

class LocationSelectActivity : BaseActivity<ViewDataBinding>() {

    /**
     * 0 is the default when no extra is given; any other value makes the screen a picker.
     */
    var type = 0
    var userAddressAdapter: UserAddreassAdapter3? = null
    /**
     * This same instance is handed to the adapter, so it must be changed in place, never
     * reassigned.
     */
    var userAddresses: MutableList<UserAddress> = ArrayList<UserAddress>()

    companion object {
        fun toac(activity: Activity) {
            val intent = Intent(activity, LocationSelectActivity::class.java)
            activity.startActivity(intent)
        }

        // Opens in picker mode with request code 1000; the caller gets the chosen address under
        // "Address".
        fun toac(activity: Activity, type: Int) {
            val intent = Intent(activity, LocationSelectActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivityForResult(intent, 1000)
        }
    }

    val locationModel: LocationModel by viewModels()


    override fun initViewModel() {
        setBaseViewModel(locationModel)
        // The value is ignored, so any posted result, true or false, triggers a reload.
        locationModel.delteOK.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // If no user is signed in, the id passed is the text "null".
                locationModel.getUserAddressList(FreshApplication.userInfo?.userId.toString())
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Reloading here makes changes saved in LocationFillinActivity show once the user comes
        // back.
        locationModel.getUserAddressList(FreshApplication.userInfo?.userId.toString())
    }

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        userAddressAdapter = UserAddreassAdapter3(this, userAddresses, type)
        userAddressAdapter?.onClickLisener = (object : OnClickLisener<UserAddress> {
            override fun onClickLisener(t: UserAddress?) {
                if (type == 0) {
                    LocationFillinActivity.toac(this@LocationSelectActivity, t)
                } else {
                    var intent = Intent()
                    intent.putExtra("Address", t)
                    setResult(RESULT_OK, intent);
                    finish()
                }

            }
        })
        userAddressAdapter?.onLongClickLisener = (object : OnLongClickLisener<UserAddress> {
            override fun onLongClickLisener(t: UserAddress) {

                showSelectDialog("确定删除地址?", object : PubDialogHelper.PubDialogListener {
                    override fun callBack() {
                        // The outcome is posted to delteOK, whose observer reloads the list.
                        locationModel.deleteAddressByld(t.addressId?.toString()!!)
                    }
                }, object : PubDialogHelper.PubDialogListener {
                    override fun callBack() {

                    }
                }, false, "删除", "取消")

            }
        })
    }

    override fun initView() {
        findViewById<ImageView>(R.id.left).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title1).text = "收货地址"
        // Change animations are turned off just below, so the full-list notify in freshdata
        // redraws rows without them.
        findViewById<RecyclerView>(R.id.recycle).adapter = userAddressAdapter
        (findViewById<RecyclerView>(R.id.recycle).getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
        // Each new list replaces the shown rows and ends any pull-to-refresh in progress.
        locationModel.userAddressList2.observe(this, Observer {
            freshdata(it!!)
            dimissRefresh()
        })
        findViewById<TextView>(R.id.toaddlocation).setOnClickListener {
            // Passing null opens the fill-in screen for a new address rather than an existing one.
            LocationFillinActivity.toac(this, null)
        }

        initRefresh()
    }

    fun freshdata(list: List<UserAddress>) {
        // Clearing and refilling keeps the reference the adapter holds.
        userAddresses.clear()
        userAddresses.addAll(list)
        userAddressAdapter?.notifyDataSetChanged()
    }

    fun initRefresh() {

//        1.刷新
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            locationModel.getUserAddressList(FreshApplication.userInfo?.userId.toString())
        }

    }

    /**
     * This is called after every load, including loads not started by a pull.
     */
    fun dimissRefresh() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fresh_locationselect
    }
}
