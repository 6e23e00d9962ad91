package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap search SDK's PoiSearch (AMap's servers can't be reached here): searches the
 * stand-in's place table (see StubPlaces) by keyword, type words ("修理厂|加油站") and city, and,
 * with a SearchBound, within that many metres of its centre, nearest first. Pages are numbered
 * from 1. The page reaches the listener set at answer time, on the main looper, with code 1000.
 */
public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        StubPlaces.deliver(() -> {
            List<StubPlaces.Place> hits = new ArrayList<>();
            for (StubPlaces.Place p : StubPlaces.all()) {
                if (!StubPlaces.matchesKeyword(p, query.keyword) || !StubPlaces.matchesType(p, query.type)
                        || !StubPlaces.inCity(p, query.city)) continue;
                if (bound != null && StubPlaces.distance(p, bound.center) > bound.radius) continue;
                hits.add(p);
            }
            if (bound != null) hits.sort(Comparator.comparingDouble(p -> StubPlaces.distance(p, bound.center)));
            ArrayList<PoiItem> page = new ArrayList<>();
            int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
            for (int i = from; i < hits.size() && i < from + query.pageSize; i++) page.add(StubPlaces.toPoiItem(hits.get(i)));
            if (listener != null) listener.onPoiSearched(new PoiResult(page), 1000);
        });
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
