/*
 * Runs a screen where the user types feedback and may attach one cropped image, then sends it
 * through UserFeedViewModel. initView wires the image button to the picture selector and the
 * character counter, and initData wires the back and submit buttons. The selector callback stores
 * its result in imageResult and previews it. submitImage later reads that field to choose a
 * text-only or an image upload call. initViewModel observes the submit outcome, showing a message
 * and closing the screen on success.
 */
package com.lanlatro.eighteenfresh.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.utils.DataFormatUtil
import com.lanlatro.eighteenfresh.mine.entity.UserFeedBack
import com.lanlatro.eighteenfresh.mine.viewmodels.UserFeedViewModel
import com.lanlatro.eighteenfresh.utils.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.SdkVersionUtils

import java.io.File
import java.io.IOException
import java.util.Date

class UserFeedActitivty:BaseActivity<ViewDataBinding>() {
    init {
        // Assigned at construction, so the value is in place before any lifecycle callback of this
        // activity runs.
        needdatabinding=false
    }
    /**
     * The viewModels delegate creates the model lazily, scopes it to this activity and keeps it
     * across configuration changes.
     */
    val userFeedViewModel: UserFeedViewModel by viewModels<UserFeedViewModel>()
    override fun initViewModel() {
        baseViewModel=userFeedViewModel
        // Observing with this activity as lifecycle owner means results arrive only while it is
        // started. A false result leaves the screen open with the typed text, so the user can
        // submit again.
        userFeedViewModel.submitsuccessLiveData.observe(this, Observer {
            if (it){
                showMsg("提交成功")
                finish()
            }else{
                showMsg("提交失败")
            }
        })
    }

    companion object{
        /**
         * Passes no extras, because everything submitted is read from the form and
         * FreshApplication.userInfo at submit time.
         */
        fun toac(activity: Activity){
            val intent = Intent(activity, UserFeedActitivty::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.right).setOnClickListener {
            submitImage()
        }
    }

    private fun submitImage(){
        var userFeedBack=UserFeedBack()
        // Only an empty string is rejected. Text made only of spaces passes this check.
        if (findViewById<EditText>(R.id.edit).text.toString().isNullOrEmpty()){
            showMsg("填写意见为空")
            return
        }
        userFeedBack.content=findViewById<EditText>(R.id.edit).text.toString()
        // userId is forced non-null, while userName and telephone may stay null when userInfo or
        // those fields are missing.
        userFeedBack.userId=FreshApplication.userInfo?.userId!!
        userFeedBack.userName=FreshApplication.userInfo?.username
        userFeedBack.telephone=FreshApplication.userInfo?.telephone
        // The timestamp is the current time in milliseconds, formatted by
        // DataFormatUtil.getAllDay.
        userFeedBack.addTime=DataFormatUtil.getAllDay(Date().time)
        // A null or empty selection sends text only. Otherwise the first entry's cropped file goes
        // with the form, and the selector allows one image at most.
        if (imageResult.isNullOrEmpty()){
            userFeedViewModel.userFeedback(userFeedBack)
        }else{
            userFeedViewModel.submitmap(userFeedBack, File(imageResult?.get(0)?.cutPath))
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.submitimage).setOnClickListener {
            initPicSelector()
        }
        findViewById<EditText>(R.id.edit).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current length, for example "abc" gives "3/300". The 300
                // is only displayed and is not enforced here.
                findViewById<TextView>(R.id.wordnums).text="${s?.length}/${300}"
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    // 相册窗口动画样式
    val mWindowAnimationStyle: PictureWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()
    /**
     * Picture Selector
     *
     */
    private fun initPicSelector() {
        // Opens the gallery for images only, single selection, with camera capture, a 1:1 crop
        // that the user may reshape, and compression. The chosen media comes back through the
        // callback below.
        PictureSelector.create(this@UserFeedActitivty)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                .isWeChatStyle(true)
                .isUseCustomCamera(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setCaptureLoadingColor(ContextCompat.getColor(this, R.color.theme_01))
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.isQ())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false) 
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(false) //同步true或异步false 压缩
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(200)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>?) {
                        // Only a non-empty result replaces imageResult, so cancelling or returning
                        // nothing keeps the earlier choice.
                        if (result != null && result.size > 0) {
                            val localMedia  = result.get(0)
                            // The preview is decoded from the cropped path that submitImage later
                            // uploads. If decoding gives null, the selection is still stored but
                            // the old picture stays on screen.
                            var  bp= BitmapFactory.decodeFile(localMedia?.getCutPath())
                            imageResult = result
                            if (bp!=null){
                                findViewById<ImageView>(R.id.submitimage).setImageBitmap(bp)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
    }

    /**
     * Written only by the selector callback and read by submitImage. Null means no image has been
     * chosen yet.
     */
    var imageResult:List<LocalMedia>?=null


    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Any other tag value, or an
     * IOException while reading the file, yields 0.
     */
    fun readPictureDegree(path: String):Int {
        var degree=0
        try {
            var exifInterface =ExifInterface(path);
            var orientation =exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation==ExifInterface.ORIENTATION_ROTATE_90){
                degree=90
            }
            if (orientation==ExifInterface.ORIENTATION_ROTATE_180){
                degree=180
            }
            if (orientation==ExifInterface.ORIENTATION_ROTATE_270){
                degree=270
            }
        } catch (e: IOException) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Builds a new bitmap through a rotation matrix with filtering on. For example, a 400x300
     * bitmap rotated by 90 comes back as 300x400.
     */
    fun rotaingImageView( angle:Int,  bitmap:Bitmap):Bitmap {
        var w=bitmap.width;
        var h=bitmap.height;
        var matrix=Matrix()
        matrix.postRotate(angle.toFloat());
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    /**
     * Supplies the layout resource that this screen inflates.
     */
    override fun getLayoutId()= R.layout.fresh_userfeedlayout
}
