package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.DriverOrderListAdapter;
import cn.cyromex.driver.controller.activity.OrderDetailActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

/**
 * 待接单: the orders given to this driver that he has not taken yet (state 2, is_driver_confirm 2),
 * 10 rows a page. btn1 takes the order (it moves on to 运输中), btn2 refuses it; either way the
 * row leaves this list.
 */
public class ToConfirmListFragment extends SunsFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private DriverOrderListAdapter mAdapter;
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_has_done_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        initView();
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DriverOrderListAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderMsg.ListBean listBean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_call:
                        new XPopup.Builder(getActivity())
                                .asCustom(new RingUpDialog(getActivity(), listBean.getShipper_tel(), RingUpDialog.AD_CARGO))
                                .show();
                        break;
                    case R.id.btn1:
                        confirm("是否确认接单", Api.driverAccept(listBean.getId()), position);
                        break;
                    case R.id.btn2:
                        confirm("是否拒绝接单", Api.driverRefuse(listBean.getId()), position);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("positon", position);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData(false);
            }
        }, rv);
    }

    /**
     * Asks first; the call is made only on confirm, and the row at position goes once it succeeds.
     */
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

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }
    }

    private void initData(boolean loading) {
        Api.getDriverConfirm(page, "2").subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loading) {
            @Override
            public void onSuccess(String responseBody) {
                OrderMsg orderMsg = JSON.parseObject(responseBody, new TypeReference<BasicMsg<OrderMsg>>() {
                }).getMsg();
                if (page == 1) {
                    mAdapter.setNewData(orderMsg.getList());
                    refresh.finishRefresh(1000);
                } else {
                    mAdapter.addData(orderMsg.getList());
                    mAdapter.loadMoreComplete();
                }
                if (orderMsg.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean isNetError, Object failMsg) {
                refresh.finishRefresh();
                mAdapter.loadMoreEnd();
            }
        });
    }
}
