/*
 * Two-line vertical ticker that shows each item's content in a red font tag followed by a fixed
 * suffix, sliding the lines upward every three seconds. setList stores the list and restarts at
 * its first item. startScroll shows the first item and, when there is more than one, posts a
 * self-repeating runnable that stopScroll removes. The runnable alternates which TextView leaves
 * and which enters, so the two views take turns as the visible line.
 */
package cn.cyromex.driver.view.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.json.ScrollCompanyMsg;

import java.util.List;

public class ScrollTextView extends LinearLayout {
    private TextView mBannerTV1;
    private TextView mBannerTV2;
    /**
     * Created with no Looper argument, so the runnable and its animations run on the looper of the
     * thread that built the view.
     */
    private Handler handler;
    private Runnable runnable;
    private List<ScrollCompanyMsg.ListBean> list;

    private boolean isShow = false;
    private int position = 0;
    private int offsetY = 100;
    /**
     * Keeps startScroll from posting the runnable twice, which would run two overlapping tickers.
     */
    private boolean hasPostRunnable = false;
    private int endY1;
    private int startY1;
    private int endY2;
    private int startY2;
    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_scroll_text_layout, this);
        mBannerTV1 = view.findViewById(R.id.tv_banner1);
        mBannerTV2 = view.findViewById(R.id.tv_banner2);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                isShow = !isShow;
                // For items A and B, stored as A,B,A, the first tick moves A out and B in and
                // leaves position at 1. The second moves B out and A in and leaves it at 2. The
                // third finds position equal to size minus one, resets it to 0 and repeats the
                // cycle.
                if (position == list.size() - 1) {
                    position = 0;
                }
                if (isShow) {
                    String text1 = "<font color='#F53B3B'>" + list.get(position++).getContent() + "</font>" + " 已加入";
                    mBannerTV1.setText(Html.fromHtml(text1));
                    String text2 = "<font color='#F53B3B'>" + list.get(position).getContent() + "</font>" + " 已加入";
                    mBannerTV2.setText(Html.fromHtml(text2));
                } else {
                    String text2 = "<font color='#F53B3B'>" + list.get(position++).getContent() + "</font>" + " 已加入";
                    mBannerTV2.setText(Html.fromHtml(text2));
                    String text1 = "<font color='#F53B3B'>" + list.get(position).getContent() + "</font>" + " 已加入";
                    mBannerTV1.setText(Html.fromHtml(text1));
                }
                // When isShow is true the first view slides from 0 to -offsetY while the second
                // rises from offsetY to 0; otherwise the roles swap.
                startY1 = isShow ? 0 : offsetY;
                endY1 = isShow ? -offsetY : 0;
                ObjectAnimator.ofFloat(mBannerTV1, "translationY",startY1,endY1).setDuration(300).start();

                startY2 = isShow ? offsetY : 0;
                endY2 = isShow ? 0 : -offsetY;
                ObjectAnimator.ofFloat(mBannerTV2, "translationY",startY2,endY2).setDuration(300).start();
                handler.postDelayed(runnable, 3000);
            }
        };
    }

    public List<ScrollCompanyMsg.ListBean> getList() {
        return list;
    }

    public void setList(List<ScrollCompanyMsg.ListBean> list) {
        this.list = list;
        position = 0;
        // Repeat the first item at the end so the scroll wraps around seamlessly
        if (list.size() > 1){
            list.add(list.get(0));
        }

    }

    /**
     * setList must have been called with a non-empty list first, since this reads list.get(0)
     * directly.
     */
    public void startScroll() {
        String text1 = "<font color='#F53B3B'>" + list.get(0).getContent() + "</font>" + " 已加入";
        mBannerTV1.setText(Html.fromHtml(text1));
        if (list.size() > 1){
            if (!hasPostRunnable) {
                hasPostRunnable = true;
                handler.postDelayed(runnable, 3000);
            }
        }else {
            handler.removeCallbacks(runnable);
            hasPostRunnable = false;
        }
    }
    public void stopScroll(){
        handler.removeCallbacks(runnable);
        hasPostRunnable = false;
    }
}
