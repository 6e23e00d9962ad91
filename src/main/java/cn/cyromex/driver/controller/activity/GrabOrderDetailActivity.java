/*
 * Shows one freight offer that a driver or carrier can claim. The screen is filled from a server
 * request, and the driver can navigate to the loading or unloading point, call or view the
 * shipper, share the offer, raise the freight, or claim the order. `onBindView` picks the claim
 * controller name from the saved login type. `initView` then reads `ord_num` and `oid` from the
 * intent, and `initData` fetches the detail into `msg`, which every click handler reads
 * afterwards. Claiming runs through `pay`, then a server eligibility check, then
 * `getOrderAcceptState`. From there it goes either to a deposit dialog and `grab`, or to
 * `GrabOrderPayActivity` when a deposit is required.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;
import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.GetOrderMsg;
import cn.cyromex.driver.json.GetOrderStateMsg;
import cn.cyromex.driver.json.GrabOrderDetailMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.AddFreightDialog;
import cn.cyromex.driver.view.dialog.CompanyNameCardShareDialog;
import cn.cyromex.driver.view.dialog.DealMoneyDialog;
import cn.cyromex.driver.view.dialog.RingUpDialog;
import cn.cyromex.driver.view.dialog.SImageViewDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Detail screen for one claimable order. Its views are bound by ButterKnife from
 * `activity_grab_order_detail`, and the activity shares the loaded detail and resolved coordinates
 * between the loader and the click handlers.
 */
