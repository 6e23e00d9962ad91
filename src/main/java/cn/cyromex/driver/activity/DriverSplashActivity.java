package cn.cyromex.driver.activity;

import android.content.Context;
import android.view.View;

import b.m;
import b.p;

import cn.cyromex.basic.activity.LoginActivity;
import cn.cyromex.basic.activity.SplashActivity;
import cn.cyromex.basic.activity.VerifyIdentityActivity;
import cn.cyromex.basic.data.UserSession;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.basic.tool.APITool;

import java.util.HashMap;

import org.b.a.a.a_2;

@m(a = {1, 1, 13}, b = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005", c = {"Lcn/cyromex/driver/activity/DriverSplashActivity;", "Lcn/cyromex/basic/activity/SplashActivity;", "()V", "onParentEnd", "", "driver_release"})
public final class DriverSplashActivity
        extends SplashActivity {
    private HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View cached = (View) _$_findViewCache.get(Integer.valueOf(id));
        View view = cached;
        if (cached == null) {
            View found = findViewById(id);

            this._$_findViewCache.put(Integer.valueOf(id), found);
            view = found;
        }
        return view;
    }

    @Override
    public void onParentEnd() {
        Class target;
        if (UserSession.sessionState.isLoggedIn()) {
            APITool apiTool = APITool.INSTANCE;
            UserInfoMsg.MsgBean userInfo = UserSession.sessionState.getUserInfo();
            String isReal;
            if (userInfo == null || (isReal = userInfo.getIs_real()) == null) {
                isReal = "";
            }
            if ((!apiTool.isTrue(isReal)) && (APITool.INSTANCE.isNeedVerify())) {
                target = VerifyIdentityActivity.class;
            } else {
                target = MainActivity.class;
            }
        } else {
            target = LoginActivity.class;
        }
        a_2.b((Context) this, target, new p[0]);
        finish();
    }
}
