/*
 * Shows short or long toasts centred on screen, using the Application from Suns as context. A call
 * from any thread other than the main one is re-posted to the main looper and runs the same method
 * there.
 */
package com.basic.lattercore.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.basic.lattercore.app.Suns;

/** Toasts in the middle of the screen, from any thread. */
public final class SunsToastUtils {
    private SunsToastUtils() {
    }

    public static void showCenterShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showCenterLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // A call off the main thread posts itself and returns. The posted run passes this check
        // and builds the toast.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        Toast toast = Toast.makeText(Suns.getApplication(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
