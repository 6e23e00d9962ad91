package cn.cyromex.driver.view.bottombar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.cyromex.driver.R;

/**
 * One tab of the {@link BottomBar}: its icon above its title, both in the primary colour while
 * the tab is selected and grey otherwise.
 */
public class BottomBarTab extends LinearLayout {
    private final ImageView mIcon;
    private final TextView mTitle;
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, CharSequence title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(4);
        setPadding(0, padding, 0, padding);

        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        addView(mIcon, new LayoutParams(dp(24), dp(24)));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        addView(mTitle, titleParams);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.gray_999);
        mIcon.setColorFilter(color);
        mTitle.setTextColor(color);
    }

    void setTabPosition(int position) {
        mTabPosition = position;
    }

    int getTabPosition() {
        return mTabPosition;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
