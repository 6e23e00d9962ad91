/*
 * Lets a driver fill in and publish a transport line: departure and arrival branches, outbound and
 * return hours, transit cities, a weight price and a volume price, and line tags with a note.
 * Branch choice goes out to ChooseBranchesActivity and comes back as sticky EventBus messages,
 * which onGetMessage writes into the start or arrival fields as picked by flagSelectBranch; tags
 * and the note arrive the same way in a code 53 message. The submit button validates the form,
 * then countDistance asks the AMap distance service for the driving distance, and its callback
 * runs submit. submit builds the request map and, after an optional price confirmation, addLine
 * posts it. On success addLine resets the form and posts two events.
 */
package cn.cyromex.driver.controller.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.ChooseBranchesActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.SlMarkMsg;
import cn.cyromex.driver.json.SunsTponList;
import cn.cyromex.driver.json.TponListMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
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
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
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
 * View fields are bound by Butter Knife from fragment_release_line; the rest of the class keeps
 * the form state that those views only display.
 */
public class ReleaseLineFragment extends SunsFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_start_branch)
    TextView tvStartBranch;
    @BindView(R.id.tv_arrived_branch)
    TextView tvArrivedBranch;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.tv_start_hour)
    TextView tvStartHour;
    @BindView(R.id.tv_arrived_hour)
    TextView tvArrivedHour;
    @BindView(R.id.tv_back_start_hour)
    TextView tvBackStartHour;
    @BindView(R.id.tv_back_arrived_hour)
    TextView tvBackArrivedHour;

    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_transit_city)
    TextView tvTransitCity;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;
    @BindView(R.id.iv_line_flag)
    TextView ivLineFlag;
    @BindView(R.id.et_money1)
    EditText etMoney1;
    @BindView(R.id.et_money2)
    EditText etMoney2;
    @BindView(R.id.cl_note)
    ConstraintLayout clNote;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.ll_start_choose_tpon)
    LinearLayout llStartChooseTpon;
    @BindView(R.id.ll_arrived_choose_tpon)
    LinearLayout llArrivedChooseTpon;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;

    @BindView(R.id.tv_time_distance)
    TextView tvTimeDistance;
    @BindView(R.id.ll_arrived_hour)
    LinearLayout llArrivedHour;
    @BindView(R.id.ll_back_start_hour)
    LinearLayout llBackStartHour;
    @BindView(R.id.ll_back_arrived_hour)
    LinearLayout llBackArrivedHour;
    @BindView(R.id.ll_start_hour)
    LinearLayout llStartHour;


    /**
     * Coordinates of the chosen start and arrival branch, kept as the strings found in the branch
     * records and parsed to doubles only in countDistance; they stay null until a branch result
     * arrives.
     */
    private String mArrivedLng;
    private String mArrivedLat;
    private String mStartLng;
    private String mStartLat;
    /**
     * Public branch id for each end, set only by a code 73 result and otherwise null; it is the
     * alternative to the tpon number string, and releaseLine accepts either one for each end.
     */
    private String mPubStartTponid;
    private String mPubArrivedTponid;


    private SelectCityBottomDialog selectCityBottomDialog = null;
    /**
     * Replaced, not merged, each time SelectTransitCityDialog confirms a non-null list; submit
     * sends it as transfer_cities only when it is non-empty.
     */
    private List<String> mTransitCityList = new ArrayList<>();

    //标记选择的哪个网点
    private int flagSelectBranch = 0;

    /**
     * Province, city and county of each end, filled from the branch result and passed as extras
     * when the branch chooser opens; they are empty strings until a branch is chosen and again
     * after a successful publish.
     */
    private String mStartProvinceName = "";
    private String mStartCityName = "";
    private String mStartCountryName = "";
    private String mArrivedProvinceName = "";
    private String mArrivedCityName = "";
    private String mArrivedCountryName = "";

    private String distance = "";

    /**
     * Tpon number of the chosen private branch for each end, set by a code 52 result; it is also
     * posted as a sticky code 51 event before the chooser opens, and cleared whenever the fragment
     * is hidden or shown.
     */
    String mStartTpons = "";
    String mArrivedTpons = "";


    /**
     * Selected tag strings, refilled from a code 53 result; sent as mark_strs only when non-empty,
     * and handed to LineLabelsDialog together with the current note.
     */
    ArrayList<String> mMarks = new ArrayList<>();


    /**
     * Sent unchanged as is_return; nothing in this fragment changes it.
     */
    private String isReturn = "2";
    /**
     * Separate handlers let each price field cancel its own pending auto-fill without removing the
     * other field's.
     */
    private Handler handler = new Handler();
    private Handler handler2 = new Handler();
    /**
     * Runs once typing in the weight price has paused: if the volume price is still empty it
     * becomes a third of the weight price rounded up, e.g. 100 gives 33.33 and then 34. A volume
     * price that is already filled is never overwritten.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(etMoney2.getText().toString()) && !TextUtils.isEmpty(etMoney1.getText().toString())) {
                double v = Double.valueOf(etMoney1.getText().toString()) / 3;
                etMoney2.setText((int) Math.ceil(v) + "");
            }
        }
    };

    /**
     * The reverse of delayRun: an empty weight price becomes three times the volume price rounded
     * up, e.g. 34 gives 102 and 10.5 gives 32. Setting the text fires weightChanged, but delayRun
     * then finds the volume field filled and changes nothing, so the two auto-fills cannot
     * overwrite each other.
     */
    private Runnable delayRun2 = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(etMoney1.getText().toString()) && !TextUtils.isEmpty(etMoney2.getText().toString())) {
                etMoney1.setText((int) Math.ceil(Double.valueOf(etMoney2.getText().toString()) * 3) + "");
            }
        }
    };

    /**
     * Each of the four time dialogs is built on its first click and reused, so the listener
     * attached at creation stays in place for later picks.
     */
    private SelectTimeDialog startTimeSelectDialog = null;
    //记录出发时间，数字格式
    private int startTime = 0;

    private SelectTimeDialog arrivedTimeSelectDialog = null;
    //记录到达时间，数字格式
    private int arrivedTime = 0;

    private SelectTimeDialog backStartTimeSelectDialog = null;
    //返程记录出发时间，数字格式
    private int backStartTime = 0;

    private SelectTimeDialog backArrivedTimeSelectDialog = null;
    //返程记录到达时间，数字格式
    private int backArrivedTime = 0;

    /**
     * 网络请求的公告标签名称数组
     */
    List<String> inputMarkList = new ArrayList();

    /**
     * Driving distance in kilometres as text, written by the countDistance callback just before it
     * calls submit, which reads it.
     */
    private String mDistance = "";


    @Override
    public Object setLayout() {
        return R.layout.fragment_release_line;
    }

    /**
     * Tag names are fetched whenever the view is bound; the fetch appends to inputMarkList and
     * never clears it.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        initCity();
        getMarkList();
    }

    /**
     * Also fires when the text is set from code; when addLine clears the field, the scheduled
     * delayRun finds it empty and does nothing.
     */
    @OnTextChanged(value = R.id.et_money1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void weightChanged() {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler.removeCallbacks(delayRun);
        }
        //延迟1000ms，如果不再输入字符，则执行该线程的run方法,不然则删除掉原来的线程
        handler.postDelayed(delayRun, 1000);

    }

    /**
     * Same debounce for the volume price, with its own handler and runnable.
     */
    @OnTextChanged(value = R.id.et_money2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void volumeChanged() {
        if (delayRun2 != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            handler2.removeCallbacks(delayRun2);
        }
        //延迟1000ms，如果不再输入字符，则执行该线程的run方法,不然则删除掉原来的线程
        handler2.postDelayed(delayRun2, 1000);

    }

    /**
     * Opens the branch chooser for the tapped end. flagSelectBranch records which end it was,
     * because the result comes back later through onGetMessage with nothing in it that names the
     * end. The current tpon string is posted sticky with code 51 before startActivity, so it is
     * already held by EventBus when the chooser starts.
     */
    @OnClick({R.id.ll_arrived_choose_tpon, R.id.ll_start_choose_tpon})
    void chooseTpon(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        Intent intent = new Intent(getContext(), ChooseBranchesActivity.class);
        switch (view.getId()) {
            case R.id.ll_start_choose_tpon:
                flagSelectBranch = 0;
                intent.putExtra("province", mStartProvinceName);
                intent.putExtra("city", mStartCityName);
                intent.putExtra("county", mStartCountryName);
                EventBusUtils.postSticky(new EventMessage<>(51, mStartTpons));
                break;
            case R.id.ll_arrived_choose_tpon:
                flagSelectBranch = 1;
                intent.putExtra("province", mArrivedProvinceName);
                intent.putExtra("city", mArrivedCityName);
                intent.putExtra("county", mArrivedCountryName);
                EventBusUtils.postSticky(new EventMessage<>(51, mArrivedTpons));
                break;
        }
        startActivity(intent);
    }


    @OnClick({R.id.tv_origin, R.id.tv_destination})
    void selectCity(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
    }

    /**
     * On confirm the start hour resets arrivedTime to 0, hides the span label and puts the arrival
     * label back to its prompt, so an arrival must be picked again after every start change;
     * releaseLine refuses to submit until it is.
     */
    @OnClick({R.id.ll_start_hour})
    void selectStartHour(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        if (startTimeSelectDialog == null) {
            startTimeSelectDialog = new SelectTimeDialog(getContext(), "出发时间");
            startTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String selectTime, int startTime) {
                    ReleaseLineFragment.this.startTime = startTime;
                    arrivedTime = 0;
                    tvStartHour.setText(selectTime);
                    tvTimeDistance.setVisibility(View.GONE);
                    tvArrivedHour.setText("请选择");
                }
            });
        }
        new XPopup.Builder(getContext()).asCustom(startTimeSelectDialog).show();

    }

    /**
     * Needs a start hour first. setStartTime is called before every show, so the reused dialog
     * follows later start changes rather than the hour it was built with. The span label shows
     * arrivedTime minus startTime, e.g. 8 and 20 give 12 hours.
     */
    @OnClick({R.id.ll_arrived_hour})
    void selectArrivedHour(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (startTime == 0) {
            SunsToastUtils.showCenterShortToast("请先选择出发时间");
            return;
        }
        if (arrivedTimeSelectDialog == null) {
            arrivedTimeSelectDialog = new SelectTimeDialog(getContext(), startTime);
            arrivedTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String selectTime, int hour) {
                    ReleaseLineFragment.this.arrivedTime = hour;
                    tvArrivedHour.setText(selectTime);
                    tvTimeDistance.setVisibility(View.VISIBLE);
                    tvTimeDistance.setText("全程" +  (arrivedTime - startTime) + "小时");
                }
            });
        }
        arrivedTimeSelectDialog.setStartTime(startTime);
        new XPopup.Builder(getContext()).asCustom(arrivedTimeSelectDialog).show();
    }


    /**
     * Return-leg start, handled like selectStartHour: confirming clears backArrivedTime and the
     * return arrival label, but there is no span label. releaseLine checks neither return hour, so
     * an unset return leg is sent as 0.
     */
    @OnClick({R.id.ll_back_start_hour})
    void selectBackStartHour(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (backStartTimeSelectDialog == null) {
            backStartTimeSelectDialog = new SelectTimeDialog(getContext(), "出发时间");
            backStartTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String selectTime, int startTime) {
                    ReleaseLineFragment.this.backStartTime = startTime;
                    backArrivedTime = 0;
                    tvBackStartHour.setText(selectTime);
                    tvBackArrivedHour.setText("请选择");
                }
            });
        }
        new XPopup.Builder(getContext()).asCustom(backStartTimeSelectDialog).show();
    }


    /**
     * Needs a return start hour first; setStartTime passes backStartTime before every show.
     */
    @OnClick({R.id.ll_back_arrived_hour})
    void selectBackArrivedHour(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (backStartTime == 0) {
            SunsToastUtils.showCenterShortToast("请先选择出发时间");
            return;
        }
        if (backArrivedTimeSelectDialog == null) {
            backArrivedTimeSelectDialog = new SelectTimeDialog(getContext(), startTime);
            backArrivedTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String selectTime, int startTime) {
                    ReleaseLineFragment.this.backArrivedTime = startTime;
                    tvBackArrivedHour.setText(selectTime);
                }
            });
        }
        backArrivedTimeSelectDialog.setStartTime(backStartTime);
        new XPopup.Builder(getContext()).asCustom(backArrivedTimeSelectDialog).show();
    }


    /**
     * A new dialog is built on every click from the current transit list. A null result leaves
     * everything as it was; an empty list swaps the tag cloud back for the placeholder text. The
     * keyboard is hidden before the popup, which asks for the soft input itself.
     */
    @OnClick({R.id.ll_transit_city})
    void selectTransiCity(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        SelectTransitCityDialog selectTransitCityDialog = new SelectTransitCityDialog(getContext(), mTransitCityList);
        selectTransitCityDialog.setOnConfimClickListener(new SelectTransitCityDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(List<String> tags) {
                if (tags != null) {
                    mTransitCityList = tags;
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
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(selectTransitCityDialog).show();
    }


    /**
     * The dialog gets the fetched tag names, the current selection and the current note. No
     * listener is set here; mMarks and the note change only in the code 53 case of onGetMessage.
     */
    @OnClick({R.id.tv_note})
    void showlineLables(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        LineLabelsDialog lineLabelsDialog = new LineLabelsDialog(getContext(), inputMarkList, mMarks, tvNote.getText().toString());
        new XPopup.Builder(getContext()).asCustom(lineLabelsDialog).show();
    }

    /**
     * 获取运输线路公告标签名称的数组
     */
    private void getMarkList() {
        //通过TypeReference来定义要封装的实体类的泛型类型 这个TypeReference是com.alibaba.fastjson里的

        Api.getMark().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    // Appends each entry's str to inputMarkList in server order.
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<SlMarkMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<SlMarkMsg>>() {
                        });
                        for (int i = 0; i < basicMsg.getMsg().getList().size(); i++) {
                            inputMarkList.add(basicMsg.getMsg().getList().get(i).getStr());
                        }
                    }

                    // On failure inputMarkList keeps whatever it already holds; nothing else is
                    // done here.
                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {
                    }
                });
    }


    private void showSelectCityDialog(boolean isOriginCity) {
        selectCityBottomDialog = new SelectCityBottomDialog(getContext(), isOriginCity ? "选择出发地" : "选择目的地");
        selectCityBottomDialog.setOnConfimClickListener(new SelectCityBottomDialog.OnConfirmClickListener() {


            @Override
            public void onConfirm(String province, String city, String country, String town) {
                if (!"".equals(town)) {
                    if (isOriginCity) {
                        mStartProvinceName = province;
                        mStartCityName = city;
                        mStartCountryName = country;
                        tvOrigin.setText(city + " " + country);
                    } else {
                        mArrivedProvinceName = province;
                        mArrivedCityName = city;
                        mArrivedCountryName = country;
                        tvDestination.setText(city + " " + country);
                    }
                }
            }
        });
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        new XPopup.Builder(getContext()).asCustom(selectCityBottomDialog).show();
    }

    /**
     * The checks run in a fixed order, so the user sees the first problem in this order: start
     * branch, arrival branch, start hour, arrival hour, weight price, volume price. Passing all of
     * them only starts the distance lookup; the request is sent later from that lookup's callback.
     */
    @OnClick(R.id.btn_submit)
    void releaseLine(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }


        // A branch end counts as chosen when either its tpon string or its public id is set.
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

        if (AppUtil.isEmpty(etMoney1.getText().toString())) {
            SunsToastUtils.showCenterLongToast("请输入重量价格");
            return;
        }
        if (AppUtil.isEmpty(etMoney2.getText().toString())) {
            SunsToastUtils.showCenterLongToast("请输入体积价格");
            return;
        }
        // The coordinates come from whichever branch result last set them for each end.
        countDistance(getActivity(), mStartLat, mStartLng, mArrivedLat, mArrivedLng);
    }


    /**
     * Builds the request from the current fields. Both hours of each leg are always sent, so an
     * unset return leg goes as 0. For each end only the branch form that is set is added: after a
     * code 52 result only the tpon string, after a code 73 result only the id.
     */
    private void submit() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("distance", mDistance);

        if (!TextUtils.isEmpty(mStartTpons)) {
            map.put("start_tpon", mStartTpons);
        }
        if (mPubStartTponid != null) {
            map.put("pub_start_tpon_id", mPubStartTponid);
        }
        if (mPubArrivedTponid != null) {
            map.put("pub_arrived_tpon_id", mPubArrivedTponid);
        }
        if (!TextUtils.isEmpty(mArrivedTpons)) {
            map.put("arrived_tpon", mArrivedTpons);
        }
        map.put("is_return", isReturn);

        map.put("start_hour", startTime);
        map.put("arrived_hour", arrivedTime);

        map.put("back_start_hour", backStartTime);
        map.put("back_arrived_hour", backArrivedTime);

        // The copy matters because addLine clears mTransitCityList on success, and the map keeps
        // its own list.
        ArrayList<String> transfer_cities = new ArrayList<>();
        for (int i = 0; i < mTransitCityList.size(); i++) {
            transfer_cities.add(mTransitCityList.get(i));
        }
        if (transfer_cities.size() > 0) {

            map.put("transfer_cities", transfer_cities);
        }


        if (!"".equals(etMoney1.getText().toString())) {
            map.put("price_of_ton", etMoney1.getText().toString());
        }
        if (!"".equals(etMoney2.getText().toString())) {
            map.put("price_of_cube", etMoney2.getText().toString());
        }

        if (mMarks.size() > 0) {
            map.put("mark_strs", mMarks);
        }
        map.put("mark", tvNote.getText().toString());


        // Both prices are parsed again here for the ratio check below.
        double weightMoney = Double.valueOf(etMoney1.getText().toString());//重量价格


        // e.g. weight 100 and volume 34: 68 is below 100, so the line is posted at once; a volume
        // of 50 gives 100, which asks for confirmation first. Cancelling the popup sends nothing.
        double volumePrice = Double.valueOf(etMoney2.getText().toString()) * 2;

        // 体积价格的两倍不低于重量价格时，先让用户确认价格
        if (volumePrice >= weightMoney) {
            new XPopup.Builder(getActivity()).asConfirm("提示", "请确认您的价格是否输入正确", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    addLine(map);
                }
            }).bindLayout(R.layout.my_confim_popup).show();
        } else {

            addLine(map);
        }


    }


    /**
     * On success every form field and its backing state are reset so the next line starts blank,
     * then events with codes 39 and 50 are posted. inputMarkList, isReturn and the branch
     * coordinates are kept.
     */
    private void addLine(WeakHashMap<String, Object> map) {
        Api.addSL(map)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String result) {
                        tvOrigin.setText("");
                        tvDestination.setText("");
                        tvStartBranch.setText("");
                        tvArrivedBranch.setText("");
                        tvTransitCity.setVisibility(View.VISIBLE);
                        tagCloudView.setVisibility(View.GONE);
                        tagCloudView.removeAllViews();
                        etMoney1.setText("");
                        etMoney2.setText("");
                        tagMarks.removeAllViews();
                        tvNote.setText("");
                        mTransitCityList.clear();

                        tvStartHour.setText("");
                        tvArrivedHour.setText("");
                        tvBackStartHour.setText("");
                        tvBackArrivedHour.setText("");
                        flagSelectBranch = 0;

                        mStartProvinceName = "";
                        mStartCityName = "";
                        mStartCountryName = "";
                        mArrivedProvinceName = "";
                        mArrivedCityName = "";
                        mArrivedCountryName = "";

                        startTime = 0;
                        arrivedTime = 0;
                        backArrivedTime = 0;
                        backStartTime = 0;

                        mStartTpons = "";
                        mArrivedTpons = "";
                        mPubStartTponid = null;
                        mPubArrivedTponid = null;
                        mMarks.clear();

                        SunsToastUtils.showCenterShortToast("发布成功！");
                        EventBusUtils.post(new EventMessage<>(39));
                        EventBusUtils.post(new EventMessage<>(50));
                    }

                    // On failure the form is left as it was, so the user can submit again.
                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {
                    }
                });
    }

    /**
     * Sticky, so a result posted before this fragment is registered is still delivered once it
     * registers; each branch result is removed after handling so it is not delivered a second
     * time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage message) {
        switch (message.getCode()) {
            // Code 52 carries a private branch; only the first list entry is used. It clears the
            // same end's public id, so only the tpon string stays set for that end.
            case 52:
                List<TponListMsg.ListBean> data = (List<TponListMsg.ListBean>) message.getData();
                TponListMsg.ListBean mTponListMsg = data.get(0);
                if (flagSelectBranch == 0) {
                    mStartTpons = "";
                    mPubStartTponid = null;
                    String tponName = mTponListMsg.getTpon_name();
                    mStartTpons = mTponListMsg.getTpon_num();
                    mStartLat = mTponListMsg.getAddr_lat();
                    mStartLng = mTponListMsg.getAddr_lng();
                    mStartProvinceName = mTponListMsg.getAddr_prov_name();
                    mStartCityName = mTponListMsg.getAddr_city_name();
                    mStartCountryName = mTponListMsg.getAddr_county_name();

                    // City and county are joined with no separator here, unlike the space used in
                    // showSelectCityDialog.
                    tvOrigin.setText(mStartCityName + mStartCountryName);
                    tvStartBranch.setText(tponName);
                } else {
                    mArrivedTpons = "";
                    mPubArrivedTponid = null;
                    String tponName = mTponListMsg.getTpon_name();
                    mArrivedTpons = mTponListMsg.getTpon_num();
                    mArrivedLat = mTponListMsg.getAddr_lat();
                    mArrivedLng = mTponListMsg.getAddr_lng();
                    mArrivedProvinceName = mTponListMsg.getAddr_prov_name();
                    mArrivedCityName = mTponListMsg.getAddr_city_name();
                    mArrivedCountryName = mTponListMsg.getAddr_county_name();

                    tvDestination.setText(mArrivedCityName + mArrivedCountryName);
                    tvArrivedBranch.setText(tponName);
                }
                EventBusUtils.removeSticky(message);
                break;
            case 53:
                // 线路标签：2 为备注文字，1 为所选标签
                Map<Integer, Object> mMap = (Map<Integer, Object>) message.getData();
                String mNote = mMap.get(2).toString();
                List<String> list = (List<String>) mMap.get(1);
                mMarks.clear();
                mMarks.addAll(list);

                tagMarks.removeAllViews();
                tagMarks.setTags(mMarks);
                tvNote.setText(mNote);

                break;
            // Code 73 carries one or more public branches. Names are joined with commas, e.g. A, B
            // and C give "A,B,C". The id, coordinates and area always come from the first entry,
            // and the same end's tpon string is cleared. An empty list leaves the branch label
            // empty and keeps the earlier id and area.
            case 73:
                List<SunsTponList.ListBean> sunsTponList = (List<SunsTponList.ListBean>) message.getData();
                String mTpons = "";
                if (flagSelectBranch == 0) {
                    mStartTpons = "";
                    for (int i = 0; i < sunsTponList.size(); i++) {
                        mTpons += sunsTponList.get(i).getTpon_name();
                        if (sunsTponList.size() > 1 && i != sunsTponList.size() - 1) {
                            mTpons += ",";
                        }
                        mPubStartTponid = sunsTponList.get(0).getId();
                        mStartLat = sunsTponList.get(0).getAddr_lat();
                        mStartLng = sunsTponList.get(0).getAddr_lng();
                        mStartProvinceName = sunsTponList.get(0).getAddr_prov_name();
                        mStartCityName = sunsTponList.get(0).getAddr_city_name();
                        mStartCountryName = sunsTponList.get(0).getAddr_county_name();
                    }
                    tvOrigin.setText(mStartCityName + mStartCountryName);
                    tvStartBranch.setText(mTpons);
                } else {
                    mArrivedTpons = "";
                    for (int i = 0; i < sunsTponList.size(); i++) {
                        mTpons += sunsTponList.get(i).getTpon_name();
                        if (sunsTponList.size() > 1 && i != sunsTponList.size() - 1) {
                            mTpons += ",";
                        }
                        mPubArrivedTponid = sunsTponList.get(0).getId();
                        mArrivedLat = sunsTponList.get(0).getAddr_lat();
                        mArrivedLng = sunsTponList.get(0).getAddr_lng();
                        mArrivedProvinceName = sunsTponList.get(0).getAddr_prov_name();
                        mArrivedCityName = sunsTponList.get(0).getAddr_city_name();
                        mArrivedCountryName = sunsTponList.get(0).getAddr_county_name();
                    }
                    tvDestination.setText(mArrivedCityName + mArrivedCountryName);
                    tvArrivedBranch.setText(mTpons);
                }

                EventBusUtils.removeSticky(message);

                break;
            default:
                break;
        }


    }

    /**
     * Runs on both hide and show. It clears the tpon strings and branch labels, but keeps the
     * public ids, coordinates and area names, so a public branch chosen earlier still passes the
     * check in releaseLine.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mArrivedTpons = "";
        mStartTpons = "";
        tvArrivedBranch.setText("");
        tvStartBranch.setText("");
    }

    /**
     * Returns true so the base fragment treats this one as an EventBus subscriber; onGetMessage
     * relies on that.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    private void initCity() {
    }

    /**
     * 异步计算出发网点到到达网点的驾车距离（公里），成功后提交线路
     */
    private void countDistance(final Context context, String originLat, String originLng, String distLat,
                                  String distLng) {
        // One origin and one destination are queried, so the result is read at index 0.
        DistanceSearch search = new DistanceSearch(context);
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        // The stored coordinate strings are parsed here; the branch results in onGetMessage are
        // the only place shown that sets them.
        LatLonPoint originLPoint = new LatLonPoint(Double.valueOf(originLat), Double.valueOf(originLng));
        LatLonPoint distLPoint = new LatLonPoint(Double.valueOf(distLat), Double.valueOf(distLng));
        List<LatLonPoint> originList = new ArrayList<>();
        originList.add(originLPoint);
        query.setOrigins(originList);
        query.setDestination(distLPoint);
        // 驾车距离
        query.setType(1);
        search.calculateRouteDistanceAsyn(query);
        search.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // Only result code 1000 leads to submit(). Any other code tells the user and
                // does not submit.
                if (errorCode == 1000) {
                    DistanceItem item = distanceResult.getDistanceResults().get(0);
                    // The service reports metres, so dividing by 1000 gives kilometres, e.g. 12345
                    // becomes 12.345.
                    float distance = item.getDistance() / 1000.0F;
                    mDistance = String.valueOf(distance);
                    submit();
                } else {
                    SunsToastUtils.showCenterShortToast("距离计算失败，请重试");
                }
            }
        });

    }

}
