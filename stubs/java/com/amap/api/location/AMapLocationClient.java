package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient (device-only): startLocation hands
 * every registered listener, on the main looper, the fix StandInLocation reads (position and area
 * from the stub.location.* properties); a continuous client repeats that every option interval
 * until stopLocation or onDestroy, a once-location client gives one fix per start.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable nextFix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation fix = StandInLocation.fix(context);
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
            for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(fix);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        handler.removeCallbacks(nextFix);
        started = true;
        handler.post(nextFix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(nextFix);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }
}
