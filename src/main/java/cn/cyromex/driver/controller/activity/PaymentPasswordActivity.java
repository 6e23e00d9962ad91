/*
 * Lets the user set a six-digit pay password or change an existing one. onBindView reads the
 * cached user info once to pick the mode, which sets the title and shows or hides the old-password
 * row and the forget link. confirm checks the inputs locally, then chains Api.setPayPassword into
 * Api.getUserInfo and caches the fresh user info before closing the screen.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 支付密码: sets the six-digit pay password, or changes it with the old one; a forgotten one is
 * reset by SMS in ForgetPasswordActivity, which closes this screen too. After a change the user
 * info is read again, so has_pay_pwd (AppUtil.showHasPayedPassword) is current.
 */
public class PaymentPasswordActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.ll_old_pwd)
    LinearLayout llOldPwd;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_pay_pwd1)
    EditText etPayPwd1;
    @BindView(R.id.et_pay_pwd2)
    EditText etPayPwd2;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    /** has_pay_pwd 1: a pay password is set, so the old one is asked for. */
    private boolean hasPayPwd;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        // Missing user info counts as no password set, so the screen opens in set mode.
        hasPayPwd = userInfo != null && userInfo.getHas_pay_pwd() == 1;
        toolbarTitle.setText(hasPayPwd ? "修改支付密码" : "设置支付密码");
        initToolbarNav(toolbar);
        llOldPwd.setVisibility(hasPayPwd ? View.VISIBLE : View.GONE);
        tvForgetPwd.setVisibility(hasPayPwd ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_forget_pwd)
    void forget(View view) {
        // The reset screen is started on top of this one.
        startActivity(new Intent(mContext, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.btn_confirm)
    void confirm(View view) {
        // Repeat taps inside the anti-shake window are dropped before any check or request.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        String oldPwd = etOldPwd.getText().toString();
        String pwd1 = etPayPwd1.getText().toString();
        String pwd2 = etPayPwd2.getText().toString();
        // The old password is required only in change mode. In set mode the hidden field's text is
        // still passed to the API.
        if (hasPayPwd && oldPwd.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请输入原支付密码");
            return;
        }
        // The whole string must be exactly six digits: "123456" passes, while "12345" and "12a456"
        // fail.
        if (!pwd1.matches("\\d{6}")) {
            SunsToastUtils.showCenterShortToast("请输入6位数字支付密码");
            return;
        }
        // The second entry must match the first character for character.
        if (!pwd1.equals(pwd2)) {
            SunsToastUtils.showCenterShortToast("两次输入的支付密码不一致");
            return;
        }
        // getUserInfo runs only after setPayPassword emits, and its response replaces the set
        // call's result, so onSuccess receives the user-info JSON.
        Api.setPayPassword(oldPwd, pwd1, pwd2)
                .flatMap(data -> Api.getUserInfo())
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        // Storing the reread user info lets the next visit choose its mode from
                        // current data.
                        AppUtil.setUserInfo(data);
                        SunsToastUtils.showCenterShortToast("支付密码设置成功");
                        finish();
                    }

                    @Override
                    public void onFail(boolean show, Object e) {
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_payment_password;
    }
}
