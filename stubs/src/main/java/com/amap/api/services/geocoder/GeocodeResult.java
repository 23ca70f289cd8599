// Stand-in for the AMap search SDK (not served): the answer to a forward geocode; no places are known.
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    /**
     * Always empty, while the SDK lists the addresses it found.
     */
    private final List<Object> geocodeAddressList = new ArrayList<>();

    public List<Object> getGeocodeAddressList() {
        return geocodeAddressList;
    }
}
