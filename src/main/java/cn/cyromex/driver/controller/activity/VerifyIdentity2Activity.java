/*
 * Runs a face-based identity check for the person described in a VerifyIdentityBean passed in by
 * the launching screen. Tapping submit asks for camera and storage permission and then opens a
 * liveness-detection screen. When that screen returns OK, its bitmap goes through a chain of
 * steps: fetch an upload token, upload the image bytes, store the returned URL in the bean, run a
 * face comparison against the bean's name and ID number, and finally submit the bean to
 * verifyIdCard. Each step leads to the next, and any failure along the way opens the same failure
 * dialog.
 */
package cn.cyromex.driver.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.bean.ImageCompareModel;
import cn.cyromex.driver.bean.VerifyIdentityBean;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.FileUploadUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import library.cdpdata.com.cdplibrary.CDPDataApi;
import library.cdpdata.com.cdplibrary.bean.BaseModel;
import library.cdpdata.com.cdplibrary.call.CallBackListener;
import library.cdpdata.com.cdplibrary.util.GsonUtils;
import library.cdpdata.com.cdplibrary.util.IntentUtils;

public class VerifyIdentity2Activity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    /**
     * Read once from the launching intent in initView, then filled in by uploadImg (face_img) and
     * imageCompare (score) before it is submitted, so it must be present before submit can
     * usefully run.
     */
    private VerifyIdentityBean verifyIdentityBean;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("请认证您的身份");
        initToolbarNav(toolbar);
        // uploadImg and imageCompare call methods on this bean without a null check, so the caller
        // must put a VerifyIdentityBean under the key "verifyIdentityBean".
        verifyIdentityBean = (VerifyIdentityBean) getIntent().getSerializableExtra("verifyIdentityBean");
    }

    /**
     * 将bitmap转换为字节数组
     *
     * @param bitmap bitmap
     * @return 字节数组
     */
    private byte[] getBaseEcode(Bitmap bitmap) {
        // The returned bytes come straight from ConvertUtils.bitmap2Bytes and are what uploadImg
        // sends to FileUploadUtil.
        return ConvertUtils.bitmap2Bytes(bitmap);
    }

    @OnClick(R.id.btn_submit)
    public void submit(View view) {
        // onGranted runs only when both permissions are granted; the liveness screen is never
        // opened otherwise.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    startActiveActivity();
                })
                .onDenied(permissions -> {
                    //以下是可选，当用户选择了禁止之后无法直接显示获取权限弹框，此时跳转自定义弹框，提示用户手动
                    // 到 设置->应用管理->对应app->权限管理 中进行开启权限
                    if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                        new PermissionSetting(mContext)
                                .showSetting(permissions);
                    }
                }).start();
    }

    /**
     * 图片比对
     *
     * @param bitmap 待比对的人脸图片
     */
    private void imageCompare(Bitmap bitmap) {
        // Guards against a bitmap that the liveness screen did not provide.
        if (bitmap == null) {
            SunsToastUtils.showCenterLongToast("请选择照片");
            return;
        }
        showLoading(true);
        CDPDataApi.getInstance().callImageCompareGroupApi(verifyIdentityBean.getName(),
                verifyIdentityBean.getIdCardNum(), bitmap, 2, new CallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        showLoading(false);
                        BaseModel baseModel = GsonUtils.getInstance().fromJson(data, ImageCompareModel.class);
                        if (baseModel.data != null) {
                            // A score of exactly 0.0 is treated as a failed match. Any other
                            // value, for example 0.85, is stored in the bean as the string "0.85"
                            // and then submitted.
                            if (((ImageCompareModel) baseModel.data).score != 0.0) {
                                verifyIdentityBean.setScore(((ImageCompareModel) baseModel.data).score + "");
                                // The bean submitted here already holds face_img from the upload
                                // and the score set above. getAutoDispose ties the request to this
                                // activity's lifecycle.
                                Api.verifyIdCard(verifyIdentityBean).as(getAutoDispose())
                                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                            @Override
                                            public void onSuccess(String resultmsg) {
                                                showSuccess();
                                            }

                                            @Override
                                            public void onFail(boolean isCode, Object msg) {
                                                showError();
                                            }
                                        });
                            } else {
                                showError();
                            }
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        showError();
                        showLoading(false);
                    }
                });
    }

    private void showError() {
        // The dialog width is 70% of the screen, so a 1080-pixel screen gives 756. Touching
        // outside the dialog does not close it.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).maxWidth(
                (int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "身份验证失败，请重新进行人脸比对", "取消", "重新比对",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancelling closes both this screen and VerifyIdentityActivity.
                                // The confirm listener above takes no action.
                                finish();
                                ActivityUtils.finishActivity(VerifyIdentityActivity.class);
                            }
                        }, false)
                .bindLayout(R.layout.dialog_two_btn)
                .show();
    }

    private void showSuccess() {
        // Both buttons carry the same label, but only confirm closes the screens.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).maxWidth(
                (int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "恭喜你，身份验证通过", "完成认证", "完成认证",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                                ActivityUtils.finishActivity(VerifyIdentityActivity.class);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                .bindLayout(R.layout.dialog_feedback_ensure)
                .show();
    }

    /**
     * 开始活体检测页
     */
    private void startActiveActivity() {
        // The liveness screen is started with this activity as its host, so its result comes back
        // through onActivityResult.
        CDPDataApi.getInstance().startInteractiveActivity(this, getApplicationContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues. The image is read from IntentUtils, not from the returned
        // Intent, so data is not used.
        if (resultCode == Activity.RESULT_OK) {
            Bitmap bitmapFromPath = IntentUtils.getBimmapFromPath();
            // The upload must finish before imageCompare runs, because the URL it returns is
            // written into the bean that verifyIdCard later submits.
            uploadImg(bitmapFromPath);
        }
    }

    public void uploadImg(Bitmap bitmap) {
        Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator appears as soon as the token request is subscribed. Each
                // success and error path below hides it.
                showLoading(true);
            }

            @Override
            public void onNext(String value) {
                // The token and the storage key both come from the msg part of the parsed
                // response.
                BasicMsg<QiNiuTokenMsg> tokenInfo = JSON.parseObject(value, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                });
                String token = tokenInfo.getMsg().getToken();
                String key = tokenInfo.getMsg().getKey();
                byte[] bytes = getBaseEcode(bitmap);
                FileUploadUtil.getInstance().uploadImg(bytes, key, token, new FileUploadUtil.FileManagerCallback() {
                    @Override
                    public void onSuccess(final String imgUrl) {
                        showLoading(false);
                        // face_img is set before imageCompare, which shows loading again while the
                        // comparison runs.
                        verifyIdentityBean.setFace_img(imgUrl);
                        imageCompare(bitmap);
                    }

                    @Override
                    public void onError(final String imgUrl) {
                        showLoading(false);
                        showError();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // A failed token request ends the flow with the same dialog as a failed upload or
                // comparison.
                showLoading(false);
                showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_verify_identity2;
    }

}
