package com.tencent.qcloudtts.LongTextTTS;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloudtts.VoiceSpeed;
import com.tencent.qcloudtts.callback.QCloudPlayerCallback;
import com.tencent.qcloudtts.callback.TtsExceptionHandler;
import com.tencent.qcloudtts.exception.TtsException;
import com.tencent.qcloudtts.exception.TtsNotInitializedException;

/**
 * Stand-in for Tencent Cloud TTS's LongTextTtsController (speech SDK, not served here; synthesis
 * runs on Tencent's servers): speaks nothing. startTts before init throws
 * TtsNotInitializedException; an empty text goes to the exception handler; otherwise the player
 * callback hears, on the main looper, onTTSPlayStart, onTTSPlayProgress(text, 0) and, when the
 * text would have been read (4 characters a second, faster by half per speed step above normal),
 * onTTSPlayEnd. A new startTts replaces the text being read; pause and stop end it early (stop
 * reports onTTSPlayStop, pause reports nothing further).
 */
public class LongTextTtsController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private int voiceSpeed = VoiceSpeed.VOICE_SPEED_NORMAL.getNum();
    private QCloudPlayerCallback playing;
    private Runnable start;
    private Runnable end;

    public void init(Context context, long appId, String secretId, String secretKey) {
        initialized = true;
    }

    public void setProjectId(long projectId) {
    }

    public void setVoiceSpeed(int speed) {
        voiceSpeed = speed;
    }

    public void setVoiceType(int type) {
    }

    public void setVoiceVolume(int volume) {
    }

    public void setVoiceLanguage(int language) {
    }

    public void startTts(String text, TtsExceptionHandler exceptionHandler, QCloudPlayerCallback callback)
            throws TtsNotInitializedException {
        if (!initialized) throw new TtsNotInitializedException("LongTextTtsController.init has not been called");
        cancel();
        if (text == null || text.trim().isEmpty()) {
            handler.post(() -> exceptionHandler.onRequestException(new TtsException("text is empty")));
            return;
        }
        playing = callback;
        long millis = (long) (text.length() * 250 / (1 + 0.5 * Math.max(voiceSpeed, 0)));
        start = () -> {
            callback.onTTSPlayStart();
            callback.onTTSPlayProgress(text, 0);
        };
        end = () -> {
            playing = null;
            callback.onTTSPlayEnd();
        };
        handler.post(start);
        handler.postDelayed(end, millis);
    }

    public void pause() {
        cancel();
    }

    public void stop() {
        QCloudPlayerCallback was = playing;
        cancel();
        if (was != null) handler.post(was::onTTSPlayStop);
    }

    private void cancel() {
        if (start != null) handler.removeCallbacks(start);
        if (end != null) handler.removeCallbacks(end);
        start = end = null;
        playing = null;
    }
}
