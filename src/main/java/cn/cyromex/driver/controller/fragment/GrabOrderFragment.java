/*
 * A Fragment that lists orders a driver can grab, loaded page by page from
 * Api.getNationwideOrderList. Origin and destination city popups, plus a filter popup (nearby
 * location, intra-city limit, truck type), write into shared filter fields. Each change resets
 * page to 1 and calls initData, which sends every field. Pull-to-refresh and load-more move the
 * page counter, and a failed load-more steps it back. The screen also toggles the driver's push
 * (work) state, offers a call dialog per order, opens order details for a result so the tapped row
 * can be marked as taken, reacts to EventBus codes 89, 68 and 72, and shows an unread-message
 * count each time it becomes visible.
 */
package cn.cyromex.driver.controller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.GrabOrderAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.GrabOrderDetailActivity;
import cn.cyromex.driver.controller.activity.MessageListActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.MessageCountMsg;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.json.TrucksTypeMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.CityDialog;
import cn.cyromex.driver.view.dialog.GrabFilterDialog;
import cn.cyromex.driver.view.dialog.OpenPushDialog;
import cn.cyromex.driver.view.dialog.PushDialog;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The constructor argument rentalMode ("整车" or "零担") sets the toolbar title and which widgets are
 * hidden. It is also sent to the server as rental_mode, and the toolbar title is later checked to
 * gate event code 89.
 */
public class GrabOrderFragment extends SunsFragment {
    @BindView(R.id.iv_push)
    ImageView ivPush;
    @BindView(R.id.sfl)
    SmartRefreshLayout sfl;
    @BindView(R.id.tv_from_select)
    TextView tvFromSelect;
    @BindView(R.id.tv_to_select)
    TextView tvToSelect;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Each of the three popups is built on the first click of its view and reused afterwards, so
     * its listeners are attached only once.
     */
    private BasePopupView fromSelectDialog = null;
    private BasePopupView toSelectDialog = null;
    private BasePopupView filterDialog = null;

    /**
     * The 1-based page number sent to the server. Refresh and every filter change set it to 1,
     * load-more increments it, and a failed load-more decrements it.
     */
    private int page = 1;
    GrabOrderAdapter mAdapter;
    @BindView(R.id.tv_nearby_goods)
    TextView tvNearbyGoods;

    @BindView(R.id.rl_nearby_goods)
    RelativeLayout rlNearbyGoods;

    // 车辆类型id
    private String rentalTruckType = "";
    //车辆类型子集ID
    private String rentalTruckType2 = "";

    /**
     * Created in initView before any request starts, so initTrucksDriver's callback can hand it
     * the truck types; showScreen wraps this same instance in filterDialog.
     */
    private GrabFilterDialog grabFilterDialog;
    private int AUTO_REFRESH = 0;
    /**
     * Request code for GrabOrderDetailActivity, matched in onActivityResult.
     */
    private final static int GRABD_DETAIL = 101;
    /**
     * Holds a copy of the first page, taken only while no nearby location is set; it is cleared on
     * every pull-to-refresh.
     */
    private List<OrderMsg.ListBean> oldFirstList = new ArrayList<>();
    /**
     * Row index of the last order opened for details; -1 until a row is tapped.
     */
    private int lastClickAdapterPosition = -1;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    @BindView(R.id.iv_remind)
    ImageView ivRemind;
    @BindView(R.id.ll_remind)
    LinearLayout llRemind;
    @BindView(R.id.tv_max)
    TextView tvMax;

    //格式：例如四川省
    private String mCaseProvName = "";

    //格式：例如成都市
    private String mCaseCityName = "";

    //格式：例如青羊区
    private String mCaseCountyName = "";

    //格式：例如湖北省
    private String mAimProvName = "";

    //格式：例如武汉市
    private String mAimCityName = "";

    //格式：例如武昌区
    private String mAimCountyName = "";

    // 本地经纬度（附近进行选择货源的时候使用）
    private double mLocalLat = 0;
    /**
     * Zero means no nearby filter. initData sends case_lat/case_lng only when mLocalLat is
     * non-zero, and the city pickers set both values back to 0.
     */
    private double mLocalLng = 0;

