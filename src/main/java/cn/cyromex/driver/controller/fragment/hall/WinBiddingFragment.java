/*
 * Lists won bids from a single paged query. Pull-to-refresh reloads page 1 and replaces the rows;
 * reaching the list end loads the next page and appends it. A page with fewer than 10 rows ends
 * paging. Tapping a row opens the order detail screen with that row's order number, and an
 * EventBus message with code 82 reloads from page 1 with the loading indicator shown.
 */
package cn.cyromex.driver.controller.fragment.hall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.hall.WinBiddingAdapter;
import cn.cyromex.driver.controller.activity.OrderDetailActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.BiddingMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.decorations.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WinBiddingFragment extends SunsFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private WinBiddingAdapter biddingAdapter;
    /**
     * 1-based page cursor; page 1 replaces the list, and higher pages append to it.
     */
    int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_win_bidding;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        initView();
        initData(true);
    }

    private void initData(Boolean showLoading) {
        // AutoDispose ties the request to this fragment's lifecycle, and the host activity must be
        // a LineBaseActivity for the cast.
        Api.getTenderWinListByCarrierApi(page).as(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
        )).subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) getContext(), showLoading) {
            @Override
            public void onSuccess(java.lang.String result) {
                BiddingMsg msg = JSON.parseObject(
                        result,
                        new TypeReference<BasicMsg<BiddingMsg>>() {
                        }
                ).getMsg();
                if (page == 1) {
                    biddingAdapter.setNewData(msg.getList());
                    // The refresh spinner is closed after a 1000 ms delay.
                    smartRefreshLayout.finishRefresh(1000);
                } else {
                    biddingAdapter.addData(msg.getList());
                    biddingAdapter.loadMoreComplete();
                }
                // A short page, e.g. 6 rows, ends load-more; a full page of 10 keeps it open.
                if (msg.getList().size() < 10) {//结束
                    biddingAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean isOnHanldeErrorCode, Object o) {
                // A failed page 1 only stops the refresh as unsuccessful. A failed later page
                // rolls page back, so the next load-more retries the same number.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    page--;
                    biddingAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        // The won-bid adapter reuses the item_bidding row layout.
        biddingAdapter = new WinBiddingAdapter(R.layout.item_bidding);
        biddingAdapter.setEmptyView(R.layout.empty_nomal, rv);
        biddingAdapter.bindToRecyclerView(rv);
        biddingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps on the same view in quick succession are dropped.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                Intent bidding = new Intent(getContext(), OrderDetailActivity.class);
                // "ordnum" carries the tapped row's order number to the detail screen.
                bidding.putExtra("ordnum", biddingAdapter.getItem(position).getOrd_num());
                startActivity(bidding);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 without the loading dialog.
                page = 1;//重置第一次请求
                initData(false);
            }
        });
        biddingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request, and a failure rolls it back.
                page++;
                initData(false);
            }
        }, rv);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFreightSuccess(EventMessage message) {
        // Code 82 reloads the list from page 1 and shows the loading indicator, replacing the
        // current rows.
        if (message.getCode() == 82) {
            page = 1;//重置第一次请求
            initData(true);
        }
    }
}
