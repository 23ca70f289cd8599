/*
 * Lets the user apply to return one ordered item and get a refund. initData reads the OrderGoods
 * extra, sets the quantity to 1 and builds the photo directory. initView wires the camera, the
 * refund-ratio buttons, the pickup-time dialog and the quantity buttons, and each of these edits
 * the shared ordergoods or vo. On apply, a photo and a valid form are required before cancel
 * reasons are loaded. Picking a reason compresses the photo and submits it, and a true submit
 * result closes the screen.
 */
package com.lanlatro.eighteenfresh.cart.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.cart.entity.OrderCancelReason
import com.lanlatro.eighteenfresh.cart.entity.OrderGoods
import com.lanlatro.eighteenfresh.cart.entity.OrderRefundInfo
import com.lanlatro.eighteenfresh.cart.viewmodels.AfterSalesAndRefundViewModel
import com.lanlatro.eighteenfresh.cart.viewmodels.OverWriteModel
import com.lanlatro.eighteenfresh.databinding.FreshAftersaleslayoutBinding
import com.lanlatro.eighteenfresh.main.entity.OrderScheduledTimeVo
import com.lanlatro.eighteenfresh.view.SelectTimeDialog
import com.lanlatro.eighteenfresh.view.selectdialog.OnSelectItem
import com.lanlatro.eighteenfresh.view.selectdialog.SelectDialog
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * 申请退货退款
 * */
class AfterSalesActivity : BaseActivity<FreshAftersaleslayoutBinding>() {

    /**
     * Request code passed to startActivityForResult in openCamera and matched again in
     * onActivityResult.
     */
    var TAKE_CAMERA = 10000
    /**
     * Target URI handed to the camera app; copied into photos once a capture returns RESULT_OK.
     */
    var imageUri: Uri? = null
    var selectTimeDialog: SelectTimeDialog? = null
    var ordergoods: OrderGoods? = null
    /**
     * Holds at most one URI, since each successful capture clears it first; the apply button only
     * checks that it is non-empty.
     */
    var photos: ArrayList<Uri> = ArrayList()
    /**
     * Directory under the app's external Downloads files folder, set in initData; openCamera,
     * onActivityResult and the compressor all use it with the same fixed file name.
     */
    var path: String? = null
    /**
     * Pickup day chosen for the refund, with its slot list narrowed; checkOrderRefundInfo copies
     * it into the request and it stays null until a schedule arrives or the user picks one.
     */
    var vo: OrderScheduledTimeVo? = null
    val afterSalesAndRefundViewModel: AfterSalesAndRefundViewModel by viewModels()
    val overWriteModel: OverWriteModel by viewModels()
    override fun initViewModel() {
        setBaseViewModel(afterSalesAndRefundViewModel)
        overWriteModel.mContext = (this)
        // When the first day's slots are [A, B], the label shows A's valuex but vo keeps [B]; the
        // dialog always receives the full list.
        overWriteModel.orderScheduledTimeListVoLiveData.observe(this) {
            selectTimeDialog?.submitList(it)
            it?.let {
                // The first day becomes the default selection, and index 0 and index 1 of its slot
                // list are both read; a day with one slot keeps that slot. Cloning keeps the
                // later list swap from changing the data held by the dialog.
                vo = it.orderScheduledTimeVoList[0].clone()
                findViewById<TextView>(R.id.sendtime).text =
                    overWriteModel.orderScheduledTimeListVoLiveData?.value?.orderScheduledTimeVoList?.get(
                        0
                    )?.scheduledTimeList?.get(0)?.valuex
                vo?.scheduledTimeList = arrayListOf(
                    overWriteModel.orderScheduledTimeListVoLiveData?.value?.orderScheduledTimeVoList?.get(
                        0
                    )?.scheduledTimeList?.let { slots -> slots.getOrNull(1) ?: slots.getOrNull(0) }
                )
            }
        }
        // A false result leaves the screen open so the user can try again.
        afterSalesAndRefundViewModel.submitResult.observe(this) {
            if (it) {
                finish()
            }
        }
        // The form is validated again here and a fresh OrderRefundInfo is built, so edits made
        // while the reasons were loading are still included.
        afterSalesAndRefundViewModel.orderCancelReasonList.observe(this) {
            var checkOrderRefundInfo = checkOrderRefundInfo()
            if (checkOrderRefundInfo != null) {
                showSelectItemDialog(it, checkOrderRefundInfo)
            }
        }
        // Validation here only gates the reasons request; the object it builds is discarded and
        // rebuilt in the reasons observer.
        findViewById<TextView>(R.id.applyRefund).setOnClickListener {
            if (photos.size <= 0) {
                showMsg("未拍照")
                return@setOnClickListener
            }
            var checkOrderRefundInfo = checkOrderRefundInfo()
            if (checkOrderRefundInfo != null) {
                afterSalesAndRefundViewModel.queryOrderCancelReason()
            }
        }

    }

