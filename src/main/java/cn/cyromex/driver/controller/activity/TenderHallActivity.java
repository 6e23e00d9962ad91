/*
 * Hosts a two-tab screen that switches between a bidding list and a won-bids list inside one
 * container. initView creates or recovers both fragments into mFragments, and onChanged, bound to
 * the two radio buttons, swaps which one is shown. The array must be filled before any check
 * change arrives, and onBindView ensures this by calling initView right after the base binding.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.fragment.hall.BiddingFragment;
import cn.cyromex.driver.controller.fragment.hall.WinBiddingFragment;

import com.basic.lattercore.fragments.SunsFragment;
import com.google.android.material.appbar.MaterialToolbar;

public class TenderHallActivity extends LineBaseActivity {
    /**
     * Indexed by BIDDING and WIN_BIDDING, and both slots are assigned in initView on either
     * branch.
     */
    private SunsFragment[] mFragments = new SunsFragment[2];
    public static final int BIDDING = 0;
    public static final int WIN_BIDDING = 1;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.fl_tab_container)
    FrameLayout flTabContainer;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("招标大厅");
        initToolbarNav(toolbar);
        // A non-null result means the fragments already exist in this activity, as after
        // recreation from saved state. The existing instances are then reused instead of adding a
        // second pair to the container.
        SunsFragment firstFragment = findFragment(BiddingFragment.class);
        if (firstFragment == null) {
            mFragments[BIDDING] = new BiddingFragment();
            mFragments[WIN_BIDDING] = new WinBiddingFragment();

            loadMultipleRootFragment(R.id.fl_tab_container, BIDDING,
                    mFragments[BIDDING],
                    mFragments[WIN_BIDDING]);
        } else {
            mFragments[BIDDING] = firstFragment;
            mFragments[WIN_BIDDING] = findFragment(WinBiddingFragment.class);
        }
    }

    @OnCheckedChanged({R.id.rb1, R.id.rb2})
    public void onChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb1:
                // When the other button is unchecked it also reports here with isChecked false.
                // That call is ignored, so each switch happens only once.
                if (isChecked) {
                    showHideFragment(mFragments[BIDDING],
                            mFragments[WIN_BIDDING]);
                }
                break;
            case R.id.rb2:
                if (isChecked) {
                    showHideFragment(mFragments[WIN_BIDDING],
                            mFragments[BIDDING]);
                }
                break;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_tender_hall;
    }
}
