package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for Alibaba Cloud push's CloudPushService (push SDK, device and server only): register,
 * bind and unbind an account; see noonesdk.PushServiceFactory for how the stand-in answers.
 */
public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);
}
