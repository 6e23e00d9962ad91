package com.basic.lattercore.util.click;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/** Guards click handlers against double taps: a view's second click within the window is refused. */
public final class AntiShakeUtils {
    private static final long WINDOW_MS = 1000;
    private static final Map<View, Long> LAST_CLICK = new WeakHashMap<>();

    private AntiShakeUtils() {
    }

    /** True when this view was clicked less than a second ago; otherwise records the click. */
    public static boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(view);
        if (last != null && now - last < WINDOW_MS) return true;
        LAST_CLICK.put(view, now);
        return false;
    }
}
