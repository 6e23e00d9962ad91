package com.umeng.socialize.bean;

/** Stand-in for Umeng share's SHARE_MEDIA (share SDK, not served here): the platforms the code shares to. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QZONE
}
