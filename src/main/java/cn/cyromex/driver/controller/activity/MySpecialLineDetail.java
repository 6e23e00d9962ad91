/*
 * Shows the details of one special line, which is a route between two cities. The screen stays
 * empty until a sticky EventBus message with code 40 delivers the line id and a list position.
 * updateView then stores the id, fetches the detail JSON and passes it to setdata. setdata fills
 * every label and both contact lists, and keeps the parsed LineDetailMsg in msg. The click
 * handlers for route, company, share and delete read that msg, or return early while it is still
 * null. Refresh and delete call the server with the stored id and post codes 48 or 49 carrying the
 * same position back over EventBus, so a list elsewhere can update that row.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.SlDetailLinkerAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.LineDetailMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.CompanyNameCardShareDialog;
import cn.cyromex.driver.view.dialog.ContactTelDialog;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySpecialLineDetail extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_place_of_departure_district)
    TextView tvPlaceOfDepartureDistrict;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_arrival_district)
    TextView tvArrivalDistrict;
    @BindView(R.id.tv_volume_price)
    TextView tvVolumePrice;
    @BindView(R.id.tv_weight_price)
    TextView tvWeightPrice;
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_continue_time)
    TextView tvContinueTime;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.tv_transfer_city)
    TextView tvTransferCity;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;
    @BindView(R.id.tv_date_distance)
    TextView tvDateDistance;
    @BindView(R.id.tv_is_return)
    TextView tvIsReturn;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.ll_is_return)
    LinearLayout llIsReturn;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.textView19)
    TextView textView19;


    @BindView(R.id.rv_start_branch_contact_name_tel)
    RecyclerView rvStartBranchContactNameTel;
    @BindView(R.id.tv_start_branch_place_of_departure)
    TextView tvStartBranchPlaceOfDeparture;
    @BindView(R.id.tv_start_branch_departure_detail_place)
    TextView tvStartBranchDepartureDetailPlace;
    @BindView(R.id.tv_start_check_location)
    TextView tvStartCheckLocation;
    @BindView(R.id.rv_arrived_start_branch_contact_name_tel)
    RecyclerView rvArrivedStartBranchContactNameTel;
    @BindView(R.id.tv_arrived_branch_place_of_departure)
    TextView tvArrivedBranchPlaceOfDeparture;
    @BindView(R.id.tv_arrived_branch_departure_detail_place)
    TextView tvArrivedBranchDepartureDetailPlace;
    @BindView(R.id.tv_arrived_start_check_location)
    TextView tvArrivedStartCheckLocation;

    @BindView(R.id.iv_company_head_image)
    ImageView ivCompanyHeadImage;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.cl_company)
    ConstraintLayout clCompany;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Contact lists for the departure branch and the arrival branch. Both are created in
     * onBindView, before any data can arrive, so setdata can call setNewData on them without a
     * null check.
     */
    private SlDetailLinkerAdapter slStartDetailLinkerAdapter;
    private SlDetailLinkerAdapter slArrivedDetailLinkerAdapter;
    /**
     * The detail from the last successful fetch. It stays null until then, and the click handlers
     * test for that.
     */
    private LineDetailMsg msg;
    /**
     * Set by updateView before its request is sent, so refresh, delete and share use this id even
     * if the fetch fails. Until then it is empty.
     */
    private String id = "";
    private String companyNum = "";
    /**
     * List position received with code 40 and echoed back in the 48 and 49 events. It is 0 if no
     * message has arrived yet.
     */
    private int mPositon;
    private ContactTelDialog contactTelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick methods to this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_special_line_detail;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to EventBus delivery, which onGetMessage depends on.
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("专线详情");
        initToolbarNav(toolbar);
        initStartBranchAdapter();
        initArrivalBranchAdapter();
    }

    private void updateView(String id) {
        this.id = id;
        // The subscription is disposed at ON_DESTROY, so a response that arrives after the screen
        // closes never reaches setdata.
        Api.getSlDetail(id).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        new LoadingObserver<String>((LineBaseActivity) mContext) {
                            @Override
                            public void onSuccess(String data) {
                                setdata(data);
                            }

                            @Override
                            public void onFail(boolean shouldLogin, Object o) {
                            }
                        }
                );
    }

    private void setdata(String data) {
        // The response is wrapped in BasicMsg. Only its inner LineDetailMsg is kept.
        msg = JSON.parseObject(data, new TypeReference<BasicMsg<LineDetailMsg>>() {
        }).getMsg();
        tvPlaceOfDeparture.setText(msg.getStart_city_name());
        // An empty county name shows the "whole region" text instead. The same rule applies to the
        // arrival county below.
        tvPlaceOfDepartureDistrict.setText(TextUtils.isEmpty(msg.getStart_county_name()) ? "全境" : msg.getStart_county_name());
        tvArrivalPlace.setText(msg.getArrived_city_name());
        tvArrivalDistrict.setText(TextUtils.isEmpty(msg.getArrived_county_name()) ? "全境" : msg.getArrived_county_name());
        // AppUtil.isEmpty decides whether a price exists. When it does not, the "negotiable" text
        // is shown.
        tvWeightPrice.setText(AppUtil.isEmpty(msg.getPrice_of_ton()) ? "面议" : msg.getPrice_of_ton());
        tvVolumePrice.setText(AppUtil.isEmpty(msg.getPrice_of_cube()) ? "面议" : msg.getPrice_of_cube());
        String mark_strs = msg.getMark_strs();


        // The comma-separated marks become one tag each, for example "a,b" gives two tags. The old
        // tags are removed before new ones are set, so repeat loads do not pile tags up. Empty
        // marks just clear the cloud.
        if (!TextUtils.isEmpty(mark_strs)) {
            List<String> strings = new ArrayList<>(Arrays.asList(mark_strs.split(",")));
            if (strings.size() > 0) {
                tagMarks.removeAllViews();
                tagMarks.setTags(strings);
            }
        } else {
            tagMarks.removeAllViews();
        }
        // Only an exactly empty remark gets the "no remarks" fallback.
        tvRemarks.setText("".equals(msg.getMark()) ? "暂无备注" : msg.getMark());

        companyNum = msg.getCompany_num();

        // Both hours are counted from the start of the departure day and may pass 24. For example,
        // start 30 and arrive 50 give next-day 6 o'clock departure, 20 hours in all, arrival at 2
        // o'clock and "+2天". The day offset comes from arrived_hour / 24, not from the difference
        // between the hours.
        Integer start_hour = Integer.valueOf(msg.getStart_hour());
        Integer arrived_hour = Integer.valueOf(msg.getArrived_hour());
        tvStartTime.setText(((start_hour / 24) > 0 ? "次日" : "") + start_hour % 24 + "点发车");
        tvContinueTime.setText("全程" + (arrived_hour - start_hour) + "小时");
        tvArrivedTime.setText(arrived_hour % 24 + "点到达");
        tvDateDistance.setText(arrived_hour / 24 == 0 ? "" : "+" + arrived_hour / 24 + "天");

        tvCertification.setText("已认证");
        // A value other than "" or a lone comma counts as a transfer route. Each city is coloured
        // and separated by a black slash, so "A,B" renders A / B.
        if (!"".equals(msg.getTransfer_cities()) && !",".equals(msg.getTransfer_cities())) {
            tvSwitchWay.setText("中转");
            String temp = "";
            String[] split = msg.getTransfer_cities().split(",");
            for (int i = 0; i < split.length; i++) {
                temp += "<font color='#40A6FF'>" + split[i] + "</font>";
                if (i != split.length - 1) {
                    temp += "<font color='#000'>/</font>";
                }
            }
            tvTransferCity.setText(Html.fromHtml(temp));
        } else {
            tvSwitchWay.setText("直达");
            // Only the direct case hides the transit row. Nothing here shows it again if a later
            // load of the same screen has transfer cities.
            llTransitCity.setVisibility(View.GONE);
        }
        tvStartBranchPlaceOfDeparture.setText(msg.getStart_tpon_name());
        // The full address is the province, city, county and street text joined with no
        // separators.
        tvStartBranchDepartureDetailPlace.setText(msg.getStart_prov_name() + msg.getStart_city_name() + msg.getStart_county_name() + msg.getStart_info());
        tvArrivedBranchPlaceOfDeparture.setText(msg.getArrived_tpon_name());
        tvArrivedBranchDepartureDetailPlace.setText(msg.getArrived_prov_name() + msg.getArrived_city_name() + msg.getArrived_county_name() + msg.getArrived_info());
        slStartDetailLinkerAdapter.setNewData(msg.getStart_tpon_link_man());
        slArrivedDetailLinkerAdapter.setNewData(msg.getArrived_tpon_link_man());

        // With no carrier company name, the whole company block is hidden and the carrier name and
        // photo are not loaded.
        if (!TextUtils.isEmpty(msg.getCarrier_company_name())) {
            tvCompanyName.setText(msg.getCarrier_company_name());
            textView12.setText(msg.getCarrier_name());
            ImageUtils.load(msg.getCarrier_headimg(), ivCompanyHeadImage, mContext);
        } else {
            llCompany.setVisibility(View.GONE);
        }
        contactTelDialog = new ContactTelDialog(mContext, msg.getCarrier_name(), msg.getCarrier_tel(), msg.getId());
    }

    /**
     * 初始化始发地网点适配器
     */
    private void initStartBranchAdapter() {
        // Vertical scrolling is turned off in this list's manager, so the list itself does not
        // scroll through its contact rows.
        rvStartBranchContactNameTel.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        slStartDetailLinkerAdapter = new SlDetailLinkerAdapter(R.layout.item_sl_detail_link);
        slStartDetailLinkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Calling needs either a user whose is_real is "1" or the setting that allows
                // unverified users to call. Otherwise the verification dialog is shown and nothing
                // is dialled.
                if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
                    AppUtil.showDialogVerify(mContext);
                    return;
                }
                // Opens a dialog for the tapped contact's phone number. The item is cast to
                // TponLinkManBean, the element type passed to setNewData.
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, ((LineDetailMsg.TponLinkManBean) slStartDetailLinkerAdapter.getItem(position)).getLink_man_tel(), "http://ad.example/ad_of_sl")).show();
            }
        });
        slStartDetailLinkerAdapter.bindToRecyclerView(rvStartBranchContactNameTel);
    }

    @OnClick({R.id.tv_start_check_location, R.id.tv_arrived_start_check_location})
    public void showRoute(View view) {
        // Does nothing before the first successful load, because the coordinates come from msg.
        if (msg == null) return;
        switch (view.getId()) {
            case R.id.tv_start_check_location:
                AppUtil.showRoute(mContext, msg.getStart_info(), msg.getStart_lat(), msg.getStart_lng());

                break;
            case R.id.tv_arrived_start_check_location:
                AppUtil.showRoute(mContext, msg.getArrived_info(), msg.getArrived_lat(), msg.getArrived_lng());
                break;
        }
    }


    /**
     * 初始化目的地网点适配器
     */
    private void initArrivalBranchAdapter() {
        // Same setup as the departure list, with the same verification rule, bound to the arrival
        // branch's contacts.
        rvArrivedStartBranchContactNameTel.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        slArrivedDetailLinkerAdapter = new SlDetailLinkerAdapter(R.layout.item_sl_detail_link);
        slArrivedDetailLinkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
                    AppUtil.showDialogVerify(mContext);
                    return;
                }
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, ((LineDetailMsg.TponLinkManBean) slArrivedDetailLinkerAdapter.getItem(position)).getLink_man_tel(), "http://ad.example/ad_of_sl")).show();
            }
        });
        slArrivedDetailLinkerAdapter.bindToRecyclerView(rvArrivedStartBranchContactNameTel);
    }

    @OnClick(R.id.cl_company)
    void gotoCompany(View view) {
        // Returns early when AntiShakeUtils rejects the click, then again if the detail has not
        // loaded. The company number and head image both come from the last load.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if (msg == null) return;
        Intent intent = new Intent(mContext, CompanyNameCardActivity.class);
        intent.putExtra("company_num", companyNum);
        intent.putExtra("head_img", msg.getCarrier_headimg());
        startActivity(intent);
    }

    /**
     * 刷新专线
     */
    @OnClick(R.id.tv_refresh)
    void tvContactPeopleList(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Refreshes the line with the stored id. On success it shows a toast and posts code 48
        // with the received position. The screen itself is not reloaded.
        Api.refreshLine(id)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        SunsToastUtils.showCenterShortToast("刷新成功");
                        EventBusUtils.post(new EventMessage<>(48, mPositon));
                    }

                    @Override
                    public void onFail(boolean shouldLogin, Object o) {
                    }
                });
    }

    @OnClick(R.id.tv_delete)
    void delete(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Shows a confirmation dialog 70% of the screen width wide. The delete request is sent
        // only after the user confirms.
        new XPopup.Builder(mContext)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "是否删除该专线？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Api.deleteLine(id).as(getAutoDispose())
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                    @Override
                                    public void onSuccess(String data) {
                                        SunsToastUtils.showCenterShortToast("删除成功");
                                        // Posts code 49 with the received position, then closes
                                        // this screen, because the line no longer exists.
                                        EventBusUtils.post(new EventMessage<>(49, mPositon));
                                        finish();
                                    }

                                    @Override
                                    public void onFail(boolean shouldLogin, Object o) {

                                    }
                                });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        SnackbarUtils.dismiss();
                    }
                })
                .bindLayout(R.layout.my_confim_popup).show();
    }

    @OnClick(R.id.tv_share)
    void share(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The share text needs the city names from msg. Before the first load, only a toast is
        // shown.
        if (msg != null) {
            new XPopup.Builder(mContext)
                    .asCustom(new CompanyNameCardShareDialog(mContext,
                            "https://other-page.example/view/sl/sl_detail.html?id=" + id,
                            "专线【" + msg.getStart_city_name() + "—" + msg.getArrived_city_name() + "】一件起，发全国。省事物流，让您更省事。",
                            "海量专线免费查询！还能自己发布专线信息！牛！！！")).show();
        } else {
            SunsToastUtils.showCenterLongToast("没有获取到专线ID");
        }
    }

    /**
     * Sticky delivery means a message posted before this screen registered still arrives once it
     * registers. Inside this method, msg is the parameter and not the field.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {
        if (40 == msg.getCode()) {
            // The payload is expected to be a map holding "id" and an Integer "position". A
            // different shape fails here with a cast or null error.
            @SuppressWarnings("unchecked") HashMap<String, Object> map = (HashMap<String, Object>) msg.getData();
            String id = map.get("id").toString();
            mPositon = (Integer) map.get("position");
            updateView(id);
            // Removing the sticky message stops it from being delivered again to this screen or a
            // later one.
            EventBusUtils.removeSticky(msg);
        }
    }
}
