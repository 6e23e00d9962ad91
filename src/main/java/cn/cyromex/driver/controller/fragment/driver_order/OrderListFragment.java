/*
 * Hosts the order-list screen by inflating a container layout and placing the tabbed pager
 * fragment inside it, at most once per container.
 */
package cn.cyromex.driver.controller.fragment.driver_order;

import android.os.Bundle;
import android.view.View;

import cn.cyromex.driver.R;

import com.basic.lattercore.fragments.SunsFragment;

public class OrderListFragment extends SunsFragment {



    @Override
    public Object setLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        initView();
    }


    public void initView() {
        /**
         * 加载根Fragment
         * 已存在时不再加载,避免recreate所致的重叠问题
         */
        OrderListViewPagerFragment fragment = findChildFragment(OrderListViewPagerFragment.class);
        if (fragment == null) {
            // The pager is created without arguments, because it builds its own tabs and child
            // lists in its onBindView.
            loadRootFragment(R.id.fl_container, new OrderListViewPagerFragment());
        }


    }



}
