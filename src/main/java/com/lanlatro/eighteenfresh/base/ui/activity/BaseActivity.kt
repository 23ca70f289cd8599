/*
 * Abstract base activity that sets up a subclass's layout, optional data binding, view model
 * observers, toasts, dialogs and network and broadcast listeners. onCreate registers a receiver
 * for one token action and a default network callback. It then sets the content view, builds the
 * dialog helper and calls the hooks initData, initView and initViewModel, in that order. Only
 * after those hooks does it observe baseViewModel's needload and toastmsg LiveData, so a subclass
 * must assign baseViewModel by the end of initViewModel. onResume and onPause keep isFront
 * current, and onDestroy unregisters the receiver and the network callback.
 */
package com.lanlatro.eighteenfresh.base.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.utils.ImmerseModeUtils
import com.lanlatro.eighteenfresh.utils.MyPhoneNumberHelper
import com.lanlatro.eighteenfresh.view.RabbitLoading

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * activity基类
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned this in onCreate before the content view is set; toasts and the dialog helper use
     * it as their context.
     */
    lateinit var mContext: Activity


    //dialog辅助类
    lateinit var mPubDialogHelper: PubDialogHelper

    //是否使用DataBinding设置布局
    @JvmField
    var needdatabinding: Boolean = false

    /**
     * needdatabinding is read once in onCreate, so it must be set before super.onCreate reaches
     * the layout step.
     */
    fun setNeeddatabinding(needdatabinding: Boolean) {
        this.needdatabinding = needdatabinding
    }


    @JvmField
    var baseViewModel: BaseViewModel? = null

    /**
     * Observers attach only to the view model held right after initViewModel returns; an
     * assignment made later is never observed.
     */
    fun setBaseViewModel(baseViewModel: BaseViewModel?) {
        this.baseViewModel = baseViewModel
    }

    /**
     * Initialized only when needdatabinding is true; with a plain layout, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: T
    /**
     * True only between onResume and onPause; the broadcast receiver ignores intents while this is
     * false.
     */
    private var isFront = false
    /**
     * Built on the first message and reused by later calls, so a new text replaces the one on the
     * shared toast.
     */
    var mToast: Toast? = null
    /**
     * When this is true at the first toast, a custom centered view is inflated. It must not change
     * to true afterwards, because iostoastView is inflated only at that point.
     */
    var toastCenter = true
    lateinit var iostoastView: TextView
    var myBroadcastReceiver: MyBroadcastReceiver? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    /**
     * Created on the first showLoading and reused, so repeated loading signals re-show the same
     * dialog.
     */
    var dialog: RabbitLoading? = null

    /**
     * 布局layout
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化viewmodel和liveData
     */
    abstract fun initViewModel()

    /**
     * 获取传递的值和其他值
     */
    abstract fun initData()

    /**
     * 初始化view控件
     */
    abstract fun initView()
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(myBroadcastReceiver)
        networkCallback?.let {
            (getSystemService("connectivity") as ConnectivityManager).unregisterNetworkCallback(it)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before registration so that onDestroy always has the same instance to
        // unregister.
        myBroadcastReceiver = MyBroadcastReceiver()

        initNetWorkLisener()
        var intentFilter = IntentFilter()
        // Only broadcasts carrying this action reach MyBroadcastReceiver.
        intentFilter.addAction("com.fresh.tokeninvalidate")
        registerReceiver(myBroadcastReceiver, intentFilter)

        ImmerseModeUtils.openImmerseStatusBar(this)
        mContext = this
        if (needdatabinding) {
            viewDataBinding = DataBindingUtil.setContentView<T>(mContext, getLayoutId())
            // Setting the lifecycle owner lets LiveData bound in the layout update the views while
            // the activity is active.
            viewDataBinding.lifecycleOwner = this
        } else {
            setContentView(getLayoutId())
        }
        // The dialog helper is built before the subclass hooks run, so initData and initView can
        // already show dialogs.
        initPubDialogHelper()
        initData()
        initView()
        initViewModel()
        Log.e("needload: ","needload")
        // A true value shows the RabbitLoading dialog and false dismisses it.
        baseViewModel?.needload?.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                Log.e("needload: ","123")
                if (b) {
                    showLoading(this@BaseActivity)
                } else {
                    dissmissLoading()
                }
            }

        })

        // Each posted message goes through showMsg, which replaces a null or empty text with a
        // fixed fallback.
        baseViewModel?.toastmsg?.observe(this, object : Observer<String> {
            override fun onChanged(s: String?) {
                showMsg(s)
            }
        })

    }

    /**
     * 初始化diaalog的辅助类
     */
    private fun initPubDialogHelper() {
        mPubDialogHelper = PubDialogHelper(mContext)
        lifecycle.addObserver(mPubDialogHelper)
    }


    //提示框，可用于显示警告错误通知
    open fun showMsg(msg: String?) {
        if (mContext != null) {
            var showmsg = msg
            // TextUtils.isEmpty treats null and "" alike, so both show the fallback text.
            if (TextUtils.isEmpty(msg)) {
                showmsg = "接口异常，msg为空"
            }
            // On the first call, the plain toast from makeText is replaced by a Toast holding the
            // ios_toast view, centered with zero offsets, when toastCenter is true.
            if (mToast == null) {
                mToast = Toast.makeText(mContext, showmsg, Toast.LENGTH_SHORT)
                if (toastCenter) {
                    var view: View =
                        mContext.getLayoutInflater()
                            .inflate(R.layout.ios_toast, null)
                    iostoastView = view.findViewById<TextView>(R.id.iostoast)
                    mToast = Toast(mContext)
                    mToast?.setDuration(Toast.LENGTH_SHORT)
                    mToast?.setView(view)
                    mToast?.setGravity(Gravity.CENTER, 0, 0)

                }

            }
            // A toast with a custom view gets its text through the inflated TextView, not through
            // setText.
            if (toastCenter) {
                iostoastView.setText(showmsg)
            } else {
                mToast?.setText(showmsg)
            }
            mToast?.show()
        }
    }

    /**
     * Same flow as showMsg, except that the plain toast is created with LENGTH_LONG.
     */
    open fun showMsgLong(msg: String?) {
        if (mContext != null) {
            var showmsg = msg
            if (TextUtils.isEmpty(msg)) {
                showmsg = "接口异常，msg为空"
            }
            // On API 28 the kept toast is dropped, so a fresh one (with its custom view when
            // toastCenter is true) is built on every call.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                mToast = null
            }

            if (mToast == null) {

                mToast = Toast.makeText(mContext, showmsg, Toast.LENGTH_LONG)

                if (toastCenter) {
                    var view: View =
                        mContext.getLayoutInflater()
                            .inflate(R.layout.ios_toast, null)
                    iostoastView = view.findViewById<TextView>(R.id.iostoast)
                    mToast = Toast(mContext)
                    mToast?.setDuration(Toast.LENGTH_SHORT)
                    mToast?.setView(view)
                    mToast?.setGravity(Gravity.CENTER, 0, 0)

                }

            }
            if (toastCenter) {
                iostoastView.setText(showmsg)
            } else {
                mToast?.setText(showmsg)
            }
            mToast?.show()
        }
    }

    open fun showOnlyMsgDialog(
        msg: Any?,
        topTips: String?,
        subCallBack: PubDialogHelper.PubDialogListener?,
        canCancel: Boolean
    ) {
        // Dialog helpers delegate to PubDialogHelper, which is a lifecycle observer of this
        // activity.
        mPubDialogHelper.showOnlyMsgDialog(msg, topTips, subCallBack, canCancel)

    }

    open fun showSelectDialog(
        msg: Any?,
        subCallBack: PubDialogHelper.PubDialogListener?,
        calCallBack: PubDialogHelper.PubDialogListener?,
        canCancelOutside: Boolean,
        sureStr: String?,
        cancelStr: String?
    ) {
        mPubDialogHelper.showSelectDialog(
            msg,
            subCallBack,
            calCallBack,
            canCancelOutside,
            sureStr,
            cancelStr
        )
    }

    open fun showSelectDialogTips(
        msg: Any?,
        topTips: String?,
        subCallBack: PubDialogHelper.PubDialogListener?,
        calCallBack: PubDialogHelper.PubDialogListener?,
        canCancelOutside: Boolean,
        sureStr: String?,
        cancelStr: String?
    ) {
        mPubDialogHelper.showSelectDialogTips(
            msg,
            topTips,
            subCallBack,
            calCallBack,
            canCancelOutside,
            sureStr,
            cancelStr
        )
    }

    open fun showSubmitDialog(
        msg: Any?,
        topTips: String?,
        sureStr: String?,
        subCallBack: PubDialogHelper.PubDialogListener?,
        canCancel: Boolean,
        isSucc: Boolean
    ) {
        mPubDialogHelper.showSubmitDialog(msg, topTips, sureStr, subCallBack, canCancel, isSucc)

    }


    /**
     * The dialog is always built on this activity.
     */
    open fun showLoading(context: Context) {
        if (dialog == null) {
            dialog = RabbitLoading(this@BaseActivity)
        }
        dialog?.show()
    }

    /**
     * Does nothing until showLoading has created the dialog.
     */
    open fun dissmissLoading() {
        dialog?.dismiss()
    }


    override fun onResume() {
        super.onResume()
        isFront = true
    }

    override fun onPause() {
        super.onPause()

        isFront = false
    }


    private fun initNetWorkLisener() {
        val cmgr =
            getSystemService("connectivity") as ConnectivityManager
        // registerDefaultNetworkCallback exists only from API 24, so below that no network
        // callbacks fire. The callback is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Without a handler argument, these callbacks run on a connectivity thread, not the
            // main thread. Overrides that touch views need to post to the UI thread.
            cmgr.registerDefaultNetworkCallback(object :
                ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {
                    super.onLost(network)
                    noNetworkCallback()
                }

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    hasNetworkCallback()
                }
            }.also { networkCallback = it })
        }
    }

    /**
     * Hook for subclasses, called when the default network is lost; empty by default.
     */
    open fun noNetworkCallback() {}

    /**
     * Hook for subclasses, called when a default network becomes available; empty by default.
     */
    open fun hasNetworkCallback() {

    }


    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // Broadcasts that arrive while the activity is not resumed are dropped with no other
            // effect.
            if (!isFront) {
                return
            }
            intent.getStringExtra("msg")

            if (mPubDialogHelper == null) {
                 mPubDialogHelper=   PubDialogHelper(
                     applicationContext
                )
            }
            // Re-initializes the phone number helper with the application context whenever a token
            // broadcast is handled in front.
            val phoneNumberHelper = MyPhoneNumberHelper.getInstance()
            // If FreshApplication.mApplication is null, initialization is skipped.
            FreshApplication.mApplication?.applicationContext?.let {
                phoneNumberHelper.init(it)
            }
        }

    }


}
