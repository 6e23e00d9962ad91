// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): a
// FrameLayout around one content view. Pulling the content down past its top starts a refresh,
// pulling it up past its end starts a load-more; the listeners are told, and finishRefresh /
// finishLoadMore end them. autoRefresh starts a refresh from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns load-more on. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = listener != null;
        return this;
    }

    /** Starts a refresh as if the user had pulled: the refresh listener is called. */
    public boolean autoRefresh() {
        if (refreshing || loadingMore) {
            return false;
        }
        // The refresh listener runs at once and no header is shown, unlike the library, where
        // autoRefresh first animates a header into view.
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the refresh after delayed ms; a later pull-up may load more again. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        Runnable end = () -> {
            refreshing = false;
            noMoreData = false;
            settleContent();
        };
        if (delayed > 0) {
            postDelayed(end, delayed);
        } else {
            end.run();
        }
        return this;
    }

    /** Ends the refresh at once, whether or not it succeeded. */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loadingMore = false;
        settleContent();
        return this;
    }

    /** Ends the load-more; no further load-more until the next refresh. */
    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown() {
        View content = content();
        return refreshListener != null && !refreshing && !loadingMore
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && loadMoreListener != null && !noMoreData && !refreshing && !loadingMore
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = (ev.getY() - downY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    View content = content();
                    if (content != null) {
                        content.setTranslationY(dy > 0 ? (canPullDown() ? dy : 0) : (canPullUp() ? dy : 0));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (dy >= triggerDistance && canPullDown()) {
                        startRefresh();
                    } else if (-dy >= triggerDistance && canPullUp()) {
                        startLoadMore();
                    } else {
                        settleContent();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settleContent();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startRefresh() {
        refreshing = true;
        settleContent();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        settleContent();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * The content jumps straight back to offset 0 with no rebound animation, and no header or
     * footer stays visible while a refresh or load-more runs. The library instead animates back
     * and keeps them open until finish is called.
     */
    private void settleContent() {
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }
}
