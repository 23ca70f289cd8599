/*
 * Edits one delivery address held in userAddress: the screen opens either empty for a new address
 * or filled from a passed-in address for editing. Every input's listener writes its value straight
 * back into userAddress, and selection views are redrawn from it by initSex, initTag and
 * initDefaultloacationbutton. A pick from the map screen fills in the address text and
 * coordinates. Saving runs checkUserAddress and then hands userAddress to locationModel. The
 * screen closes when the model reports that an address was saved or deleted.
 */
package com.lanlatro.eighteenfresh.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.amap.api.services.core.PoiItem
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.base.utils.PubDialogHelper
import com.lanlatro.eighteenfresh.map.ui.activity.CartMapActivity
import com.lanlatro.eighteenfresh.mine.entity.UserAddress
import com.lanlatro.eighteenfresh.mine.viewmodels.LocationModel
import permissions.dispatcher.PermissionRequest

/**
 * initData must run before initUi, because initUi reads userAddress to fill the fields and draw
 * the selections.
 */
class LocationFillinActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Stays null only until initData runs; after that it is either the passed-in address or a
     * fresh one. The many ?. calls do nothing while it is null.
     */
    var userAddress: UserAddress? = null
    val locationModel: LocationModel by viewModels<LocationModel>()

    companion object {
        // Passing null opens the screen in add mode; a non-null address is stored under the "data"
        // key that initData reads back, which opens edit mode.
        fun toac(activity: Activity, userAddress: UserAddress?) {
            val intent = Intent(activity, LocationFillinActivity::class.java)
            intent.putExtra("data", userAddress)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int = R.layout.fresh_filllocation_layout
    override fun initViewModel() {
        setBaseViewModel(locationModel)
        // Both observers ignore the emitted value, so any emission, such as a finished save or
        // delete, closes the screen.
        locationModel.userAddressDetail.observe(this, Observer {
            finish()
        })
        locationModel.delteOK.observe(this, Observer {
            finish()
        })
    }

    override fun initView() {
        // The golocation row is the only way to set the address text, which is a TextView rather
        // than a field the user can type in.
        findViewById<LinearLayout>(R.id.golocation).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                goToMap()
            }
        })
        findViewById<ImageView>(R.id.left).visibility = View.VISIBLE
    }

    override fun initData() {
        // Only edit mode shows the right image as a delete button and changes the save button's
        // label.
        userAddress = intent.getSerializableExtra("data") as UserAddress?
        if (userAddress == null) {
            initUserAddess()
        } else {
            findViewById<TextView>(R.id.setnewlocation).text = "修改地址"
            val right = findViewById<ImageView>(R.id.right)
            right.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.left).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
            findViewById<ImageView>(R.id.right).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A null addressId becomes the string "null" through toString, and that string
                    // is what gets sent to the model.
                    locationModel.deleteAddressByld(userAddress?.addressId.toString())
                }
            })

        }
        initUi()
    }

    /**
     * Wires every field to userAddress and draws the current state. Each field is filled before
     * its watcher is added, so that first fill does not write back.
     */
    private fun initUi() {
        findViewById<TextView>(R.id.title1).text = "新增地址"
        findViewById<EditText>(R.id.name).setText(userAddress?.userName)
        findViewById<EditText>(R.id.name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The name is copied on every change, so userAddress always holds what is on
                // screen, already reduced by the filters set below.
                userAddress?.userName = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<EditText>(R.id.phone).setText(userAddress?.telephone)
        findViewById<EditText>(R.id.phone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the clear button only while the phone field has text. For example, "138" makes
            // it visible, and clearing the field hides it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userAddress?.telephone = s.toString()
                if (s.toString().isEmpty()) {
                    findViewById<ImageView>(R.id.clear_text).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.clear_text).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Setting the phone text to "" runs the watcher above, which empties telephone and hides
        // this button.
        findViewById<ImageView>(R.id.clear_text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<EditText>(R.id.phone).setText("")
            }
        })

        // inittitle resets title1 and the back handler, so in edit mode the left button's earlier
        // listener is replaced with the same finish action.
        inittitle()
        // Gender 0 selects cb1 and any other value, including null, selects cb2. Both the icon and
        // its label set the same value.
        initSex()
        findViewById<ImageView>(R.id.cb1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                userAddress?.gender = 0
                initSex()
            }
        })
        findViewById<TextView>(R.id.cb1text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                userAddress?.gender = 0
                initSex()
            }
        })
        findViewById<ImageView>(R.id.cb2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                userAddress?.gender = 1
                initSex()
            }
        })
        findViewById<TextView>(R.id.cb2text).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                userAddress?.gender = 1
                initSex()
            }
        })



        // The phone field is filled again after its watcher is added, so this call does run the
        // watcher, and that sets clear_text's visibility to match the first phone value.
        findViewById<EditText>(R.id.phone).setText(userAddress?.telephone)
        findViewById<TextView>(R.id.address).setText(userAddress?.address)
        findViewById<EditText>(R.id.doornum).setText(userAddress?.house_number)
        // The door-number and name fields get the same filters, so both take only letters and
        // digits.
        setEditTextInhibitInputSpaChat(findViewById<EditText>(R.id.doornum))
        setEditTextInhibitInputSpaChat2(findViewById<EditText>(R.id.name))
        // The three tags act as a single choice that can also be empty. initTag first resets all
        // three; then clicking the tag already chosen clears the tag to "", and clicking any other
        // one chooses it. For example, with tag "2", clicking tag1 sets "1", and clicking tag1
        // again sets "".
        findViewById<TextView>(R.id.tag1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                initTag()
                if ("1" == userAddress?.tag) {
                    findViewById<TextView>(R.id.tag1).background = resources.getDrawable(R.drawable.cart_tag4)
                    findViewById<TextView>(R.id.tag1).setTextColor(resources.getColor(R.color.tag_unselect_color))
                    userAddress?.tag = ""
                } else {
                    findViewById<TextView>(R.id.tag1).background = resources.getDrawable(R.drawable.cart_tag1)
                    findViewById<TextView>(R.id.tag1).setTextColor(resources.getColor(R.color.tag1color))
                    userAddress?.tag = "1"
                }

            }
        })

        findViewById<TextView>(R.id.tag2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                initTag()
                if ("2" == userAddress?.tag) {
                    findViewById<TextView>(R.id.tag2).background = resources.getDrawable(R.drawable.cart_tag4)
                    findViewById<TextView>(R.id.tag2).setTextColor(resources.getColor(R.color.tag_unselect_color))
                    userAddress?.tag = ""
                } else {
                    findViewById<TextView>(R.id.tag2).background = resources.getDrawable(R.drawable.cart_tag2)
                    findViewById<TextView>(R.id.tag2).setTextColor(resources.getColor(R.color.tag2))
                    userAddress?.tag = "2"
                }

            }
        })

        findViewById<TextView>(R.id.tag3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                initTag()
                if ("3" == userAddress?.tag) {
                    findViewById<TextView>(R.id.tag3).background = resources.getDrawable(R.drawable.cart_tag4)
                    findViewById<TextView>(R.id.tag3).setTextColor(resources.getColor(R.color.tag_unselect_color))
                    userAddress?.tag = ""
                } else {
                    findViewById<TextView>(R.id.tag3).background = resources.getDrawable(R.drawable.cart_tag3)
                    findViewById<TextView>(R.id.tag3).setTextColor(resources.getColor(R.color.tag3))
                    userAddress?.tag = "3"
                }

            }
        })
        // Draws the saved tag when the screen opens. An empty, null or unknown tag leaves all
        // three unselected.
        when (userAddress?.tag) {
            "1" -> {
                initTag()
                findViewById<TextView>(R.id.tag1).background = resources.getDrawable(R.drawable.cart_tag1)
                findViewById<TextView>(R.id.tag1).setTextColor(resources.getColor(R.color.tag1color))
                userAddress?.tag = "1"
            }
            "2" -> {
                initTag()
                findViewById<TextView>(R.id.tag2).background = resources.getDrawable(R.drawable.cart_tag2)
                findViewById<TextView>(R.id.tag2).setTextColor(resources.getColor(R.color.tag2))
                userAddress?.tag = "2"
            }
            "3" -> {
                initTag()
                findViewById<TextView>(R.id.tag3).background = resources.getDrawable(R.drawable.cart_tag3)
                findViewById<TextView>(R.id.tag3).setTextColor(resources.getColor(R.color.tag3))
                userAddress?.tag = "3"
            }
            else -> initTag()
        }


        // isDefault is treated as a flag where only 1 means on, so any other value is shown as off
        // and turns to 1 on the first click.
        initDefaultloacationbutton()
        findViewById<ImageView>(R.id.defaultloacationbutton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (userAddress?.isDefault == 1) {
                    userAddress?.isDefault = 0
                } else {
                    userAddress?.isDefault = 1
                }
                initDefaultloacationbutton()
            }
        })

        findViewById<EditText>(R.id.doornum).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than s; both hold the same text, because
                // onTextChanged runs after the edit is made.
                userAddress?.house_number = findViewById<EditText>(R.id.doornum).text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        findViewById<TextView>(R.id.setnewlocation).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // userAddress is sent as it stands, with no copy, so edits made while a save is in
                // progress still change that object.
                if (checkUserAddress()) {

                    userAddress?.let {
                        locationModel.addOrUpdateAddress(it)
                    }
                }
            }

        })

    }

    /**
     * Checks run in this order and stop at the first failure, which shows one message: logged-in
     * user, name, picked address, door number. The phone, gender and tag are not checked.
     */
    fun checkUserAddress(): Boolean {
        // In add mode userId comes from FreshApplication.userInfo, so with no user logged in the
        // save is blocked here.
        if (userAddress?.userId == null) {
            showMsg("未登录")
            return false
        }

        if (userAddress?.userName.isNullOrEmpty()) {
            showMsg("请填写姓名")
            return false
        }

        if (userAddress?.address.isNullOrEmpty()) {
            showMsg("请选择收货地址”")
            return false
        }
        if (userAddress?.house_number.isNullOrEmpty()) {
            showMsg("请填写门牌号")
            return false
        }

        return true
    }

    /**
     * The icon's selected state alone shows whether this is the default address.
     */
    fun initDefaultloacationbutton() {
        findViewById<ImageView>(R.id.defaultloacationbutton).setSelected(userAddress?.isDefault == 1)
    }

    /**
     * Resets all three tags to visible and unselected. Every tag handler calls this before
     * highlighting one, so at most one tag stays highlighted.
     */
    fun initTag() {
        findViewById<TextView>(R.id.tag1).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tag2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tag3).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tag1).background = resources.getDrawable(R.drawable.cart_tag4)
        findViewById<TextView>(R.id.tag2).background = resources.getDrawable(R.drawable.cart_tag4)
        findViewById<TextView>(R.id.tag3).background = resources.getDrawable(R.drawable.cart_tag4)
        findViewById<TextView>(R.id.tag1).setTextColor(resources.getColor(R.color.tag_unselect_color))
        findViewById<TextView>(R.id.tag2).setTextColor(resources.getColor(R.color.tag_unselect_color))
        findViewById<TextView>(R.id.tag3).setTextColor(resources.getColor(R.color.tag_unselect_color))
    }

    fun initSex() {
        if (userAddress?.gender == 0) {
            findViewById<ImageView>(R.id.cb1).setSelected(true)
            findViewById<ImageView>(R.id.cb2).setSelected(false)
        } else {
            findViewById<ImageView>(R.id.cb1).setSelected(false)
            findViewById<ImageView>(R.id.cb2).setSelected(true)
        }
    }

    /**
     * Starts a new address with empty strings and flags set to 0, so the checks see empty fields
     * rather than null. The telephone is filled in beforehand from the logged-in user, if there is
     * one.
     */
    private fun initUserAddess() {
        userAddress = UserAddress()
        userAddress?.userId = FreshApplication.userInfo?.userId
        userAddress?.userName = ""
        userAddress?.gender = 0
        userAddress?.telephone = FreshApplication.userInfo?.telephone
        userAddress?.house_number = ""
        userAddress?.tag = ""
        userAddress?.address = ""
        userAddress?.isDefault = 0

    }

    fun inittitle() {
        findViewById<ImageView>(R.id.left).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.title1).text = "新增地址"
    }

    /**
     * The result comes back in onActivityResult; request code 1000 is not checked there.
     */
    fun goToMap() {
        val intent = Intent(this@LocationFillinActivity, CartMapActivity::class.java)
        startActivityForResult(intent, 1000)
    }

    //提示框显示 申请权限的理由
    fun showRationaleForLOCATION(request: PermissionRequest) {
        // request is kept by the dialog's listeners, so the pending permission request goes on or
        // is dropped only when the user picks a button.
        showRationaleDialog(request)
    }


    //当 拒绝/拒绝并不再询问 权限的申请 的回调
    fun onLOCATIONDenied() {
        // Only shows a message; the screen keeps working without the map permission flow.
        showMsg("权限申请被拒绝")
    }

    /**
     * Only passes the result to the base class.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    //当 拒绝并不再询问 权限的申请 的回调
    fun onLocationNeverAskAgain() {
        // Same handling as a plain denial, with a different message.
        showMsg("权限申请被拒绝并不再提示")
    }

    /**
     * Any RESULT_OK result is read as a map pick. The coordinates are stored as strings, and if
     * the "poiInfo" extra is missing, the address becomes null, so checkUserAddress then asks the
     * user to choose an address again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val poiInfo: PoiItem? = data?.getParcelableExtra<PoiItem>("poiInfo")
            userAddress?.address = poiInfo?.title
            userAddress?.longitude = poiInfo?.latLonPoint?.longitude?.toString()
            userAddress?.latitude = poiInfo?.latLonPoint?.latitude?.toString()
            findViewById<TextView>(R.id.address).text = poiInfo?.title
        }
    }

    /**
     * The final false is passed to showSelectDialogTips together with the title, the message and
     * the two labels; its meaning depends on that helper.
     */
    private fun showRationaleDialog(request: PermissionRequest) {
        showSelectDialogTips(
                "申请定位权限",
                "权限申请",
                PubDialogHelper.PubDialogListener {
                    request.proceed()
                },
                PubDialogHelper.PubDialogListener {
                    request.cancel()
                },
                false,
                "确定",
                "取消"
        )
    }

    /**
     * An Android InputFilter returns "" to drop the incoming text, or null to keep it. A chunk is
     * dropped as a whole, so pasting "12 B" adds nothing, while typing "12B" one key at a time
     * keeps everything. Letters here follow Character.isLetterOrDigit, so non-Latin letters pass.
     */
    fun setEditTextInhibitInputSpaChat(editText: EditText) {
        // Drops typed spaces
        val filter_space = InputFilter { source, _, _, _, _, _ ->
            if (source == " ") "" else null
        }
        // Drops input containing characters other than letters and digits
        val filter_speChat = InputFilter { source, _, _, _, _, _ ->
            if (source.any { !Character.isLetterOrDigit(it) }) "" else null
        }
        // Setting filters replaces any filters the field already had, including a length limit set
        // in the layout.
        editText.filters = arrayOf(filter_space, filter_speChat)
    }

    /**
     * Behaves the same as setEditTextInhibitInputSpaChat; this one is applied to the name field.
     */
    fun setEditTextInhibitInputSpaChat2(editText: EditText) {
        // Drops typed spaces
        val filter_space = InputFilter { source, _, _, _, _, _ ->
            if (source == " ") "" else null
        }
        // Drops input containing characters other than letters and digits
        val filter_speChat = InputFilter { source, _, _, _, _, _ ->
            if (source.any { !Character.isLetterOrDigit(it) }) "" else null
        }
        editText.filters = arrayOf(filter_space, filter_speChat)
    }
}
