// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the options XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** The view a part-shadow popup opens under. */
    public View atView;
    public boolean autoOpenSoftInput;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Kept as asked; the stand-in's bottom popups are not dragged. */
    public boolean enableDrag = true;
    /** 0: no limit. */
    public int maxWidth;
    /** 0: no limit. */
    public int maxHeight;
}
