/*
 * Lets the user choose a location in one of three ways: from their saved addresses, from POIs near
 * the first location fix, or by a keyword POI search inside the city shown in findcity. A nearby
 * or searched POI stores its title in currentAddress and sends its coordinates to LocationModel.
 * The current-location entry does the same with its poiName. A saved address is sent to
 * LocationModel as-is. The model's LiveData observers in initViewModel put the answer into a
 * RESULT_OK intent and finish. initView must run initGD before initLocation so that geocoderSearch
 * exists when the first fix arrives. The keyboard-height listener in initRecycleView decides when
 * the search list and cancel button are shown.
 */
package com.lanlatro.eighteenfresh.map.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.lanlatro.eighteenfresh.FreshApplication
import com.lanlatro.eighteenfresh.R
import com.lanlatro.eighteenfresh.base.interfaces.OnClickLisener
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity
import com.lanlatro.eighteenfresh.databinding.CartselectlocationlayoutBinding
import com.lanlatro.eighteenfresh.main.adapter.MapGeoAdapter
import com.lanlatro.eighteenfresh.map.adapter.CityAdapter
import com.lanlatro.eighteenfresh.map.entity.CityEntity
import com.lanlatro.eighteenfresh.mine.adapter.UserAddreassAdapter2
import com.lanlatro.eighteenfresh.mine.entity.UserAddress
import com.lanlatro.eighteenfresh.mine.ui.activity.LocationFillinActivity
import com.lanlatro.eighteenfresh.mine.viewmodels.LocationModel
import com.lanlatro.eighteenfresh.utils.Constants
import com.lanlatro.eighteenfresh.utils.SoftKeyboardUtil
import com.lanlatro.eighteenfresh.utils.isLogin
import com.lanlatro.eighteenfresh.utils.isLoginNotToLogin
import com.lanlatro.eighteenfresh.utils.showerror
import java.io.Serializable

