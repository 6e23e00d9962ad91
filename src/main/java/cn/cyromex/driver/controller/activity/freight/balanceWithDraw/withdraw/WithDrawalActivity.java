/*
 * Runs the balance withdrawal screen, which can pay out to a bank card, Alipay or WeChat. Intent
 * extras seed the view model with the amount, balance type, record id, default card and voucher
 * key, and the bank card list is then loaded into a single-choice adapter. On the next button the
 * input is checked, and the flow branches on the selected account type. When the balance type is
 * "1" the payout is sent from here after a pay password prompt; any other type hands the details
 * to WithdrawalCredentialsActivity. Account binding results come back through the "wxCode" bus
 * event and the view model's success events, which resume or refresh the flow.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.BankAdapter;
import cn.cyromex.driver.controller.activity.BindCardActivity;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.credentials.WithdrawalCredentialsActivity;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.history.WithdrawalHistoryActivity;
import cn.cyromex.driver.core.enums.WithDrawAccountEnum;
import cn.cyromex.driver.databinding.ActivityWithdrawalBinding;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.PayPasswordDialog;

import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.suns.base.activity.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;

public class WithDrawalActivity extends BaseActivity<ActivityWithdrawalBinding, WithDrawViewModel> {
    private BankAdapter mAdapter;

    @Override
    public void initData() {
        // initView must run first because it creates mAdapter and the preset card number that the
        // bank card observer in initViewObservable relies on.
        initView();
        viewModel.getBankCard();
        initLiveData();
    }

    private void initView() {

        viewModel.setBalanceType(getIntent().getStringExtra("balance_type"));
        // Balance type "1" is the case that withdraws directly from this screen, so the button is
        // relabelled to say it starts the withdrawal.
        if (viewModel.getBalanceType().equals("1")) {
            binding.btnNext.setText("发起提现");
        }

        viewModel.balanceMoney.postValue(getIntent().getStringExtra("money"));

        binding.toolbarContainer.toolbarTitle.setText("提现");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(view -> finish());
        binding.toolbarContainer.tvWithdrawal.setOnClickListener(view -> {
            startActivity(new Intent(this, WithdrawalHistoryActivity.class).putExtra("mBalanceType", viewModel.getBalanceType()));
        });
        viewModel.much.postValue(getIntent().getStringExtra("much"));
        viewModel.setId(getIntent().getStringExtra("id"));
        // The default payout account is kept as the selected card, so the matching row is
        // pre-checked once the card list arrives.
        viewModel.cardNumber.postValue(getIntent().getStringExtra("defaultOutCashAccount"));
        viewModel.setVoucherKey(getIntent().getStringExtra("voucherKey"));

        binding.tvBindCard.setOnClickListener(view -> {
            startActivity(new Intent(this, BindCardActivity.class));
        });

        // Alipay and WeChat also call getAccount to refresh the bound account state, which
        // doAliPayWithDraw and doWxPayWithDraw read.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb1) {
                //银行卡
                viewModel.accountType.postValue(WithDrawAccountEnum.BANK_CARD.getType());
            }
            if (checkedId == R.id.rb2) {
                //支付宝
                viewModel.accountType.postValue(WithDrawAccountEnum.ALI_PAY.getType());
                viewModel.getAccount();
            }
            if (checkedId == R.id.rb3) {
                //微信
                viewModel.accountType.postValue(WithDrawAccountEnum.WX.getType());
                viewModel.getAccount();
            }
        });

        // Vertical scrolling is turned off, so the card list does not scroll by itself.
        binding.rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new BankAdapter(R.layout.item_my_bank_card);
        binding.rv.setAdapter(mAdapter);

        // Records the tapped card as the payout target and moves the check mark to that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewModel.cardNumber.postValue(mAdapter.getItem(position).getCard_num());
            mAdapter.changeChecked(position);
        });


        binding.btnNext.setOnClickListener(view -> {
            doNext();
        });

        binding.tvBindWx.setOnClickListener(view -> {
            bindWx();
        });
        binding.tvUnbindAlipay.setOnClickListener(view -> {
            //解绑支付宝
            viewModel.unbindAccount(WithDrawAccountEnum.ALI_PAY.getType());
        });
        binding.tvUnbindWx.setOnClickListener(view -> {
            //解绑微信
            viewModel.unbindAccount(WithDrawAccountEnum.WX.getType());
        });

    }

    /**
     * 下一步
     */
    private void doNext() {
        if (!validate()) {
            return;
        }

        // Only one branch can run, because accountType holds a single value at a time.
        if (viewModel.accountType.getValue().equals(WithDrawAccountEnum.BANK_CARD.getType())) {
            doCardWithDrawl();
        }
        if (viewModel.accountType.getValue().equals(WithDrawAccountEnum.ALI_PAY.getType())) {
            doAliPayWithDraw();
        }
        if (viewModel.accountType.getValue().equals(WithDrawAccountEnum.WX.getType())) {
            doWxPayWithDraw();
        }
    }

    /**
     * 验证
     *
     * @return 已设置支付密码且已输入金额时为 true
     */
    private boolean validate() {
        // A has_pay_pwd value of 2 is handled as having no pay password, so the withdrawal stops
        // until one is set.
        if (AppUtil.getUserInfo().getHas_pay_pwd() == 2) {
            SunsToastUtils.showCenterShortToast("请先设置支付密码");
            return false;
        }
        if (TextUtils.isEmpty(viewModel.much.getValue())) {
            SunsToastUtils.showCenterShortToast("请输入金额");
            return false;
        }
        return true;
    }


    private void doAliPayWithDraw() {
        // An unbound Alipay account starts binding instead, and bindAlipaySucesssEvent in
        // initLiveData then resumes the same withdrawal path.
        if (viewModel.hasBindAliPay.getValue()) {
            //已是绑定过的支付宝账号
            if ("1".equals(viewModel.getBalanceType())) {
                doWithDrawl();
            } else {
                goToNextActivity();
            }
        } else {
            //绑定支付宝
            viewModel.bindAccount();
        }
    }


    private void doWxPayWithDraw() {
        // Unlike Alipay, an unbound WeChat account is not bound from here; the user must use the
        // separate bind button first.
        if (viewModel.hasBindWX.getValue()) {
            //已是绑定过的微信账号
            if ("1".equals(viewModel.getBalanceType())) {
                doWithDrawl();
            } else {
                goToNextActivity();
            }
        } else {
            //未绑定微信
            SunsToastUtils.showCenterShortToast("请先绑定微信");
        }
    }

    private void bindWx() {
        // IWXAPI 是第三方app和微信通信的openApi接口
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        //发送授权登录信息
        SendAuth.Req req = new SendAuth.Req();
        // The state is the stored session id followed by the current time in milliseconds, so each
        // request carries a different value.
        req.scope = "snsapi_userinfo";
        //用于保持请求和回调的状态，授权请求后原样带回给第三方。
        req.state = SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()) + Calendar.getInstance().getTimeInMillis();
        // The code observed on "wxCode" in initLiveData is then stored in the view model and sent
        // with bindAccount.
        api.sendReq(req);
    }

    /**
     * 银行卡提现
     */
    private void doCardWithDrawl() {
        //银行卡提现
        if (TextUtils.isEmpty(viewModel.cardNumber.getValue())) {
            SunsToastUtils.showCenterLongToast("请选择或绑定银行卡");
            return;
        }
        if ("1".equals(viewModel.getBalanceType())) {
            doWithDrawl();
        } else {
            goToNextActivity();
        }

    }

    private void doWithDrawl() {
        //余额提现，非 8:30-17:30 时先提示到账时间
        if (!AppUtil.isCurrentInTimeScope(8, 30, 17, 30)) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "当前时间提现将于银行上班后到账", "取消", "确定", () -> {
                        showPayPasswordDialog();
                    }, null, true)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
            return;
        }
        showPayPasswordDialog();

    }

    private void showPayPasswordDialog() {
        // The dialog shows the entered amount, and the password it returns is passed to
        // viewModel.cashMoney, which makes the payout request.
        PayPasswordDialog payPasswordDialog = new PayPasswordDialog(this, viewModel.much.getValue(), "余额提现")
                .setOnComfirmListener(password -> {
                    //提现
                    viewModel.cashMoney(password);
                });
        new XPopup.Builder(this)
                .asCustom(payPasswordDialog)
                .show();
    }


    private void initLiveData() {
        // The code is stored before bindAccount is called, so the bind request can use it.
        LiveEventBus.get("wxCode", String.class).observe(this, s -> {
            viewModel.setCode(s);
            viewModel.bindAccount();
        });

        viewModel.uc.bindAlipaySucesssEvent.observe(this, event -> {
            // After Alipay is bound, the withdrawal continues at once, just as doAliPayWithDraw
            // does for an already bound account.
            viewModel.hasBindAliPay.postValue(true);
            if ("1".equals(viewModel.getBalanceType())) {
                doWithDrawl();
            } else {
                goToNextActivity();
            }
        });

        viewModel.uc.bindWXSucesssEvent.observe(this, event -> {
            // After WeChat is bound, only the account state is refreshed, and the user must press
            // the next button again to withdraw.
            viewModel.hasBindWX.postValue(true);
            viewModel.getAccount();
        });


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bankCardLiveData.observe(this, bankMsg -> {
            if (bankMsg != null) {
                // The index of the card that matches cardNumber is set before setNewData, so the
                // check shows when the rows bind; with no match the adapter's checked position is
                // left as it was.
                for (int i = 0; i < bankMsg.getList().size(); i++) {
                    if (bankMsg.getList().get(i).getCard_num().equals(viewModel.cardNumber.getValue())) {
                        mAdapter.setCheckedPosition(i);
                        break;
                    }
                }
                mAdapter.setNewData(bankMsg.getList());
            }
        });
    }

    private void goToNextActivity() {
        // The extra keys sent here must match what WithdrawalCredentialsActivity reads; the amount
        // goes under "payNumEditTextValue".
        Intent intent = new Intent(this, WithdrawalCredentialsActivity.class);
        intent.putExtra("payNumEditTextValue", viewModel.much.getValue());
        intent.putExtra("mBalanceType", viewModel.getBalanceType());
        intent.putExtra("cardNumber", viewModel.cardNumber.getValue());
        intent.putExtra("accountType", viewModel.accountType.getValue());
        startActivity(intent);
    }


    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public WithDrawViewModel initViewModel() {
        return new ViewModelProvider(this).get(WithDrawViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
