/*
 * Shows a paged list of special lines filtered by origin, destination and an optional nearby mode,
 * with a scrolling notice banner above it. onBindView sets up the list, refresh and load-more
 * handlers, then fetches page one and the notice list. Each filter change (origin or destination
 * picker, nearby toggle, event code 67) resets the shared page counter to 1 and calls initData.
 * initData sends the current province, city, county and coordinate fields, then replaces or
 * appends the adapter data. Item taps need real-name status or an allowance flag before they open
 * the detail screen or a call dialog.
 */
package cn.cyromex.driver.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.FindSpecialAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.SpecialLineDetailActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.FindSLListMsg;
import cn.cyromex.driver.json.ScrollCompanyMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.LocationUtil;
import cn.cyromex.driver.view.dialog.CityDialog;
import cn.cyromex.driver.view.dialog.RingUpDialog;
import cn.cyromex.driver.view.dialog.ScrollTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页——找专线
 */
public class FindSpecialFragment extends SunsFragment {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_find_special_line)
    RecyclerView rvFindSpecialLine;
    @BindView(R.id.tv_near_by_special_line)
    CheckBox tvNearBySpecialLine;
    @BindView(R.id.tv_select_origin)
    TextView tvSelectOrigin;
    @BindView(R.id.tv_select_destination)
    TextView tvSelectDestination;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_prov_city_country_choose)
    LinearLayout llProvCityCountryChoose;
    @BindView(R.id.st_scroll_textview)
    ScrollTextView stScrollTextview;//顶部文字向上滚动
    /**
     * Created in initView; initData's callbacks and getmessage dereference it, so initView has to
     * run before either of them.
     */
    private FindSpecialAdapter findSpecialAdapter;
    /**
     * Each picker popup is built on first click and then reused, so its listeners are attached
     * only once; each later click toggles it shown or hidden.
     */
    private BasePopupView fromSelectDialog = null;
    private BasePopupView toSelectDialog = null;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_find_spacial;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        toolbarTitle.setText("专线查询");
        // initView comes first because initData's onSuccess writes into findSpecialAdapter and
        // smartRefreshLayout, which initView prepares.
        initView();
        initData(true);//初始化数据
        scrollDataList();
    }

    /**
     * 首页公告数据
     */
    private void scrollDataList() {
        // AutoDispose ties the subscription to this fragment's lifecycle, so it is disposed at the
        // paired lifecycle event and the callbacks stop reaching views after teardown.
        Api.getSlNoticeList()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(java.lang.String t) {
                        // The TypeReference lets fastjson keep the generic ScrollCompanyMsg type
                        // inside BasicMsg; the list is handed to the scroll view before scrolling
                        // starts.
                        BasicMsg<ScrollCompanyMsg> mainMsg = JSON.parseObject(t, new TypeReference<BasicMsg<ScrollCompanyMsg>>() {
                        });
                        ScrollCompanyMsg msg = mainMsg.getMsg();
                        stScrollTextview.setList(msg.getList());
                        stScrollTextview.startScroll();
                    }

                    @Override
                    public void onFail(boolean isRequestFail, Object t) {

                    }
                });
    }

    /**
     * Filter values sent by initData; the all-country choice and event 67 reset them to empty
     * strings.
     */
    private java.lang.String mStartProvince = "";//出发地省
    private java.lang.String mStartCity = "";//市
    private java.lang.String mStartCoutry = "";//县
    private java.lang.String mArrivedProvince = "";//目的地省
    private java.lang.String mArrivedCity = "";//市
    private java.lang.String mArrivedCoutry = "";//县
    /**
     * 1-based page number. Refresh and each filter change reset it to 1, load-more increments it
     * before requesting, and onFail steps it back.
     */
    private int page = 1;
    /**
     * Coordinates sent with every request; getLocationLatLng fills them in, and each path that
     * turns nearby mode off sets both back to 0.0.
     */
    private double mLocalLat = 0.0;
    private double mLocalLng = 0.0;

    /**
     * 初始化数据
     */
    private void initData(Boolean show) {
        // Builds the request from the filter fields, the coordinates and the page, with a fixed
        // page size of 10. show is passed on to LoadingObserver: callers pass true for the first
        // load and filter changes, and false for pull-to-refresh and load-more.
        WeakHashMap<java.lang.String, Object> params = new WeakHashMap<>();
        params.put("start_prov_name", mStartProvince);
        params.put("start_city_name", mStartCity);
        params.put("start_county_name", mStartCoutry);
        params.put("arrived_prov_name", mArrivedProvince);
        params.put("arrived_city_name", mArrivedCity);
        params.put("arrived_county_name", mArrivedCoutry);
        params.put("start_lat", mLocalLat);
        params.put("start_lng", mLocalLng);
        params.put("p", page);
        params.put("num", 10);
        Api.findSlList(params)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) getActivity(), show) {
                    @Override
                    public void onSuccess(java.lang.String t) {
                        BasicMsg<FindSLListMsg> mainMsg = JSON.parseObject(t, new TypeReference<BasicMsg<FindSLListMsg>>() {
                        });
                        FindSLListMsg msg = mainMsg.getMsg();
                        // Page 1 replaces the list, scrolls to the top and ends the refresh
                        // animation after 1000 ms. Later pages append and close the load-more
                        // state. Example: a refresh sets page = 1, so the 10 returned items
                        // replace everything shown.
                        if (page == 1) {
                            rvFindSpecialLine.scrollToPosition(0);
                            findSpecialAdapter.setNewData(msg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            findSpecialAdapter.addData(msg.getList());
                            findSpecialAdapter.loadMoreComplete();
                        }
                        // A page shorter than the page size of 10 ends paging. For example, 7
                        // items on page 3 stop further load-more calls, while a full page of
                        // exactly 10 leaves load-more enabled.
                        if (msg.getList().size() < 10) {
                            findSpecialAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isRequestFail, Object t) {
                        // finishRefresh runs on every failure so the pull spinner stops. For page
                        // > 1 the counter is rolled back, so a retry asks for the same page: a
                        // failed page 3 sets page to 2, and the next load-more requests 3 again.
                        smartRefreshLayout.finishRefresh();//解决终止刷新问题
                        if (page > 1) {
                            page = page - 1;
                            findSpecialAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        rvFindSpecialLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        findSpecialAdapter = new FindSpecialAdapter();
        // The empty view is set before binding, so an empty first page shows the placeholder
        // layout.
        findSpecialAdapter.setEmptyView(R.layout.empty_nomal, rvFindSpecialLine);
        findSpecialAdapter.bindToRecyclerView(rvFindSpecialLine);
        // A user whose is_real is not "1" is sent to verification unless AppUtil allows unverified
        // access. Otherwise the item id is posted as sticky event 36 before the detail activity
        // starts, so the activity can still receive it after it subscribes.
        findSpecialAdapter.setOnItemClickListener((adapter, view, lastClickPosition) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldGetOrdInfoOfNotReal()) {
                //跳转实名认证
                AppUtil.showDialogVerify(getContext());
                return;
            } else {
                this.lastClickPosition = lastClickPosition;
                EventBusUtils.postSticky(new EventMessage<>(36, findSpecialAdapter.getItem
                        (lastClickPosition).getId()));
                Intent intent = new Intent(getContext(), SpecialLineDetailActivity.class);
                startActivity(intent);
            }
        });
        // Child-view clicks pass the same verification gate, then open RingUpDialog with the
        // tapped item's carrier phone number.
        findSpecialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldGetOrdInfoOfNotReal()) {
                //跳转实名认证
                AppUtil.showDialogVerify(getContext());
                return;
            }
            new XPopup.Builder(getActivity())
                    .asCustom(new RingUpDialog(getActivity(), findSpecialAdapter.getItem(position).getCarrier_tel(),
                            "http://ad.example/ad_of_sl")).show();
        });
        // Pull-to-refresh restarts at page 1 with show set to false.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            initData(false);
        });
        // page is incremented before the request; onFail undoes the increment if the request
        // fails.
        findSpecialAdapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            initData(false);
        }, rvFindSpecialLine);
    }

    /**
     * Reads a per-user call counter stored in SPUtils under the user's phone number (default 0)
     * and shows a confirm dialog with the carrier number. Confirming stores count + 1 and opens
     * the dialer for that number.
     */
    private void checkStateToCall(int position) {
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        int callCount = SPUtils.getInstance().getInt(userInfo.getTel(), 0);
        new XPopup.Builder(getContext())
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "联系电话: " + findSpecialAdapter.getItem(position).getCarrier_tel(), "稍后", "呼叫", () -> {
                    SPUtils.getInstance().put(userInfo.getTel(), callCount + 1);
                    PhoneUtils.dial(findSpecialAdapter.getItem(position).getCarrier_tel());
                }, SnackbarUtils::dismiss, false)
                .bindLayout(R.layout.find_special_call_phone_dialog)
                .show();
    }

    /**
     * Position of the last tapped item, set in the item click listener.
     */
    private int lastClickPosition;//记录点击的position

    /**
     * Runs on the main thread because it touches the adapter and views. Code 37 redraws the rows.
     * Code 67 clears all six origin and destination fields, returns to page 1 and reloads with
     * show true. Both cases remove the sticky event so it is not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage message) {
        switch (message.getCode()) {
            case 37:
                findSpecialAdapter.notifyDataSetChanged();
                EventBusUtils.removeSticky(message);
                break;
            case 67:
                mStartProvince = "";//出发地省
                mStartCity = "";//市
                mStartCoutry = "";//县
                mArrivedProvince = "";//目的地省
                mArrivedCity = "";//市
                mArrivedCoutry = "";//县
                page = 1;
                initData(true);//初始化数据
                EventBusUtils.removeSticky(message);
                break;
        }
    }

    /**
     * 定位用到的
     */
    private void getLocationLatLng() {
        // On a location fix the bean is stored in the Suns configuration under the LOCATIAON name,
        // and its latitude and longitude are copied into the fields and passed to
        // AppUtil.getAddressByLatLng. The list is not reloaded inside this listener.
        LocationUtil.getInstance().setOnLocationSuncessListener(bean -> {
            Suns.getConfigurations().put(SunsType.LOCATIAON.name(), bean);
            mLocalLat = bean.getLatitude();
            mLocalLng = bean.getLongitude();
            AppUtil.getAddressByLatLng(mLocalLat, mLocalLng, getActivity(), 1);//解析地址
        }).startLocalService(getActivity());
    }

    /**
     * 看附近专线跟看全国专线
     */
    private int flag = 0;

    /**
     * flag mirrors the toggle: 0 is off and 1 is on. From 0 the handler checks the box and starts
     * locating. From 1 it unchecks the box, zeroes the coordinates, resets to page 1 and reloads.
     * Both branches reset the origin and destination labels.
     */
    @OnClick(R.id.tv_near_by_special_line)
    void clickEvent(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        tvSelectOrigin.setText("出发地");
        tvSelectDestination.setText("目的地");
        switch (flag) {
            case 0:
                // The checked state is set explicitly so the CheckBox always matches flag,
                // whatever its own click toggling did.
                tvNearBySpecialLine.setChecked(true);
                flag = 1;
                getLocationLatLng();
                break;
            case 1:
                tvNearBySpecialLine.setChecked(false);
                flag = 0;
                mLocalLat = 0.0;
                mLocalLng = 0.0;
                page = 1;
                initData(true);//初始化数据
                break;
        }
    }

    @OnClick(R.id.tv_select_origin)
    void selectOrigin(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // The confirm listener stores the chosen codes, switches nearby mode off (flag 0,
        // coordinates 0.0, box unchecked) and reloads page 1.
        if (fromSelectDialog == null) {
            CityDialog cityDialog = new CityDialog(getActivity());
            cityDialog.setmConfimClickListener((provinceCode, cityCode, countryCode, cityName) -> {
                tvSelectOrigin.setText(cityName);
                mStartProvince = provinceCode;
                mStartCity = cityCode;
                mStartCoutry = countryCode;
                mLocalLat = 0.0;
                mLocalLng = 0.0;
                flag = 0;
                tvNearBySpecialLine.setChecked(false);
                page = 1;
                initData(true);//初始化数据
            });
            // The all-country choice clears only the three origin fields and shows the 全国 label;
            // it also switches nearby mode off and reloads.
            cityDialog.setmAllCityClickListener(() -> {
                mStartProvince = "";//出发地省
                mStartCity = "";//市
                mStartCoutry = "";//县
                tvSelectOrigin.setText("全国");
                mLocalLat = 0.0;
                mLocalLng = 0.0;
                flag = 0;
                tvNearBySpecialLine.setChecked(false);
                page = 1;
                initData(true);//初始化数据
            });
            fromSelectDialog = new XPopup.Builder(getContext()).dismissOnBackPressed(true).atView(tvSelectOrigin).asCustom(cityDialog);
        }
        // A second click on the label hides the open picker instead of showing it again.
        if (fromSelectDialog.isShow()) {
            fromSelectDialog.dismiss();
        } else {
            fromSelectDialog.show();
        }
    }

    @OnClick(R.id.tv_select_destination)
    void selectDestination(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Same pattern as selectOrigin, but writes the three destination fields and label.
        if (toSelectDialog == null) {
            CityDialog cityDialog = new CityDialog(getActivity()); //选择城市的弹框
            cityDialog.setmConfimClickListener(new CityDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(java.lang.String provinceCode, java.lang.String cityCode, java.lang.String countryCode, java.lang.String cityName) {
                    tvSelectDestination.setText(cityName);
                    mArrivedProvince = provinceCode;
                    mArrivedCity = cityCode;
                    mArrivedCoutry = countryCode;
                    mLocalLat = 0.0;
                    mLocalLng = 0.0;
                    flag = 0;
                    tvNearBySpecialLine.setChecked(false);
                    page = 1;
                    initData(true);//初始化数据
                }
            });
            cityDialog.setmAllCityClickListener(new CityDialog.OnAllCityClickListener() {
                @Override
                public void onConfirm() {
                    mArrivedProvince = "";
                    mArrivedCity = "";
                    mArrivedCoutry = "";
                    tvSelectDestination.setText("全国");
                    mLocalLat = 0.0;
                    mLocalLng = 0.0;
                    flag = 0;
                    tvNearBySpecialLine.setChecked(false);
                    page = 1;
                    initData(true);//初始化数据
                }
            });
            toSelectDialog = new XPopup.Builder(getContext()).atView(tvSelectOrigin).dismissOnBackPressed(true).asCustom(cityDialog);
        }
        if (toSelectDialog.isShow()) {
            toSelectDialog.dismiss();
        } else {
            toSelectDialog.show();
        }
    }
}
