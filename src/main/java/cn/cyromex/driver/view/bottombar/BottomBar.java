package cn.cyromex.driver.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar at the foot of the home screen: tabs side by side in equal widths, one selected.
 * Tapping a tab, or setCurrentItem, selects it and tells the listener which tab was selected
 * before; selecting the selected tab again reports a reselection.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds the tab at the end. The first tab added starts selected.
     */
    public BottomBar addItem(BottomBarTab tab) {
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(v -> setCurrentItem(((BottomBarTab) v).getTabPosition()));
        tab.setSelected(mTabs.size() == mCurrentPosition);
        mTabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= mTabs.size()) return;
        if (position == mCurrentPosition) {
            if (mListener != null) mListener.onTabReselected(position);
            return;
        }
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            mListener.onTabUnselected(prePosition);
            mListener.onTabSelected(position, prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
