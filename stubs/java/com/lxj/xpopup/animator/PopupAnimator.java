// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): an animation a popup runs on its
// content when it shows and when it is dismissed (a popup without one shows at once).
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {

    public View targetView;

    public PopupAnimator(View target) {
        targetView = target;
    }

    /** Puts the target in its start state before it shows. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
