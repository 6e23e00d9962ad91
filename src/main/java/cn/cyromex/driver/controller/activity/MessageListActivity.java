/*
 * Shows a paged list of messages with pull-to-refresh, load-more and a delete button on each row.
 * The shared page field drives every request, and initData both fills and appends to the adapter
 * depending on it. A refresh resets page to 1, a load-more raises it, and a failed load-more
 * lowers it again. A reply of fewer than 10 items stops further load-more requests. Deletion
 * removes a row only after the server call succeeds, and destroying the screen posts an event with
 * code 89.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MessageListAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.MessageMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息列表
 */

public class MessageListActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_message_list)
    RecyclerView rvMessageList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MessageListAdapter mAdapter;
    /**
     * One-based page index sent with each list request. Refresh sets it to 1, load-more adds 1,
     * and a failed load-more subtracts 1 so the next attempt asks for the same page again.
     */
    private int page = 1;

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initData();
        initView();
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("消息中心");
        mAdapter = new MessageListAdapter(R.layout.item_message_list);
        rvMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(rvMessageList);
        // Pull-to-refresh starts over at page 1, which makes onSuccess replace the adapter data
        // instead of appending to it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        // Bound to the RecyclerView so the adapter calls this when the list is scrolled to its
        // end. The page is raised before the request, so onFail must undo it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                initData();
            }
        }, rvMessageList);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Drops clicks that AntiShakeUtils judges to be too close together, so one tap
                // cannot send two delete requests.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                if (view.getId() == R.id.iv_delete) {
                    // Sends the id of the tapped item to the server, and the local row is removed
                    // only once that call succeeds.
                    Api
                            .get_message_del(mAdapter.getItem(position).getId())
                            .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                                @Override
                                public void onSuccess(java.lang.String s) {
                                    mAdapter.remove(position);
                                }

                                // A failed delete leaves the list unchanged.
                                @Override
                                public void onFail(boolean unConnect, Object error) {

                                }
                            });
                }
            }
        });
    }


    private void initData() {
        // Fetches the current page with the first argument fixed at 2. getAutoDispose ties the
        // subscription to this screen's lifetime.
        Api
                .get_message_list(2, page)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(java.lang.String s) {
                        BasicMsg<MessageMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<MessageMsg>>() {
                        });
                        MessageMsg messageMsg = basicMsg.getMsg();
                        // Page 1 replaces the list and stops the refresh spinner after 1000 ms.
                        // Any later page is appended and ends the load-more footer.
                        if (page == 1) {
                            mAdapter.setNewData(messageMsg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            mAdapter.addData(messageMsg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page shorter than 10 items is taken as the last. For example, 7 items
                        // on page 3 mark loading as ended, so no request is made for page 4.
                        if (messageMsg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean unConnect, Object error) {
                        // Only a load-more failure rolls the page back. For example, page 3
                        // failing returns it to 2 and shows the retry footer. The refresh spinner
                        // is stopped in every case.
                        if (page > 1) {
                            page -= 1;
                            mAdapter.loadMoreFail();
                        }
                        smartRefreshLayout.finishRefresh(1000);
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts an event with code 89 through EventBusUtils once the screen is destroyed.
        EventBusUtils.post(new EventMessage<Integer>(89));
    }
}
