package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Alibaba Cloud push's MessageReceiver (push SDK, device and server only): a
 * BroadcastReceiver that turns a delivered push broadcast into its callbacks. With no push
 * channel here, a push is delivered by sending the receiver a broadcast (explicitly, e.g.
 * new Intent(ACTION_RECEIVE).setClass(context, MyMessageReceiver.class), or to a receiver
 * registered for these actions):
 * <pre>
 * ACTION_RECEIVE "com.alibaba.sdk.android.push.RECEIVE", extra "type":
 *   "notification" (default) → onNotification(context, title, summary, extraMap)
 *   "inApp"                  → onNotificationReceivedInApp(context, title, summary, extraMap,
 *                               openType, openActivity, openUrl)
 *   "message"                → onMessage(context, CPushMessage(messageId, title, content))
 * ACTION_NOTIFICATION_OPENED "com.alibaba.push2.action.NOTIFICATION_OPENED"
 *   → onNotificationOpened(context, title, summary, extraMap JSON), or with boolean extra
 *     "noAction" true → onNotificationClickedWithNoAction(context, title, summary, extraMap JSON)
 * ACTION_NOTIFICATION_REMOVED "com.alibaba.push2.action.NOTIFICATION_REMOVED"
 *   → onNotificationRemoved(context, messageId)
 * String extras: "title", "summary", "content", "messageId", "openActivity", "openUrl";
 * int extra "openType"; "extraMap": a JSON object of the push's custom key/values, e.g.
 * {"activity":"cn.cyromex.driver.controller.activity.OrderDetailActivity","ordnum":"123"}.
 * </pre>
 * As the SDK does, a delivered notification's extraMap also carries "_ALIYUN_NOTIFICATION_ID_",
 * the id of the notification (a new number per notification unless the broadcast gives one).
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String NOTIFICATION_ID_KEY = "_ALIYUN_NOTIFICATION_ID_";

    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger(1);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraJson = intent.getStringExtra("extraMap");
        if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            if (intent.getBooleanExtra("noAction", false)) onNotificationClickedWithNoAction(context, title, summary, extraJson);
            else onNotificationOpened(context, title, summary, extraJson);
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if (ACTION_RECEIVE.equals(action)) {
            String type = intent.getStringExtra("type");
            if ("message".equals(type)) {
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, intent.getStringExtra("content")));
                return;
            }
            Map<String, String> extraMap = parse(extraJson);
            if (!extraMap.containsKey(NOTIFICATION_ID_KEY)) {
                extraMap.put(NOTIFICATION_ID_KEY, String.valueOf(NEXT_NOTIFICATION_ID.getAndIncrement()));
            }
            if ("inApp".equals(type)) {
                onNotificationReceivedInApp(context, title, summary, extraMap, intent.getIntExtra("openType", 1),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
            } else {
                onNotification(context, title, summary, extraMap);
            }
        }
    }

    private static Map<String, String> parse(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) return map;
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, o.getString(k));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("extraMap is not a JSON object: " + json, e);
        }
        return map;
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}
