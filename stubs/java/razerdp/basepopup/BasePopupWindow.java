// Stand-in for BasePopup 2.x (razerdp.basepopup, not served here): a real android.widget.PopupWindow
// holding the view onCreateContentView() returns, shown at a window position with the show and
// dismiss animations the subclass makes, and an optional mask behind it (setBackground).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private static final int DEFAULT_ANIMATION_MS = 300;

    private final Context context;
    private View contentView;
    private PopupWindow popupWindow;
    private Drawable mask;
    private boolean outSideTouchable;
    private boolean outSideDismiss = true;

    /** Makes the content view at once (onCreateContentView, then onViewCreated). */
    public BasePopupWindow(Context context) {
        this.context = context;
        if (context != null) {
            contentView = onCreateContentView();
            onViewCreated(contentView);
        }
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    /** Inflates the layout keeping its root's size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    /** Fades in (showing) or out (dismissing). */
    protected Animation getDefaultAlphaAnimation(boolean in) {
        Animation animation = in ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        animation.setDuration(DEFAULT_ANIMATION_MS);
        return animation;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.<T>findViewById(id);
    }

    /** true: touches outside the popup reach the window under it. */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        outSideTouchable = touchable;
        return this;
    }

    /** The mask drawn over the window behind the popup; 0 for none. */
    public BasePopupWindow setBackground(int drawableId) {
        mask = drawableId == 0 ? null : context.getResources().getDrawable(drawableId, context.getTheme());
        return this;
    }

    /** true: a touch outside the popup dismisses it. */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    /** Shows the popup with its top left corner at x, y of the activity's window. */
    public void showPopupWindow(int x, int y) {
        Activity activity = activity(context);
        if (activity == null || contentView == null || isShowing()) {
            return;
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        int width = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        View windowView = contentView;
        int windowX = x;
        int windowY = y;
        if (mask != null) {
            // The window covers everything, the mask is its background and the content sits at x, y.
            FrameLayout frame = new FrameLayout(context);
            frame.setBackground(mask);
            FrameLayout.LayoutParams contentLp = new FrameLayout.LayoutParams(width, height);
            contentLp.leftMargin = x;
            contentLp.topMargin = y;
            frame.addView(contentView, contentLp);
            frame.setOnClickListener(v -> {
                if (outSideDismiss) {
                    dismiss();
                }
            });
            contentView.setClickable(true);
            windowView = frame;
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ViewGroup.LayoutParams.MATCH_PARENT;
            windowX = 0;
            windowY = 0;
        }
        popupWindow = new PopupWindow(windowView, width, height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(!outSideTouchable);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE && outSideDismiss) {
                dismiss();
                return true;
            }
            return false;
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, windowX, windowY);
        Animation show = onCreateShowAnimation();
        if (show != null) {
            contentView.startAnimation(show);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /** Runs the dismiss animation, then closes the window. */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        final PopupWindow window = popupWindow;
        Animation hide = onCreateDismissAnimation();
        if (hide == null) {
            window.dismiss();
            return;
        }
        contentView.startAnimation(hide);
        contentView.postDelayed(() -> {
            contentView.clearAnimation();
            window.dismiss();
        }, hide.getDuration());
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
