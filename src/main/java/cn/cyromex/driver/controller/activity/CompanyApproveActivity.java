/*
 * Two sources fill the form on open: getPreviousCompanyInfo, started from onBindView, and sticky
 * event 65, which arrives because isRegisteredEventBus returns true. Both finish in applyState,
 * which locks the form under review or approval; on approval it calls getCompanyInfo, which
 * overwrites the fields with the published data. A picture goes from the photo dialog to
 * onActivityResult, then to an upload token, then to the upload, and the slot named by type takes
 * the returned key. submit checks the required fields in a fixed order and sends them as one map
 * to companyAuthentication.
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

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsState;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CompanyBasicMsg;
import cn.cyromex.driver.json.PreviousCompanyMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.FileUploadUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.CityBottomDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 专线入驻 / 企业认证: the carrier's company form (name, region, address, tel, credit code, business
 * licence, visiting card, shop front), sent to companyAuthentication for review. The form starts
 * from the company the user submitted before (getPreviousCompanyInfo) and from the user info
 * SpecialInformationActivity passes as sticky event 65. Under review or approved it is read only;
 * approved, it shows the company as the platform publishes it (getCompanyInfo); rejected, it shows
 * the reason and can be sent again.
 */
public class CompanyApproveActivity extends LineBaseActivity {

    /**
     * Hidden until a rejected state with a non-empty reason arrives.
     */
    private TextView tvFailReason;
    private EditText etCompanyName;
    private TextView tvCompanyRegion;
    private EditText etCompanyAddr;
    private EditText etCompanyTel;
    private EditText etCompanyCode;
    private ImageView ivLicenseImg;
    private ImageView ivVisitingCardImg;
    private ImageView ivDoorHeaderImg;
    private Button btnSubmit;

    /**
     * The picture slot the next picked photo fills: 0 business licence, 1 visiting card, 2 shop
     * front. Read when its upload finishes.
     */
    private int type = 0;
    /**
     * Upload keys of the three pictures; empty means none yet.
     */
    private String licenseImg = "";
    private String visitingCardImg = "";
    private String doorHeaderImg = "";
    /**
     * Region parts are written only through setRegion; an empty mCounty blocks submit.
     */
    private String mProv = "", mCity = "", mCounty = "";
    /**
     * Taken from the previous submission or from event 65; getCompanyInfo does nothing while it is
     * empty.
     */
    private String companyNum;
    /**
     * Created on the first region tap and reused on later taps.
     */
    private CityBottomDialog cityDialog;

    @Override
    public int setLayout() {
        return R.layout.activity_company_approve;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("企业认证");
        initToolbarNav(toolbar);
        tvFailReason = findViewById(R.id.tv_fail_reason);
        etCompanyName = findViewById(R.id.et_company_name);
        tvCompanyRegion = findViewById(R.id.tv_company_region);
        etCompanyAddr = findViewById(R.id.et_company_addr);
        etCompanyTel = findViewById(R.id.et_company_tel);
        etCompanyCode = findViewById(R.id.et_company_code);
        ivLicenseImg = findViewById(R.id.iv_license_img);
        ivVisitingCardImg = findViewById(R.id.iv_visiting_card_img);
        ivDoorHeaderImg = findViewById(R.id.iv_door_header_img);
        btnSubmit = findViewById(R.id.btn_submit);

        // One listener serves all three pictures; pickImg tells them apart by which view was
        // clicked.
        View.OnClickListener pick = this::pickImg;
        ivLicenseImg.setOnClickListener(pick);
        ivVisitingCardImg.setOnClickListener(pick);
        ivDoorHeaderImg.setOnClickListener(pick);
        tvCompanyRegion.setOnClickListener(this::chooseRegion);
        btnSubmit.setOnClickListener(this::submit);
        // Only the previous-company request starts here; event 65 comes in through the event bus.
        getPreviousCompanyInfo();
    }

    /**
     * The company the user sent before, if any: fills the fields it has and applies its state.
     */
    private void getPreviousCompanyInfo() {
        Api.getPreviousCompanyInfo().as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<PreviousCompanyMsg> basicMsg = JSON.parseObject(data,
                                new TypeReference<BasicMsg<PreviousCompanyMsg>>() {
                                });
                        PreviousCompanyMsg company = basicMsg.getMsg();
                        // "查询结果为空" passes through with no company: the form stays empty.
                        if (company == null || TextUtils.isEmpty(company.getCompany_name())) return;
                        // Kept so getCompanyInfo can look up the company if the state turns out to
                        // be approved.
                        companyNum = company.getCompany_num();
                        etCompanyName.setText(company.getCompany_name());
                        etCompanyAddr.setText(company.getCompany_addr());
                        etCompanyTel.setText(company.getCompany_tel());
                        etCompanyCode.setText(company.getCompany_code());
                        // Of the three pictures, only the licence comes from this source; the
                        // visiting card and shop front keep whatever they had.
                        if (!TextUtils.isEmpty(company.getLicense_img())) {
                            licenseImg = company.getLicense_img();
                            ImageUtils.load(licenseImg, ivLicenseImg, mContext);
                        }
                        // cert_mark fills the rejection reason shown for a failed state.
                        applyState(company.getCheck_state(), company.getCert_mark());
                    }

