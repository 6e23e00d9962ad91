/*
 * Shows a legal-notice screen whose five cards each open a document screen. onBindView sets the
 * toolbar title and back navigation after the base class has bound the views. Clicks on the cards
 * arrive at clickEvent, which opens the matching screen. The layout comes from setLayout.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * @Description 法律公告
 */
public class LegalNoticeActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView    toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    /**
     * Calls super first because initView uses toolbarTitle and toolbar, which stay null until the
     * base binding has run.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("法律公告");
        initToolbarNav(toolbar);
    }

    /**
     * Any one of the five cards lands here, and the switch on view.getId() tells them apart; an id
     * outside the five does nothing.
     */
    @OnClick({R.id.cv_legal_notice_item1, R.id.cv_legal_notice_item2, R.id.cv_legal_notice_item3, R.id.cv_legal_notice_item4, R.id.cv_legal_notice_item5})
    void clickEvent(View view) {
        // When AntiShakeUtils reports the click invalid, no screen opens, so a quick double tap
        // does not start two copies of one screen.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cv_legal_notice_item1:
                // Only the first card goes to X5WebActivity, and it passes both a title and a url
                // extra.
                startActivity(new Intent(mContext, X5WebActivity.class).putExtra("title", "隐私条款").putExtra("url", "http://pages.driverapp.example/view/rule/index.html"));
                break;
            case R.id.cv_legal_notice_item2:
                // The remaining four cards all open AgreementRuleActivity with a title extra and
                // nothing else, so the title is the only thing that tells these four screens
                // apart.
                Intent toRule = new Intent(mContext, AgreementRuleActivity.class);
                toRule.putExtra("title", "平台交易规则和保障条款(公用)");
                startActivity(toRule);
                break;
            case R.id.cv_legal_notice_item3:
                Intent toIntent = new Intent(mContext, AgreementRuleActivity.class);
                toIntent.putExtra("title", "SUNS平台账户注销须知(公用)");
                startActivity(toIntent);
                break;
            case R.id.cv_legal_notice_item4:
                Intent toUserRule = new Intent(mContext, AgreementRuleActivity.class);
                toUserRule.putExtra("title", "用户授权协议(公用)");
                startActivity(toUserRule);
                break;
            case R.id.cv_legal_notice_item5:
                Intent toPermit = new Intent(mContext, AgreementRuleActivity.class);
                toPermit.putExtra("title", "通知");
                startActivity(toPermit);
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_legal_notice;
    }
}
