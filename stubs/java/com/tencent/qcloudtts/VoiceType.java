package com.tencent.qcloudtts;

/** Stand-in for Tencent Cloud TTS's VoiceType (speech SDK, not served here): the voice values the code sets. */
public enum VoiceType {
    VOICE_TYPE_AFFNITY_FEMALE(0);

    private final int num;

    VoiceType(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
