/*
 * Drives the order-confirmation screen. The launching intent carries the cart items, and the view
 * model supplies addresses, delivery time slots and a settlement summary through LiveData that
 * initViewModel observes. Choices made on this screen, or returned from the address, coupon and
 * remark screens through onActivityResult, are held in fields (userAddress2, selectCouponEntity,
 * vo and the check states). submitCart reads those fields to build a SubmitOrderBO. A coupon
 * result recomputes the payable amount locally, while toggling membership asks the view model for
 * a new settlement.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.entity.SubmitEntity
import com.lanlatro.eighteenfresh.cart.viewmodels.OverWriteModel
import com.lanlatro.eighteenfresh.coupon.entity.CouponEntity
import com.lanlatro.eighteenfresh.coupon.ui.activity.CouponActivity
import com.lanlatro.eighteenfresh.databinding.CartSettleLayoutBinding
import com.lanlatro.eighteenfresh.main.adapter.SettleAdapter
import com.lanlatro.eighteenfresh.main.entity.CartListBean
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeListVo
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo
import com.lanlatro.eighteenfresh.main.entity.SubmitOrderBO
import com.lanlatro.eighteenfresh.mine.entity.UserAddress
import com.lanlatro.eighteenfresh.mine.ui.activity.LocationSelectActivity
import com.lanlatro.eighteenfresh.utils.Constants
import com.lanlatro.eighteenfresh.utils.LogUtils
import com.lanlatro.eighteenfresh.view.InvalidateGoodsDialog
import com.lanlatro.eighteenfresh.view.SelectTimeDialog
import com.lanlatro.eighteenfresh.vip.viewmodels.MeberPayModel
import kotlinx.android.synthetic.main.cart_settle_layout.*
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

/**
 * The binding is switched on in init, so layout data such as submitEntity and userAddress can be
 * set through viewDataBinding.
 */
