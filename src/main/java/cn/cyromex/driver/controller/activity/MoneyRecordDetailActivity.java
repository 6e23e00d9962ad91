/*
 * Shows one income or expense record, fetched by the "id" extra that MoneyRecordActivity puts in
 * the Intent. The reply's fields are written straight into text views, with units appended and a
 * placeholder used for an empty note. An order section is filled only when the order info carries
 * destination detail. The driver name and phone rows are hidden when their values are empty. A
 * failed request leaves every view as the layout defined it.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.RecordDetailMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class MoneyRecordDetailActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_act_type)
    TextView tvActType;
    @BindView(R.id.tv_ord_num)
    TextView tvOrdNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_much)
    TextView tvMuch;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_info_ord_num)
    TextView tvInfoOrdNum;
    @BindView(R.id.tv_case_address)
    TextView tvCaseAddress;
    @BindView(R.id.tv_aim_address)
    TextView tvAimAddress;
    @BindView(R.id.tv_cargo_type)
    TextView tvCargoType;
    @BindView(R.id.tv_cargo_weight)
    TextView tvCargoWeight;
    @BindView(R.id.tv_cargo_volume)
    TextView tvCargoVolume;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_tel)
    TextView tvDriverTel;
    @BindView(R.id.ll_order_container)
    LinearLayout llOrderContainer;
    @BindView(R.id.rl_driver_container)
    RelativeLayout rlDriverContainer;
    @BindView(R.id.rl_tel_container)
    RelativeLayout rlTelContainer;
    /**
     * Record id taken from the starting Intent and sent to fundRecordDetail.
     */
    private java.lang.String id;

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("明细");
        initToolbarNav(toolbar);
        // Read before initData, which depends on it for the request.
        id = getIntent().getStringExtra("id");
        initData();
    }

    private void initData() {
        Api
                .fundRecordDetail(id)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(java.lang.String s) {
                        BasicMsg<RecordDetailMsg> basicMsg = JSON.parseObject(s,
                                new TypeReference<BasicMsg<RecordDetailMsg>>() {
                                });
                        RecordDetailMsg recordDetailMsg = basicMsg.getMsg();
                        tvActType.setText(recordDetailMsg.getActType());
                        tvOrdNum.setText(recordDetailMsg.getOrdNum());
                        // The time string is read as seconds and multiplied by 1000 for TimeUtils.
                        // For example, "90" becomes 90000 ms. A null or non-numeric value makes
                        // Long.parseLong throw NumberFormatException.
                        tvTime.setText(TimeUtils.millis2String(Long.parseLong(recordDetailMsg.getTime()) * 1000));
                        tvMuch.setText(recordDetailMsg.getMuch() + "元");
                        tvMark.setText(
                                TextUtils.isEmpty(recordDetailMsg.getMark()) ? "暂无备注" : recordDetailMsg.getMark());
                        // getOrdInfo() is dereferenced before the check, so only its aim info may
                        // be null. When that is non-null, the order container is made visible and
                        // filled.
                        if (recordDetailMsg.getOrdInfo().getAimInfo() != null) {
                            llOrderContainer.setVisibility(View.VISIBLE);
                            RecordDetailMsg.OrdInfoBean ordInfoBean =
                                    recordDetailMsg.getOrdInfo();
                            tvInfoOrdNum.setText(ordInfoBean.getOrdNum());
                            // Province, city, county and detail are joined with no separator. A
                            // null part is turned into the text "null" by Java string
                            // concatenation.
                            java.lang.String caseAddress =
                                    ordInfoBean.getCaseProvName() + ordInfoBean.getCaseCityName() +
                                            ordInfoBean.getCaseCountyName() + ordInfoBean.getCaseInfo();
                            tvCaseAddress.setText(caseAddress);
                            java.lang.String aimAddress =
                                    ordInfoBean.getAimProvName() + ordInfoBean.getAimCityName() +
                                            ordInfoBean.getAimCountyName() + ordInfoBean.getAimInfo();
                            tvAimAddress.setText(aimAddress);
                            tvCargoType.setText(ordInfoBean.getCargoType());
                            // Weight and volume get unit suffixes appended as text, with no number
                            // formatting.
                            tvCargoWeight.setText(ordInfoBean.getCargoWeight() + "吨");
                            tvCargoVolume.setText(ordInfoBean.getCargoVolume() + "方");
                            // Each row is hidden separately when its value is null or empty, and
                            // nothing here makes it visible again.
                            if(TextUtils.isEmpty(ordInfoBean.getDriverName())){
                                rlDriverContainer.setVisibility(View.GONE);
                            }
                            if (TextUtils.isEmpty(ordInfoBean.getDriverTel())){
                                rlTelContainer.setVisibility(View.GONE);
                            }
                            tvDriverName.setText(ordInfoBean.getDriverName());
                            tvDriverTel.setText(ordInfoBean.getDriverTel());
                        }
                    }

                    // Failure is ignored, so the views keep their layout values.
                    @Override
                    public void onFail(boolean unConnect, Object error) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields with ButterKnife after the base class's onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_money_record_detail;
    }
}
