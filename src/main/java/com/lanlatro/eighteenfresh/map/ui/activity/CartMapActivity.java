/*
 * Lets the user pick an address on an AMap map and returns it to the caller as a PoiItem in the
 * "poiInfo" extra with RESULT_OK. Each time the map camera settles, the shared PoiSearch runs
 * again, bounded to 1000 m around the new centre, and fills the nearby list through mapGeoAdapter.
 * Typing in the search box runs a separate keyword search in the city named by findcity, whose
 * results go to mapGeoAdapter2. The location client feeds the map's blue dot, and only the first
 * good fix moves the camera. A pin above the map centre rises while the camera moves and drops
 * when it stops. MapView lifecycle calls are forwarded from the activity.
 */
package com.lanlatro.eighteenfresh.map.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lanlatro.eighteenfresh.base.ui.activity.BaseActivity;
import com.lanlatro.eighteenfresh.base.ui.dialog.DialogGPS;
import com.lanlatro.eighteenfresh.main.adapter.MapGeoAdapter;
import com.lanlatro.eighteenfresh.map.adapter.CityAdapter;
import com.lanlatro.eighteenfresh.map.entity.CityEntity;
import com.lanlatro.eighteenfresh.utils.AppUiUtilsKt;
import com.lanlatro.eighteenfresh.utils.Constants;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Serves as its own POI-search, location, location-source and geocode listener, so every callback
 * below runs on this one instance and shares its fields.
 */
public class CartMapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMapLocationListener, LocationSource , GeocodeSearch.OnGeocodeSearchListener {

    MapView mMapView;
    AMap aMap;


    public AMapLocationClientOption mLocationOption = null;
    LocationSource.OnLocationChangedListener mListener;
    public AMapLocationClient mlocationClient;
    /**
     * Despite its name this is a PoiSearch, not a geocoder; it is created once in initGDMap and
     * reused with a new bound for each nearby search.
     */
    private PoiSearch geocoderSearch;//POI信息检索类
    public DialogGPS dialogGPS;
    /**
     * Set to false after the first successful fix, so later fixes neither move the camera nor
     * reach mListener again.
     */
    public boolean isFirstLoctate = true;
    private TextView quxiao;
    EditText searchedit;
    RecyclerView locationrecycle;
    /**
     * These are aliases: initRecycleView points maskcity at the city list and maskpoilocation at
     * the keyword-result list.
     */
    View maskcity,maskpoilocation;
    private RecyclerView georecycle;
    /**
     * mapGeoAdapter (mode 0) holds nearby results for georecycle; mapGeoAdapter2 (mode 1) holds
     * keyword results for locationrecycle.
     */
    private MapGeoAdapter mapGeoAdapter,mapGeoAdapter2;
    private ImageView mLocationIndicator;
    private ValueAnimator mIndicatorValueAnimator;
    /**
     * Holds the direction last animated, so repeated camera-change callbacks in the same direction
     * do not restart the animation.
     */
    private boolean isStartIndicator;
    @Override
    public void initView() {
        View left=findViewById(R.id.left);
        TextView showtitle= (TextView) findViewById(com.lanlatro.eighteenfresh.R.id.showtitle);
        showtitle.setText("选择地址");
        quxiao=findViewById(com.lanlatro.eighteenfresh.R.id.quxiao);
        searchedit=findViewById(com.lanlatro.eighteenfresh.R.id.searchedit);
        mapGeoAdapter=new MapGeoAdapter(0);
        georecycle=findViewById(com.lanlatro.eighteenfresh.R.id.georecycle);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This replaces the title set a few lines above, so the screen shows this one.
        showtitle.setText("添加地址");
        // The map and POI search are set up before the lists, because the lists' click handlers
        // finish the activity with POI items these searches supply.
        initGDMap();
        initRecycleView();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must get onCreate with the saved state before it draws; onResume, onPause and
        // onDestroy below forward the rest of the lifecycle.
        mMapView = (MapView) findViewById(com.lanlatro.eighteenfresh.R.id.mapview);
        mMapView.onCreate(savedInstanceState);
    }


