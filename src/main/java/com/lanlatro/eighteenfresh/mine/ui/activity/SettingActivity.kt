/*
 * Settings screen that shows text from getpackageName, opens the about screen, runs an update
 * check and logs the user out. Clicking the update row asks mainViewModel to check; each non-null
 * value it then posts to sysAppVersionBoLiveData builds and shows an update dialog whose confirm
 * button starts a download from the record's url. Logout clears the token and user info held on
 * FreshApplication, writes empty strings to the stored "token" and "userinfo" entries, and closes
 * the screen.
 */
package com.lanlatro.eighteenfresh.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.base.view.CommonDialog
import com.lanlatro.eighteenfresh.databinding.FreshUpdateDialogBinding
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.entitys.SysAppVersionBo
import com.lanlatro.eighteenfresh.main.viewmodels.MainViewModel
import com.lanlatro.eighteenfresh.utils.UpdateManager
import com.lanlatro.eighteenfresh.utils.getpackageCode
import com.lanlatro.eighteenfresh.utils.getpackageName
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<ViewDataBinding>() {
    val mainViewModel by viewModels<MainViewModel>()

    companion object {
        fun toac(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    init {
        // Set in the constructor, so the flag is already in place before any lifecycle callback
        // runs.
        setNeeddatabinding(true)
    }


    override fun initViewModel() {
        // The base class field and this screen's observers share one activity-scoped view model
        // instance.
        baseViewModel = mainViewModel;
        mainViewModel.sysAppVersionBoLiveData.observe(this, Observer { t ->
            t ?: return@Observer
            CommonDialog<SysAppVersionBo, FreshUpdateDialogBinding>(R.layout.fresh_update_dialog, mContext).apply {

                create()
                // The dialog can't be dismissed by back press or an outside touch; only the cancel
                // button dismisses it, and confirming leaves it open.
                setCancelable(false)
                initwidth(0.8f)
                setBindEntity(t);
                setOnDialogClickLisenner(object : OnDialogClickLisener<SysAppVersionBo> {
                    override fun onConfirmLisener(entity: SysAppVersionBo?) {
                        showMsg("开始下载")
                        // A null entity returns after the message is already shown, so no download
                        // starts.
                        entity ?: return

                        // The flag is set on the observed record t rather than on entity, then
                        // rebound so the dialog layout picks up the loading state.
                        t.showloading = true;
                        setBindEntity(t)
                        UpdateManager(this@SettingActivity, t.url, object : UpdateManager.DownLoadLisener {
                            override fun onstartDownLoad() {
                            }

                            override fun onsDownLoadSuccess() {

                            }

                            override fun onsDLoadError() {
                                showMsg("下载更新失败")
                            }

                        }).startDownloadFile()
                    }

                    override fun onCancelLisener(entity: SysAppVersionBo?) {
                        showMsg("取消")
                        dismiss()
                    }

                    override fun onOtherLisener(entity: SysAppVersionBo?) {
                        showMsg("其他点击事件")
                    }
                }, OnDialogClickLisener::class.java);
                show()
            }


        })
    }

    fun inittitle() {
        findViewById<ImageView>(R.id.left).apply {
            visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.left).setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        inittitle()

        findViewById<TextView>(R.id.versioncode).text = getpackageName(this@SettingActivity)
        findViewById<LinearLayout>(R.id.about).setOnClickListener {
            AboutActivity.toac(this@SettingActivity)
        }
        findViewById<LinearLayout>(R.id.jcgx).setOnClickListener {
            //检查更新
            mainViewModel.checkIsNeedUpdateByMine(getpackageCode(this@SettingActivity).toString())
        }


        findViewById<TextView>(R.id.loginout).setOnClickListener {
            //确定退出登录？
            showSelectDialog("确定退出登录？", object : PubDialogHelper.PubDialogListener {
                override fun callBack() {
                    // The token is cleared on the user info object first, while that object is
                    // still reachable, before the reference itself is dropped.
                    FreshApplication.userInfo?.token = null
                    FreshApplication.token = null;
                    FreshApplication.userInfo = null
                    // Launched on GlobalScope rather than a scope tied to this activity, so the
                    // writes are not cancelled by the finish call below and may finish after the
                    // screen has closed.
                    GlobalScope.launch {
                        DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo("token", "");
                        DataStoreUtils.getInstance(FreshApplication.getInstance()).savePreInfo("userinfo", "");
                    }

                    finish()
                }
            }, object : PubDialogHelper.PubDialogListener {
                // Choosing cancel does nothing beyond what the helper does to close its dialog.
                override fun callBack() {

                }
            }, false, "确定", "取消")
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.fresh_setting_layout
    }

    override fun initData() {
    }
}
