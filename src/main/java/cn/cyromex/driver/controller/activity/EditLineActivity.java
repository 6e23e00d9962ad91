/*
 * Edits one existing route line. The screen is filled from a line record that arrives as sticky
 * event code 40. The user can then change the origin and destination cities, the start and arrival
 * branches, the departure and arrival times, the transit cities, and the labels and note. All
 * edits are held in the activity's fields. Branch choices go out to ChooseBranchesActivity and
 * come back as sticky events 52 or 73, and flagSelectBranch decides which end they update. On
 * submit the fields are validated, and a route distance between the two stored coordinates is
 * requested. Only when that distance search succeeds does submit() send everything to Api.editSL,
 * post event 50 and close the screen.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.MyLineListMsg;
import cn.cyromex.driver.json.SlMarkMsg;
import cn.cyromex.driver.json.SunsTponList;
import cn.cyromex.driver.json.TponListMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.dialog.LineLabelsDialog;
import cn.cyromex.driver.view.dialog.SelectCityBottomDialog;
import cn.cyromex.driver.view.dialog.SelectTimeDialog;
import cn.cyromex.driver.view.dialog.SelectTransitCityDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the editable state of one line in plain fields. The click handlers, the dialogs and the
 * sticky event handler all write these fields, and submit() reads them.
 */
public class EditLineActivity extends LineBaseActivity {

