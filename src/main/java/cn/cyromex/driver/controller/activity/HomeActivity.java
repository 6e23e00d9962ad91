/*
 * Runs a main screen where a bottom bar of four tabs switches among five preloaded fragment pages.
 * It also uploads the device location in the background and reacts to event-bus messages.
 * onBindView builds or recovers the pages in initView. It registers an AMap location listener that
 * writes the latest fix into the shared Suns configuration map, and starts a Handler loop in
 * upLoadLocation that reads that fix back every five seconds. The LOGIN_TYPE value in SPUtils
 * decides both whether the fix is uploaded and which page the order tab shows. Three EventBus
 * subscribers each receive every EventMessage and act only on their own codes.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.LocationBean;
import cn.cyromex.driver.controller.fragment.DriverPersonFragment;
import cn.cyromex.driver.controller.fragment.GrabOrderFragment;
import cn.cyromex.driver.controller.fragment.driver_order.OrderListFragment;
import cn.cyromex.driver.controller.fragment.special_line_order.SpOrderListFragment;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.util.AMapLocationListener;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.LocationSDKUtil;
import cn.cyromex.driver.view.bottombar.BottomBar;
import cn.cyromex.driver.view.bottombar.BottomBarTab;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends LineBaseActivity {


    @BindView(R.id.bottombar)
    BottomBar bottombar;
    private boolean isCityDialogOpen = false;
    private Handler handler;
    /**
     * Indexed by the five constants below. Slot SP_ORDER_LIST has no tab of its own and is only
     * shown in place of DRIVER_ORDER_LIST.
     */
    private SunsFragment[] mFragments = new SunsFragment[5];//fragment页
    public static final int GRAB_ORDER = 0;//整车
    public static final int FIND_SPECIAL_LINE = 1;//零担
    public static final int DRIVER_ORDER_LIST = 2;//订单列表
    public static final int DRIVER_PERSON = 3;//我的
    public static final int SP_ORDER_LIST = 4;//经纪人运单列表
    private boolean isExit = false;//已按过一次返回键
    /**
     * Receives the delayed message posted by onKeyDown and clears isExit, which closes the
     * three-second double-press window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    @Override
    public int setLayout() {
        return R.layout.activity_home;
    }

    @Override
    public boolean isRestricted() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        initLocation();
        initCityData();
        initLocationSDK();
        // 调用Bugly
        Beta.checkUpgrade(false,false);
        // Starts the upload loop, which keeps rescheduling itself until onDestroy removes its
        // pending messages.
        upLoadLocation();
        // Binds the push account to the user's phone number only when user info is present. Both
        // callbacks ignore the outcome.
        if (AppUtil.getUserInfo()!=null){
            PushServiceFactory.getCloudPushService().bindAccount(AppUtil.getUserInfo().getTel(), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                }

                @Override
                public void onFailed(String s, String s1) {
                }
            });
        }
    }

    private void initLocationSDK() {
        LocationSDKUtil.initLocationSdk(this);
    }

    /**
     * Returns the nth GrabOrderFragment in the fragment manager's list, counting from 0. Because
     * && short-circuits, only GrabOrderFragments advance count. For the list [Grab A, OrderList,
     * Grab B] with nth 1: A compares 0 against 1 and count becomes 1, OrderList is skipped, and B
     * compares 1 against 1 and is returned. Returns null when fewer than nth+1 exist.
     */
    private SunsFragment findGrabOrderFragment(int nth) {
        int count = 0;
        for (Object f : getSupportFragmentManager().getFragments()) {
            if (f instanceof GrabOrderFragment && count++ == nth) {
                return (SunsFragment) f;
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initLocation() {
        // The listener is added as a lifecycle observer, so the activity's lifecycle drives it.
        // The error callback ignores failures.
        AMapLocationListener aMapLocationListener = new AMapLocationListener(mContext);
        aMapLocationListener.setListener(new AMapLocationListener.LocationListener() {
            @Override
            public void success(AMapLocation mapLocation) {
                // Overwrites the last fix under the AMapLocation key, which is the same key the
                // upload handler reads.
                Suns.getConfigurations().put(SunsType.AMapLocation.name(), mapLocation);
            }
            @Override
            public void error() {

            }
        });
        getLifecycle().addObserver(aMapLocationListener);
    }
    public void upLoadLocation(){
        // 每5秒上传一次司机位置
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                AMapLocation value = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
                // Uploads only when a fix is stored, LOGIN_TYPE is 3 (also the default when
                // unset), user info exists and is_on_work equals "1".
                if (value!=null&& SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3
                && AppUtil.getUserInfo() != null
                /**判断司机是否接单中**/
                && "1".equals(AppUtil.getUserInfo().getIs_on_work())){
                    // The request is bound through getAutoDispose. Both its result and its error
                    // are dropped.
                    Api.driverUplodeLocation(value.getLatitude(),value.getLongitude())
                            .as(getAutoDispose())
                            .subscribe(s -> {
                            }, e -> {
                            });
                }
                // Reschedules on every run, including runs that skip the upload, so the loop keeps
                // ticking while the conditions are false.
                handler.sendEmptyMessageDelayed(1, 1 * 5000);
            }

        };
        // The first tick fires 5000 ms after start, so no upload happens before then.
        handler.sendEmptyMessageDelayed(1, 5000);
    }
    private void initView() {
        // A non-null result means the fragments were restored with the activity, so they are
        // looked up instead of being created again.
        SunsFragment findFragment = findFragment(GrabOrderFragment.class);
        if (findFragment == null) {
            mFragments[FIND_SPECIAL_LINE] = new GrabOrderFragment("\u96f6\u62c5");
            mFragments[GRAB_ORDER] = new GrabOrderFragment("\u6574\u8f66");
            mFragments[DRIVER_ORDER_LIST] = new OrderListFragment();
            mFragments[DRIVER_PERSON] = new DriverPersonFragment();
            mFragments[SP_ORDER_LIST] =new SpOrderListFragment();
            // The fragments are passed in slot order 0 to 4, so show position GRAB_ORDER (0)
            // selects mFragments[GRAB_ORDER].
            loadMultipleRootFragment(R.id.fl_container, GRAB_ORDER, mFragments[GRAB_ORDER], mFragments[FIND_SPECIAL_LINE], mFragments[DRIVER_ORDER_LIST], mFragments[DRIVER_PERSON], mFragments[SP_ORDER_LIST]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用
            mFragments[GRAB_ORDER] = findGrabOrderFragment(0);
            // The first GrabOrderFragment found is taken as GRAB_ORDER and the second as
            // FIND_SPECIAL_LINE. This mapping therefore depends on the order in which getFragments
            // lists them.
            mFragments[FIND_SPECIAL_LINE] = findGrabOrderFragment(1);
            mFragments[DRIVER_ORDER_LIST] = findFragment(OrderListFragment.class);
            mFragments[DRIVER_PERSON] = findFragment(DriverPersonFragment.class);
            mFragments[SP_ORDER_LIST]=findFragment(SpOrderListFragment.class);
        }

        // The four tabs are added in this order, so tab positions 0 to 3 match GRAB_ORDER,
        // FIND_SPECIAL_LINE, DRIVER_ORDER_LIST and DRIVER_PERSON.
        bottombar.addItem(new BottomBarTab(this, R.drawable.peihuo, "\u6574\u8f66\u914d\u8d27"))
                .addItem(new BottomBarTab(this, R.drawable.ic_lingdan, "\u96f6\u62c5\u914d\u8d27"))
                .addItem(new BottomBarTab(this, R.drawable.waybill, "\u8fd0\u5355"))
                .addItem(new BottomBarTab(this, R.drawable.my_hover, "\u6211\u7684"));

        bottombar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Tabs 2 and 3 are gated on login. When showLoginDialog returns true, the bar is
                // set back to the previous tab and no fragment is swapped.
                if ((position == DRIVER_ORDER_LIST||position==DRIVER_PERSON)) {
                    if (AppUtil.showLoginDialog(mContext)){
                        bottombar.setCurrentItem(prePosition);
                        return;
                    }
                }
                //设置为经纪人再显示经纪人页面
                if (position == DRIVER_ORDER_LIST&& SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
                    // With LOGIN_TYPE 2, tab 2 shows slot 4 instead of slot 2. Moving from tab 0
                    // to tab 2 shows mFragments[4] and hides mFragments[0]. Leaving tab 2 for tab
                    // 3 then takes the next branch, showing mFragments[3] and hiding
                    // mFragments[4].
                    showHideFragment(mFragments[SP_ORDER_LIST],mFragments[prePosition]);
                }else
                    if (prePosition == DRIVER_ORDER_LIST&& SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
                    showHideFragment(mFragments[position],mFragments[SP_ORDER_LIST]);

                } else {
                    showHideFragment(mFragments[position], mFragments[prePosition]);
                }

            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // Starts on the first tab.
        bottombar.setCurrentItem(GRAB_ORDER);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        // Sticky message code 8 carries a LocationBean. It is cached under the LOCATIAON key and
        // then removed from the sticky store, so it is not delivered again.
        if (message.getCode() == 8) {
            LocationBean         locationBean = (LocationBean) message.getData();
            Suns.getConfigurations().put(     SunsType.LOCATIAON.name(), locationBean);
            EventBusUtils.removeSticky(message);
        }
    }
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 双击退出
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isCityDialogOpen) {
                // The first back press arms isExit and schedules its reset after 3000 ms. A second
                // press inside that window takes the else branch.
                if (!isExit) {
                    isExit = true;
                    mHandler.sendEmptyMessageDelayed(0, 3000);
                } else {
                    // Sends the user to the home screen with a HOME intent instead of finishing,
                    // so this activity stays in its task.
                    Intent intention = new Intent(Intent.ACTION_MAIN);
                    intention.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intention.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intention);
                }
            }
        }
        // Returns false in every branch, so the key event is reported as not consumed.
        return false;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage msg) {
        // Code 18 logs out silently. Code 17 shows a toast first and then logs out.
        switch (msg.getCode()) {
            case 18:
                AppUtil.logout();
                break;
            case 17:
                SunsToastUtils.showCenterShortToast("\u767b\u9646\u4fe1\u606f\u5931\u6548");
                AppUtil.logout();
                break;
        }
    }

    private void initCityData() {
    }


    @Override
    public void onDestroy() {
        // Removes the pending tick so the upload loop stops with the activity.
        handler.removeMessages(1);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage msg){
        switch (msg.getCode()) {
            case 71:
                //切到运单页
                bottombar.setCurrentItem(DRIVER_ORDER_LIST);
                showHideFragment(mFragments[DRIVER_ORDER_LIST]);
                break;
            case 100001:
            case 100002:
            case 100003:
            case 100004:
                //回到首页并切到运单页
                Intent mIntent = new Intent(mContext,HomeActivity.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mIntent);
                // The tab switch then runs on this instance.
                bottombar.setCurrentItem(DRIVER_ORDER_LIST);
                showHideFragment(mFragments[DRIVER_ORDER_LIST]);
                break;
            case 100005:
            case 100006:
                // Codes 100005 and 100006 open OtherOrderActivity. SINGLE_TOP reuses it if it is
                // already on top.
                Intent lxdzIntent = new Intent(mContext,OtherOrderActivity.class);
                lxdzIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(lxdzIntent);
                break;
            default:
                break;
        }
    }

}
