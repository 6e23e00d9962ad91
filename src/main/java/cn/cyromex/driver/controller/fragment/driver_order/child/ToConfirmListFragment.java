package cn.cyromex.driver.controller.fragment.driver_order.child;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

/**
 * 待接单: the orders given to this driver that he has not taken yet (state 2, is_driver_confirm 2).
 * btn1 takes the order (it moves on to 运输中), btn2 refuses it; either way the row leaves this
 * list.
 */
public class ToConfirmListFragment extends PagedOrderListFragment {

    @Override
    Observable<String> pageCall(int p) {
        return Api.getDriverConfirm(p, "2");
    }

    @Override
    void onAction(OrderMsg.ListBean row, int viewId, int position) {
        if (viewId == R.id.btn1) {
            confirm("是否确认接单", Api.driverAccept(row.getId()), position);
        } else if (viewId == R.id.btn2) {
            confirm("是否拒绝接单", Api.driverRefuse(row.getId()), position);
        }
    }

    /** Asks first; the call is made on confirm, and the row at position goes once it succeeds. */
    private void confirm(String question, Observable<String> call, int position) {
        new XPopup.Builder(getContext())
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", question, () -> call
                        .as(AutoDispose.<String>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                            @Override
                            public void onSuccess(String s) {
                                SunsToastUtils.showCenterShortToast("操作成功");
                                mAdapter.remove(position);
                            }

                            @Override
                            public void onFail(boolean isNetError, Object msg) {
                            }
                        }))
                .bindLayout(R.layout.my_confim_popup)
                .show();
    }
}
