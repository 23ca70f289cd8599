// Stand-in for the AMap search SDK (not served): there is no place database on the device, so a search
// answers, on the main thread, with success and the centre of its bound as the one place (none without a bound).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private int pageSize = 20;
        private int pageNum;

        /**
         * queryString, category and city are dropped, while the SDK searches by them.
         */
        public Query(String queryString, String category, String city) {
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void requireSubPois(boolean require) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;

        /**
         * radiusInMeters is dropped, while the SDK limits results to it.
         */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
        }
    }

    private OnPoiSearchListener listener;
    private SearchBound bound;

    /**
     * The query is dropped, so paging has no effect, while the SDK pages results by it.
     */
    public PoiSearch(Context context, Query query) {
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) return;
        ArrayList<PoiItem> pois = new ArrayList<>();
        if (bound != null) pois.add(new PoiItem("", bound.center, bound.center.toString(), ""));
        new Handler(Looper.getMainLooper()).post(() ->
                l.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS));
    }
}
