/*
 * Holds the withdrawal fields set by the activity and the list of uploaded image keys, uploads
 * picked images, and submits the withdrawal. getQiNiuToken fetches an upload token and key,
 * uploads the file through FileUploadUtil, and appends the returned result to imgKeyLiveData.
 * cashMoney sends the amount, card, password, account type, that key list and the balance type. It
 * then fires submitSucesssEvent and finishes the balance, withdrawal and credentials activities.
 * Both calls show a loading dialog on subscribe and dismiss it on error or completion.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.credentials;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.driver.controller.activity.BalanceCountActivity;
import cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw.WithDrawalActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.util.FileUploadUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalCredentialsViewModel extends BaseViewModel<WithdrawalCredentialsModel> {

    private String pwd;
    private String cardNumber;
    private String accountType;
    private String much;
    private String balanceType;

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public WithdrawalCredentialsViewModel(@NonNull Application application) {
        super(application);
    }

    public String getMuch() {
        return much;
    }

    public void setMuch(String much) {
        this.much = much;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    //已上传图片的 key 列表
    public MutableLiveData<List<String>> imgKeyLiveData = new MutableLiveData<>(new ArrayList<>());

    /**
     * The token response is parsed as BasicMsg<QiNiuTokenMsg>, and its token and key drive the
     * upload of filePath. The dialog shown at subscribe is dismissed on token error, on
     * completion, and again in either upload callback, so it can be dismissed more than once per
     * upload.
     */
    public void getQiNiuToken(String filePath) {
        addSubscribe(getRepository().getQiniuToken().subscribe(response -> {
            BasicMsg<QiNiuTokenMsg> basicmsg = JSON.parseObject(response, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
            });
            String token = basicmsg.getMsg().getToken();
            String key = basicmsg.getMsg().getKey();
            FileUploadUtil.getInstance().uploadImg(filePath, key, token, new FileUploadUtil.FileManagerCallback() {
                @Override
                public void onSuccess(String result) {
                    getUC().getDismissDialogEvent().call();
                    // Mutates the current list in place and re-posts the same instance. postValue
                    // works from any thread, so this holds wherever FileUploadUtil invokes the
                    // callback.
                    imgKeyLiveData.getValue().add(result);
                    imgKeyLiveData.postValue(imgKeyLiveData.getValue());
                }

                @Override
                public void onError(String result) {
                    getUC().getDismissDialogEvent().call();
                    SunsToastUtils.showCenterShortToast("图片上传失败，请重试");
                }
            });
        }, throwable -> getUC().getDismissDialogEvent().call()
                , () -> getUC().getDismissDialogEvent().call()
                , disposable -> getUC().getShowDialogEvent().call()));
    }

    //UI 相关事件
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * Observed by the activity, which closes itself and the type chooser when this fires.
         */
        public SingleLiveEvent<String> submitSucesssEvent = new SingleLiveEvent<>();
    }

    public void cashMoney(String pwd) {
        // Submits the stored fields with the current key list, which may be empty. The password is
        // the dialog's input, not the pwd field. On failure only the loading dialog is dismissed
        // and no message is shown.
        addSubscribe(getRepository().cashMoneyNew(getMuch(),getCardNumber(),pwd,getAccountType(),imgKeyLiveData.getValue(),getBalanceType())
                .subscribe(response -> {
            SunsToastUtils.showCenterShortToast("提现申请成功，预计1-3个工作日到账");
            // The event is fired before the finishActivity calls below, which also close the
            // balance and withdrawal screens.
            uc.submitSucesssEvent.call();

            ActivityUtils.finishActivity(BalanceCountActivity.class);
            ActivityUtils.finishActivity(WithDrawalActivity.class);
            ActivityUtils.finishActivity(WithdrawalCredentialsActivity.class);
        }, throwable -> getUC().getDismissDialogEvent().call()
                , () -> getUC().getDismissDialogEvent().call()
                , disposable -> getUC().getShowDialogEvent().call()));
    }

    @Override
    public WithdrawalCredentialsModel createRepository() {
        return new WithdrawalCredentialsModel();
    }
}
