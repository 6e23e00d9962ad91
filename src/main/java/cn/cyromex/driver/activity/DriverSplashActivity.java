/*
 * Splash screen that, when the base splash calls onParentEnd, picks the next screen from the
 * session and then finishes itself. A logged-out user goes to LoginActivity. A logged-in user
 * whose is_real is not true goes to VerifyIdentityActivity while APITool reports that verification
 * is needed. Any other user goes to MainActivity. The view-cache methods work as in
 * ChooseTruckTypeActivity.
 */
package cn.cyromex.driver.activity;

import android.content.Context;
import android.view.View;

import cn.cyromex.basic.activity.LoginActivity;
import cn.cyromex.basic.activity.SplashActivity;
import cn.cyromex.basic.activity.VerifyIdentityActivity;
import cn.cyromex.basic.session.UserSession;
import cn.cyromex.basic.json.UserInfoMsg;
import cn.cyromex.basic.tool.APITool;

import java.util.HashMap;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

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
        if (UserSession.INSTANCE.isLogin()) {
            APITool apiTool = APITool.INSTANCE;
            UserInfoMsg.MsgBean userInfo = UserSession.INSTANCE.getUserBean();
            String isReal;
            // Missing user info and a null is_real both become an empty string before isTrue
            // checks it.
            if (userInfo == null || (isReal = userInfo.getIs_real()) == null) {
                isReal = "";
            }
            // Because of the short-circuit, isNeedVerify is consulted only when is_real is not
            // true.
            if ((!apiTool.isTrue(isReal)) && (APITool.INSTANCE.isNeedVerify())) {
                target = VerifyIdentityActivity.class;
            } else {
                target = MainActivity.class;
            }
        } else {
            target = LoginActivity.class;
        }
        AnkoInternals.internalStartActivity((Context) this, target, new Pair[0]);
        // Finishing after the start takes the splash off the back stack.
        finish();
    }
}
