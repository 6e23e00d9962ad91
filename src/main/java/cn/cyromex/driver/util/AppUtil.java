/*
 * Static helpers for the driver app: session login and logout, prompts that gate actions on the
 * stored login and payment-password state, AMap route, nearby-POI and reverse-geocode lookups, and
 * formatting of times, distances, ratings and decimals. Most state comes from SPUtils keys named
 * by SunsType. The USER_INFO JSON written by setUserInfo is what getUserInfo, showLoginDialog,
 * showHasPayedPassword and canCall read back. The asynchronous AMap lookups return nothing
 * directly; their results reach callers as EventBus messages tagged with numeric codes.
 */
package cn.cyromex.driver.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Time;

import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.net.NetCreator;
import cn.cyromex.basic.session.UserSession;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.AppConfig;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.LoginActivity;
import cn.cyromex.driver.controller.activity.PaymentPasswordActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CityMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.view.dialog.VerifyIdentityDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

public class AppUtil {

    /**
     * Radius in kilometres; getDistance multiplies the central angle by it and only then converts
     * to metres.
     */
    private static double EARTH_RADIUS = 6378.137; //地球赤道半径


    /**
     * Logs the basic screens' line (NetCreator's session, UserSession) in as the user whose auth
     * code the program's login or auto-login just got.
     */
    public static void loginBasic(String authCode) {
        // UserSession changes only when the autoLogin call succeeds; if it fails, the session
        // keeps whatever state it already had.
        NetCreator.INSTANCE.autoLogin(authCode, new MsgCallBack<cn.cyromex.basic.json.UserInfoMsg>().onSuccess(msg -> {
            UserSession.INSTANCE.setLogin(true);
            UserSession.INSTANCE.setUserBean(msg.getMsg());
            return Unit.INSTANCE;
        }));
    }

