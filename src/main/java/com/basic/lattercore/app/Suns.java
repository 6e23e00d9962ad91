package com.basic.lattercore.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

/**
 * The app-wide holder: the Application, and a map of shared values the screens put and read
 * (current location, notification flags ...) under string keys.
 */
public final class Suns {
    private static final HashMap<Object, Object> CONFIGURATIONS = new HashMap<>();
    private static Application sApplication;

    private Suns() {
    }

    /** Called once from the Application's onCreate. */
    public static void init(Application application) {
        sApplication = application;
    }

    public static HashMap<Object, Object> getConfigurations() {
        return CONFIGURATIONS;
    }

    /** The Application given to init, or, before init, the one the process is running. */
    public static Application getApplication() {
        return sApplication != null ? sApplication : Utils.getApp();
    }
}
