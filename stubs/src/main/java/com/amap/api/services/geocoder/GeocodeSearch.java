// Stand-in for the AMap search SDK (not served): the geocoder's coordinate-type constant and callback.
package com.amap.api.services.geocoder;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
