/*
 * Lists account settings. onBindView titles the screen, shows the version name with a "V" prefix
 * and sends taps on the version row to Bugly's upgrade check. Four navigation rows share
 * clickEvent, which picks a screen by view id. The phone row opens a dialog with the stored
 * platform number, and logout hands off to AppUtil.logout.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.BuildConfig;
import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.beta.Beta;

/**
 * 设置: call the platform, legal notices, one's own information, feedback, the pay password,
 * the version (Bugly's upgrade check) and logging out.
 */
public class SettingActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rl_look_for_info)
    RelativeLayout rlLookForInfo;
    @BindView(R.id.rl_legal_notice)
    RelativeLayout rlLegalNotice;
    @BindView(R.id.rl_call_to_us)
    RelativeLayout rlCallToUs;
    @BindView(R.id.rl_set_pay_pwd)
    RelativeLayout rlSetPayPwd;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.rl_setting_version_control)
    RelativeLayout rlSettingVersionControl;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.rl_opinion_feedback)
    RelativeLayout rlOpinionFeedback;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("设置");
        initToolbarNav(toolbar);
        // A version name of x.y is shown as "Vx.y".
        tvVersionCode.setText("V" + BuildConfig.VERSION_NAME);
        // This row uses a plain lambda listener rather than @OnClick, so no anti-shake check
        // applies to it.
        rlSettingVersionControl.setOnClickListener(v -> Beta.checkUpgrade());
    }

    /**
     * One handler serves the four navigation rows, and the switch branches on the clicked view's
     * id.
     */
    @OnClick({R.id.rl_look_for_info, R.id.rl_legal_notice, R.id.rl_set_pay_pwd, R.id.rl_opinion_feedback})
    void clickEvent(View view) {
        // Taps inside the anti-shake window are ignored, so a double tap opens one screen, not
        // two.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        switch (view.getId()) {
            case R.id.rl_look_for_info:
                // As the profile's avatar: carriers see their company, drivers their own file.
                if (AppUtil.isDriver()) {
                    startActivity(new Intent(mContext, MyInformationActivity.class));
                } else {
                    startActivity(new Intent(mContext, SpecialInformationActivity.class));
                }
                break;
            case R.id.rl_legal_notice:
                startActivity(new Intent(mContext, LegalNoticeActivity.class));
                break;
            // The payment screen decides for itself between set and change mode from the cached
            // user info.
            case R.id.rl_set_pay_pwd:
                startActivity(new Intent(mContext, PaymentPasswordActivity.class));
                break;
            case R.id.rl_opinion_feedback:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
        }
    }

    @OnClick(R.id.rl_call_to_us)
    void call(View view) {
        // The number is read from SPUtils under the key SunsType.PLATFORM_TEL.name(); this screen
        // only reads it.
        new XPopup.Builder(mContext)
                .asCustom(new RingUpDialog(mContext, SPUtils.getInstance().getString(SunsType.PLATFORM_TEL.name())))
                .show();
    }

    /** AppUtil.logout unbinds the push account, forgets the login and leaves only LoginActivity. */
    @OnClick(R.id.tv_logout)
    void logout(View view) {
        AppUtil.logout();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }
}
