/*
 * Hosts the app's five-tab main screen. A custom bottom bar of clickable layouts drives
 * switchFragment, which in one transaction hides every created fragment, restyles the bar through
 * switchTab, shows or lazily adds the chosen fragment in fl_container, and records the tab in
 * mIndex. mIndex survives recreation through onSaveInstanceState and onCreate, where restored
 * copies of the tagged fragments are removed before the tab is rebuilt. Other screens reach
 * specific tabs through toac/onNewIntent, the goTo methods and an EventBus subscription, while the
 * member and cart tabs send logged-out users to login instead. On start it also asks MainViewModel
 * for an update and queues a non-cancelable download dialog when one arrives.
 */
package com.lanlatro.eighteenfresh.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnDialogClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.ui.activity.WebViewActivity
import com.lanlatro.eighteenfresh.base.view.CommonDialog
import com.lanlatro.eighteenfresh.databinding.FreshUpdateDialogBinding
import com.lanlatro.eighteenfresh.datastore.DataStoreUtils
import com.lanlatro.eighteenfresh.datastore.SettingPreferences
import com.lanlatro.eighteenfresh.entitys.SysAppVersionBo
import com.lanlatro.eighteenfresh.main.entity.TabEntity
import com.lanlatro.eighteenfresh.main.ui.fragment.ClassificationFragment2
import com.lanlatro.eighteenfresh.main.ui.fragment.HomeFragment
import com.lanlatro.eighteenfresh.main.ui.fragment.MemberFragment
import com.lanlatro.eighteenfresh.main.ui.fragment.MineFragment
import com.lanlatro.eighteenfresh.main.ui.fragment.ShoppingCartFragment
import com.lanlatro.eighteenfresh.main.viewmodels.MainViewModel
import com.lanlatro.eighteenfresh.utils.DialogManager
import com.lanlatro.eighteenfresh.utils.UpdateManager
import com.lanlatro.eighteenfresh.utils.getpackageCode
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.eighteenfresh.view.LocationSelectDialog
import com.lanlatro.eighteenfresh.view.ProtocolDialog
import com.lanlatro.eighteenfresh.vip.viewmodels.MeberPayModel
import com.flyco.tablayout.listener.CustomTabEntity

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends BaseActivity without data binding; views are reached through the synthetic accessors
 * generated for activity_main.
 */
class MainActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Set in the initializer so the flag is already false before any base-class lifecycle callback
     * runs.
     */
    init {
        needdatabinding = false
    }

    /**
     * Scoped to this activity through viewModels(), so both survive configuration changes.
     */
    val mainViewModel: MainViewModel by viewModels()
    val meberPayModel: MeberPayModel by viewModels()

    /**
     * Cached tab fragments. Each stays null until its tab is first opened, and hideFragments and
     * switchFragment skip or create them on that basis. After recreation they start null again
     * because onCreate removes the restored copies.
     */
    private var mHomeFragment: HomeFragment? = null
    private var mMemberFragment: MemberFragment? = null
    private var mClassificationFragment: ClassificationFragment2? = null
    private var mShoppingCartFragment: ShoppingCartFragment? = null
    private var mMineFragment: MineFragment? = null

    var locationSelectDialog: LocationSelectDialog? = null

    /**
     * Current tab, 0 to 4 in bar order (home, classification, member, cart, mine). Only
     * switchFragment writes it, and only after a switch goes through, so a redirect to login
     * leaves it unchanged.
     */
    private var mIndex = 0

    /**
     * Tab titles. Index i here, in both icon arrays and in switchFragment's when branches must
     * name the same tab, and each title is passed to that fragment's getInstance.
     */
    private val mTitles = arrayOf(
        "首页",
        "分类",
        "铂金会员",
        "购物车",
        "我的"
    )
    /**
     * Unselected icons, indexed like mTitles; mIconSelectIds below holds the selected icons in the
     * same order.
     */
    private val mIconUnSelectIds = intArrayOf(
        R.mipmap.home,
        R.mipmap.classify,
        R.mipmap.platinum,
        R.mipmap.shopping,
        R.mipmap.mine
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.home_hover,
        R.mipmap.classify_hover,
        R.mipmap.platinum_hover,
        R.mipmap.shopping_hover,
        R.mipmap.mine_hover
    )

    /**
     * Filled by initTab with one entry per title, pairing each title with its selected and
     * unselected icon.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()

    /**
     * Time in milliseconds of the last back press that only showed the exit hint; 0 means there
     * has been none yet.
     */
    var mExitTime: Long = 0

    companion object {
        /**
         * Starts MainActivity with CLEAR_TOP, which removes activities above an existing instance,
         * and stores SHOWSPLISH as false on a background coroutine. The write is launched but not
         * awaited, so the activity can start before it completes.
         */
        fun toActivity(activity: Activity) {
            var intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            GlobalScope.launch {
                DataStoreUtils.getInstance(FreshApplication.getInstance())
                    .saveBooleanPreInfo(DataStoreUtils.SHOWSPLISH, false)
            }
            activity.startActivity(intent)
        }

        /**
         * Same CLEAR_TOP launch, carrying a tab index in the "position" extra. Only onNewIntent
         * reads that extra; onCreate ignores it and opens mIndex.
         */
        fun toac(activity: Activity, position: Int) {
            var intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("position", position)
            activity.startActivity(intent)
        }
    }

    /**
     * A missing intent or extra falls back to tab 0, so an intent from toActivity opens home.
     * Asking for tab 2 or 3 while logged out opens login and keeps the current tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val position = intent?.getIntExtra("position", 0)
        switchFragment(position?:0)
    }

    /**
     * Registered here and unregistered in onDestroy, so each registration of this instance is
     * paired with a removal.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
    }

    /**
     * Sends the installed package code as a string; the answer comes back through
     * sysAppVersionBoLiveData, which initViewModel observes.
     */
    override fun initData() {
        mainViewModel.checkIsNeedUpdate(getpackageCode(this).toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // drop fragments restored by the system; switchFragment creates them again
        if (savedInstanceState != null) {
            // The tags looked up below must match the ones switchFragment passes to add, or
            // restored copies would stay in the container next to the new ones.
            mIndex = savedInstanceState.getInt("currTabIndex")
            val ft = supportFragmentManager.beginTransaction()
            var fragment = supportFragmentManager.findFragmentByTag("home")
            if (fragment != null) {
                ft.remove(fragment)
            }
            fragment = supportFragmentManager.findFragmentByTag("classification")
            if (fragment != null) {
                ft.remove(fragment)
            }
            fragment = supportFragmentManager.findFragmentByTag("Member")
            if (fragment != null) {
                ft.remove(fragment)
            }
            fragment = supportFragmentManager.findFragmentByTag("Cart")
            if (fragment != null) {
                ft.remove(fragment)
            }
            fragment = supportFragmentManager.findFragmentByTag("Mine")
            if (fragment != null) {
                ft.remove(fragment)
            }
            // Committed before super.onCreate, so the removal is queued ahead of the transaction
            // that switchFragment commits below.
            ft.commitAllowingStateLoss()
        }
        super.onCreate(savedInstanceState)
        initTab()
        // Opens the restored tab, or 0 on a fresh start. If that tab is 2 or 3 and the user is
        // logged out, no fragment is added and login opens instead.
        switchFragment(mIndex);
        // Refreshes user info only for a logged-in user; the callback is empty, so the result is
        // not handled here.
        if (isLoginNotToLogin()){
            meberPayModel.updateUserInfo() {
            };
        }
    }

    fun goToClassification(){
        switchFragment(1)
    }

    /**
     * switchFragment runs first, which makes mClassificationFragment non-null even on first use,
     * and goToheadID is then called on it. When the user is logged out the call still reaches an
     * existing fragment.
     */
    fun goToClassification(id: String){
        switchFragment(1)
        mClassificationFragment?.goToheadID(id)
    }

    /**
     * Member tab; logged-out users are sent to login instead.
     */
    fun goToVip(){
        switchFragment(2)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives String events posted on EventBus, delivered on the main thread. A null or empty id
     * opens classification with no head id; any other value is passed on to goToheadID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoClassifactionByCoupon(headID: String?) {
        if (headID.isNullOrEmpty()) {
            goToClassification()
        } else {
            goToClassification(headID)
        }

    }

    override fun initViewModel() {
        // Each non-null emission builds a new update dialog bound to the SysAppVersionBo. Back and
        // outside touches cannot close it, and it is handed to DialogManager rather than shown
        // directly.
        mainViewModel.sysAppVersionBoLiveData.observe(this, Observer { bo ->
            bo?.let {
                var bean=bo
                val commonDialog = CommonDialog<SysAppVersionBo, FreshUpdateDialogBinding>(
                    R.layout.fresh_update_dialog,
                    mContext
                )
                    commonDialog.create()
                    commonDialog.initwidth(0.8f);
                    commonDialog.setCancelable(false)
                    commonDialog.setBindEntity(bean)
                    commonDialog.setOnDialogClickLisenner(object :
                        OnDialogClickLisener<SysAppVersionBo> {
                        // Confirm marks the bound entity as loading and binds it again so the
                        // dialog reflects the change, then starts UpdateManager on bean.url. Of
                        // the download callbacks, only a failure gives the user feedback.
                        override fun onConfirmLisener(t: SysAppVersionBo?) {
                            showMsg("开始下载")
                            t?.apply {
                                bean.showloading = true
                                commonDialog.setBindEntity(bean)
                                UpdateManager(this@MainActivity,
                                    bean.url,
                                    object : UpdateManager.DownLoadLisener {
                                        override fun onstartDownLoad() {

                                        }

                                        override fun onsDLoadError() {
                                            showMsg("下载更新失败")
                                        }

                                        override fun onsDownLoadSuccess() {
                                        }

                                    }).startDownloadFile()
                            }
                        }

                        // Cancel is the only handler here that dismisses the dialog.
                        override fun onCancelLisener(t: SysAppVersionBo?) {
                            showMsg("取消")
                            commonDialog.dismiss()
                        }

                        override fun onOtherLisener(t: SysAppVersionBo?) {
                            showMsg("其他点击事件")
                        }

                    }, OnDialogClickLisener::class.java)
                    DialogManager.getInstance().addDialog(commonDialog)
            }

        })


    }

    /**
     * Appends one TabEntity per title, so each call adds five more entries; onCreate calls it
     * once. Each bar layout maps to its tab index: shopping opens 3 and mine opens 4, following
     * the array order rather than the order of the listeners.
     */
    private fun initTab() {
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnSelectIds[i]
                )
            )
        }
        homerelative.setOnClickListener({
            switchFragment(0)
        })
        classifylayout.setOnClickListener({
            switchFragment(1)
        })
        viplayout.setOnClickListener({
            switchFragment(2)
        })
        minelayout.setOnClickListener({
            switchFragment(4)
        })
        shoppinglayout.setOnClickListener({
            switchFragment(3)
        })
    }

    /**
     * Adds all five fragments in one transaction under the same tags switchFragment uses. It
     * throws NullPointerException if any getInstance returns null.
     */
    private fun initAllFragment() {
        val ft = supportFragmentManager.beginTransaction()
        mHomeFragment = HomeFragment.getInstance(mTitles[0])
        if (mHomeFragment == null) {
            throw NullPointerException()
        }
        ft.add(R.id.fl_container, mHomeFragment!!, "home")
        mClassificationFragment = ClassificationFragment2.getInstance(mTitles[1])
        if (mClassificationFragment == null) {
            throw NullPointerException()
        }
        ft.add(R.id.fl_container, mClassificationFragment!!, "classification")
        mMemberFragment = MemberFragment.getInstance(mTitles[2])
        if (mMemberFragment == null) {
            throw NullPointerException()
        }
        ft.add(R.id.fl_container, mMemberFragment!!, "Member")
        mShoppingCartFragment = ShoppingCartFragment.getInstance(mTitles[3])
        if (mShoppingCartFragment == null) {
            throw NullPointerException()
        }
        ft.add(R.id.fl_container, mShoppingCartFragment!!, "Cart")
        mMineFragment = MineFragment.getInstance(mTitles[4])
        if (mMineFragment == null) {
            throw NullPointerException()
        }
        ft.add(R.id.fl_container, mMineFragment!!, "Mine")
        ft.commitAllowingStateLoss()
    }

    /**
     * Resets the bar. Home swaps views, showing homelayout and hiding homehover; every other tab
     * clears isSelected on its image and text.
     */
    fun settablayoutUnSelect() {
        homelayout.visibility = View.VISIBLE
        homehover.visibility = View.GONE
        classifyimage.isSelected = false
        classifytextview.isSelected = false
        vipimage.isSelected = false
        viptextview.isSelected = false
        shoppingimage.isSelected = false
        shoppingtextview.isSelected = false
        mineimage.isSelected = false
        minetextview.isSelected = false
    }

    /**
     * These two properties expose the bar's cart icon and cart count views to callers outside this
     * class.
     */
    val cartView: ImageView
        get() = shoppingimage

    val cartNumView: TextView
        get() = cartnum

    /**
     * Always clears the whole bar first and then marks one tab; home uses a visibility swap
     * instead of isSelected. A position outside 0 to 4 leaves the bar cleared with no tab marked.
     */
    fun switchTab(position:Int){
        when (position) {
            0 -> {
                settablayoutUnSelect()
                homelayout.visibility = View.GONE
                homehover.visibility = View.VISIBLE
            }
            1 -> {
                settablayoutUnSelect()
                classifyimage.isSelected = true
                classifytextview.isSelected = true
            }
            2 -> {
                settablayoutUnSelect()
                vipimage.isSelected = true
                viptextview.isSelected = true
            }
            3 -> {
                settablayoutUnSelect()
                shoppingimage.isSelected = true
                shoppingtextview.isSelected = true
            }
            4 -> {
                settablayoutUnSelect()
                mineimage.isSelected = true
                minetextview.isSelected = true
            }
        }
    }
    /**
     * Tabs 2 and 3 need login. Otherwise one transaction hides every created fragment, restyles
     * the bar, and then shows the cached fragment or creates one and adds it under its tag.
     * Example: the first tap on the cart while logged in finds mShoppingCartFragment null, adds a
     * new one under "Cart" and sets mIndex to 3; a later tap only hides and shows it again.
     */
    fun switchFragment(position: Int) {
        if ((position == 3 || position == 2)&&!isLoginNotToLogin()) {
            FreshApplication.getInstance().gotoLogin()
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            hideFragments(transaction)
            switchTab(position)
            when (position) {
                0 -> {
                    if (mHomeFragment == null || transaction.show(mHomeFragment!!) == null) {
                        mHomeFragment = HomeFragment.getInstance(mTitles[position])
                        transaction.add(R.id.fl_container, mHomeFragment!!, "home")
                    }
                }
                1 -> {
                    if (mClassificationFragment == null || transaction.show(mClassificationFragment!!) == null) {
                        mClassificationFragment =
                            ClassificationFragment2.getInstance(mTitles[position])
                        transaction.add(
                            R.id.fl_container,
                            mClassificationFragment!!,
                            "classification"
                        )
                    }
                }
                2 -> {
                    if (mMemberFragment == null || transaction.show(mMemberFragment!!) == null) {
                        mMemberFragment = MemberFragment.getInstance(mTitles[position])
                        transaction.add(R.id.fl_container, mMemberFragment!!, "Member")
                    }
                }

                3 -> {
                    if (mShoppingCartFragment == null || transaction.show(mShoppingCartFragment!!) == null) {
                        mShoppingCartFragment = ShoppingCartFragment.getInstance(mTitles[position])
                        transaction.add(R.id.fl_container, mShoppingCartFragment!!, "Cart")
                    }
                }
                4 -> {
                    if (mMineFragment == null || transaction.show(mMineFragment!!) == null) {
                        mMineFragment = MineFragment.getInstance(mTitles[position])
                        transaction.add(R.id.fl_container, mMineFragment!!, "Mine")
                    }
                }
            }
            // An out-of-range position still hides every fragment and is stored here, which leaves
            // the container with nothing visible.
            mIndex = position
            transaction.commitAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Hides only fragments already created and skips null slots, so on the first switch it hides
     * nothing.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment!!)
        }
        if (mClassificationFragment != null) {
            transaction.hide(mClassificationFragment!!)
        }
        if (mMemberFragment != null) {
            transaction.hide(mMemberFragment!!)
        }
        if (mShoppingCartFragment != null) {
            transaction.hide(mShoppingCartFragment!!)
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment!!)
        }
    }

    /**
     * Saves only the tab index, which onCreate reads back under "currTabIndex".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currTabIndex", mIndex)

    }

    /**
     * Back is always consumed. A second press within 2000 ms of the last hint finishes the
     * activity; otherwise the time is recorded and the hint is shown. Example: presses at t and
     * t+1500 ms exit, while presses at t and t+2500 ms only restart the timer.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                finish()
            } else {
                mExitTime = System.currentTimeMillis()
                showMsg("再按一次退出程序")
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards every result to the home and mine fragments that exist, then opens classification
     * when request code 1000 returns RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mHomeFragment?.onActivityResult(requestCode, resultCode, data)
        mMineFragment?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            goToClassification()
        }
    }
    var isFirst: Boolean = true
    /**
     * Created on the first showProtocolDialog call and reused by later calls.
     */
    var mProtocolDialog: ProtocolDialog? = null;
    fun showProtocolDialog(){
        if (mProtocolDialog == null) {
            mProtocolDialog = ProtocolDialog(this, object: ProtocolDialog.Callback{
                // Accepting saves "Protocol" as true in SettingPreferences and closes the dialog;
                // declining finishes this activity.
                override fun onCall(accept: Boolean) {
                    if (accept) {
                        SettingPreferences.getInstance().save("Protocol", true)
                        mProtocolDialog?.dismiss()
                    } else {
                        finish()
                    }
                }



                // Flag "0" opens the service agreement page and "1" opens the privacy policy page
                // in WebViewActivity under the matching title; any other non-null flag does
                // nothing.
                override fun onClick(flag: String?) {
                    if (flag?.equals("0")!! ) {
                        WebViewActivity.to(
                            this@MainActivity,
                            "http://www.shop.example:8097/service.html",
                            "服务协议",
                            true,
                            false,
                            true,
                            false
                        )
                    }
                    if (flag?.equals("1")!!) {
                        WebViewActivity.to(
                            this@MainActivity,
                            "http://www.shop.example:8097/privacy.html",
                            "隐私政策",
                            true,
                            false,
                            true,
                            false
                        )
                    }
                }

            })
        }
        mProtocolDialog?.show()

    }


}
