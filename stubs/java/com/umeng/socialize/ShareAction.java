package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's ShareAction (share SDK, not served here): share() hands the media to
 * the platform's app, and no platform app (WeChat, QQ) is installed here, so, as the share sheet
 * does then, the listener hears onStart and then onError with a "not installed" Throwable, on the
 * main looper. A share without platform or media fails the same way with its reason.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        UMShareListener l = listener;
        SHARE_MEDIA p = platform;
        if (l == null) return;
        String reason = p == null ? "没有选择分享平台" : media == null ? "没有分享内容"
                : (p == SHARE_MEDIA.QZONE ? "QQ" : "微信") + "没有安装应用";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (p != null) l.onStart(p);
            l.onError(p, new Throwable(reason));
        });
    }
}
