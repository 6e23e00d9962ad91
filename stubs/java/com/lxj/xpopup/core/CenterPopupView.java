// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup whose content sits in the
// middle of the window (see BasePopupView).
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
