/*
 * Shows a two-tab screen whose ViewPager holds a HasEvaluatedFragment and an
 * InNegotiationListFragment, with tab titles taken from mTitles. onCreate binds the annotated
 * views with ButterKnife. onBindView titles the toolbar and builds one fragment per title, passing
 * the title as its "text" argument. It then attaches the adapter and tab layout, swaps in the
 * adapter's custom tab views and colours the first tab's label white. EventBus messages, delivered
 * on the main thread, switch the visible page according to their code.
 */
package cn.cyromex.driver.controller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MyOrderViewpagerAdapter;
import cn.cyromex.driver.controller.fragment.driver_order.child.HasEvaluatedFragment;
import cn.cyromex.driver.controller.fragment.driver_order.child.InNegotiationListFragment;

import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherOrderActivity extends LineBaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private List<Fragment> mFragments;
    /**
     * Tab titles in page order. onBindView builds fragments by index, so index 0 must stay the
     * HasEvaluatedFragment title and index 1 the InNegotiationListFragment title.
     */
    private String[] mTitles = {"已评价","协商中"};
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    private MyOrderViewpagerAdapter myOrderViewpagerAdapter;
    @Override
    protected void onBindView(Bundle view) {
        super.onBindView(view);
        toolbarTitle.setText("其他运单");
        initToolbarNav(toolbar);
        mFragments = new ArrayList<>();
        for (int i =0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {
                Fragment fragment = new HasEvaluatedFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            if (1 == i) {
                Fragment fragment = new InNegotiationListFragment();
                bundle.putString("text", mTitles[i]);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }

        }

        myOrderViewpagerAdapter = new MyOrderViewpagerAdapter(mFragments,mTitles,
                getSupportFragmentManager(),this);
        // With only two pages, a limit of 5 keeps both fragments alive while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(myOrderViewpagerAdapter);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager recreates the tabs from the adapter, so the custom tab views must be
        // set after this call, as the loop below does.
        mTabLayout.setupWithViewPager(mViewPager);
        //使用adapter提供的自定义tab视图, 首个tab的字体设为白色
        for (int i =0; i<mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(myOrderViewpagerAdapter.getTabView(i));
            }
        }
        TextView tabText = (TextView) mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_header);
        tabText.setTextColor(Color.WHITE);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    /**
     * MAIN delivery keeps the ViewPager calls on the UI thread. Codes other than 100005 and 100006
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage eventMessage){
        switch (eventMessage.getCode()) {
            case 100005:
                mViewPager.setCurrentItem(0);
                break;
            case 100006:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up views in the window's decor view, so it finds them only once
        // the content view exists. The @BindView fields stay null until this call.
        ButterKnife.bind(this);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_other_order;
    }

}