    //是否选择了附近的货源（0未选择1选择）
    private int flag = 0;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    //整车配货或者零担配货
    private String rentalMode = "";

    //本地经纬度范围限制
    private int isIncraCity = 0;

    /**
     * With no argument rentalMode stays "", so no rental_mode parameter is sent and the toolbar
     * title is left as the layout sets it.
     */
    public GrabOrderFragment() {
    }

    public GrabOrderFragment(String rentalMode) {
        this.rentalMode = rentalMode;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_graborder;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * initView must run first: autoRefresh starts the refresh whose listener (set in initView)
     * loads page 1, and initTrucksDriver needs grabFilterDialog to exist already.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        initView();
        sfl.autoRefresh();
        initTrucksDriver();
    }

    /**
     * Fetches the truck type list once and passes it to the filter popup. A failure is ignored, so
     * the popup keeps whatever types it already had.
     */
    private void initTrucksDriver() {
        Api.getTrucksDriver()
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), false) {
                    @Override
                    public void onFail(boolean isNetError, Object err) {
                    }

                    @Override
                    public void onSuccess(String object) {
                        BasicMsg<TrucksTypeMsg> response = JSON.parseObject(object,
                                new TypeReference<BasicMsg<TrucksTypeMsg>>() {
                                });
                        List<TrucksTypeMsg.TruckTypeBean> truck_type = response.getMsg().getTruck_type();
                        if (grabFilterDialog != null) {
                            grabFilterDialog.setTruckTypeBeanList(truck_type);
                        }
                    }
                });
    }


    /**
     * 请求数据
     *
     * @param isShowDialog 是否显示加载框
     */
    private void initData(Boolean isShowDialog) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("page", page);
        params.put("case_prov_name", mCaseProvName);
        params.put("case_city_name", mCaseCityName);
        params.put("case_county_name", mCaseCountyName);
        params.put("aim_prov_name", mAimProvName);
        params.put("aim_city_name", mAimCityName);
        params.put("aim_county_name", mAimCountyName);
        //选中了附近的货源时带上经纬度
        if (mLocalLat != 0) {
            params.put("case_lat", mLocalLat);
            params.put("case_lng", mLocalLng);
        }
        //运单类型
        if (!TextUtils.isEmpty(rentalMode)) {
            params.put("rental_mode", rentalMode);
        }
        //判断是否选中了附近的货源
        if (mLocalLat != 0) {
            params.put("case_lat", mLocalLat);
            params.put("case_lng", mLocalLng);
        }
        // 选中了筛选中本地经纬度限制
        if (isIncraCity != 0) {
            params.put("is_incra_city", isIncraCity);
        }
        //车辆一级建
        params.put("rental_truck_type", rentalTruckType);
        //车辆子集id
        params.put("rental_truck_type2", rentalTruckType2);
        Api.getNationwideOrderList(params)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                        .from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowDialog) {
                    @Override
                    public void onFail(boolean isNetError, Object err) {
                        // A failed load-more steps the page back, so the next load-more asks for
                        // the same page again. For example, a failure while loading page 3 leaves
                        // page at 2, and the next scroll increments it to 3 again. A failure on
                        // page 1 only stops the refresh animation, after a 1000 ms delay.
                        sfl.finishRefresh(1000);
                        if (page > 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(String object) {
                        BasicMsg<OrderMsg> response = JSON.parseObject(object,
                                new TypeReference<BasicMsg<OrderMsg>>() {
                                });
                        // Page 1 replaces the list and ends the refresh; later pages append and
                        // close the load-more state.
                        if (page == 1) {
                            //未选择附近货源时记录首页数据
                            if (mLocalLat == 0) {
                                oldFirstList.clear();
                                oldFirstList.addAll(response.getMsg().getList());
                            }
                            mAdapter.setNewData(response.getMsg().getList());
                            sfl.finishRefresh(1000);
                        } else {
                            mAdapter.addData(response.getMsg().getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page shorter than 10 items marks the end, so no further load-more
                        // requests fire. For example, 7 items on page 2 ends paging; exactly 10
                        // items allows page 3 to be requested, and that request may come back
                        // empty.
                        if (response.getMsg().getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Configures the title and visibility for the rental mode, then the adapter, click handlers
     * and the refresh and load-more listeners that drive initData.
     */
    private void initView() {
        grabFilterDialog = new GrabFilterDialog(getContext());
        if ("整车".equals(rentalMode)) {
            toolbarTitle.setText("整车配货");
        }
        if ("零担".equals(rentalMode)) {
            toolbarTitle.setText("零担配货");
            // In 零担 mode the nearby/filter bar and the reminder entry are hidden, so their click
            // handlers cannot be reached.
            rlNearbyGoods.setVisibility(View.GONE);
            llRemind.setVisibility(View.GONE);
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GrabOrderAdapter(R.layout.item_grab_order);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.bindToRecyclerView(rv);

        // The call button is blocked for drivers who are not real-name verified, unless AppUtil
        // allows calls for them. It is also blocked when the order's is_could_deal is "2", which
        // onActivityResult sets after a successful detail screen.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_call:
                    if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldCallShipperOfNotReal()) {
                        //没有通过实名认证跳转到认证页面去
                        AppUtil.showDialogVerify(getContext());
                        return;
                    }
                    //检测该单有没被接走
                    if ("2".equals(mAdapter.getItem(position).getIs_could_deal())) {
                        SunsToastUtils.showCenterShortToast("该运单已被接走");
                        return;
                    }
                    // The number to call depends on SHOW_SHIPPER_TEL_STATE. With "1", the platform
                    // number is used if IS_SHOW_PLATE_NUM is "1", and the shipper's number
                    // otherwise. With "3", the shipper's number is used only when the user has a
                    // non-empty id. Any other state leaves tel as "", and RingUpDialog still
                    // opens.
                    String tel = "";
                    //判断是否要展示电话
                    if ("1".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name()))) {
                        //判断是否需要展示联系货主车牌
                        if ("1".equals(SPUtils.getInstance().getString(SunsType.IS_SHOW_PLATE_NUM.name()))) {
                            //拨打平台电话
                            tel = SPUtils.getInstance().getString(SunsType.PLATFORM_TEL.name());
                        } else {
                            //拨打货主电话
                            tel = mAdapter.getItem(position).getShipper_tel();
                        }
                    } else if ("3".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name()))) {
                        //状态为3时，只有当前账号有id才展示货主电话
                        if (AppUtil.getUserInfo().getId() != null && !"".equals(AppUtil.getUserInfo().getId())) {
                            tel = mAdapter.getItem(position).getShipper_tel();
                        }
                    }
                    RingUpDialog ringUpDialog = new RingUpDialog(getActivity(), tel, "http://ad.freight.example/ad_of_cargo", mAdapter.getItem(position).getId());
                    // When the number is tapped, the order data is reported to
                    // findTransportOrdTeledApi; the result is ignored either way.
                    ringUpDialog.setOnTelClickListener(data -> {
                        Api.findTransportOrdTeledApi(data)
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                                        .from(this, Lifecycle.Event.ON_DESTROY)))
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), false) {
                                    @Override
                                    public void onSuccess(String s) {

                                    }

                                    @Override
                                    public void onFail(boolean isNetError, Object err) {

                                    }
                                });
                    });
                    new XPopup.Builder(getActivity()).asCustom(ringUpDialog).show();
                    break;
            }

        });
        // Tapping a row needs the same real-name check (with its own AppUtil exemption). It then
        // opens the detail screen with ord_num and oid, and records the row so onActivityResult
        // can update it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!"1".equals(AppUtil.getUserInfo().getIs_real()) && !AppUtil.getCouldGetOrdInfoOfNotReal()) {
                //没有通过实名认证跳转到认证页面去
                AppUtil.showDialogVerify(getContext());
                return;
            }
            String ord_num = mAdapter.getItem(position).getOrd_num();
            Intent intent = new Intent(getContext(), GrabOrderDetailActivity.class);
            intent.putExtra("ord_num", ord_num);
            intent.putExtra("oid", mAdapter.getItem(position).getId());
            lastClickAdapterPosition = position;
            startActivityForResult(intent, GRABD_DETAIL);
        });
        // A pull-to-refresh restarts at page 1 with the current filters.
        sfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                oldFirstList.clear();
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; onFail undoes it if the request fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    /**
     * is_on_work "2" means push is off. Turning it on first requires real-name verification and
     * check_state "3" (vehicle registration done). When push is already on, the dialog opens
     * directly so it can be switched off.
     */
    @OnClick({R.id.iv_push})
    void pushSwitch(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        //判断需要是开启呢？2是关闭、1是开启
        String is_on_work = AppUtil.getUserInfo().getIs_on_work();
        if ("2".equals(is_on_work)) {
            //判断是否实名认证
            if (!"1".equals(AppUtil.getUserInfo().getIs_real())) {
                //没有通过实名认证跳转到认证页面去
                AppUtil.showDialogVerify(getActivity());
                return;
            }
            //判断是否完善车辆信息
            if (!("3".equals(AppUtil.getUserInfo().getCheck_state()))) {
                //未完善车辆信息
                SunsToastUtils.showCenterShortToast("完成车辆入驻后开启货源推送功能");
                return;
            }
        }
        PushDialog pushDialog = new PushDialog(getActivity(), is_on_work);
        // Switching on also needs system notification permission; without it only OpenPushDialog
        // is shown and the server state is left unchanged.
        pushDialog.setOnOpenSwitchListener(() -> {
            //判断通知栏的权限是否开启，如果没有就弹框提示处理
            boolean isNotification = NotificationUtils.areNotificationsEnabled();
            if (isNotification) {
                Api.driverSetWorkState("1")
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                                .from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), false) {
                            @Override
                            public void onFail(boolean isNetError, Object err) {
                            }

                            @Override
                            public void onSuccess(String s) {
                                // After the server accepts, the icon is updated and the cached
                                // user info is rewritten with is_on_work "1". The info is wrapped
                                // in a BasicMsg before it is saved through AppUtil.setUserInfo.
                                Glide.with(mContext).load(R.drawable.ic_push_opend).into(ivPush);
                                UserInfoMsg userInfo = AppUtil.getUserInfo();
                                userInfo.setIs_on_work("1");
                                BasicMsg<UserInfoMsg> msg = new BasicMsg<>();
                                msg.setMsg(userInfo);
                                AppUtil.setUserInfo(JSON.toJSONString(msg));
                            }
                        });
            } else {
                //无通知栏权限
                new XPopup.Builder(getActivity()).asCustom(new OpenPushDialog(getActivity())).show();
            }
        });
        // Switching off needs no checks and writes is_on_work "2" the same way.
        pushDialog.setOnCloseSwitchListener(() -> {
            Api.driverSetWorkState("2")
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                            .from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), false) {
                        @Override
                        public void onFail(boolean isNetError, Object err) {
                        }

                        @Override
                        public void onSuccess(String s) {
                            Glide.with(mContext).load(R.drawable.ic_push_closed).into(ivPush);
                            UserInfoMsg userInfo = AppUtil.getUserInfo();
                            userInfo.setIs_on_work("2");
                            BasicMsg<UserInfoMsg> msg = new BasicMsg<>();
                            msg.setMsg(userInfo);
                            AppUtil.setUserInfo(JSON.toJSONString(msg));

                        }
                    });

        });

        new XPopup.Builder(getActivity()).asCustom(pushDialog).show();
    }

    /**
     * Toggles the origin popup. Choosing a city or 全国 replaces the origin fields and clears the
     * nearby coordinates, since city and nearby filters exclude each other. It then reloads page 1
     * with a loading dialog. The intra-city flag and truck types are kept.
     */
    @OnClick(R.id.tv_from_select)
    void showFrom(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        if (null == fromSelectDialog) {
            CityDialog dialog = new CityDialog(getActivity());
            //设置选择城市回调监听
            dialog.setmConfimClickListener(((provName, cityName, districtName, outboundPlace) -> {
                mCaseProvName = provName;
                mCaseCityName = cityName;
                mCaseCountyName = districtName;
                //选择的目的地获取，选择了附近的货源、就重置为否
                mLocalLat = 0;
                mLocalLng = 0;
                flag = 0;
                tvNearbyGoods.setSelected(false);
                tvFromSelect.setText(outboundPlace);
                page = 1;
                initData(true);
            }));
            dialog.setmAllCityClickListener(() -> {
                //选择了全国，置空全部省市地区
                mCaseProvName = "";
                mCaseCityName = "";
                mCaseCountyName = "";
                //选择的目的地重置为全国，选择了附近的货源、就重置为否
                mLocalLat = 0;
                mLocalLng = 0;
                flag = 0;
                tvNearbyGoods.setSelected(false);
                tvFromSelect.setText("全国");
                page = 1;
                initData(true);
            });
            fromSelectDialog = new XPopup.Builder(getContext())
                    .atView(tvFromSelect)
                    .asCustom(dialog);
        }
        if (fromSelectDialog.isShow()) {
            fromSelectDialog.dismiss();
        } else {
            fromSelectDialog.show();
        }
    }

    /**
     * Same flow as showFrom, applied to the destination fields and label.
     */
    @OnClick(R.id.tv_to_select)
    void showTo(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (null == toSelectDialog) {
            CityDialog dialog = new CityDialog(getContext());
            //设置选择城市回调监听
            dialog.setmConfimClickListener(new CityDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(String provName, String cityName, String districtName, String outboundPlace) {
                    mAimProvName = provName;
                    mAimCityName = cityName;
                    mAimCountyName = districtName;
                    tvToSelect.setText(outboundPlace);
                    //选择的目的地获取，选择了附近的货源、就重置为否
                    mLocalLat = 0;
                    mLocalLng = 0;
                    flag = 0;
                    tvNearbyGoods.setSelected(false);
                    page = 1;
                    initData(true);
                }
            });
            dialog.setmAllCityClickListener(new CityDialog.OnAllCityClickListener() {
                @Override
                public void onConfirm() {
                    //选择了全国，置空全部省市地区
                    mAimProvName = "";
                    mAimCityName = "";
                    mAimCountyName = "";
                    tvToSelect.setText("全国");
                    //选择的目的地重置为全国，选择了附近的货源、就重置为否
                    mLocalLat = 0;
                    mLocalLng = 0;
                    flag = 0;
                    tvNearbyGoods.setSelected(false);
                    page = 1;
                    initData(true);
                }
            });
            toSelectDialog = new XPopup.Builder(getContext())
                    .atView(tvToSelect)
                    .asCustom(dialog);
        }
        if (toSelectDialog.isShow()) {
            toSelectDialog.dismiss();
        } else {
            toSelectDialog.show();
        }
    }

    /**
     * Toggles the filter popup; its confirm listener is attached only on the first click.
     */
    @OnClick(R.id.tv_nearby_goods)
    void showScreen(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (null == filterDialog) {
            grabFilterDialog.setOnConfirmClickListerner((isLocate, isThirdPartyList, isMemberOfComp, isIncraCity, rentalTruckType, rentalTruckType2) -> {
                if (isLocate) {
                    // Nearby mode reads the last location stored in Suns configurations. If none
                    // is stored, the previous mLocalLat and mLocalLng stay as they were.
                    AMapLocation location = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
                    if (location != null) {
                        mLocalLat = location.getLatitude();
                        mLocalLng = location.getLongitude();
                    }
                } else {
                    mLocalLat = 0;
                    mLocalLng = 0;
                }
                if (isIncraCity) {
                    this.isIncraCity = 1;
                } else {
                    this.isIncraCity = 0;
                }
                //选择了附近的数据、就代表不是选择城市进行筛选了
                if (mLocalLat != 0) {
                    mAimProvName = "";
                    mAimCityName = "";
                    mAimCountyName = "";
                    mCaseProvName = "";
                    mCaseCityName = "";
                    mCaseCountyName = "";
                    tvFromSelect.setText("出发地");
                    tvToSelect.setText("目的地");
                }
                //判断按钮的选中状态
                if (isLocate || isThirdPartyList || isMemberOfComp || isIncraCity || !("".equals(rentalTruckType)) || !("".equals(rentalTruckType2))) {
                    tvNearbyGoods.setSelected(true);

                } else {
                    tvNearbyGoods.setSelected(false);
                }
                // 车辆类型id
                this.rentalTruckType = rentalTruckType;
                //车辆类型子集ID
                this.rentalTruckType2 = rentalTruckType2;
                page = 1;
                initData(true);
            });
            filterDialog = new XPopup.Builder(getContext())
                    .atView(tvNearbyGoods)
                    .asCustom(grabFilterDialog);
        }
        if (filterDialog.isShow()) {
            filterDialog.dismiss();
        } else {
            filterDialog.show();
        }
    }

    /**
     * Code 89 acts only when the toolbar reads 整车配货 and fires message_state_edit, ignoring its
     * result. Code 68 empties the list, reloads page 1 and removes its sticky event so it is not
     * delivered again. Code 72 carries a row index to remove, with -1 meaning nothing to remove.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 89:
                if (!"整车配货".equals(toolbarTitle.getText().toString())) {
                    return;
                }
                Api.message_state_edit()
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                            @Override
                            public void onFail(boolean isNetError, Object err) {
                            }

                            @Override
                            public void onSuccess(String s) {

                            }
                        });
                break;
            case 68:
                Map<String, String> data = (Map<String, String>) eventMessage.getData();
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                initData(true);
                EventBusUtils.removeSticky(eventMessage);
                break;
            case 72:
                int position = (int) eventMessage.getData();
                if ((position != -1)) {
                    mAdapter.remove(position);
                }
                break;
            default:
        }
    }

    /**
     * Runs each time the fragment becomes visible. It reloads the message count and syncs the push
     * icon with the cached is_on_work: "1" shows opened, "2" or empty shows closed, and any other
     * value leaves the icon as is. A stored LOGIN_TYPE of 2 hides the push switch; the default
     * when unset is 3.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getMessageCount();
        if (AppUtil.getUserInfo() != null) {
            if ("1".equals(AppUtil.getUserInfo().getIs_on_work())) {
                Glide.with(this).load(R.drawable.ic_push_opend).into(ivPush);
            }
            if ("2".equals(AppUtil.getUserInfo().getIs_on_work()) || TextUtils.isEmpty(AppUtil.getUserInfo().getIs_on_work())) {
                Glide.with(this).load(R.drawable.ic_push_closed).into(ivPush);
            }
        }
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
            //隐藏上货推送
            ivPush.setVisibility(View.GONE);
        } else {
            ivPush.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only RESULT_OK from the detail screen counts. It marks the remembered row as taken ("2") and
     * redraws just that row, so its call button then shows the already-taken toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case GRABD_DETAIL:
                        if (lastClickAdapterPosition != -1) {
                            mAdapter.getItem(lastClickAdapterPosition).setIs_could_deal("2");
                            mAdapter.notifyItemChanged(lastClickAdapterPosition);
                        }
                        break;
                    default:
                }
                break;
            default:
        }
    }

    /**
     * Opens the message list from the reminder entry, with rapid repeat taps filtered out.
     */
    @OnClick({R.id.ll_remind})
    void clickEvent(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_remind:
                startActivity(new Intent(getActivity(), MessageListActivity.class));
                break;
            default:
        }
    }

    /**
     * 获取提醒数
     */
    private void getMessageCount() {
        Api.get_message_count()
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getContext()) {

                    @Override
                    public void onFail(boolean isNetError, Object err) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<MessageCountMsg> response = JSON.parseObject(s,
                                new TypeReference<BasicMsg<MessageCountMsg>>() {
                                });
                        tvMax.setText(response.getMsg().getMax() == null || ("").equals(response.getMsg().getMax()) ? "0" : response.getMsg().getMax());
                    }
                });
    }
}
