package com.alibaba.sdk.android.push;

/** Stand-in for Alibaba Cloud push's CommonCallback (push SDK, not served here): the result of a push service call. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
