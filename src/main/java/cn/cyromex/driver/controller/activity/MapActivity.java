/*
 * Lets the user pick an address on an AMap map and reports it to the rest of the app through
 * EventBus. onBindView reads the optional loadAddress and unloadAddress extras and starts a
 * one-shot location fix. It then sets up the nearby-place list and the search-tip list, the map,
 * and the search box watcher. Nearby places arrive as a sticky event with code 56 and refill the
 * nearby list. Typing switches to the tip panel. Tapping a nearby place or a tip moves the camera
 * and records backLat, backLng and backPoi. The confirm button posts the choice and finishes. Map
 * lifecycle calls are forwarded to the MapView.
 */
package cn.cyromex.driver.controller.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.PoiListAdapter;
import cn.cyromex.driver.adapter.SearchPlaceListAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.LocationBean;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.LocationUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_search_city_poi)
    EditText etSearchCityPoi;
    @BindView(R.id.mv_branch_address_choose)
    MapView mvBranchAddressChoose;
    @BindView(R.id.rv_branch_address_choose)
    RecyclerView rvBranchAddressChoose;
    @BindView(R.id.rv_search_by_input_text)
    RecyclerView rvSearchByInputText;
    @BindView(R.id.tv_ensure_commit_btn)
    TextView tvEnsureCommitBtn;
    @BindView(R.id.ll_map_and_poi_list)
    LinearLayout llMapAndPoiList;
    @BindView(R.id.ll_search_place)
    LinearLayout llSearchPlace;

    /**
     * Same view as mvBranchAddressChoose, looked up again in initMap; the lifecycle overrides use
     * this field, so they rely on initMap having run.
     */
    private MapView mapView = null;
    private AMap aMap = null;//地图

    private List<PoiItem> poiDataList = new ArrayList<>();//存放地图页面周边的poi data
    private List<PoiItem> onSearchPoiList = new ArrayList<>(); //用户搜索的poi数据
    private PoiListAdapter poiListAdapter; //地址列表的适配器
    private SearchPlaceListAdapter searchAdapter; //搜索适配器

    private String selectCityText = "";//选择并回退的城市
    private String localCityText = "";//当前城市


    /**
     * Both start at 0.0, which selectCity treats as nothing chosen; either coordinate being
     * exactly 0 shows the toast instead of posting.
     */
    private Double backLat = 0.0;//业务单位纬度
    private Double backLng = 0.0;//业务单位经度
    private PoiItem backPoi;//点选的周边地址，选搜索提示时为空

    /**
     * getStringExtra gives null when the extra is absent, so these can be null after onBindView;
     * selectCity checks for both null and empty.
     */
    String loadAddress="";
    String unloadAddress="";

    @Override
    public int setLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("选择地址");
        initToolbarNav(toolbar);
        loadAddress=getIntent().getStringExtra("loadAddress");
        unloadAddress=getIntent().getStringExtra("unloadAddress");
        // The picker opens on the map-and-list panel; typing in the search box is what swaps to
        // the tip panel.
        llMapAndPoiList.setVisibility(View.VISIBLE);
        llSearchPlace.setVisibility(View.GONE);
        // initView runs before searchRange because the search watcher writes into searchAdapter,
        // which initView creates.
        getLocationLatLng();
        initView();//初始化视图
        initMap(savedInstanceState);//初始化地图
        searchRange();//搜索范围
    }

    private void getLocationLatLng() {
        // The service is stopped inside the first success callback, so this yields a single fix.
        // The fix is stored in the shared configuration under the LOCATIAON key name, and its
        // coordinates are passed to AppUtil.getCircumInfo.
        LocationUtil.getInstance().setOnLocationSuncessListener(new LocationUtil.OnLocationSuncessListener() {
            @Override
            public void sucess(LocationBean bean) {
                Suns.getConfigurations().put(SunsType.LOCATIAON.name(), bean);
                AppUtil.getCircumInfo(mContext, bean.getLatitude(), bean.getLongitude());
                localCityText = bean.getCity();
                LocationUtil.getInstance().stopLocalService();
            }
        }).startLocalService(mContext);
    }

    /*
     *地图的初始化功能
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.mv_branch_address_choose);
        /*在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理*/
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        /*
         *初始化好定位信息与样式
         * MyLocationType()定位一次并将视角移至定位点
         * */
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // The location dot is hidden and both colours have alpha 0, so the accuracy circle is
        // invisible too; only the marker placed later shows the centre.
        myLocationStyle.showMyLocation(false);
        /*
         * 设置小蓝点的样式
         * -> strokeColor()设置定位蓝点精度圆圈的边框颜色
         * -> radiusFillColor()定位蓝点精度圆圈的填充颜色
         *
         * */
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        /*Mapview设置定位图层和样式*/
        mapView.getMap().setMyLocationEnabled(true);
        mapView.getMap().setMyLocationStyle(myLocationStyle);
        /*设置默认定位按钮是否显示*/
        mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        /*设置缩放按钮是否显示*/
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        /*设置比例尺是否可用*/
        mapView.getMap().getUiSettings().setScaleControlsEnabled(true);
        //设置logo位置
        mapView.getMap().getUiSettings().setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);
        //设置地图缩放等级
        mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(18));
        //监听定位变化，在定位后添加Marker等操作

        mapView.getMap().setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (location == null)
                    return;
                //定义标记点样式
                MarkerOptions markerOptions = new MarkerOptions();
                /*标记固定在地图控件中心，无论如何移动都在固定点*/
                mapView.getMap().addMarker(markerOptions).setPositionByPixels(mapView.getRight() / 2, mapView.getBottom() / 2);
                //定义当前中心点
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                //移动地图至中心点位置
                moveCameraUpdate(mapView, latLng, 18f);


                // Registered only after the first location fix, so camera moves before then
                // trigger no lookup.
                mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {

                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {
                        if (cameraPosition == null)
                            return;
                        //根据屏幕中心点取得每次地图滑动后的中心点经纬度
                        LatLng loc = cameraPosition.target;
                        // Also runs after moveCameraUpdate animations, so tapping a nearby place
                        // or tip re-queries places around the new centre.
                        AppUtil.getCircumInfo(mContext, loc.latitude, loc.longitude);
                    }
                });
            }
        });
    }


    /**
     * 以动画移动地图至指定点并设置缩放等级
     *
     * @param zoom
     */
    private void moveCameraUpdate(MapView mapView, LatLng latLng, Float zoom) {
        // zoom is unboxed here, so a null Float would throw; every call in this class passes 18f.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mapView.getMap().animateCamera(cameraUpdate);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        rvBranchAddressChoose.setLayoutManager(new LinearLayoutManager(mContext));
        poiListAdapter = new PoiListAdapter(R.layout.item_branch_poi_list);
        poiListAdapter.bindToRecyclerView(rvBranchAddressChoose);
        poiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The checked row is tracked by the place's title, and the list jumps back to the
                // top after a tap.
                poiListAdapter.changeCheckedPositon(poiListAdapter.getItem(position).getTitle());
                rvBranchAddressChoose.scrollToPosition(0);
                // Assumes each nearby item carries a LatLonPoint; the map moves there and the item
                // becomes the value selectCity will post.
                double changLat = poiListAdapter.getItem(position).getLatLonPoint().getLatitude();//纬度
                double changLng = poiListAdapter.getItem(position).getLatLonPoint().getLongitude(); //经度
                LatLng latLng = new LatLng(changLat, changLng);
                //移动地图至中心点位置
                moveCameraUpdate(mapView, latLng, 18f);
                backLat = changLat;
                backLng = changLng;
                backPoi = poiListAdapter.getItem(position);
            }
        });


        rvSearchByInputText.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new SearchPlaceListAdapter(R.layout.item_branch_poi_list);
        searchAdapter.bindToRecyclerView(rvSearchByInputText);

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Only a tip with a point can be chosen. Otherwise a toast asks for another pick
                // and the tip panel stays open.
                if (searchAdapter.getItem(position).getPoint() != null && !"".equals(searchAdapter.getItem(position).getPoint())) {
                    double changLat = searchAdapter.getItem(position).getPoint().getLatitude();//纬度
                    double changLng = searchAdapter.getItem(position).getPoint().getLongitude(); //经度
                    backLat = changLat;
                    backLng = changLng;
                    // Cleared because a tip is not a nearby PoiItem; selectCity then falls back to
                    // the first entry of the nearby list.
                    backPoi = null;
                    LatLng latLng = new LatLng(changLat, changLng);
                    //移动地图至中心点位置
                    moveCameraUpdate(mapView, latLng, 18f);
                    //再获取一次周边信息
                    AppUtil.getCircumInfo(mContext, changLat, changLng);
                    // Returning to the map panel here is the only way back from the tip panel,
                    // short of confirming or leaving.
                    llMapAndPoiList.setVisibility(View.VISIBLE);
                    llSearchPlace.setVisibility(View.GONE);
                } else {
                    SunsToastUtils.showCenterShortToast("获取不到该点的经纬度，请重新选择");
                }

            }
        });
    }


    /**
     * 监听搜索框内文字并进行搜索
     */
    private void searchRange() {
        etSearchCityPoi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence input, int start, int before, int count) {
                // Any change, even clearing the box, hides the map panel and shows the tip panel.
                llMapAndPoiList.setVisibility(View.GONE);
                llSearchPlace.setVisibility(View.VISIBLE);
                // 第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
                InputtipsQuery inputQuery = new InputtipsQuery(input.toString(), "");
                inputQuery.setCityLimit(true);//限制在当前城市
                Inputtips inputTips = new Inputtips(mContext, inputQuery);
                // Each keystroke sends its own asynchronous request, and whichever response
                // arrives last fills the tip list.
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {

                    //得到搜索位置集合
                    @Override
                    public void onGetInputtips(List<Tip> tipList, int i) {
                        searchAdapter.setNewData(tipList);

                    }
                });
                inputTips.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @OnClick(R.id.tv_ensure_commit_btn)
    public void selectCity(View view) {
        // The anti-shake check drops repeat taps before any state is read.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_ensure_commit_btn:
                // Either coordinate at 0 means nothing was tapped yet, so the picker stays open
                // with a toast.
                if (backLat == 0 || backLng == 0) {
                    SunsToastUtils.showCenterShortToast("请选择地址");
                } else {
                    // The event code depends on which extra was given: 57 for a load address, else
                    // 64 for an unload address, else 54. The payload is the tapped nearby place, or
                    // after a search tip the first place listed around it.
                    PoiItem poi = backPoi != null ? backPoi : poiListAdapter.getItem(0);
                    if(!(loadAddress==null||"".equals(loadAddress)))
                        EventBusUtils.post(new EventMessage(57, poi));
                    else if(!(unloadAddress==null||"".equals(unloadAddress)))
                        EventBusUtils.post(new EventMessage(64, poi));
                    else
                        EventBusUtils.post(new EventMessage(54, poi));

                    // Closing happens only after an event was posted; the empty-selection branch
                    // keeps the activity open.
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping again covers the case where the one-shot fix never arrived before the activity
        // is destroyed.
        LocationUtil.getInstance().stopLocalService();
        /*在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理*/
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*在activity执行onResume时执行mapView.onResume()，实现地图生命周期管理*/
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        /*在activity执行onPause时执行mapView.onPause()，实现地图生命周期管理*/
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        /*在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState(outState)，实现地图生命周期管理*/
        mapView.onSaveInstanceState(outState);
    }


    /*
     * 接收周边poi数据并刷新列表
     * */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        // Sticky delivery means a list posted before this activity registered is still received.
        // Codes other than 56 are ignored.
        switch (message.getCode()) {

            case 56:
                // The adapter is handed poiDataList itself, so clearing and refilling that list is
                // what replaces the shown rows. The payload must be a List of PoiItem or the cast
                // fails at addAll.
                poiDataList.clear();
                List<PoiItem> poiLit = (List<PoiItem>) message.getData();
                poiDataList.addAll(poiLit);
                poiListAdapter.setNewData(poiDataList);
                // Removing the sticky event stops the same list from being delivered again to the
                // next registration.
                EventBusUtils.removeSticky(message);
                break;

        }
    }

}
