/*
 * Lets a driver upload a portrait photo and submit it for a face check. The screen shows the
 * user's name and a masked ID number from the stored user info. Tapping the camera control opens a
 * photo dialog, and a picked image arriving in onActivityResult is uploaded to remote storage with
 * a freshly fetched token and key. The key returned by the upload is kept in mKey and previewed,
 * and the validation button sends that key to the server, closing the screen once the check
 * succeeds.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.FileUploadUtil;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpLoadHeadImgActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_id)
    TextView tvCardId;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_validation)
    TextView tvValidation;
    /**
     * Stays empty until an upload succeeds, and tvValidation refuses to proceed while it is empty.
     */
    private String mKey = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("上传人像");
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        tvName.setText(userInfo.getName());
        // The greedy middle group keeps the first and last four characters and replaces everything
        // between with exactly seven asterisks whatever its length. An 18-character number
        // therefore shows 4 + 7 + 4 = 15 characters, and a value shorter than nine word characters
        // matches nothing and appears unmasked.
        tvCardId.setText(userInfo.getId_card_num()
                .replaceAll("(\\w{4})(\\w+)(\\w{4})", "$1*******$3"));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_up_load_head_img;
    }


    @OnClick(2131296761)
    void camera(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // No result callback is given to the dialog here, and this class reads the picked image
        // only in onActivityResult.
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }

    @OnClick(R.id.tv_validation)
    void tvValidation(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // A face check needs an uploaded photo, so nothing is sent before mKey is set.
        if (TextUtils.isEmpty(mKey)) {
            SunsToastUtils.showCenterLongToast("请先上传头像");
            return;
        }
        Api.do_face_censor_check(mKey)
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        SunsToastUtils.showCenterLongToast("上传成功");
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetworkError, Object data) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored, and only the first selected
        // item's compressed path is uploaded.
        if (resultCode == RESULT_OK && requestCode == 188) {
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
            Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Loading stays visible until the upload callback or the token request error
                    // ends it, because onComplete does not hide it.
                    showLoading(true);
                }

                @Override
                public void onNext(String s) {
                    BasicMsg<QiNiuTokenMsg> basicMsg =
                            JSON.parseObject(s, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                            });
                    String token = basicMsg.getMsg().getToken();
                    String key = basicMsg.getMsg().getKey();
                    FileUploadUtil.getInstance().uploadImg(path, key, token, new FileUploadUtil.FileManagerCallback() {
                        @Override
                        public void onSuccess(String key) {
                            showLoading(false);
                            Glide.with((Context) mContext).load(path).into(ivHeadImg);
                            // The preview and the key change together and only on success, so a
                            // failed upload leaves the previous photo and key in place.
                            mKey = key;
                        }

                        @Override
                        public void onError(String errorInfo) {
                            showLoading(false);
                            SunsToastUtils.showCenterLongToast("头像上传失败，请重试");
                        }
                    });

                }

                @Override
                public void onError(Throwable e) {
                    showLoading(false);
                }

                @Override
                public void onComplete() {
                }
            });

        }
    }
}
