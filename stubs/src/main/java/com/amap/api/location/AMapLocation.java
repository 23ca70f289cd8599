// Stand-in for the AMap location SDK (not served): a fix taken from Android's LocationManager, or an error code.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;

    private int errorCode;
    private String errorInfo = "success";
    private String address = "";
    private String poiName = "";

    AMapLocation(Location fix) {
        super(fix);
        // The device gives coordinates only, so the address is the coordinates themselves.
        address = new com.amap.api.services.core.LatLonPoint(fix.getLatitude(), fix.getLongitude()).toString();
        poiName = address;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        // Every provider other than GPS counts as Wi-Fi here, while AMap also reports cell and
        // other location types.
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_WIFI;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }
}
