package com.tencent.qcloudtts;

/** Stand-in for Tencent Cloud TTS's VoiceVolume (speech SDK, not served here): the volume values the code sets. */
public enum VoiceVolume {
    VOICE_VOLUME_SEVEN(7);

    private final int num;

    VoiceVolume(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
