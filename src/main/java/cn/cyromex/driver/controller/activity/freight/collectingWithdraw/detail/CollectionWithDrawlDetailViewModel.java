/*
 * Loads one withdrawal record for the detail screen. The activity stores the record id with setId
 * and then calls getPCTransportOrdPayeeOutCashInfo. That method sends the id through the model,
 * parses the JSON reply and posts the inner message to msg. A loading dialog is shown on subscribe
 * and dismissed on either error or completion.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CollectionWithdrawlDetailMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class CollectionWithDrawlDetailViewModel extends BaseViewModel<CollectionWithDrawlDetailModel> {
    public CollectionWithDrawlDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the parsed record; it stays unset when the request fails, since the error path posts
     * nothing.
     */
    public MutableLiveData<CollectionWithdrawlDetailMsg> msg = new MutableLiveData<>();

    private String id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void getPCTransportOrdPayeeOutCashInfo() {
        addSubscribe(
                getRepository().getPCTransportOrdPayeeOutCashInfo(id)
                        .subscribe(
                                (@NonNull String s) -> {
                                    // The reply is wrapped in BasicMsg, so the anonymous
                                    // TypeReference keeps the generic type and getMsg unwraps the
                                    // payload; the local name shadows the field, hence this.msg
                                    // below.
                                    CollectionWithdrawlDetailMsg msg =
                                            JSON.parseObject(s,
                                                    new TypeReference<BasicMsg<CollectionWithdrawlDetailMsg>>() {
                                                    }).getMsg();
                                    this.msg.postValue(msg);
                                },
                                (@NonNull Throwable throwable) -> {
                                    getUC().getDismissDialogEvent().call();
                                },
                                () -> {
                                    getUC().getDismissDialogEvent().call();
                                },
                                (@NonNull Disposable disposable) -> {
                                    // Runs when the subscription starts, before any reply, so the
                                    // dialog stays up for the whole request.
                                    getUC().getShowDialogEvent().call();
                                }
                        ));
    }

    @NonNull
    @Override
    public CollectionWithDrawlDetailModel createRepository() {
        return new CollectionWithDrawlDetailModel();
    }
}
