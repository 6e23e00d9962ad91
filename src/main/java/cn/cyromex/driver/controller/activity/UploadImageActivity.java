/*
 * Collects pictures for an order on its way and submits them. Picking goes through
 * PictureSelector, and onActivityResult calls upload for each compressed file. upload fetches a
 * Qiniu token, uploads the file with FileUploadUtil and adds the returned key to mAdapter.
 * mPendingUploads counts the unfinished uploads, so one loading dialog covers several at once.
 * submit joins the adapter's keys and the trimmed remark and sends them through submitCall, which
 * a subclass can override.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.UploadImageAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.FileUploadUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

/**
 * 上传凭证: the driver's pictures of an order on its way (extra "oid"). Each picked picture is
 * uploaded at once (Qiniu key and token from Api.getQiniuToken); submit sends the keys, comma
 * separated, with the remark through Api.uploadOnWay.
 */
public class UploadImageActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /** The upload keys, in the order the pictures were picked. */
    protected UploadImageAdapter mAdapter;
    /** Uploads started and not yet done or failed. */
    private int mPendingUploads;

    @Override
    public int setLayout() {
        return R.layout.activity_upload_image;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("上传凭证");
        initToolbarNav(toolbar);
        mAdapter = new UploadImageAdapter(R.layout.item_upload_img);
        // Thumbnails are laid out three per row.
        rvImageList.setLayoutManager(new GridLayoutManager(this, 3));
        rvImageList.setAdapter(mAdapter);
    }

    @OnClick(R.id.iv_add_img)
    void addImg(View v) {
        // Only images can be picked and compression is on, so each result carries the compressed
        // path used below.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through without uploading anything.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Each picked file starts its own upload at once, so several can run side by side.
                upload(media.getCompressPath());
            }
        }
    }

    /** Gets a key and token, uploads the file; its key joins the list once the upload is done. */
    private void upload(String path) {
        // The loading dialog is shown from the token's arrival to the end of the last upload.
        mPendingUploads++;
        Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new LoadingObserver<String>(this, false) {
            @Override
            public void onSuccess(String data) {
                QiNiuTokenMsg token = JSON.parseObject(data, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                }).getMsg();
                // The dialog is shown again for each token that arrives; uploadDone hides it only
                // when the count reaches zero.
                showLoading(true);
                FileUploadUtil.getInstance().uploadImg(path, token.getKey(), token.getToken(), new FileUploadUtil.FileManagerCallback() {
                    @Override
                    public void onSuccess(String key) {
                        uploadDone();
                        // Keys are appended as uploads finish, so the list holds only the uploads
                        // that succeeded.
                        mAdapter.addData(key);
                    }

                    @Override
                    public void onError(String msgError) {
                        // A failed upload still counts down, so the dialog can close once the
                        // other uploads end.
                        uploadDone();
                        SunsToastUtils.showCenterShortToast("图片上传失败，请重试");
                    }
                });
            }

            @Override
            public void onFail(boolean isNetError, Object msg) {
                // A token failure also counts down; without this the counter would never return to
                // zero.
                uploadDone();
            }
        });
    }

    private void uploadDone() {
        // Picking three images raises the count to 3. Whichever upload finishes third brings it to
        // 0 and hides the dialog.
        if (--mPendingUploads == 0) {
            showLoading(false);
        }
    }

    @OnClick(R.id.tv_submit)
    void submit(View v) {
        // At least one uploaded key is needed to submit; the remark may be empty.
        if (mAdapter.getData().isEmpty()) {
            SunsToastUtils.showCenterShortToast("请先上传图片");
            return;
        }
        // Keys "k1" and "k2" are joined as "k1,k2", and the remark loses its outer whitespace.
        submitCall(TextUtils.join(",", mAdapter.getData()), etMark.getText().toString().trim())
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("上传成功");
                        // The screen closes only after the server accepts the submission.
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object msg) {
                    }
                });
    }

    /** The call that hands the uploaded keys to the order. */
    protected Observable<String> submitCall(String imgKeys, String mark) {
        // The order id is read from the "oid" extra at submit time.
        return Api.uploadOnWay(getIntent().getStringExtra("oid"), imgKeys, mark);
    }
}