                    @Override
                    public void onFail(boolean isServerError, Object error) {

                    }
                });
    }

    /**
     * Sticky event 65 from SpecialInformationActivity: the user info with the company's region and
     * pictures.
     */
    @Subscribe(sticky = true)
    public void getMessage(EventMessage eventMessage) {
        // Other codes are ignored. Removing the sticky event once read stops a later open of this
        // screen from receiving it again.
        if (eventMessage.getCode() != 65) return;
        EventBusUtils.removeSticky(eventMessage);
        UserInfoMsg msg = (UserInfoMsg) eventMessage.getData();
        if (msg == null) return;
        // Each field is overwritten only when the event has a non-empty value, so values already
        // filled by getPreviousCompanyInfo are not blanked.
        if (!TextUtils.isEmpty(msg.getCompany_num())) companyNum = msg.getCompany_num();
        if (!TextUtils.isEmpty(msg.getCompany_name())) etCompanyName.setText(msg.getCompany_name());
        // The region is set only when a county is present, since the county is what submit checks.
        if (!TextUtils.isEmpty(msg.getCompany_county_name())) {
            setRegion(msg.getCompany_prov_name(), msg.getCompany_city_name(), msg.getCompany_county_name());
        }
        if (!TextUtils.isEmpty(msg.getCompany_addr_info())) etCompanyAddr.setText(msg.getCompany_addr_info());
        if (!TextUtils.isEmpty(msg.getCompany_tel())) etCompanyTel.setText(msg.getCompany_tel());
        if (!TextUtils.isEmpty(msg.getCompany_code())) etCompanyCode.setText(msg.getCompany_code());
        if (!TextUtils.isEmpty(msg.getLicense_img())) {
            licenseImg = msg.getLicense_img();
            ImageUtils.load(licenseImg, ivLicenseImg, mContext);
        }
        if (!TextUtils.isEmpty(msg.getVisiting_card_img())) {
            visitingCardImg = msg.getVisiting_card_img();
            ImageUtils.load(visitingCardImg, ivVisitingCardImg, mContext);
        }
        if (!TextUtils.isEmpty(msg.getDoor_header_img())) {
            doorHeaderImg = msg.getDoor_header_img();
            ImageUtils.load(doorHeaderImg, ivDoorHeaderImg, mContext);
        }
        // This event carries no reason, so a rejected state arriving here shows no reason text.
        applyState(msg.getCheck_state(), null);
    }

    /**
     * Under review or approved: read only, no submit. Approved: the published company is shown.
     * Rejected: the reason, when there is one, above the form.
     */
    private void applyState(String state, String failReason) {
        // Any other state, including null, leaves the form editable.
        if (SunsState.cpUnderReview.equals(state) || SunsState.cpApprovePass.equals(state)) {
            canNotWrite();
            btnSubmit.setText(SunsState.cpUnderReview.equals(state) ? "审核中" : "审核通过");
            // If neither source supplied companyNum, the published data is not loaded and the
            // fields keep their earlier values.
            if (SunsState.cpApprovePass.equals(state)) getCompanyInfo();
        } else if (SunsState.cpApproveFail.equals(state) && !TextUtils.isEmpty(failReason)) {
            tvFailReason.setText("审核未通过：" + failReason);
            tvFailReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disabled views also stop their click listeners, so the picture slots and the region picker
     * cannot be opened.
     */
    private void canNotWrite() {
        etCompanyName.setEnabled(false);
        tvCompanyRegion.setEnabled(false);
        etCompanyAddr.setEnabled(false);
        etCompanyTel.setEnabled(false);
        etCompanyCode.setEnabled(false);
        ivLicenseImg.setEnabled(false);
        ivVisitingCardImg.setEnabled(false);
        ivDoorHeaderImg.setEnabled(false);
        btnSubmit.setEnabled(false);
    }

    /**
     * The approved company as the platform publishes it.
     */
    private void getCompanyInfo() {
        if (TextUtils.isEmpty(companyNum)) return;
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("company_num", companyNum);
        Api.getCompanyInfo(map).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<CompanyBasicMsg> basicMsg = JSON.parseObject(data,
                                new TypeReference<BasicMsg<CompanyBasicMsg>>() {
                                });
                        CompanyBasicMsg company = basicMsg.getMsg();
                        // A null body leaves the fields as the earlier source filled them.
                        if (company == null) return;
                        etCompanyName.setText(company.getCompany_name());
                        setRegion(company.getCompany_prov_name(), company.getCompany_city_name(), company.getCompany_county_name());
                        etCompanyAddr.setText(company.getCompany_addr_info());
                        etCompanyTel.setText(company.getCompany_tel());
                        etCompanyCode.setText(company.getCompany_code());
                        // Pictures are loaded for display only; licenseImg and the other keys are
                        // not updated, which is fine because the form is read only in this state.
                        ImageUtils.load(company.getLicense_img(), ivLicenseImg, mContext);
                        ImageUtils.load(company.getVisiting_card_img(), ivVisitingCardImg, mContext);
                        ImageUtils.load(company.getDoor_header_img(), ivDoorHeaderImg, mContext);
                    }

                    @Override
                    public void onFail(boolean isServerError, Object error) {

                    }
                });
    }

    private void setRegion(String prov, String city, String county) {
        // Nulls become empty strings, so the label never reads "null" and a null county counts as
        // not chosen.
        mProv = prov == null ? "" : prov;
        mCity = city == null ? "" : city;
        mCounty = county == null ? "" : county;
        tvCompanyRegion.setText(mProv + " " + mCity + " " + mCounty);
    }

    private void chooseRegion(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if (cityDialog == null) {
            cityDialog = new CityBottomDialog(this, 1);
        }
        // The listener is set again on every open; only province, city and county are used, and
        // the other two values are ignored.
        cityDialog.setmConfimClickListener(new CityBottomDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String province, String city, String county, String selected, String commonly_Used) {
                setRegion(province, city, county);
            }
        });
        new XPopup.Builder(this).asCustom(cityDialog).show();
    }

    private void pickImg(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // type is set before the dialog opens and is read later, when the upload finishes.
        if (view == ivLicenseImg) {
            type = 0;
        } else if (view == ivVisitingCardImg) {
            type = 1;
        } else {
            // Any other view falls through to the shop front.
            type = 2;
        }
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }

    /**
     * Checks stop at the first missing item; the visiting card is optional.
     */
    private void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Name, address, tel and code are trimmed, so a field holding only spaces counts as empty.
        String name = etCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SunsToastUtils.showCenterShortToast("请填写企业名称");
            return;
        }
        if (TextUtils.isEmpty(mCounty)) {
            SunsToastUtils.showCenterShortToast("请选择企业所在地区");
            return;
        }
        if (TextUtils.isEmpty(etCompanyAddr.getText().toString().trim())) {
            SunsToastUtils.showCenterShortToast("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(etCompanyTel.getText().toString().trim())) {
            SunsToastUtils.showCenterShortToast("请填写联系电话");
            return;
        }
        if (TextUtils.isEmpty(etCompanyCode.getText().toString().trim())) {
            SunsToastUtils.showCenterShortToast("请填写统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(licenseImg)) {
            SunsToastUtils.showCenterShortToast("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(doorHeaderImg)) {
            SunsToastUtils.showCenterShortToast("请上传门头照");
            return;
        }
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("company_name", name);
        map.put("company_prov_name", mProv);
        map.put("company_city_name", mCity);
        map.put("company_county_name", mCounty);
        map.put("company_addr_info", etCompanyAddr.getText().toString().trim());
        map.put("company_tel", etCompanyTel.getText().toString().trim());
        // The credit code is sent upper-cased; for example "91abc" goes out as "91ABC".
        map.put("company_code", etCompanyCode.getText().toString().trim().toUpperCase());
        map.put("license_img", licenseImg);
        // Can be an empty string, because the visiting card is never checked.
        map.put("visiting_card_img", visitingCardImg);
        map.put("door_header_img", doorHeaderImg);
        Api.companyAuthentication(map).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        SunsToastUtils.showCenterShortToast("提交成功，请等待审核");
                        // Closes on success without refreshing the form.
                        finish();
                    }

                    @Override
                    public void onFail(boolean isServerError, Object error) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the photo picker.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return;
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        // Only the first picked picture is used; an empty result does nothing.
        if (images.isEmpty()) return;
        // The compressed copy is both uploaded and shown.
        final String path = images.get(0).getCompressPath();
        // A plain Observer is used so loading can span the token request and the upload after it:
        // loading turns on at subscribe and turns off in the upload callbacks or on a token error.
        Api.getQiniuToken(1).as(getAutoDispose()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(true);
            }

            @Override
            public void onNext(String result) {
                BasicMsg<QiNiuTokenMsg> basicMsg = JSON.parseObject(result,
                        new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                        });
                FileUploadUtil.getInstance().uploadImg(path, basicMsg.getMsg().getKey(), basicMsg.getMsg().getToken(),
                        new FileUploadUtil.FileManagerCallback() {
                            @Override
                            public void onSuccess(String key) {
                                showLoading(false);
                                ImageView target;
                                // type is read at upload time, so the slot filled is the one
                                // tapped last before this result.
                                if (type == 0) {
                                    licenseImg = key;
                                    target = ivLicenseImg;
                                } else if (type == 1) {
                                    visitingCardImg = key;
                                    target = ivVisitingCardImg;
                                } else {
                                    doorHeaderImg = key;
                                    target = ivDoorHeaderImg;
                                }
                                // The picture is shown from the local path, while the key is what
                                // submit sends.
                                Glide.with((Context) mContext).load(path).into(target);
                            }

                            @Override
                            public void onError(String errorMsg) {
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

    @Override
    protected boolean isRegisteredEventBus() {
        // Required for sticky event 65 to reach getMessage.
        return true;
    }
}
