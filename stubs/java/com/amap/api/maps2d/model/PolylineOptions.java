package com.amap.api.maps2d.model;

/** Stand-in for the AMap 2D map SDK's PolylineOptions: the 3D stand-in's (points; width and colour drawn by no one). */
public class PolylineOptions extends com.amap.api.maps.model.PolylineOptions {
}
