/*
 * Loads the order detail once for the id passed in the intent, keeps the parsed message in msg,
 * and fills the whole contract from it in updateView. Three small helpers shape the values. show
 * sets a row's text and hides the row when the value is empty, join pairs a contact name with a
 * phone, and date turns a seconds timestamp into a minute-precision date. The same driver data
 * fills two driver sections. The agreement link reads msg too, so it does nothing until the detail
 * has arrived.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderDetailMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 运输合同: the contract of a confirmed waybill (extra "id"), filled from its order detail: the
 * goods and route, the shipper, the special-line carrier when there is one, and the driver.
 */
public class OrderAgreementActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.order_agreement_text)
    TextView orderAgreementText;
    @BindView(R.id.order_agree_img)
    ImageView orderAgreeImg;
    @BindView(R.id.order_agree_text)
    TextView orderAgreeText;
    @BindView(R.id.order_agree_number)
    TextView orderAgreeNumber;
    @BindView(R.id.order_icon_img)
    ImageView orderIconImg;
    @BindView(R.id.tv_order_location_info)
    TextView tvOrderLocationInfo;
    @BindView(R.id.tv_order_agree_truck_type)
    TextView tvOrderAgreeTruckType;
    @BindView(R.id.tv_order_agree_weight)
    TextView tvOrderAgreeWeight;
    @BindView(R.id.tv_order_agree_deal_money)
    TextView tvOrderAgreeDealMoney;
    @BindView(R.id.tv_order_agree_freight)
    TextView tvOrderAgreeFreight;
    @BindView(R.id.tv_oa_goods_type)
    TextView tvOaGoodsType;
    @BindView(R.id.tv_oa_load_time)
    TextView tvOaLoadTime;
    @BindView(R.id.tv_oa_load_location)
    TextView tvOaLoadLocation;
    @BindView(R.id.tv_oa_load_info)
    TextView tvOaLoadInfo;
    @BindView(R.id.tv_oa_unload_time)
    TextView tvOaUnloadTime;
    @BindView(R.id.tv_oa_unload_location)
    TextView tvOaUnloadLocation;
    @BindView(R.id.oa_unload_info)
    TextView oaUnloadInfo;
    @BindView(R.id.tv_oa_load_mode)
    TextView tvOaLoadMode;
    @BindView(R.id.iv_oa_carrier_head_img)
    ImageView ivOaCarrierHeadImg;
    @BindView(R.id.tv_oa_carrier_name)
    TextView tvOaCarrierName;
    @BindView(R.id.tv_oa_carrier_tel)
    TextView tvOaCarrierTel;
    @BindView(R.id.tv_oa_carrier_company_name)
    TextView tvOaCarrierCompanyName;
    @BindView(R.id.oa_company_addr)
    TextView oaCompanyAddr;
    @BindView(R.id.tv_oa_carrier_start_time)
    TextView tvOaCarrierStartTime;
    @BindView(R.id.tv_oa_driver_head_img)
    ImageView tvOaDriverHeadImg;
    @BindView(R.id.tv_oa_total_driver)
    TextView tvOaTotalDriver;
    @BindView(R.id.oa_driver_name)
    TextView oaDriverName;
    @BindView(R.id.tv_oa_driver_tel)
    TextView tvOaDriverTel;
    @BindView(R.id.tv_oa_driver_plate_number)
    TextView tvOaDriverPlateNumber;
    @BindView(R.id.tv_oa_driver_agree_time)
    TextView tvOaDriverAgreeTime;
    @BindView(R.id.tv_transport_goods_books)
    TextView tvTransportGoodsBooks;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.tv_sp_tel)
    TextView tvSpTel;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_sp_company_addr)
    TextView tvSpCompanyAddr;
    @BindView(R.id.tv_sp_start_time)
    TextView tvSpStartTime;
    @BindView(R.id.iv_sprcial_img)
    ImageView ivSprcialImg;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_driver_tel)
    TextView tvDriverTel;
    @BindView(R.id.tv_driver_start_time)
    TextView tvDriverStartTime;
    @BindView(R.id.iv_driver_img)
    ImageView ivDriverImg;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.ll_order_agree_truck_type)
    LinearLayout llOrderAgreeTruckType;
    @BindView(R.id.ll_order_agree_weight)
    LinearLayout llOrderAgreeWeight;
    @BindView(R.id.ll_order_agree_deal_money)
    LinearLayout llOrderAgreeDealMoney;
    @BindView(R.id.ll_order_agree_freight)
    LinearLayout llOrderAgreeFreight;
    @BindView(R.id.ll_oa_goods_type)
    LinearLayout llOaGoodsType;
    @BindView(R.id.ll_oa_load_time)
    LinearLayout llOaLoadTime;
    @BindView(R.id.ll_oa_unload_time)
    LinearLayout llOaUnloadTime;
    @BindView(R.id.ll_oa_load_mode)
    LinearLayout llOaLoadMode;
    /**
     * Null until the detail has loaded; updateView and gotoAgreement both read it.
     */
    private OrderDetailMsg msg;

    @Override
    public int setLayout() {
        return R.layout.activity_order_agreement;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("运输合同");
        initToolbarNav(toolbar);
        // Sent with the id from the intent extra and a second argument of 0; a missing extra sends
        // null as the id.
        Api.getOrderDetailById(getIntent().getStringExtra("id"), 0)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        // Stored before updateView runs, so the agreement link can use the same
                        // message later.
                        msg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                        }).getMsg();
                        updateView();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }

    private void updateView() {
        // Only the first destination is shown; an empty aim_list would throw
        // IndexOutOfBoundsException here.
        OrderDetailMsg.AimListBean aim = msg.getAim_list().get(0);
        orderAgreeNumber.setText(msg.getOrd_num());
        // Origin city and county, an arrow, then the first destination's city and county, each
        // pair joined by a space: "A B → C D".
        tvOrderLocationInfo.setText(msg.getCase_city_name() + " " + msg.getCase_county_name() + " → " + aim.getAim_city_name() + " " + aim.getAim_county_name());
        show(llOrderAgreeTruckType, tvOrderAgreeTruckType, msg.getRental_truck_type());
        // An empty weight yields "" so show hides the row; otherwise the formatted weight gets the
        // 吨 suffix.
        show(llOrderAgreeWeight, tvOrderAgreeWeight, AppUtil.isEmpty(msg.getCargo_weight()) ? "" : AppUtil.decaimalZero(msg.getCargo_weight()) + "吨");
        show(llOrderAgreeDealMoney, tvOrderAgreeDealMoney, msg.getDeal_money());
        show(llOrderAgreeFreight, tvOrderAgreeFreight, msg.getGive_driver());
        show(llOaGoodsType, tvOaGoodsType, msg.getCargo_type());
        // load_date_start holds seconds, so it is multiplied by 1000 and formatted to the minute;
        // an empty value hides the row.
        show(llOaLoadTime, tvOaLoadTime, AppUtil.isEmpty(msg.getLoad_date_start()) ? ""
                : TimeUtils.millis2String(Long.parseLong(msg.getLoad_date_start()) * 1000, "yyyy-MM-dd HH:mm"));
        // Waybills carry no unload time, as on the order detail.
        llOaUnloadTime.setVisibility(View.GONE);
        show(llOaLoadMode, tvOaLoadMode, msg.getLoad_mode());
        // Address parts are concatenated with no separator, and a null part appears as the text
        // "null".
        tvOaLoadLocation.setText(msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name() + msg.getCase_info());
        // join keeps the contact line free of "null" when a name or phone is missing.
        tvOaLoadInfo.setText(join(msg.getCase_link_man(), msg.getCase_link_tel()));
        tvOaUnloadLocation.setText(aim.getAim_prov_name() + aim.getAim_city_name() + aim.getAim_county_name() + aim.getAim_info());
        oaUnloadInfo.setText(join(aim.getAim_link_man(), aim.getAim_link_tel()));

        // Shipper section: its date is the order's creation time, while the driver and carrier
        // dates below use the deal time.
        ImageUtils.loadWithDefault(msg.getShipper_headimg(), ivOaCarrierHeadImg, mContext);
        tvOaCarrierName.setText(msg.getShipper_name());
        tvOaCarrierTel.setText(msg.getShipper_tel());
        tvOaCarrierCompanyName.setText(msg.getShipper_company_name());
        oaCompanyAddr.setText(msg.getShipper_company_addr());
        tvOaCarrierStartTime.setText(date(msg.getCreat_time()));

        ImageUtils.loadWithDefault(msg.getDriver_headimg(), tvOaDriverHeadImg, mContext);
        oaDriverName.setText(msg.getDriver_name());
        tvOaDriverTel.setText(msg.getDriver_tel());
        tvOaDriverPlateNumber.setText(msg.getTruck_plate_num());
        tvOaDriverAgreeTime.setText(date(msg.getDeal_time()));

        // Only a has_carrier of "1" shows the carrier section; any other value, null included,
        // hides it and leaves its views untouched.
        if ("1".equals(msg.getHas_carrier())) {
            llSpecial.setVisibility(View.VISIBLE);
            tvSpName.setText(msg.getCarrier_name());
            tvSpTel.setText(msg.getCarrier_tel());
            tvCompanyName.setText(msg.getCarrier_cpmpany_name());
            tvSpStartTime.setText(date(msg.getDeal_time()));
            ImageUtils.loadWithDefault(msg.getCarrier_headimg(), ivSprcialImg, mContext);
        } else {
            llSpecial.setVisibility(View.GONE);
        }
        // The second driver section repeats the driver fields already set above.
        tvDriverName.setText(msg.getDriver_name());
        tvCarNum.setText(msg.getTruck_plate_num());
        tvDriverTel.setText(msg.getDriver_tel());
        tvDriverStartTime.setText(date(msg.getDeal_time()));
        ImageUtils.loadWithDefault(msg.getDriver_headimg(), ivDriverImg, mContext);
    }

    /**
     * An empty value hides its row.
     */
    private void show(LinearLayout row, TextView tv, String value) {
        // The text is set even when the row is hidden, so the view never keeps an older value.
        row.setVisibility(AppUtil.isEmpty(value) ? View.GONE : View.VISIBLE);
        tv.setText(value);
    }

    private static String join(String man, String tel) {
        // Missing parts become empty strings, so two nulls give a single space.
        return (man == null ? "" : man) + " " + (tel == null ? "" : tel);
    }

    private static String date(String seconds) {
        // Seconds to milliseconds: "60" becomes 60000 ms, formatted in the device's time zone;
        // empty gives "" and non-numeric text throws.
        return AppUtil.isEmpty(seconds) ? "" : TimeUtils.millis2String(Long.parseLong(seconds) * 1000, "yyyy-MM-dd HH:mm");
    }

    /**
     * The platform's transport agreement, the same one the deposit dialog links to.
     */
    @OnClick(R.id.tv_transport_goods_books)
    void gotoAgreement(View v) {
        // Repeated fast taps are ignored, and so is any tap before the detail has loaded.
        if (AntiShakeUtils.isInvalidClick(v) || msg == null) {
            return;
        }
        Intent intent = new Intent(mContext, AgreementRuleActivity.class);
        // An is_need_invoice of "2" opens the platform transport agreement; any other value, null
        // included, opens the driver service agreement.
        intent.putExtra("title", "2".equals(msg.getIs_need_invoice()) ? "平台运输协议(公用)" : "平台司机运输服务协议(司机)");
        startActivity(intent);
    }
}
