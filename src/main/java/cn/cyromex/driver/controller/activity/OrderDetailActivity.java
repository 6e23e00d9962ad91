/*
 * Shows one freight order's details: it fetches the order by the "id" or "ordnum" intent extra,
 * parses the JSON reply with fastjson into an OrderDetailMsg, stores it in msg and then calls
 * updateView, which fills the toolbar status, party cards, addresses, cargo extras and evaluation
 * sections in a fixed order. The msg field is the shared state: every click handler checks it
 * first and does nothing while it is still null, so taps before the reply arrives are ignored.
 * Pickup and destination coordinates come from the order or, when missing, from an asynchronous
 * geocode lookup that fills the same fields later. An EventBus message with code 6 closes the
 * screen after forwarding the list position.
 */
package cn.cyromex.driver.controller.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;
import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderDetailMsg;
import cn.cyromex.driver.json.OrderRecordMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.RecordDialog;
import cn.cyromex.driver.view.dialog.RingUpDialog;
import cn.cyromex.driver.view.dialog.SImageViewDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

/***
 * 订单详情（货源详情信息）
 */
public class OrderDetailActivity extends LineBaseActivity {
    /**
     * The view fields below are injected by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_no_tip)
    TextView tvNoTip;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_copy_no)
    TextView tvCopyNo;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl_driver_layout)
    RelativeLayout rlDriverLayout;
    @BindView(R.id.rl_sp_layout)
    RelativeLayout rlSpLayout;
    @BindView(R.id.rl_user_layout)
    RelativeLayout rlUserLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.od_plate)
    TextView odPlate;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_driver_avatar)
    ImageView ivDriverAvatar;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_plate)
    TextView tvDriverPlate;
    @BindView(R.id.iv_driver_call)
    ImageView ivDriverCall;
    @BindView(R.id.iv_sp_avatar)
    ImageView ivSpAvatar;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.od_sp_plate)
    TextView odSpPlate;
    @BindView(R.id.iv_sp_call)
    ImageView ivSpCall;
    //订单内容
    @BindView(R.id.ll_order_btn)
    LinearLayout llOrderBtn;
    @BindView(R.id.load_image)
    ImageView loadImage;
    @BindView(R.id.unload_img)
    ImageView unloadImg;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.tv_form_status)
    TextView tvFormStatus;
    @BindView(R.id.tv_form_detail)
    TextView tvFormDetail;
    @BindView(R.id.iv_form_image)
    ImageView ivFormImage;
    @BindView(R.id.tv_god_unload_time)
    TextView tvGodUnloadTime;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.od_info_layout)
    RelativeLayout odInfoLayout;

    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    //订单信息
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo;
    @BindView(R.id.tv_need_info)
    TextView tvNeedInfo;
    @BindView(R.id.tv_deal_money_info)
    TextView tvDealMoneyInfo;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.tv_load_info)
    TextView tvLoadInfo;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_tongcheng_time)
    TextView tvTongchengTime;
    @BindView(R.id.ll_case_name)
    LinearLayout llCaseName;
    @BindView(R.id.ll_marks)
    LinearLayout llMarks;
    @BindView(R.id.ll_money_info)
    LinearLayout llMoneyInfo;
    @BindView(R.id.ll_deal_money_info)
    LinearLayout llDealMoneyInfo;
    @BindView(R.id.ll_need_info)
    LinearLayout llNeedInfo;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    //在途详情
    @BindView(R.id.rl_move_layout)
    RelativeLayout rlMoveLayout;
    @BindView(R.id.tv_move_status)
    TextView tvMoveStatus;
    @BindView(R.id.od_move_length)
    TextView odMoveLength;
    @BindView(R.id.tv_move_detail)
    TextView tvMoveDetail;
    @BindView(R.id.od_move_progress_bar)
    ProgressBar odMoveProgressBar;
    @BindView(R.id.rl_control_layout)
    RelativeLayout rlControlLayout;
    //控制层
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    //发货人评价
    @BindView(R.id.rl_comment_mine_layout)
    RelativeLayout rlCommentMineLayout;
    @BindView(R.id.tv_comment_mine_title)
    TextView tvCommentMineTitle;
    @BindView(R.id.tv_comment_mine_type)
    TextView tvCommentMineType;
    @BindView(R.id.od_comment_mine_content)
    TextView odCommentMineContent;
    //物流公司对货主评价
    @BindView(R.id.od_line)
    View odLine;
    @BindView(R.id.rl_comment_other_layout)
    RelativeLayout rlCommentOtherLayout;
    @BindView(R.id.tv_comment_other_title)
    TextView tvCommentOtherTitle;
    @BindView(R.id.tv_comment_other_type)
    TextView tvCommentOtherType;
    @BindView(R.id.tv_comment_other_content)
    TextView tvCommentOtherContent;
    //货源信息
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.ll_tongcheng_time)
    LinearLayout llTongchengTime;
    @BindView(R.id.ll_feitongcheng_time)
    LinearLayout llFeitongchengTime;
    @BindView(R.id.rl_nav1)
    RelativeLayout rlNav1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.ll_link1)
    LinearLayout llLink1;
    @BindView(R.id.rl_nav2)
    RelativeLayout rlNav2;
    @BindView(R.id.ll_load_time)
    LinearLayout llLoadTime;
    @BindView(R.id.ll_unload_time)
    LinearLayout llUnloadTime;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_link_name1)
    TextView tvLinkName1;
    @BindView(R.id.tv_link_mobile1)
    TextView tvLinkMobile1;
    @BindView(R.id.ll_link2)
    LinearLayout llLink2;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_link_name2)
    TextView tvLinkName2;
    @BindView(R.id.tv_link_mobile2)
    TextView tvLinkMobile2;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    //视频
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.ll_rental_mode)
    LinearLayout llRentalMode;
    /**
     * Entry to the transport agreement. Its visibility is decided in updateView from the confirm
     * and invoice flags, and gotoAgreement checks the confirm flags again before opening it.
     */
    @BindView(R.id.rl_order_detail_agreement)
    RelativeLayout rlOrderDetailAgreement;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;
    @BindView(R.id.ll_appoint_cancel)
    LinearLayout llAppointCancel;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.iv_member_enjoy)
    ImageView ivMemberEnjoy;
    /**
     * The latest parsed order, null until a detail request succeeds. The title helpers read this
     * field directly rather than a parameter, so it must be assigned before updateView runs.
     */
    private OrderDetailMsg msg;
    /**
     * Pickup coordinates as strings. They come from the order or are filled later by the geocode
     * callback in setAddrInfo, and gotoNav passes them to the route helper.
     */
    private String mCaseLat;
    private String mCaseLng;
    /**
     * Coordinates of the first aim_list entry, filled the same way as the pickup pair. The
     * longitude starts as an empty string while the other three start as null.
     */
    private String mAimLat;
    private String mAimLng = "";
    private String truckPlateNum;

    @Override
    protected boolean isRegisteredEventBus() {
        // getmessage is an EventBus subscriber, so this screen opts in to registration here.
        return true;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate, so any view field touched before this line is
        // still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        // The two extras are checked independently. If a caller passes both, two requests run and
        // the reply that arrives last decides the shown data.
        if (getIntent().getStringExtra("id") != null) {
            initDateById();
        }
        if (getIntent().getStringExtra("ordnum") != null) {
            initDateByNum();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

    private void initDateByNum() {
        String value = getIntent().getStringExtra("ordnum");
        // Fetches the detail by order number, passing 0 as the second argument in both lookups.
        // The subscription is routed through getAutoDispose.
        Api.getOrderDetailByOrdNum(value, 0)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String data) {
                        // The reply is an envelope whose payload is read with getMsg. The
                        // anonymous TypeReference keeps the generic type, so fastjson builds an
                        // OrderDetailMsg rather than a plain map.
                        BasicMsg<OrderDetailMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                        });
                        // The field is set before updateView because the title helpers read
                        // this.msg, not the local envelope that shadows it here.
                        OrderDetailActivity.this.msg = msg.getMsg();

                        truckPlateNum = msg.getMsg().getTruck_plate_num();

                        updateView();
                    }

                    @Override
                    public void onFail(boolean b, Object o) {

                    }
                });
    }

    private void initDateById() {
        String value = getIntent().getStringExtra("id");
        // Same flow as initDateByNum, keyed by the "id" extra instead.
        Api.getOrderDetailById(value, 0)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<OrderDetailMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                        });
                        OrderDetailActivity.this.msg = msg.getMsg();

                        truckPlateNum = msg.getMsg().getTruck_plate_num();

                        updateView();
                    }

                    @Override
                    public void onFail(boolean b, Object o) {

                    }
                });
    }

    private void updateView() {
        // Order matters: toolbar and buttons first, then the agreement entry, party cards,
        // addresses, cargo extras, order number and creation time, and last the evaluation texts.
        setToolbarAndBottomBtn(msg);

        // The agreement entry shows only after driver confirmation "1" and when is_need_invoice is
        // "1". A value of "2" hides it, and any other invoice value leaves its current visibility
        // untouched. With login type 3 and a carrier on the order it stays hidden.
        if ("1".equals(msg.getIs_driver_confirm())) {
            //是否有司机约单
            if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3 && "1".equals(msg.getHas_carrier())) {
                rlOrderDetailAgreement.setVisibility(View.GONE);
            } else {
                String isneed = msg.getIs_need_invoice();
                if ("2".equals(isneed)) {
                    rlOrderDetailAgreement.setVisibility(View.GONE);
                }
                if ("1".equals(isneed)) {
                    rlOrderDetailAgreement.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rlOrderDetailAgreement.setVisibility(View.GONE);
        }

        //无车承运人
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
            // This block runs only for login type 2. It redoes the decision above from the carrier
            // confirm flag, and its result replaces the earlier one.
            if ("1".equals(msg.getIs_carrier_confirm())) {
                //是否有司机约单
                if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3 && "1".equals(msg.getHas_carrier())) {
                    rlOrderDetailAgreement.setVisibility(View.GONE);
                } else {
                    String isneed = msg.getIs_need_invoice();
                    if ("2".equals(isneed)) {
                        rlOrderDetailAgreement.setVisibility(View.GONE);
                    }
                    if ("1".equals(isneed)) {
                        rlOrderDetailAgreement.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                rlOrderDetailAgreement.setVisibility(View.GONE);
            }
        }

        setUserCard(msg);
        setAddrInfo(msg);
        setOrderExtra(msg);

        tvNo.setText(msg.getOrd_num());
        // creat_time is in seconds, and multiplying by 1000L gives milliseconds for TimeUtils,
        // e.g. 90 becomes 90000. A null or non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        tvCreateDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000L, "yyyy-MM-dd HH:mm"));
        setType(msg);
    }

    private void setUserCard(OrderDetailMsg msg) {
        // Both roles get the shipper card. A driver also sees the carrier card when has_carrier is
        // "1". Any other role sees the driver card once a driver id that is neither empty nor "0"
        // is set. Cards are only ever made visible here, so the others keep their layout default.
        if (AppUtil.isDriver()) {

            rlUserLayout.setVisibility(View.VISIBLE);
            // odPlate shows the shipper's company name here, not a plate.
            odPlate.setText(msg.getShipper_company_name());
            ImageUtils.loadWithDefault(msg.getShipper_headimg(), ivAvatar, mContext);
            tvName.setText(msg.getShipper_name());

            if ("1".equals(msg.getHas_carrier())) {
                rlSpLayout.setVisibility(View.VISIBLE);
                ImageUtils.loadWithDefault(msg.getCarrier_headimg(), ivSpAvatar, mContext);
                tvSpName.setText(msg.getCarrier_name());
                odSpPlate.setText(msg.getCarrier_cpmpany_name());
            }

        } else {
            rlUserLayout.setVisibility(View.VISIBLE);
            odPlate.setText(msg.getShipper_company_name());
            ImageUtils.loadWithDefault(msg.getShipper_headimg(), ivAvatar, mContext);
            tvName.setText(msg.getShipper_name());

            if (!TextUtils.isEmpty(msg.getDriver_id()) && !"0".equals(msg.getDriver_id())) {
                rlDriverLayout.setVisibility(View.VISIBLE);
                tvDriverPlate.setText(msg.getTruck_plate_num());
                ImageUtils.loadWithDefault(msg.getDriver_headimg(), ivDriverAvatar, mContext);
                tvDriverName.setText(msg.getDriver_name());
            }
        }
    }

    private void setAddrInfo(OrderDetailMsg msg) {
        // A pickup latitude that is empty or "0" counts as missing. In that case the fields keep
        // their previous values until geocoding fills them.
        if (!TextUtils.isEmpty(msg.getCase_lat()) && !"0".equals(msg.getCase_lat())) {
            mCaseLat = msg.getCase_lat();
            mCaseLng = msg.getCase_lng();
        }
        // Only the first destination in aim_list is used, here and in the nav and call handlers.
        // An empty list throws IndexOutOfBoundsException.
        OrderDetailMsg.AimListBean aimListBean = msg.getAim_list().get(0);
        // The destination counts as known when its latitude is non-empty and its longitude is not
        // "0". The fallback below uses the opposite of the same test.
        if (!TextUtils.isEmpty(aimListBean.getAim_lat()) && !"0".equals(aimListBean.getAim_lng())) {
            mAimLat = aimListBean.getAim_lat();
            mAimLng = aimListBean.getAim_lng();
        }
        //如果未得到经纬度，则根据地址解析
        if (TextUtils.isEmpty(msg.getCase_lat()) || "0".equals(msg.getCase_lat())) {
            // Each missing point gets its own GeocodeSearch. The query text is province, city and
            // county joined without separators. The lookup is asynchronous, so a nav tap before
            // the callback fires passes the old coordinate values.
            GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    // Only the first match is taken, and latitude and longitude are turned into
                    // strings by appending an empty string. With no match, the fields keep their
                    // previous values.
                    if (geocodeResult.getGeocodeAddressList().size() > 0) {
                        mCaseLat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                        mCaseLng = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";

                    }
                }
            });
            // 第一个参数表示地址，第二个参数表示查询城市
            GeocodeQuery query = new GeocodeQuery(msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name(), "政府");
            //异步根据地址得到经纬度
            geocodeSearch.getFromLocationNameAsyn(query);
        }

        //如果未得到经纬度，则根据地址解析
        if (TextUtils.isEmpty(aimListBean.getAim_lat()) || "0".equals(aimListBean.getAim_lng())) {
            // The same asynchronous fallback for the first destination, writing into mAimLat and
            // mAimLng.
            GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    if (geocodeResult.getGeocodeAddressList().size() > 0) {
                        mAimLat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                        mAimLng = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
                    }
                }
            });
            // 第一个参数表示地址，第二个参数表示查询城市
            GeocodeQuery query = new GeocodeQuery(aimListBean.getAim_prov_name() + aimListBean.getAim_city_name() + aimListBean.getAim_county_name(), "政府");
            //异步根据地址得到经纬度
            geocodeSearch.getFromLocationNameAsyn(query);
        }


        // Headline addresses join province, city and county with "-" and append the detail text
        // with no separator, e.g. A, B, C and "Road 1" give "A-B-CRoad 1".
        tvCasePro.setText(msg.getCase_prov_name() + "-" + msg.getCase_city_name() + "-" + msg.getCase_county_name() + msg.getCase_info());
        tvTo.setText(aimListBean.getAim_prov_name() + "-" + aimListBean.getAim_city_name() + "-" + aimListBean.getAim_county_name() + msg.getAim_list().get(0).getAim_info());
        // Shows the date only, taken from the same seconds timestamp as the header.
        tvDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000L, "yyyy-MM-dd"));
        tvCaseInfo.setText(msg.getCase_info());
        tvAimInfo.setText(msg.getAim_list().get(0).getAim_info());

        //收发货人信息处理下面联系人第二条信息
        String aim_link_man = msg.getAim_list().get(0).getAim_link_man();
        String aim_link_tel = msg.getAim_list().get(0).getAim_link_tel();
        // The destination contact row is hidden only when both name and phone are empty. Otherwise
        // it is shown and each part is filled only if present, so an absent part keeps the
        // layout's default text.
        if (AppUtil.isEmpty(aim_link_man) && AppUtil.isEmpty(aim_link_tel)) {
            llLink2.setVisibility(View.GONE);
        } else {
            llLink2.setVisibility(View.VISIBLE);
            if (!AppUtil.isEmpty(aim_link_man)) {
                tvLinkName2.setText(aim_link_man);
            }

            if (!AppUtil.isEmpty(aim_link_tel)) {
                tvLinkMobile2.setText(aim_link_tel);
            }
        }

        //收发货人信息处理下面联系人第一条信息
        if (AppUtil.isEmpty(msg.getCase_link_man()) && AppUtil.isEmpty(msg.getCase_link_tel())) {
            // The pickup contact row follows the same rule, using the case link name and phone.
            llLink1.setVisibility(View.GONE);
        } else {
            llLink1.setVisibility(View.VISIBLE);
            if (!AppUtil.isEmpty(msg.getCase_link_man())) {
                tvLinkName1.setText(msg.getCase_link_man());
            }

            if (!AppUtil.isEmpty(msg.getCase_link_tel())) {
                tvLinkMobile1.setText(msg.getCase_link_tel());
            }
        }
    }

    private void setToolbarAndBottomBtn(OrderDetailMsg msg) {
        // Login type 2 hides both bottom buttons and uses the carrier-side titles. Every other
        // type uses the driver-side titles, which may show the buttons again.
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            initSpecialTitle();
        } else {
            initDriverTitle();
        }
    }

    private void initSpecialTitle() {
        // Conditions are tried in order and the first match wins. With carrier confirm "1" and
        // state "2": driver confirm "2" plus a driver id gives 待确认, driver confirm "1" gives 运输中,
        // and anything else gives 已接单. Carrier confirm "2" with state "2" gives 待接单, and state "3"
        // gives 已完成. Any other combination leaves the title unchanged.
        if (Objects.equals(msg.getIs_carrier_confirm(), "1") && Objects.equals(msg.getState(), "2") && Objects.equals(msg.getIs_driver_confirm(), "2") && !AppUtil.isEmpty(msg.getDriver_id())) {
            toolbarTitle.setText("待确认");
        } else if (Objects.equals(msg.getIs_carrier_confirm(), "1") && Objects.equals(msg.getState(), "2") && Objects.equals(msg.getIs_driver_confirm(), "1")) {
            toolbarTitle.setText("运输中");
        } else if (Objects.equals(msg.getIs_carrier_confirm(), "2") && Objects.equals(msg.getState(), "2")) {
            toolbarTitle.setText("待接单");
        } else if (Objects.equals(msg.getIs_carrier_confirm(), "1") && Objects.equals(msg.getState(), "2")) {
            toolbarTitle.setText("已接单");
        } else if (Objects.equals(msg.getState(), "3")) {
            toolbarTitle.setText("已完成");
        }
    }

    private void initDriverTitle() {
        // Titles switch on state: "2" splits by driver confirm, "3" means finished and "4" means
        // in negotiation. Only a driver gets the control bar made visible. In states 3 and 4 the
        // right button's text and colour are set for every role.
        if (Objects.equals(msg.getState(), "2") && Objects.equals(msg.getIs_driver_confirm(), "2")) {
            toolbarTitle.setText("待确认");
            tvMoveStatus.setText("行程未开始");
            // Before the driver confirms, the control bar is hidden for every role.
            rlControlLayout.setVisibility(View.GONE);
        } else if (Objects.equals(msg.getState(), "2") && Objects.equals(msg.getIs_driver_confirm(), "1")) {
            toolbarTitle.setText("运输中");
            tvMoveStatus.setText("行程已开始");
            if (AppUtil.isDriver()) {
                rlControlLayout.setVisibility(View.VISIBLE);
                // While in transit, a driver gets cancel on the left and view proofs on the right.
                btnLeft.setVisibility(View.VISIBLE);
                btnLeft.setText("取消订单");
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("查看凭证");

            }
        } else if (Objects.equals(msg.getState(), "3")) {
            toolbarTitle.setText("已完成");
            if (AppUtil.isDriver()) {
                rlControlLayout.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                rlControlLayout.setVisibility(View.VISIBLE);
            }
            btnRight.setText("查看凭证");
            btnRight.setBackgroundColor(getResources().getColor(R.color.red));

            tvMoveStatus.setText("行程已结束");
            //已评价时显示评价部分
            if ("1".equals(msg.getIs_driver_eva())) {
                rlCommentMineLayout.setVisibility(View.VISIBLE);
                rlCommentOtherLayout.setVisibility(View.VISIBLE);
            } else {
                rlCommentMineLayout.setVisibility(View.GONE);
                rlCommentOtherLayout.setVisibility(View.GONE);
            }

        } else if (Objects.equals(msg.getState(), "4")) {
            toolbarTitle.setText("协商中");
            tvMoveStatus.setText("行程已开始");
            if (AppUtil.isDriver()) {
                rlControlLayout.setVisibility(View.VISIBLE);
                // In negotiation only the proof button is offered, and the left button keeps
                // whatever visibility it had.
                btnRight.setVisibility(View.VISIBLE);
            }
            btnRight.setText("查看凭证");
            btnRight.setBackgroundColor(getResources().getColor(R.color.red));
        }

    }

    private void setOrderExtra(OrderDetailMsg msg) {
        tvCaseName.setText(msg.getCargo_type());
        // The loading window shows the start as yyyy-MM-dd HH:mm, then " - ", then only the end's
        // HH:mm. Both values are seconds. A null, empty or "0" start hides the row.
        if (msg.getLoad_date_start() != null && !TextUtils.isEmpty(msg.getLoad_date_start()) && !"0".equals(msg.getLoad_date_start())) {
            llLoadTime.setVisibility(View.VISIBLE);
            godLoadTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_start()) * 1000L, "yyyy-MM-dd HH:mm") + " - " + TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_end()) * 1000L, "HH:mm"));
        } else {
            llLoadTime.setVisibility(View.GONE);
        }
        // The unloading-time row is always hidden.
        llUnloadTime.setVisibility(View.GONE);
        //重量 体积
        tvCarInfo.setText("重量: " + AppUtil.decaimalZero(msg.getCargo_weight()) + "吨");
        if (!AppUtil.isEmpty(msg.getCargo_volume())) {
            tvCarInfo.append("  体积: " + AppUtil.decaimalZero(msg.getCargo_volume()) + "方");
        }

        //货源模式
        if (msg.getRental_mode() == null || "".equals(msg.getRental_mode())) {
            llRentalMode.setVisibility(View.GONE);
        } else {
            llRentalMode.setVisibility(View.VISIBLE);
            // Example: mode 整车 with truck type "4.2m" and no second type gives "整车 /4.2m/不限车型".
            // The space after the mode always stays. For any other mode only the first truck type
            // is appended, if present.
            StringBuilder builder = new StringBuilder();
            builder.append(msg.getRental_mode()).append(" ");

            if (!TextUtils.isEmpty(msg.getRental_truck_type())) {
                builder.append("/").append(msg.getRental_truck_type());
            }
            if ("整车".equals(msg.getRental_mode())) {
                if (!TextUtils.isEmpty(msg.getRental_truck_type2())) {
                    builder.append("/").append(msg.getRental_truck_type2());
                } else {
                    builder.append("/").append("不限车型");
                }
            }

            tvGoodsInfo.setText(builder.toString());
        }


        //上门模式逻辑
        if ("2".equals(msg.getIs_need_deliver_cargo()) && "2".equals(msg.getIs_need_pack_up_cargo())) {
            // The pickup/delivery row is hidden only when both flags are "2". Otherwise the text
            // is built from whichever flags are "1", e.g. only pack-up gives " 上门收货" with a
            // leading space.
            llNeedInfo.setVisibility(View.GONE);
        }
        StringBuilder pickup = new StringBuilder();
        if ("1".equals(msg.getIs_need_deliver_cargo())) {
            pickup.append("送货上门");
        }
        if ("1".equals(msg.getIs_need_pack_up_cargo())) {
            pickup.append(" ").append("上门收货");
        }
        tvNeedInfo.setText(pickup.toString());


        // The deposit row is hidden when there is no deal money. Otherwise it shows the amount and
        // whether it is returned, e.g. "200/退还". getIs_return_deal_money must be non-null here
        // because equals is called on it.
        if (AppUtil.isEmpty(msg.getDeal_money())) {
            llDealMoneyInfo.setVisibility(View.GONE);
        } else {
            String type = msg.getIs_return_deal_money().equals("1") ? "退还" : "不退还";
            tvDealMoneyInfo.setText(msg.getDeal_money() + "/" + type);
        }

        //运费

        String moneyInfo;
        if ("1".equals(msg.getIs_show_koudian_money())) {
            // Freight is built as HTML so Html.fromHtml can colour it. The driver's amount is dark
            // grey, and when is_show_koudian_money is "1" the extra amount follows in red after "
            // +  " and the member badge is shown.
            moneyInfo = "<font color='#333333'>" + msg.getGive_driver() + "</font>" + "<font color='#F53B3B'>  +  " + msg.getKoudian_money() + "</font>";
            ivMemberEnjoy.setVisibility(View.VISIBLE);
        } else {
            moneyInfo = "<font color='#333333'>" + msg.getGive_driver() + "</font>";
            ivMemberEnjoy.setVisibility(View.GONE);
        }
        tvMoneyInfo.setText(Html.fromHtml(moneyInfo));

        //备注
        StringBuilder builder = new StringBuilder();
        // Remarks join the mark, 需返程 when a return trip is needed, and the extra truck parameters,
        // each followed by a space, so the text is never empty. The trimmed check below hides the
        // row when only spaces remain, e.g. all three absent gives "  ".
        builder.append(msg.getMark() == null ? "" : msg.getMark()).append(" ");
        if ("1".equals(msg.getIs_need_return())) {
            builder.append("需返程").append(" ");
        }
        builder.append(msg.getRental_truck_other_para() == null ? "" : msg.getRental_truck_other_para()).append(" ");
        tvMark.setText(builder.toString());

        if (AppUtil.isEmpty(tvMark.getText().toString().trim())) {
            llMarks.setVisibility(View.GONE);
        }


        // Formats the load end time (in seconds) as the intra-city time text. The invoice check
        // further down may overwrite it.
        if (!TextUtils.isEmpty(msg.getLoad_date_end())) {
            tvTongchengTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_end()) * 1000L, "yyyy/MM/dd HH:mm"));
        }

        // Intra-city orders ("1") show the intra-city time row and all others the regular one, so
        // exactly one of the two is visible afterwards.
        if ("1".equals(msg.getIs_incra_city())) {
            llTongchengTime.setVisibility(View.VISIBLE);
            llFeitongchengTime.setVisibility(View.GONE);
        } else {
            llTongchengTime.setVisibility(View.GONE);
            llFeitongchengTime.setVisibility(View.VISIBLE);
        }

        // 同城订单且不需要发票时
        if ("1".equals(msg.getIs_incra_city()) && "2".equals(msg.getIs_need_invoice())) {
            // Intra-city orders that need no invoice lose the vehicle info row and then get 立即用车
            // as the time. That overwrite must come after the load-end formatting above so the
            // fixed text wins.
            llCarInfo.setVisibility(View.GONE);
        }

        //同城订单且不需要发票时显示为 立即用车
        if ("1".equals(msg.getIs_incra_city()) && "2".equals(msg.getIs_need_invoice())) {
            tvTongchengTime.setText("立即用车");
        }

    }

    private void setType(OrderDetailMsg msg) {
        // Grades "1", "2" and "3" map to good, neutral and bad labels. Anything else, null
        // included, shows 未评价.
        if ("1".equals(msg.getDriver_eva_grade())) {
            tvCommentMineType.setText("好评");
        } else if ("2".equals(msg.getDriver_eva_grade())) {
            tvCommentMineType.setText("中评");
        } else if ("3".equals(msg.getDriver_eva_grade())) {
            tvCommentMineType.setText("差评");
        } else {
            tvCommentMineType.setText("未评价");
        }

        if (msg.getDriver_eva_strs() == null || "".equals(msg.getDriver_eva_strs())) {
            odCommentMineContent.setText("");
        } else {
            // The tag string is a JSON array. Its items are joined with commas and the trailing
            // comma is cut off, e.g. ["A","B"] becomes "A,B," and then "A,B". An empty array
            // clears the text, and invalid JSON makes fastjson throw.
            if (JSON.parseArray(msg.getDriver_eva_strs()).size() > 0) {
                JSONArray array = JSON.parseArray(msg.getDriver_eva_strs());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < array.size(); i++) {
                    builder.append(array.get(i) + ",");
                }
                odCommentMineContent.setText(builder.toString().substring(0, builder.length() - 1));
            } else {
                odCommentMineContent.setText("");
            }

        }


        // The shipper's grade and tags are rendered by the same rules into the other evaluation
        // section.
        if ("1".equals(msg.getShipper_eva_grade())) {
            tvCommentOtherType.setText("好评");
        } else if ("2".equals(msg.getShipper_eva_grade())) {
            tvCommentOtherType.setText("中评");
        } else if ("3".equals(msg.getShipper_eva_grade())) {
            tvCommentOtherType.setText("差评");
        } else {
            tvCommentOtherType.setText("未评价");
        }

        if (msg.getShipper_eva_strs() == null || "".equals(msg.getShipper_eva_strs())) {
            tvCommentOtherContent.setText("");
        } else {
            if (JSON.parseArray(msg.getShipper_eva_strs()).size() > 0) {
                JSONArray array = JSON.parseArray(msg.getShipper_eva_strs());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < array.size(); i++) {
                    builder.append(array.get(i) + ",");
                }
                tvCommentOtherContent.setText(builder.toString().substring(0, builder.length() - 1));
            } else {
                tvCommentOtherContent.setText("");
            }
        }
    }

    @OnClick(R.id.iv_form_image)
    void showpic(View v) {
        // AntiShakeUtils drops repeated taps, and the null check ignores taps made before the
        // order has loaded. The cargo image then opens in an XPopup dialog.
        if (AntiShakeUtils.isInvalidClick(v) || msg == null) {
            return;
        }
        new XPopup.Builder(mContext)
                .asCustom(new SImageViewDialog(mContext, msg.getCargo_img()))
                .show();
    }

    @Override
    public void onBackPressedSupport() {
        // When the video player reports that it handled the back press itself, the activity stays
        // open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @OnClick(R.id.rl_order_detail_agreement)
    void gotoAgreement(View v) {
        if (AntiShakeUtils.isInvalidClick(v) || msg == null) {
            return;
        }
        // The agreement opens once either the driver or the carrier has confirmed. Otherwise a
        // toast says the trip has not started.
        if ("1".equals(msg.getIs_driver_confirm()) || "1".equals(msg.getIs_carrier_confirm())) {
            Intent intent = new Intent(mContext, OrderAgreementActivity.class);
            intent.putExtra("id", msg.getId());
            startActivity(intent);
        } else {
            SunsToastUtils.showCenterShortToast("行程未开始");
        }
    }

    @OnClick(R.id.tv_move_detail)
    void gotoMove(View v) {
        if (AntiShakeUtils.isInvalidClick(v) || msg == null) {
            return;
        }
        // start_time is a seconds timestamp. Without it there is no trajectory to show.
        if (TextUtils.isEmpty(msg.getStart_time())) {
            SunsToastUtils.showCenterShortToast("行程暂未发车");
            return;
        }
        Long timestamp = System.currentTimeMillis();

        // The 1000L first factor makes the product a long: 1000×60×60×24×30×3 = 7,776,000,000 ms,
        // or 90 days, which is beyond the int range of about 2.1 billion. Trips that started
        // before this cutoff are refused.
        Long monitimestamp = timestamp - 1000L * 60 * 60 * 24 * 30 * 3;// 三个月前

        if (Long.valueOf(msg.getStart_time()) * 1000L < monitimestamp) {

            SunsToastUtils.showCenterShortToast("无法查询三个月前的运输轨迹");
            return;

        }

        // The trajectory screen receives seconds as strings. The end is the arrival time when
        // present, else the current time, so an unfinished trip is shown up to now.
        long currentSeconds = System.currentTimeMillis() / 1000;

        Intent intent = new Intent(mContext, MapTrajectoryActivity.class);
        intent.putExtra("plate_num", msg.getTruck_plate_num());
        intent.putExtra("start_time", msg.getStart_time());
        if (msg.getArrived_time() != null && !"".equals(msg.getArrived_time())) {
            intent.putExtra("end_time", msg.getArrived_time());
        } else {
            intent.putExtra("end_time", String.valueOf(currentSeconds));
        }
        intent.putExtra("is_city_car", msg.getIs_incra_city());
        startActivity(intent);
    }

    @OnClick({R.id.rl_user_layout, R.id.rl_sp_layout, R.id.rl_driver_layout})
    void gotoOwnerLayout(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            Intent intent;
            // Each card opens its own profile screen: the shipper by id, the carrier company by
            // company number, and the driver by driver id.
            switch (v.getId()) {
                case R.id.rl_user_layout:
                    intent = new Intent(mContext, OwnerDetailActivity.class);
                    intent.putExtra("id", msg.getShipper_id());
                    startActivity(intent);
                    break;
                case R.id.rl_sp_layout:
                    intent = new Intent(mContext, CompanyNameCardActivity.class);
                    intent.putExtra("company_num", msg.getCarrier_cpmpany_num());
                    startActivity(intent);
                    break;
                case R.id.rl_driver_layout:
                    intent = new Intent(mContext, DriverInfoActivity.class);
                    intent.putExtra("driverId", msg.getDriver_id());
                    startActivity(intent);
                    break;

            }
        }
    }


    @OnClick({R.id.rl_nav1, R.id.rl_nav2})
    void gotoNav(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            OrderDetailMsg.AimListBean aimListBean;
            switch (v.getId()) {
                case R.id.rl_nav1:
                    // These coordinates may still hold old values if the geocode callback has not
                    // returned yet.
                    AppUtil.showRoute(mContext, msg.getCase_info(), mCaseLat, mCaseLng);
                    break;
                case R.id.rl_nav2:
                    aimListBean = msg.getAim_list().get(0);
                    AppUtil.showRoute(mContext, aimListBean.getAim_info(), mAimLat, mAimLng);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_call, R.id.iv_driver_call, R.id.iv_sp_call, R.id.ll_link1, R.id.ll_link2})
    void call(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            String tel = "";
            // Whole contact rows are clickable and use the pickup phone or the first destination's
            // phone. The chosen number is handed to RingUpDialog together with a fixed second
            // argument.
            switch (v.getId()) {
                case R.id.iv_call:
                    tel = msg.getShipper_tel();
                    break;
                case R.id.iv_driver_call:
                    tel = msg.getDriver_tel();
                    break;
                case R.id.iv_sp_call:
                    tel = msg.getCarrier_tel();
                    break;
                case R.id.ll_link1:
                    tel = msg.getCase_link_tel();
                    break;
                case R.id.ll_link2:
                    tel = msg.getAim_list().get(0).getAim_link_tel();
                    break;
            }
            new XPopup.Builder(mContext)
                    .asCustom(new RingUpDialog(mContext, tel, "http://ad.example/ad_of_cargo"))
                    .show();
        }
    }

    @OnClick(R.id.tv_copy_no)
    void copy(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {

            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

            // Copies the order number as plain text with the clip label "Label", then confirms
            // with a toast.
            ClipData mClipData = ClipData.newPlainText("Label", msg.getOrd_num());

            clip.setPrimaryClip(mClipData);

            SunsToastUtils.showCenterShortToast("复制成功");

        }
    }

    //取消订单
    @OnClick(R.id.btn_left)
    void cancel(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            Intent intent = new Intent(mContext, CancelOrderActivity.class);
            intent.putExtra("id", msg.getId());
            // Forwards the list position from the launching intent (-1 when absent) and the
            // intra-city flag to the cancel screen.
            intent.putExtra("position", getIntent().getIntExtra("position", -1));
            intent.putExtra("Is_incra_city", msg.getIs_incra_city());
            startActivity(intent);
        }
    }

    //查看凭证
    @OnClick(R.id.btn_right)
    void show(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            // Opens the proof screen for this order id.
            Intent intent = new Intent(mContext, CertificateActivity.class);
            intent.putExtra("id", msg.getId());
            startActivity(intent);
        }
    }

    //操作记录
    @OnClick(R.id.rl_move_layout)
    void showRecordDialog(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (msg != null) {
            // Operation records are fetched by order number on every tap and shown in a
            // RecordDialog. A failed request shows nothing.
            Api.getOrderRecord(msg.getOrd_num())
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                        @Override
                        public void onSuccess(String data) {
                            BasicMsg<OrderRecordMsg> m = JSON.parseObject(data, new TypeReference<BasicMsg<OrderRecordMsg>>() {
                            });
                            OrderRecordMsg msgs = m.getMsg();

                            new XPopup.Builder(mContext)
                                    .asCustom(new RecordDialog(mContext, msgs.getList()))
                                    .show();
                        }

                        @Override
                        public void onFail(boolean b, Object o) {

                        }
                    });
        }
    }

    //订单处理相关消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage event) {
        // Code 6 makes this screen post code 7 with its list position (-1 if none) and then close.
        // Every other code is ignored.
        switch (event.getCode()) {
            case 6:
                EventBusUtils.post(new EventMessage<Integer>(7, getIntent().getIntExtra("position", -1)));
                this.finish();
                break;
        }
    }
}
