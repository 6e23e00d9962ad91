package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

/**
 * Stand-in for the freight-platform location SDK's LocationOpenApi (device-only, reports to the
 * platform's servers; not served here): init, and start / stop of the location reporting of
 * shipping notes. Nothing is reported anywhere; each call answers its listener on the main
 * looper: success, unless a shipping note is missing or has no shipping note number (failure
 * "-1" with the reason).
 */
public final class LocationOpenApi {
    private LocationOpenApi() {
    }

    public static void init(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        answer(null, listener);
    }

    public static void start(Context context, ShippingNoteInfo[] notes, OnResultListener listener) {
        answer(check(notes), listener);
    }

    public static void stop(Context context, ShippingNoteInfo[] notes, OnResultListener listener) {
        answer(check(notes), listener);
    }

    private static String check(ShippingNoteInfo[] notes) {
        if (notes == null || notes.length == 0) return "运单信息为空";
        for (ShippingNoteInfo n : notes) {
            if (n == null || n.getShippingNoteNumber() == null || n.getShippingNoteNumber().isEmpty()) return "运单号为空";
        }
        return null;
    }

    private static void answer(String failure, OnResultListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) listener.onSuccess();
            else listener.onFailure("-1", failure);
        });
    }
}
