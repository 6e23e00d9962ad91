/*
 * Shows the outcome of a recharge from three intent extras: a boolean state, a payment method and
 * an amount. Clicking the next-step view closes the screen.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class RechargeSuccessOrFailActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_recharge_state)
    TextView tvRechargeState;
    @BindView(R.id.ll_tip1)
    LinearLayout llTip1;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    public int setLayout() {
        // One layout serves both outcomes; only the icon and state text differ.
        return R.layout.activity_recharge_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("充值详情");
        initToolbarNav(toolbar);
        // A missing extra defaults to false, so the failure icon and text are shown.
        boolean recharge_state = getIntent().getBooleanExtra("recharge_state", false);
        if (recharge_state) {
            ivIcon.setImageResource(R.drawable.paysuccess);
            tvRechargeState.setText("充值成功");
        }
        // The two checks cover both values, so exactly one icon and state text is set.
        if (!recharge_state) {
            ivIcon.setImageResource(R.drawable.payfailed);
            tvRechargeState.setText("充值失败");
        }

        String pay_way = getIntent().getStringExtra("pay_way");
        // Without a pay_way extra, getStringExtra returns null and the TextView shows empty text.
        tvPayway.setText(pay_way);

        String pay_money = getIntent().getStringExtra("pay_money");
        // The amount string is put unchanged between a currency sign and a unit suffix, so "50"
        // gives ￥50元.
        tvMoney.setText("￥" + pay_money + "元");

    }


    @OnClick(R.id.tv_next_step)
    public void onclick() {
        finish();
    }
}
