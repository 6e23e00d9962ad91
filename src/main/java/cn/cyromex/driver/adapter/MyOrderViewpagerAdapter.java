/*
 * Feeds a ViewPager with fragments from a supplied list and titles from a parallel array, and
 * inflates custom tab views showing those titles. The page count comes from the titles array. The
 * fragment list must therefore hold at least as many entries as there are titles, in the same
 * order.
 */
package cn.cyromex.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.cyromex.driver.R;

import java.util.List;

public class MyOrderViewpagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;
    private Context mContext;

    public MyOrderViewpagerAdapter(List<Fragment> mFragments, String[] mTitles, FragmentManager manager, Context mContext) {
        super(manager);
        this.mContext = mContext;
        this.mFragments = mFragments;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // With three titles and three fragments there are three pages; a fourth title without a
        // fourth fragment makes getItem(3) fail.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }


    public View getTabView(int position) {
        // With a null parent the inflated view has no layout params until the caller attaches it,
        // e.g. to a tab.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_header, null);
        TextView tv = v.findViewById(R.id.tv_header);
        tv.setText(mTitles[position]);
        return v;
    }
}
