package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.bean.PayDealBean;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.BiddingMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.PayBiddingPasswordDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招标详情：the tender BiddingFragment posts as sticky event 73, its shipper and how many bids it
 * has (getTenderShipperInfoAndSubTimes). The carrier bids a price (tenderSubByCarrierApi, event 81
 * back to the list with the offer) or, when the shipper named a freight, takes the order at that
 * price (occupyRrder, event 82); both ask for the pay password first.
 */
public class BiddingDetailActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_shipper_name)
    TextView tvShipperName;
    @BindView(R.id.tv_shipper_company_name)
    TextView tvShipperCompanyName;
    @BindView(R.id.tv_sub_times)
    TextView tvSubTimes;
    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo;
    @BindView(R.id.tv_cargo)
    TextView tvCargo;
    @BindView(R.id.tv_load_date)
    TextView tvLoadDate;
    @BindView(R.id.tv_truck)
    TextView tvTruck;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_my_offer)
    TextView tvMyOffer;
    @BindView(R.id.et_offer)
    EditText etOffer;
    @BindView(R.id.btn_occupy)
    Button btnOccupy;

    private BiddingMsg.ListBean mItem;

    @Override
    public int setLayout() {
        return R.layout.activity_bidding_detail;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("招标详情");
        initToolbarNav(toolbar);
    }

    private void updateView(BiddingMsg.ListBean item) {
        mItem = item;
        tvPlaceOfDeparture.setText(item.getCase_city_name() + " " + item.getCase_county_name());
        tvCaseInfo.setText(item.getCase_prov_name() + item.getCase_city_name() + item.getCase_county_name() + item.getCase_info());
        tvArrivalPlace.setText(item.getAim_city_name() + " " + item.getAim_county_name());
        tvAimInfo.setText(item.getAim_prov_name() + item.getAim_city_name() + item.getAim_county_name() + item.getAim_info());
        tvCargo.setText(item.getCargo_type() + " " + item.getCargo_weight() + "吨 " + item.getCargo_volume() + "方");
        tvLoadDate.setText(item.getLoad_date_start() + " 至 " + item.getLoad_date_end());
        tvTruck.setText(item.getRental_truck_size() + " " + item.getRental_truck_type());
        tvMark.setText(AppUtil.isEmpty(item.getMark()) ? "暂无备注" : item.getMark());
        tvEndTime.setText(TimeUtils.millis2String(Long.parseLong(item.getTender_end_time()) * 1000, "yyyy-MM-dd HH:mm"));
        // Without a freight from the shipper there is nothing to take at once: only bidding is left.
        if (AppUtil.isEmpty(item.getFreight())) {
            tvFreight.setText("暂无报价");
            btnOccupy.setVisibility(View.GONE);
        } else {
            tvFreight.setText("¥ " + item.getFreight());
            btnOccupy.setVisibility(View.VISIBLE);
        }
        showMyOffer(item.getOffer());
        Api.getTenderShipperInfoAndSubTimes(item.getId(), item.getShipper_id()).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject msg = JSON.parseObject(result, new TypeReference<BasicMsg<JSONObject>>() {
                        }).getMsg();
                        tvShipperName.setText(msg.getString("shipper_name"));
                        tvShipperCompanyName.setText(msg.getString("shipper_company_name"));
                        tvSubTimes.setText("已有" + msg.getString("sub_times") + "人报价");
                        ImageUtils.loadWithDefault(msg.getString("shipper_headimg"), ivHeadImg, mContext);
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {
                    }
                });
    }

    private void showMyOffer(String offer) {
        tvMyOffer.setText(AppUtil.isEmpty(offer) ? "尚未报价" : "我的报价：¥ " + offer);
    }

    @OnClick(R.id.btn_offer)
    void offer(View view) {
        if (AntiShakeUtils.isInvalidClick(view) || mItem == null) {
            return;
        }
        final String price = etOffer.getText().toString().trim();
        if ("".equals(price)) {
            SunsToastUtils.showCenterShortToast("请输入报价金额");
            return;
        }
        if (!price.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(price) <= 0) {
            SunsToastUtils.showCenterShortToast("报价金额不正确");
            return;
        }
        if (AppUtil.showHasPayedPassword(mContext)) {
            return;
        }
        new XPopup.Builder(mContext).asCustom(new PayBiddingPasswordDialog(mContext, price, "竞标报价")
                .setOnComfirmListener(new PayBiddingPasswordDialog.OnComfirmListener() {
                    @Override
                    public void onComfirm(String pwd) {
                        Api.tenderSubByCarrierApi(mItem.getId(), price, pwd).as(getAutoDispose())
                                .subscribe(new LoadingObserver<String>(BiddingDetailActivity.this) {
                                    @Override
                                    public void onSuccess(String result) {
                                        SunsToastUtils.showCenterShortToast("报价成功");
                                        PayDealBean bean = new PayDealBean();
                                        bean.setMoney(price);
                                        bean.setPayTime(System.currentTimeMillis() / 1000);
                                        // Code 81 writes the offer into the row that opened this screen.
                                        EventBusUtils.post(new EventMessage<>(81, bean));
                                        finish();
                                    }

                                    @Override
                                    public void onFail(boolean isNetError, Object errorMsg) {
                                    }
                                });
                    }
                })).show();
    }

    @OnClick(R.id.btn_occupy)
    void occupy(View view) {
        if (AntiShakeUtils.isInvalidClick(view) || mItem == null) {
            return;
        }
        if (AppUtil.showHasPayedPassword(mContext)) {
            return;
        }
        new XPopup.Builder(mContext).asCustom(new PayBiddingPasswordDialog(mContext, mItem.getFreight(), "确认接单")
                .setOnComfirmListener(new PayBiddingPasswordDialog.OnComfirmListener() {
                    @Override
                    public void onComfirm(String pwd) {
                        Api.occupyRrder(mItem.getId(), pwd).as(getAutoDispose())
                                .subscribe(new LoadingObserver<String>(BiddingDetailActivity.this) {
                                    @Override
                                    public void onSuccess(String result) {
                                        SunsToastUtils.showCenterShortToast("接单成功");
                                        // Code 82 drops the row from the open tenders and reloads the won ones.
                                        EventBusUtils.post(new EventMessage<>(82));
                                        finish();
                                    }

                                    @Override
                                    public void onFail(boolean isNetError, Object errorMsg) {
                                    }
                                });
                    }
                })).show();
    }

    /**
     * Sticky code 73 carries the tender; it is removed once read, so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        if (message.getCode() == 73 && message.getData() instanceof BiddingMsg.ListBean) {
            updateView((BiddingMsg.ListBean) message.getData());
            EventBusUtils.removeSticky(message);
        }
    }
}
