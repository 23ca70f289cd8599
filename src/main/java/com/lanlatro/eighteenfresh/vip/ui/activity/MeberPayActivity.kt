/*
 * Shows the platinum membership purchase screen: member card options, a payment-method choice, a
 * fixed perk grid, the user's membership status and a QR scan for binding a promoter.
 * `MeberPayModel` loads the cards into `userMemberCartLiveData`. `initData` marks the first card
 * selected and hands the cards to `viprecycleAdapter`, whose binder sizes each card and updates
 * `selectentity` on tap. `initPay` keeps `payType` in step with two check icons. The buy button
 * sends the selected card type and `payType` through `userMemberShip`, and the `buymeberSuccess`
 * observer reacts to the result. A scan result comes back through `onActivityResult`, which can
 * submit promoter data via `MineInformationViewModel`.
 */
package com.lanlatro.eighteenfresh.vip.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.databinding.FreshKtvipItemBinding
import com.lanlatro.eighteenfresh.databinding.VipItemLayoutBinding
import com.lanlatro.eighteenfresh.entitys.VipItem
import com.lanlatro.eighteenfresh.main.ui.fragment.MineFragment
import com.lanlatro.eighteenfresh.mine.viewmodels.MineInformationViewModel
import com.lanlatro.eighteenfresh.utils.DensityUtil
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.eighteenfresh.vip.entity.UserMemberCart
import com.lanlatro.eighteenfresh.vip.entity.UserMemberShipDetailBO
import com.lanlatro.eighteenfresh.vip.viewmodels.MeberPayModel
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.android.synthetic.main.fresh_vip_pay_layout.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the card list, the selected card and the payment type as activity fields, so the adapter
 * binder, the click handlers and the buy request all read the same state.
 */
class MeberPayActivity : BaseActivity<ViewDataBinding>() {

    companion object {
        /**
         * Starts the screen with no extras; everything it shows comes from its view models and
         * `FreshApplication.userInfo`.
         */
        fun toac(activity: Activity) {
            activity.startActivity(Intent(activity, MeberPayActivity::class.java))
        }
    }

    /**
     * Holds the most recently delivered cards. The adapter binder dereferences it with `!!` for
     * sizing and for clearing the selection, so it has to be assigned before `submitList`.
     */
    var list: List<UserMemberCart>? = null

    override fun getLayoutId(): Int {
        return R.layout.fresh_vip_pay_layout
    }

    init {
        // Runs at construction, before any lifecycle callback. Views are then looked up by id or
        // through synthetic accessors rather than a binding object.
        setNeeddatabinding(false)
    }

    val meberModel: MeberPayModel by viewModels()
    val mineInformationViewModel: MineInformationViewModel by viewModels()
    override fun initViewModel() {
        // Registers `meberModel` with the base activity and gives it this activity as its context.
        setBaseViewModel(meberModel)
        meberModel.mContext = (this)
    }

    override fun initData() {
        meberModel.queryMemeberCartList()
        meberModel.userMemberCartLiveData.observe(this, {
            it.run {
                // An empty result changes nothing, so the previous list and selection stay in
                // place.
                if (this.isNotEmpty()) {
                    this.get(0).isSelect = true
                    selectentity = this.get(0)
                    // Assigned before `submitList` so the binder's `list!!` is already set when
                    // rows bind.
                    list = this
                    viprecycleAdapter.submitList(it)
                }
            }
        })

    }

    override fun initView() {
        val left = findViewById<ImageView>(R.id.left); val title1 = findViewById<TextView>(R.id.title1); val right = findViewById<ImageView>(R.id.right)
        left.setImageDrawable(resources.getDrawable(R.mipmap.whiteleft))
        left.setOnClickListener { finish() }
        title1.setTextColor(resources.getColor(R.color.white))
        title1.text = resources.getString(R.string.ktbjhy)
        right.visibility = View.VISIBLE
        right.setImageDrawable(resources.getDrawable(R.mipmap.scanvip))
        // The scanner opens only after both camera and storage permissions are granted. A denial
        // just shows a prompt and does not open the scanner.
        right.setOnClickListener {
            AndPermission.with(this).runtime()
                .permission(Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE)
                .onGranted {
                    gotoscan()
                }
                .onDenied {
                    showMsg(
                        "先开启权限"
                    )
                }
                .start()
        }
        rule.setOnClickListener {
            // Opens the rules page with a fixed title, passing the four boolean flags through to
            // `WebViewActivity` unchanged.
            WebViewActivity.to(
                this,
                "http://www.vip-rules.example:8097/index.html",
                "铂金会员卡权益说明",
                true, false, false, false
            )
        }
        initbjhyzxRecycle()
        initPay()
        initconfirm()
        initVipRecycle()
        initVip()
    }

