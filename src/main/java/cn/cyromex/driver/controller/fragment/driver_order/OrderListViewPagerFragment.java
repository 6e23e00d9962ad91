/*
 * Builds a four-tab order screen in which a TabLayout is driven by a ViewPager, with one list
 * fragment page per status title. onBindView creates the pages in title order and hands them, with
 * the titles, to the adapter. It then links the tabs to the pager, swaps in custom tab views from
 * the adapter and colors the first tab's header white. Selecting the second page asks the
 * in-transit list to reload. The fragment also listens on the EventBus on the main thread and
 * moves the pager to a tab when certain event codes are posted.
 */
package cn.cyromex.driver.controller.fragment.driver_order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MyOrderViewpagerAdapter;
import cn.cyromex.driver.controller.fragment.driver_order.child.HasArrivedListFragment;
import cn.cyromex.driver.controller.fragment.driver_order.child.InTransitListFragment;
import cn.cyromex.driver.controller.fragment.driver_order.child.ToConfirmListFragment;
import cn.cyromex.driver.controller.fragment.driver_order.child.ToEvaluateFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListViewPagerFragment extends SunsFragment {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;


    /**
     * Title order fixes page order: indexes 0 to 3 map to the four child fragment classes below,
     * and each child receives its title under the key "text".
     */
    private String[] mTitles = {"待接单", "运输中", "已到货", "待评价"};
    private List<Fragment> mFragments;
    private MyOrderViewpagerAdapter myOrderViewpagerAdapter;

    @Override
    public Object setLayout() {
        return R.layout.fragment_orderlist_viewpager;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        // Each loop index matches exactly one branch, so the list ends with one fragment per title
        // in the same order. A title added without a matching branch would leave mFragments
        // shorter than mTitles.
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            Fragment fragment;
            Bundle bundle = new Bundle();

            if (0 == i) {
                fragment = new ToConfirmListFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            if (1 == i) {
                fragment = new InTransitListFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }


            if (2 == i) {
                fragment = new HasArrivedListFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }

            if (3 == i) {
                fragment = new ToEvaluateFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        }


        // The child fragment manager is used because the pages are nested inside this fragment.
        myOrderViewpagerAdapter = new MyOrderViewpagerAdapter(mFragments, mTitles, getChildFragmentManager(), getActivity());
        // A limit of 5 is above the four pages, so every page stays attached once created and is
        // not rebuilt when tabs are switched.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(myOrderViewpagerAdapter);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager recreates the tabs from the adapter, so the custom views have to be
        // applied after this call.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(myOrderViewpagerAdapter.getTabView(i));
            }
        }
        //设置默认选中的TAB
        TabLayout.Tab tab = mTabLayout.getTabAt(0);
        // The first tab starts out selected, so its header text is set to opaque white here
        // directly. This needs getTabView to return a view that contains tv_header.
        View tabView = tab.getCustomView();
        TextView tv = (TextView) tabView.findViewById(R.id.tv_header);
        tv.setTextColor(0xffffffff);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the in-transit page reloads on selection. The cast depends on index 1
                // holding an InTransitListFragment, as built above.
                if (1 == position) {
                    InTransitListFragment fragment = (InTransitListFragment) mFragments.get(position);
                    fragment.getNewData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so it can move the pager directly. Codes 100002 and 100003 open the
     * last tab (index 3), 100001 and 100004 open the first, 71 opens the second, and any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage event) {
        switch (event.getCode()) {
            case 100002:
            case 100003:
                mViewPager.setCurrentItem(3);
                break;

            case 100001:
            case 100004:
                mViewPager.setCurrentItem(0);
                break;
            case 71:
                mViewPager.setCurrentItem(1);

                break;
        }
    }
}
