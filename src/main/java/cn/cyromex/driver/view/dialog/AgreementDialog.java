/*
 * Shows a bottom popup asking the user to accept the privacy terms, with two tappable link spans
 * built into one sentence. Tapping agree dismisses the popup and then calls the listener given to
 * setOnComfirmListener, so that listener has to be set before the popup is shown. Tapping disagree
 * opens a second confirm popup whose cancel action finishes SplashActivity.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.AgreementRuleActivity;
import cn.cyromex.driver.controller.activity.SplashActivity;
import cn.cyromex.driver.controller.activity.X5WebActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @describe：隐私政策
 */
public class AgreementDialog extends BottomPopupView {
    /**
     * Receives the agree callback; it stays null until setOnComfirmListener is called.
     */
    private OnComfirmListener mListener = null;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAgreement = findViewById(R.id.tv_agreement);
        // The span runs from 0 to the string's length, so the whole link text is clickable.
        SpannableString privacy = new SpannableString("隐私条款");
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(new Intent(getContext(), X5WebActivity.class)
                        .putExtra("title", "隐私条款")
                        .putExtra("url", "http://other-page.example/view/rule/index.html"));
            }
        }, 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString userRule = new SpannableString("用户授权协议");
        userRule.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(new Intent(getContext(), AgreementRuleActivity.class)
                        .putExtra("title", "用户授权协议(公用)"));
            }
        }, 0, userRule.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText followed by appends builds one sentence, and the appended SpannableStrings keep
        // their click spans.
        tvAgreement.setText("3.您可以阅读完整版《");
        tvAgreement.append(privacy);
        tvAgreement.append("》及《");
        tvAgreement.append(userRule);
        tvAgreement.append("》了解我们申请使用相关权限的情况，以及对您个人隐私的保护措施。");
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpans,
        // so the links would not respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.onComfirm();
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm action is an empty lambda, so only the cancel action, labelled as
                // leaving the app, does anything: it finishes SplashActivity. The agreement popup
                // itself stays open.
                new XPopup.Builder(getContext())
                        .asConfirm("", "为保障您自身的权益及提供相关服务，请点击\"同意\"相关授权，否则省事司机无法继续为您提供服务。", "退出app", "我知道了",
                                () -> {
                                }, () -> {
                                    ActivityUtils.finishActivity(SplashActivity.class);
                                }, false).bindLayout(R.layout.dialog_two_btn).show();
            }
        });
    }

    /**
     * Returns this so the call can be chained onto construction before the popup is shown.
     */
    public AgreementDialog setOnComfirmListener(OnComfirmListener Listener) {
        this.mListener = Listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    public interface OnComfirmListener {
        void onComfirm();
    }
}
