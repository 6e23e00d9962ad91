package com.umeng.socialize.media;

/**
 * Stand-in for Umeng share's UMMin (share SDK, not served here): a WeChat mini-program card to
 * share: its fallback web page, title, thumbnail, description, page path and program user name.
 */
public class UMMin {
    private final String webpageUrl;
    private String title;
    private UMImage thumb;
    private String description;
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
