/*
 * Drives the account tab: it shows the user's name, masked phone, avatar, member label,
 * order-count badges and coupon list, and wires each entry row to its screen. Coupon and count
 * data come from MineMainViewModel, and the fragment only asks for it when it is visible and
 * isLoginNotToLogin() passes. That happens in initData, onResume, onHiddenChanged and
 * pull-to-refresh. Otherwise it sets the coupon LiveData to null, so the view falls back to its
 * empty state. A scanned code is read as JSON in onActivityResult and, after the user confirms, is
 * sent to MineInformationViewModel.submitinfo.
 */
package com.lanlatro.eighteenfresh.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.base.ui.fragment.BaseFragment
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.cart.ui.activity.AfterSalesAndRefund
import com.lanlatro.eighteenfresh.cart.ui.activity.OrderListActivity
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.coupon.ui.activity.MineCouponActivity
import com.lanlatro.eighteenfresh.main.adapter.MineCouponAdapter
import com.lanlatro.eighteenfresh.main.ui.activity.MainActivity
import com.lanlatro.eighteenfresh.main.viewmodels.MineMainViewModel
import com.lanlatro.eighteenfresh.map.ui.activity.CartMapActivity
import com.lanlatro.eighteenfresh.mine.ui.activity.LocationSelectActivity
import com.lanlatro.eighteenfresh.mine.ui.activity.MineInfomationActivity
import com.lanlatro.eighteenfresh.mine.ui.activity.SettingActivity
import com.lanlatro.eighteenfresh.mine.ui.activity.UserFeedActitivty
import com.lanlatro.eighteenfresh.mine.viewmodels.MineInformationViewModel
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.eighteenfresh.view.NoCouponView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONException
import org.json.JSONObject

