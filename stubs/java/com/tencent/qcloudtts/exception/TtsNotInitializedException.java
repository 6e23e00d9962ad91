package com.tencent.qcloudtts.exception;

/** Stand-in for Tencent Cloud TTS's TtsNotInitializedException (speech SDK, not served here): startTts before init. */
public class TtsNotInitializedException extends Exception {
    public TtsNotInitializedException(String message) {
        super(message);
    }
}
