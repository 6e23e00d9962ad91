package com.tencent.qcloudtts.callback;

/** Stand-in for Tencent Cloud TTS's QCloudPlayerCallback (speech SDK, not served here): the player's events. */
public interface QCloudPlayerCallback {
    void onTTSPlayStart();

    void onTTSPlayWait();

    void onTTSPlayResume();

    void onTTSPlayStop();

    void onTTSPlayEnd();

    void onTTSPlayNext();

    void onTTSPlayProgress(String text, int index);
}