class HomeSelectLocationActivity : BaseActivity<CartselectlocationlayoutBinding>(),
    AMapLocationListener, PoiSearch.OnPoiSearchListener {

    /**
     * Created and started in initLocation and stopped in onDestroy; it keeps delivering fixes to
     * onLocationChanged until then.
     */
    private var mlocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * A PoiSearch for POIs near the user, built in initGD with no keyword; its bound is set from
     * the first fix, and its results arrive in this activity's onPoiSearched.
     */
    private var geocoderSearch: PoiSearch? = null
    private var mapGeoAdapter: MapGeoAdapter? = null
    /**
     * maskcity is the city list and maskpoilocation the keyword-result list; both stay null until
     * initRecycleView looks them up, which is why the layout listener checks them.
     */
    private var maskcity: View? = null
    private var maskpoilocation: View? = null
    private var mapGeoAdapter2: MapGeoAdapter? = null
    val locationModel: LocationModel by viewModels()
    /**
     * The adapter holds this same list instance, so freshdata refills it in place instead of
     * replacing it.
     */
    private val userAddresses: MutableList<UserAddress> = mutableListOf()
    private val userAddressAdapter: UserAddreassAdapter2 = UserAddreassAdapter2(this, userAddresses)
    /**
     * Fixes keep coming every 2000 ms, but only the first one binds the layout and starts the
     * nearby search.
     */
    private var isFirstLoctate = true
    /**
     * Set just before each shop lookup and copied into shopAddress of the returned shop info, so
     * it reflects the item picked last.
     */
    var currentAddress: String? = null

    init {
        // Runs during construction, before any lifecycle callback of the base class.
        setNeeddatabinding(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads saved addresses on every resume, so an address added in LocationFillinActivity
        // appears on return; skipped unless isLoginNotToLogin returns true.
        if (isLoginNotToLogin()) {
            locationModel.getUserAddressList(FreshApplication.userInfo?.userId.toString())
        }
    }

    override fun initViewModel() {
        setBaseViewModel(locationModel)

        with(locationModel) {
            // Answers the POI and current-location lookups: the shop info gets currentAddress as
            // its shopAddress and goes back under "shopinfo" before finishing.
            userShopInfoLiveData.observe(this@HomeSelectLocationActivity, Observer { data ->
                val intent = Intent()
                intent.putExtra("shopinfo", data.also {
                    it?.shopAddress = currentAddress
                } as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            })

            // Emissions are returned under "address" and finish the activity; null values are
            // ignored, so the screen stays open.
            userShopAddress.observe(this@HomeSelectLocationActivity, Observer {
                if (it != null) {
                    val intent = Intent()
                    intent.putExtra("address", it as Serializable)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })

        }
    }

    override fun initData() {
        // Each non-null emission replaces the whole saved-address list.
        locationModel.userAddressList2.observe(this) {
            if (it != null) {
                freshdata(it)
            }
        }
        mapGeoAdapter = MapGeoAdapter(0)
        mapGeoAdapter2 = MapGeoAdapter(0)
        // Clearing the text also fires onTextChanged, but the empty keyword returns there early,
        // so cancelling starts no search.
        findViewById<TextView>(R.id.quxiao).setOnClickListener {
            this.findViewById<EditText>(R.id.searchedit).setText("")
            maskpoilocation!!.visibility = View.GONE
            maskcity!!.visibility = View.GONE
            this.findViewById<TextView>(R.id.quxiao).visibility = View.GONE
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
    }

    override fun initView() {

        this.findViewById<ImageView>(R.id.arrow).setOnClickListener { v -> finish() }

        val view = findViewById<RecyclerView>(R.id.myReciveLocation)
        view.adapter = userAddressAdapter

        // A tapped saved address goes to the model, and the answer comes back through the
        // observers in initViewModel.
        this.userAddressAdapter.onClickLisener = (object : OnClickLisener<UserAddress> {
            override fun onClickLisener(t: UserAddress?) {
                locationModel.queryShopInfoByShopId(t)
            }
        })

        this.findViewById<RecyclerView>(R.id.nearlocation).adapter = mapGeoAdapter
        this.findViewById<RecyclerView>(R.id.locationrecycle).adapter = mapGeoAdapter2

        // initGD must precede initLocation; otherwise geocoderSearch is still null when the first
        // fix comes and the nearby search is skipped without notice.
        this.initGD()
        this.initRecycleView()
        this.initLocation()

        // Opens the blank address form only when isLogin returns true.
        this.findViewById<TextView>(R.id.addlocation).setOnClickListener {
            if (isLogin()) LocationFillinActivity.toac(
                this,
                null
            )
        }
    }

    override fun onPoiSearched(p0: PoiResult?, p1: Int) {

        // On an error code the message is shown and the previous nearby list stays as it was.
        if (p1 != AMapException.CODE_AMAP_SUCCESS) {
            showMsgLong(showerror(this, p1))
            return
        }
        // Adapter and a vertical layout manager are attached again on every result.
        findViewById<RecyclerView>(R.id.nearlocation).adapter = mapGeoAdapter
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.nearlocation).layoutManager = layoutManager
        // Picking a nearby POI records its title, then asks for the shop at its latitude and
        // longitude passed as strings.
        this.mapGeoAdapter!!.onItemClickLisener = (object : MapGeoAdapter.OnItemClickLisener {
            override fun onItemClickLisener(poiInfo: PoiItem) {
                currentAddress = poiInfo.title
                locationModel.queryHomePageShopInfoByXY(
                    poiInfo.latLonPoint.latitude.toString(),
                    poiInfo.latLonPoint.longitude.toString()
                )
            }
        })
        // A null result passes null to submitList; notifyDataSetChanged then redraws the whole
        // list.
        this.mapGeoAdapter!!.submitList(p0?.pois)
        this.mapGeoAdapter!!.notifyDataSetChanged()
    }

    override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
    }

    fun freshdata(list: List<UserAddress>) {
        userAddresses.clear()
        userAddresses.addAll(list)
        userAddressAdapter.notifyDataSetChanged()
    }

    /**
     * Searches page 0, at most 10 items with sub-POIs, limited to cityName. A new PoiSearch is
     * made on every text change, and each reply overwrites the list when it arrives, so the list
     * shows whichever reply came last.
     */
    private fun startPoiSearch(keyword: String, cityName: String) {
        val query = PoiSearch.Query(keyword, Constants.AMAPQUERYTYPE, cityName)
        query.requireSubPois(true)
        query.pageSize = 10
        query.pageNum = 0
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {

            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {

                if (rCode != AMapException.CODE_AMAP_SUCCESS) {
                    showMsgLong(showerror(this@HomeSelectLocationActivity, rCode))
                    return
                }

                // A null result or null pois gives null, and submitList then gets null.
                val pois = poiResult?.pois as ArrayList<PoiItem>?
                mapGeoAdapter2!!.onItemClickLisener = (object : MapGeoAdapter.OnItemClickLisener {
                    override fun onItemClickLisener(poiInfo: PoiItem) {
                        currentAddress = poiInfo.title
                        locationModel.queryHomePageShopInfoByXY(
                            poiInfo.latLonPoint.latitude.toString(),
                            poiInfo.latLonPoint.longitude.toString()
                        )
                    }
                })
                mapGeoAdapter2!!.submitList(pois)
                mapGeoAdapter2!!.notifyDataSetChanged()
            }

            override fun onPoiItemSearched(poiItem: PoiItem, i: Int) {
            }
        })
        // Returns at once; results come later to the anonymous listener above, not to the
        // activity's onPoiSearched.
        poiSearch.searchPOIAsyn() //按照查找条件，开始检索
    }

    private fun initRecycleView() {
        val cityAdapter = CityAdapter()
        maskcity = this.findViewById(R.id.cityrecycle)
        maskpoilocation = this.findViewById(R.id.locationrecycle)
        // mapGeoAdapter2 is also assigned in initData; keyword results go to whichever instance
        // was assigned last.
        mapGeoAdapter2 = MapGeoAdapter(1)
        findViewById<RecyclerView>(R.id.locationrecycle).adapter = mapGeoAdapter2
        // Toggles the city list. Both branches hide the search results, and findcity2 is selected
        // while the city list is closed. The findcity2 handler below repeats this logic.
        this.findViewById<TextView>(R.id.findcity).setOnClickListener {
            if (this.maskcity != null && maskcity!!.visibility == View.VISIBLE) {
                this.maskcity?.visibility = View.GONE
                this.maskpoilocation?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.findcity2).isSelected = true
            } else {
                this.maskcity?.visibility = View.VISIBLE
                this.maskpoilocation?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.findcity2).isSelected = false
            }
        }
        this.findViewById<ImageView>(R.id.findcity2).setOnClickListener {
            if (this.maskcity != null && maskcity!!.visibility == View.VISIBLE) {
                this.maskcity?.visibility = View.GONE
                this.maskpoilocation?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.findcity2).isSelected = true
            } else {
                this.maskcity?.visibility = View.VISIBLE
                this.maskpoilocation?.visibility = View.GONE
                this.findViewById<ImageView>(R.id.findcity2).isSelected = false
            }
        }
        findViewById<RecyclerView>(R.id.cityrecycle).adapter = cityAdapter

        // The five entries all refer to one CityEntity instance, so changing it changes every row.
        val cityEntity = CityEntity()
        cityEntity.cityname = "深圳市"
        val citys = ArrayList<CityEntity>().apply {
            add(cityEntity)
            add(cityEntity)
            add(cityEntity)
            add(cityEntity)
            add(cityEntity)
        }

        cityAdapter.submitList(citys)
        this.findViewById<EditText>(R.id.searchedit).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The keyword is read again from the EditText rather than from s. If it is empty,
                // for example after cancel clears it, no search starts.
                val keyword = this@HomeSelectLocationActivity.findViewById<EditText>(R.id.searchedit)
                    .text.toString()
                if (TextUtils.isEmpty(keyword)) {
                    return
                }
                startPoiSearch(
                    this@HomeSelectLocationActivity.findViewById<EditText>(R.id.searchedit)
                        .text.toString(),
                    this@HomeSelectLocationActivity.findViewById<TextView>(R.id.findcity).text.toString()
                )
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Runs on every layout pass. The gap between the root height and the bottom of the visible
        // frame stands for the keyboard. With a root of 2000 px and r.bottom 1200, the gap is 800
        // > 200, so the results and cancel show. With r.bottom 1950, the gap is 50, so they hide.
        this.findViewById<EditText>(R.id.searchedit).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    // Layout passes can happen before the overlays are looked up; skipping them
                    // avoids touching null views.
                    if (maskcity == null) return
                    if (maskpoilocation == null) return
                    findViewById<EditText>(R.id.searchedit).getWindowVisibleDisplayFrame(r)
                    val heightDiff =
                        this@HomeSelectLocationActivity.findViewById<EditText>(R.id.searchedit).getRootView().height - r.bottom
                    if (heightDiff > 200) {
                        maskpoilocation?.visibility = View.VISIBLE
                        this@HomeSelectLocationActivity.findViewById<TextView>(R.id.quxiao).visibility =
                            View.VISIBLE
                    } else {
                        maskpoilocation?.visibility = View.GONE
                        this@HomeSelectLocationActivity.findViewById<TextView>(R.id.quxiao).visibility =
                            View.GONE
                        Log.e("TAG", " mIsSoftKeyboardShowing 隐藏")
                    }
                }
            })
    }

    companion object {
        /**
         * Callers get the choice in onActivityResult with request code 10003, as a "shopinfo" or
         * an "address" extra.
         */
        fun toac(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, HomeSelectLocationActivity::class.java),
                HomeSelectLocationActivityResult
            )
        }

        const val HomeSelectLocationActivityResult = 10003
    }

    override fun getLayoutId(): Int {
        return R.layout.cartselectlocationlayout
    }

    fun initLocation() {
        mlocationClient = AMapLocationClient(this)
        mLocationOption = AMapLocationClientOption()
        // High-accuracy mode with updates every 2000 ms until onDestroy stops them.
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption?.interval = 2000
        mlocationClient?.apply {
            // The listener is set before startLocation, so the first fix is not missed.
            setLocationListener(this@HomeSelectLocationActivity)
            setLocationOption(mLocationOption)
            startLocation()
        }
    }

    fun initGD() {
        // Empty keyword and city, 20 items from page 1; nothing is searched until
        // onLocationChanged sets a bound and calls searchPOIAsyn.
        val query = PoiSearch.Query("", Constants.AMAPQUERYTYPE, "")
        query.pageSize = 20
        query.pageNum = 1
        geocoderSearch = PoiSearch(this, query)
        geocoderSearch?.setOnPoiSearchListener(this)
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // Error code 0 means a usable fix; any other code is only logged, and the flag stays
            // set, so a later good fix still runs the first-fix setup.
            if (amapLocation.errorCode == 0) {
                val locationType = amapLocation.locationType//获取当前定位结果来源，如网络定位结果，详见定位类型表
                val latitude = amapLocation.latitude//获取纬度
                val longitude = amapLocation.longitude//获取经度
                val accuracy = amapLocation.accuracy//获取精度信息
                if (isFirstLoctate) {
                    isFirstLoctate = false
                    // Binds the fix to the layout together with a click handler that picks the
                    // user's own position, using its poiName as currentAddress.
                    viewDataBinding.amapLocation = amapLocation
                    viewDataBinding.poinfoclick = object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            currentAddress = amapLocation.poiName
                            locationModel.queryHomePageShopInfoByXY(
                                amapLocation.latitude.toString(),
                                amapLocation.longitude.toString()
                            )
                        }
                    }
                    val query = RegeocodeQuery(
                        LatLonPoint(amapLocation.latitude, amapLocation.longitude), 200f,
                        GeocodeSearch.AMAP
                    )
                    // Limits the nearby search to a radius of 1000 around the fix, then starts it;
                    // the results arrive in onPoiSearched.
                    geocoderSearch?.setBound(
                        PoiSearch.SearchBound(
                            LatLonPoint(
                                amapLocation.latitude,
                                amapLocation.longitude
                            ), 1000
                        )
                    )
                    geocoderSearch?.searchPOIAsyn()
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e(
                    "AmapError", "location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the periodic updates started in initLocation.
        mlocationClient?.stopLocation()
    }
}