    private fun initVipRecycle() {
        viprecyclelayout.adapter = viprecycleAdapter

    }

    var selectentity: UserMemberCart? = null
    /**
     * Binds one card, sets its width from the card count, and keeps a single selection across the
     * list.
     */
    val viprecycleAdapter: CommonAdapter2<UserMemberCart, VipItemLayoutBinding> =
        CommonAdapter2<UserMemberCart, VipItemLayoutBinding>(
            R.layout.vip_item_layout
        ) { homeEntity, binding ->
            binding?.userMemberCart = homeEntity

            list!!.size.let {
                // With up to three cards they share the screen width minus 32dp. For example, a
                // 1080 px screen at density 3 loses 96 px, leaving 984 / 3 = 328 px per card.
                if (it <= 3) {
                    val layoutParams =
                        binding?.root?.layoutParams
                    layoutParams?.run {
                        this.width =
                            (ScreenUtils.getScreenWidth() - DensityUtil.dip2px(
                                mContext,
                                32f
                            )) / list!!.size

                    }
                    binding?.root?.layoutParams = layoutParams

                } else {
                    // With four or more cards each is a fixed 1/4.7 of the screen width, e.g. 1080
                    // / 4.7 ≈ 229 px. This leaves part of a fifth card visible, and the row
                    // scrolls.
                    binding?.root?.layoutParams =
                        LinearLayout.LayoutParams(
                            (mContext.getResources().getDisplayMetrics().widthPixels / 4.7f).toInt(),
                            ViewGroup.LayoutParams.MATCH_PARENT
                        );

                }
            }

            binding?.itemlayout?.setOnClickListener {
                // Clears every flag before setting the tapped one, then redraws all rows so each
                // `itemlayout.isSelected` reflects the new state.
                list!!.forEach { it.isSelect = false }
                homeEntity.isSelect = (true)
                selectentity = homeEntity
                findViewById<RecyclerView>(R.id.viprecyclelayout).adapter?.notifyDataSetChanged()

            }
            binding?.itemlayout?.isSelected = (homeEntity.isSelect)

        }
    /**
     * 1 means the first payment row and 2 the second. It starts at 1 to match the icon that
     * `initPay` checks first.
     */
    var payType: Int = 1
    /**
     * One request object is reused across taps. Each tap overwrites its card type, channel and pay
     * type before sending.
     */
    var userMemberShipDetailBO: UserMemberShipDetailBO? = UserMemberShipDetailBO()
    private fun initconfirm() {
        // On success, the toast and `finish` wait until `updateUserInfo` completes its callback.
        // On failure, the screen stays open so the user can retry.
        meberModel.buymeberSuccess.observe(this, {
            if (it) {
                meberModel.updateUserInfo {
                    showMsg("开通会员成功")
                    finish()
                }

            } else {
                showMsg("开通会员失败")
            }

        })
        buyvipnow.setOnClickListener {
            // If no card was ever selected, `selectentity` is null and the request carries a null
            // card type.
            userMemberShipDetailBO?.cartType = selectentity?.cartType
            // The channel is always sent as 1, whatever card or payment type was chosen.
            userMemberShipDetailBO?.channel = 1
            userMemberShipDetailBO?.payType = (payType)
            meberModel.userMemberShip(userMemberShipDetailBO)
        }
    }

    private fun initbjhyzxRecycle() {
        val adapter =
            CommonAdapter2<VipItem, FreshKtvipItemBinding>(
                R.layout.fresh_ktvip_item
            ) { homeEntity, binding ->
                binding?.vipitem = homeEntity

            }
        bjhyzx_recycle.adapter = adapter
        // The grid always holds the same four items, so it does not take part in nested scrolling.
        bjhyzx_recycle.isNestedScrollingEnabled = false
        // The four perk tiles are static: icon, title and subtitle, with no data from the server.
        adapter.submitList(
            mutableListOf<VipItem>(
                VipItem(R.mipmap.exclusive_free, "免费领菜", "免费天天有"),
                VipItem(R.mipmap.exclusive_preferential, "专享优惠", "优惠周周享"),
                VipItem(R.mipmap.exclusive_special, "会员特价", "价格多多优"),
                VipItem(R.mipmap.exclusive_day, "铂金日", "会员专属日"),
            )
        )
    }