    /**
     * Builds the request from ordergoods and the reason text, showing a message and returning null
     * at the first failed check, with quantity checked before description. Null ids become the
     * string "null" through toString().
     */
    private fun checkOrderRefundInfo(): OrderRefundInfo? {
        val orderRefundInfo = OrderRefundInfo()
        orderRefundInfo.goodsName = ordergoods?.goodsName
        orderRefundInfo.goodsId = ordergoods?.goodsId.toString()
        orderRefundInfo.orderId = ordergoods?.orderId.toString()
        orderRefundInfo.listPicUrl = ordergoods?.listPicUrl.toString()

        if (ordergoods?.inCarNumber == 0) {
            showMsg("未选择数量")
            return null
        } else {
            orderRefundInfo.number = ordergoods?.inCarNumber
        }

        if (findViewById<EditText>(R.id.reason).text.toString().isEmpty()) {
            showMsg("未填写原因")
            return null
        } else {
            orderRefundInfo.problemDescrip =
                findViewById<EditText>(R.id.reason).text.toString()
        }

        // percent is set by the radio group in initPercent, defaulting to 0.1 through initView.
        orderRefundInfo.refundRatio = ordergoods?.percent
        orderRefundInfo.refundFee = ordergoods?.getRefundMoney2()
        orderRefundInfo.payType = ordergoods?.payType
        orderRefundInfo.payId = ordergoods?.payId
        orderRefundInfo.orderScheduledTimeVo = vo
        return orderRefundInfo
    }