public class GrabOrderDetailActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_deal_money_info)
    TextView tvDealMoneyInfo;
    @BindView(R.id.ll_deal_money)
    LinearLayout llDealMoney;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.iv_add_freight)
    ImageView ivAddFreight;
    @BindView(R.id.rl_nav1)
    RelativeLayout rlNav1;
    @BindView(R.id.rl_nav2)
    RelativeLayout rlNav2;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_load_info)
    TextView tvLoadInfo;
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_need_info)
    TextView tvNeedInfo;
    @BindView(R.id.ll_need_info)
    LinearLayout llNeedInfo;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    @BindView(R.id.ll_load_time)
    LinearLayout llLoadTime;
    @BindView(R.id.tv_god_unload_time)
    TextView tvGodUnloadTime;
    @BindView(R.id.ll_unload_time)
    LinearLayout llUnloadTime;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.iv_member_enjoy)
    ImageView ivMemberEnjoy;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.tv_weight_info)
    TextView tvWeightInfo;
    @BindView(R.id.ll_weight_info)
    LinearLayout llWeightInfo;
    @BindView(R.id.god_score)
    TextView godScore;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.god_post_text1)
    TextView godPostText1;
    @BindView(R.id.god_post_text2)
    TextView godPostText2;
    @BindView(R.id.god_post_text3)
    TextView godPostText3;
    @BindView(R.id.god_post_text4)
    TextView godPostText4;
    @BindView(R.id.god_verify_info)
    TextView godVerifyInfo;
    @BindView(R.id.god_trad_num)
    TextView godTradNum;
    @BindView(R.id.god_owner_info_layout)
    RelativeLayout godOwnerInfoLayout;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_order_detail_driver_info)
    TextView tvOrderDetailDriverInfo;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_driver_order_detail_bottom_btn)
    LinearLayout llDriverOrderDetailBottomBtn;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_order_detail_good_already_miss)
    TextView tvOrderDetailGoodAlreadyMiss;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.tv_add_freight_amount)
    TextView tvAddFreightAmount;
    @BindView(R.id.rl_add_freight_layout)
    RelativeLayout rlAddFreightLayout;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_tongcheng_time)
    TextView tvTongchengTime;
    @BindView(R.id.ll_tongcheng_time)
    LinearLayout llTongchengTime;
    @BindView(R.id.ll_feitongcheng_time)
    LinearLayout llFeitongchengTime;
    @BindView(R.id.tv_add_freight)
    TextView tvAddFreight;
    /**
     * Order detail from the last successful `initData` call. It stays null until the first
     * response arrives, so most click handlers return early or show a toast while it is null.
     */
    private GrabOrderDetailMsg msg;
    /**
     * Order id from the intent extra "oid". It is sent only to the eligibility check in `pay`.
     */
    private String oid;
    /**
     * Order number from the intent extra "ord_num". It is used for the detail request and is
     * passed to the pay screen.
     */
    private String ord_num;
    private String state;
    /**
     * Loading coordinates, copied from the detail only when its latitude is non-empty and not "0".
     * `navi` falls back to these values when the raw latitude is "0".
     */
    private String mCaseLat;
    private String mCaseLng;
    /**
     * Unloading coordinates of the first destination. They are copied under a similar non-empty /
     * not-"0" test as the loading coordinates.
     */
    private String mAimLat;
    private String mAimLng = "";
    /**
     * Controller name sent to `Api.grabOrder`. `grab` also compares it to decide whether a
     * non-zero claim status counts as failure.
     */
    String mCtr = "";
    private String msgShipper_id;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // A missing login type reads as 3, so a user with no saved type is treated as an ordinary
        // driver.
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3) {//普通司机
            mCtr = "driver_occupy_order";
        } else {//承运商
            mCtr = "carrier_occupy_order";
        }

        // `initView` must run first because it reads `ord_num` from the intent, and `initData`
        // sends that value in its request.
        initView();
        initData();
    }

    /**
     * Fetches the order detail and fills every section of the screen. It is called again after a
     * successful freight increase, and each call replaces `msg` and re-applies the visibility
     * rules.
     */
    private void initData() {
        Api.getGrabOrderDetail(ord_num).as(this.getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        // The response is a `BasicMsg` wrapper, and the order detail sits in its
                        // msg field.
                        BasicMsg<GrabOrderDetailMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<GrabOrderDetailMsg>>() {
                        });
                        GrabOrderDetailActivity.this.msg = msg.getMsg();
                        state = GrabOrderDetailActivity.this.msg.getState();
                        // Intra-city orders hide the add-freight button here. The whole-truck
                        // check near the end of this method runs later and can show it again.
                        if ("1".equals(GrabOrderDetailActivity.this.msg.getIs_incra_city())) {
                            tvAddFreight.setVisibility(View.GONE);
                        }
                        // `is_could_deal` "2" means the order can no longer be taken: contact info
                        // and the bottom buttons are hidden and the already-taken notice is shown.
                        // Any other value shows them.
                        if ("2".equals(GrabOrderDetailActivity.this.msg.getIs_could_deal())) {
                            tvOrderDetailDriverInfo.setVisibility(View.GONE);
                            llDriverOrderDetailBottomBtn.setVisibility(View.GONE);
                            tvOrderDetailGoodAlreadyMiss.setVisibility(View.VISIBLE);
                        } else {
                            tvOrderDetailDriverInfo.setVisibility(View.VISIBLE);
                            llDriverOrderDetailBottomBtn.setVisibility(View.VISIBLE);
                            tvOrderDetailGoodAlreadyMiss.setVisibility(View.GONE);
                        }
                        // The saved shipper-phone setting can hide what the previous block showed.
                        // State "2" always hides the call button and driver info. State "3" hides
                        // them only when the user's driver member id is null or empty.
                        if ("2".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name())) || (("3".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name())) && (AppUtil.getUserInfo().getDriver_member().getId() == null || "".equals(AppUtil.getUserInfo().getDriver_member().getId()))))) {
                            tvCall.setVisibility(View.GONE);
                            tvOrderDetailDriverInfo.setVisibility(View.GONE);
                        }
                        // With phone state "1" and the plate-number flag "1", only the info line
                        // is hidden. The call button stays, and `call` then dials the platform
                        // number instead of the shipper's.
                        if ("1".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name())) && "1".equals(SPUtils.getInstance().getString(SunsType.IS_SHOW_PLATE_NUM.name()))) {
                            tvOrderDetailDriverInfo.setVisibility(View.GONE);
                        }
                        // An empty deposit means the order is claimed directly and the deposit row
                        // is hidden. Otherwise the row shows the amount and whether it is refunded
                        // ("1") or not. `getOrderAcceptState` repeats the same empty test to
                        // choose its path.
                        if (AppUtil.isEmpty(GrabOrderDetailActivity.this.msg.getDeal_money())) {
                            tvPay.setText("我要抢单");
                            llDealMoney.setVisibility(View.GONE);
                        } else {
                            tvPay.setText("支付定金");
                            String isBack = GrabOrderDetailActivity.this.msg.getIs_return_deal_money().equals("1") ? "退还" : "不退还";
                            tvDealMoneyInfo.setText(GrabOrderDetailActivity.this.msg.getDeal_money() + "/" + isBack);
                        }
                        tvCasePro.setText(GrabOrderDetailActivity.this.msg.getCase_prov_name() + "-" + GrabOrderDetailActivity.this.msg.getCase_city_name() + "-" + GrabOrderDetailActivity.this.msg.getCase_county_name());

                        // A latitude of "0" or empty leaves `mCaseLat` / `mCaseLng` as they were,
                        // null on first load.
                        if (!TextUtils.isEmpty(GrabOrderDetailActivity.this.msg.getCase_lat())
                                && !"0".equals(GrabOrderDetailActivity.this.msg.getCase_lat())) {
                            mCaseLat = GrabOrderDetailActivity.this.msg.getCase_lat();
                            mCaseLng = GrabOrderDetailActivity.this.msg.getCase_lng();
                        }

                        // Only the first destination is shown and used for navigation. `get(0)`
                        // throws on an empty list, so the detail must carry at least one
                        // destination.
                        GrabOrderDetailMsg.AimListBean aimListBean = GrabOrderDetailActivity.this.msg.getAim_list().get(0);
                        if (!TextUtils.isEmpty(aimListBean.getAim_lat())
                                && !"0".equals(aimListBean.getAim_lng())) {
                            mAimLat = aimListBean.getAim_lat();
                            mAimLng = aimListBean.getAim_lng();
                        }
                        // Sets the full loading address. Region names are joined with "-", and the
                        // detailed address is appended with no separator.
                        tvCasePro.setText(GrabOrderDetailActivity.this.msg.getCase_prov_name() + "-" + GrabOrderDetailActivity.this.msg.getCase_city_name() + "-" + GrabOrderDetailActivity.this.msg.getCase_county_name() + GrabOrderDetailActivity.this.msg.getCase_info());
                        tvTo.setText(aimListBean.getAim_prov_name() + "-" + aimListBean.getAim_city_name() + "-" + aimListBean.getAim_county_name() + GrabOrderDetailActivity.this.msg.getAim_list().get(0).getAim_info());

                        // An empty distance hides the row, but the text is still set. For example,
                        // "12.5" becomes "12.5km ".
                        if (AppUtil.isEmpty(GrabOrderDetailActivity.this.msg.getDistance())) {
                            llDistance.setVisibility(View.GONE);
                        }
                        tvDistance.setText(GrabOrderDetailActivity.this.msg.getDistance() + "km ");

                        // Builds the vehicle line from the rental mode plus a trailing space. Only
                        // when a truck type is present are "/type" and "/second type" added, with
                        // 不限车型 ("any vehicle type") as the fallback. For example, mode 整车, type 厢式
                        // and an empty second type give "整车 /厢式/不限车型".
                        StringBuilder carInfoStr = new StringBuilder(GrabOrderDetailActivity.this.msg.getRental_mode() + " ");
                        if (!TextUtils.isEmpty(GrabOrderDetailActivity.this.msg.getRental_truck_type())) {
                            carInfoStr.append("/").append(GrabOrderDetailActivity.this.msg.getRental_truck_type());
                        }
                        if (!TextUtils.isEmpty(GrabOrderDetailActivity.this.msg.getRental_truck_type())) {
                            carInfoStr.append("/").append(AppUtil.isEmpty(GrabOrderDetailActivity.this.msg.getRental_truck_type2()) ? "不限车型" : GrabOrderDetailActivity.this.msg.getRental_truck_type2());
                        }
                        tvCarInfo.setText(carInfoStr.toString());
                        tvGoodsInfo.setText(GrabOrderDetailActivity.this.msg.getCargo_type());

                        // The service row is hidden only when both delivery and pickup are "2".
                        // Each "1" adds its label, and pickup alone yields a leading space, which
                        // `TextView` keeps.
                        if ("2".equals(GrabOrderDetailActivity.this.msg.getIs_need_deliver_cargo()) && "2".equals(GrabOrderDetailActivity.this.msg.getIs_need_pack_up_cargo())) {
                            llNeedInfo.setVisibility(View.GONE);
                        }
                        StringBuilder isNeedInvoiceSB = new StringBuilder();

                        if ("1".equals(GrabOrderDetailActivity.this.msg.getIs_need_deliver_cargo())) {
                            isNeedInvoiceSB.append("送货上门");
                        }
                        if ("1".equals(GrabOrderDetailActivity.this.msg.getIs_need_pack_up_cargo())) {
                            isNeedInvoiceSB.append(" ").append("上门收货");
                        }
                        tvNeedInfo.setText(isNeedInvoiceSB.toString());
                        // Load times arrive as seconds and are multiplied by 1000 for `TimeUtils`,
                        // which expects milliseconds. The start shows a full date and the end
                        // shows only hour and minute. Both strings must parse as longs, or
                        // `Long.valueOf` throws inside the callback.
                        if (!AppUtil.isEmpty(GrabOrderDetailActivity.this.msg.getLoad_date_start())) {
                            String date1 = TimeUtils.millis2String(Long.valueOf(GrabOrderDetailActivity.this.msg.getLoad_date_start()) * 1000, "yyyy/MM/dd HH:mm");
                            String date2 = TimeUtils.millis2String(Long.valueOf(GrabOrderDetailActivity.this.msg.getLoad_date_end()) * 1000, "HH:mm");
                            godLoadTime.setText(date1 + " - " + date2);
                        } else {
                            llLoadTime.setVisibility(View.GONE);
                        }
                        // The unload-time row is hidden for every order, whatever the detail
                        // holds.
                        llUnloadTime.setVisibility(View.GONE);

                        String moneyInfoText;
                        // Amounts are formatted to two decimals, so "300" shows as "300.00". With
                        // `is_show_koudian_money` "1", the second amount is appended in red after
                        // "  +  " and the member badge is shown. `Html.fromHtml` turns the font
                        // tags into colored spans.
                        if ("1".equals(GrabOrderDetailActivity.this.msg.getIs_show_koudian_money())) {
                            moneyInfoText = "<font color='#333333'>" + String.format("%.2f", Double.valueOf(GrabOrderDetailActivity.this.msg.getGive_driver())) + "</font>" + "<font color='#F53B3B'>" + "  +  " + String.format("%.2f", Double.valueOf(GrabOrderDetailActivity.this.msg.getKoudian_money())) + "</font>";
                            ivMemberEnjoy.setVisibility(View.VISIBLE);
                        } else {
                            moneyInfoText = "<font color='#333333'>" + String.format("%.2f", Double.valueOf(GrabOrderDetailActivity.this.msg.getGive_driver())) + "</font>";
                            ivMemberEnjoy.setVisibility(View.GONE);
                        }
                        tvMoneyInfo.setText(Html.fromHtml(moneyInfoText));
                        StringBuilder markSB = new StringBuilder();
                        // Each part is followed by a space, so the trim() check below hides the
                        // row when every part is empty.
                        markSB.append(GrabOrderDetailActivity.this.msg.getMark() == null ? "" : GrabOrderDetailActivity.this.msg.getMark()).append(" ");
                        // Adds the 需返程 ("return trip needed") tag only when `is_need_return` is
                        // "1".
                        if ("1".equals(GrabOrderDetailActivity.this.msg.getIs_need_return())) {
                            markSB.append("需返程").append(" ");
                        }
                        markSB.append(GrabOrderDetailActivity.this.msg.getRental_truck_other_para() == null ? "" : GrabOrderDetailActivity.this.msg.getRental_truck_other_para()).append(" ");
                        tvMark.setText(markSB.toString());
                        // The text is trimmed so that a mark made only of the separator spaces
                        // counts as empty.
                        if (AppUtil.isEmpty(tvMark.getText().toString().trim())) {
                            llMark.setVisibility(View.GONE);
                        }
                        tvWeightInfo.setText("重量：" + AppUtil.decaimalZero(GrabOrderDetailActivity.this.msg.getCargo_weight()) + "吨");
                        // Intra-city orders that need no invoice hide the weight row, but its text
                        // is still filled below.
                        if ("1".equals(GrabOrderDetailActivity.this.msg.getIs_incra_city()) && "2".equals(GrabOrderDetailActivity.this.msg.getIs_need_invoice())) {
                            llWeightInfo.setVisibility(View.GONE);
                        }
                        // Volume is appended to the same text view after the weight, so both
                        // appear on one line.
                        if (!AppUtil.isEmpty(GrabOrderDetailActivity.this.msg.getCargo_volume())) {
                            tvWeightInfo.append("   体积：" + AppUtil.decaimalZero(GrabOrderDetailActivity.this.msg.getCargo_volume()) + "方");
                        }
                        msgShipper_id = GrabOrderDetailActivity.this.msg.getShipper_id();
                        // The good-rating text is computed by `AppUtil.goodScale` from the
                        // shipper's three evaluation-grade counts.
                        godScore.setText("好评率" + AppUtil.goodScale(
                                GrabOrderDetailActivity.this.msg.getShipper_eva_grade1_num(),
                                GrabOrderDetailActivity.this.msg.getShipper_eva_grade2_num(),
                                GrabOrderDetailActivity.this.msg.getShipper_eva_grade3_num()
                        ));

                        ImageUtils.loadWithDefault(GrabOrderDetailActivity.this.msg.getShipper_headimg(), ivAvatar, mContext);
                        tvName.setText(GrabOrderDetailActivity.this.msg.getShipper_name());
                        godVerifyInfo.setText(GrabOrderDetailActivity.this.msg.getShipper_company_name());
                        godTradNum.setText("交易 " + GrabOrderDetailActivity.this.msg.getShipper_ended_ord_num() + " 发货 " + GrabOrderDetailActivity.this.msg.getShipper_added_ord_num());
                        // `price_change` is numeric. It is converted to a string for display and
                        // compared with 0 below.
                        tvAddFreightAmount.setText("+" + AppUtil.decaimalZero(String.valueOf(GrabOrderDetailActivity.this.msg.getPrice_change())));
                        // The add-freight row shows only when the price was changed and the order
                        // can still be taken ("1").
                        if (0 != GrabOrderDetailActivity.this.msg.getPrice_change() && "1".equals(GrabOrderDetailActivity.this.msg.getIs_could_deal())) {
                            rlAddFreightLayout.setVisibility(View.VISIBLE);
                        } else {
                            rlAddFreightLayout.setVisibility(View.GONE);
                        }
                        // The same-city time shows the load end as a full date and time when it is
                        // present.
                        if (!TextUtils.isEmpty(GrabOrderDetailActivity.this.msg.getLoad_date_end())) {
                            tvTongchengTime.setText(TimeUtils.millis2String(Long.valueOf(GrabOrderDetailActivity.this.msg.getLoad_date_end()) * 1000, "yyyy/MM/dd HH:mm"));
                        }
                        // Internal ("2"), intra-city ("1") orders with no invoice ("2") show 立即用车
                        // ("vehicle needed now") instead. This runs after the date is set, so it
                        // takes precedence.
                        if ("2".equals(GrabOrderDetailActivity.this.msg.getIs_internal()) && "1".equals(GrabOrderDetailActivity.this.msg.getIs_incra_city()) && "2".equals(GrabOrderDetailActivity.this.msg.getIs_need_invoice())) {
                            tvTongchengTime.setText("立即用车");
                        }
                        // Intra-city orders show the same-city time row, and all other orders show
                        // the regular time rows.
                        if ("1".equals(GrabOrderDetailActivity.this.msg.getIs_incra_city())) {
                            llTongchengTime.setVisibility(View.VISIBLE);
                            llFeitongchengTime.setVisibility(View.GONE);

                        } else {
                            llTongchengTime.setVisibility(View.GONE);
                            llFeitongchengTime.setVisibility(View.VISIBLE);
                        }
                        // Whole-truck (整车) orders show the add-freight button and vehicle row.
                        // Because this runs last, it overrides the earlier intra-city hide.
                        if ("整车".equals(GrabOrderDetailActivity.this.msg.getRental_mode())) {
                            tvAddFreight.setVisibility(View.VISIBLE);
                            llCarInfo.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {
                        // On a failed load, a sticky event with code 72 and the list position from
                        // the intent (-1 when absent) is posted, then the screen closes, so no
                        // half-filled detail stays visible.
                        EventBusUtils.postSticky(new EventMessage<>(72, getIntent().getIntExtra("position", -1)));
                        finish();
                    }
                });
    }

    @OnClick(R.id.iv_pic)
    void showpic(View v) {
        // `AntiShakeUtils` drops rapid repeat taps. Every click handler here starts with the same
        // guard.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Opens a dialog showing the cargo images from the loaded detail.
        new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, msg.getCargo_img())).show();
    }

    @Override
    public void onBackPressedSupport() {
        // When the video player consumes the back press, for example to leave full screen, the
        // activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all video players when the screen leaves the foreground, so playback stops.
        JzvdStd.releaseAllVideos();
    }

    /**
     * Opens route navigation to the loading point, to the unloading point, or along the whole
     * route when the distance row is tapped.
     */
    @OnClick({R.id.rl_nav1, R.id.rl_nav2, R.id.ll_distance})
    void navi(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_nav1:
                String case_lat = msg.getCase_lat();
                // A raw latitude of "0" means the server sent no usable point. In that case the
                // region names with the stored coordinates are used, and a "querying" toast
                // appears while those are still empty.
                if ("0".equals(case_lat)) {
                    if (!TextUtils.isEmpty(mCaseLat)) {
                        AppUtil.showRoute(mContext, msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name(), mCaseLat, mCaseLng);
                    } else {
                        SunsToastUtils.showCenterShortToast("正在查询...");
                    }
                } else {
                    AppUtil.showRoute(mContext, msg.getCase_info(), case_lat, msg.getCase_lng());
                }
                break;
            case R.id.rl_nav2:
                GrabOrderDetailMsg.AimListBean aimListBean = msg.getAim_list().get(0);
                // The destination follows the same rule: a raw latitude of "0" falls back to
                // region names and `mAimLat` / `mAimLng`.
                if ("0".equals(aimListBean.getAim_lat())) {
                    if (!TextUtils.isEmpty(mAimLat)) {
                        AppUtil.showRoute(mContext, aimListBean.getAim_prov_name() + aimListBean.getAim_city_name() + aimListBean.getAim_county_name(), mAimLat, mAimLng);
                    } else {
                        SunsToastUtils.showCenterShortToast("正在查询...");
                    }
                } else {
                    AppUtil.showRoute(mContext, aimListBean.getAim_info(), mAimLat, mAimLng);
                }
                break;
            // Each end of the route uses the raw detail coordinates and address when its latitude
            // is not "0", and otherwise uses region names with the stored coordinates. Note that
            // `endA2` holds the latitude and `endA1` the longitude, passed in that order.
            case R.id.ll_distance:
                GrabOrderDetailMsg.AimListBean aim = msg.getAim_list().get(0);
                String startA;
                String startA1;
                String startA2;
                if (!"0".equals(msg.getCase_lat())) {
                    startA = msg.getCase_info();
                    startA1 = msg.getCase_lat();
                    startA2 = msg.getCase_lng();
                } else {
                    startA = msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name();
                    startA1 = mCaseLat;
                    startA2 = mCaseLng;
                }
                String endA;
                String endA2;
                String endA1;
                if (!"0".equals(aim.getAim_lat())) {
                    endA = aim.getAim_info();
                    endA2 = aim.getAim_lat();
                    endA1 = aim.getAim_lng();
                } else {
                    endA = aim.getAim_prov_name() + aim.getAim_city_name() + aim.getAim_county_name();
                    endA2 = mAimLat;
                    endA1 = mAimLng;
                }
                // If either end lacks raw coordinates, both stored latitudes must be present
                // before the route opens. Otherwise only the querying toast is shown.
                if ("0".equals(msg.getCase_lat()) || "0".equals(aim.getAim_lat())) {
                    if (TextUtils.isEmpty(mCaseLat) || TextUtils.isEmpty(mAimLat)) {
                        SunsToastUtils.showCenterShortToast("正在查询...");
                    } else {
                        AppUtil.showRoute(mContext,
                                startA, startA1, startA2,
                                endA, endA2, endA1
                        );
                    }
                } else {
                    AppUtil.showRoute(mContext,
                            startA, startA1, startA2,
                            endA, endA2, endA1
                    );
                }
                break;
        }
    }

    /**
     * Opens the shipper's profile, passing the shipper id and the intra-city flag. Before the
     * detail loads it shows a "user not found" toast.
     */
    @OnClick(R.id.tv_name)
    void gotoUserCenter(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            Intent intent = new Intent(mContext, OwnerDetailActivity.class);
            intent.putExtra("id", msg.getShipper_id());
            intent.putExtra("is_incra_city", msg.getIs_incra_city());
            startActivity(intent);
        } else {
            SunsToastUtils.showCenterShortToast("未找到该用户");
        }
    }

    @OnClick(R.id.tv_call)
    void call(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Users who are not real-name verified ("1") are sent to verification, unless the app
        // setting allows them to call anyway. This runs before the detail check.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
            AppUtil.showDialogVerify(this);
            return;
        }
        // order detail not loaded yet
        if (msg == null) {
            return;
        }

        // Chooses the number to dial. Phone state "1" uses the platform number when the
        // plate-number flag is "1" and the shipper's number otherwise. State "3" uses the
        // shipper's number only when the user id is non-empty. Any other case leaves the number
        // empty, and the dialog still opens with it.
        String tel = "";
        if ("1".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name()))) {
            if ("1".equals(SPUtils.getInstance().getString(SunsType.IS_SHOW_PLATE_NUM.name()))) {
                tel = SPUtils.getInstance().getString(SunsType.PLATFORM_TEL.name());
            } else {
                tel = msg.getShipper_tel();
            }
        } else if ("3".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name()))) {
            if (AppUtil.getUserInfo().getId() != null && !"".equals(AppUtil.getUserInfo().getId())) {
                tel = msg.getShipper_tel();
            }
        }
        if (msg != null) {
            new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, tel, "http://ad.example/ad_of_cargo")).show();
        }

    }

    /**
     * Starts a claim. The server is first asked whether this driver may take the order, identified
     * by `oid`.
     */
    @OnClick(R.id.tv_pay)
    void pay(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg == null) {
            return;
        }
        Api.get_driver_is_could_deal_order_state(oid)
                .as(this.getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<GetOrderStateMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<GetOrderStateMsg>>() {
                        });
                        // Eligibility state 0 proceeds at once. State 1 asks for confirmation with
                        // the server's message and proceeds on confirm. Any other state offers
                        // membership instead and opens the membership list on confirm.
                        int state = msg.getMsg().getState();
                        if (state == 0) {
                            getOrderAcceptState();
                        } else {
                            String s1 = state == 1 ? "确认接单" : "开通会员";
                            new XPopup.Builder(mContext).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7)).asConfirm("提示", msg.getMsg().getMark(), "取消", s1,
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (state == 1) {
                                                getOrderAcceptState();
                                            } else {
                                                startActivity(new Intent(mContext, MembersListActivity.class));
                                            }
                                            // Clears any visible snackbar after the user confirms.
                                            SnackbarUtils.dismiss();
                                        }
                                    },
                                    null, false).bindLayout(R.layout.my_confim_popup).show();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });


    }

    /**
     * Chooses the claim path. With no deposit, a confirm dialog leads to `grab`. With a deposit,
     * the pay screen opens unless `AppUtil.showHasPayedPassword` returns true. The pay screen
     * receives `ord_num` under the "oid" key, along with the list position and the invoice flag.
     */
    private void getOrderAcceptState() {
        if (AppUtil.isEmpty(msg.getDeal_money())) {
            showPayDialog();
        } else {
            if (!AppUtil.showHasPayedPassword(mContext)) {
                Intent intent = new Intent(mContext, GrabOrderPayActivity.class);
                intent.putExtra("dealMoney", msg.getDeal_money());
                intent.putExtra("oid", ord_num);
                intent.putExtra("position", getIntent().getIntExtra("position", -1));
                intent.putExtra("is_need_invoice", msg.getIs_need_invoice());
                startActivity(intent);
            }
        }
    }

    private void showPayDialog() {

        // The deposit dialog receives the invoice flag, and its confirm button runs `grab`.
        DealMoneyDialog dialog = new DealMoneyDialog(mContext, msg.getIs_need_invoice());
        dialog.setmConfimClickListener(() -> grab());
        new XPopup.Builder(mContext)
                .asCustom(dialog).show();

    }

    /**
     * Sends the claim request with the controller chosen in `onBindView` and this order's number.
     */
    private void grab() {
        Api.grabOrder(mCtr, msg.getOrd_num(), null, null, 6)
                .as(this.getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<GetOrderMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<GetOrderMsg>>() {
                        });
                        // Status 0 counts as success. For the carrier controller, every response
                        // counts as success. Success shows a toast, posts event 71 with the list
                        // position, and closes the screen.
                        if (basicMsg.getMsg().getStatus() == 0 || !"driver_occupy_order".equals(mCtr)) {
                            SunsToastUtils.showCenterShortToast("抢单成功");
                            int position = getIntent().getIntExtra("position", -1);
                            EventBusUtils.post(new EventMessage<>(71, position));
                            finish();
                        } else {
                            // Statuses 1 and 3 change the confirm button to 上传头像 ("upload
                            // avatar"), which opens the avatar upload screen. Any other status
                            // only shows the server's error text, and its confirm button clears
                            // the snackbar.
                            String s1 = basicMsg.getMsg().getStatus() == 1
                                    ||
                                    basicMsg.getMsg().getStatus() == 3
                                    ? "上传头像" : "确定";
                            new XPopup.Builder(mContext).asConfirm("", basicMsg.getError_info(), "取消", s1,
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (basicMsg.getMsg().getStatus() == 1
                                                    ||
                                                    basicMsg.getMsg().getStatus() == 3
                                            ) {
                                                startActivity(new Intent(mContext, UpLoadHeadImgActivity.class));
                                            } else {
                                                SnackbarUtils.dismiss();
                                            }
                                        }
                                    },
                                    new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            SnackbarUtils.dismiss();
                                        }
                                    },
                                    false).bindLayout(R.layout.my_confim_popup).show();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }

    /**
     * Sets the title and toolbar, then reads the two intent ids. `ord_num` must be read here
     * before `initData` runs.
     */
    private void initView() {
        toolbarTitle.setText("货源详情");
        initToolbarNav(toolbar);
        toolbar.setRight(R.drawable.shadow_right);
        ord_num = getIntent().getStringExtra("ord_num");
        oid = getIntent().getStringExtra("oid");

        // The claim button is always visible. Its label is set later from the deposit rule in
        // `initData`.
        tvPay.setVisibility(View.VISIBLE);

    }

    /**
     * Shares the offer through a card dialog. The link carries the order id, and the title and
     * description are built from the rental mode and the city and county of the loading point and
     * the first destination.
     */
    @OnClick(R.id.tv_share)
    void share(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            String rental_mode = msg.getRental_mode();//运输方式（冷链、零担、整车）
            String case_city_name = msg.getCase_city_name();//市
            String case_county_name = msg.getCase_county_name();//区
            String aim_city_name = msg.getAim_list().get(0).getAim_city_name();//市
            String aim_county_name = msg.getAim_list().get(0).getAim_county_name();//区
            new XPopup.Builder(mContext).asCustom(new CompanyNameCardShareDialog(
                    mContext,
                    "https://share.example/view/goods/source.html?id=" + msg.getId()
                    ,
                    rental_mode + "货源【" + case_city_name + " " + case_county_name + " - " +
                            aim_city_name + " " + aim_county_name
                            + "】一件起，发全国。顺程货运，让您更省心。",
                    "急求" + msg.getCase_city_name() + "——" + msg.getAim_list().get(0).getAim_city_name() +
                            "的司机车源，免费查询海量货源、专线信息就上顺程货运app。")).show();
        } else {
            SunsToastUtils.showCenterLongToast("没有获取到货物ID");
        }

    }

    /**
     * Lets the driver raise the freight by a chosen or typed amount. The listener is attached
     * after `show`, which still works because it fires only when the user confirms.
     */
    @OnClick(R.id.tv_add_freight)
    void addFreight(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        AddFreightDialog addFreightDialog = new AddFreightDialog(mContext);
        new XPopup.Builder(mContext).asCustom(addFreightDialog).show();
        addFreightDialog.setOnConfirmListener(new AddFreightDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String amount) {
                // An empty amount is rejected with a toast and the dialog stays open.
                if (AppUtil.isEmpty(amount)) {
                    SunsToastUtils.showCenterLongToast("请选择或输入加价金额");
                    return;
                }
                // The increase is capped at twice the current freight. For example, with freight
                // "300" the limit is 600, so 600 is accepted and 650 is rejected.
                Double doubleMsg = Double.valueOf(msg.getFreight()) * 2;
                if (Double.valueOf(amount) > doubleMsg) {
                    SunsToastUtils.showCenterLongToast("加价金额不得超过运费的200%");
                    return;
                }
                Api.addFreightApi(msg.getOrd_num(), amount)
                        .as(getAutoDispose())
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                            @Override
                            public void onSuccess(String s) {
                                // Shows the entered amount at once. The `initData` call that
                                // follows then reloads the order and rewrites this label from the
                                // server's `price_change`.
                                tvAddFreightAmount.setText("+" + amount);
                                SunsToastUtils.showCenterLongToast("加价成功");
                                addFreightDialog.dismiss();
                                initData();
                            }

                            @Override
                            public void onFail(boolean isNetError, Object errorMsg) {
                                // On failure the dialog just closes. No toast is shown here.
                                addFreightDialog.dismiss();
                            }
                        });

            }
        });

    }

    @Override
    public int setLayout() {
        return R.layout.activity_grab_order_detail;
    }
}
