/*
 * Lets the user choose how a collected-payment withdrawal is paid out: to a bank card, to the
 * ALI_PAY account or to the WX account. The chosen account then goes to the voucher upload screen.
 * Intent extras are copied into the view model when the screen starts. Radio changes set outType
 * and, for the two account types, fetch the binding state. Bank cards are reloaded on every
 * resume. The Next button dispatches on outType and checks the binding or card selection first. A
 * WX binding comes back as an auth code through LiveEventBus and is then sent on by the view
 * model.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.BankAdapter;
import cn.cyromex.driver.controller.activity.BindCardActivity;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche.CollectionWithDrawlUploadVoucheActivity;
import cn.cyromex.driver.core.enums.OutCashTypeEnum;
import cn.cyromex.driver.core.enums.WithDrawAccountEnum;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlTypeBinding;

import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.suns.base.activity.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;

/**
 * 代收货款提现选择支付方式
 */
public class CollectionWithDrawlTypeActivity extends BaseActivity<ActivityCollectionWithdrawlTypeBinding, CollectionWithDrawlTypeViewModel> {
    /**
     * Shows the user's bank cards; its checked row is restored in initViewObservable from the card
     * number the view model holds.
     */
    private BankAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl_type;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // initView copies the intent extras into the view model, so they are in place before any
        // observer or click handler reads them.
        initView();
        initLiveData();
    }

    private void initView() {
        binding.toolbarContainer.toolbarTitle.setText("提现");
        //返回按钮图标
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        //返回按钮事件监听
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v -> finish());
        // much and cardNumber are set through postValue, so they land on a later main-thread pass,
        // while id, voucherKey and the payee values are plain fields set at once. When
        // "defaultOutCashAccount" is absent, cardNumber stays null until a card is tapped.
        viewModel.much.postValue(getIntent().getStringExtra("much"));
        viewModel.setId(getIntent().getStringExtra("id"));
        viewModel.cardNumber.postValue(getIntent().getStringExtra("defaultOutCashAccount"));
        viewModel.setVoucherKey(getIntent().getStringExtra("voucherKey"));
        viewModel.setPayeeFlow(getIntent().getStringExtra("payeeFlow"));
        viewModel.setPayeeExplain(getIntent().getStringExtra("payeeExplain"));

        // Cards are bound on a separate screen; onResume fetches the list again when the user
        // comes back, so a new card shows up.
        binding.tvBindCard.setOnClickListener(v -> {
            Intent intent = new Intent(CollectionWithDrawlTypeActivity.this, BindCardActivity.class);
            startActivity(intent);
        });
        // Each radio button sets one OutCashTypeEnum type. Only the two account types query the
        // binding state, because bank cards are loaded separately.
        binding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb1) {
                viewModel.outType.postValue(OutCashTypeEnum.BANK_CARD.getType());

            }
            if (checkedId == R.id.rb2) {
                viewModel.outType.postValue(OutCashTypeEnum.ALI_PAY.getType());
                viewModel.getAccount();
            }
            if (checkedId == R.id.rb3) {
                viewModel.outType.postValue(OutCashTypeEnum.WX.getType());
                viewModel.getAccount();
            }
        });
        // The list cannot scroll on its own; all rows are laid out at full height.
        binding.rv.setLayoutManager(new LinearLayoutManager(CollectionWithDrawlTypeActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new BankAdapter(R.layout.item_my_bank_card);
        binding.rv.setAdapter(mAdapter);
        // Tapping a card makes its number the payout account and moves the check mark to that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewModel.cardNumber.postValue(mAdapter.getItem(position).getCard_num());
            mAdapter.changeChecked(position);
        });
        binding.btnNext.setOnClickListener(v -> {
            doNext();
        });
        binding.tvBindWx.setOnClickListener(v -> {
            bindWx();
        });
        // Unbinding only posts false to the matching hasBind flag once the call succeeds.
        binding.tvUnbindAlipay.setOnClickListener(v -> {
            viewModel.unbindAccount(WithDrawAccountEnum.ALI_PAY.getType());
        });
        binding.tvUnbindWx.setOnClickListener(v -> {
            viewModel.unbindAccount(WithDrawAccountEnum.WX.getType());
        });
    }

    /**
     * Sends a WeChat OpenSDK auth request. The resulting code is expected back on the "wxCode"
     * LiveEventBus channel, which initLiveData observes. The state is the stored session id
     * followed by the current milliseconds, e.g. session "s1" at 123 ms gives "s1123".
     */
    private void bindWx() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()) + Calendar.getInstance().getTimeInMillis();
        api.sendReq(req);
    }

    /**
     * The three checks are separate ifs, but outType holds one value, so at most one branch runs;
     * a value matching no type does nothing.
     */
    private void doNext() {
        if (viewModel.outType.getValue().equals(OutCashTypeEnum.BANK_CARD.getType())) {
            doCardWithDrawl();
        }
        if (viewModel.outType.getValue().equals(OutCashTypeEnum.ALI_PAY.getType())) {
            doAliPayWithDraw();
        }
        if (viewModel.outType.getValue().equals(OutCashTypeEnum.WX.getType())) {
            doWxPayWithDraw();
        }
    }

    private void doWxPayWithDraw() {
        // hasBindWX starts false and only getAccount sets it true, so WX must have been selected
        // (which triggers getAccount) before Next can proceed.
        if (viewModel.hasBindWX.getValue()) {
            goToNextActivity();
        } else {
            SunsToastUtils.showCenterShortToast("请先绑定微信");
        }
    }

    private void doAliPayWithDraw() {
        // When no ALI_PAY account is bound, binding is tried with the current account and name
        // values; on success bindAlipaySucesssEvent opens the next screen directly.
        if (viewModel.hasBindAliPay.getValue()) {
            goToNextActivity();
        } else {
            viewModel.bindAccount();
        }
    }

    private void doCardWithDrawl() {
        // A null or empty card number stops the bank card path here.
        if (TextUtils.isEmpty(viewModel.cardNumber.getValue())) {
            SunsToastUtils.showCenterLongToast("请选择或绑定银行卡");
            return;
        }
        goToNextActivity();
    }

    /**
     * 去下一步
     */
    private void goToNextActivity() {
        Intent intent = new Intent(this, CollectionWithDrawlUploadVoucheActivity.class);
        intent.putExtra("id", viewModel.getId());
        // out_cash_account always carries cardNumber, whichever payout type is chosen.
        intent.putExtra("out_cash_account", viewModel.cardNumber.getValue());
        intent.putExtra("out_cash_type", viewModel.outType.getValue());
        intent.putExtra("voucherKey", viewModel.getVoucherKey());
        intent.putExtra("payeeFlow", viewModel.getPayeeFlow());
        intent.putExtra("payeeExplain", viewModel.getPayeeExplain());
        startActivity(intent);
    }

    private void initLiveData() {
        // The observer is tied to this activity's lifecycle. The code is stored before bindAccount
        // runs, because bindAccount reads it through getCode.
        LiveEventBus.get("wxCode", String.class).observe(this, code -> {
            viewModel.setCode(code);
            viewModel.bindAccount();
        });
        viewModel.uc.bindAlipaySucesssEvent.observe(this, s -> {
            goToNextActivity();
        });
        // After a WX binding, the account list is fetched again so hasBindWX and the nickname
        // update; the user then presses Next again.
        viewModel.uc.bindWXSucesssEvent.observe(this, s -> {
            viewModel.getAccount();
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The first card whose number equals cardNumber is marked checked before setNewData, so
        // the new list renders with that row selected. A null message is ignored and the old list
        // stays.
        viewModel.bankCardLiveData.observe(this, bankMsg -> {
            if (bankMsg != null) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so cards bound elsewhere appear without a
        // restart.
        viewModel.getBankCard();
    }

    @Override
    public CollectionWithDrawlTypeViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionWithDrawlTypeViewModel.class);
    }
}
