/*
 * Ties AMap continuous location tracking to a lifecycle owner. On ON_CREATE it builds a client
 * with high-accuracy, GPS-first updates every 5 seconds, then requests fine and coarse location
 * permission and starts updates only if they are granted. Each successful fix is stored as the
 * latest LatLng, readable through getMyLatlng, and passed to the optional LocationListener;
 * failures call its error() instead. On ON_DESTROY it stops updates, unregisters the callback and
 * releases the client. The object must be added as an observer of a Lifecycle for these events to
 * reach it.
 */
package cn.cyromex.driver.util;

import android.Manifest;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class AMapLocationListener implements LifecycleObserver {
    private AMapLocationClientOption locationOption = null;
    /**
     * Null before ON_CREATE and after ON_DESTROY; the code that starts updates checks for this.
     */
    private AMapLocationClient locationClient;
    private Context mContext;
    private LatLng myLatlng;
    private LocationListener listener;


    /**
     * The context is used only for the permission request and the settings prompt; the location
     * client uses the application context.
     */
    public AMapLocationListener(Context context) {
        mContext = context;
    }

    /**
     * May be set at any time; while it is null, fixes only update myLatlng.
     */
    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * Null until the first successful fix; a later failed fix keeps the previous value.
     */
    public LatLng getMyLatlng() {
        return myLatlng;
    }

    private void setMyLatlng(LatLng myLatlng) {
        this.myLatlng = myLatlng;
    }

    /**
     * initLocation must run before startLocation, because the permission callback starts the
     * client only when it is non-null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void createLocation() {
        initLocation();
        startLocation();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroyLocal() {
        destroyLocation();
    }


    private void initLocation() {
        // Built with the application context from Suns, not with mContext.
        locationClient = new AMapLocationClient(Suns.getApplication());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        // The same callback instance is unregistered in destroyLocation.
        locationClient.setLocationListener(locationListener);
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        // 5000 ms between fixes; together with setOnceLocation(false), updates repeat until
        // stopLocation is called.
        mOption.setInterval(5000);//设置定位间隔为5秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置为持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This setter is static, so the HTTP protocol applies to every AMap location client in the
        // process, not just this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }


    /**
     * Public, so callers can request permission again and retry; nothing starts if the client is
     * null.
     */
    public void startLocation() {
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The grant may arrive after ON_DESTROY has nulled the client, which this
                        // check guards against.
                        if (locationClient != null) {
                            locationClient.startLocation();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only a permanent denial opens the settings prompt; any denial leaves
                        // location off, and the listener is not told.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            PermissionSetting setting = new PermissionSetting(mContext);
                            setting.showSetting(permissions);
                        }
                    }

                }).start();
    }

    /**
     * The order is stop, unregister and then destroy. Nulling the fields afterwards makes a
     * repeated destroy do nothing and turns a late permission grant into a no-op.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Receives each successful AMapLocation, or an error() call with no details when a fix fails.
     */
    public interface LocationListener {
        void success(AMapLocation location);

        void error();
    }

    //声明AMapLocationListener监听定位信息
    com.amap.api.location.AMapLocationListener locationListener = new com.amap.api.location.AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location is ignored and neither listener method is called.
            if (aMapLocation != null) {
                StringBuffer locationStringBuffer = new StringBuffer();
                // An error code of 0 means the fix succeeded; any other code takes the failure
                // branch.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    myLatlng = new LatLng(latitude, longitude);
                    setMyLatlng(myLatlng);
                    if (listener != null) {
                        listener.success(aMapLocation);
                    }
                } else {
                    //定位失败
                    locationStringBuffer.append("定位失败" + "\n");
                    locationStringBuffer.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    locationStringBuffer.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    locationStringBuffer.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                    // The error callback carries no details; the error code and message stay
                    // inside the AMapLocation.
                    if (listener != null) {
                        listener.error();
                    }
                }

            }
        }
    };
}
