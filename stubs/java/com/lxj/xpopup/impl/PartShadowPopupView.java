// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup that opens right under the
// builder's atView, across the window's width, with the shadow only below that line (see
// BasePopupView).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    private final View shadow;

    public PartShadowPopupView(Context context) {
        super(context);
        shadow = new View(context);
        shadow.setBackgroundColor(SHADOW_COLOR);
        addView(shadow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The bottom of atView, in this popup's coordinates. */
    private int anchorBottom() {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return 0;
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int[] ownLocation = new int[2];
        getLocationOnScreen(ownLocation);
        return Math.max(0, anchorLocation[1] + anchor.getHeight() - ownLocation[1]);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        lp.topMargin = anchorBottom();
        return lp;
    }

    @Override
    protected Drawable shadowBackground() {
        return null;
    }

    /** Once in its window, the popup knows where atView is relative to itself. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int anchorBottom = anchorBottom();
        for (View view : new View[]{shadow, getContentContainer()}) {
            if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin = anchorBottom;
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
