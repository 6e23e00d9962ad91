package com.basic.lattercore.util;

import android.util.Base64;

/** Base64 text of bytes, in one line (no wrapping), as the request encryption sends it. */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static String encrypt(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
