/*
 * Screen where the user types a consultation or complaint, sees a live character count, and
 * submits it. On submit the text is checked for emptiness and sent to the server. A successful
 * response opens a confirmation dialog whose confirm button closes the screen. The request is tied
 * to the activity's lifecycle through AutoDispose.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class FeedbackActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_feed_back_text)
    EditText etFeedBackText;
    @BindView(R.id.btn_feed_back_commit)
    Button btnFeedBackCommit;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Sets the toolbar title to the screen's heading, which reads as consultation and
        // complaints.
        toolbarTitle.setText("咨询投诉");
        initToolbarNav(toolbar);
        initData();
    }

    private void initData() {
        etFeedBackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the full current length after each edit; typing a third character shows
                // "3". The int is concatenated into a String because setText(int) would treat it
                // as a resource id.
                tvTextNumber.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.btn_feed_back_commit)
    void clickEvent(View view) {
        // AntiShakeUtils drops a quick repeat tap, on top of the binding's own debouncing.
        if (AntiShakeUtils.isInvalidClick(view)) return;

        // Only exactly empty text is rejected; text made only of spaces passes and is sent as
        // typed.
        if ("".equals(etFeedBackText.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写您的意见");
            return;
        }

        // autoDisposable without an explicit event disposes at the lifecycle event matching the
        // one current at subscription; a click happens while resumed, so leaving the screen
        // cancels the request.
        Api.feedBackText(etFeedBackText.getText().toString())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String resultData) {
                        // The dialog cannot be closed by tapping outside, and its width is capped
                        // at 70% of the screen, e.g. 1080 px gives 756 px. Only confirm finishes
                        // the activity; cancel does nothing extra, so the user stays on the
                        // screen.
                        new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * .7))
                                .asConfirm("", "我们已经收到,感谢您的反馈。", "好的", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        finish();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                }, false)
                                .bindLayout(R.layout.dialog_feedback_ensure)
                                .show();
                    }

                    @Override
                    public void onFail(boolean show, Object e) {

                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_feedback;
    }

}
