package com.amap.api.maps2d.model;

/** Stand-in for the AMap 2D map SDK's MarkerOptions: the 3D stand-in's (position, title). */
public class MarkerOptions extends com.amap.api.maps.model.MarkerOptions {
}
