/*
 * Repository for the withdrawal detail screen: it forwards the record id to the Api request,
 * subscribes on the io scheduler and delivers the raw JSON string on the Android main thread.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.detail;

import cn.cyromex.driver.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionWithDrawlDetailModel extends BaseModel {
    public Observable<String> getPCTransportOrdPayeeOutCashInfo(String id) {
        return Api.getPCTransportOrdPayeeOutCashInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
