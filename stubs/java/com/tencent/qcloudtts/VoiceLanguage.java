package com.tencent.qcloudtts;

/** Stand-in for Tencent Cloud TTS's VoiceLanguage (speech SDK, not served here): the language values the code sets. */
public enum VoiceLanguage {
    VOICE_LANGUAGE_CHINESE(1);

    private final int num;

    VoiceLanguage(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
