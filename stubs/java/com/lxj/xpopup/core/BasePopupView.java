// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup that shows its
// getImplLayoutId() layout in a real android.app.Dialog over the whole window, with a shadow
// around it. onCreate runs once, on the first show, after the layout is inflated (so findViewById
// finds its views); onDismiss runs after each dismiss. A tap on the shadow dismisses it unless
// dismissOnTouchOutside(false), Back does unless dismissOnBackPressed(false).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {

    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout contentContainer;
    private Dialog dialog;
    private boolean created;
    private boolean dismissHandled = true;
    private PopupAnimator animator;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new SizedContainer(context);
        // Taps inside the content stay there; taps on the rest of the window reach this view.
        contentContainer.setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** 0: no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** 0: no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** 0: as wide as the layout asks. */
    protected int getPopupWidth() {
        return 0;
    }

    /** 0: as high as the layout asks. */
    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** The content view; by default getImplLayoutId() inflated into the container. */
    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** Where the content sits in the window. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** What covers the window around the content. */
    protected Drawable shadowBackground() {
        return new ColorDrawable(SHADOW_COLOR);
    }

    protected FrameLayout getContentContainer() {
        return contentContainer;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            contentContainer.addView(createImplView(contentContainer));
            addView(contentContainer, contentLayoutParams());
        } else {
            contentContainer.setLayoutParams(contentLayoutParams());
        }
        setBackground(shadowBackground());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.setOnDismissListener(d -> afterDismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | (popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
        }
        dismissHandled = false;
        if (!created) {
            created = true;
            onCreate();
        }
        dialog.show();
        animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        }
        if (popupInfo.autoOpenSoftInput) {
            final EditText input = firstEditText(contentContainer);
            if (input != null) {
                input.requestFocus();
                input.post(() -> {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        }
        return this;
    }

    public void dismiss() {
        if (!isShow()) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (animator != null) {
            animator.animateDismiss();
        }
        dialog.dismiss();
        afterDismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    private void afterDismiss() {
        if (dismissHandled) {
            return;
        }
        dismissHandled = true;
        onDismiss();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Holds the content at getPopupWidth/Height when set, and within getMaxWidth/Height. */
    private class SizedContainer extends FrameLayout {

        SizedContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int exact, int max) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (exact > 0) {
                return MeasureSpec.makeMeasureSpec(max > 0 ? Math.min(exact, max) : exact, MeasureSpec.EXACTLY);
            }
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