    /**
     * Clears the auth code and stored user info and unbinds the push account without waiting for
     * its result, and logs the basic screens' line out. Then it finishes every activity so
     * LoginActivity is left as the only screen.
     */
    public static void logout(){
        SPUtils.getInstance().remove(SunsType.AUTH_CODE.name());
        NetCreator.INSTANCE.logout(new MsgCallBack<>());
        UserSession.INSTANCE.setLogin(false);
        UserSession.INSTANCE.setUserBean(null);
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // USER_INFO is removed before the screens restart, so getUserInfo returns null and
        // showLoginDialog prompts again afterwards.
        SPUtils.getInstance().remove(SunsType.USER_INFO.name());
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * Turns a Unix timestamp in seconds into a relative label, checking minutes only after seconds
     * reach 60 and hours only after minutes reach 60. Unlike getTimeSpanByNow, 24 to 47 hours
     * reads as one day, and 48 hours or more falls back to a month-day date. Example: a stamp 5400
     * s old gives 5400 s, then 90 min, then 1 h, so the label is 1 with the hours suffix.
     */
    public static String getTimeSpanByNow2(String timeStamp){
        String dt="";
        // Only the exact empty string skips parsing and returns empty; null or non-numeric text
        // makes Long.valueOf throw.
        if(!"".equals(timeStamp)){
            // The seconds are scaled to milliseconds and the span is negated, because TimeUtils
            // measures the given time minus now, so a past stamp would come out negative. A stamp
            // in the future therefore also lands in this first branch.
            long x0=-TimeUtils.getTimeSpanByNow(Long.valueOf(timeStamp)*1000,TimeConstants.SEC);
            if(x0<60){
                dt="刚刚";
            }else{
                x0=-TimeUtils.getTimeSpanByNow(Long.valueOf(timeStamp)*1000,TimeConstants.MIN);
                if(x0<60){
                    dt=x0+"分钟前";
                }else{
                    x0=-TimeUtils.getTimeSpanByNow(Long.valueOf(timeStamp)*1000,TimeConstants.HOUR);
                    if(x0<24){
                        dt=x0+"小时前";
                    }else{
                        if(x0<48){
                            dt="1天前";
                        }else{
                            dt=TimeUtils.millis2String(Long.valueOf(timeStamp)*1000, "MM月dd日");
                        }
                    }
                }
            }
        }
        return dt;
    }
    /**
     * 导航准备
     */
    public static void showRoute(Context context, String addrInfo, String lat, String lng) {
        // Asks for coarse location at runtime and builds the route only after it is granted. The
        // lat and lng strings are parsed inside that callback, so a malformed value throws there
        // rather than at the call.
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Poi endPoi = new Poi(addrInfo, new LatLng(Double.valueOf(lat), Double.valueOf(lng)), "");
                        // Only the destination is set; the start and waypoint slots are null here,
                        // unlike the overload that also takes start coordinates.
                        AmapNaviParams params = new AmapNaviParams(null, null, endPoi, AmapNaviType.DRIVER);
                        params.setUseInnerVoice(true);
                        params.setTheme(AmapNaviTheme.WHITE);
                        // The route page opens from the application context; the passed context
                        // serves only the permission flow.
                        AmapNaviPage.getInstance().showRouteActivity(Suns.getApplication(), params, null);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            // 这个权限用户已经拒绝过了并且勾选了 不再询问.
                            // 这样可以弹出一个弹窗跳到APP设置界面改变权限.
                            new PermissionSetting(context).showSetting(data);
                        }
                    }
                })
                .start();
    }

    /**
     * Same permission flow and navigation settings as the overload above, but the first three
     * arguments build an explicit start point.
     */
    public static void showRoute(Context context, String startInfo, String startLat, String startLng, String endInfo,
                                 String endtLat, String endtLng) {
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {

                        Poi startPoi = new Poi(startInfo, new LatLng(Double.valueOf(startLat), Double.valueOf(startLng)), "");
                        Poi endPoi = new Poi(endInfo, new LatLng(Double.valueOf(endtLat), Double.valueOf(endtLng)), "");
                        AmapNaviParams params = new AmapNaviParams(startPoi, null, endPoi, AmapNaviType.DRIVER);
                        params.setUseInnerVoice(true);
                        params.setTheme(AmapNaviTheme.WHITE);
                        AmapNaviPage.getInstance().showRouteActivity(Suns.getApplication(), params, null);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            // 这个权限用户已经拒绝过了并且勾选了 不再询问.
                            // 这样可以弹出一个弹窗跳到APP设置界面改变权限.
                            new PermissionSetting(context).showSetting(data);
                        }
                    }
                })
                .start();
    }

    /**
     * 距离计算
     *
     * @return 两点间距离（米）
     */
    public static double getDistance(double lat1, double lng1, double lat2, double
            lng2) {
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // becomes the central angle between the two points.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // The distance in kilometres is rounded to four decimals before scaling, so the metre
        // result is a multiple of 0.1 m; for example 1.23456 km becomes 1.2346 km and then 1234.6
        // m.
        s = Math.round(s * EARTH_RADIUS * 10000) / 10000.0;
        s = s * 1000;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }


    /**
     * Gives the share of good ratings as a whole percent, formatted with %.0f so Formatter rounds
     * it half-up. With no ratings at all it reports 100%. Example: good 3, medium 1, bad 0 gives
     * 3/4, which prints as 75%.
     */
    public static String  goodScale(int good,int medium,int bad) {
        int ALL = medium + good + bad;
        if (0 == ALL) {
            return ("100%");
        }
        String pfl = (String.format("%.0f", 100 * (Double.valueOf(good) / ALL)) + "%");
        return pfl;
    }

    /**
     * Each count must parse as an int, so null or non-numeric text throws NumberFormatException
     * before the zero check is reached.
     */
    public static String  goodScale(String good,String medium,String bad) {
        int ALL = Integer.valueOf(good) + Integer.valueOf(medium) + Integer.valueOf(bad);
        if (0 == ALL) {
            return "100%";
        }
        String pfl = (String.format("%.0f", 100 * (Double.valueOf(good.toString()) / ALL)) + "%");
        return pfl;
    }

    /**
     * 用户认证
     */
    public static void showDialogVerify(Context context){
        new XPopup.Builder(context)
                .asCustom(new VerifyIdentityDialog(context))
                .show();
    }

    /**
     * 移动地图
     * @param mMapView
     * @param latLng  ：地图移动到的地址
     * @param zoom ：地图缩放级别
     */
    public static void moveCameraUpdate(MapView mMapView,LatLng latLng, Float zoom){
        // zoom is unboxed for newLatLngZoom, so a null Float throws; the camera animates to the
        // target instead of jumping.
        CameraUpdate mUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mMapView.getMap().animateCamera(mUpdate);
    }


    /**判断用户是否登录
     * true 表示未登录
     */
    public static boolean showLoginDialog(Context context){
        // Login is judged only by whether getUserInfo yields a stored user, not by UserSession.
        if(null == getUserInfo()){
            new XPopup.Builder(context)
                    .maxWidth((int) (ScreenUtils.getScreenWidth()*0.7))
                    .asConfirm("","您未登录,请先登录","暂缓", "登录",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            SnackbarUtils.dismiss();
                        }
                    },false).bindLayout(R.layout.my_confim_popup).show();
            // true means the prompt is showing; the call returns at once and does not wait for the
            // user's choice.
            return true;
        }else{
            return false;
        }
    }


    /**
     * true 表示未登录或未设置支付密码（已弹出提示）
     */
    public static boolean showHasPayedPassword(Context context){
        // May be null at this point, but it is dereferenced only after showLoginDialog has
        // confirmed a stored user exists.
        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();
        if(!showLoginDialog(context)){
            // Any value other than exactly 1 counts as no payment password and shows the setup
            // prompt.
            if(1 != userInfoMsg.getHas_pay_pwd()){
                new XPopup.Builder(context)
                        .maxWidth((int) (ScreenUtils.getScreenWidth()*0.7))
                        .asConfirm("","请先设置支付密码","暂缓", "去设置",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        ActivityUtils.startActivity(new Intent(context, PaymentPasswordActivity.class));
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        SnackbarUtils.dismiss();
                                    }
                                },false).bindLayout(R.layout.my_confim_popup).show();
                return true;
            }else{
                return false;
            }
        }
        // Reached only when the login prompt was shown, so true covers both the login prompt and
        // the password prompt.
        return true;
    }

    /**
     * Uses the same seconds, minutes and hours ladder as getTimeSpanByNow2, but from 24 hours on
     * it reports whole days instead of a date. Example: a stamp 50 hours old gives 50/24 = 2, so
     * the label is 2 with the days suffix.
     */
    public static String getTimeSpanByNow(String timeStamp){
        String dt="";
        if(!"".equals(timeStamp)){
            long x0=-TimeUtils.getTimeSpanByNow(Long.valueOf(timeStamp)*1000,TimeConstants.SEC);
            if(x0<60){
                dt="刚刚";
            }else{
                x0=-TimeUtils.getTimeSpanByNow(Long.valueOf(timeStamp)*1000,TimeConstants.MIN);
                if(x0<60){
                    dt=x0+"分钟前";
                }else{
                    x0=-TimeUtils.getTimeSpanByNow(Long.valueOf(timeStamp)*1000,TimeConstants.HOUR);
                    if(x0<24){
                        dt=x0+"小时前";
                    }else{
                        x0=-TimeUtils.getTimeSpanByNow(Long.valueOf(timeStamp)*1000,TimeConstants.DAY);
                        dt=x0+"天前";
                    }
                }
            }
        }
        return dt;
    }

    /**
     * 从高德地图查询周边信息（结果通过粘性事件发送）
     */
    public static void getCircumInfo(Context context, Double lat, Double lng){
        // Empty keyword and type leave the search limited only by the circle set below.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(100);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);// 设置查第一页
        PoiSearch  poiSearch = new PoiSearch(context,query);
        // The circle has a radius of 1000 m around the given point; lat and lng are unboxed here,
        // so null Doubles throw.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat,lng), 1000));// 设置周边搜索的中心点以及区域
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Only code 1000 counts as success. Any other code shows a toast that includes the
                // code, and a null result under code 1000 posts nothing.
                if(1000 == i){
                    if (poiResult != null) {
                        // Posted as a sticky event under code 56, so a subscriber that registers
                        // after the search finishes still receives the list. The list holds at
                        // most 100 items, all from page one.
                        EventBusUtils.postSticky(new EventMessage<List<PoiItem>>(56, poiResult.getPois()));
                    }
                }else{
                    SunsToastUtils.showCenterShortToast("无法查询周边信息" + i);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * Stores the JSON exactly as given; getUserInfo expects the whole BasicMsg envelope, with the
     * user under msg.
     */
    public static void setUserInfo(String json) {
        SPUtils.getInstance().put(SunsType.USER_INFO.name(), json);
    }

    /**
     * Parses the stored JSON on every call, so each caller gets a new object and changes to it are
     * not saved. Returns null when nothing is stored.
     */
    public static UserInfoMsg getUserInfo() {
        String userInfo = SPUtils.getInstance().getString(SunsType.USER_INFO.name());
        if (TextUtils.isEmpty(userInfo)) return null;
        BasicMsg<UserInfoMsg> entity = JSON.parseObject(userInfo, new TypeReference<BasicMsg<UserInfoMsg>>() {
        });
        return entity.getMsg();
    }

    public static AMapLocation getAmapLocation() {
        // Cast from the shared Suns configuration map; whichever code stored that entry decides
        // what comes back.
        return (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
    }

    /**
     * 从高德地图获取地址（根据经纬度 异步）
     * @param type 1、2 决定发送的事件类型
     */
    public static void getAddressByLatLng(double lat, double lng, Context context,final int type) {
        //异步获取地址
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // Reverse-geocodes within 200 m of the point, reading the point as AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                //解析result获取地址描述信息
                if (rCode == 1000) {
                    // Only code 1000 is processed; any other code produces no event, so
                    // subscribers hear nothing on failure.
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    String province = regeocodeAddress.getProvince();
                    String city = regeocodeAddress.getCity();
                    String district = regeocodeAddress.getDistrict();
                    Map<String, Object> mapAddress = new HashMap<>();
                    // The keys prov, city and county match getCountrySubdivisionCode's parameter
                    // order, so a subscriber can pass these values straight into it.
                    mapAddress.put("prov", province);
                    mapAddress.put("city", city);
                    mapAddress.put("county", district);
                    // Type 1 posts under code 67 and type 2 under code 68, both as non-sticky
                    // events, so only subscribers registered at that moment receive them; any
                    // other type posts nothing.
                    if(1 == type){
                        EventBusUtils.post(new EventMessage<>(67, mapAddress));
                    }else if(2 == type){
                        EventBusUtils.post(new EventMessage<>(68, mapAddress));
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }
        });
    }


    /**
     * 是否是司机
     * @return 是的话返回true
     */
    public static boolean isDriver(){
        // Reads LOGIN_TYPE with 3 as the default, so an install that never stored a login type
        // also counts as a driver.
        return 3 == SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(),3);
    }

    /**
     * 判断一项是否为空
     * @return true 为空
     */
    public static boolean isEmpty(String info){
        // null, empty, "0" and "0.00" all count as empty, so a zero amount is treated like a
        // missing value; "0.0" or "00" do not count.
        return TextUtils.isEmpty(info) || "0".equals(info) || "0.00".equals(info) || "[]".endsWith(info);
    }

    /**
     * 判断多项是否全部为空
     * @return true 都为空
     */
    public static boolean isEmpty(String...messages){
        // Returns false at the first item that is not empty by the single-item test; an empty
        // array returns true.
        for (int i = 0; i < messages.length; i++) {
            if(TextUtils.isEmpty(messages[i]) || "0".equals(messages[i]) || "0.00".equals(messages[i]) || "[]".endsWith(messages[i])){
                continue;
            }else{
                return false;
            }
        }
        return true;
    }

    public static boolean isFirstLunch(){
        // Only checks that the isFirst key exists, so this returns true once setFirstLunch has
        // run; the stored boolean itself is never read.
        return SPUtils.getInstance().contains("isFirst");
    }

    public static void setFirstLunch(){
        SPUtils.getInstance().put("isFirst",true);
    }

    /**
     * 将毫秒数格式化为 HH:mm:ss
     */
    public static String getCountTimeByLong(long aLong) {
        // Milliseconds are truncated to whole seconds and cast to int, then split into hours,
        // minutes and seconds. Example: 3,723,000 ms is 3723 s, which gives 1 h with 123 s left,
        // then 2 min with 3 s left, so the result is 01:02:03.
        int time = (int) (aLong/1000);
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (3600 <= time) {
            hour = time / 3600;
            time = time - hour * 3600;
        }
        if (60 <= time) {
            minute = time / 60;
            time = time - minute * 60;
        }
        // A negative input skips every branch and leaves all parts at zero, which gives 00:00:00.
        if (0 <= time) {
            second = time;
        }
        StringBuilder sb = new StringBuilder();
        // Each part is padded only up to two digits; hours of 100 or more print all their digits.
        if(hour<10){
            sb.append("0").append(hour).append(":");
        }else{
            sb.append(hour).append(":");
        }
        if(minute<10){
            sb.append("0").append(minute).append(":");
        }else{
            sb.append(minute).append(":");
        }
        if(second<10){
            sb.append("0").append(second);
        }else{
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * 通过城市名称找到区域编码
     * @param prov 省
     * @param city 市
     * @param county 县/区
     * @return 区域编码，未找到返回null
     */
    public static String getCountrySubdivisionCode(String prov, String city, String county) {
        // Walks the province, city and county levels of the list held by AppConfig, matching names
        // exactly with equals, and returns the code of the first matching county. A mismatch at
        // any level gives null.
        List<CityMsg.MsgBean.ListBean> list = AppConfig.getCityMsg().getMsg().getList();
        for (int i = 0; i < list.size(); i++) {
            //Province
            if (list.get(i).getName().equals(prov)) {
                for (int j = 0; j < (list.get(i).getChildren()).size(); j++) {
                    //city
                    if ((list.get(i).getChildren().get(j).getName()).equals(city)) {
                        for (int k = 0; k < (list.get(i).getChildren().get(j).getChildren()).size(); k++) {
                            //county
                            if (list.get(i).getChildren().get(j).getChildren().get(k).getName().equals(county)) {
                                return (list.get(i).getChildren().get(j).getChildren().get(k).getCode());
                            }
                        }
                    }
                }
            }
        }
        return null;
    }



    /**
     * 去除小数尾后的0
     */
    public static String decaimalZero(String str) {
        // Strips trailing zeros and then a trailing dot, but only when a dot appears after the
        // first character. Example: 12.500 becomes 12.5 and 3.00 becomes 3, while 100 has no dot
        // and comes back unchanged, so its zeros survive. Null input throws.
        return str.indexOf(".") > 0 ? str.replaceAll("0+?$", "").replaceAll("[.]$", "") : str;
    }


    /**
     * 如果未实名，是否可拨打货主电话
     */
    public static Boolean getCouldCallShipperOfNotReal() {
        // Only the stored string "1" enables this; a missing key reads as an empty string and
        // gives false.
        return "1".equals(SPUtils.getInstance().getString(SunsType.COULD_CALL_SHIPPER_OF_NOT_REAL.name()));
    }

    /**
     * 如果未实名，是否可查看运单详情
     */
    public static Boolean getCouldGetOrdInfoOfNotReal() {
        return "1".equals(SPUtils.getInstance().getString(SunsType.COULD_GET_ORD_INFO_OF_NOT_REAL.name()));
    }



    /**
     * 可以拨打电话
     */
    public static Boolean canCall(){
        // State 2 allows calls outright. State 3 allows them only when a user is stored and that
        // user's driver member id is empty. getUserInfo parses the stored JSON twice here.
        return "2".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name()))
                ||
                ("3".equals(SPUtils.getInstance().getString(SunsType.SHOW_SHIPPER_TEL_STATE.name())) && AppUtil.getUserInfo() != null && TextUtils.isEmpty(AppUtil.getUserInfo().getDriver_member().getId()));
    }

    public static String replaceAllBlank(String str) {
        String dest = "";
        if (str != null && !"".equals(str)) {
            // Removes only the ordinary space character, not tabs or other whitespace; null or
            // empty input gives an empty string.
            Pattern p = Pattern.compile(" ");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * 判断当前时间是否在[startTime, endTime]区间
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {

        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        // All three Time values start from the same instant, so start and end share today's date
        // and the current seconds; only the hour and minute are replaced.
        Time now = new Time();
        now.set(currentTimeMillis);

        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;

        // Equal start and end also take this branch, which makes the window cover the whole day.
        if (!startTime.before(endTime)) {
            // 跨天的特殊情况（比如22:00-8:00）
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
            Time startTimeInThisDay = new Time();
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        } else {
            // 普通情况(比如 8:00 ~ 14:00)
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
        }
        return result;
    }
}
