package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap search SDK's DistanceSearch (AMap's servers can't be reached here): the
 * distance from each origin to the destination, as a great-circle distance in metres whatever
 * the query type (AMap's road network isn't here). The items, one per origin in order, reach the
 * listener set at answer time, on the main looper, with code 1000.
 */
public class DistanceSearch {
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        StubPlaces.deliver(() -> {
            List<DistanceItem> items = new ArrayList<>();
            for (LatLonPoint o : query.origins) {
                items.add(new DistanceItem((float) StubPlaces.distance(o.getLatitude(), o.getLongitude(),
                        query.destination.getLatitude(), query.destination.getLongitude())));
            }
            if (listener != null) listener.onDistanceSearched(new DistanceResult(items), 1000);
        });
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        /** 0 straight line, 1 driving: both are measured as great-circle distance here. */
        public void setType(int type) {
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }
}
