/*
 * Drives the login form through one flag shared by its handlers. sendCode sets isSendSms and runs
 * a countdown that clears it. attemptLogin runs after every edit and every countdown tick, and
 * reads that flag and the two fields to dim or undim the get-code link and both login buttons.
 * Dimming is only visual, so sendCode and login repeat the checks themselves. login posts the
 * number, code and role, and stores the session only when the answer's code is 0. The remaining
 * handlers open the agreement pages or dial the stored service number.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 登录: phone number and SMS code, as a driver (LOGIN_TYPE 3) or a special-line carrier (2); the
 * button of the role chosen before (ChooseTypeActivity, default driver) is shown. A login stores
 * the answer (USER_INFO), its auth code (AUTH_CODE, for the next start's auto-login) and the
 * role, and opens HomeActivity in place of every open screen.
 */
public class LoginActivity extends LineBaseActivity {

    @BindView(R.id.et_input_phone_number)
    EditText etInputPhoneNumber;
    @BindView(R.id.iv_login_password)
    ImageView ivLoginPassword;
    @BindView(R.id.view_login_cut_line)
    View viewLoginCutLine;
    @BindView(R.id.et_input_verification_code)
    EditText etInputVerificationCode;
    @BindView(R.id.tv_get_verification_code_btn)
    TextView tvGetVerificationCodeBtn;
    @BindView(R.id.btn_driver_submit)
    Button btnDriverSubmit;
    @BindView(R.id.btn_special_submit)
    Button btnSpecialSubmit;
    @BindView(R.id.tv_save_trouble_number)
    TextView tvSaveTroubleNumber;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agreement1)
    TextView tvAgreement1;
    @BindView(R.id.tv_agreement2)
    TextView tvAgreement2;
    @BindView(R.id.tv_agreement3)
    TextView tvAgreement3;
    @BindView(R.id.tv_agreement4)
    TextView tvAgreement4;
    @BindView(R.id.tv_agreement5)
    TextView tvAgreement5;

    /** True from a sent code until its 60 s countdown ends; no new code meanwhile. */
    private boolean isSendSms = false;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Only one submit button is visible, so the role sent with the login follows what isDriver
        // reports.
        boolean driver = AppUtil.isDriver();
        btnDriverSubmit.setVisibility(driver ? View.VISIBLE : View.GONE);
        btnSpecialSubmit.setVisibility(driver ? View.GONE : View.VISIBLE);
        // The server's is_show_platform_tel decides whether the service line is offered.
        boolean showTel = "1".equals(SPUtils.getInstance().getString(SunsType.IS_SHOW_PLATE_NUM.name()));
        // SPUtils.getString gives an empty string for a missing key, so without a stored number
        // the line shows just the label and a space; whether it is visible depends only on the
        // flag.
        tvSaveTroubleNumber.setText(getString(R.string.login_trouble) + " " + SPUtils.getInstance().getString(SunsType.PLATFORM_TEL.name()));
        tvSaveTroubleNumber.setVisibility(showTel ? View.VISIBLE : View.GONE);
        tvCall.setVisibility(showTel ? View.VISIBLE : View.GONE);
        // Run once here so the controls start dimmed for empty fields, since the text-changed hook
        // fires only on edits.
        attemptLogin();
    }

    /** On every edit: the get-code link and the login buttons look usable once their fields are. */
    @OnTextChanged({R.id.et_input_phone_number, R.id.et_input_verification_code})
    void attemptLogin() {
        // isMobileSimple only checks the shape, 11 digits starting with 1: "13800000000" passes,
        // while a ten-digit or space-padded number does not.
        boolean isPhone = RegexUtils.isMobileSimple(etInputPhoneNumber.getText().toString());
        tvGetVerificationCodeBtn.setAlpha(isPhone && !isSendSms ? 1f : .5f);
        // The code only has to be non-empty here; login trims it before checking, so a code of
        // spaces looks ready but is refused there.
        float submit = isPhone && !TextUtils.isEmpty(etInputVerificationCode.getText()) ? 1f : .5f;
        btnDriverSubmit.setAlpha(submit);
        btnSpecialSubmit.setAlpha(submit);
    }

    @OnClick(R.id.tv_get_verification_code_btn)
    void sendCode(View view) {
        // Dropped silently while a code is pending or counting down.
        if (isSendSms) return;
        String tel = etInputPhoneNumber.getText().toString();
        if (!RegexUtils.isMobileSimple(tel)) {
            SunsToastUtils.showCenterShortToast("请输入正确的手机号");
            return;
        }
        // Set before the request so a second tap during the network call is dropped; the
        // attemptLogin call at the end of this method dims the link at once.
        isSendSms = true;
        // The countdown is chained only after a successful send; Observable.interval ticks on a
        // background scheduler, hence the switch to the main thread before views are touched.
        Api.sendVerifyCode(tel)
                .flatMap(data -> {
                    SunsToastUtils.showCenterShortToast("验证码已发送");
                    // 59 ... 0, one a second; 0 gives the link back.
                    return Observable.interval(1, TimeUnit.SECONDS).take(60).map(tick -> 59 - tick.intValue());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(getAutoDispose())
                .subscribe(left -> {
                    // Ticks 0 to 59 become 59 down to 0: the first tick, one second after the
                    // send, shows "59秒", and the last, at 60 s, gives 0, clears the flag and
                    // restores the link text.
                    isSendSms = left > 0;
                    tvGetVerificationCodeBtn.setText(left > 0 ? left + "秒" : getString(R.string.login_get_code));
                    attemptLogin();
                }, e -> {
                    // Any error, from the send or the stream, releases the lock so another code
                    // can be requested at once.
                    isSendSms = false;
                    attemptLogin();
                });
        attemptLogin();
    }

    @OnClick(R.id.btn_driver_submit)
    void loginDriver(View view) {
        login(3);
    }

    @OnClick(R.id.btn_special_submit)
    void loginSpecial(View view) {
        login(2);
    }

    private void login(int type) {
        String tel = etInputPhoneNumber.getText().toString();
        String code = etInputVerificationCode.getText().toString().trim();
        // The number is not trimmed, unlike the code, so surrounding spaces make it fail this
        // check.
        if (!RegexUtils.isMobileSimple(tel)) {
            SunsToastUtils.showCenterShortToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            SunsToastUtils.showCenterShortToast("请输入验证码");
            return;
        }
        // Agreement is checked last, so input mistakes are reported before the missing consent.
        if (!cbAgree.isChecked()) {
            SunsToastUtils.showCenterShortToast("请先阅读并同意相关协议");
            return;
        }
        Api.login(tel, code, type)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<UserInfoMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        });
                        // A non-zero code means the server refused: its error_info is shown and
                        // nothing is stored.
                        if (basicMsg.getCode() != 0) {
                            SunsToastUtils.showCenterShortToast(basicMsg.getError_info());
                            return;
                        }
                        // Session first: the raw answer, then the auth code, which loginBasic also
                        // gets, then the role. The other screens are finished before HomeActivity
                        // starts, so back cannot return here.
                        AppUtil.setUserInfo(data);
                        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), basicMsg.getMsg().getAuth_code());
                        AppUtil.loginBasic(basicMsg.getMsg().getAuth_code());
                        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), type);
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(HomeActivity.class);
                    }

                    @Override
                    public void onFail(boolean show, Object e) {
                    }
                });
    }

    @OnClick(R.id.tv_call)
    void call(View view) {
        // PhoneUtils.dial opens the dialer with the number filled in; it does not place the call.
        PhoneUtils.dial(SPUtils.getInstance().getString(SunsType.PLATFORM_TEL.name()));
    }

    /** Agreements 1 to 3: the platform's rule texts. */
    @OnClick({R.id.tv_agreement1, R.id.tv_agreement2, R.id.tv_agreement3})
    void gotoInfo(View view) {
        String title;
        // Compares against the bound views, so any click that is neither of the first two gets the
        // driver-agreement title; that title is the only extra the page receives.
        if (view == tvAgreement1) {
            title = "用户授权协议(公用)";
        } else if (view == tvAgreement2) {
            title = "平台交易规则和保障条款(公用)";
        } else {
            title = "平台司机运输服务协议(司机)";
        }
        startActivity(new Intent(mContext, AgreementRuleActivity.class).putExtra("title", title));
    }

    /** Agreements 4 and 5: the privacy pages. */
    @OnClick({R.id.tv_agreement4, R.id.tv_agreement5})
    void gotoInfo2(View view) {
        // Both privacy pages open in X5WebActivity with a title and a fixed url; any view that is
        // not tvAgreement4 gets the second page.
        if (view == tvAgreement4) {
            startActivity(new Intent(mContext, X5WebActivity.class).putExtra("title", "隐私条款").putExtra("url", "http://pages.driverapp.example/view/rule/index.html"));
        } else {
            startActivity(new Intent(mContext, X5WebActivity.class).putExtra("title", "隐私政策").putExtra("url", "http://other-page.example/view/rule/index.html"));
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }
}
