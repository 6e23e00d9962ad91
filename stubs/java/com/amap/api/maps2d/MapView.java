package com.amap.api.maps2d;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the AMap 2D map SDK's MapView (AMap's 2D tile service is gone): the 3D stand-in's
 * view (a plain FrameLayout that draws no map and follows the lifecycle calls) with a 2D AMap.
 */
public class MapView extends com.amap.api.maps.MapView {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected AMap createMap() {
        return new AMap(this);
    }

    @Override
    public AMap getMap() {
        return (AMap) super.getMap();
    }
}
