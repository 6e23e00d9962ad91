package com.amap.api.navi;

import android.content.Context;

/**
 * Stand-in for the AMap navigation SDK's AmapNaviPage (device-only, native): the route page is
 * not here, so showRouteActivity starts nothing: no route page, no guidance, no voice.
 */
public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
    }
}
