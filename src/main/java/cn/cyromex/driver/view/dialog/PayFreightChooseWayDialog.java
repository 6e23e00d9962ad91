/*
 * A bottom sheet for choosing how to pay: the balance row is code 1, the rlWXPay row is code 6 and
 * the rlAliPay row is code 5. The current choice is held in payWay and marked by a visible check
 * icon. In recharge mode the balance row is hidden and 5 is preselected. Otherwise updateView
 * compares the user's balance with the amount and, if the balance is too low, disables the balance
 * row and preselects 5. Submit hands payWay to the listener and then dismisses.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.util.AppUtil;

import com.lxj.xpopup.core.BottomPopupView;

public class PayFreightChooseWayDialog extends BottomPopupView {

    private RelativeLayout rlYuePay;
    private RelativeLayout rlWXPay;
    private RelativeLayout rlAliPay;
    private TextView tvYue;
    private TextView tvRemaining;
    private TextView tvText2;
    private TextView tvNotEnough;
    private ImageView ivYuePay;
    private ImageView ivWXPay;
    private ImageView ivAliPay;
    /**
     * Starts at 1 (balance). initView or updateView may change it to 5 before the user taps
     * anything.
     */
    private int payWay = 1;
    private String payMoney;
    private boolean isRecharge = false;

    public PayFreightChooseWayDialog(Context context, String money) {
        super(context);
        payMoney = money;
    }

    public PayFreightChooseWayDialog(Context context, String money, boolean isRecharge) {
        super(context);
        payMoney = money;
        this.isRecharge = isRecharge;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_personal_wallet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        // In recharge mode the balance is not checked, since the balance row is hidden.
        if (!isRecharge) {
            updateView();
        }
        initOnClick();
    }

    private void initOnClick() {
        rlYuePay.setOnClickListener(
                view -> choosePayway(1)
        );
        rlWXPay.setOnClickListener(
                view -> choosePayway(6)
        );
        rlAliPay.setOnClickListener(
                view -> choosePayway(5)
        );
        findViewById(R.id.close).setOnClickListener(
                view -> dismiss()
        );
        findViewById(R.id.submit).setOnClickListener(
                view -> {
                    // Dismisses whether or not a listener is set.
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirm(payWay);
                    }
                    dismiss();
                }
        );
    }

    /**
     * Stores the code and shows only the matching check icon. Any code other than 1, 6 or 5 would
     * change payWay without changing the icons.
     */
    private void choosePayway(int type) {
        payWay = type;
        switch (type) {
            case 1:
                ivYuePay.setVisibility(View.VISIBLE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.GONE);
                break;
            case 6:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.VISIBLE);
                ivAliPay.setVisibility(View.GONE);
                break;
            case 5:
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void updateView() {
        //初始化余额
        String balance = AppUtil.getUserInfo().getBalance();
        tvYue.setText(balance);
        // Balance "30.5" against amount "50" counts as insufficient. The shortage notice appears,
        // the check moves to code 5, the balance row is disabled and its texts turn grey.
        if (Double.valueOf(balance) < Double.valueOf(payMoney)) {
            tvNotEnough.setVisibility(View.VISIBLE);
            ivAliPay.setVisibility(View.VISIBLE);
            // A disabled row ignores taps, so the user cannot switch back to balance.
            rlYuePay.setEnabled(false);
            payWay = 5;
            tvRemaining.setTextColor(getResources().getColor(R.color.gray_999));
            tvYue.setTextColor(getResources().getColor(R.color.gray_999));
            tvText2.setTextColor(getResources().getColor(R.color.gray_999));
        }
        // Equal amounts count as enough: a balance of "50" against "50" keeps balance as the
        // choice.
        if (Double.valueOf(balance) >= Double.valueOf(payMoney)) {
            ivYuePay.setVisibility(View.VISIBLE);
            tvRemaining.setTextColor(getResources().getColor(R.color.normal_text));
            tvYue.setTextColor(getResources().getColor(R.color.normal_text));
            tvText2.setTextColor(getResources().getColor(R.color.normal_text));
        }
    }

    private void initView() {
        rlYuePay = findViewById(R.id.rl_yue);
        rlWXPay = findViewById(R.id.rl_wx_pay);
        rlAliPay = findViewById(R.id.rl_ali_pay);
        tvYue = findViewById(R.id.tv_yue);
        tvNotEnough = findViewById(R.id.tv_not_enough);
        ivYuePay = findViewById(R.id.iv_yue_pay);
        ivWXPay = findViewById(R.id.iv_wxpay);
        ivAliPay = findViewById(R.id.iv_alipay);
        // Recharge mode hides the balance row and preselects code 5 with its check shown.
        if (isRecharge) {
            //余额充值，不提供余额支付
            rlYuePay.setVisibility(View.GONE);
            payWay = 5;
            ivAliPay.setVisibility(View.VISIBLE);
        }
        // These two texts are needed only by updateView, which runs after initView.
        tvRemaining = findViewById(R.id.tv_remaining_text);
        tvText2 = findViewById(R.id.tv_remaining_text2);
    }

    private OnConfirmClickListener onConfirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirm(int payWay);
    }
}
