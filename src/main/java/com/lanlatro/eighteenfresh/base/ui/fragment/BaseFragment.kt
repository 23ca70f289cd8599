/*
 * Abstract Fragment base that inflates the subclass layout through data binding or plain
 * inflation, attaches a PubDialogHelper to the fragment lifecycle and exposes toast,
 * loading-dialog and dialog helpers to subclasses. onCreateView sets mContext, inflates the
 * layout, builds the dialog helper and calls initViewModel. onActivityCreated then runs initData
 * and initView, starts default-network monitoring and subscribes to the view model's loading and
 * toast LiveData. baseViewModel must therefore be set by then, for example in initViewModel, or
 * both subscriptions are skipped. Network changes reach subclasses only through the
 * noNetworkCallback and hasNetworkCallback hooks.
 */
package com.lanlatro.eighteenfresh.base.ui.fragment

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper.PubDialogListener
import com.lanlatro.eighteenfresh.view.RabbitLoading
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 *
 *    Description :  * Fragment基类
 *   *  网络监听的处理
 *   * 加载框的封装
 *   * Toast的显示
 *   * 添加PubDialogHelper弹窗显示
 */
abstract class BaseFragment<T:ViewDataBinding> :Fragment() {
    /**
     * Assigned only when needdatabinding is true, while rootView is assigned only otherwise, so
     * reading the field of the path that did not run throws UninitializedPropertyAccessException.
     */
    lateinit var viewDataBinding: ViewDataBinding
    lateinit var rootView:View
    /**
     * Taken from the hosting activity in onCreateView; toasts, the loading dialog and network
     * unregistration all use it.
     */
    lateinit var mContext: Activity
    /**
     * Read only in onCreateView, so changing it afterwards does not switch the inflation path of
     * the current view.
     */
    @JvmField
    var needdatabinding:Boolean = true ////是否使用dataBinding，默认true，不使用在初始化前修改

    /**
     * Created on the first showLoading call and reused after that.
     */
    var dialog: RabbitLoading? = null //加载框
    lateinit var mPubDialogHelper: PubDialogHelper
    /**
     * Assigned only when a centered toast is built; in centered mode the message text is written
     * here rather than on the Toast.
     */
    lateinit var iostoastView: TextView //自定义的ioastoast的样式
    var toastCenter:Boolean = true//toast居中显示 传false则显示普通的toast
    /**
     * One Toast instance is reused across calls, so only its text changes after it is first built,
     * except on SDK 28 in showMsgLong.
     */
    var mToast: Toast? = null
    /**
     * Non-null only while a callback is registered, which happens only on SDK 24 and above.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Its needload and toastmsg LiveData are observed in onActivityCreated.
     */
    @JvmField
    var baseViewModel: BaseViewModel?=null

    fun setNeeddatabinding(needdatabinding: Boolean) {
        this.needdatabinding = needdatabinding
    }

