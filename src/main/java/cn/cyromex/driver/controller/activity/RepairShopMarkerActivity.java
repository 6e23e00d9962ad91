package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.util.AppUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * @Description 周边服务: the places of the kind named by extra "title" (修理厂, 轮胎店, 施救中心,
 * 加油站, 物流园) within a kilometre of the driver, as markers on the map. The map's location layer
 * finds the driver; AppUtil.getCircumInfo searches around that fix and posts the places (event 56).
 */
public class RepairShopMarkerActivity extends LineBaseActivity {

    private MapView mapView;
    private String title;

    @Override
    public int setLayout() {
        return R.layout.activity_repair_shop_marker;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        title = getIntent().getStringExtra("title");
        this.<TextView>findViewById(R.id.toolbar_title).setText(title);
        initToolbarNav(findViewById(R.id.toolbar));
        mapView = findViewById(R.id.mv_repair_shop_marker);
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // One fix is enough: the search runs around the place the driver is now.
        aMap.setOnMyLocationChangeListener(location -> {
            aMap.setOnMyLocationChangeListener(null);
            AppUtil.getCircumInfo(mContext, location.getLatitude(), location.getLongitude());
        });
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage message) {
        if (message.getCode() != 56) return;
        EventBusUtils.removeSticky(message);
        int found = 0;
        for (PoiItem item : (List<PoiItem>) message.getData()) {
            // Only the places whose type names this screen's kind.
            if (item.getTypeDes() == null || !item.getTypeDes().contains(title)) continue;
            mapView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()))
                    .title(item.getTitle()));
            found++;
        }
        if (found == 0) SunsToastUtils.showCenterShortToast("附近1公里内没有" + title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
