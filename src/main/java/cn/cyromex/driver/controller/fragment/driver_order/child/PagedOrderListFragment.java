/*
 * Base for order tabs that list pages of orders. A subclass supplies the request for a page and
 * what each row button does; this class handles paging, refresh and the row taps every tab shares.
 * Paging state is the page field: a refresh and each showing of the tab reset it to 1, and
 * load-more raises it. initData captures the page and tags each request with a new generation
 * number, so only the newest response changes the list. Page 1 replaces the rows, later pages
 * append, and a short page ends load-more.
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
import cn.cyromex.driver.controller.activity.OrderDetailActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

/**
 * A tab of the driver's orders read through one list call, 10 rows a page: pull to refresh, load
 * more, read again each time the tab shows. A row opens the order; its phone icon calls the
 * shipper; the tab says what its other actions do.
 */
abstract class PagedOrderListFragment extends SunsFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Created in onBindView; onSupportVisible checks it for null so that no read is made before
     * the views exist.
     */
    DriverOrderListAdapter mAdapter;
    /**
     * 1-based number of the page the next request asks for.
     */
    int page = 1;
    /**
     * Raised by every initData call; a response whose captured value no longer matches is dropped,
     * so a slow page 2 that arrives after a refresh cannot append to the new list.
     */
    private int reqGen;

    /** The list call for page p. */
    abstract Observable<String> pageCall(int p);

    /** A tap on the action viewId (btn1 ... btn4) of the row at position. */
    abstract void onAction(OrderMsg.ListBean row, int viewId, int position);

    @Override
    public Object setLayout() {
        return R.layout.fragment_has_done_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DriverOrderListAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderMsg.ListBean row = mAdapter.getItem(position);
            // The phone icon is handled here the same way for every tab; every other child view
            // goes to the subclass.
            if (view.getId() == R.id.iv_call) {
                new XPopup.Builder(getActivity())
                        .asCustom(new RingUpDialog(getActivity(), row.getShipper_tel(), RingUpDialog.AD_CARGO))
                        .show();
            } else {
                onAction(row, view.getId(), position);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("id", mAdapter.getItem(position).getId());
            intent.putExtra("positon", position);
            startActivity(intent);
        });
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Raised before the call; onFail steps it back so the failed page is asked for again
            // on the next load-more.
            page++;
            initData(false);
        }, rv);
        // With no logged-in user nothing is read here; onSupportVisible reads again later.
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mAdapter != null) {
            // Coming back to the tab always starts over at page 1 with the loading indicator
            // shown.
            page = 1;
            initData(true);
        }
    }

    void initData(boolean loading) {
        // Page and generation are captured now because page may change before the response
        // arrives.
        final int p = page;
        final int gen = ++reqGen;
        pageCall(p).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loading) {
            @Override
            public void onSuccess(String responseBody) {
                if (gen != reqGen) {
                    return;
                }
                OrderMsg orderMsg = JSON.parseObject(responseBody, new TypeReference<BasicMsg<OrderMsg>>() {
                }).getMsg();
                // Branches on the captured p, not the field, so the rows go where the request
                // meant them to.
                if (p == 1) {
                    mAdapter.setNewData(orderMsg.getList());
                    refresh.finishRefresh(1000);
                } else {
                    mAdapter.addData(orderMsg.getList());
                    mAdapter.loadMoreComplete();
                }
                // A page of fewer than 10 rows means there are no more: 7 rows on page 3 stops
                // load-more. Exactly 10 leaves it on, and the next page may come back empty and
                // stop it then.
                if (orderMsg.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean isNetError, Object failMsg) {
                if (gen != reqGen) {
                    return;
                }
                refresh.finishRefresh();
                // Undoes the raise made by load-more; page 1 is never stepped below 1.
                if (page > 1) {
                    page--;
                }
                // Runs for a failed refresh as well as a failed load-more.
                mAdapter.loadMoreFail();
            }
        });
    }
}
