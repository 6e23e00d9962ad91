/*
 * Shows the details of one special freight line: its route, schedule, prices, tags, transfer
 * cities, carrier company and the contacts at both branches. The line id arrives as a sticky
 * EventBus event with code 36, which onGetMessage passes to updateView. updateView fetches the
 * line with Api.findSlInfo, and on success setdata parses the JSON and fills every view. setdata
 * also stores msg, companyNum, mTel and contactTelDialog, which the click handlers read later.
 * Until a load succeeds, msg stays null, so the route, company and share handlers do nothing or
 * show a toast.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialLineDetailActivity extends LineBaseActivity {

    public static String[] dateList1 = new String[]{"当日", "次日"};
    public static String[] dateList2 = new String[]{"当日", "次日", "第三日", "第四日", "第五日", "第六日", "第七日", "第八日", "第九日", "第十日"};
    public static String[] timeList = new String[]{"1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00",
            "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"};

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_start_check_location)
    TextView tvStartCheckLocation;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_volume_price)
    TextView tvVolumePrice;
    @BindView(R.id.tv_weight_price)
    TextView tvWeightPrice;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.tv_start_branch_place_of_departure)
    TextView tvStartBranchPlaceOfDeparture;
    @BindView(R.id.tv_start_branch_departure_detail_place)
    TextView tvStartBranchDepartureDetailPlace;
    @BindView(R.id.tv_arrived_start_check_location)
    TextView tvArrivedStartCheckLocation;
    @BindView(R.id.rv_start_branch_contact_name_tel)
    RecyclerView rvStartBranchContactNameTel;
    @BindView(R.id.tv_arrived_branch_place_of_departure)
    TextView tvArrivedBranchPlaceOfDeparture;
    @BindView(R.id.tv_arrived_branch_departure_detail_place)
    TextView tvArrivedBranchDepartureDetailPlace;
    @BindView(R.id.rv_arrived_start_branch_contact_name_tel)
    RecyclerView rvArrivedStartBranchContactNameTel;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_transfer_city)
    TextView tvTransferCity;
    @BindView(R.id.ll_is_return)
    LinearLayout llIsReturn;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.tv_is_return)
    TextView tvIsReturn;
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.iv_company_head_image)
    ImageView ivCompanyHeadImage;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.cl_company)
    ConstraintLayout clCompany;
    @BindView(R.id.tv_contact_people_list)
    TextView tvContactPeopleList;
    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_place_of_departure_district)
    TextView tvPlaceOfDepartureDistrict;
    @BindView(R.id.tv_arrival_district)
    TextView tvArrivalDistrict;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_date_distance)
    TextView tvDateDistance;
    @BindView(R.id.tv_continue_time)
    TextView tvContinueTime;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;

    private String id = "";
    private String companyNum = "";
    private SlDetailLinkerAdapter slStartDetailLinkerAdapter;
    private SlDetailLinkerAdapter slArrivedDetailLinkerAdapter;
    private ContactTelDialog contactTelDialog;
    private String mTel = "";


    /**
     * Opts in to the base class's EventBus handling; onGetMessage depends on it to receive the
     * line id.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Sets the title and back navigation, and prepares both contact lists empty so setdata only
     * has to hand them data.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("专线详情");
        initToolbarNav(toolbar);
        initStartBranchAdapter();
        initArrivalBranchAdapter();
    }

    /**
     * Always stores the id, because share builds its link from it. When isFromInstanceState is
     * true it returns before the network call; onGetMessage always passes false, so the line is
     * fetched each time.
     */
    private void updateView(String id, Boolean isFromInstanceState) {
        this.id = id;

        if (isFromInstanceState) return;
        // The request is disposed when the activity reaches ON_DESTROY, so a late response cannot
        // touch views of a destroyed screen.
        Api.findSlInfo(id)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String data) {
                        setdata(data);
                    }

                    // Failures are ignored here, so msg stays null and the screen keeps its layout
                    // defaults.
                    @Override
                    public void onFail(boolean isFailed, Object responseThrowable) {
                    }
                });

    }

    /**
     * Parsed line details from the last successful load; null before that, which is what the click
     * handlers test.
     */
    private LineDetailMsg msg;

    /**
     * Turns the server JSON into a BasicMsg wrapper and fills the views from its LineDetailMsg
     * payload. Empty fields get placeholder texts: an empty county shows the whole-area label and
     * an empty price shows the negotiable label.
     */
    private void setdata(String result) {
        BasicMsg<LineDetailMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<LineDetailMsg>>() {
        });
        msg = basicMsg.getMsg();

        tvPlaceOfDeparture.setText(msg.getStart_city_name());
        tvPlaceOfDepartureDistrict.setText(TextUtils.isEmpty(msg.getStart_county_name()) ? "全境" : msg.getStart_county_name());
        tvArrivalPlace.setText(msg.getArrived_city_name());
        tvArrivalDistrict.setText(!TextUtils.isEmpty(msg.getArrived_county_name()) ? msg.getArrived_county_name() : "全境");

        tvWeightPrice.setText(AppUtil.isEmpty(msg.getPrice_of_ton()) ? "面议" : msg.getPrice_of_ton());
        tvVolumePrice.setText(!AppUtil.isEmpty(msg.getPrice_of_cube())
                ? msg.getPrice_of_cube()
                : "面议");

        tvCertification.setText("已认证");

        // The hours are numeric strings counted from midnight of the departure day, so values of
        // 24 or more fall on a later day. Integer.valueOf throws NumberFormatException if either
        // string is not an integer.
        Integer startHour = Integer.valueOf(msg.getStart_hour());
        Integer arrivedHour = Integer.valueOf(msg.getArrived_hour());

        // An arrival hour of 0 means no schedule was given, so all four time views are hidden.
        if (arrivedHour == 0) {
            tvStartTime.setVisibility(View.GONE);
            tvContinueTime.setVisibility(View.GONE);
            tvArrivedTime.setVisibility(View.GONE);
            tvDateDistance.setVisibility(View.GONE);
        } else {
            // Example: start 26 and arrival 30 show next-day 2 o'clock departure, 4 hours in
            // total, 6 o'clock arrival and +1 day. Start 20 and arrival 20 show 20 o'clock, 0
            // hours, 20 o'clock and an empty day offset.
            tvStartTime.setText((startHour / 24 > 0 ? "次日" : "") + startHour % 24 + "点发车");
            tvContinueTime.setText("全程" + (arrivedHour - startHour)+"小时");
            tvArrivedTime.setText(arrivedHour % 24 + "点到达");
            tvDateDistance.setText(arrivedHour / 24 == 0 ? "" : "+" + arrivedHour / 24 + "天");
        }


        // Tags come as one comma-separated string, for example "a,b" gives two tags. Old tags are
        // cleared first so they are not kept alongside the new ones.
        String markStrs = msg.getMark_strs();
        if (!TextUtils.isEmpty(markStrs)) {
            String[] split = markStrs.split(",");
            List<String> markStrsList = new ArrayList<>(Arrays.asList(split));
            // split on a non-empty string returns at least one element, so this test passes
            // whenever the branch is reached.
            if (markStrsList.size() > 0) {
                tagMarks.removeAllViews();
                tagMarks.setTags(markStrsList);
            }
        } else {
            tagMarks.removeAllViews();
        }
        // Only an exact empty string gets the no-remarks placeholder.
        tvRemarks.setText("".equals(msg.getMark()) ? "暂无备注" : msg.getMark());
        companyNum = msg.getCompany_num();

        // An empty string or a lone comma means the line has no transfer; either one shows the
        // direct label and hides the transfer row.
        if ("".equals(msg.getTransfer_cities()) || ",".equals(msg.getTransfer_cities())) {
            tvSwitchWay.setText("直达");
            llTransitCity.setVisibility(View.GONE);
        } else {
            tvSwitchWay.setText("中转");
            // Builds HTML with each city in blue and a black slash between neighbours. For "A,B"
            // it gives blue A, black slash, blue B, with no slash after the last city.
            String[] split = msg.getTransfer_cities().split(",");
            String s = "";
            for (int i = 0; i < split.length; i++) {
                s += "<font color='#40A6FF'>" + split[i] + "</font>";
                if (i != split.length - 1) {
                    s += "<font color='#000'>" + "/" + "</font>";
                }
            }
            tvTransferCity.setText(Html.fromHtml(s));
        }

        // Without a carrier company name the whole company block is hidden. Otherwise it shows the
        // company name, the carrier's name in textView12 and the carrier's head image.
        if (TextUtils.isEmpty(msg.getCarrier_company_name())) {
            llCompany.setVisibility(View.GONE);
        } else {
            tvCompanyName.setText(msg.getCarrier_company_name());
            textView12.setText(msg.getCarrier_name());
            ImageUtils.loadWithDefault(msg.getCarrier_headimg(), ivCompanyHeadImage, mContext);
        }

        tvStartBranchPlaceOfDeparture.setText(msg.getStart_tpon_name());
        // The full address joins province, city, county and street info with no separators.
        tvStartBranchDepartureDetailPlace.setText(msg.getStart_prov_name()+msg.getStart_city_name()+msg.getStart_county_name()+msg.getStart_info());


        tvArrivedBranchPlaceOfDeparture.setText(msg.getArrived_tpon_name());

        tvArrivedBranchDepartureDetailPlace.setText(msg.getArrived_prov_name()+msg.getArrived_city_name()+msg.getArrived_county_name()+msg.getArrived_info());
        // Passes each branch's contact list to its adapter, which replaces whatever rows it showed
        // before.
        slStartDetailLinkerAdapter.setNewData(msg.getStart_tpon_link_man());
        slArrivedDetailLinkerAdapter.setNewData(msg.getArrived_tpon_link_man());

        // Once this dialog exists, tvContactPeopleList treats the line as loaded and lets the user
        // call mTel.
        contactTelDialog = new ContactTelDialog(mContext,
                msg.getCarrier_name(),
                msg.getCarrier_tel(),
                msg.getId()
        );

        mTel = msg.getCarrier_tel();

    }

    /**
     * Sets up the departure-branch contact list. Its layout manager turns off vertical scrolling
     * of the list itself.
     */
    private void initStartBranchAdapter() {
        rvStartBranchContactNameTel.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        slStartDetailLinkerAdapter = new SlDetailLinkerAdapter(R.layout.item_sl_detail_link);
        slStartDetailLinkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A user may call only if real-name verified (is_real equals "1") or if
                // AppUtil.getCouldCallShipperOfNotReal allows unverified callers. Otherwise the
                // verification dialog opens and no call prompt is shown.
                if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
                    AppUtil.showDialogVerify(mContext);
                    return;
                }

                // Opens the call prompt with the tapped contact's phone number and a fixed ad page
                // address.
                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, ((LineDetailMsg.TponLinkManBean) slStartDetailLinkerAdapter.getItem(position)).getLink_man_tel(), "http://ad.logistics.example/ad_of_sl")).show();

            }
        });
        // Attaches the adapter to its RecyclerView.
        slStartDetailLinkerAdapter.bindToRecyclerView(rvStartBranchContactNameTel);
    }

    /**
     * Opens route guidance to the arrival or departure branch, using that branch's address text
     * and coordinates. The view id decides which one.
     */
    @OnClick({R.id.tv_arrived_start_check_location, R.id.tv_start_check_location})
    public void showRoute(View v) {
        // Coordinates exist only after a successful load.
        if (msg == null) return;
        switch (v.getId()) {
            case R.id.tv_arrived_start_check_location:
                //到达地址
                AppUtil.showRoute(mContext, msg.getArrived_info(), msg.getArrived_lat(), msg.getArrived_lng());
                break;
            case R.id.tv_start_check_location:
                //出发地址
                AppUtil.showRoute(mContext, msg.getStart_info(), msg.getStart_lat(), msg.getStart_lng());
                break;
            default:
                break;
        }
    }

    /**
     * Same setup as initStartBranchAdapter, but for the arrival-branch contacts, with the same
     * verification gate before calling.
     */
    private void initArrivalBranchAdapter() {
        rvArrivedStartBranchContactNameTel.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() { return false; }
        });
        slArrivedDetailLinkerAdapter = new SlDetailLinkerAdapter(R.layout.item_sl_detail_link);
        slArrivedDetailLinkerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
                    AppUtil.showDialogVerify(mContext);
                    return;
                }

                new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, ((LineDetailMsg.TponLinkManBean) slArrivedDetailLinkerAdapter.getItem(position)).getLink_man_tel(), "http://ad.logistics.example/ad_of_sl")).show();

            }
        });
        slArrivedDetailLinkerAdapter.bindToRecyclerView(rvArrivedStartBranchContactNameTel);
    }

    /**
     * Opens the carrier's name card page, passing the company number and head image from the
     * loaded line.
     */
    @OnClick(R.id.cl_company)
    void gotoCompany(View view) {
        // AntiShakeUtils drops rapid repeat taps, so one tap cannot open the page twice.
        if (AntiShakeUtils.isInvalidClick(view)) return;

        if (msg != null) {
            Intent intent = new Intent(mContext, CompanyNameCardActivity.class);
            intent.putExtra("company_num", companyNum);
            intent.putExtra("head_img", msg.getCarrier_headimg());
            startActivity(intent);
        }

    }

    /**
     * Calls the carrier's own phone number. It uses the same verification gate as the contact
     * rows, and shows a no-phone toast if no line has been loaded yet.
     */
    @OnClick(R.id.tv_contact_people_list)
    void tvContactPeopleList(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
            AppUtil.showDialogVerify(mContext);
            return;
        }
        if (contactTelDialog != null) {
            new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, mTel, "http://ad.logistics.example/ad_of_sl")).show();
        } else {
            SunsToastUtils.showCenterShortToast("暂无电话");
        }
    }


    /**
     * Shares a web link built from the line id, with a title made from the start and arrival
     * cities and a fixed promotional subtitle.
     */
    @OnClick(R.id.tv_share)
    void share(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;

        if (msg != null) {
            new XPopup.Builder(mContext).asCustom(new CompanyNameCardShareDialog(
                    mContext,
                    "https://other-page.logistics.example/view/sl/sl_detail.html?id=" + id,
                    "专线【" + msg.getStart_city_name() + "—" + msg.getArrived_city_name() + "】一件起，发全国。省事物流，让您更省事。",
                    "海量专线免费查询！还能自己发布专线信息！牛！！！"
            )).show();
        } else {
            // msg is null here when the load has not finished or has failed; the toast says the
            // line id was not obtained.
            SunsToastUtils.showCenterLongToast("没有获取到专线ID");
        }
    }


    /**
     * Sticky delivery lets an event posted before this activity subscribed still reach it. The
     * handler runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage message) {
        switch (message.getCode()) {
            case 36:
                // Code 36 carries the line id as a String.
                updateView((String) message.getData(), false);
                // Removing the sticky event stops it from being delivered again if the screen or
                // another subscriber registers later.
                EventBusUtils.removeSticky(message);
                break;
            default:
                break;
        }
    }

    /**
     * Layout used for this screen.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_special_line_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



}
