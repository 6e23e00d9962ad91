/*
 * Lets a driver upload two monthly photos of a car sticker and submit them. The sticker record
 * comes either as JSON in the "carSticker" intent extra or, when that extra is empty, from a
 * server request; it supplies the two example images and the id used on submit. Tapping a photo
 * slot opens a picker, and the chosen image is sent to remote storage with a token and key fetched
 * first. The returned key is stored in img1key or img2key. submit checks membership timing and
 * that both keys exist before sending them, then opens the result screen and closes this one.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CarSticker;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.FileUploadUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.SImageViewDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 功能：上传省事车贴车身照片页面
 */
public class UpLoadCarStickerActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.demo1)
    ImageView demo1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.demo2)
    ImageView demo2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set only when the matching upload succeeds, and both must be non-empty before submit sends
     * anything.
     */
    private String img1key;
    private String img2key;
    /**
     * Holds the sticker record from the extra or the server, and showDemo and submit both read it.
     */
    private CarSticker carSticker;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("省事车贴");
        initToolbarNav(toolbar);
        SpannableString spannableString = new SpannableString("按照示例图");
        // Indices 0 to 5 cover the whole five-character phrase, so all of it is drawn in red
        // between the two plain parts appended below.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.append("请");
        tvTip.append(spannableString);
        tvTip.append("，上传本月车身照片");
        String obj = getIntent().getStringExtra("carSticker");
        carSticker = JSON.parseObject(obj, CarSticker.class);
        if (!TextUtils.isEmpty(obj)) {
            ImageUtils.load(carSticker.getSys_img().getCar_sticker_img1(), demo1, mContext);
            ImageUtils.load(carSticker.getSys_img().getCar_sticker_img2(), demo2, mContext);
        }
        // The server is asked only when no extra was passed. If that request fails the screen
        // closes, since the demo images and the id for submit come from this record.
        if (TextUtils.isEmpty(obj)) {
            Api.getCarStickerDetailInfo()
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String data) {
                            BasicMsg<CarSticker> basicMsg = JSON.parseObject(data,
                                    new TypeReference<BasicMsg<CarSticker>>() {
                                    });
                            carSticker = basicMsg.getMsg();
                            ImageUtils.load(carSticker.getSys_img().getCar_sticker_img1(), demo1, mContext);
                            ImageUtils.load(carSticker.getSys_img().getCar_sticker_img2(), demo2, mContext);
                        }

                        @Override
                        public void onFail(boolean isNetworkError, Object data) {
                            finish();
                        }
                    });
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_upload_car_sticker;
    }


    @OnClick({R.id.img1, R.id.img2})
    public void uploadImg(View view) {
        // The clicked view is captured so doUploadImg can route the result to the slot that was
        // tapped.
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                doUploadImg(view.getId(), result);
            }

            @Override
            public void onCancel() {

            }
        }, false)).show();
    }


    /**
     * 获取七牛Token和Key并上传图片
     */
    private void doUploadImg(int id, List<LocalMedia> result) {
        // Only the first picked item is used, through its compressed file path.
        String path = result.get(0).getCompressPath();
        Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Loading shows when the token request starts and is hidden on each exit path:
                // upload success, upload error or token request error. onComplete leaves it
                // visible because the upload reports through its own callback.
                showLoading(true);
            }

            @Override
            public void onNext(String data) {
                BasicMsg<QiNiuTokenMsg> basicMsg =
                        JSON.parseObject(data, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                        });
                String token = basicMsg.getMsg().getToken();
                String key = basicMsg.getMsg().getKey();
                // The callback's key parameter shadows the requested key, so the slot stores the
                // key that the upload reports.
                FileUploadUtil.getInstance().uploadImg(path, key, token, new FileUploadUtil.FileManagerCallback() {
                    @Override
                    public void onSuccess(String key) {
                        showLoading(false);
                        switch (id) {
                            case R.id.img1:
                                img1key = key;
                                // The local file is shown as the slot preview only after a
                                // successful upload, so a visible photo means its key is stored.
                                Glide.with((Context) mContext).load(path).into(img1);
                                break;
                            case R.id.img2:
                                img2key = key;
                                Glide.with((Context) mContext).load(path).into(img2);
                                break;
                        }
                    }

                    @Override
                    public void onError(String errorInfo) {
                        showLoading(false);
                        SunsToastUtils.showCenterShortToast("图片上传失败，请重试");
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

    @OnClick({R.id.demo1, R.id.demo2})
    public void showDemo(View view) {
        // Without a sticker record there are no example images to show, for example while the
        // server request is still pending.
        if (carSticker == null) {
            return;
        }
        String img = "";
        switch (view.getId()) {
            case R.id.demo1:
                img = carSticker.getSys_img().getCar_sticker_img1();
                break;
            case R.id.demo2:
                img = carSticker.getSys_img().getCar_sticker_img2();
                break;
        }
        new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, img)).show();
    }

    @OnClick(R.id.tv_submit)
    public void submit(View view) {
        // end_time is read as epoch seconds and must parse as a long. Days left are whole days
        // rounded toward zero: 15 days ahead gives 1296000 / 86400 = 15, which blocks submission,
        // while 10.5 days ahead gives 10 and passes.
        String end_time = AppUtil.getUserInfo().getDriver_member().getEnd_time();
        if (!TextUtils.isEmpty(end_time)) {
            long remain_s = (Long.valueOf(end_time) - System.currentTimeMillis() / 1000L) / 86400;
            if (remain_s > 10) {
                SunsToastUtils.showCenterLongToast("会员有效期少于十天方可提交!");
                return;
            }

        }
        if (TextUtils.isEmpty(img1key) || TextUtils.isEmpty(img2key)) {
            SunsToastUtils.showCenterLongToast("请上传示例图");
            return;
        }
        // Sends the sticker id and both keys. On success it opens the result screen with state "1"
        // and finishes this activity so it is not left on the back stack.
        Api.userCarStickerDetailDoAddImg(carSticker.getCar_sticker().getId(), img1key, img2key)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        Intent intent = new Intent(mContext, CarStickerResultActivity.class);
                        intent.putExtra("state", "1");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetworkError, Object data) {

                    }
                });
    }
}