class MineFragment : BaseFragment<ViewDataBinding>() {
    companion object {
        private const val DEFINED_CODE = 222
        /**
         * Request code passed to ScanUtil.startScan. onActivityResult compares against it to
         * recognise a scan result; it is readable from outside but can only be set here.
         */
        var REQUEST_CODE_SCAN: Int = 1
            private set

        /**
         * The title is stored straight into the mTitle field; the bundle attached as arguments is
         * left empty.
         */
        fun getInstance(title: String): MineFragment {
            val fragment = MineFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    private var mTitle: String? = null

    /**
     * Runs at construction, before any BaseFragment lifecycle callback uses the flag.
     */
    init {
        setNeeddatabinding(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_layout
    }

    /**
     * Both models are scoped to this fragment through viewModels(), so they live as long as the
     * fragment does.
     */
    val mineMainViewModel by viewModels<MineMainViewModel>()
    val mineInformationViewModel by viewModels<MineInformationViewModel>()

    override fun getLayoutView(): View {
        return View(context)
    }

    /**
     * Each of the three badges follows the same rule: it shows the count as text when above zero
     * and is hidden when zero. For example, toPayOrderNum 3 shows "3", while 0 hides the badge.
     */
    override fun initViewModel() {
        mineMainViewModel.numberLiveData.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.cartnumnotpay).text = it.toPayOrderNum.toString()
            if (it.toPayOrderNum == 0) {
                requireView().findViewById<TextView>(R.id.cartnumnotpay).visibility = View.GONE

            } else {
                requireView().findViewById<TextView>(R.id.cartnumnotpay).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.cartnumnotreceived).text = it.toBeReceivedOrderNum.toString()
            if (it.toBeReceivedOrderNum == 0) {
                requireView().findViewById<TextView>(R.id.cartnumnotreceived).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.cartnumnotreceived).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.cartnumrefund).text = it.refundOrderNum.toString()

            if (it.refundOrderNum == 0) {
                requireView().findViewById<TextView>(R.id.cartnumrefund).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.cartnumrefund).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Both requests are made only when the fragment is visible and the login check passes; getList
     * and getNums are always called together.
     */
    override fun initData() {
        if (this.isVisible && isLoginNotToLogin()) {
            mineMainViewModel.getList()
            mineMainViewModel.getNums()
        }
    }

    /**
     * Reloads on every resume, so counts and coupons refresh when the user returns from an order
     * or coupon screen.
     */
    override fun onResume() {
        super.onResume()
        if (this.isVisible && isLoginNotToLogin()) {
            mineMainViewModel.getList()
            mineMainViewModel.getNums()
        } else {
            // Pushing null sends the coupon observer in initView to its empty branch: the list is
            // hidden, NoCouponView is shown and the count reads "0张".
            mineMainViewModel.homeCoupomLiveData.value = null

        }

        // The username is set first so that initvip, called at the end, can replace it with the
        // nickname when one exists.
        requireView().findViewById<TextView>(R.id.mine_name).text = FreshApplication.userInfo?.username
        val telephone = FreshApplication.userInfo?.telephone
        var phone = ""
        if (telephone != null && telephone.length >= 7) {
            // Masks the middle of the number: "13812345678" becomes "138****5678". A telephone
            // shorter than 7 characters leaves the field empty.
            phone = telephone.substring(0, 3) + "****" + telephone.substring(7, telephone.length)
        }
        requireView().findViewById<TextView>(R.id.phonenum).text = phone

        // When userInfo or its avatar is null, Glide shows the mine_head_bg placeholder instead.
        Glide.with(this)
            .load(FreshApplication.userInfo?.avatar)
            .placeholder(R.mipmap.mine_head_bg)
            .into(requireView().findViewById(R.id.mine_headimg))
        initvip()
    }

    /**
     * The nickname takes priority over the username set earlier in onResume; a null userInfo
     * leaves both fields untouched.
     */
    fun initvip() {
        FreshApplication.userInfo?.let {
            if (it.nickname != null) {
                requireView().findViewById<TextView>(R.id.mine_name).text = it.nickname
            }
        }
        // Only ismember equal to 1 switches the label to the member text and hides the go-VIP
        // button; any other value leaves the layout as it is.
        if (FreshApplication.userInfo?.ismember != null && FreshApplication.userInfo?.ismember == 1) {
            requireView().findViewById<TextView>(R.id.label1).text = "您已开通铂金卡，预计可省"
            requireView().findViewById<TextView>(R.id.govip).visibility = View.GONE
        }

    }

    /**
     * Wires the coupon list, its observer and the header and entry rows, then hands off to
     * initRefreshLayout and initOnClickLisener.
     */
    override fun initView() {
        val homecouponAdapter = MineCouponAdapter()
        requireView().findViewById<RecyclerView>(R.id.mine_couponrecycle).adapter = homecouponAdapter
        homecouponAdapter.onClickLisener = (object : OnClickLisener<CouponEntity> {
            override fun onClickLisener(t: CouponEntity?) {
                // A coupon with no useRangeItem opens the general classification page; otherwise
                // only the first comma-separated item is passed on, so "12,34" opens
                // classification "12".
                if (t?.useRangeItem == null) {
                    (activity as MainActivity).goToClassification()
                } else {
                    if (t != null) {
                        t.useRangeItem?.split(",")?.get(0)?.let {
                            (activity as MainActivity).goToClassification(it)
                        }
                    }
                }
            }

        })
        // A non-empty list is submitted to the adapter and its size shown: 3 coupons read "3张".
        // Null or empty shows the no-coupon view instead.
        mineMainViewModel.homeCoupomLiveData.observe(this, Observer {
            if (it != null && it.size > 0) {
                homecouponAdapter.submitList(it)
                requireView().findViewById<RecyclerView>(R.id.mine_couponrecycle).visibility = View.VISIBLE
                requireView().findViewById<NoCouponView>(R.id.noCouponView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.couponnum).text = "${it.size}张"
            } else {
                requireView().findViewById<RecyclerView>(R.id.mine_couponrecycle).visibility = View.GONE
                requireView().findViewById<NoCouponView>(R.id.noCouponView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.couponnum).text = "0张"
            }
            // The refresh spinner is stopped only here, when coupon data arrives, not by the
            // refresh listener itself.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        })
        // Tapping the avatar opens the profile screen only when isLogin() passes.
        requireView().findViewById<CircleImageView>(R.id.mine_headimg).setOnClickListener {
            if (isLogin())
                activity?.let { it1 -> MineInfomationActivity.toac(it1) }
        }

        requireView().findViewById<TextView>(R.id.govip).setOnClickListener {
            (activity as MainActivity).goToVip()
        }

        requireView().findViewById<LinearLayout>(R.id.notpay).setOnClickListener {
            val intent = Intent(activity, CartMapActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity?.startActivity(intent)

            startActivity(intent);
        }
        requireView().findViewById<LinearLayout>(R.id.setting).setOnClickListener {

            SettingActivity.toac(mContext)
        }

        requireView().findViewById<LinearLayout>(R.id.feedback).setOnClickListener {
            activity?.let { it1 -> UserFeedActitivty.toac(it1) }
        }
        // The invitation page opens in WebViewActivity only after isLogin() passes.
        requireView().findViewById<LinearLayout>(R.id.invitation).setOnClickListener {
            if (isLogin())
                WebViewActivity.to(
                    context,
                    "http://shop.example:8098/#/shop/activity6",
                    "邀请有礼",
                    true,
                    false,
                    true,
                    false
                )
        }
        initRefreshLayout()
        initOnClickLisener()
    }


    /**
     * Each order row opens OrderListActivity with its own tab index: none for all orders, 1
     * unpaid, 2 to be received, 3 finished.
     */
    private fun initOnClickLisener() {
        requireView().findViewById<LinearLayout>(R.id.location).setOnClickListener {
            activity?.let { it1 -> LocationSelectActivity.toac(it1) }
        }
        requireView().findViewById<TextView>(R.id.morecoupon).setOnClickListener {
            activity?.let { it1 -> MineCouponActivity.toacforResult(it1) }
        }

        requireView().findViewById<LinearLayout>(R.id.vipad_layout).setOnClickListener {
        }
        requireView().findViewById<TextView>(R.id.toallorder).setOnClickListener {
            activity?.let { it1 -> OrderListActivity.toac(it1) }
        }

        requireView().findViewById<LinearLayout>(R.id.notpay).setOnClickListener {
            activity?.let { it1 -> OrderListActivity.toac(it1, 1) }
        }
        requireView().findViewById<LinearLayout>(R.id.notreceived).setOnClickListener {
            activity?.let { it1 -> OrderListActivity.toac(it1, 2) }
        }
        requireView().findViewById<LinearLayout>(R.id.hasover).setOnClickListener {
            activity?.let { it1 -> OrderListActivity.toac(it1, 3) }
        }
        requireView().findViewById<LinearLayout>(R.id.refund).setOnClickListener {
            activity?.let { it1 -> AfterSalesAndRefund.toac(it1) }
        }

        requireView().findViewById<LinearLayout>(R.id.member).setOnClickListener {
            (activity as MainActivity).goToVip()
        }

        // Both camera and storage permissions must be granted before the scanner starts; a denial
        // only shows a message.
        requireView().findViewById<LinearLayout>(R.id.scan).setOnClickListener {
            AndPermission.with(this@MineFragment)
                .runtime()
                .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE)
                .onGranted {
                    gotoscan()
                }
                .onDenied {
                    showMsg("先开启权限")
                }
                .start()
        }

        requireView().findViewById<LinearLayout>(R.id.customer).setOnClickListener {
            // Calling takes two gates in order: the user confirms the dialog, then CALL_PHONE must
            // be granted. The cancel listener does nothing.
            showSelectDialog("确定拨打客服电话？", object : PubDialogHelper.PubDialogListener {
                override fun callBack() {
                    AndPermission.with(this@MineFragment.context)
                        .runtime()
                        .permission(Permission.CALL_PHONE)
                        .onGranted {
                            callPhone("000-55550100")
                        }
                        .onDenied {
                            showMsg("权限被拒绝")
                        }
                        .start()
                }
            }, object : PubDialogHelper.PubDialogListener {
                override fun callBack() {

                }

            }, false, "确定", "取消")

        }
    }

    /**
     * ACTION_CALL places the call straight away rather than opening the dialer, which is why
     * CALL_PHONE is requested first.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_CALL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.setData(data)

        startActivity(intent)
    }


    /**
     * A pull refreshes both coupons and counts only when the login check passes. The spinner is
     * closed by the coupon observer, not here.
     */
    fun initRefreshLayout() {


        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {


            if (isLoginNotToLogin()) {
                mineMainViewModel.getList()
                mineMainViewModel.getNums()
            }
        }
    }

    /**
     * Accepts every scan type; the decoded result comes back through onActivityResult under
     * REQUEST_CODE_SCAN.
     */
    fun gotoscan() {
        ScanUtil.startScan(activity, REQUEST_CODE_SCAN, HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create());
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Handles only successful scan results. Cancelled scans, missing data, non-HmsScan parcelables
     * and empty values all end without any effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK || null == data) {
            return
        }

        if (requestCode == REQUEST_CODE_SCAN) {
            // ScanUtil.RESULT is the extra key under which the scanner returns its HmsScan.
            var `object` = data.getParcelableExtra<Parcelable>(ScanUtil.RESULT)
            if (`object` is HmsScan) {
                if (!TextUtils.isEmpty(`object`.getOriginalValue())) {
                    // scanned codes that are not JSON are ignored
                    var jsonObject = try {
                        JSONObject(`object`.getOriginalValue())
                    } catch (e: JSONException) {
                        return
                    }
                    // Only codes whose JSON carries "flag" equal to 1 open the bind dialog; any
                    // other JSON is silently dropped. A non-numeric "flag" or a missing "name" is
                    // dropped the same way.
                    if (jsonObject.has("flag") && jsonObject.optInt("flag") == 1 && jsonObject.has("name")) {

                        // "name" is known to be present here.
                        val label = "是否绑定推广员" + jsonObject.getString("name")

                        // The name is styled in red, bold and at 45 pixels (AbsoluteSizeSpan with
                        // one argument uses pixels).
                        val msp = ForegroundColorSpan(resources.getColor(R.color.red))

                        val builder = SpannableString(label)

                        // The prefix "是否绑定推广员" is 7 characters, so starting every span at 7 styles
                        // only the name. For a name "abc" the label is 10 characters long and
                        // spans 7 to 10.
                        builder.setSpan(msp, 7, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.setSpan(StyleSpan(Typeface.BOLD), 7, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        /** 设置部分文字大小  */
                        builder.setSpan(AbsoluteSizeSpan(45), 7, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


                        // Confirming submits the binding; cancelling closes the dialog and does
                        // nothing else.
                        showSelectDialog(builder, object : PubDialogHelper.PubDialogListener {
                            override fun callBack() {
                                // The whole scanned JSON is sent as a string, not only the name;
                                // the success message is shown from the callback.
                                mineInformationViewModel.submitinfo(jsonObject.toString(), {
                                    showMsg("绑定成功")

                                })
                            }
                        }, object : PubDialogHelper.PubDialogListener {
                            override fun callBack() {
                            }
                        }, false, "确定", "取消")

                    }
                }
            }
        }
    }

    /**
     * Shown and logged in reloads coupons and counts. Being hidden, or failing the login check,
     * clears the coupon list to its empty state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isLoginNotToLogin()) {
            mineMainViewModel.getList()
            mineMainViewModel.getNums()
        } else {
            mineMainViewModel.homeCoupomLiveData.value = null
        }
    }
}
