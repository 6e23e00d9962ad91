package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Stand-in for Alibaba Cloud push's PushServiceFactory (push SDK, device and server only):
 * init and the one CloudPushService. There is no push channel here: register gives this install
 * a device id (kept for the process), bindAccount remembers the account (an empty one fails) and
 * unbindAccount forgets it; each answers its CommonCallback on the main looper. Pushes are
 * delivered as broadcasts to a MessageReceiver (see its header).
 */
public final class PushServiceFactory {
    private static final Service SERVICE = new Service();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static final class Service implements CloudPushService {
        private String deviceId;
        private String account;

        @Override
        public void register(Context context, CommonCallback callback) {
            if (deviceId == null) deviceId = UUID.randomUUID().toString().replace("-", "");
            answer(callback, null, deviceId);
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (account == null || account.trim().isEmpty()) {
                answer(callback, "account is empty", null);
                return;
            }
            this.account = account;
            answer(callback, null, account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            String was = account;
            account = null;
            answer(callback, null, was == null ? "" : was);
        }

        private void answer(CommonCallback callback, String error, String response) {
            if (callback == null) return;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (error != null) callback.onFailed("-1", error);
                else callback.onSuccess(response);
            });
        }
    }
}
