/*
 * Resets the payment password with an SMS code. The screen shows the user's phone number and
 * requests a reset code. It then runs a 60-second countdown on the send button, during which the
 * isSendSms flag blocks another send. Finally it submits the code and new password. On success it
 * closes both itself and PaymentPasswordActivity.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Description : 忘记密码 <br>
 */
public class ForgetPasswordActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.et_pwd1)
    TextView etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_sendsms)
    Button btnSendsms;
    /**
     * True from the moment a code has been sent until the countdown reaches zero, so it blocks
     * further send requests; the boxed Boolean is unboxed in the check below.
     */
    private Boolean isSendSms = false;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("重置密码");
        initToolbarNav(toolbar);
        // Despite its name, etPwd1 is a TextView that displays the logged-in user's phone number.
        etPwd1.setText(AppUtil.getUserInfo().getTel());
    }

    @OnClick(R.id.btn_sendsms)
    void sendCode(View view) {
        if(AntiShakeUtils.isInvalidClick(view)) return;

        // Exits while a countdown is still running, so taps during the 60 seconds send nothing.
        if(isSendSms){
            return;
        }
        // The loading indicator appears as soon as the request is subscribed, before any response.
        Api.sendResetCode()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading(true);
                    }
                })
                .flatMap(new Function<String, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(String sunsResponse) throws Exception {
                        SunsToastUtils.showCenterShortToast("发送成功");
                        showLoading(false);
                        isSendSms = true;
                        // interval emits 0, 1, 2 … once per second, and take(60) stops after 60
                        // values. The map turns them into 59 down to 0, so the button first shows
                        // "59秒" one second after sending, and the final 0 resets it.
                        return Observable.interval(1, TimeUnit.SECONDS)
                                .take(60)
                                .map(new Function<Long, Integer>() {
                                    @Override
                                    public Integer apply(Long aLong) throws Exception {
                                        return 60 - (aLong.intValue() + 1);
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer s) {
                        // Zero is the last value emitted, so only then are sending and the button
                        // re-enabled with its original label.
                        if (s == 0) {
                            isSendSms = false;
                            btnSendsms.setEnabled(true);
                            btnSendsms.setText("获取验证码");
                        } else {
                            btnSendsms.setEnabled(false);
                            btnSendsms.setText(s + "秒");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed code request errors before isSendSms is set, so the flag stays
                        // false and the user can tap again.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    @OnClick(R.id.btn_confirm)
    void confirm(View view) {
        if(AntiShakeUtils.isInvalidClick(view)) return;

        // The new password is checked before the code; both checks test only for emptiness, not
        // length or format.
        String pwd2 = etPwd2.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(pwd2)) {
            SunsToastUtils.showCenterShortToast("请输入新密码");
            return;
        }
        if (code.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请输入短信验证码");
            return;
        }

        Api.resetPaypwd(code, pwd2)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String resultData) {
                        SunsToastUtils.showCenterShortToast("重置密码成功");
                        // Closing both screens by class returns the user past the payment password
                        // screen once the reset succeeds.
                        ActivityUtils.finishActivity(ForgetPasswordActivity.class);
                        ActivityUtils.finishActivity(PaymentPasswordActivity.class);
                    }

                    @Override
                    public void onFail(boolean show, Object e) {

                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_forget_password;
    }
}
