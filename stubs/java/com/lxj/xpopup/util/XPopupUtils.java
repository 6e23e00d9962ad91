// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): window measures for sizing popups.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Width of the app window in pixels. */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