class OrderWriteActivity : BaseActivity<CartSettleLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.cart_settle_layout
    }

    /**
     * Both view models are created lazily through viewModels() and scoped to this activity; this
     * one feeds every LiveData observed below.
     */
    val overWriteModel: OverWriteModel by viewModels()
    /**
     * Used only after a successful submit, to refresh user info when membership was opened.
     */
    val meberPayModel: MeberPayModel by viewModels()
    /**
     * Set in initData from the "data" extra and stays null if the extra is missing; it feeds the
     * adapter, the item count and the submitted goodsIds.
     */
    var goodsInfoList: ArrayList<CartListBean>? = null
    /**
     * Set only by updateaddress; submitCart refuses to submit while it is null.
     */
    var userAddress2: UserAddress? = null
    /**
     * Both coupon lists are cleared and refilled on each settlement result, then handed to
     * CouponActivity.
     */
    var useableCouponsList: ArrayList<CouponEntity> = ArrayList()
    var unusecouponsList: ArrayList<CouponEntity> = ArrayList()
    /**
     * Starts as the server's best choice and is replaced by the coupon screen's result; null is
     * submitted as couponId "0".
     */
    var selectCouponEntity: CouponEntity? = null
    var submitEntity: SubmitEntity? = null
    /**
     * The delivery day that is submitted: a clone of the chosen day whose scheduledTimeList is
     * reassigned to hold only the slot to send.
     */
    var vo: OrderScheduledTimeVo? = null
    /**
     * Runs in the constructor, so the flag is set before any lifecycle callback.
     */
    init {
        setNeeddatabinding(true)
    }
    override fun initViewModel() {

        // Takes the last address with isDefault == 1, because the loop does not break, and
        // otherwise takes the first entry; an empty list leaves the shown address unchanged.
        // Example: entries A(0), B(1), C(1) select C.
        overWriteModel.userAddressList.observe(this, Observer {
            val userAddressList: List<UserAddress> = it
            var userAddress: UserAddress? = null
            for (e in userAddressList) {
                if (e.isDefault == 1) {
                    userAddress = e
                }
            }
            if (userAddress == null && userAddressList.size > 0) {
                userAddress = userAddressList[0]
            }
            if (userAddress != null) {
                updateaddress(userAddress)
            }
        })
        // Registered after the address observer; mContext gives the view model this activity.
        setBaseViewModel(overWriteModel)
        overWriteModel.mContext = this

        // The dialog gets each result, even null, so it always lists the latest days; the label
        // and vo are only set when a result is present.
        overWriteModel.orderScheduledTimeListVoLiveData.observe(this, Observer {
            val orderScheduledTimeListVo: OrderScheduledTimeListVo? = it
            selectTimeDialog?.submitList(it)
            if (orderScheduledTimeListVo != null) {
                vo = orderScheduledTimeListVo.orderScheduledTimeVoList[0].clone()
                sendtime.text =
                    overWriteModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.get(0)?.valuex
                if (vo != null) {
                    // The submitted default for the first day is its second slot, while the label
                    // shows the first slot's text. A day with one slot keeps that slot.
                    vo?.scheduledTimeList =
                        ArrayList(
                            listOf(
                                overWriteModel
                                    .orderScheduledTimeListVoLiveData.value
                                    ?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.let { slots -> slots.getOrNull(1) ?: slots.getOrNull(0) }
                            )
                        )
                }
            }
        })
        // Each settlement result replaces the bound entity and resets the coupon state below.
        overWriteModel.submitEntityLiveData.observe(this, Observer {
            val submitEntity: SubmitEntity = it
            // Copies the page's coupon remark onto the entity so the binding can show it.
            submitEntity.couponRemark = submitEntity.pageCouponVo?.remark
            viewDataBinding.submitEntity = submitEntity
            this.submitEntity = submitEntity
            // A fee counts as no discount when empty or when its whole part is 0. Example: "0.50"
            // becomes 0.5, then 0, so the discount row is hidden.
            if (this.submitEntity?.couponFee.isNullOrEmpty() || this.submitEntity?.couponFee?.toDouble()?.toInt() == 0) {
                couponmoney.visibility = View.GONE
                couponmoney2.visibility = View.GONE
                couponRemark.visibility = View.VISIBLE
            } else {
                couponmoney.text = "已选择最大优惠"
                couponmoney.visibility = View.VISIBLE
                couponmoney2.visibility = View.VISIBLE
                couponRemark.visibility = View.GONE
            }
            // Clearing first keeps repeated settlements, such as after a membership toggle, from
            // duplicating coupons.
            useableCouponsList.clear()
            unusecouponsList.clear()
            if (submitEntity.pageCouponVo?.usableCouponList != null) {
                useableCouponsList.addAll(submitEntity.pageCouponVo?.usableCouponList!!)
            }
            if (submitEntity.pageCouponVo?.unUsableCouponList != null) {
                unusecouponsList.addAll(submitEntity.pageCouponVo?.unUsableCouponList!!)
            }
            // Each new settlement overrides any coupon chosen earlier on the coupon screen.
            selectCouponEntity = submitEntity.pageCouponVo?.bestChoiceCoupon
        })
        // The screen finishes on both outcomes; the member refresh runs with an empty callback.
        overWriteModel.submitsuccess.observe(this, Observer {
            if (it) {
                if (vipcheck.isSelected) {
                    meberPayModel.updateUserInfo {
                    }
                }
            } else {
                showMsg("支付失败")
            }

            finish()
        })
        // The expired-goods dialog's first button closes the screen. The second resubmits the last
        // built order with only the cart items not listed as expired.
        overWriteModel.merchantOrdersVoLiveData.observe(this, Observer {
            //过期商品弹窗
            InvalidateGoodsDialog(
                this,
                it.goodsInfoListVoList,
                it
            ).setOnButtonClickLisener(
                { finish() },
                { view ->
                    var needbugoods = ""
                    // Example: cart ids 5, 7 and 9 with expired goodsId 7 give ",5,9", and
                    // removing the first comma gives "5,9"; ids are compared as strings.
                    goodsInfoList?.forEach { bean ->
                        var isin = false
                        for (s in it.goodsInfoListVoList) {
                            if (bean.id == s.goodsId.toString()) {
                                isin = true
                            }
                        }
                        if (!isin) {
                            needbugoods += "," + bean.id
                        }
                    }
                    // If every item is expired the string stays empty and nothing is submitted.
                    if (needbugoods.length > 0) {
                        needbugoods = needbugoods.replaceFirst(",", "", false)
                        LogUtils.e("initViewModel: ${needbugoods}")
                        submitOrderBO.goodsIds = needbugoods
                        overWriteModel.addOrderInfo2(submitOrderBO)
                    } else {
                        showMsg("商品数量为空")
                    }

                }
            ).show()
        })
    }

    /**
     * The first settlement is requested with "0", the same argument used when the member check is
     * cleared.
     */
    override fun initData() {
        overWriteModel.userCartSettleAccounts("0")
        goodsInfoList = intent.getSerializableExtra("data") as ArrayList<CartListBean>?
    }

    companion object {
        /**
         * With a null activity the intent is built but never started.
         */
        fun toActivity(activity: FragmentActivity?, goodsInfoList: ArrayList<CartListBean>?) {
            val intent = Intent(activity, OrderWriteActivity::class.java)
            intent.putExtra("data", goodsInfoList as Serializable?)
            activity?.startActivity(intent)
        }
    }

    /**
     * Created in initLocation, so initLocation must run before initSelectTime attaches its
     * listener.
     */
    var selectTimeDialog: SelectTimeDialog? =null
    /**
     * The call order matters: initLocation creates the time dialog used by initSelectTime.
     */
    override fun initView() {
        if (FreshApplication.userInfo?.ismember == 1) {//已经是会员了
            viplayout.visibility = View.GONE
        }
        initLocation()
        initPay()
        initVipCeck()
        inittitle()
        initSelectTime()
        initCart()
        initLisener()
        // onActivityResult reads the returned "remark" extra for request code 1001.
        remarklayout.setOnClickListener {
            RemarkActivity.toac(this, remarks.text.toString())
        }
    }

    private fun initLisener() {
        // The current selection is passed along; the result returns under COUPONREQUESTCODE and
        // goes to handleCoupon.
        toCoupon.setOnClickListener {
            CouponActivity.toActivity(
                this,
                useableCouponsList,
                unusecouponsList,
                selectCouponEntity
            )
        }
    }


    /**
     * Besides address handling, this creates the time dialog and starts the address list request
     * whose result the address observer handles.
     */
    private fun initLocation() {
        //选择time
        selectTimeDialog = SelectTimeDialog(this)
        location.setOnClickListener {
            LocationSelectActivity.toac(this, 1)
        }
        overWriteModel.getUserAddressList(FreshApplication.userInfo?.userId.toString())
        //没有店铺地址
        if (Constants.userShopAddress == null) {
            layout1.visibility = View.GONE
            layout2.visibility = View.GONE
            nolocation.visibility = View.VISIBLE
        }
    }

    /**
     * Only RESULT_OK is handled: 1000 brings an address, COUPONREQUESTCODE a coupon and 1001 a
     * remark.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            val userAddress: UserAddress = data?.getSerializableExtra("Address") as UserAddress
            updateaddress(userAddress)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == CouponActivity.COUPONREQUESTCODE) {
            handleCoupon(data)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            val remark = data?.getStringExtra("remark")
            remarks.text = remark
        }
    }

    /**
     * Shows exactly one of tag1 to tag3 for tags "1", "2" and "3"; any other value or null hides
     * all three. tag4 marks the default address.
     */
    private fun updateaddress(userAddress: UserAddress?) {
        viewDataBinding.userAddress = userAddress
        userAddress2 = userAddress
        when (userAddress?.tag) {
            "1" -> {
                tag1.visibility = View.VISIBLE
                tag2.visibility = View.GONE
                tag3.visibility = View.GONE
            }
            "2" -> {
                tag1.visibility = View.GONE
                tag2.visibility = View.VISIBLE
                tag3.visibility = View.GONE
            }
            "3" -> {
                tag1.visibility = View.GONE
                tag2.visibility = View.GONE
                tag3.visibility = View.VISIBLE
            }
            else -> {
                tag1.visibility = View.GONE
                tag2.visibility = View.GONE
                tag3.visibility = View.GONE
            }
        }
        if (userAddress?.isDefault == 1) {
            tag4.visibility = View.VISIBLE
        } else {
            tag4.visibility = View.GONE
        }
    }

    /**
     * A missing extra yields null, so caculateMoney takes its no-coupon branch.
     */
    private fun handleCoupon(data: Intent?) {
        selectCouponEntity =
            data?.getSerializableExtra("bestChoiceCoupon") as CouponEntity?
        caculateMoney()
    }

    /**
     * The two pay checks are mutually exclusive, with the first as default; submitCart maps them
     * to payType "1" and "2".
     */
    fun initPay() {
        paycheck1.isSelected = true
        paycheck2.isSelected = false
        paytype1.setOnClickListener {
            paycheck1.isSelected = true
            paycheck2.isSelected = false
        }
        paytype2.setOnClickListener {
            paycheck2.isSelected = true
            paycheck1.isSelected = false
        }
    }

    fun inittitle() {
        left.visibility = View.VISIBLE
        left.setOnClickListener {
            finish()
        }
        title1.text = "填写订单"
    }

    /**
     * Toggles the member check and requests a new settlement with "1" when opening membership or
     * "0" when cancelling it. The check's state is later read by submitCart, caculateMoney, the
     * cart list and the success handler.
     */
    fun initVipCeck() {
        viplayout.setOnClickListener {
            if (vipcheck.isSelected) {
                overWriteModel.userCartSettleAccounts("0")
                vipcheck.isSelected = false
                vipcardlayout.visibility = View.GONE
            } else {
                vipcheck.isSelected = true
                vipcardlayout.visibility = View.VISIBLE
                overWriteModel.userCartSettleAccounts("1")
            }
        }
    }


    /**
     * Slots are fetched up front; a click before they arrive only refetches, and the user must tap
     * again to open the dialog.
     */
    fun initSelectTime() {
        overWriteModel.getOrderScheduledTime("1")
        selecttime.setOnClickListener {
            if (overWriteModel.orderScheduledTimeListVoLiveData.value != null) {
                selectTimeDialog?.show()
            } else {
                overWriteModel.getOrderScheduledTime("1")
            }
        }
        selectTimeDialog?.onClickLisener = (object : OnClickLisener<OrderScheduledTimeVo> {
            override fun onClickLisener(t: OrderScheduledTimeVo?) {
                // If the picked day matches the first day's title and first slot text, the same
                // shifted default as in the observer is applied; otherwise the picked slot list is
                // kept.
                vo = t?.clone()
                if (vo?.title == overWriteModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(0)?.title &&
                    vo?.scheduledTimeList?.get(0)?.valuex == overWriteModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.get(0)?.valuex) {
                    //选中今天时将今天的默认时间往后顺移一位作为默认时间
                    vo?.scheduledTimeList =
                        ArrayList(
                            listOf(
                                overWriteModel
                                    .orderScheduledTimeListVoLiveData.value
                                    ?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.let { slots -> slots.getOrNull(1) ?: slots.getOrNull(0) }
                            )
                        )
                } else {
                    vo?.scheduledTimeList = t?.scheduledTimeList
                }
                // The label joins the first two characters of the title with the first slot's
                // text. Example: title "ABCD" and slot "10:00" give "AB10:00".
                sendtime.text = t?.title?.substring(0, 2) + t?.scheduledTimeList?.get(0)?.valuex
            }

        })

    }

    /**
     * The count sums numbers over all items. Example: items with 2 and 3 give "共5件"; a null list
     * gives "共0件".
     */
    fun initCart() {
        val cartAdapter = SettleAdapter()
        goodsrecycle.adapter = cartAdapter
        cartAdapter.submitList(goodsInfoList)
        var number = 0
        goodsInfoList?.forEach {
            number += it.numbers
        }
        cartnumbers.text = "共" + number + "件"
        cartlayout.setOnClickListener {
            // The cart list is opened with member pricing when the user already is a member or has
            // ticked membership here.
            if (vipcheck.isSelected || FreshApplication.userInfo?.ismember == 1) {
                CartCartListActivity.toac(this, goodsInfoList, true)
            } else {
                CartCartListActivity.toac(this, goodsInfoList, false)
            }
        }

        cart_gobuy.setOnClickListener {
            submitCart()
        }
    }

    /**
     * Kept as a field so the expired-goods dialog can resubmit the last built order.
     */
    var submitOrderBO: SubmitOrderBO = SubmitOrderBO()
    fun submitCart() {
        // A fresh object on each submit keeps values from an earlier attempt from leaking in.
        submitOrderBO = SubmitOrderBO()
        if (userAddress2 == null) {
            showMsg("请选择地址")
            return
        }
        submitOrderBO.addressId = userAddress2!!.addressId!!
        submitOrderBO.latitude = userAddress2?.latitude ?: ""
        submitOrderBO.longitude = userAddress2?.longitude  ?: ""

        // The placeholder text "选填" is sent as an empty remark.
        if (remarks.text.toString() == "选填") {
            submitOrderBO.orderMsg = ""
        } else {
            submitOrderBO.orderMsg = remarks.text.toString()
        }


        if (paycheck1.isSelected) {
            submitOrderBO.payType = "1"
        } else {
            submitOrderBO.payType = "2"
        }

        if (vipcheck.isSelected) {
            submitOrderBO.isOpenMemberShip = 1
        } else {
            submitOrderBO.isOpenMemberShip = 0
        }

        // The label is set only by the slot observer or the dialog, so an empty label means no
        // time was ever chosen.
        if (sendtime.text.toString().isEmpty()) {
            showMsg("请选择送达时间")
            return
        }
        //送达时间
        submitOrderBO.orderScheduledTimeVo = vo

        FreshApplication.userInfo?.let { submitOrderBO.userId = it.userId }
        submitOrderBO.shopId = userAddress2?.shopId

        // No selected coupon, or an id that converts to an empty string, is sent as "0".
        submitOrderBO.couponId = selectCouponEntity?.id?.toString()
        if (submitOrderBO.couponId.isNullOrEmpty()) {
            submitOrderBO.couponId = "0"
        }

        // Cart ids are comma-joined in list order. Example: ids 5 and 7 give "5,7".
        var needbugoods = ""
        goodsInfoList?.forEachIndexed { index, _ ->
            needbugoods += "," + goodsInfoList!![index].id
        }
        if (needbugoods.length > 0) {
            needbugoods = needbugoods.replaceFirst(",", "", false)
            submitOrderBO.goodsIds = needbugoods
            overWriteModel.addOrderInfo2(submitOrderBO)
        } else {
            showMsg("商品数量错误")
        }
    }


    /**
     * Computes payable as total minus coupon plus delivery fee plus the member fee when membership
     * is ticked, using BigDecimal on the entity's strings. Example: 50 − 5 + 3 + 0 = "48". The
     * entity is then rebound to refresh the display.
     */
    fun caculateMoney() {
        if (selectCouponEntity != null) {
            //有优惠
            couponmoney.text = "已选择优惠"
            couponmoney.visibility = View.VISIBLE
            couponmoney2.visibility = View.VISIBLE
            couponRemark.visibility = View.GONE

            val totalMoney = BigDecimal(submitEntity?.totalMoney)
            val couponPrice = BigDecimal(selectCouponEntity?.couponPrice)
            //开通会员时加上会员费
            val memBigDecimal = if (vipcheck.isSelected) {
                BigDecimal(submitEntity?.memberShipFee)
            } else {
                BigDecimal("0")
            }
            val devilBigDecimal = BigDecimal(submitEntity?.devilyFee)

            submitEntity?.payable =
                totalMoney.subtract(couponPrice).add(devilBigDecimal).add(memBigDecimal).toString()
            submitEntity?.couponFee = couponPrice.toString()
        } else {
            // 没有优惠
            couponmoney.visibility = View.GONE
            couponmoney2.visibility = View.GONE
            couponRemark.visibility = View.VISIBLE

            val totalMoney = BigDecimal(submitEntity?.totalMoney)
            val couponPrice = BigDecimal("0")
            val devilBigDecimal = BigDecimal(submitEntity?.devilyFee)
            //开通会员时加上会员费
            val memBigDecimal = if (vipcheck.isSelected) {
                BigDecimal(submitEntity?.memberShipFee)
            } else {
                BigDecimal("0")
            }

            submitEntity?.payable =
                totalMoney.subtract(couponPrice).add(devilBigDecimal).add(memBigDecimal).toString()
            submitEntity?.couponFee = "0"
        }
        viewDataBinding.submitEntity = submitEntity
    }
}
