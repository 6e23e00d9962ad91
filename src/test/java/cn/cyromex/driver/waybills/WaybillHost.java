package cn.cyromex.driver.waybills;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.util.AMapLocationListener;
import cn.cyromex.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ServerRule;

/**
 * Test host: shows one fragment of HomeActivity's 运单 tab, with the location fixes HomeActivity
 * keeps; and the steps the waybill tests share.
 */
public class WaybillHost extends LineBaseActivity {

    /** The fragment the next host shows. */
    static SunsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        // A device where the driver allowed location, as HomeActivity asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        loadMultipleRootFragment(R.id.fl_container, 0, fragment);
        AMapLocationListener location = new AMapLocationListener(this); // as HomeActivity.initLocation
        location.setListener(new AMapLocationListener.LocationListener() {
            @Override
            public void success(AMapLocation mapLocation) {
                Suns.getConfigurations().put(SunsType.AMapLocation.name(), mapLocation);
            }

            @Override
            public void error() {
            }
        });
        getLifecycle().addObserver(location);
    }

    /** Runs the main looper until cond holds (10 s at most). */
    static void until(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(cond.getAsBoolean());
    }

    static String run(Observable<String> call) throws InterruptedException {
        TestObserver<String> observer = call.test();
        until(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer.values().get(0);
    }

    /** Logs tel in through the server as SplashActivity and LoginActivity do (type 3 driver, 2 carrier). */
    static void login(ServerRule server, String tel, int type) throws InterruptedException {
        JSONObject res = JSON.parseObject(run(cn.cyromex.driver.net.Api.getResources())).getJSONObject("msg");
        SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), res.getString("session_id"));
        SPUtils.getInstance().put(RsaType.RSA_KEY.name(), res.getString("ser_pub_key"));
        SPUtils.getInstance().put(SunsType.IMG_HTTP_ADDR.name(), res.getString("img"));
        SPUtils.getInstance().put(SunsType.SDK_ON.name(), res.getString("logink_sdk_on"));
        SPUtils.getInstance().put(SunsType.IS_CHECK_DISTRICT.name(), res.getString("is_check_district"));
        run(cn.cyromex.driver.net.Api.sendVerifyCode(tel));
        AppUtil.setUserInfo(run(cn.cyromex.driver.net.Api.login(tel, server.smsCode(tel), type)));
        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), type);
    }

    /** The rows of the list in view. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(View view) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) view.findViewById(R.id.rv)).getAdapter()).getData();
    }

    /** Taps the view id of the list's row at position (laid out, as the row clicks tell it). */
    static void tap(View view, int position, int id) {
        RecyclerView rv = view.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getViewByPosition(position, id).performClick();
    }

    /** The view id of the popup shown last that has one. */
    static View popup(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        }
        throw new AssertionError("no popup shows " + id);
    }
}
