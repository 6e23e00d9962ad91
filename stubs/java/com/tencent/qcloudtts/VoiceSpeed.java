package com.tencent.qcloudtts;

/** Stand-in for Tencent Cloud TTS's VoiceSpeed (speech SDK, not served here): the speech rate values the code sets. */
public enum VoiceSpeed {
    VOICE_SPEED_NORMAL(0), VOICE_SPEED_ACCELERATE(1);

    private final int num;

    VoiceSpeed(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
