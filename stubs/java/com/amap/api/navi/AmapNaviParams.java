package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/** Stand-in for the AMap navigation SDK's AmapNaviParams (device-only): a route's start, way points, end, type and look. */
public class AmapNaviParams {
    private final Poi start;
    private final List<Poi> ways;
    private final Poi end;
    private final AmapNaviType type;
    private boolean useInnerVoice;
    private AmapNaviTheme theme;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType type) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.type = type;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
        return this;
    }

    public AmapNaviParams setTheme(AmapNaviTheme theme) {
        this.theme = theme;
        return this;
    }
}