    /**
     * Data must be set on the dialog before it is shown; on submit the chosen item is cast to
     * OrderCancelReason, so setData must receive that type.
     */
    private fun showSelectItemDialog(
        it: List<OrderCancelReason>,
        orderRefundInfo: OrderRefundInfo
    ) {
        val selectDialog = SelectDialog(this)
        selectDialog.create()
        selectDialog.setData(it)
        selectDialog.onSubmitClickLisener = (object : OnClickLisener<OnSelectItem> {
            override fun onClickLisener(t: OnSelectItem?) {
                var orderCancelReason = t as OrderCancelReason
                orderRefundInfo.reason = orderCancelReason.reason

                // Compresses the fixed capture file from openCamera into the same directory; Luban
                // leaves files under 2048 KB uncompressed, and the filter drops empty paths.
                val file = File(path, "output_image.jpg")
                Luban.with(this@AfterSalesActivity).load(file).ignoreBy(2048).setTargetDir(path)
                    .filter { path -> !TextUtils.isEmpty(path) }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        // Submission happens only on compression success; onError just logs, so a
                        // failed compression sends nothing and shows no message.
                        override fun onSuccess(file: File) {
                            afterSalesAndRefundViewModel.submitmap(orderRefundInfo, file)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    }).launch()
            }
        })
        selectDialog.initDialogBottom()
        selectDialog.show()
    }

    /**
     * Requests schedule type "2" at once so the observer can fill the dialog. A tap on the row
     * before any data has arrived re-requests instead of opening the dialog.
     */
    fun initSelectTime() {
        selectTimeDialog = SelectTimeDialog(this)
        selectTimeDialog?.create()
        selectTimeDialog?.setTitle("请选择上门取件时间")
        overWriteModel.getOrderScheduledTime("2")

        findViewById<LinearLayout>(R.id.selecttime).setOnClickListener {
            if (overWriteModel.orderScheduledTimeListVoLiveData.value == null) {
                overWriteModel.getOrderScheduledTime("2")
            } else
                selectTimeDialog?.show()
        }

        // The clone keeps edits off the dialog's own data. If the user re-picks the default (the
        // first day with its first slot), vo is narrowed to slot 1 as in the observer; any other
        // pick keeps the day's whole slot list. The label takes the first two characters of the
        // title, so titles must be at least two long.
        selectTimeDialog?.onClickLisener = (object : OnClickLisener<OrderScheduledTimeVo> {
            override fun onClickLisener(t: OrderScheduledTimeVo?) {
                vo = t?.clone()
                if (vo?.title == overWriteModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(
                        0
                    )?.title &&
                    vo?.scheduledTimeList?.get(0)?.valuex ==
                    overWriteModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(
                            0
                        )?.scheduledTimeList?.get(0)?.valuex
                ) {
                    vo?.scheduledTimeList = arrayListOf(
                        overWriteModel.orderScheduledTimeListVoLiveData.value?.orderScheduledTimeVoList?.get(
                            0
                        )?.scheduledTimeList?.let { slots -> slots.getOrNull(1) ?: slots.getOrNull(0) }
                    )
                } else {
                    vo?.scheduledTimeList = t?.scheduledTimeList
                }
                findViewById<TextView>(R.id.sendtime).text =
                    t?.title?.substring(0, 2) + t?.scheduledTimeList?.get(0)?.valuex
            }
        })
    }

    companion object {
        /**
         * The OrderGoods goes in as a Serializable extra under the "ordergoods" key that initData
         * reads back.
         */
        fun toac(activity: Activity, ordergoods: OrderGoods) {
            var intent = Intent(activity, AfterSalesActivity::class.java)
            intent.putExtra("ordergoods", ordergoods)
            activity.startActivity(intent)
        }
    }

    /**
     * Set in the instance initializer so the flag already holds before any lifecycle callback
     * runs.
     */
    init {
        needdatabinding = true
    }


    override fun getLayoutId(): Int {
        return R.layout.fresh_aftersaleslayout
    }

    /**
     * An item already refunded (isRefund == 1) gets a disabled apply button relabeled as applied,
     * but the rest of the form stays usable.
     */
    override fun initData() {

        ordergoods = intent.getSerializableExtra("ordergoods") as OrderGoods?

        if (ordergoods?.isRefund == 1) {
            findViewById<TextView>(R.id.applyRefund).isEnabled = false
            findViewById<TextView>(R.id.applyRefund).text = "已申请"
            findViewById<TextView>(R.id.applyRefund).setTextColor(
                resources.getColor(
                    R.color.subtitlecolor2
                )
            )
        }
        // The quantity always starts at 1, so the zero check in checkOrderRefundInfo can only fail
        // after the reduce button is pressed.
        ordergoods?.inCarNumber = 1
        viewDataBinding.orderGoods = ordergoods
        // The path ends in a separator, so File(path, name) and setTargetDir both resolve inside
        // the image folder.
        path = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath +
                File.separator + File.separator + "image" + File.separator

        Log.e("initData: ", path!!)

    }

    override fun initView() {
        findViewById<ImageView>(R.id.selectpic).setOnClickListener {
            // The camera opens only when all three permissions are granted; any denial shows a
            // message.
            AndPermission.with(this).runtime()
                .permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onGranted(Action {
                    openCamera()
                })
                .onDenied(Action {
                    showMsg("权限被拒绝")
                })
                .start()
        }

        findViewById<ImageView>(R.id.left).setOnClickListener { finish() }

        // The listener is registered before radiopercent1 is checked, so the check can set percent
        // to 0.1 through it when the button was not already checked.
        initPercent()

        findViewById<RadioButton>(R.id.radiopercent1).isChecked = true

        initSelectTime()

        initClick()
    }

    /**
     * Example for add: with number 3 and inCarNumber 3, the count goes to 4, exceeds 3, shows the
     * message and resets to 3. For reduce, -1 is floored to 0. In both clamp cases the binding is
     * not reassigned.
     */
    private fun initClick() {
        viewDataBinding.add = View.OnClickListener {
            ordergoods?.let {
                it.inCarNumber = it.inCarNumber.toInt() + 1
                if (it.inCarNumber > it.number.toInt()) {
                    showMsg("超出退货数量")
                    it.inCarNumber = it.number
                } else
                    viewDataBinding.orderGoods = ordergoods
            }
        }

        viewDataBinding.reduce = View.OnClickListener {
            ordergoods?.let {
                it.inCarNumber = it.inCarNumber.toInt() - 1
                if (it.inCarNumber.toInt() < 0) {
                    it.inCarNumber = 0
                } else
                    viewDataBinding.orderGoods = ordergoods
            }
        }
    }

    /**
     * Maps the five buttons to ratios 0.1, 0.3, 0.5, 0.8 and 1.0, reassigning orderGoods so bound
     * views refresh; other ids are ignored.
     */
    private fun initPercent() {
        findViewById<RadioGroup>(R.id.radios).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radiopercent1 -> {
                    ordergoods?.percent = 0.1
                    viewDataBinding.orderGoods = ordergoods
                }
                R.id.radiopercent2 -> {
                    ordergoods?.percent = 0.3
                    viewDataBinding.orderGoods = ordergoods
                }
                R.id.radiopercent3 -> {
                    ordergoods?.percent = 0.5
                    viewDataBinding.orderGoods = ordergoods
                }
                R.id.radiopercent4 -> {
                    ordergoods?.percent = 0.8
                    viewDataBinding.orderGoods = ordergoods
                }
                R.id.radiopercent5 -> {
                    ordergoods?.percent = 1.0
                    viewDataBinding.orderGoods = ordergoods
                }
            }
        }
    }

    /**
     * Deletes any earlier capture first, so the exists() check in onActivityResult sees only the
     * new photo. mkdir creates just the last folder level.
     */
    fun openCamera() {
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }
        val outputImage = File(path, "output_image.jpg")
        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri =
                FileProvider.getUriForFile(
                    this,
                    "com.lanlatro.eighteenfresh.provider",
                    outputImage
                )
        } else {
            imageUri = Uri.fromFile(outputImage)
        }
        val intent1 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent1, TAKE_CAMERA)
    }

    /**
     * Only the camera request with RESULT_OK is handled; the preview is decoded from the file on
     * disk, not from the intent, and rotated by its EXIF angle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == TAKE_CAMERA && resultCode == Activity.RESULT_OK) {
            try {
                // 先重置uri
                photos.clear()
                if (imageUri != null) photos.add(imageUri!!)
                val outputImage = File(path, "output_image.jpg")
                if (outputImage.exists()) {
                    var bitmap = BitmapFactory.decodeFile(outputImage.path)
                    findViewById<ImageView>(R.id.selectpic).setImageBitmap(
                        rotaingImageView(readPictureDegree(outputImage.path), bitmap)
                    )
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Maps EXIF orientation to clockwise degrees; any other value, including mirrored ones, and
     * any IOException give 0.
     */
    fun readPictureDegree(path: String): Int {
        var degree = 0
        try {
            var exifInterface = ExifInterface(path)
            var orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {

                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90

                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180

                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * Returns a new bitmap rotated about the origin with filtering; for 90 degrees a w×h image
     * becomes h×w, and an angle of 0 gives an unrotated copy.
     */
    fun rotaingImageView(angle: Int, bitmap: Bitmap): Bitmap {
        var matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        var resizeBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return resizeBitmap
    }

}
