package com.tencent.qcloudtts.callback;

import com.tencent.qcloudtts.exception.TtsException;

/** Stand-in for Tencent Cloud TTS's TtsExceptionHandler (speech SDK, not served here): hears a failed synthesis request. */
public interface TtsExceptionHandler {
    void onRequestException(TtsException e);
}
