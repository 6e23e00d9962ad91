package cn.cyromex.driver.config;

import android.content.Context;
import android.content.Intent;

import cn.cyromex.basic.tool.Constant;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.controller.activity.HomeActivity;

import com.blankj.utilcode.util.SPUtils;

/**
 * The driver app's Constant: a carrier (not an owner, not a worker) whose home page is the
 * program's HomeActivity, with the image and video hosts the program's splash stored.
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

    @Override
    public String getImgHttpAddr() {
        return SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
    }

    @Override
    public String getVideoHttpAddr() {
        return SPUtils.getInstance().getString(SunsType.VIDEO_HTTP_ADDR.name());
    }
}
