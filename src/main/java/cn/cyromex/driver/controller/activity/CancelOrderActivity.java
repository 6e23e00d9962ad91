/*
 * Lets the user pick a reason for cancelling an order and sends it to one of two server calls,
 * chosen by the "Is_incra_city" intent extra. initView reads that extra into isIncraCity once and
 * shows the matching radio group, and submit later reads the same field to decide which group to
 * read and which Api call to make. The "其他" button in either group toggles the shared etOther
 * field through onRadioCheck, and submit then takes the typed text in place of the button label.
 * On success the screen finishes and posts an EventMessage with code 6 that carries the "position"
 * extra.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

public class CancelOrderActivity extends LineBaseActivity{

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.cancel_order_radio_group)
    RadioGroup cancelOrderRadioGroup;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.cancel_incraCity_order_radio_group)
    RadioGroup cancelIncraCityOrderRadioGroup;
    @BindView(R.id.et_other)
    EditText etOther;

    /**
     * Only the exact string "1" selects the cancelIncraCityOrderRadioGroup path, so a missing
     * extra (null) or any other value takes the default group and orderApplyStop.
     */
    private String isIncraCity;

    @Override
    public int setLayout() {
        return R.layout.activity_cancel_order;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("取消订单");
        initToolbarNav(toolbar);
        isIncraCity = getIntent().getStringExtra("Is_incra_city");
        if ("1".equals(isIncraCity)) {
            cancelIncraCityOrderRadioGroup.setVisibility(View.VISIBLE);
            cancelOrderRadioGroup.setVisibility(View.GONE);
        } else {
            cancelIncraCityOrderRadioGroup.setVisibility(View.GONE);
            cancelOrderRadioGroup.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Both groups are checked because either one may be the visible one, and the toast shows
        // only when neither has a selection.
        if (-1 == cancelOrderRadioGroup.getCheckedRadioButtonId()
                && -1 == cancelIncraCityOrderRadioGroup.getCheckedRadioButtonId()) {
            SunsToastUtils.showCenterShortToast("请选择取消运单原因");
            return;
        }

        if ("1".equals(isIncraCity)) {
            // The reason starts as the label text of the checked button in the visible group.
            String cancelIngroCityReason = ((RadioButton) findViewById(cancelIncraCityOrderRadioGroup.getCheckedRadioButtonId())).getText().toString();
            // When the label is exactly "其他", the typed text replaces it, so an empty field gives
            // an empty reason that the next check rejects.
            if ("其他".equals(cancelIngroCityReason)) {
                cancelIngroCityReason = etOther.getText().toString();
            }
            if (TextUtils.isEmpty(cancelIngroCityReason)) {
                SunsToastUtils.showCenterShortToast("请输入您的取消原因");
                return;
            }

            // The "id" extra is passed through as it is, and the observer is bound to this
            // activity through mContext.
            Api.incraOrdCancelByDriver(getIntent().getStringExtra("id"), cancelIngroCityReason)
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String res) {
                            SunsToastUtils.showCenterShortToast("取消成功");
                            finish();
                            // The "position" extra defaults to -1 when absent, and the event is
                            // posted after finish() has been requested.
                            EventBusUtils.post(new EventMessage<>(6, getIntent().getIntExtra("position", -1)));
                        }

                        // No action here, so on failure the screen stays open with its selection
                        // and the user can tap submit again.
                        @Override
                        public void onFail(boolean isCache, Object res) {

                        }
                    });
        } else {
            // Same steps as the branch above, but reading cancelOrderRadioGroup and calling
            // orderApplyStop.
            String cancelOutGroCityReason = ((RadioButton) findViewById(cancelOrderRadioGroup.getCheckedRadioButtonId())).getText().toString();
            if ("其他".equals(cancelOutGroCityReason)) {
                cancelOutGroCityReason = etOther.getText().toString();
            }
            if (TextUtils.isEmpty(cancelOutGroCityReason)) {
                SunsToastUtils.showCenterShortToast("请输入您的取消原因");
                return;
            }
            Api.orderApplyStop(getIntent().getStringExtra("id"), cancelOutGroCityReason)
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String res) {
                            SunsToastUtils.showCenterShortToast("取消成功");
                            finish();
                            EventBusUtils.post(new EventMessage<>(6, getIntent().getIntExtra("position", -1)));
                        }

                        @Override
                        public void onFail(boolean isCache, Object res) {

                        }
                    });
        }

    }

    /**
     * Both "其他" buttons share one handler and one text field. Checking another button in the same
     * group unchecks "其他", which fires this with isChecked false and hides the field again.
     */
    @OnCheckedChanged({R.id.rb_other, R.id.rb_incraCity_other})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rb_other:
            case R.id.rb_incraCity_other:
                if (isChecked) {
                    etOther.setVisibility(View.VISIBLE);
                } else {
                    etOther.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click and check handlers to this activity's views.
        ButterKnife.bind(this);
    }

}
