/*
 * Bare Android service whose only override, onBind, throws UnsupportedOperationException, so
 * clients cannot bind to it.
 */
package cn.cyromex.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocationService extends Service {
    public LocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
