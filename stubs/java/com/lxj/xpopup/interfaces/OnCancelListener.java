// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the cancel button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
