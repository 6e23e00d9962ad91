/*
 * Reuses OwnerDetailActivity's screen and its show method. load is overridden to fetch the driver
 * named by the "driverId" extra and show the name, avatar, plate, truck size and type, and score.
 * A failed lookup leaves the screen unfilled.
 */
package cn.cyromex.driver.controller.activity;

import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

/**
 * 司机简介: the driver of a carrier's waybill (extra "driverId"), on the shipper's card: their
 * truck and score (the lookup answers verified drivers only).
 */
public class DriverInfoActivity extends OwnerDetailActivity {

    @Override
    protected void load() {
        // Set here because the layout is shared with the shipper's card.
        toolbarTitle.setText("司机简介");
        Api.idToGetDriverInfo(getIntent().getStringExtra("driverId"))
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        UserInfoMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        }).getMsg();
                        // Truck size and type are joined with one space, and the score gets the 评分
                        // prefix; the other values are passed to show exactly as written.
                        show(msg.getName(), msg.getHeadimg(), null, "1", msg.getTruck_plate_num(),
                                msg.getTruck_size_name() + " " + msg.getTruck_type_name(), "评分 " + msg.getScore(), null);
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }
}
