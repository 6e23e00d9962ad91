package com.hdgq.locationlib.listener;

/** Stand-in for the freight-platform location SDK's OnResultListener (device-only, not served here): the result of a LocationOpenApi call. */
public interface OnResultListener {
    void onSuccess();

    void onFailure(String code, String msg);
}
