package com.tencent.qcloudtts.exception;

/** Stand-in for Tencent Cloud TTS's TtsException (speech SDK, not served here): a failed synthesis request. */
public class TtsException extends Exception {
    public TtsException(String message) {
        super(message);
    }
}