    @BindView(R.id.tv_time_distance)
    TextView tvTimeDistance;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.iv_line_flag)
    TextView ivLineFlag;
    @BindView(R.id.ll_start_choose_tpon)
    LinearLayout llStartChooseTpon;
    @BindView(R.id.tv_start_branch)
    TextView tvStartBranch;
    @BindView(R.id.ll_start_hour)
    LinearLayout llStartHour;
    @BindView(R.id.tv_start_hour)
    TextView tvStartHour;
    @BindView(R.id.ll_arrived_choose_tpon)
    LinearLayout llArrivedChooseTpon;
    @BindView(R.id.tv_arrived_branch)
    TextView tvArrivedBranch;
    @BindView(R.id.ll_arrived_hour)
    LinearLayout llArrivedHour;
    @BindView(R.id.tv_arrived_hour)
    TextView tvArrivedHour;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_transit_city)
    TextView tvTransitCity;
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;
    @BindView(R.id.tv_price_of_ton)
    TextView tvPriceOfTon;
    @BindView(R.id.tv_price_of_cube)
    TextView tvPriceOfCube;
    @BindView(R.id.cl_note)
    ConstraintLayout clNote;
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    /**
     * 选择出发地/目的地
     */
    private SelectCityBottomDialog selectCityBottomDialog = null;
    /**
     * Filled by splitting the record's comma-separated transfer_cities. The transit dialog
     * replaces the whole list when it is confirmed, and submit() copies it into a new list.
     */
    private List<String> mTransitCityList = new ArrayList<>();

    //0出发地、1目的地
    private int flagSelectBranch = 0;
    /**
     * An empty string means no origin is chosen, and releaseLine stops with a toast in that case.
     * These names are overwritten by the city dialog and by both branch events.
     */
    private String mStartProvinceName = "";
    private String mStartCityName = "";
    private String mStartCountryName = "";
    /**
     * Null means no official start branch. Either this or a non-empty mStartTpons must be set
     * before submitting. Choosing a non-official branch sets this back to null.
     */
    private String mPubStartTponid;//起点官方网点id
    /**
     * Same rule as the start side: choosing a non-official arrival branch resets it to null, and
     * choosing an official one empties mArrivedTpons.
     */
    private String mPubArrivedTponid;//终点官方网点id

    /**
     * Id of the record being edited, taken from the event 40 payload and sent as "id".
     */
    private String id;
    /**
     * Coordinates are kept as strings and parsed with Double.valueOf only in countDistance. They
     * change whenever a branch is picked, but not when only the city is picked.
     */
    private String mStartLat;
    private String mStartLng;
    private String mArrivedLat;
    private String mArrivedLng;

    private String mArrivedProvinceName = "";
    private String mArrivedCityName = "";
    private String mArrivedCountryName = "";

    /**
     * Distance text written by the distance-search callback just before submit() reads it.
     */
    private String mDistance = "";

    /**
     * Non-official branch number for each end. It is also posted sticky with code 51 as the
     * current selection when the branch chooser opens, and an official-branch result sets it back
     * to "".
     */
    String mStartTpons = "";
    String mArrivedTpons = "";
    /**
     * Label list shown in tagMarks. Event 53 refills it in place with clear and addAll, so the
     * same list object stays shared with the next LineLabelsDialog and with submit().
     */
    ArrayList<String> mMarks = new ArrayList<>();

    //是否为返程线路
    private String isReturn = "2";

    //出发时间
    private SelectTimeDialog startTimeSelectDialog = null;
    /**
     * 0 means no departure chosen, and it blocks opening the arrival picker and submitting. Any
     * other value follows the hour encoding described in updateView.
     */
    private int startTime = 0;

    //到货时间
    private SelectTimeDialog arrivedTimeSelectDialog = null;
    /**
     * Reset to 0 whenever a new start time is confirmed, so releaseLine then asks for the arrival
     * again.
     */
    private int arrivedTime = 0;

    /**
     * Selectable label texts loaded by getMarkList. It stays empty if that request fails.
     */
    List<String> inputMarkList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_edit_line;
    }

    /**
     * Returns true so the base class registers the activity with EventBus. Without registration,
     * onGetMessage would never receive the sticky line record or the branch and label results.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers. This must happen before onBindView
        // touches toolbarTitle or toolbar.
        ButterKnife.bind(this);
    }

    /**
     * Only sets up the toolbar and loads the label options here. The form itself is filled later,
     * when the sticky code-40 event reaches onGetMessage.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("编辑路线");
        initToolbarNav(toolbar);
        getMarkList();
    }

    /**
     * Copies one line record into the fields and views. It is the only place id, startTime and
     * arrivedTime get their initial values. Both hour fields go through Integer.valueOf on the
     * record's strings.
     */
    private void updateView(MyLineListMsg.ListBean myLineMsg) {
        mStartProvinceName = myLineMsg.getStart_prov_name();
        mStartCityName = myLineMsg.getStart_city_name();
        mStartCountryName = myLineMsg.getStart_county_name();
        mArrivedProvinceName = myLineMsg.getArrived_prov_name();
        mArrivedCityName = myLineMsg.getArrived_city_name();
        mArrivedCountryName = myLineMsg.getArrived_county_name();
        // City and county are shown joined by a space, while the province is kept only in the
        // field.
        tvOrigin.setText(myLineMsg.getStart_city_name() + " " + myLineMsg.getStart_county_name());
        tvDestination.setText(myLineMsg.getArrived_city_name() + " " + myLineMsg.getArrived_county_name());
        startTime = Integer.valueOf(myLineMsg.getStart_hour());
        arrivedTime = Integer.valueOf(myLineMsg.getArrived_hour());

        // Branch numbers and coordinates are taken as stored on the record, so an unchanged line
        // can be submitted without picking branches again.
        id = myLineMsg.getId();
        mStartTpons = myLineMsg.getStart_tpon();
        mStartLat = myLineMsg.getStart_lat();
        mStartLng = myLineMsg.getStart_lng();
        tvStartBranch.setText(myLineMsg.getStart_tpon_name());
        mArrivedTpons = myLineMsg.getArrived_tpon();
        mArrivedLat = myLineMsg.getArrived_lat();
        mArrivedLng = myLineMsg.getArrived_lng();
        tvArrivedBranch.setText(myLineMsg.getArrived_tpon_name());


        String transfer_cities = myLineMsg.getTransfer_cities();
        // Skips both an empty string and a lone comma. For example, "A,B" adds A and B to whatever
        // mTransitCityList already holds.
        if (!"".equals(transfer_cities) && !",".equals(transfer_cities)) {
            String[] strs = transfer_cities.split(",");
            for (int i = 0; i < strs.length; i++) {
                mTransitCityList.add(strs[i]);
            }
            if (!"".equals(transfer_cities)) {
                // Swaps the placeholder text for the tag view once there is at least one city
                // string.
                tvTransitCity.setVisibility(View.GONE);
                tagCloudView.setVisibility(View.VISIBLE);
                tagCloudView.setTags(mTransitCityList);
            }
        }
        // A stored price of "0.00" is shown as the negotiable label instead of a number. Prices
        // are only displayed here and never sent by submit().
        tvPriceOfTon.setText("0.00".equals(myLineMsg.getPrice_of_ton()) ? "面议" : myLineMsg.getPrice_of_ton());
        tvPriceOfCube.setText("0.00".equals(myLineMsg.getPrice_of_cube()) ? "面议" : myLineMsg.getPrice_of_cube());

        tvNote.setText(myLineMsg.getMark());

        String markstr = myLineMsg.getMark_strs();
        // An empty mark_strs leaves mMarks and tagMarks untouched. Otherwise each comma-separated
        // label is appended.
        if (!"".equals(markstr)) {
            String[] marks = markstr.split(",");
            for (int i = 0; i < marks.length; i++) {
                mMarks.add(marks[i]);
            }
            tagMarks.setTags(mMarks);
        }

        // startTime counts hours, day * 24 + hour position + 1: for example 30 gives dateList1[1]
        // and timeList[5], 24 gives dateList1[0] and timeList[23] ("24:00").
        tvStartHour.setText(SelectTimeDialog.dateList1[(startTime - 1) / 24] + SelectTimeDialog.timeList[(startTime - 1) % 24]);
        // The arrival hour uses the same encoding as the start hour but takes its day text from
        // dateList2.
        tvArrivedHour.setText(SelectTimeDialog.dateList2[(arrivedTime - 1) / 24] + SelectTimeDialog.timeList[(arrivedTime - 1) % 24]);
        // The duration is the plain difference of the two encoded hours. For example, start 30 and
        // arrival 50 show 20 hours.
        tvTimeDistance.setText("全程" + (arrivedTime - startTime) + "小时");


    }

    @OnClick(R.id.ll_start_hour)
    void selectStartHour(View v) {
        // A click rejected by the anti-shake check does nothing. Every handler below begins with
        // the same guard.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // The dialog is built once and reused, so its listener keeps writing to this activity's
        // fields on later opens.
        if (startTimeSelectDialog == null) {
            startTimeSelectDialog = new SelectTimeDialog(mContext, "发出时间");
            startTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String chooseTimeText, int time) {
                    startTime = time;
                    // A new departure invalidates the arrival. Arrival is cleared to 0, the
                    // duration is hidden and the label is reset, so the user must pick arrival
                    // again before releaseLine accepts the form.
                    arrivedTime = 0;
                    tvStartHour.setText(chooseTimeText);
                    tvTimeDistance.setVisibility(View.GONE);
                    tvArrivedHour.setText("请选择");
                }
            });
        }

        new XPopup.Builder(mContext)
                .asCustom(startTimeSelectDialog)
                .show();
    }

    @OnClick(R.id.ll_arrived_hour)
    void selectArrivedHour(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // The arrival picker needs a departure first, because it is built and refreshed with
        // startTime.
        if (startTime == 0) {
            SunsToastUtils.showCenterShortToast("请先选择出发时间");
            return;
        }

        if (arrivedTimeSelectDialog == null) {
            arrivedTimeSelectDialog = new SelectTimeDialog(mContext, startTime);
            arrivedTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String chooseTimeText, int time) {
                    arrivedTime = time;
                    tvArrivedHour.setText(chooseTimeText);
                    tvTimeDistance.setVisibility(View.VISIBLE);
                    // Recomputes and shows the duration with the same difference used in
                    // updateView.
                    tvTimeDistance.setText("全程" + (arrivedTime - startTime) + "小时");
                }
            });
        }
        // Updates the reused dialog with the current start time, which may have changed since the
        // dialog was built.
        arrivedTimeSelectDialog.setStartTime(startTime);
        new XPopup.Builder(mContext)
                .asCustom(arrivedTimeSelectDialog)
                .show();
    }

    @OnClick({R.id.ll_start_choose_tpon, R.id.ll_arrived_choose_tpon})
    void chooseTpon(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_start_choose_tpon://选择出发网点
                // The flag must be set before leaving the screen. onGetMessage reads it when event
                // 52 or 73 comes back to decide which end the chosen branch belongs to.
                flagSelectBranch = 0;
                //非官方网点id
                EventBusUtils.postSticky(new EventMessage<>(51, mStartTpons));
                break;
            case R.id.ll_arrived_choose_tpon://选择到达网点
                flagSelectBranch = 1;
                EventBusUtils.postSticky(new EventMessage<>(51, mArrivedTpons));
                break;
        }
        startActivity(new Intent(mContext, ChooseBranchesActivity.class));
    }


    @OnClick({R.id.tv_origin, R.id.tv_destination})
    void selectCity(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_origin://选择出发地
                showSelectCityDialog(true);
                break;
            case R.id.tv_destination://选择目的地
                showSelectCityDialog(false);
                break;
        }
    }

    /**
     * Builds a new dialog on each call. The isOrigin argument is captured by the listener to pick
     * which set of fields to write.
     */
    private void showSelectCityDialog(boolean isOrigin) {
        selectCityBottomDialog = new SelectCityBottomDialog(this, isOrigin ? "选择出发地" : "选择目的地");
        selectCityBottomDialog.setOnConfimClickListener(new SelectCityBottomDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String provinceName, String cityName, String countryName, String towmName) {
                // A confirm with an empty fourth name is ignored. Otherwise only the province,
                // city and county names are replaced, while the coordinates and branches stay as
                // they were.
                if (!"".equals(towmName)) {
                    if (isOrigin) {//选择出发地
                        mStartProvinceName = provinceName;
                        mStartCityName = cityName;
                        mStartCountryName = countryName;
                        tvOrigin.setText(cityName + " " + countryName);

                    } else {//选择目的地
                        mArrivedProvinceName = provinceName;
                        mArrivedCityName = cityName;
                        mArrivedCountryName = countryName;
                        tvDestination.setText(cityName + " " + countryName);

                    }
                }

            }
        });
        // Hides any open keyboard before the bottom dialog appears.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        new XPopup.Builder(this)
                .asCustom(selectCityBottomDialog)
                .show();
    }


    /**
     * 选择中转城市
     */
    @OnClick({2131297354, R.id.ll_transit_city})
    void selectTransiCity(View v) {
        // Opens a fresh transit dialog on the current list. A null result is ignored, and any
        // other result replaces mTransitCityList outright.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        SelectTransitCityDialog selectTransitCityDialog = null;
        selectTransitCityDialog = new SelectTransitCityDialog(this, mTransitCityList);
        selectTransitCityDialog.setOnConfimClickListener(new SelectTransitCityDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(List<String> strs) {
                if (strs != null) {
                    mTransitCityList = strs;
                    // A non-empty list replaces the tags, clearing the old tag views first. An
                    // empty list brings back the placeholder text.
                    if (mTransitCityList.size() > 0) {
                        tvTransitCity.setVisibility(View.GONE);
                        tagCloudView.setVisibility(View.VISIBLE);
                        tagCloudView.removeAllViews();
                        tagCloudView.setTags(mTransitCityList);
                    } else {
                        tvTransitCity.setVisibility(View.VISIBLE);
                        tagCloudView.setVisibility(View.GONE);

                    }
                }

            }
        });
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(selectTransitCityDialog)
                .show();
    }

    @OnClick(R.id.cl_note)
    void showlineLables(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // The dialog gets the loaded options, the current labels and the current note. Its result
        // comes back as sticky event 53, not through a listener.
        LineLabelsDialog lineLabelsDialog = new LineLabelsDialog(this, inputMarkList, mMarks, tvNote.getText().toString());
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(lineLabelsDialog)
                .show();

    }

    /**
     * Requests the label options. Each entry's str is appended to inputMarkList, so a second call
     * would add duplicates to the existing items. Failures are ignored and leave the list as it
     * was.
     */
    private void getMarkList() {
        Api.getMark().as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // The response is parsed as BasicMsg wrapping SlMarkMsg, and only its
                        // inner message is used.
                        SlMarkMsg markMsg = JSON.parseObject(data, new TypeReference<BasicMsg<SlMarkMsg>>() {
                        }).getMsg();
                        for (int i = 0; i < markMsg.getList().size(); i++) {
                            inputMarkList.add(markMsg.getList().get(i).getStr());
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errMessage) {

                    }
                });
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and stops. A
     * branch side passes when either the non-official number is non-empty or the official id is
     * non-null.
     */
    @OnClick(R.id.btn_submit)
    void releaseLine(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        if ("".equals(mStartProvinceName)) {
            SunsToastUtils.showCenterShortToast("请选择出发地");
            return;
        }
        if ("".equals(mArrivedProvinceName)) {
            SunsToastUtils.showCenterShortToast("请选择目的地");
            return;
        }
        if (TextUtils.isEmpty(mStartTpons) && mPubStartTponid == null) {
            SunsToastUtils.showCenterShortToast("请选择至少一个出发网点");
            return;
        }
        if (TextUtils.isEmpty(mArrivedTpons) && mPubArrivedTponid == null) {
            SunsToastUtils.showCenterShortToast("请选择至少一个到达网点");
            return;
        }
        if (startTime == 0) {
            SunsToastUtils.showCenterShortToast("请选择出发时间");
            return;
        }
        if (arrivedTime == 0) {
            SunsToastUtils.showCenterShortToast("请选择到货时间");
            return;
        }
        // Submission is not sent from here. countDistance calls submit() only after a successful
        // distance result, so a failed search shows a toast and sends nothing.
        countDistance(mContext, mStartLat, mStartLng, mArrivedLat, mArrivedLng);
    }

    private void submit() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // id, distance, is_return, both hours, transit cities, labels and note are always sent.
        // The four branch keys are added only when set.
        params.put("id", id);
        params.put("distance", mDistance);
        //非官方出发网点编号
        if (!TextUtils.isEmpty(mStartTpons)) {
            params.put("start_tpon", mStartTpons);
        }
        if (mPubStartTponid != null) {
            params.put("pub_start_tpon_id", mPubStartTponid);
        }

        if (mPubArrivedTponid != null) {
            params.put("pub_arrived_tpon_id", mPubArrivedTponid);
        }


        //非官方到达网点编号
        if (!TextUtils.isEmpty(mArrivedTpons)) {
            params.put("arrived_tpon", mArrivedTpons);
        }
        params.put("is_return", isReturn);
        params.put("start_hour", startTime);
        params.put("arrived_hour", arrivedTime);
        // Sends a fresh copy of the transit list rather than the list the dialog handed back.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < mTransitCityList.size(); i++) {
            strings.add(mTransitCityList.get(i));
        }
        params.put("transfer_cities", strings);
        params.put("mark_strs", mMarks);
        params.put("mark", tvNote.getText().toString());


        Api.editSL(params)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        SunsToastUtils.showCenterShortToast("修改成功！");
                        // Posts code 50 with no data before finishing, so any subscriber can react
                        // to the change.
                        EventBusUtils.post(new EventMessage<>(50));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errMessage) {

                    }
                });
    }


    /**
     * Handles sticky events on the main thread. Each handled case removes its sticky event, so it
     * is delivered once and not again when the activity registers later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {

        switch (message.getCode()) {
            case 53://编辑标签
                // The payload is a map with the label list under key 1 and the note text under key
                // 2.
                Map<Integer, Object> map = (Map<Integer, Object>) message.getData();
                String content = map.get(2).toString();
                ArrayList<String> mTemp = (ArrayList<String>) map.get(1);
                mMarks.clear();
                mMarks.addAll(mTemp);
                tagMarks.removeAllViews();
                tagMarks.setTags(mMarks);
                tvNote.setText(content);
                EventBusUtils.removeSticky(message);
                break;
            case 40:
                // The line to edit. This is the event that fills the form through updateView.
                MyLineListMsg.ListBean myLineMsg = (MyLineListMsg.ListBean) message.getData();
                updateView(myLineMsg);
                EventBusUtils.removeSticky(message);
                break;
            case 52://非官方网点
                // Only the first chosen non-official branch is used. Its number, coordinates and
                // address replace the values of the end chosen by flagSelectBranch, and that end's
                // official id is cleared.
                List<TponListMsg.ListBean> data1 = (List<TponListMsg.ListBean>) message.getData();
                if (flagSelectBranch == 0) {
                    mStartTpons = "";
                    mPubStartTponid = null;
                    String branchName = data1.get(0).getTpon_name();
                    mStartTpons = data1.get(0).getTpon_num();

                    mStartLat = data1.get(0).getAddr_lat();
                    mStartLng = data1.get(0).getAddr_lng();
                    mStartProvinceName = data1.get(0).getAddr_prov_name();
                    mStartCityName = data1.get(0).getAddr_city_name();
                    mStartCountryName = data1.get(0).getAddr_county_name();

                    tvOrigin.setText(mStartCityName + mStartCountryName);
                    tvStartBranch.setText(branchName);
                } else {
                    mArrivedTpons = "";
                    mPubArrivedTponid = null;
                    String branchName = data1.get(0).getTpon_name();
                    mArrivedTpons = data1.get(0).getTpon_num();

                    mArrivedLat = data1.get(0).getAddr_lat();
                    mArrivedLng = data1.get(0).getAddr_lng();
                    mArrivedProvinceName = data1.get(0).getAddr_prov_name();
                    mArrivedCityName = data1.get(0).getAddr_city_name();
                    mArrivedCountryName = data1.get(0).getAddr_county_name();

                    tvDestination.setText(mArrivedCityName + mArrivedCountryName);
                    tvArrivedBranch.setText(branchName);
                }
                EventBusUtils.removeSticky(message);
                break;
            case 73://获取官方网点
                // The official branch names are joined with commas for display, for example [A, B,
                // C] gives "A,B,C". The id, coordinates and address are always taken from the
                // first element, and that end's non-official number is emptied.
                List<SunsTponList.ListBean> data2 = (List<SunsTponList.ListBean>) message.getData();
                if (flagSelectBranch == 0) {
                    mStartTpons = "";
                    String mChooseBranches = "";
                    for (int i = 0; i < data2.size(); i++) {
                        mChooseBranches += data2.get(i).getTpon_name();
                        if ((data2.size() > 1) && (i != data2.size() - 1)) {
                            mChooseBranches += ",";
                        }
                        mPubStartTponid = data2.get(0).getId();

                        mStartLat = data2.get(0).getAddr_lat();
                        mStartLng = data2.get(0).getAddr_lng();
                        mStartProvinceName = data2.get(0).getAddr_prov_name();
                        mStartCityName = data2.get(0).getAddr_city_name();
                        mStartCountryName = data2.get(0).getAddr_county_name();
                    }
                    tvOrigin.setText(mStartCityName + mStartCountryName);
                    tvStartBranch.setText(mChooseBranches);
                } else {
                    mArrivedTpons = "";
                    String mChooseBranches = "";
                    for (int i = 0; i < data2.size(); i++) {
                        mChooseBranches += data2.get(i).getTpon_name();
                        if ((data2.size() > 1) && (i != data2.size() - 1)) {
                            mChooseBranches += ",";
                        }
                        mPubArrivedTponid = data2.get(0).getId();
                        mArrivedLat = data2.get(0).getAddr_lat();
                        mArrivedLng = data2.get(0).getAddr_lng();
                        mArrivedProvinceName = data2.get(0).getAddr_prov_name();
                        mArrivedCityName = data2.get(0).getAddr_city_name();
                        mArrivedCountryName = data2.get(0).getAddr_county_name();
                    }
                    tvDestination.setText(mArrivedCityName + mArrivedCountryName);
                    tvArrivedBranch.setText(mChooseBranches);
                }
                EventBusUtils.removeSticky(message);
                break;
        }
    }


    /**
     * 计算出发地到目的地的距离，成功后提交
     *
     * @param context    上下文
     * @param centerLat  出发地纬度
     * @param centerLng  出发地经度
     * @param currentLat 目的地纬度
     * @param currentLng 目的地经度
     */
    private void countDistance(Context
                                       context, String centerLat, String centerLng, String currentLat, String currentLng) {
        // Asks the map library's DistanceSearch for the distance from one origin to one
        // destination. Both are built from the stored coordinate strings, with the query type set
        // to 1.
        DistanceSearch mDistanceSearch = new DistanceSearch(context);
        DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
        LatLonPoint mayaStart = new LatLonPoint(Double.valueOf(centerLat), Double.valueOf(centerLng));
        LatLonPoint mayaDest = new LatLonPoint(Double.valueOf(currentLat), Double.valueOf(currentLng));
        ArrayList<LatLonPoint> endList = new ArrayList<LatLonPoint>();
        endList.add(mayaStart);
        mDistanceQuery.setOrigins(endList);
        mDistanceQuery.setDestination(mayaDest);
        mDistanceQuery.setType(1);
        // The listener is attached after the asynchronous request is started. The callback then
        // handles only the first result item.
        mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);
        mDistanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // 1000 为查询成功
                if (errorCode == 1000) {
                    List<DistanceItem> distanceList = distanceResult.getDistanceResults();
                    DistanceItem item = distanceList.get(0);
                    // The returned distance is divided by 1000 and kept as text. For example,
                    // 12345 becomes "12.345".
                    float distance = item.getDistance() / 1000f;
                    mDistance = String.valueOf(distance);
                    //跳转到提交
                    submit();
                } else {
                    // A failed search leaves mDistance unchanged and does not submit, so the user
                    // has to tap submit again.
                    SunsToastUtils.showCenterShortToast("距离计算失败，请重试");
                }
            }
        });
    }
}
