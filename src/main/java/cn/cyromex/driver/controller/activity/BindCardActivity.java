/*
 * Lets the driver bind a bank card by submitting the number to addBankCard, with the holder name
 * taken from the stored user info. A photo of the card passes through three chained steps:
 * onActivityResult fetches an upload token, FileUploadUtil uploads the compressed image under that
 * token's key, and readCardNum asks the server to read the number from the uploaded key. Each step
 * starts only from the previous step's success callback, so a failure at any point stops the rest.
 * mCardImgKey is the state these steps share with chooseCardImg: once set, a tap on the card image
 * previews the photo instead of picking one.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.FileUploadUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.BankDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.Collections;
import java.util.List;

/**
 * 绑定银行卡: the card number is typed, or read from a photo of the card (bankbardOcr). The card
 * is bound to the logged-in user, whose name shows as the holder; on success event 3 makes
 * MyBankCardActivity reload its list.
 */
public class BindCardActivity extends LineBaseActivity {

    /**
     * These view fields are assigned by BindCardActivity_ViewBinding's constructor and set back to
     * null by its unbind.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_card_holder)
    TextView tvCardHolder;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.iv_bank_card)
    ImageView ivBankCard;

    /** Upload key of the card photo, null until one is uploaded. */
    private String mCardImgKey;

    @Override
    public int setLayout() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("绑定银行卡");
        initToolbarNav(toolbar);
        // Without stored user info the holder text is left unset.
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        if (userInfo != null) {
            tvCardHolder.setText(userInfo.getName());
        }
    }

    /**
     * Before a photo is uploaded the card image takes one; afterwards it shows the photo large.
     */
    @OnClick(R.id.iv_bank_card)
    void chooseCardImg(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if (mCardImgKey == null) {
            new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
        } else {
            // The preview address is the prefix stored in SPUtils under the IMG_HTTP_ADDR enum
            // name, joined directly to the upload key with no separator added, so the stored
            // prefix must already end where a key begins.
            List<String> images = Collections.singletonList(SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name()) + mCardImgKey);
            new XPopup.Builder(this).asCustom(new BankDialog(this, images)).show();
        }
    }

    @OnClick(R.id.tv_retake)
    void retake(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Retake always opens the photo choice, even after an upload; a new successful upload
        // replaces mCardImgKey.
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // What is checked and sent is the result of AppUtil.replaceAllBlank, not the raw field
        // text.
        String cardNum = AppUtil.replaceAllBlank(etCardNum.getText().toString());
        if (TextUtils.isEmpty(cardNum)) {
            SunsToastUtils.showCenterShortToast("请输入银行卡号");
            return;
        }
        // Only the card number is sent here; onFail is empty, so a failed bind leaves the screen
        // open with the typed number.
        Api.addBankCard(cardNum)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        SunsToastUtils.showCenterShortToast("绑定成功");
                        // Event 3 goes out with post rather than postSticky, so it reaches only
                        // subscribers that are registered at this moment.
                        EventBusUtils.post(new EventMessage(3));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }

    /**
     * The picked photo is uploaded, then read by the server; a number it reads replaces the typed
     * one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick for CHOOSE_REQUEST continues; a cancelled pick or any other
        // request just falls through after super.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return;
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        // Only the first picked item's compressed path is uploaded, so the result must hold at
        // least one item and the picker must have produced a compressed file.
        final String path = images.get(0).getCompressPath();
        // This is the first of the three steps; the argument 1 is passed as it stands.
        Api.getQiniuToken(1)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        // The response is a BasicMsg envelope whose msg carries the upload key and
                        // token used in the next step.
                        QiNiuTokenMsg tokenMsg = JSON.parseObject(response, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                        }).getMsg();
                        // The upload does not run through LoadingObserver, so the loading
                        // indicator is shown and hidden by hand on both the success and error
                        // callbacks.
                        showLoading(true);
                        FileUploadUtil.getInstance().uploadImg(path, tokenMsg.getKey(), tokenMsg.getToken(), new FileUploadUtil.FileManagerCallback() {
                            @Override
                            public void onSuccess(String key) {
                                showLoading(false);
                                // The key is stored before the read request, so chooseCardImg can
                                // preview this photo even if reading the number later fails.
                                mCardImgKey = key;
                                ImageUtils.load(key, ivBankCard, mContext);
                                // Reading the number needs the image on the server, so it starts
                                // only after the upload has returned its key.
                                readCardNum(key);
                            }

                            @Override
                            public void onError(String error) {
                                showLoading(false);
                                SunsToastUtils.showCenterShortToast("图片上传失败");
                            }
                        });
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }

    private void readCardNum(String key) {
        Api.bankbardOcr(key)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        // The number comes from msg.card_num of the raw JSON; an empty or missing
                        // value leaves the field unchanged.
                        String cardNum = JSON.parseObject(response).getJSONObject("msg").getString("card_num");
                        if (!TextUtils.isEmpty(cardNum)) {
                            etCardNum.setText(cardNum);
                        }
                    }

                    // A failed read is silent, and the field keeps whatever was typed.
                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }
}
