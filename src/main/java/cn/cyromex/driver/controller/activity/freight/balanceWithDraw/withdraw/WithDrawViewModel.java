/*
 * Holds the withdrawal screen's state as LiveData and runs account and withdrawal requests through
 * the WithDrawlModel repository that createRepository supplies. Each request method shows the
 * loading dialog on subscribe and dismisses it on error or completion through getUC events.
 * Results are posted into the LiveData fields or fired as one-shot events on uc. getAccount fills
 * the bound-account flags and details for the selected accountType; bindAccount and unbindAccount
 * change a binding; cashMoney submits the amount in much to the account in cardNumber. Several
 * methods read accountType, so it should be set before they are called.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.cyromex.driver.controller.activity.BalanceCountActivity;
import cn.cyromex.driver.core.enums.WithDrawAccountEnum;
import cn.cyromex.driver.json.AccountType;
import cn.cyromex.driver.json.BankMsg;
import cn.cyromex.driver.json.BasicMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

import java.util.List;

public class WithDrawViewModel extends BaseViewModel<WithDrawlModel> {
    //账户余额
    public MutableLiveData<String> balanceMoney = new MutableLiveData<>();
    //提现金额
    public MutableLiveData<String> much = new MutableLiveData<>();
    //银行卡信息
    public MutableLiveData<BankMsg> bankCardLiveData = new MutableLiveData<>();

    //提现账户
    public MutableLiveData<String> cardNumber = new MutableLiveData<>();
    //提现账户类型
    public MutableLiveData<String> accountType = new MutableLiveData<>(WithDrawAccountEnum.BANK_CARD.getType());
    //账户名
    public MutableLiveData<String> account = new MutableLiveData<>();
    //真实姓名
    public MutableLiveData<String> name = new MutableLiveData<>();
    //微信昵称
    public MutableLiveData<String> nickname = new MutableLiveData<>();

    /**
     * Both start false; getAccount only ever sets them to true, and only unbindAccount sets them
     * back to false.
     */
    public MutableLiveData<Boolean> hasBindAliPay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> hasBindWX = new MutableLiveData<>(false);

    /**
     * Plain holders set from outside; code is the one read in this class, sent by bindAccount
     * together with account and name.
     */
    private String code;
    private String voucherKey;
    private String id;
    private String balanceType = "";

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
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

    public WithDrawViewModel(Application application) {
        super(application);
    }

    //获取银行卡信息
    public void getBankCard() {
        addSubscribe(getRepository().getBankCard()
                .subscribe(s -> {
                    BasicMsg<BankMsg> TAccountType = JSON.parseObject(s, new TypeReference<BasicMsg<BankMsg>>() {
                    });
                    BankMsg bankMsg = TAccountType.getMsg();
                    // postValue lets the result arrive from whatever thread the repository emits
                    // on, while observers receive it on the main thread.
                    bankCardLiveData.postValue(bankMsg);
                }, throwable -> getUC().getDismissDialogEvent().call()
                        , () -> getUC().getDismissDialogEvent().call(), disposable -> getUC().getShowDialogEvent().call()));
    }

    public void bindAccount() {
        // Any selected type other than ALI_PAY, including the default bank card, is bound as the
        // WX type.
        String type;
        if (accountType.getValue().equals(WithDrawAccountEnum.ALI_PAY.getType())) {
            type = WithDrawAccountEnum.ALI_PAY.getType();
        } else {
            type = WithDrawAccountEnum.WX.getType();
        }
        addSubscribe(getRepository().bindAccount(type, getCode(), account.getValue(), name.getValue())
                .subscribe(s -> {
                    // Exactly one of these two events fires, matching the type chosen above.
                    if (type.equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                        uc.bindAlipaySucesssEvent.call();
                    }
                    if (type.equals(WithDrawAccountEnum.WX.getType())) {
                        uc.bindWXSucesssEvent.call();
                    }
                }, throwable -> getUC().getDismissDialogEvent().call(), () -> getUC().getDismissDialogEvent().call(), disposable -> getUC().getShowDialogEvent().call()));
    }

    public void getAccount() {
        addSubscribe(getRepository().getAccount()
                .subscribe(s -> {
                    BasicMsg<List<AccountType>> TAccountType = JSON.parseObject(s, new TypeReference<BasicMsg<List<AccountType>>>() {
                    });
                    List<AccountType> list = TAccountType.getMsg();
                    AccountType ali = null;
                    AccountType WX = null;
                    // If the list holds several entries of one type, the last one wins. A type
                    // missing from the list leaves its flag at its previous value rather than
                    // false.
                    for (AccountType type : list) {
                        if (type.getType().equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                            ali = type;
                            hasBindAliPay.postValue(true);
                        }
                        if (type.getType().equals(WithDrawAccountEnum.WX.getType())) {
                            WX = type;
                            hasBindWX.postValue(true);
                        }
                    }
                    // Only details for the selected type are posted: account and name for ALI_PAY,
                    // nickname for WX. A bank-card selection posts nothing here.
                    if (accountType.getValue().equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                        if (ali != null) {
                            account.postValue(ali.getInfo().getAccount());
                            name.postValue(ali.getInfo().getName());
                        }
                    }

                    if (accountType.getValue().equals(WithDrawAccountEnum.WX.getType())) {
                        if (WX != null) {
                            nickname.postValue(WX.getInfo().getNickname());
                        }
                    }
                }, throwable -> getUC().getDismissDialogEvent().call()
                        , () -> getUC().getDismissDialogEvent().call(), disposable -> getUC().getShowDialogEvent().call()));
    }

    /**
     * 解绑
     */
    public void unbindAccount(final String type) {
        addSubscribe(getRepository().unbindAccount(type)
                .subscribe(s -> {
                    // In order: a toast, the unbind event carrying the type, then the flag for
                    // that type is cleared. A type that is neither ALI_PAY nor WX gets only the
                    // toast and the event.
                    SunsToastUtils.showCenterShortToast("解除成功");
                    uc.unBindSucesssEvent.postValue(type);
                    if (type.equals(WithDrawAccountEnum.ALI_PAY.getType())) {
                        hasBindAliPay.postValue(false);
                    }
                    if (type.equals(WithDrawAccountEnum.WX.getType())) {
                        hasBindWX.postValue(false);
                    }
                }, throwable -> getUC().getDismissDialogEvent().call(), () -> getUC().getDismissDialogEvent().call(), disposable -> getUC().getShowDialogEvent().call()));
    }

    /**
     * 提现
     */
    public void cashMoney(String from) {
        //balance ： 提现金额
        // accountNum：提现账户  from 提现类型
        addSubscribe(getRepository().cashMoneyNew(much.getValue(), cardNumber.getValue(), from, accountType.getValue())
                .subscribe(s -> {
                    // On success both BalanceCountActivity and WithDrawalActivity are closed. On
                    // failure only the dialog is dismissed and the screen stays open.
                    SunsToastUtils.showCenterShortToast("提现申请成功，预计1-3个工作日到账");
                    ActivityUtils.finishActivity(BalanceCountActivity.class);
                    ActivityUtils.finishActivity(WithDrawalActivity.class);
                }, throwable -> getUC().getDismissDialogEvent().call(), () -> getUC().getDismissDialogEvent().call(), disposable -> getUC().getShowDialogEvent().call()));
    }

    /**
     * One-shot events that the view observes for bind and unbind results.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //绑定支付宝成功
        public SingleLiveEvent<String> bindAlipaySucesssEvent = new SingleLiveEvent<>();
        //绑定微信支付成功
        public SingleLiveEvent<String> bindWXSucesssEvent = new SingleLiveEvent<>();
        // 解除
        public SingleLiveEvent<String> unBindSucesssEvent = new SingleLiveEvent<>();

    }

    @Override
    public WithDrawlModel createRepository() {
        // Supplies a new WithDrawlModel as the repository behind every request method here.
        return new WithDrawlModel();
    }

}
