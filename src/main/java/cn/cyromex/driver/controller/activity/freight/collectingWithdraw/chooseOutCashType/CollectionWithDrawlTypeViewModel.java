/*
 * Holds the state for the withdrawal-method screen and runs its network calls through the model.
 * Plain fields carry intent data through to the next screen, and LiveData fields carry UI state.
 * Every request goes through addSubscribe: the loading dialog shows on subscribe and is dismissed
 * on error or completion. Responses are parsed with fastjson into BasicMsg envelopes, and binding
 * results are reported through uc events.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.cyromex.driver.core.enums.OutCashTypeEnum;
import cn.cyromex.driver.core.enums.WithDrawAccountEnum;
import cn.cyromex.driver.json.AccountType;
import cn.cyromex.driver.json.BankMsg;
import cn.cyromex.driver.json.BasicMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

import java.util.List;

public class CollectionWithDrawlTypeViewModel extends BaseViewModel<CollectionWithDrawlTypeModel> {
    private String payeeFlow;
    private String payeeExplain;
    /**
     * WX auth code set by the activity just before bindAccount; it stays unset for an ALI_PAY
     * binding.
     */
    private String code;
    private String voucherKey;
    private String id;
    //提现
    public MutableLiveData<String> much = new MutableLiveData<>();
    //银行卡
    public MutableLiveData<BankMsg> bankCardLiveData = new MutableLiveData<>();
    /**
     * Payout account number forwarded as out_cash_account; it is set from the intent extra or a
     * card tap.
     */
    public MutableLiveData<String> cardNumber = new MutableLiveData<>();
    /**
     * Starts as "1", and doNext compares it against the OutCashTypeEnum types.
     */
    public MutableLiveData<String> outType = new MutableLiveData<>("1");
    //绑定提现账号
    public MutableLiveData<String> account = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    /**
     * Set true only by getAccount and false only by unbindAccount.
     */
    public MutableLiveData<Boolean> hasBindAliPay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasBindWX = new MutableLiveData<>(false);

    public UIChangeObservable uc;

    public String getPayeeFlow() {
        return payeeFlow;
    }

    public void setPayeeFlow(String payeeFlow) {
        this.payeeFlow = payeeFlow;
    }

    public String getPayeeExplain() {
        return payeeExplain;
    }

    public void setPayeeExplain(String payeeExplain) {
        this.payeeExplain = payeeExplain;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVoucherKey() {
        return voucherKey;
    }

    public void setVoucherKey(String voucherKey) {
        this.voucherKey = voucherKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public CollectionWithDrawlTypeViewModel(Application application) {
        super(application);
        // uc is created here so the activity can observe its events as soon as the view model
        // exists.
        uc = new UIChangeObservable();
    }

    @Override
    public CollectionWithDrawlTypeModel createRepository() {
        return new CollectionWithDrawlTypeModel();
    }


    /**
     * When parsing yields null, null is posted, and the activity's observer skips it.
     */
    public void getBankCard() {
        addSubscribe(getRepository().getBankCard().subscribe(s -> {
            BasicMsg<BankMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<BankMsg>>() {
            });
            bankCardLiveData.postValue(msg == null ? null : msg.getMsg());
        }, throwable -> {
            getUC().getDismissDialogEvent().call();
        }, () -> {
            getUC().getDismissDialogEvent().call();
        }, disposable -> {
            getUC().getShowDialogEvent().call();
        }));
    }

    /**
     * Any outType other than ALI_PAY maps to the WX account type, which is how a WX binding is
     * sent.
     */
    public void bindAccount() {
        String type;
        if (outType.getValue().equals(OutCashTypeEnum.ALI_PAY.getType())) {
            type = WithDrawAccountEnum.ALI_PAY.getType();
        } else {
            type = WithDrawAccountEnum.WX.getType();
        }

        // Success events fire from onNext; the dialog is dismissed only by the error or completion
        // handlers.
        addSubscribe(getRepository().bindAccount(type, getCode(), account.getValue(), name.getValue()).subscribe(s -> {
            if (type.equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                uc.bindAlipaySucesssEvent.call();
            }
            if (type.equals(WithDrawAccountEnum.WX.getType())) {
                uc.bindWXSucesssEvent.call();
            }
        }, throwable -> {
            getUC().getDismissDialogEvent().call();
        }, () -> {
            getUC().getDismissDialogEvent().call();
        }, disposable -> {
            getUC().getShowDialogEvent().call();
        }));
    }

    /**
     * 获取绑定情况
     */
    public void getAccount() {
        addSubscribe(getRepository().getAccount().subscribe(s -> {
            BasicMsg<List<AccountType>> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<List<AccountType>>>() {
            });
            AccountType aliAccountType = null;
            AccountType wxAccountType = null;
            // Flags are only ever set true here, so an account seen once stays bound until
            // unbindAccount posts false.
            for (AccountType account : basicMsg.getMsg()) {
                if (account.getType().equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                    hasBindAliPay.postValue(true);
                    aliAccountType = account;
                }
                if (account.getType().equals(WithDrawAccountEnum.WX.getType())) {
                    hasBindWX.postValue(true);
                    wxAccountType = account;
                }
            }
            // Details are posted only for the selected type. For example, with outType ALI_PAY and
            // only a WX entry, hasBindWX becomes true but account and name keep their old values.
            if (outType.getValue().equals(OutCashTypeEnum.ALI_PAY.getType())) {
                if (aliAccountType != null) {
                    account.postValue(aliAccountType.getInfo().getAccount());
                    name.postValue(aliAccountType.getInfo().getName());
                }
            }
            if (outType.getValue().equals(OutCashTypeEnum.WX.getType()) && wxAccountType != null) {
                nickName.postValue(wxAccountType.getInfo().getNickname());
            }
        }, throwable -> {
            getUC().getDismissDialogEvent().call();
        }, () -> {
            getUC().getDismissDialogEvent().call();
        }, disposable -> {
            getUC().getShowDialogEvent().call();
        }));
    }

    /**
     * type is final so the success lambda can choose which flag to clear.
     */
    public void unbindAccount(final String type) {
        addSubscribe(getRepository().unbindAccount(type).subscribe(s -> {
            if (type.equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                hasBindAliPay.postValue(false);
            }
            if (type.equals(WithDrawAccountEnum.WX.getType())) {
                hasBindWX.postValue(false);
            }
        }, throwable -> {
            getUC().getDismissDialogEvent().call();
        }, () -> {
            getUC().getDismissDialogEvent().call();
        }, disposable -> {
            getUC().getShowDialogEvent().call();
        }));
    }

    /**
     * The activity opens the next screen on bindAlipaySucesssEvent and fetches the accounts again
     * on bindWXSucesssEvent.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<String> bindAlipaySucesssEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> bindWXSucesssEvent = new SingleLiveEvent<>();
    }
}
