/*
 * Shows the driver's evaluated orders as a paged, pull-to-refresh list. It is set up like the
 * arrived list, but uses a different Api call and has no receipt button. onBindView sets up the
 * adapter and handlers and loads page 1 when user info exists; each later showing reloads page 1.
 * The page field is shared by refresh, load-more and the network callback, which replaces data for
 * page 1 and appends it otherwise. EventBus code 16 marks a row as evaluated.
 */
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
import cn.cyromex.driver.controller.activity.CommentOrderActivity;
import cn.cyromex.driver.controller.activity.OrderDetailActivity;
import cn.cyromex.driver.controller.activity.UploadImageActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已评价
 */
public class HasEvaluatedFragment extends SunsFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private DriverOrderListAdapter mAdapter;
    /**
     * 1-based page of the latest request; onSuccess compares it with 1 to choose between replacing
     * and appending.
     */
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
                // Only the call, photo upload and comment buttons are handled, and any other child
                // id does nothing.
                OrderMsg.ListBean listBean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_call:
                        String shipper_tel = listBean.getShipper_tel();
                        new XPopup.Builder(getActivity()).asCustom(new RingUpDialog(getActivity(), shipper_tel, "http://ad.freight.example/ad_of_cargo")).show();
                        break;
                    case R.id.btn1:
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        intent.putExtra("oid", listBean.getId());
                        startActivity(intent);
                        break;
                    case R.id.btn2:
                        Intent intent1 = new Intent(getContext(), CommentOrderActivity.class);
                        // Route text made of origin city and county, an arrow, then destination
                        // city and county, with each pair separated by a space.
                        String driver_place = listBean.getCase_city_name() + " " + listBean.getCase_county_name() + " → " + listBean.getAim_city_name() + " " + listBean.getAim_county_name();

                        intent1.putExtra("oid", listBean.getId());
                        intent1.putExtra("shipper_head_img", listBean.getShipper_headimg());
                        intent1.putExtra("driver_place", driver_place);
                        intent1.putExtra("shipper_name", listBean.getShipper_name());
                        // The row position goes with the comment request, matching the index that
                        // the code 16 handler reads from the event data.
                        intent1.putExtra("position", position);
                        startActivity(intent1);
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
                // Refresh resets to page 1 and fetches with the loading flag off.
                page = 1;
                initData(false);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the fetch, and onFail leaves it unchanged.
                page++;
                initData(false);
            }
        }, rv);

    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Null until initView runs, so only showings after binding trigger the page-1 reload.
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }

    }

    private void initData(boolean loading) {
        // The cast requires the host activity to be a LineBaseActivity; the loading flag is passed
        // to the observer.
        Api.hasEvaOrderList(page).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loading) {

            @Override
            public void onSuccess(String responseBody) {
                BasicMsg<OrderMsg> msg = JSON.parseObject(responseBody, new TypeReference<BasicMsg<OrderMsg>>() {
                });
                OrderMsg orderMsg = msg.getMsg();
                // Page 1 replaces the data and closes the refresh header after 1000 ms if the view
                // is still bound, while later pages are appended and load-more is marked complete.
                if (page == 1) {
                    mAdapter.setNewData(orderMsg.getList());
                    if (refresh != null) {
                        refresh.finishRefresh(1000);
                    }

                } else if (mAdapter != null) {
                    mAdapter.addData(orderMsg.getList());
                    mAdapter.loadMoreComplete();
                }
                // Fewer than 10 items marks the end of paging. For example, 4 items on page 1
                // stops load-more at once.
                if (orderMsg.getList().size() < 10) {
                    if (mAdapter != null) {
                        mAdapter.loadMoreEnd();
                    }

                }

            }

            @Override
            public void onFail(boolean islogiFailure, Object failMsg) {
                // On failure the refresh header closes and load-more is marked as ended rather
                // than as failed.
                refresh.finishRefresh();
                mAdapter.loadMoreEnd();
            }
        });

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage msg) {
        switch (msg.getCode()) {
            case 16:
                Integer positon = (Integer) msg.getData();
                if (-1 != positon) {
                    mAdapter.getItem(positon).setIs_driver_eva("1");
                    mAdapter.notifyItemChanged(positon);
                }
                break;
        }
    }

}
