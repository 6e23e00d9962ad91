/*
 * Shows the driver's arrived orders as a paged, pull-to-refresh list. onBindView sets up the
 * adapter and its click handlers, then fetches page 1 only when user info exists; each later
 * showing of the fragment refetches page 1. The page field is shared by refresh, load-more and the
 * network callback. Refresh and visibility reset it to 1, load-more increments it, and a failure
 * undoes the increment. Item buttons open call, photo upload, comment or receipt screens, and
 * EventBus code 16 marks a row as evaluated.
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
import cn.cyromex.driver.controller.activity.UploadReceiptActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.ReceiptDialog;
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

public class HasArrivedListFragment extends SunsFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private DriverOrderListAdapter mAdapter;
    /**
     * 1-based page index of the latest request; the success callback reads it to choose between
     * replacing and appending data.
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
        // The empty view is inflated into rv and shown whenever the adapter holds no orders.
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click first resolves the order bean at the clicked position, and the
                // view id then picks the action.
                OrderMsg.ListBean listBean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_call:
                        String shipper_tel = listBean.getShipper_tel();
                        RingUpDialog dialog = new RingUpDialog(getActivity(), shipper_tel, "http://ad.freight.example/ad_of_cargo");
                        new XPopup.Builder(getActivity()).asCustom(dialog).show();
                        break;
                    case R.id.btn1:
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        intent.putExtra("oid", listBean.getId());
                        startActivity(intent);
                        break;
                    case R.id.btn2:
                        Intent intent1 = new Intent(getContext(), CommentOrderActivity.class);
                        // Route label for the comment screen, made of origin city and county, an
                        // arrow, then destination city and county, with each pair separated by a
                        // space.
                        String driver_place = listBean.getCase_city_name() + " " + listBean.getCase_county_name() + " → " + listBean.getAim_city_name() + " " + listBean.getAim_county_name();

                        intent1.putExtra("oid", listBean.getId());
                        intent1.putExtra("shipper_head_img", listBean.getShipper_headimg());
                        intent1.putExtra("driver_place", driver_place);
                        intent1.putExtra("shipper_name", listBean.getShipper_name());
                        // The row position is forwarded, matching the row index that the code 16
                        // handler expects in its event data.
                        intent1.putExtra("position", position);
                        startActivity(intent1);
                        break;
                    case R.id.btn4:
                        // Receipt type "2" opens the upload screen, "3" shows the already uploaded
                        // receipt in a popup, and any other value does nothing.
                        if ("2".equals(mAdapter.getItem(position).getReceipt_type())) {
                            //上传回单
                            Intent intent2 = new Intent(getContext(), UploadReceiptActivity.class);
                            intent2.putExtra("ord_num", mAdapter.getItem(position).getOrd_num());
                            startActivity(intent2);
                        } else if ("3".equals(mAdapter.getItem(position).getReceipt_type())) {
                            //回单已经上传完成 查看回单信息
                            ReceiptDialog dialog1 = new ReceiptDialog(getActivity(), mAdapter.getItem(position).getOrd_num());
                            new XPopup.Builder(getActivity()).asCustom(dialog1)
                                    .show();
                        }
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
                // Pull-to-refresh restarts from page 1 and passes false for the loading flag.
                page = 1;
                initData(false);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, and onFail rolls it back if the request
                // fails.
                page++;
                initData(false);
            }
        }, rv);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // mAdapter is null until initView has run, so becoming visible before the view is bound
        // sends no request. After that, every showing reloads page 1 with the loading flag set.
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }

    }

    private void initData(boolean loading) {
        // The hosting activity must be a LineBaseActivity or this cast throws; the loading flag is
        // passed straight to LoadingObserver.
        Api.arrivedOrderList(page).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loading) {

            @Override
            public void onSuccess(String responseBody) {
                BasicMsg<OrderMsg> msg = JSON.parseObject(responseBody, new TypeReference<BasicMsg<OrderMsg>>() {
                });
                OrderMsg orderMsg = msg.getMsg();
                // Page 1 replaces the list and closes the refresh header after a 1000 ms delay,
                // while later pages are appended and load-more is marked complete.
                if (page == 1) {
                    mAdapter.setNewData(orderMsg.getList());
                    refresh.finishRefresh(1000);
                } else {
                    mAdapter.addData(orderMsg.getList());
                    mAdapter.loadMoreComplete();
                }
                // A page shorter than 10 items is taken as the last one, so load-more stops. For
                // example, 7 items on page 2 ends paging, while 10 items allows page 3. This check
                // also runs for page 1.
                if (orderMsg.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean islogiFailure, Object failMsg) {
                refresh.finishRefresh();
                // Undoes the load-more increment. A failed request for page 3 leaves page at 2, so
                // the next load-more asks for page 3 again, and page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreFail();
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
