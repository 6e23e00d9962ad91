package com.amap.api.services.route;

import java.util.List;

/** Stand-in for AMap search SDK's DistanceResult (not served here): one DistanceItem per origin. */
public class DistanceResult {
    private final List<DistanceItem> items;

    DistanceResult(List<DistanceItem> items) {
        this.items = items;
    }

    public List<DistanceItem> getDistanceResults() {
        return items;
    }
}
