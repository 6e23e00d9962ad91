/*
 * Shows one bound bank card from intent extras and unbinds it after the user confirms. initView
 * fills the bank name, the last four digits and the binding time, and keeps the card id and list
 * position. Confirming calls Api.unBindCard with the id. On success it posts EventMessage code 4
 * carrying the position, then closes.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class BankCardDetailActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_bind_time)
    TextView tvBindTime;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    /**
     * Server id of the card, sent unchanged to unBindCard.
     */
    private String id;
    /**
     * Index of the card in the list it was opened from; it defaults to 0 when the extra is absent
     * and is posted back with code 4.
     */
    private int position;
    private String cardNumber;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {

        toolbarTitle.setText("银行卡详情");

        initToolbarNav(toolbar);
        // bindingTime must be a numeric string because it is parsed with Long.parseLong and
        // multiplied by 1000; for example "90" becomes 90000 ms before being formatted as
        // yyyy-MM-dd HH:mm.
        String bindTime = getIntent().getStringExtra("bindingTime");
        cardNumber = getIntent().getStringExtra("cardNumber");
        String bankName = getIntent().getStringExtra("cardType");

        tvBankName.setText(bankName);
        // 绑定时间以秒为单位
        tvBindTime.setText(TimeUtils.millis2String(Long.parseLong(bindTime) * 1000, "yyyy-MM-dd HH:mm"));
        // Only the last four characters are shown, so "12345678" displays as "5678"; the card
        // number needs at least four characters.
        tvCardNum.setText(cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
        id = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);
    }


    @OnClick(R.id.tv_unbind)
    void unBind(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The request is sent only when the user confirms; the dialog title is empty and the
        // message repeats the last four digits.
        new XPopup.Builder(mContext).asConfirm("", "解绑银行卡后将不能再使用,确定解绑尾号"+cardNumber.substring(cardNumber.length() - 4)+"的银行卡吗?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                Api.unBindCard(id)
                        .as(getAutoDispose())
                        .subscribe(new LoadingObserver<String>(BankCardDetailActivity.this) {
                            @Override
                            public void onSuccess(String response) {
                                SunsToastUtils.showCenterShortToast("解除成功");
                                // The position is posted before finish so a listening screen can
                                // remove that entry.
                                EventBusUtils.post(new EventMessage(4,position));
                                finish();
                            }

                            // On failure nothing is done here, and the detail screen stays open.
                            @Override
                            public void onFail(boolean isNet, Object errCode) {

                            }
                        });
            }
        }).show();

    }

    @Override
    public int setLayout() {
        return R.layout.activity_bankcard_detail;
    }
}
