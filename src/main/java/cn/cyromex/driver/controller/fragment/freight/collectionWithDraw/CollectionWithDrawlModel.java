/*
 * Wraps the withdrawal-list API call so the request runs on the RxJava IO scheduler and its raw
 * String result arrives on the Android main thread.
 */
package cn.cyromex.driver.controller.fragment.freight.collectionWithDraw;

import cn.cyromex.driver.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionWithDrawlModel extends BaseModel {

    /**
     *  查询代收货款提现列表
     *  @param status 提现状态
     *  @param page   页码
     */
    public Observable<String> getPCTransportOrdPayeeOutCashList(String status, int page) {
        return Api.getPCTransportOrdPayeeOutCashList(status, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
