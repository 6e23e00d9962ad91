/*
 * Shows one of two wallet balances and sends taps on its rows to the recharge, withdrawal and
 * money-record screens. The "type" extra picks the wallet: "1" shows the personal balance and "2"
 * the payee balance. The amount is first read from the user info cached by AppUtil. It is
 * refreshed whenever an EventBus message with code 71 arrives: that refetches the user info,
 * writes the raw response back into the cache and redraws the amount. mBalanceType is set once in
 * initView and then forwarded as "balance_type", so the click handlers rely on onBindView having
 * run first.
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
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawalActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.core.BasePopupView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceCountActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.rl_withdrawal)
    RelativeLayout rlWithdrawal;

    /**
     * 1:个人钱包账号：balance
     * 2:代收钱包账号：payee_balance
     */
    private String mBalanceType;
    private BasePopupView popupView;

    /**
     * Returning true makes the base class register this activity with EventBus, which getMessage
     * needs to receive the close (1) and balance-refresh (71) codes.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {

        // If the extra is missing or is neither "1" nor "2", neither branch below runs, so the
        // title, amount and withdrawal row keep their layout defaults.
        mBalanceType = getIntent().getStringExtra("type");

        UserInfoMsg userInfo = AppUtil.getUserInfo();

        // Both wallet types make the withdrawal row visible; the recharge row's visibility is
        // never changed here.
        if ("1".equals(mBalanceType)) {
            toolbarTitle.setText("个人钱包");
            rlWithdrawal.setVisibility(View.VISIBLE);
            // When no user info is cached, the amount keeps its layout text until a 71 event
            // refreshes it.
            if (userInfo != null) {
                tvMoney.setText(userInfo.getBalance());
            }
        }

        if ("2".equals(mBalanceType)) {
            toolbarTitle.setText("代收余额");
            rlWithdrawal.setVisibility(View.VISIBLE);
            if (userInfo != null) {
                tvMoney.setText(userInfo.getPayee_balance());
            }
        }

        initToolbarNav(toolbar);
    }

    @OnClick(R.id.rl_recharge)
    void rechargel(View view) {
        // Returns early when the utility reports the tap as invalid, such as a rapid repeat on the
        // same view; the other two handlers use the same guard.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(mContext, BalancePrePaidActivity.class));
    }

    @OnClick(R.id.rl_withdrawal)
    void withDrawal(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // WithDrawalActivity starts only when showHasPayedPassword returns false; on true this
        // handler does nothing more. The amount sent is whatever text tvMoney currently shows.
        if (!AppUtil.showHasPayedPassword(mContext)) {
            Intent intent = new Intent(mContext, WithDrawalActivity.class);
            intent.putExtra("money", tvMoney.getText().toString());
            intent.putExtra("balance_type", mBalanceType);
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_money_detail)
    void gotoMoneyDetail(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        Intent intent = new Intent(mContext, MoneyRecordActivity.class);
        // The detail screen receives the same type string, so a missing type reaches it as null.
        intent.putExtra("balance_type", mBalanceType);
        startActivity(intent);
    }


    /**
     * Delivered on the main thread, so the views can be updated directly in the handler and in its
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage event) {
        switch (event.getCode()) {
            case 1:
                finish();
                break;
            // 余额变动，重新获取用户信息
            case 71:
                // The request is tied to this activity's lifecycle through AutoDispose, so a
                // response that arrives after the screen ends is not delivered to the views.
                Api.getUserInfo()
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String response) throws Exception {
                                BasicMsg<UserInfoMsg> info = JSON.parseObject(response, new TypeReference<BasicMsg<UserInfoMsg>>() {
                                });
                                // The raw response is cached before the view is updated, so later
                                // reads of AppUtil.getUserInfo see the new balance too.
                                AppUtil.setUserInfo(response);
                                // Any type other than "2", including "1" or null, shows the
                                // personal balance here, whereas initView leaves the amount
                                // untouched for unknown types.
                                if ("2".equals(mBalanceType)) {
                                    tvMoney.setText(info.getMsg().getPayee_balance());
                                } else {
                                    tvMoney.setText(info.getMsg().getBalance());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // On failure nothing happens, and the previously shown amount stays.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });

                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_balance_count;
    }
}