    fun initPay() {
        // The initial check state mirrors `payType = 1`. Each row's click handler updates both
        // icons and `payType` together, so they cannot disagree.
        findViewById<ImageView>(R.id.paycheck1).isSelected = true
        findViewById<ImageView>(R.id.paycheck2).isSelected = false

        findViewById<LinearLayout>(R.id.paytype1).setOnClickListener {
            findViewById<ImageView>(R.id.paycheck1).isSelected = true
            findViewById<ImageView>(R.id.paycheck2).isSelected = false
            payType = 1


        }
        findViewById<LinearLayout>(R.id.paytype2).setOnClickListener {
            findViewById<ImageView>(R.id.paycheck2).isSelected = true
            findViewById<ImageView>(R.id.paycheck1).isSelected = false
            payType = 2

        }
    }

    fun initVip() {
        // Three states: logged in as a member (shows the expiry), logged in without membership,
        // and not logged in. The last two hide the expiry view.
        if (isLoginNotToLogin()) {
            FreshApplication.userInfo?.nickname?.let {
                findViewById<TextView>(R.id.mine_name)?.text = it
            }

            if (FreshApplication.userInfo?.ismember == 1) {
                findViewById<TextView>(R.id.breif).text = "您已开通铂金会员 | "
                findViewById<TextView>(R.id.membertime)?.visibility = View.VISIBLE

                findViewById<TextView>(R.id.membertime).text =
                    FreshApplication.userInfo?.memberExpiredDate?.substring(0, 10) + "到期"
            } else {
                findViewById<TextView>(R.id.membertime)?.visibility = View.GONE
                findViewById<TextView>(R.id.breif).text = "您还未拥有特权哦"
            }
        } else {
            findViewById<TextView>(R.id.breif)?.text = "未登录"
            findViewById<TextView>(R.id.membertime)?.visibility = View.GONE
        }
        findViewById<CircleImageView>(R.id.mine_headimg).setOnClickListener {
            // Tapping the avatar calls `isLogin()`, whose return value is ignored here.
            isLogin()
        }
    }

    fun gotoscan() {
        // Accepts every scan type. The request code is shared with `MineFragment`, and the result
        // comes back through `onActivityResult` below.
        ScanUtil.startScan(
            this,
            MineFragment.REQUEST_CODE_SCAN,
            HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE).create()
        );

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results without data are dropped before the request code is checked.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == MineFragment.REQUEST_CODE_SCAN) {
            val obj: Parcelable? = data.getParcelableExtra(ScanUtil.RESULT)
            if (obj is HmsScan) {
                // Only a non-empty raw value is parsed. Text that is not valid JSON, or a JSON
                // object without `name`, raises a `JSONException` and ends the handling silently.
                if (!obj.getOriginalValue().isNullOrEmpty()) {
                    try {
                        var jsonObject = JSONObject(obj.getOriginalValue());
                        // Only a JSON object whose `flag` is the integer 1 goes on to the binding
                        // dialog.
                        if (jsonObject.has("flag") && jsonObject.getInt("flag") == 1) {
                            var dialogPrompt = SpannableString("是否绑定推广员${jsonObject.getString("name")}")
                            var colorSpan = ForegroundColorSpan(resources.getColor(R.color.red))
                            // Offset 7 is the length of the fixed prompt prefix, so the spans
                            // cover just the promoter name. For a name of three characters that is
                            // the range 7 to 10.
                            dialogPrompt.setSpan(colorSpan, 7, dialogPrompt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            val boldSpan = StyleSpan(Typeface.BOLD)
                            dialogPrompt.setSpan(boldSpan, 7, dialogPrompt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // The size is in pixels, because `AbsoluteSizeSpan` is built here
                            // without the dip flag.
                            val sizeSpan = AbsoluteSizeSpan(45)
                            dialogPrompt.setSpan(sizeSpan, 7, dialogPrompt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            showSelectDialog(dialogPrompt,
                                PubDialogHelper.PubDialogListener {
                                    // Sends the scanned JSON as text, with `registerBdId` renamed
                                    // to `memberBdId` wherever it appears. The success toast
                                    // appears only when the view model invokes the callback.
                                    mineInformationViewModel.submitinfo(jsonObject.toString().replace("registerBdId", "memberBdId")) {

                                        showMsg("绑定成功")
                                    }

                                } ,

                                PubDialogHelper.PubDialogListener {

                                },
                                false, "确定", "取消")



                        }
                    } catch (e: JSONException) {
                        // not a promoter code, ignore it
                    }
                }
            }
        }
    }

}
