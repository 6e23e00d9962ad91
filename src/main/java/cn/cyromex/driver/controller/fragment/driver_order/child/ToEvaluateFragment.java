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
 * 待评价: arrived orders whose freight is paid and that the driver has not rated yet, 10 rows a
 * page. btn2 (评价) opens CommentOrderActivity; once it reports a rating (event 16) the list is
 * read again.
 */
public class ToEvaluateFragment extends SunsFragment {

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
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        intent.putExtra("oid", listBean.getId());
                        startActivity(intent);
                        break;
                    case R.id.btn2:
                        Intent intent1 = new Intent(getContext(), CommentOrderActivity.class);
                        String driver_place = listBean.getCase_city_name() + " " + listBean.getCase_county_name() + " → " + listBean.getAim_city_name() + " " + listBean.getAim_county_name();
                        intent1.putExtra("oid", listBean.getId());
                        intent1.putExtra("shipper_head_img", listBean.getShipper_headimg());
                        intent1.putExtra("driver_place", driver_place);
                        intent1.putExtra("shipper_name", listBean.getShipper_name());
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

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mAdapter != null) {
            page = 1;
            initData(true);
        }
    }

    private void initData(boolean loading) {
        Api.toEvaOrderList(page).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loading) {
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
