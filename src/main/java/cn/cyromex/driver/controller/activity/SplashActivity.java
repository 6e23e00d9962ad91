/*
 * Runs the launch sequence: it shows an agreement dialog when AppUtil.isFirstLunch() is false,
 * then requests storage permission. Next it fetches server resources into SPUtils, tries an
 * automatic login if an auth code is stored, and finally opens an ad screen, the login or
 * type-choice screen, or home. Control flows onBindView → initPermission → loadData → initAds →
 * AdvActivity or openWithoutAds, and every route ends by finishing the splash. mFromSetting links
 * a trip to system settings with the retry in onResume. An EventBus event with code 17 logs the
 * user out.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.Adv;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.Resource;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.AgreementDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.beta.Beta;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends LineBaseActivity {
    /**
     * Set just before the app settings page opens and cleared in onResume, so only a return from
     * settings repeats the permission request.
     */
    private boolean mFromSetting;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).reset().init();
        Beta.checkUpgrade(false, false);
        // When isFirstLunch returns false, nothing proceeds until the dialog is confirmed;
        // dragging and outside taps are disabled so it cannot be swiped or tapped away.
        if (!AppUtil.isFirstLunch()) {
            new XPopup.Builder(mContext).enableDrag(false).dismissOnTouchOutside(false).asCustom(new AgreementDialog(mContext).setOnComfirmListener(new AgreementDialog.OnComfirmListener() {
                @Override
                public void onComfirm() {
                    AppUtil.setFirstLunch();
                    initPermission();
                }
            })).show();
        } else {
            initPermission();
        }
    }

    private void initPermission() {
        // Only WRITE_EXTERNAL_STORAGE is requested, and loadData starts only from the granted
        // callback.
        AndPermission.with(this).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE").onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {

                loadData();

            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                // A plain denial asks again at once; only a permanent denial opens settings, after
                // which onResume asks once more so loadData runs when it was granted there.
                if (AndPermission.hasAlwaysDeniedPermission((Context) mContext, data)) {
                    mFromSetting = true;
                    new PermissionSetting(mContext).showSetting(data);
                } else {
                    initPermission();
                }
            }
        }).start();
    }


    @Override
    public int setLayout() {
        return cn.cyromex.driver.R.layout.activity_splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFromSetting) {
            mFromSetting = false;
            initPermission();
        }
    }


    /**
     * Reduces the resource fetch and optional auto-login to one string for the observer: "home"
     * when no auth code is stored, "" when the resource reply is not a success, otherwise the raw
     * auto-login reply.
     */
    private void loadData() {
        final Observer<String> observer = new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String data) {
                // "home" here means no stored auth code, so the ad step is followed by the login
                // route, not the home one.
                if ("home".equals(data)) {
                    initAds("login");
                } else {
                    // Empty means the resource reply failed and a toast was already shown; the
                    // splash stays open with no further navigation.
                    if ("".equals(data)) return;
                    int login_type = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name());
                    BasicMsg<UserInfoMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<UserInfoMsg>>() {
                    });
                    // On code 0 the whole reply is stored as user info and its auth code is saved
                    // before going toward home. Any other code removes the saved auth code, so the
                    // next launch takes the "home" marker path to login.
                    if (basicMsg.getCode() == 0) {
                        AppUtil.setUserInfo(data);
                        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), basicMsg.getMsg().getAuth_code());
                        AppUtil.loginBasic(basicMsg.getMsg().getAuth_code());
                        initAds("home");
                    } else {
                        /**自动登录失败，删除token**/
                        SunsToastUtils.showCenterShortToast("登陆信息失效");
                        SPUtils.getInstance().remove(SunsType.AUTH_CODE.name());
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A refused session has already logged out and opened the login screen.
                if (!isFinishing()) {
                    initAds("login");
                }
            }

            @Override
            public void onComplete() {
            }
        };
        // retry() resubscribes to getResources on every error with no limit, so only errors from
        // the parsing or autoLogin below can reach onError.
        Api.getResources().retry().flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String data) throws Exception {
                BasicMsg<Resource> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<Resource>>() {
                });
                // Code 0 counts as success; any other reply, or one that parses to null, yields ""
                // after a toast.
                if (basicMsg != null && basicMsg.getCode() == 0) {
                    String session = basicMsg.getMsg().getSession_id();
                    String verify = basicMsg.getMsg().getSer_pub_key();
                    String http_url = basicMsg.getMsg().getImg();
                    // All settings are written before login is tried, so they stay stored even if
                    // the auto-login below fails.
                    SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), session);
                    SPUtils.getInstance().put(SunsType.SDK_DEBUG.name(), basicMsg.getMsg().getLogink_sdk_debug());
                    SPUtils.getInstance().put(SunsType.SDK_ON.name(), basicMsg.getMsg().getLogink_sdk_on());
                    SPUtils.getInstance().put(SunsType.IS_CHECK_DISTRICT.name(), basicMsg.getMsg().getIs_check_district());
                    SPUtils.getInstance().put(RsaType.RSA_KEY.name(), verify);
                    SPUtils.getInstance().put(SunsType.IMG_HTTP_ADDR.name(), http_url);
                    SPUtils.getInstance().put(SunsType.FACE_LAUNCH.name(), basicMsg.getMsg().getFace_launch());
                    SPUtils.getInstance().put(SunsType.VIDEO_HTTP_ADDR.name(), basicMsg.getMsg().getVideo());
                    /**上传坐标间隔**/
                    SPUtils.getInstance().put(SunsType.UPLOAD_SPOT_INTERVAL.name(), basicMsg.getMsg().getUpload_spot_interval());
                    /**could_call_shipper_of_not_real**/
                    SPUtils.getInstance().put(SunsType.COULD_CALL_SHIPPER_OF_NOT_REAL.name(), basicMsg.getMsg().getCould_call_shipper_of_not_real());
                    /**could_get_ord_info_of_not_real **/
                    SPUtils.getInstance().put(SunsType.COULD_GET_ORD_INFO_OF_NOT_REAL.name(), basicMsg.getMsg().getCould_get_ord_info_of_not_real());
                    SPUtils.getInstance().put(SunsType.SHOW_SHIPPER_TEL_STATE.name(), basicMsg.getMsg().getShow_shipper_tel_state());
                    // is_show_platform_tel
                    SPUtils.getInstance().put(SunsType.IS_SHOW_PLATE_NUM.name(), basicMsg.getMsg().getIs_show_platform_tel());
                    // "platform_tel":客服热线
                    SPUtils.getInstance().put(SunsType.PLATFORM_TEL.name(), basicMsg.getMsg().getPlatform_tel());
                    String auth_code = SPUtils.getInstance().getString(SunsType.AUTH_CODE.name());
                    if (TextUtils.isEmpty(auth_code)) {
                        return Observable.just("home");
                    } else {
                        // The login type falls back to 3 when none was saved.
                        return Api.autoLogin(auth_code, SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3));
                    }
                } else {
                    SunsToastUtils.showCenterShortToast("获取资源信息失败，请重试");
                    return Observable.just("");
                }
            }
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE))).subscribe(observer);
    }

    /**
     * name is the route to take afterwards ("login" or "home"), handed unchanged to AdvActivity or
     * openWithoutAds.
     */
    private void initAds(String name) {
        // Not tied to the lifecycle the way loadData is, so these callbacks still run after the
        // activity pauses.
        Api.getAds().subscribe(data -> {
            BasicMsg<Adv> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<Adv>>() {
            });
            Adv adv = basicMsg.getMsg();
            String domain = adv.getDomain();
            List<String> advs = adv.getList();
            List<String> list = new ArrayList<>();
            for (String s : advs) {
                list.add("http://" + domain + "/" + s);
            }
            if (list.size() > 0) {
                Intent intent = new Intent(mContext, AdvActivity.class);
                // ArrayList is Serializable, so the cast lets the whole list travel as one extra.
                intent.putExtra("img", (Serializable) list);
                intent.putExtra("name", name);
                startActivity(intent);
                finish();
            } else {
                openWithoutAds(name);
            }
        }, e -> openWithoutAds(name));
    }

    /** No ads to show (or they failed to load): the route's screen opens at once. */
    private void openWithoutAds(String name) {
        if ("login".equals(name)) {
            // A saved login type goes straight to login; without one, the user first picks a type.
            if (SPUtils.getInstance().contains(SunsType.LOGIN_TYPE.name())) {
                ActivityUtils.startActivity(LoginActivity.class);
            } else {
                ActivityUtils.startActivity(ChooseTypeActivity.class);
            }
        }
        if ("home".equals(name)) {
            ActivityUtils.startActivity(HomeActivity.class);
        }
        // Runs for every name; any name other than "login" or "home" just closes the splash with
        // nothing opened.
        finish();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers this activity with EventBus, so autologin receives events.
        return true;
    }

    /**
     * Delivered on the main thread so the toast can show; codes other than 17 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 17:
                SunsToastUtils.showCenterShortToast("登陆信息失效");
                AppUtil.logout();
                break;
        }
    }

}
