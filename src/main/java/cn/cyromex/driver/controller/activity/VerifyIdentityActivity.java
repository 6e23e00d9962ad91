/*
 * Collects a driver's avatar, the front and back of their ID card, their name and their ID number,
 * then sends them for identity verification. Tapping an image sets the shared `type` field and
 * opens a photo dialog. onActivityResult uploads the first picked image with a token and key
 * fetched from the server, then stores the returned key in the slot that `type` names. A
 * front-side upload also runs OCR, which fills in the name and number fields. Submitting checks
 * all five inputs and builds a VerifyIdentityBean with optional location data. It then either
 * posts the bean directly, or checks the ID number, runs a CDPDataApi real-name check and opens
 * VerifyIdentity2Activity.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.RealNameAuthModel;
import cn.cyromex.driver.bean.VerifyIdentityBean;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.FileUploadUtil;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.cdpdata.com.cdplibrary.CDPDataApi;
import library.cdpdata.com.cdplibrary.bean.BaseModel;
import library.cdpdata.com.cdplibrary.bean.CheckUserModel;
import library.cdpdata.com.cdplibrary.call.CallBackListener;
import library.cdpdata.com.cdplibrary.util.GsonUtils;

/**
 * 个人认证
 */
public class VerifyIdentityActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_next)
    Button btnNext;


    /**
     * Records which image was tapped last: 0 is the avatar, 1 the ID front, 2 the ID back. The
     * upload success callback in onActivityResult reads it to choose which key and preview to
     * update.
     */
    private int type = 0;
    /**
     * Upload keys start empty and hold the key returned by a finished upload. check() blocks
     * submission while any of the three is still empty.
     */
    private String mAvatarKey = "";
    private String mIdCardFront = "";
    private String mIdCardBackground = "";

    @Override
    public int setLayout() {
        return R.layout.activity_verify_identity;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Initialises the CDPDataApi singleton here; callRealName later calls the same singleton
        // for the real-name check.
        initSDK();
        initView();
    }

    private void initSDK() {
        CDPDataApi.getInstance().init(getApplicationContext(), "CDP_APP_KEY_PLACEHOLDER", new CallBackListener() {
            @Override
            public void onSuccess(String data) {
                // Parses the SDK reply into BaseModel<CheckUserModel>. The null checks guard both
                // the wrapper and its product list before the list is read, and nothing from the
                // reply is stored.
                BaseModel<CheckUserModel> baseModel = GsonUtils.getInstance().fromJson(data, CheckUserModel.class);
                if (baseModel != null) {
                    if (baseModel.data != null && baseModel.data.interfaceProductTwo != null) {
                        int size = baseModel.data.interfaceProductTwo.size();
                    }
                }
            }

            @Override
            public void onFailure(String info) {

            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs through VerifyIdentityActivity_ViewBinding, which fills the @BindView
        // fields and attaches the @OnClick handlers.
        ButterKnife.bind(this);
    }

    private void initView() {
        toolbarTitle.setText("个人认证");
        initToolbarNav(toolbar);
        // Exactly one of the two buttons is made visible. btnNext appears only when the user's
        // is_score is "2" and the stored FACE_LAUNCH preference is also "2"; in every other case
        // btnSubmit appears. Both buttons call submit(), which branches on the clicked id.
        if ("2".equals(AppUtil.getUserInfo().getIs_score())
                && "2".equals(SPUtils.getInstance().getString(SunsType.FACE_LAUNCH.name()))) {
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_avatar, R.id.iv_id_card_front, R.id.iv_id_card_back})
    void uploadIvAvatar(View view) {
        // Clicks that AntiShakeUtils reports as invalid are ignored before `type` changes or a
        // dialog opens.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.iv_avatar:
                type = 0;
                break;
            case R.id.iv_id_card_front:
                type = 1;
                break;
            case R.id.iv_id_card_back:
                type = 2;
                break;
        }
        // onActivityResult handles the PictureConfig.CHOOSE_REQUEST result and reads the `type`
        // set above to place the uploaded image.
        new XPopup.Builder(this)
                .asCustom(new SelectPhotoDialog(this)).show();
    }

    @OnClick({R.id.btn_submit, R.id.btn_next})
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // check() shows a toast for the first missing input and returns false, so nothing is built
        // or sent.
        if (!check()) return;
        VerifyIdentityBean verifyIdentityBean = new VerifyIdentityBean();
        verifyIdentityBean.setIdCardImg1(mIdCardFront);
        verifyIdentityBean.setIdCardImg2(mIdCardBackground);
        verifyIdentityBean.setHeadimg(mAvatarKey);
        // Name and ID number are trimmed before they go into the bean.
        verifyIdentityBean.setName(etName.getText().toString().trim());
        verifyIdentityBean.setIdCardNum(etCard.getText().toString().trim());
        // Province, city, district and address are filled only when AppUtil holds a cached AMap
        // location; otherwise they stay unset in the bean.
        AMapLocation aMapLocation = AppUtil.getAmapLocation();
        if (aMapLocation != null) {
            verifyIdentityBean.setProvName(aMapLocation.getProvince());
            verifyIdentityBean.setCityName(aMapLocation.getCity());
            verifyIdentityBean.setCountyName(aMapLocation.getDistrict());
            verifyIdentityBean.setAddr(aMapLocation.getAddress());
        }
        switch (view.getId()) {
            case R.id.btn_submit:
                // Submit path: posts the bean straight to the verification endpoint.
                verifyIdCard(verifyIdentityBean);
                break;
            case R.id.btn_next:
                // Next path: the server validates the ID number first, and callRealName runs only
                // when that request succeeds. A failure does nothing further in this handler.
                Api.idnumCheck(verifyIdentityBean.getIdCardNum()).as(getAutoDispose())
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                            @Override
                            public void onSuccess(String bean) {
                                callRealName(verifyIdentityBean);
                            }

                            @Override
                            public void onFail(boolean isServerError, Object error) {

                            }
                        });

                break;
        }
    }

    /**
     * Posts the bean and branches on the reply's integer "code". Code 0 shows a success toast and
     * closes the screen. Code 2 with a censor_score inside "msg" offers manual review. Any other
     * code, or code 2 without a score, does nothing here.
     */
    private void verifyIdCard(VerifyIdentityBean verifyIdentityBean) {
        Api.verifyIdCard(verifyIdentityBean).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String bean) {
                        JSONObject jsonObject = JSON.parseObject(bean);
                        Integer code = jsonObject.getInteger("code");
                        if (code == 0) {
                            SunsToastUtils.showCenterShortToast("提交成功");
                            finish();
                        } else if (code == 2) {
                            jsonObject = jsonObject.getJSONObject("msg");
                            if (jsonObject.containsKey("censor_score")) {
                                Double censorScore = jsonObject.getDouble("censor_score");
                                // The confirm dialog is capped at 70% of the screen width; for
                                // example, a 1080 px wide screen gives 756 px.
                                new XPopup.Builder(mContext)
                                        .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                        .asConfirm("", "人脸识别未通过，是否提交后台人工审核",
                                                "否", "是",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // Confirming marks the same bean with noCheck 1 and
                                                        // the returned score, then calls verifyIdCard again.
                                                        // The second reply is handled by the same branches.
                                                        verifyIdentityBean.setNoCheck(1);
                                                        verifyIdentityBean.setCensorScore(censorScore);
                                                        verifyIdCard(verifyIdentityBean);
                                                        SnackbarUtils.dismiss();
                                                    }
                                                }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                SnackbarUtils.dismiss();
                                            }
                                        }, false)
                                        .bindLayout(R.layout.my_confim_popup)
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onFail(boolean isServerError, Object error) {

                    }
                });
    }

    /**
     * Checks run in a fixed order: avatar, ID front, ID back, name, ID number. Only the first gap
     * found produces a toast, so one message appears per attempt.
     */
    private boolean check() {
        if (TextUtils.isEmpty(mAvatarKey)) {
            SunsToastUtils.showCenterShortToast("请上传个人头像");
            return false;
        }
        if (TextUtils.isEmpty(mIdCardFront)) {
            SunsToastUtils.showCenterShortToast("请上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(mIdCardBackground)) {
            SunsToastUtils.showCenterShortToast("请上传身份证反面");
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写个人姓名");
            return false;
        }
        if (TextUtils.isEmpty(etCard.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写身份证号");
            return false;
        }
        return true;
    }

    //实名接口
    private void callRealName(VerifyIdentityBean verifyIdentityBean) {
        // The loading indicator is shown before the SDK call and hidden in both the success and
        // failure callbacks.
        showLoading(true);
        CDPDataApi.getInstance().callRealNameAuthApi(etName.getText().toString().trim(), etCard.getText().toString().trim(),
                2, new CallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        showLoading(false);
                        BaseModel<RealNameAuthModel> baseModel = GsonUtils.getInstance().fromJson(data, RealNameAuthModel.class);
                        // A null data block and any result other than "1" both show the same
                        // name-and-number mismatch toast.
                        if (baseModel.data == null) {
                            SunsToastUtils.showCenterLongToast("姓名和身份证号不匹配");
                            return;
                        }
                        if (baseModel.data.result.equals("1")) {
                            //跳转第二步
                            Intent intent = new Intent(mContext, VerifyIdentity2Activity.class);
                            // Passing the bean as an Intent extra needs VerifyIdentityBean to be
                            // Serializable or Parcelable. This activity stays open underneath the
                            // second step.
                            intent.putExtra("verifyIdentityBean", verifyIdentityBean);
                            startActivity(intent);
                        } else {
                            SunsToastUtils.showCenterLongToast("姓名和身份证号不匹配");
                        }
                    }

                    @Override
                    public void onFailure(String info) {
                        showLoading(false);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful PictureConfig.CHOOSE_REQUEST result; cancelled picks and other
        // requests pass through untouched.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // 只取第一张图片
            final String path = images.get(0).getCompressPath();
            //先获取七牛token和key
            Api.getQiniuToken(1).as(getAutoDispose())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Loading is shown on subscribe and hidden on upload success, upload
                            // error or token request error.
                            showLoading(true);
                        }

                        @Override
                        public void onNext(String bean) {
                            BasicMsg<QiNiuTokenMsg> basicMsg =
                                    JSON.parseObject(bean, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                                    });
                            final String token = basicMsg.getMsg().getToken();
                            final String key = basicMsg.getMsg().getKey();
                            FileUploadUtil.getInstance().uploadImg(path, key, token, new FileUploadUtil.FileManagerCallback() {

                                @Override
                                public void onSuccess(String msg) {
                                    showLoading(false);
                                    // `type` is read when the upload finishes, so it reflects the
                                    // latest image tap at that moment rather than at pick time.
                                    switch (type) {
                                        case 0:
                                            mAvatarKey = msg;
                                            // The preview loads the local file path, not the
                                            // uploaded key.
                                            Glide.with((Context) mContext).load(path).into(ivAvatar);
                                            break;
                                        case 1:
                                            mIdCardFront = msg;
                                            // OCR runs on the newly stored front key. On success
                                            // the returned msg.name and msg.id_card_num overwrite
                                            // whatever is in the two text fields.
                                            Api.ocrIdcard(mIdCardFront, 0).as(getAutoDispose())
                                                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                                                        @Override
                                                        public void onSuccess(String bean) {
                                                            JSONObject jsonObject = JSON.parseObject(bean);
                                                            jsonObject = jsonObject.getJSONObject("msg");
                                                            String name = jsonObject.getString("name");
                                                            etName.setText(name);
                                                            String idCardNum = jsonObject.getString("id_card_num");
                                                            etCard.setText(idCardNum);
                                                        }

                                                        @Override
                                                        public void onFail(boolean isServerError, Object error) {

                                                        }
                                                    });
                                            // The front preview is set at once and does not wait
                                            // for the OCR result.
                                            Glide.with((Context) mContext).load(path).into(ivIdCardFront);
                                            break;
                                        case 2:
                                            mIdCardBackground = msg;
                                            Glide.with((Context) mContext).load(path).into(ivIdCardBack);
                                            break;
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    showLoading(false);
                                    // On upload failure the slot's stored key is left unchanged,
                                    // so any earlier successful upload for that slot still counts.
                                    SunsToastUtils.showCenterShortToast("图片上传失败，请重试");
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed token request only hides loading; no upload is attempted
                            // and no message is shown.
                            showLoading(false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }
}
