package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.amap.api.services.core.StubPlaces;

/**
 * Stand-in setting for the AMap location SDK (device-only): the position this host's "device"
 * reports. AMapLocationClient and the map's my-location layer hand out the fix read here, afresh
 * at every fix, from system properties, so runs (-D...) and tests (System.setProperty) can place
 * the driver:
 * <pre>
 *   stub.location.lat, stub.location.lng   degrees (default 30.2741, 120.1300: 杭州市西湖区)
 *   stub.location.province, .city, .district, .adcode, .citycode, .address
 *                                          default: those of the nearest row of the place table
 *                                          (stubs/resources/com/amap/api/services/core/places.tsv);
 *                                          the address is the area + that row's street address
 *   stub.location.errorCode, .errorInfo    a non-zero code makes every fix a failed one
 * </pre>
 * As on a device, a fix needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION granted to the app
 * (under Robolectric: ShadowApplication.grantPermissions); without either it fails with code 12.
 */
public final class StandInLocation {
    public static final String PREFIX = "stub.location.";
    static final double DEFAULT_LAT = 30.2741;
    static final double DEFAULT_LNG = 120.1300;

    private StandInLocation() {
    }

    private static String prop(String key, String fallback) {
        String v = System.getProperty(PREFIX + key);
        return v == null || v.isEmpty() ? fallback : v;
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /** The current fix of this host's "device" for an app context. */
    public static AMapLocation fix(Context context) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setTime(System.currentTimeMillis());
        if (!granted(context, Manifest.permission.ACCESS_FINE_LOCATION) && !granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fix.setError(12, "缺少定位权限", "请在设置中打开应用的定位权限");
            return fix;
        }
        int errorCode = Integer.parseInt(prop("errorCode", "0"));
        if (errorCode != 0) {
            fix.setError(errorCode, prop("errorInfo", "定位失败"), prop("errorInfo", "定位失败"));
            return fix;
        }
        double lat = Double.parseDouble(prop("lat", String.valueOf(DEFAULT_LAT)));
        double lng = Double.parseDouble(prop("lng", String.valueOf(DEFAULT_LNG)));
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(10f);
        StubPlaces.Place near = StubPlaces.nearest(lat, lng);
        String province = prop("province", near.province), city = prop("city", near.city), district = prop("district", near.district);
        fix.setArea(province, city, district, prop("adcode", near.adcode), prop("citycode", near.citycode),
                prop("address", (province.equals(city) ? "" : province) + city + district + near.address));
        return fix;
    }
}
