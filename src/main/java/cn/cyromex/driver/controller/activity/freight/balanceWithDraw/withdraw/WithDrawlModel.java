/*
 * Wraps the withdrawal API calls for the view model, covering the wallet date, bank cards, account
 * bind, lookup and unbind, and the payout. Each method returns the Api observable with the request
 * on the io scheduler and results on the Android main thread. Nothing is sent until the caller
 * subscribes.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.withdraw;

import cn.cyromex.driver.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithDrawlModel extends BaseModel {
    public Observable<String> openWalletGetDate() {
        return Api.openWalletGetDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getBankCard() {
        return Api.bankCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four arguments are passed through unchanged and in the same order, so callers must give
     * both account_type and accountType in that position.
     */
    public Observable<String> bindAccount(String auth_code, String account_type, String auth_user_id, String accountType) {
        return Api.bindAccount(auth_code, account_type, auth_user_id, accountType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getAccount() {
        return Api.getAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> unbindAccount(String type) {
        return Api.unbindAccount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> cashMoneyNew(String cash_money, String cash_pwd, String cash_acc_id, String cash_type) {
        // The fourth and fifth Api arguments are fixed to "1" and null, so callers cannot set
        // them.
        return Api.cashMoneyNew(cash_money, cash_pwd, cash_acc_id, "1", null, cash_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
