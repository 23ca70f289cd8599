/*
 * Shows one order's details and the actions available on it. initData reads the order id from the
 * launching intent and asks oderDetailModel to load it. The orderListLiveData observer binds the
 * result, fills the goods list and the info rows, and starts a payment countdown when the order is
 * unpaid. Cancel, remind, delete, rebuy, pay and change-time actions go through orderListModel.
 * When that model emits needfresh, the same id is loaded again. Goods can be put back into the
 * cart, with an image that flies to the cart icon.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.adapter.CommonAdapter2
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.entity.MapBean
import com.lanlatro.eighteenfresh.cart.entity.OrderCancelReason
import com.lanlatro.eighteenfresh.cart.entity.OrderGoods
import com.lanlatro.eighteenfresh.cart.entity.OrderInfo
import com.lanlatro.eighteenfresh.cart.entity.UpdateOrderBo
import com.lanlatro.eighteenfresh.cart.viewmodels.OderDetailViewModel
import com.lanlatro.eighteenfresh.cart.viewmodels.OrderListViewModel
import com.lanlatro.eighteenfresh.databinding.FreshOrderDetailLayoutBinding
import com.lanlatro.eighteenfresh.databinding.FreshOrderDetailgoodsitemBinding
import com.lanlatro.eighteenfresh.databinding.FreshOrderDetailitemBinding
import com.lanlatro.eighteenfresh.main.entity.MayLikeEntity
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo
import com.lanlatro.eighteenfresh.utils.AnimManager
import com.lanlatro.eighteenfresh.utils.DateDeserializer
import com.lanlatro.eighteenfresh.utils.TimerUtils
import com.lanlatro.eighteenfresh.view.KillFishDialog
import com.lanlatro.eighteenfresh.view.SelectTimeDialog
import com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem
import com.lanlatro.eighteenfresh.view.selectdialog.SelectDialog

class OrderDetailActivity : BaseActivity<FreshOrderDetailLayoutBinding>() {

    /**
     * oderDetailModel loads the order and the cart count and adds goods to the cart;
     * orderListModel carries the order actions, their dialogs' data and their toasts.
     */
    val oderDetailModel by viewModels<OderDetailViewModel>()
    val orderListModel by viewModels<OrderListViewModel>()


    companion object {
        // Both overloads put the order id under the extra key "id", which initData reads back.
        fun toac(activity: Activity, id: String) = activity.startActivity(Intent(activity, OrderDetailActivity::class.java).apply { putExtra("id", id) })
        fun toac(activity: Context, id: String) = activity.startActivity(Intent(activity, OrderDetailActivity::class.java).apply { putExtra("id", id) })
    }
    /**
     * Holds the id of the loaded order; needfresh reloads use it after initData sets it.
     */
    var id: String = ""

    init {
        // Set in the constructor, so the flag is in place before any of the overridden setup
        // methods run.
        needdatabinding = true
    }


    override fun initView() {

        initOderListRecycleview()
        inittitle()
        initButtonClick()
    }

    private fun initButtonClick() {

        findViewById<RelativeLayout>(R.id.gotocart).setOnClickListener {
            ShoppingcartActivity.toac(this)
        }
        findViewById<TextView>(R.id.cancelorder).setOnClickListener {
            // Only fetches the reasons; the orderCancelReasonList observer then opens the reason
            // picker, and the chosen reason triggers cancelOrder.
            orderListModel.queryOrderCancelReason()
        }
        findViewById<TextView>(R.id.modifyorder).setOnClickListener {
            // The returned slots reach the orderScheduledTimeListVoLiveData observer in
            // initSelectTime, which opens the time dialog.
            orderListModel.getOrderScheduledTime("1")

        }

        orderListModel.orderReminderTag.observe(this) {
            // The non-null assertion throws if null is posted; a false value shows nothing.
            if (it!!){
                showMsg("催单成功")
            }
        }

        findViewById<TextView>(R.id.scdd).setOnClickListener {
            // Does nothing until an order has loaded, because orderdetailBean stays null until
            // then.
            orderdetailBean?.deleteOrderInfo(this, orderListModel)
        }

        viewDataBinding.ordercd.setOnClickListener {
            // The confirm action sends the reminder; its outcome comes back through
            // orderReminderTag above.
            showSelectDialog("确定催单？", {orderListModel.orderReminder(orderdetailBean?.orderId.toString())},{},false,"催单","再想想")
        }

        orderListModel.oneMoreAgain.observe(this){
            ShoppingcartActivity.toac(this)
        }

        findViewById<TextView>(R.id.submitbutton).setOnClickListener {
            // The button's label picks the flow: the rebuy label asks for confirmation and calls
            // oneMoreAgain (whose observer opens the cart), and any other label opens the payment
            // dialog.
            if (orderdetailBean?.submitStatus.equals("再次购买")) {
                showSelectDialog("确定再次购买订单？", {orderListModel.oneMoreAgain(orderdetailBean?.orderId.toString())},{},false,"去购买","再想想")

            } else {
                orderdetailBean?.showSelctPayDialog(this, orderListModel)

            }
        }
        // Creates the time dialog and its observers here, so they exist before the modify button
        // can deliver slot data.
        initSelectTime()
    }

    var selectTimeDialog: SelectTimeDialog? = null

    fun initSelectTime() {
        selectTimeDialog = SelectTimeDialog(this)
        // Each new slot list refreshes the dialog, sets up a default selection and opens the
        // dialog; a null emission only clears the list.
        orderListModel.orderScheduledTimeListVoLiveData.observe(this) {
            selectTimeDialog?.submitList(it)
            if (it != null) {
                // Indexing the first day assumes the list has at least one day.
                vo = it.orderScheduledTimeVoList[0].clone()
                // The default selection is the second slot of the first day. If that day has only
                // one slot, that slot is used.
                vo?.scheduledTimeList =
                    arrayListOf(orderListModel.orderScheduledTimeListVoLiveData?.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.let { slots -> slots.getOrNull(1) ?: slots.getOrNull(0) })
                selectTimeDialog?.show()
            }
        }

        selectTimeDialog?.onClickLisener = (object : OnClickLisener<OrderScheduledTimeVo> {
            override fun onClickLisener(bean: OrderScheduledTimeVo?) {
                vo = bean?.clone()
                // When the user picks the first day's first slot, it is swapped for the same
                // default as above. For example, first-day slots [A, B, C] with A picked send B;
                // with only [A], A is sent. Any other pick is sent as chosen, wrapped in an
                // UpdateOrderBo with the current order id.
                if (vo?.title == orderListModel.orderScheduledTimeListVoLiveData?.value?.orderScheduledTimeVoList?.get(0)?.title &&
                    vo?.scheduledTimeList?.get(0)?.valuex.equals(orderListModel.orderScheduledTimeListVoLiveData?.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.get(0)?.valuex)) {

                    vo?.scheduledTimeList = arrayListOf(orderListModel.orderScheduledTimeListVoLiveData?.value?.orderScheduledTimeVoList?.get(0)?.scheduledTimeList?.let { slots -> slots.getOrNull(1) ?: slots.getOrNull(0) })
                } else {
                    vo?.scheduledTimeList = bean?.scheduledTimeList
                }
                var bo = UpdateOrderBo()
                bo.orderId = orderdetailBean?.orderId.toString()
                bo.orderScheduledTimeVo = vo
                orderdetailBean?.updateOrderInfoForOrderList(orderListModel, bo)
            }
        })
    }

    /**
     * The order shown last; the action handlers read its orderId and submitStatus.
     */
    var orderdetailBean: OrderInfo? = null
    /**
     * The time selection being built for the next update request.
     */
    var vo: OrderScheduledTimeVo? = null
    override fun initViewModel() {
        setBaseViewModel(oderDetailModel)
        // orderListModel gets this activity as its context, and its messages are shown as toasts
        // here.
        orderListModel.mContext = (this)
        orderListModel.toastmsg.observe(this) { showMsg(it) }

        oderDetailModel.orderListLiveData.observe(this) {
            viewDataBinding.orderdetailBean = it
            orderdetailBean = it
            // Status 0 is the unpaid state. It gets the live countdown; every other status puts
            // the status text in the header and hides the timer.
            if (it.orderStatus == 0) {
                handlewaitpay(it)
                findViewById<TextView>(R.id.waitpaytime).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.detailhead).text = "订单:${it.getcurrentStatus()}"
                findViewById<TextView>(R.id.waitpaytime).visibility = View.GONE
            }
            findViewById<TextView>(R.id.waitpaystr).text = it.getcurrentStatus()
            // Goods rows come from orderGoodsList, and the info rows from getMapList with this
            // activity's resources.
            orderdetailAdapter.submitList(it.orderGoodsList)
            orderdetailitemAdapter.submitList(it.getMapList(resources))
        }

        orderListModel.needfresh.observe(this) {
            // Any order action that signals needfresh reloads this same order, so the status and
            // buttons update.
            oderDetailModel.getOrderListLiveData(id)
        }
        oderDetailModel.carnumLiveData.observe(this) {
            // Shows the cart count from oderDetailModel on the cart badge.
            findViewById<TextView>(R.id.cartnum).text = "$it"
        }
        orderListModel.orderCancelReasonList.observe(this) {
            showSelectItemDialog(it)
        }
    }

    private fun handlewaitpay(it: OrderInfo) {
        // The deadline is creation time plus countDownTime minutes, measured against the server's
        // clock. For example, with countDownTime 15, creation at T ms and a server time of
        // T+300000, countend is T+900000 and 600000 ms (10:00) remain. A missing server time falls
        // back to 0.
        val currentTs = it.serverCurTimeStamp ?: "0"
        val creattime = DateDeserializer.strToDate(it.createTime)
        val currentTsL = currentTs.toLong()
        val creattimel = creattime.time
        val countend = creattimel + it.countDownTime * 60 * 1000
        TimerUtils().countDown(object : TimerUtils.OnCountDownLisener {
            override fun onFinish() {
                // When the countdown ends, the order is loaded again so that the status from the
                // server replaces the unpaid view.
                initData()
            }

        }, countend - currentTsL, viewDataBinding?.waitpaytime, countend, null, currentTsL, "", "00:00", false)
    }

    /**
     * 订单取消原因的select
     */
    private fun showSelectItemDialog(it: List<OrderCancelReason>) {
        val selectDialog = SelectDialog(this)
        selectDialog.create()
        selectDialog.setData(it)
        selectDialog.onSubmitClickLisener = (object : OnClickLisener<OnSelectItem> {
            override fun onClickLisener(t: OnSelectItem?) {
                // The cast assumes the dialog was filled with OrderCancelReason items, as setData
                // above does; the reason text goes to cancelOrder with the current order id.
                val bean = t as OrderCancelReason
                orderListModel.cancelOrder(orderdetailBean?.orderId.toString(), bean.reason)
            }
        })
        selectDialog.initDialogBottom()
        selectDialog.show()
    }


    /**订单商品列表*/
    val orderdetailAdapter =
        CommonAdapter2<OrderGoods, FreshOrderDetailgoodsitemBinding>(R.layout.fresh_order_detailgoodsitem) { bean, item ->
            item?.orderGoods = bean

            // Re-buying one item makes the go-to-cart entry visible. Goods that need processing
            // open KillFishDialog first; other goods are added by id at once.
            item?.buyit?.setOnClickListener {
                findViewById<RelativeLayout>(R.id.gotocart).visibility = View.VISIBLE
                if (bean.isIskillfish()) {
                    val mayLikeEntity = MayLikeEntity(0, "", arrayListOf())
                    mayLikeEntity.title = bean.goodsName
                    mayLikeEntity.id = bean.goodsId.toString()
                    mayLikeEntity.numbers = bean.inCarNumber ?: 0
                    mayLikeEntity.imgurl = bean.listPicUrl
                    mayLikeEntity.maxnums = bean.maxnums
                    mayLikeEntity.processContent = bean.processContent
                    // Null prices become empty strings rather than the text "null".
                    mayLikeEntity.price = "${bean.retailPrice ?: ""}"
                    mayLikeEntity.memberPrice = "${bean.memberPrice ?: ""}"
                    mayLikeEntity.totalprice = "${bean.marketPrice ?: ""}"

                    val killFishDialog = KillFishDialog(item?.root!!.context, mayLikeEntity)
                    killFishDialog.create()
                    killFishDialog.initDialogBottom()
                    killFishDialog.show()
                    killFishDialog.onClickLisener = (object : OnClickLisener<MayLikeEntity> {
                        override fun onClickLisener(t: MayLikeEntity?) {
                            // A processing choice from the dialog is sent with the whole entity;
                            // otherwise only the goods id is added.
                            if (t?.processContent2 != null) {
                                oderDetailModel.addToUserCart(t)
                            } else {
                                t?.id?.let { oderDetailModel.addToUserCart(it) }
                            }
                            t?.imgurl?.let {
                                val cartview = findViewById<ImageView>(R.id.cartview)
                                showCartAnim(item?.imageview, cartview, it)
                            }
                        }

                    })
                } else {
                    oderDetailModel.addToUserCart(bean.goodsId.toString())
                    val cartview = findViewById<ImageView>(R.id.cartview)
                    showCartAnim(item?.imageview, cartview, bean.listPicUrl)
                }

            }
        }

    /**订单信息*/
    val orderdetailitemAdapter =
        CommonAdapter2<MapBean, FreshOrderDetailitemBinding>(R.layout.fresh_order_detailitem) { bean, item ->
            item?.mapbean = bean

        }

    /**
     * Flies the goods image from the row's image to the cart icon. When the flight ends, the icon
     * bounces: it moves from 20 px below to its place over 700 ms with a bounce interpolator.
     */
    fun showCartAnim(startView: ImageView?, imageViewShopCar: ImageView, animImgUrl: String) {
        AnimManager.Builder()
            .with(this)
            //动画模式
            .animModule(AnimManager.AnimModule.BIG_CIRCLE)
            //动画开始的view
            .startView(startView)
            //动画结束的view
            .endView(imageViewShopCar)
            //监听
            .listener(object : AnimManager.AnimListener {
                override fun setAnimEnd(a: AnimManager) {
                    val animationIn: TranslateAnimation =
                        TranslateAnimation(0f, 0f, 20f, 0f)
                    animationIn.interpolator = BounceInterpolator()
                    animationIn.duration = 700
                    imageViewShopCar.startAnimation(animationIn)
                }
                override fun setAnimBegin(a: AnimManager) { }

            })
            //飞行图的url
            .imageUrl(animImgUrl)
            .build().startAnim()
    }

    override fun initData() {
        // The id comes from the extra that toac puts under "id".
        id = intent.getStringExtra("id").toString()
        oderDetailModel.getOrderListLiveData(id)
    }

    override fun getLayoutId(): Int = R.layout.fresh_order_detail_layout

    private fun initOderListRecycleview() {
        // The adapters are fields created with the activity, so they can be attached before any
        // data arrives.
        findViewById<RecyclerView>(R.id.orderdetail).adapter = orderdetailAdapter
        findViewById<RecyclerView>(R.id.ordermsg).adapter = orderdetailitemAdapter
    }

    fun inittitle() {
        // The title bar's left arrow closes this screen.
        findViewById<ImageView>(R.id.left).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.title1).text = "订单详情"
    }
}
