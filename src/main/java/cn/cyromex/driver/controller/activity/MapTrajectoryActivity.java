/*
 * Shows a vehicle's track on an AMap view for a time range taken from the intent. The range is
 * split into day-long slices, and one track request is sent per slice. Each reply, success or
 * failure, adds one to loadingCount, and any non-empty point list goes into latLngsMap. When the
 * count reaches dismissLoadingCount, the collected segments are drawn as polylines and both
 * counters reset. The activity's lifecycle callbacks are forwarded to the MapView.
 */
package cn.cyromex.driver.controller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.LocationMsg;
import cn.cyromex.driver.json.SunsLocationMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.basic.lattercore.util.SunsToastUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public class MapTrajectoryActivity extends LineBaseActivity {

  /**
   * Counts replies, successful or failed, to the current batch of slice requests.
   */
  private int loadingCount = 0;
  /**
   * Holds one point list per slice that returned points, in the order the replies arrived; lists
   * with equal contents are kept only once.
   */
  private LinkedHashSet<ArrayList<LatLng>> latLngsMap = new LinkedHashSet<>();
  /**
   * Number of slice requests sent; the draw happens when loadingCount reaches this value.
   */
  private int dismissLoadingCount;

  @BindView(R.id.map) MapView map;
  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar) MaterialToolbar toolbar;

  String plateNum = "";
  String startTime = "";
  String endTime = "";
  String requestEndTime = "";
  String isCityCar = "";


  @Override public int setLayout() {
    return R.layout.activity_map_trajectory;
  }

  @Override protected void onBindView(Bundle savedInstanceState) {
    super.onBindView(savedInstanceState);
    // MapView must get its own onCreate with the saved state before the map is used.
    map.onCreate(savedInstanceState);
    initView();
  }

  private void initView() {
    toolbarTitle.setText("轨迹");
    initToolbarNav(toolbar);

    plateNum = getIntent().getStringExtra("plate_num");
    startTime = getIntent().getStringExtra("start_time");
    endTime = getIntent().getStringExtra("end_time");
    isCityCar = getIntent().getStringExtra("is_city_car");

    // One request per day of the requested range
    double ceil = Math.ceil((Integer.parseInt(endTime) - Integer.parseInt(startTime)) / 86400.0);
    // Example: a start of 0 and an end of 200000 seconds gives 200000/86400 ≈ 2.31, rounded up to
    // 3 slices. An end at or before the start gives 0, so no request is sent and nothing is drawn
    // or toasted.
    dismissLoadingCount = new Double(ceil).intValue();
    for (int i = 0; i < ceil; i++) {
      int aStart = Integer.parseInt(startTime) + i * 86400;
      // The last slice ends at endTime rather than a full day later; in the example the slices are
      // 0–86400, 86400–172800 and 172800–200000.
      if (i == dismissLoadingCount - 1) {
        requestEndTime = endTime;
      } else {
        requestEndTime = "" + (Integer.parseInt(startTime) + (i + 1) * 86400);
      }
      getTrack(plateNum, "" + aStart, requestEndTime);
    }
  }

  public void getTrack(String plateNum, String startTime, String endTime) {
    latLngsMap.clear();

    // An isCityCar of "2" picks the endpoint whose lat/lon values go straight into LatLng. Any
    // other value, including null, picks the endpoint whose coordinate strings are parsed with
    // Double.valueOf.
    if ("2".equals(isCityCar)) {
      Api.getOrdLocationLoginkList(plateNum, startTime, endTime)
          .as(getAutoDispose())
          .subscribe(new LoadingObserver<String>(this) {
            @Override public void onSuccess(String data) {
              BasicMsg<LocationMsg> basicMsg =
                  JSON.parseObject(data, new TypeReference<BasicMsg<LocationMsg>>() {
                  });
              LocationMsg msg = basicMsg.getMsg();
              ArrayList<LatLng> latLngs = new ArrayList<>();

              for (int i = 0; i < msg.getList().size(); i++) {
                latLngs.add(new LatLng(msg.getList().get(i).getLat(), msg.getList().get(i).getLon()));
              }

              inputData(latLngs);
            }

            // A failed slice still counts toward dismissLoadingCount, so one failure does not
            // block the draw, which then uses whatever the other slices supplied.
            @Override public void onFail(boolean fromNet, Object data) {
              loadingCount++;
              if (loadingCount == dismissLoadingCount) {
                drawMap();
                loadingCount = 0;
                dismissLoadingCount = 0;
              }
            }
          });
    } else {
      Api.getLocationList(plateNum, startTime, endTime)
          .as(getAutoDispose())
          .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
            @Override public void onSuccess(String data) {
              BasicMsg<SunsLocationMsg> basicMsg =
                  JSON.parseObject(data, new TypeReference<BasicMsg<SunsLocationMsg>>() {
                  });
              SunsLocationMsg msg = basicMsg.getMsg();
              ArrayList<LatLng> latLngs = new ArrayList<>();

              for (int i = 0; i < msg.getList().size(); i++) {
                // Double.valueOf throws on a null or non-numeric coordinate string.
                latLngs.add(new LatLng(Double.valueOf(msg.getList().get(i).getLat()),
                    Double.valueOf(msg.getList().get(i).getLng())));
              }
              inputData(latLngs);
            }

            @Override public void onFail(boolean fromNet, Object data) {
              loadingCount++;
              if (loadingCount == dismissLoadingCount) {
                drawMap();
                loadingCount = 0;
                dismissLoadingCount = 0;
              }
            }
          });
    }
  }

  /**
   * Empty slices are counted but not stored, so a range with no points at all leads drawMap to
   * show the not-found toast.
   */
  private void inputData(ArrayList<LatLng> latLngs) {
    if (latLngs.size() > 0) {
      latLngsMap.add(latLngs);
    }
    loadingCount++;
    // Resetting both counters after the draw means any later reply compares against 0 and cannot
    // trigger a second draw.
    if (loadingCount == dismissLoadingCount) {
      drawMap();
      loadingCount = 0;
      dismissLoadingCount = 0;
    }
  }

  private void drawMap() {
    // Centers the camera at zoom 10 on the first point of the first stored list; stored lists are
    // never empty, so get(0) cannot fail.
    if (latLngsMap.size() != 0) {
      double lat = latLngsMap.iterator().next().get(0).latitude;
      double lng = latLngsMap.iterator().next().get(0).longitude;
      LatLng motorCenter = new LatLng(lat, lng);
      AppUtil.moveCameraUpdate(map, motorCenter, 10f);

      // Draws one polyline per stored list, and all of them share these three textures;
      // texIndexList picks textures from textureList by position, in the order 0, 2, 1.
      ArrayList<BitmapDescriptor> textureList = new ArrayList<>();
      textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr));
      textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.custtexture));
      textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.map_alr_night));
      ArrayList<Integer> texIndexList = new ArrayList<>();
      texIndexList.add(0);
      texIndexList.add(2);
      texIndexList.add(1);

      for (ArrayList<LatLng> latLngs : latLngsMap) {
        map.getMap()
            .addPolyline(new PolylineOptions().setCustomTextureList(textureList)
                .setCustomTextureIndex(texIndexList)
                .addAll(latLngs)
                .width(35)
                .color(Color.argb(255, 255, 127, 0)));
      }
    } else {
      // Shown when no slice returned any points, including when every request failed.
      SunsToastUtils.showCenterShortToast("未找到相关轨迹");
    }
  }

  @Override protected void onResume() {
    super.onResume();
    map.onResume();
  }

  @Override protected void onPause() {
    // The map is paused before the superclass and destroyed before it, then resumed and saved
    // after it.
    map.onPause();
    super.onPause();
  }

  @Override public void onDestroy() {
    map.onDestroy();
    super.onDestroy();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    map.onSaveInstanceState(outState);
  }
}
