/*
 * Shows a paged list of withdrawal records for the balance type passed in the intent extra
 * "mBalanceType". initView wires pull-to-refresh to reset page to 1 and the adapter's load-more to
 * advance it, and both reload through initData. initData requests the current page and either
 * replaces or appends the adapter data. The shared page field decides which branch a response
 * takes, so it must be set before initData runs.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.history;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.WithdrawalHistoryAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.WithdrawalMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalHistoryActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_withdrawal_record)
    RecyclerView rvWithdrawalRecord;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private WithdrawalHistoryAdapter mAdapter;
    /**
     * 1-based page index shared by both listeners and the response handlers; 1 means a fresh load
     * that replaces the list.
     */
    private int page = 1;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initData();
        initView();
    }

    private void initView() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("提现记录");
        rvWithdrawalRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new WithdrawalHistoryAdapter(R.layout.item_withdrawal_history);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });

        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, rvWithdrawalRecord);
        rvWithdrawalRecord.setAdapter(mAdapter);

    }

    private void initData() {
        // The balance type is reread from the intent on every request, so refresh and load-more
        // always query the same type.
        Api.getWithdrawalHistory(page, getIntent().getStringExtra("mBalanceType"))
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<WithdrawalMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<WithdrawalMsg>>() {
                        });
                        WithdrawalMsg msg = basicMsg.getMsg();
                        if (page == 1) {
                            mAdapter.setNewData(msg.getList());
                            // Waits 1000 ms before closing the refresh header.
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page shorter than 10 items is treated as the last one: e.g. page 3
                        // returning 4 records appends them and then stops further load-more. An
                        // empty list also counts as below 10.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean unfold, Object t) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            // Undoes the increment made by the load-more listener so the next
                            // attempt asks for the same page, e.g. a failed page 3 drops back to 2
                            // and the next scroll requests 3 again.
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_withdrawable_history;
    }

}
