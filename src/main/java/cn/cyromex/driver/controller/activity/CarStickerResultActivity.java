/*
 * Shows the review result for an uploaded car sticker and offers resubmit, continue and back
 * actions. A non-empty "state" extra shows the in-review views at once without reading any
 * sticker. Otherwise carSticker comes from the "carSticker" JSON extra or, if that is empty, from
 * getCarStickerDetailInfo. updateView then maps the detail state: "1" approved, "2" in review, "3"
 * rejected with the check mark as the reason. click passes the current sticker as JSON to
 * UpLoadCarStickerActivity for resubmit or continue, and every branch except the early return
 * finishes this screen.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CarSticker;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class CarStickerResultActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.tv_recharge_state)
    TextView tvRechargeState;
    @BindView(R.id.tv_re_commit)
    TextView tvReCommit;
    @BindView(R.id.tvback)
    TextView tvback;
    @BindView(R.id.tv_continue_commit)
    TextView tvContinueCommit;
    @BindView(R.id.tv_back2)
    TextView tvBack2;

    private CarSticker carSticker;

    @Override
    public int setLayout() {
        return R.layout.activity_carsticker_result;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("省事车贴");
        initToolbarNav(toolbar);
        initView();
    }

    private void initView() {
        // Only whether this extra is empty matters, since its value is never compared.
        String state = getIntent().getStringExtra("state");
        if (!TextUtils.isEmpty(state)) {
            // Same views and texts as updateView's "2" case.
            tvReCommit.setVisibility(View.GONE);
            tvBack2.setVisibility(View.GONE);
            tvContinueCommit.setVisibility(View.GONE);
            tvRechargeState.setText("审核中");
            tip.setText("车贴上传成功，\n3个工作日内我们将为您审核");
            ivIcon.setImageResource(R.drawable.in_review);

        } else {
            String carSticker = getIntent().getStringExtra("carSticker");
            this.carSticker = JSON.parseObject(carSticker, CarSticker.class);
            // With a non-empty extra the parsed sticker is shown at once; otherwise the server
            // response fills it in.
            if (!TextUtils.isEmpty(carSticker))
                updateView();
            if (TextUtils.isEmpty(carSticker)) {
                Api.getCarStickerDetailInfo()
                        .as(getAutoDispose())
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                            @Override
                            public void onSuccess(String res) {
                                BasicMsg<CarSticker> basicMsg = JSON.parseObject(res, new TypeReference<BasicMsg<CarSticker>>() {
                                });
                                CarStickerResultActivity.this.carSticker = basicMsg.getMsg();
                                updateView();
                            }

                            @Override
                            public void onFail(boolean isCache, Object err) {

                            }
                        });
            }
        }

    }

    private void updateView() {
        // The local named id holds the detail bean, which supplies both the review state and the
        // rejection reason.
        CarSticker.CarStickerBean.CarStickerDetailBean id = carSticker.getCar_sticker().getCar_sticker_detail();
        String state = id.getState();
        // A state other than "1", "2" or "3" leaves every view as the layout declares it.
        if ("1".equals(state)) {
            tvReCommit.setVisibility(View.GONE);
            tvback.setVisibility(View.GONE);
            tvRechargeState.setText("审核通过");
            tip.setText("本月车贴审核已通过,\n会员已发放，继续提交可延长会员期限。");
            ivIcon.setImageResource(R.drawable.paysuccess);
        } else if ("2".equals(state)) {
            tvReCommit.setVisibility(View.GONE);
            tvBack2.setVisibility(View.GONE);
            tvContinueCommit.setVisibility(View.GONE);
            tvRechargeState.setText("审核中");
            tip.setText("车贴上传成功，\n3个工作日内我们将为您审核");
            ivIcon.setImageResource(R.drawable.in_review);
        } else if ("3".equals(state)) {
            tvback.setVisibility(View.GONE);
            tvRechargeState.setText("审核未通过");
            tvContinueCommit.setVisibility(View.GONE);
            // The reason from check_mark is placed in the middle of the tip text.
            tip.setText("本月车贴审核未通过，\n原因：" + id.getCheck_mark() + "，\n请重新提交");
            ivIcon.setImageResource(R.drawable.payfailed);
        }

    }

    @OnClick({R.id.tv_re_commit, R.id.tv_continue_commit, R.id.tvback, R.id.tv_back2})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_re_commit:
                Intent intent = new Intent(mContext, UpLoadCarStickerActivity.class);
                // The sticker goes back as a JSON string in the same "carSticker" extra this
                // screen reads.
                intent.putExtra("carSticker", JSON.toJSONString(carSticker));
                startActivity(intent);
                finish();
                break;
            case R.id.tv_continue_commit:
                // When end_time is empty the day check is skipped and continuing is always
                // allowed.
                String end_time = AppUtil.getUserInfo().getDriver_member().getEnd_time();
                if (!TextUtils.isEmpty(end_time)) {
                    // end_time is read as seconds since the epoch and compared with the current
                    // time in seconds. Integer division drops the fraction, so 950400 s left gives
                    // 11 days and is blocked, while 940000 s (10.9 days) gives 10 and is allowed.
                    long leftDays = (Long.valueOf(end_time) - System.currentTimeMillis() / 1000) / (24 * 60 * 60);
                    if (leftDays > 10) {
                        SunsToastUtils.showCenterLongToast("会员有效期少于十天方可提交!");
                        return;
                    }
                }
                Intent intent2 = new Intent(mContext, UpLoadCarStickerActivity.class);
                intent2.putExtra("carSticker", JSON.toJSONString(carSticker));
                startActivity(intent2);
                finish();
                break;
            // Both back buttons only close this screen.
            case R.id.tv_back2:
            case R.id.tvback:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the four-button click handler to this activity's views.
        ButterKnife.bind(this);
    }
}
