/*
 * Builds the withdrawal list screen as four swipeable pages under a tab bar. initView fills a
 * FragmentPagerAdapter with four CollectionWithDrawlFragment instances, sets it on the ViewPager2
 * and then attaches a TabLayoutMediator that titles the tabs. The switch titles positions 0 to 3
 * in the same order the fragments are added, so adding, removing or reordering pages means
 * changing both places together.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.FragmentPagerAdapter;
import cn.cyromex.driver.controller.fragment.freight.collectionWithDraw.CollectionWithDrawlFragment;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.suns.base.activity.BaseActivity;

public class CollectionWithDrawlListActivity extends BaseActivity<ActivityCollectionWithdrawlBinding, CollectionWithDrawlListViewModel> {

    private FragmentPagerAdapter orderFragmentAdapter;

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        binding.viewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        orderFragmentAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // Each page gets a different string, "1" through "4", added in the order of tab positions
        // 0 to 3.
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("1"));
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("2"));
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("3"));
        orderFragmentAdapter.addFragment(CollectionWithDrawlFragment.newInstance("4"));
        binding.toolbarContainer.toolbarTitle.setText("运费代收提现");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // The adapter must be set before the mediator is attached, since TabLayoutMediator.attach
        // needs the ViewPager2 to already have an adapter.
        binding.viewpager.setAdapter(orderFragmentAdapter);
        // The true argument makes the tabs refresh when the adapter's data changes; a position
        // outside 0 to 3 would fall through the switch and get no text.
        new TabLayoutMediator(binding.tablayout, binding.viewpager, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("未提现");
                    break;
                case 1:
                    tab.setText("提现中");
                    break;
                case 2:
                    tab.setText("已提现");
                    break;
                case 3:
                    tab.setText("已打回");
                    break;
            }
        }).attach();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public CollectionWithDrawlListViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionWithDrawlListViewModel.class);

    }
}
