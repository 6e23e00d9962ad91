/*
 * Lists income and expense records one page at a time, filtered by the "balance_type" string
 * passed in the starting Intent. The first load goes through autoRefresh and so through the same
 * refresh listener as a manual pull. Tapping a row opens MoneyRecordDetailActivity with that
 * record's id. The shared page field follows the same rules as the message list: reset on refresh,
 * raised on load-more, lowered on a failed load-more. A reply shorter than 10 items ends paging.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MoneyRecordAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.RecordMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyRecordActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    private MoneyRecordAdapter mAdapter;
    @BindView(R.id.rv_money_record)
    RecyclerView rvMoneyRecord;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One-based page index for fundRecord. The refresh listener and the load-more listener are the
     * only places that change it before a request.
     */
    int page = 1;

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        // Triggers the refresh listener instead of calling initData directly, so the first load
        // sets page to 1 and shows the spinner.
        smartRefreshLayout.autoRefresh();
    }

    private void initData() {
        Api
                .fundRecord(getIntent().getStringExtra("balance_type"),page)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext, false) {
                    @Override
                    public void onSuccess(java.lang.String s) {
                        BasicMsg<RecordMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<RecordMsg>>() {
                        });
                        RecordMsg recordMsg=basicMsg.getMsg();
                        if(page == 1){
                            mAdapter.setNewData(recordMsg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        }else {
                            mAdapter.addData(recordMsg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than 10 records marks the list complete. For example, a page 2
                        // with 4 records stops further load-more calls.
                        if(recordMsg.getList().size()<10){
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean unConnect, Object error) {
                        // A failed first page stops the refresh and marks it failed. A failed
                        // later page undoes the page increment, so retrying requests the same
                        // page.
                        if(page == 1){
                            smartRefreshLayout.finishRefresh(false);
                        }else {
                            page -= 1;
                            mAdapter.loadMoreFail();
                        }

                    }
                });
    }


    private void initView() {
        toolbarTitle.setText("收支记录");
        initToolbarNav(toolbar);
        rvMoneyRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MoneyRecordAdapter(R.layout.item_money_record);
        // Sends the id of the tapped record to the detail screen under the "id" extra, which
        // MoneyRecordDetailActivity reads.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            java.lang.String id = mAdapter.getItem(position).getId();
            Intent i = new Intent(MoneyRecordActivity.this, MoneyRecordDetailActivity.class);
            i.putExtra("id",id);
            startActivity(i);

        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        mAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            initData();
        },rvMoneyRecord);
        // The adapter is attached only after its listeners are set, including the load-more
        // listener bound to this RecyclerView.
        rvMoneyRecord.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity with ButterKnife after the base class has
        // run its onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_money_record;
    }
}
