/*
 * Wraps four Api calls as Observables of raw response strings. Each one subscribes on the io
 * scheduler and delivers on the Android main thread, so the view model's parsing and LiveData
 * updates run on the UI thread.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType;

import cn.cyromex.driver.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionWithDrawlTypeModel extends BaseModel {
    public Observable<String> getBankCard() {
        return Api.bankCard().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * Arguments are passed to the Api in this order (type, code, account, name); any of them may
     * be null.
     */
    public Observable<String> bindAccount(String type,String code,String account,String name) {
        return Api.bindAccount(type,code,account,name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getAccount() {
        return Api.getAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> unbindAccount(String type) {
        return Api.unbindAccount(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
