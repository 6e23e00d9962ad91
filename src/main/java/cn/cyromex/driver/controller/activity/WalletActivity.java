/*
 * Shows the user's wallet balances and opens the balance detail and bank card screens. initView
 * first fills two balance texts from the cached user info. Every onResume then refetches user info
 * from the server, passes the raw reply to AppUtil.setUserInfo and refreshes the same texts. The
 * activity opts into EventBus and closes itself when an event with code 1 arrives.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的钱包
 */
public class WalletActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_freight_balance)
    TextView tvFreightBalance;
    @BindView(R.id.rl_Balance_of_freight)
    RelativeLayout rlBalanceOfFreight;

    @BindView(R.id.tv_cargo_balance)
    TextView tvCargoBalance;
    @BindView(R.id.rl_agency_money)
    RelativeLayout rlAgencyMoney;
    @BindView(R.id.tv_payee_balance)
    TextView tvPayeeBalance;
    @BindView(R.id.tv_anw_collect_balance)
    TextView tvAnwCollectBalance;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wallet;
    }

    /**
     * Returning true enables EventBus registration in the base activity, and getMessage below is
     * the subscriber.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refetch runs on every resume, including returns from BalanceCountActivity and
        // MyBankCardActivity, so the balances update after those screens.
        initData();
    }

    private void initData() {
        Api.getUserInfo().as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String bean) {
                        // The reply is parsed as BasicMsg<UserInfoMsg>. The raw string is handed
                        // to AppUtil.setUserInfo before the texts change.
                        BasicMsg<UserInfoMsg> basicMsg =
                                JSON.parseObject(bean, new TypeReference<BasicMsg<UserInfoMsg>>() {
                                });
                        UserInfoMsg userInfoMsg = basicMsg.getMsg();
                        AppUtil.setUserInfo(bean);
                        // tvCargoBalance is filled from getBalance here, replacing the
                        // getCargo_balance value that initView showed.
                        tvCargoBalance.setText(userInfoMsg.getBalance());
                        tvPayeeBalance.setText(userInfoMsg.getPayee_balance());
                    }

                    @Override
                    public void onFail(boolean isServerError, Object error) {
                    }
                });
    }

    private void initView() {
        toolbarTitle.setText("我的钱包");
        initToolbarNav(toolbar);
        // With no cached user info both texts keep their layout defaults until initData's request
        // returns.
        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();
        if (userInfoMsg != null) {
            tvCargoBalance.setText(userInfoMsg.getCargo_balance());
            tvPayeeBalance.setText(userInfoMsg.getPayee_balance());
        }
    }

    /**
     * Both rows open BalanceCountActivity with a string extra "type": "1" for the freight row and
     * "2" for the agency row.
     */
    @OnClick({R.id.rl_Balance_of_freight, R.id.rl_agency_money})
    void gotoBalanceCount(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        Intent intent = new Intent(mContext, BalanceCountActivity.class);
        switch (view.getId()) {
            case R.id.rl_Balance_of_freight:
                intent.putExtra("type", "1");
                break;
            case R.id.rl_agency_money:
                intent.putExtra("type", "2");
                break;
        }
        startActivity(intent);
    }

    @OnClick(R.id.rl_bank)
    void gotoBank(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        Intent intent = new Intent(mContext, MyBankCardActivity.class);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread so finish() runs there. Code 1 closes the wallet, and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        switch (message.getCode()) {
            case 1:
                finish();
                break;
        }
    }
}
