/*
 * Profile screen that reads the signed-in user from FreshApplication.userInfo and lets each row
 * start one edit: the avatar row opens the picture picker, the nickname row an input dialog and
 * the gender row a bottom selection dialog. Each edit goes through MineInformationViewModel, with
 * submitmap for the picture and submitinfo plus a field name for the rest. The callback passed
 * with each edit updates what it needs and calls showUserInfo again to redraw the rows. The
 * activity keeps no copy of the user, so every redraw reads the shared userInfo afresh.
 */
package com.lanlatro.eighteenfresh.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.view.CommonDialog
import com.lanlatro.eighteenfresh.databinding.FreshMineInfomationLayoutBinding
import com.lanlatro.eighteenfresh.mine.viewmodels.MineInformationViewModel
import com.lanlatro.eighteenfresh.utils.GlideEngine
import com.lanlatro.eighteenfresh.utils.changephone
import com.lanlatro.eighteenfresh.view.interfaces.OnNickNameModifyLisener
import com.lanlatro.eighteenfresh.view.interfaces.OnSexSelctClickLisener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.io.File

/**
 * The signed-in user's profile: avatar, nickname and gender can be changed here; the phone
 * number is shown masked.
 */
class MineInfomationActivity : BaseActivity<FreshMineInfomationLayoutBinding>() {

    companion object {
        /**
         * Opens the profile with a plain Intent and no extras; the screen takes all its data from
         * FreshApplication.userInfo.
         */
        fun toac(activity: Activity) {
            activity.startActivity(Intent(activity, MineInfomationActivity::class.java))
        }
    }

    init {
        // Set in an init block, so the flag is already true when any BaseActivity lifecycle
        // callback runs.
        needdatabinding = true
    }

    /**
     * The viewModels delegate creates this lazily on first access and scopes it to this activity.
     */
    val mineInformationViewModel by viewModels<MineInformationViewModel>()

    override fun getLayoutId(): Int = R.layout.fresh_mine_infomation_layout

    override fun initViewModel() {
        // Hands the same instance to the base class, so both work with one view model.
        baseViewModel = mineInformationViewModel
    }

    override fun initData() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.title1).text = "个人信息"
        findViewById<ImageView>(R.id.left).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.headlayout).setOnClickListener { pickAvatar() }
        findViewById<LinearLayout>(R.id.nicknamelayout).setOnClickListener { showNicknameDialog() }
        findViewById<LinearLayout>(R.id.sexlayout).setOnClickListener { showSexDialog() }
        showUserInfo()
    }

    private fun showUserInfo() {
        // With no signed-in user, the rows keep the layout's defaults.
        val userInfo = FreshApplication.userInfo ?: return
        Glide.with(this).load(userInfo.avatar).placeholder(R.mipmap.mine_head_bg)
            .into(findViewById<ImageView>(R.id.mine_headimg))
        // A user without a nickname is shown by username instead.
        findViewById<TextView>(R.id.nickname).text = userInfo.nickname ?: userInfo.username
        findViewById<TextView>(R.id.sex).text = userInfo.sex
        // A null telephone is passed on as null, not masked.
        findViewById<TextView>(R.id.phone).text = userInfo.telephone?.let { changephone(it) }
    }

    /** Picks one picture from the gallery or camera, cropped round, and uploads it as the avatar. */
    private fun pickAvatar() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isCamera(true)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(true)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    // A cancelled or empty pick does nothing.
                    val media = result?.firstOrNull() ?: return
                    // Prefers the cropped file, then the compressed one, then the original,
                    // because both the crop and compress steps are switched on above; if none of
                    // them exists, nothing is uploaded.
                    val path = media.cutPath ?: media.compressPath ?: media.path ?: return
                    // The callback redraws the rows once submitmap calls it.
                    mineInformationViewModel.submitmap(File(path)) { showUserInfo() }
                }

                override fun onCancel() {
                }
            })
    }

    private fun showNicknameDialog() {
        // A new dialog is built on every tap and bound to the current nickname, which may be null.
        val dialog = CommonDialog<String?, ViewDataBinding>(R.layout.fresh_modify_nickname, this)
        dialog.create()
        dialog.initwidth(0.8f)
        dialog.setBindEntity(FreshApplication.userInfo?.nickname)
        dialog.setOnDialogClickLisenner(object : OnNickNameModifyLisener<String?> {
            // Last text typed in the dialog; it stays null until the watcher sees a change.
            private var input: String? = null
            private var watcher: TextWatcher? = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    input = s?.toString()
                }
            }

            // The getter and setter let the dialog read or replace the watcher that keeps input up
            // to date.
            override fun getTextWatcher(): TextWatcher? = watcher

            override fun setTextWatcher(textWatcher: TextWatcher?) {
                watcher = textWatcher
            }

            override fun onConfirmLisener(t: String?) {
                // If nothing was typed, the bound value t is used, so confirming without typing
                // keeps the old nickname. For example, typing "  Tom " sends "Tom", while typing
                // only spaces trims to "" and is rejected.
                val nickname = (input ?: t)?.trim()
                if (nickname.isNullOrEmpty()) {
                    showMsg("昵称不能为空")
                    return
                }
                mineInformationViewModel.submitinfo("nickname", nickname) {
                    // The view model stores the returned user later, so the screen shows the new
                    // value at once.
                    FreshApplication.userInfo?.nickname = nickname
                    dialog.dismiss()
                    showUserInfo()
                }
            }

            override fun onCancelLisener(t: String?) {
                dialog.dismiss()
            }

            override fun onOtherLisener(t: String?) {
            }
        }, OnNickNameModifyLisener::class.java)
        dialog.show()
    }

    /** Gender is 1 for male and 2 for female. */
    private fun showSexDialog() {
        // As with the nickname, a new dialog is built on each tap, this time placed at the bottom
        // of the screen.
        val dialog = CommonDialog<Int?, ViewDataBinding>(R.layout.fresh_select_sex_dialog, this)
        dialog.create()
        dialog.initDialogBottom()
        // A user without a gender starts with 1 preselected.
        dialog.setBindEntity(FreshApplication.userInfo?.gender ?: 1)
        dialog.setOnDialogClickLisenner(object : OnSexSelctClickLisener<Int?> {
            override fun onManClickLisener(t: Int?) {
                // Each choice rebinds the dialog's entity, replacing the value set when the dialog
                // opened.
                dialog.setBindEntity(1)
            }

            override fun onWomenClickLisener(t: Int?) {
                dialog.setBindEntity(2)
            }

            override fun onConfirmLisener(t: Int?) {
                // Sent as text, so 2 becomes "2"; a null value sends nothing and leaves the dialog
                // open.
                val gender = t ?: return
                mineInformationViewModel.submitinfo("gender", gender.toString()) {
                    // The shared user's gender is set at once, before the rows are redrawn.
                    FreshApplication.userInfo?.gender = gender
                    dialog.dismiss()
                    showUserInfo()
                }
            }

            override fun onCancelLisener(t: Int?) {
                // Cancel only closes the dialog; nothing is sent.
                dialog.dismiss()
            }

            override fun onOtherLisener(t: Int?) {
            }
        }, OnSexSelctClickLisener::class.java)
        dialog.show()
    }
}