    fun setBaseViewModel(baseViewModel: BaseViewModel?) {
        this.baseViewModel = baseViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Unregisters with the system and clears the field, so a later onDestroyView without a new
     * registration does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        networkCallback?.let {
            (mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
            networkCallback = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // activity is null when the fragment is not attached, and view creation then fails here.
        mContext = activity ?: throw NullPointerException()
        if (needdatabinding){
            // attachToRoot is false because the fragment container adds the returned view itself.
            viewDataBinding = DataBindingUtil.inflate(inflater,getLayoutId(), container,false)!!
        }else{
            // Uses the fragment's own layoutInflater property rather than the inflater parameter.
            rootView = layoutInflater.inflate(getLayoutId(), container, false)
        }
        // The helper must exist before initViewModel and any later dialog call, which all go
        // through it.
        initPubDialogHelper() //添加顶部弹窗
        initViewModel()
        if (needdatabinding) return viewDataBinding.root
        else return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        // The callback is registered on every onActivityCreated and unregistered in
        // onDestroyView.
        initNetWorkLisener()
        // When there is no default network the callback receives no event, so an offline start is
        // reported once here.
        if (!isNetworkConnected(context)) {
            noNetworkCallback()
        }
        ///这里操作需要活动加载框的
        baseViewModel?.needload?.observe(this, Observer {
            it.let {
                if(it) context?.let { it1 -> showLoading(it1) }
                else dissmissLoading()
            }
        })
       ///toast
        baseViewModel?.toastmsg?.observe(this, Observer {
            // Each posted toastmsg value is shown as a short toast.
            showMsg(it)
        })
    }

    /**
     * 布局id
     * @return Int
     */
    abstract fun getLayoutId(): Int

    /**
     * 生成视图 无databinding使用
     * @return View
     */
    abstract fun getLayoutView():View?

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化viewModel
     */
    abstract fun initViewModel()

    ///添加顶部dialog
    private fun initPubDialogHelper() {
        mPubDialogHelper = PubDialogHelper(this!!.mContext!!) ///初始化类
        // Registering the helper as a lifecycle observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(mPubDialogHelper!!)
    }

    open fun showMsg(msg: String?) {
        if(mContext==null) return
        // A null or empty message is replaced by a fixed fallback text.
        val msg = if (TextUtils.isEmpty(msg)) "接口异常，msg为空" else msg
        if (mToast == null) {
            // This makeText toast is kept only when toastCenter is false; otherwise it is replaced
            // below by a custom centered Toast that uses the ios_toast layout.
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
            if (toastCenter) {
                val view = mContext!!.getLayoutInflater().inflate(R.layout.ios_toast, null)
                iostoastView = view.findViewById(R.id.iostoast)
                mToast = Toast(mContext)
                mToast?.duration = Toast.LENGTH_SHORT
                mToast?.view = view
                mToast?.setGravity(Gravity.CENTER, 0, 0) //设置toast居中显示
            }
        }
        // Both branches rely on the toast built above, e.g. with toastCenter true the second call
        // only updates iostoastView's text and shows the same Toast again.
        if (toastCenter) iostoastView.text = msg else mToast?.setText(msg)
        mToast?.show()
    }

    /**
     * Follows the same lazy build and reuse as showMsg, but the plain toast uses LENGTH_LONG.
     */
    open fun showMsgLong(msg: String?) {
        if (mContext==null) return
        var msg = msg

        if (TextUtils.isEmpty(msg)) {
            msg = "接口异常，msg为空"
        }
        // On SDK 28 a fresh plain Toast is made on every call, so the centered custom view is
        // skipped there and the text is set on the plain toast.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // mToast is now non-null, so the creation block below is skipped on SDK 28.
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG)
        }
        if (mToast == null) {
            mToast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG)
            if (toastCenter) {
                val view = this!!.mContext.getLayoutInflater().inflate(R.layout.ios_toast, null)
                iostoastView = view.findViewById<View>(R.id.iostoast) as TextView
                mToast = Toast(this!!.mContext)
                mToast!!.setDuration(Toast.LENGTH_SHORT)
                mToast!!.setView(view)
                mToast!!.setGravity(Gravity.CENTER, 0, 0) //设置toast居中显示
            }
        }
        // The SDK check matches the branch above, so on SDK 28 the text always goes to the plain
        // toast.
        if (toastCenter && Build.VERSION.SDK_INT != Build.VERSION_CODES.P) iostoastView.setText(msg) else mToast!!.setText(msg)
        mToast!!.show()
    }
    ///提示框
    open fun showOnlyMsgDialog(
        msg: Any?, topTips: String?, subCallBack: PubDialogListener?,
        canCancel: Boolean
    ) {
        // Each dialog method passes its arguments unchanged to PubDialogHelper.
        mPubDialogHelper!!.showOnlyMsgDialog(msg, topTips, subCallBack, canCancel)
    }

    open fun showSelectDialog(
        msg: Any?, subCallBack: PubDialogListener?,
        calCallBack: PubDialogListener?, canCancelOutside: Boolean,
        sureStr: String?, cancelStr: String?
    ) {
        mPubDialogHelper!!.showSelectDialog(
            msg,
            subCallBack,
            calCallBack,
            canCancelOutside,
            sureStr,
            cancelStr
        )
    }

    open fun showSelectDialogTips(
        msg: Any?, topTips: String?, subCallBack: PubDialogListener?,
        calCallBack: PubDialogListener?, canCancelOutside: Boolean, sureStr: String?,
        cancelStr: String?
    ) {
        mPubDialogHelper!!.showSelectDialogTips(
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
        msg: Any?, topTips: String?, sureStr: String?, subCallBack: PubDialogListener?,
        canCancel: Boolean, isSucc: Boolean
    ) {
        mPubDialogHelper!!.showSubmitDialog(msg, topTips, sureStr, subCallBack, canCancel, isSucc)
    }
    open fun showLoading(context: Context){
        if(dialog == null)
        {
            // Built from mContext on the first call; later calls show the same instance again.
            dialog = mContext?.let { RabbitLoading(it) }
        }
        dialog?.show()
    }
    open fun dissmissLoading(){
        // Does nothing before the first showLoading call.
        if(dialog!=null)
            dialog!!.dismiss()
    }

    /**
     * 网络断开连接
     */
    open fun noNetworkCallback() {
    }
    /**
     * 网络有效
     */
    open fun hasNetworkCallback() {
    }

    /**
     * 监听网络
     */
    private fun initNetWorkLisener() {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // 版本不低于24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Created only on SDK 24 and above; on older versions only the initial check in
            // onActivityCreated reports network state.
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onLost(network: Network) {
                        super.onLost(network)
                        // Rechecks the active network, since losing one network does not mean no
                        // network is active.
                        if (!isNetworkConnected(context)) {
                            noNetworkCallback()
                        }
                    }

                    override fun onCapabilitiesChanged(
                        network: Network,
                        networkCapabilities: NetworkCapabilities
                    ) {
                        super.onCapabilitiesChanged(network, networkCapabilities)
                        // do NetWork State change
                        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            hasNetworkCallback()
                        }
                    }
                }
            // Tracks only the system default network.
            connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        }
    }

    /**
     * 检测是否有网络
     * @param context Context
     * @return Boolean
     */
    fun isNetworkConnected(context: Context?): Boolean {
        // On SDK 23 and above, true only when the active network exists and has VALIDATED; below
        // 23 the active NetworkInfo's isAvailable is returned; a null context gives false.
        var activeNetworkInfo: NetworkInfo?
        if (context != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
                return if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) true else false
            } else {
                activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isAvailable
                }
            }


            // Reached only below SDK 23 when there is no active NetworkInfo, so this returns
            // false.
            return activeNetworkInfo != null
        } else {
            return false
        }

    }

}
