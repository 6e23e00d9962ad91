/*
 * Wraps the withdrawal-related Api calls so each one runs on the IO scheduler and delivers its
 * result on the Android main thread. This lets the view model update LiveData and show toasts
 * directly in its callbacks.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.credentials;

import cn.cyromex.driver.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WithdrawalCredentialsModel extends BaseModel {

    public Observable<String> getQiniuToken() {
        return Api.getQiniuToken(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> pcTransportOrdPayeeOutCashApply(String certificate, String certificateKeyList, String much, String pwd, String cardNumber) {
        return Api.pcTransportOrdPayeeOutCashApply(certificate,certificateKeyList,much,pwd,cardNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> cashMoneyNew(String much, String cardNumber, String pwd, String accountType, List<String> keyList, String balanceType) {
        // Api.cashMoneyNew takes balanceType fourth and accountType last, which differs from this
        // method's own parameter order; callers follow this method's order.
        return Api.cashMoneyNew(much,cardNumber,pwd,balanceType,keyList,accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
