// Stand-in for the AMap search SDK (not served): the answer to a reverse geocode, built from the query alone:
// the formatted address is the coordinates and no POIs are known.
package com.amap.api.services.geocoder;

import java.util.ArrayList;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query) {
        address = new RegeocodeAddress(query.getPoint().toString(), new ArrayList<>());
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
