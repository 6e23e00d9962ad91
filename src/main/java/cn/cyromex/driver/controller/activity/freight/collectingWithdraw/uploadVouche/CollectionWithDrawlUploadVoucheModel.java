/*
 * Repository for the voucher upload screen, with two requests run on the io scheduler and observed
 * on the main thread: fetching an upload token and applying for the withdrawal.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche;

import cn.cyromex.driver.net.Api;

import com.suns.base.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CollectionWithDrawlUploadVoucheModel extends BaseModel {
    public Observable<String> getQiniuToken() {
        return Api.getQiniuToken(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Arguments go to Api in the order they arrive, so callers must pass the three image keys in
     * driver, collection explanation, fund-flow order.
     */
    public Observable<String> pcTransportOrdPayeeOutCashApply(String id, String account, String type, String driverImgKey, String carCaptainImgKey, String moneyToImgKey, String payPwd) {
        return Api.pcTransportOrdPayeeOutCashApply(id, account, type, driverImgKey, carCaptainImgKey, moneyToImgKey, payPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
