package cn.cyromex.driver.config;

import android.content.Context;
import android.content.Intent;

import cn.cyromex.basic.tool.Constant;
import cn.cyromex.driver.controller.activity.HomeActivity;

/**
 * The driver app's Constant: a carrier (not an owner, not a worker) whose home page is the
 * program's HomeActivity.
 */
public class DriverConstant extends Constant {

    /** The login type of a driver, as the Java line's LOGIN_TYPE (3 driver, 2 special-line carrier). */
    @Override
    public int getApiType() {
        return 3;
    }

    @Override
    public boolean isWorker() {
        return false;
    }

    @Override
    public boolean isOwner() {
        return false;
    }

    @Override
    public boolean isDriver() {
        return true;
    }

    @Override
    public void openHomePage(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }
}
