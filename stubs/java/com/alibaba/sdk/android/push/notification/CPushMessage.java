package com.alibaba.sdk.android.push.notification;

/** Stand-in for Alibaba Cloud push's CPushMessage (push SDK, not served here): a pushed message (not a notification). */
public class CPushMessage {
    private final String messageId;
    private final String title;
    private final String content;

    public CPushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }
}
