package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

/**
 * Stand-in for Getui's PushManager (push SDK, device and server only): initialize and
 * registerPushIntentService take the app's push service classes and start nothing, there being
 * no push channel here (the app's services are plain android Services).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<? extends Service> intentServiceClass) {
    }
}
