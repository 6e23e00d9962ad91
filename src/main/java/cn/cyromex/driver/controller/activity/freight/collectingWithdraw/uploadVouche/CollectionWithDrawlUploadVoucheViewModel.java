/*
 * Collects the inputs for a withdrawal application, uploads up to three voucher images, then
 * submits the application. getQiNiuToken fetches a token and key from the repository and passes
 * the file to FileUploadUtil. On success it posts the returned file name into one of three
 * LiveData fields, chosen by imgFlag. submit later reads those three values together with id,
 * type, cardNumber and pwd, so callers set imgFlag before each upload and fill the setters before
 * submitting. A loading dialog is shown when each request is subscribed and dismissed by the
 * error, completion and upload callbacks.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.util.FileUploadUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.bus.event.SingleLiveEvent;

public class CollectionWithDrawlUploadVoucheViewModel extends BaseViewModel<CollectionWithDrawlUploadVoucheModel> {

    /**
     * File name from an upload done while imgFlag is 1; submit passes it as the first image
     * argument.
     */
    public MutableLiveData<String> driverImgKeyLiveData = new MutableLiveData<>();
    /**
     * File name from an upload done while imgFlag is 0; submit passes it as the second image
     * argument.
     */
    public MutableLiveData<String> carCaptainImgKeyLiveData = new MutableLiveData<>();
    /**
     * File name from an upload done while imgFlag is 2; submit passes it as the third image
     * argument.
     */
    public MutableLiveData<String> moneyToImgKeyLiveData = new MutableLiveData<>();
    //当前上传的是哪张图片 0 车主；1 司机；2 收款截图
    int imgFlag = 0;
    //收款账号
    private String cardNumber;
    private String type;
    private String id;
    private String pwd;

    /**
     * Separate from getUC(): that one drives the shared dialog events, while this one only carries
     * the submit-success signal.
     */
    public UIChangeObservable uc = new UIChangeObservable();


    public CollectionWithDrawlUploadVoucheViewModel(Application application) {
        super(application);
    }

    public int getImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(int imgFlag) {
        this.imgFlag = imgFlag;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //上传图片，首先获取七牛token
    public void getQiNiuToken(String filePath) {
        // The dismiss call sits in the error handler, the completion handler and both upload
        // callbacks, so one upload can send the dialog more than one dismiss.
        addSubscribe(getRepository().getQiniuToken().subscribe(jsonStr -> {
            BasicMsg<QiNiuTokenMsg> basicMsg = JSON.parseObject(jsonStr,
                    new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                    });

            // The token and key from this one response are used together for this single upload;
            // each new upload fetches a fresh pair.
            String token = basicMsg.getMsg().getToken();
            String key = basicMsg.getMsg().getKey();

            //这里真正的上传
            FileUploadUtil.getInstance().uploadImg(filePath, key, token,
                    new FileUploadUtil.FileManagerCallback() {
                        @Override
                        public void onSuccess(String fileName) {
                            getUC().getDismissDialogEvent().call();
                            // imgFlag is read when the upload finishes, not when it starts, so
                            // changing it in between sends the name to a different field. Values
                            // other than 0, 1 or 2 post nothing.
                            if (imgFlag == 0) {
                                carCaptainImgKeyLiveData.postValue(fileName);
                            }

                            if (imgFlag == 1) {
                                driverImgKeyLiveData.postValue(fileName);
                            }

                            if (imgFlag == 2) {
                                moneyToImgKeyLiveData.postValue(fileName);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            getUC().getDismissDialogEvent().call();
                            SunsToastUtils.showCenterShortToast("图片上传失败，请重新上传");
                        }
                    });


        }, throwable -> getUC().getDismissDialogEvent().call(), () -> getUC().getDismissDialogEvent().call(),
                disposable -> getUC().getShowDialogEvent().call()));
    }

    //提现申请
    public void submit() {
        // Image values are read with getValue at call time; a slot never uploaded is passed as
        // null. Argument order is driver, car captain, then the money screenshot.
        addSubscribe(getRepository()
                .pcTransportOrdPayeeOutCashApply(
                        getId(),
                        driverImgKeyLiveData.getValue(),
                        carCaptainImgKeyLiveData.getValue(),
                        moneyToImgKeyLiveData.getValue(),
                        getType(),
                        getCardNumber(),
                        getPwd())
                .subscribe(result -> {
                    SunsToastUtils.showCenterShortToast("提现申请成功，预计1-3个工作日到账");
                    // The dialog is not dismissed here; the completion handler after this does it.
                    uc.submitSucesssEvent.call();
                }, throwable -> getUC().getDismissDialogEvent().call(), () -> getUC().getDismissDialogEvent().call(),
                disposable -> getUC().getShowDialogEvent().call()));

    }


    @Override
    public CollectionWithDrawlUploadVoucheModel createRepository() {
        return new CollectionWithDrawlUploadVoucheModel();
    }

    public class UIChangeObservable {
        /**
         * SingleLiveEvent is used so the success signal is delivered once and not replayed to a
         * re-attached observer.
         */
        public SingleLiveEvent<String> submitSucesssEvent = new SingleLiveEvent<>();
    }
}
