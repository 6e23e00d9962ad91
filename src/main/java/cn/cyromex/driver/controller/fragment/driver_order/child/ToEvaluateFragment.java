package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.content.Intent;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.CommentOrderActivity;
import cn.cyromex.driver.controller.activity.UploadImageActivity;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.Api;

import com.basic.lattercore.util.event.EventMessage;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待评价: arrived orders whose freight is paid and that the driver has not rated yet. btn1 sends
 * pictures, btn2 (评价) opens CommentOrderActivity; once it reports a rating (event 16) the list
 * is read again.
 */
public class ToEvaluateFragment extends PagedOrderListFragment {

    @Override
    Observable<String> pageCall(int p) {
        return Api.toEvaOrderList(p);
    }

    @Override
    void onAction(OrderMsg.ListBean row, int viewId, int position) {
        if (viewId == R.id.btn1) {
            Intent intent = new Intent(getContext(), UploadImageActivity.class);
            intent.putExtra("oid", row.getId());
            startActivity(intent);
        } else if (viewId == R.id.btn2) {
            Intent intent = new Intent(getContext(), CommentOrderActivity.class);
            intent.putExtra("oid", row.getId());
            intent.putExtra("shipper_head_img", row.getShipper_headimg());
            intent.putExtra("driver_place", row.getCase_city_name() + " " + row.getCase_county_name() + " → "
                    + row.getAim_city_name() + " " + row.getAim_county_name());
            intent.putExtra("shipper_name", row.getShipper_name());
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage msg) {
        // The position event 16 carries may be a row of another list, so the list is read again.
        if (msg.getCode() == 16 && mAdapter != null) {
            page = 1;
            initData(false);
        }
    }
}