    private void initGDMap() {
        FrameLayout llLocaltionMap = findViewById(com.lanlatro.eighteenfresh.R.id.ll_localtion_map);
        // Fades the map in from fully transparent to opaque over 300 ms.
        final AlphaAnimation in = new AlphaAnimation(0.0f, 1.0f);
        in.setDuration(300);
        mMapView = (MapView) findViewById(com.lanlatro.eighteenfresh.R.id.mapview);
        mMapView.startAnimation(in);
        aMap=mMapView.getMap();
        // Registering this activity as the location source makes the map call activate and
        // deactivate, which manage mListener and the client.
        aMap.setLocationSource(this);
//      启用定位图层
        aMap.setMyLocationEnabled(true);
//        获取地图设置，如隐藏缩放按钮，设置缩放按钮位置，修改默认定位按钮等
        UiSettings uiSettings = aMap.getUiSettings();
//        设置是否显示指南针
        uiSettings.setCompassEnabled(false);
//        设置是否显示缩放按钮
        uiSettings.setZoomControlsEnabled(false);
//        控制比例尺控件是否显示
        uiSettings.setScaleControlsEnabled(false);
        initCurrentLocation();
        //镜头移动指示图标
        Bitmap bitmap = createScaleBitmap(com.lanlatro.eighteenfresh.R.mipmap.add_shoppingcar, 0.66f);
        BitmapDescriptorFactory.fromBitmap(bitmap);
        mLocationIndicator = (ImageView) findViewById(com.lanlatro.eighteenfresh.R.id.iv_location_indicator);

        ViewGroup.LayoutParams layoutParams = mLocationIndicator.getLayoutParams();
        // Moves the pin up by half its own measured height, e.g. a 60 px pin with a 10 px bottom
        // margin gets 40 px. measure(0, 0) gives its natural size, because it has not been laid
        // out yet.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
            int marginBottom = lp.bottomMargin;
            mLocationIndicator.measure(0, 0);
            marginBottom = marginBottom + mLocationIndicator.getMeasuredHeight() / 2;
            lp.bottomMargin = marginBottom;
        }
        initLocation();
        // While the camera moves, the pin is lifted. When the camera stops, the pin drops and a
        // nearby search runs around the new target.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                startIndicatorAnimator(true);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                startIndicatorAnimator(false);
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), 200, GeocodeSearch.AMAP);
                // setBound replaces the bound on the shared search, so each query is centred on
                // the current target with a 1000 m radius.
                geocoderSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), 1000));
                geocoderSearch.searchPOIAsyn();
            }
        });
        // The keyword and city are empty, so nearby results depend only on the type from Constants
        // and the bound set when the camera stops; each page holds up to 20 items.
        PoiSearch.Query query = new PoiSearch.Query("", Constants.Companion.getAMAPQUERYTYPE(), "");
        //设置每页最多返回多少条poiitem
        query.setPageSize(20);
        //设置查第一页
        query.setPageNum(1);
        geocoderSearch = new PoiSearch(this, query);
        geocoderSearch.setOnPoiSearchListener(this);
    }
    /**
     * Any existing client is stopped and destroyed first, so a single client at a time delivers
     * fixes to onLocationChanged, in high-accuracy mode every 2000 ms.
     */
    public void initLocation() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * Decodes the resource and scales both sides by the same factor with filtering. For example,
     * 100x150 at 0.66 gives a 66x99 bitmap.
     */
    public Bitmap createScaleBitmap(int srcId, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), srcId);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return bitmap2;
    }

     /**
      * Sets up the city picker toggle, the keyword search box and keyboard detection, which shows
      * or hides the keyword-result list.
      */
     private void initRecycleView(){
         CityAdapter cityAdapter=new CityAdapter();
         RecyclerView citycycle=findViewById(com.lanlatro.eighteenfresh.R.id.cityrecycle);
         searchedit=findViewById(com.lanlatro.eighteenfresh.R.id.searchedit);
         maskcity=citycycle;
         View findcity2=findViewById(com.lanlatro.eighteenfresh.R.id.findcity2);
         maskpoilocation=locationrecycle=findViewById(com.lanlatro.eighteenfresh.R.id.locationrecycle);
          mapGeoAdapter2=new MapGeoAdapter(1);
         locationrecycle.setAdapter(mapGeoAdapter2);
         TextView findcity=findViewById(com.lanlatro.eighteenfresh.R.id.findcity);
         findcity.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Toggles the city list. The keyword-result list is hidden in both branches, and
                 // findcity2 is marked selected while the city list is hidden.
                 if (maskcity.getVisibility()==View.VISIBLE){
                     maskcity.setVisibility(View.GONE);
                     maskpoilocation.setVisibility(View.GONE);
                     findcity2.setSelected(true);
                 }else  {
                     maskcity.setVisibility(View.VISIBLE);
                     maskpoilocation.setVisibility(View.GONE);
                     findcity2.setSelected(false);
                 }
             }
         });
         // Repeats the findcity handler, so tapping either view toggles the city list the same
         // way.
         findcity2.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if (maskcity.getVisibility()==View.VISIBLE){
                     maskcity.setVisibility(View.GONE);
                     maskpoilocation.setVisibility(View.GONE);
                     findcity2.setSelected(true);
                 }else  {
                     maskcity.setVisibility(View.VISIBLE);
                     maskpoilocation.setVisibility(View.GONE);
                     findcity2.setSelected(false);
                 }
             }
         });
         citycycle.setAdapter(cityAdapter);
         CityEntity cityEntit=new CityEntity();
         cityEntit.setCityname("深圳市");
         // The same CityEntity instance is passed five times, so the list shows five identical
         // rows.
         cityAdapter.submitList(Arrays.asList(cityEntit,cityEntit,cityEntit,cityEntit,cityEntit));
         searchedit.addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
                 // An empty box starts no search, so clearing the text leaves the previous keyword
                 // results in place.
                 if (TextUtils.isEmpty(searchedit.getText().toString())) {
                     return;
                 }
                 // Each non-empty edit starts a new asynchronous search, using whatever findcity
                 // currently shows as the city.
                 startPoiSearch(searchedit.getText().toString(),findcity.getText().toString());
             }

             @Override
             public void afterTextChanged(Editable s) {

             }
         });
         // Treats the keyboard as open when the root view is more than 200 px taller than the
         // visible frame's bottom. For example, a root of 2000 with a bottom of 1200 gives 800,
         // which shows the keyword list and cancel button; a bottom of 1950 gives 50, which hides
         // them.
         searchedit.getViewTreeObserver().
                 addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                     @Override
                     public void onGlobalLayout() {
                           Rect r = new Rect();
                           // Layout callbacks can run before both aliases are assigned, so
                           // visibility is only changed once both exist.
                           if (maskcity!=null&&maskpoilocation!=null) {
                               searchedit.getWindowVisibleDisplayFrame(r);
                               int screenHeight = searchedit.getRootView().getHeight();
                               int heightDifference = screenHeight - r.bottom;
                               if (heightDifference > 200) {
                                   maskpoilocation.setVisibility(View.VISIBLE);
                                   quxiao.setVisibility(View.VISIBLE);
                               } else {
                                   maskpoilocation.setVisibility(View.GONE);
                                   quxiao.setVisibility(View.GONE);
                                   Log.e("TAG", " mIsSoftKeyboardShowing 隐藏");
                               }
                           }

                     }
                 });


     }

    @Override
    public int getLayoutId() {
        return com.lanlatro.eighteenfresh.R.layout.cart_location_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {

    }

    /**
     * Builds a one-off search: page 0, up to 10 items, sub-POIs included. It has its own listener,
     * so keyword results reach mapGeoAdapter2 and never the nearby list.
     */
    private void startPoiSearch(String searchText,String city) {
        PoiSearch.Query query = new PoiSearch.Query(searchText, Constants.Companion.getAMAPQUERYTYPE(), city);
        query.requireSubPois(true);
        query.setPageSize(10);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Both search listeners treat 1000 as success; any other code is turned into a
                // message by showerror and the list is left as it was.
                if (i != 1000) {
                    showMsgLong(AppUiUtilsKt.showerror(CartMapActivity.this, i));
                    return;
                } else {
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    // The click handler is set again on each result. Choosing an item ends the
                    // activity with that PoiItem, as the nearby list also does.
                    mapGeoAdapter2.setOnItemClickLisener(new MapGeoAdapter.OnItemClickLisener() {
                        @Override
                        public void onItemClickLisener(PoiItem poiItem) {
                            Intent intent=new Intent();
                            intent.putExtra("poiInfo",poiItem);
                            // The caller reads the chosen PoiItem from the "poiInfo" extra.
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        }
                    });
                    mapGeoAdapter2.submitList(pois);
                    mapGeoAdapter2.notifyDataSetChanged();

                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        //异步搜索
        poiSearch.searchPOIAsyn();
    }
    void getPermission(){
    }
    /**
     * Keeps the blue dot but makes the accuracy circle invisible, with a transparent stroke and
     * fill, and updates it every 2 s.
     */
    public void initCurrentLocation(){
        //初始化定位蓝点样式类
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //定位间隔2秒
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圆圈的填充颜色的方法。
        myLocationStyle.strokeWidth(1);//设置定位蓝点精度圆圈的边框宽度的方法。
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }



    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Handles nearby results from the shared search. The adapter and a vertical layout manager
        // are attached again on every successful result before the list is replaced.
        if (i != 1000) {
            showMsgLong(AppUiUtilsKt.showerror(this, i));
            return;
        } else {
            georecycle.setAdapter(mapGeoAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            georecycle.setLayoutManager(layoutManager);
            ArrayList<PoiItem> pois = poiResult.getPois();
            // Choosing a nearby item returns it in "poiInfo" with RESULT_OK and closes the screen.
            mapGeoAdapter.setOnItemClickLisener(new MapGeoAdapter.OnItemClickLisener() {
                @Override
                public void onItemClickLisener(PoiItem poiItem) {
                    Intent intent=new Intent();
                    intent.putExtra("poiInfo",poiItem);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });
            mapGeoAdapter.submitList(pois);
            mapGeoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * An error code of 0 means a good fix; otherwise the code and info are logged and nothing else
     * changes.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息


                if (isFirstLoctate) {

                    // mListener is the one stored by activate; passing the fix to it draws the
                    // blue dot.
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    isFirstLoctate = false;
                    //定义updateCamera需要的参数
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // Centres the camera on the first fix at zoom 16. This camera move ends in
                    // onCameraChangeFinish, which starts the first nearby search.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }

    }

    /**
     * The map calls this when the location layer is enabled. A client is built only if none
     * exists, so after initLocation only the listener is stored; a client made here keeps the
     * default interval.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }

    }

    /**
     * Clearing the field after destroying the client lets a later activate build a fresh one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
    /**
     * Moves the pin up by up to half its height. With value 1 and a 60 px pin, translationY is
     * -30. One animator is built lazily and reused, and a running one is ended before it restarts
     * in the new direction.
     */
    private void startIndicatorAnimator(boolean isStart) {
        if (mLocationIndicator == null) {
            return;
        }
        if (isStartIndicator == isStart) {
            return;
        }
        if (mIndicatorValueAnimator == null) {
            mIndicatorValueAnimator = new ValueAnimator();
            mIndicatorValueAnimator.setDuration(300);
            mIndicatorValueAnimator.setInterpolator(new DecelerateInterpolator());
            mIndicatorValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The value runs 0 to 1 when the pin lifts and 1 to 0 when it drops.
                    float value = (float) animation.getAnimatedValue();
                    int height = mLocationIndicator.getMeasuredHeight();
                    mLocationIndicator.setTranslationY(-height * 0.5f * value);
                }
            });
        }
        isStartIndicator = isStart;
        if (isStart) {
            mIndicatorValueAnimator.setFloatValues(0, 1);
        } else {
            mIndicatorValueAnimator.setFloatValues(1, 0);
        }
        if (mIndicatorValueAnimator.isRunning() || mIndicatorValueAnimator.isStarted()) {
            mIndicatorValueAnimator.end();
        }
        mIndicatorValueAnimator.start();
    }
    /**
     * Continues the permission request at once, without showing an explanation first.
     */
    void showRationaleForCallPhone(PermissionRequest request) {
        request.proceed();
    }
    void showDeniedForCallPhone() {
    }
    /**
     * When the permission can no longer be requested, the GPS dialog is shown instead.
     */
    void showNeverAskForPhoneCall() {
        showGPSDialog(this);
    }


    /**
     * The dialog is created once, and both of its buttons only dismiss it. Later calls reuse it
     * and show it only when it is not already visible.
     */
    public void showGPSDialog(Activity activity) {
        if (dialogGPS == null) {
            dialogGPS = new DialogGPS(activity);
            dialogGPS.setCanceledOnTouchOutside(false);
            dialogGPS.show();
            dialogGPS.setButtonCancelOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGPS.dismiss();
                }
            });
            dialogGPS.setButtonComfomOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogGPS.dismiss();
                }
            });
        } else if (!dialogGPS.isShowing()) { //判断Dialog是否已经显示了
            dialogGPS.show();
        }
    }

    /**
     * Puts the POIs of the reverse-geocoded address into the nearby adapter and logs the formatted
     * address.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
        Log.e("onRegeocodeSearched: ", regeocodeResult.getRegeocodeAddress().getFormatAddress());
        mapGeoAdapter.submitList(pois);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only logs the forward-geocode results; no list is updated.
        Log.e("onGeocodeSearched: ", geocodeResult.getGeocodeAddressList().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the map resumes drawing along with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded so the map pauses drawing while the activity is paused.
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view and the location client are both destroyed here, after super.onDestroy.
        mMapView.onDestroy();
        mlocationClient.onDestroy();
    }
}
