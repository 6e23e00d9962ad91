package cn.cyromex.driver.util;

import android.content.Context;

import cn.cyromex.driver.bean.LocationBean;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

/**
 * One-shot location: startLocalService asks AMap for one fix and hands it, as a LocationBean, to
 * the listener and in a sticky EventMessage with the given code (8 when none is given, which
 * HomeActivity keeps as the last known location). A failed fix reports nothing.
 */
public class LocationUtil {

    private static final int DEFAULT_CODE = 8;

    private AMapLocationClient locationClient;
    private OnLocationSuncessListener listener;
    private int code = DEFAULT_CODE;

    private static class SingletonHolder {
        private static final LocationUtil INSTANCE = new LocationUtil();
    }

    private LocationUtil() {
    }

    public static LocationUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public interface OnLocationSuncessListener {
        void sucess(LocationBean bean);
    }

    /**
     * The listener stays set for later fixes until another one replaces it.
     */
    public LocationUtil setOnLocationSuncessListener(OnLocationSuncessListener listener) {
        this.listener = listener;
        return this;
    }

    public void startLocalService(Context context) {
        startLocalService(context, DEFAULT_CODE);
    }

    public void startLocalService(Context context, int code) {
        this.code = code;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
        }
        locationClient.startLocation();
    }

    public void stopLocalService() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    private final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location == null || location.getErrorCode() != 0) {
                return;
            }
            LocationBean bean = new LocationBean(location.getLatitude(), location.getLongitude(), location.getCity());
            if (listener != null) {
                listener.sucess(bean);
            }
            EventBusUtils.postSticky(new EventMessage<>(code, bean));
        }
    };
}
