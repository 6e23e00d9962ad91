/*
 * Shows a paged list of lines, filled from Api.getMyLine(page) into a MyLineAdapter, with
 * pull-to-refresh and load-more. Both paths share the page field. Refresh sets it to 1 so the
 * result replaces the list, load-more increments it so the result is appended, and a failed
 * load-more steps it back. Row taps start an activity, then post a sticky EventBus message with
 * code 40 carrying the row data. Incoming events with codes 41, 48, 49 and 50 edit prices, update
 * a row's time label, remove a row or reload from page 1.
 */
package cn.cyromex.driver.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MyLineAdapter;
import cn.cyromex.driver.controller.activity.EditLineActivity;
import cn.cyromex.driver.controller.activity.MySpecialLineDetail;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.MyLineListMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.decorations.MyLineDecoration;
import cn.cyromex.driver.view.dialog.ChangeLineMoneyDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLineFragment extends SunsFragment {
    @BindView(R.id.rv_my_line)
    RecyclerView rvMyLine;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.content_view)
    RelativeLayout contentView;
    /**
     * Created in initView; the load callbacks, the click listeners and the event handlers all
     * dereference it.
     */
    private MyLineAdapter myLineAdapter;
    /**
     * 1-based index of the page last requested. A failed load-more subtracts 1 again, so the same
     * page is asked for on the next scroll.
     */
    private int page = 1;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_line;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // initView must run first, because it creates the adapter that the first load's callbacks
        // write into.
        initView();
        initData(true);
    }

    private void initData(Boolean isShowLoading) {
        // The AutoDispose scope ends the request on ON_DESTROY, so the callbacks never touch a
        // destroyed fragment's views. isShowLoading is true only for the first load and code 50;
        // refresh and load-more have their own indicators.
        Api.getMyLine(page).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowLoading) {
            @Override
            public void onSuccess(String data) {
                MyLineListMsg basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<MyLineListMsg>>() {
                }).getMsg();
                List<MyLineListMsg.ListBean> msg = basicMsg.getList();
                //刷新状态,清空数据
                if (page==1){
                    // setNewData replaces every row, including rows from pages loaded earlier.
                    // finishRefresh(1000) closes the header after a 1000 ms delay.
                    myLineAdapter.setNewData(msg);
                    smartRefreshLayout.finishRefresh(1000);
                }else {//添加数据
                    myLineAdapter.addData(basicMsg.getList());
                    myLineAdapter.loadMoreComplete();
                }

                // Fewer than 10 rows is taken as the last page. If page 3 returns 7 rows,
                // loadMoreEnd is called and load-more stops; a first page of 0 rows leaves the
                // empty view showing.
                if (msg.size()<10){
                    myLineAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean flag, Object data) {
                // On page 1 the refresh header closes in its failed state. A failure on page 3
                // leaves page at 2, so the next scroll requests page 3 again.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh(false);
                } else {
                    page--;
                    myLineAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initView() {
        rvMyLine.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMyLine.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        myLineAdapter = new MyLineAdapter(R.layout.item_my_line);
        // The adapter is bound to rvMyLine before setEmptyView, which inflates the empty layout
        // with rvMyLine as its parent.
        myLineAdapter.bindToRecyclerView(rvMyLine);
        myLineAdapter.setEmptyView(R.layout.empty_my_line,rvMyLine);
        //跳转详情
        myLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The activity is started before the post. Because the event is sticky, EventBus
                // keeps it, so a subscriber registered after this post can still receive the
                // HashMap of row id and adapter position.
                Intent intent = new Intent(getContext(), MySpecialLineDetail.class);
                startActivity(intent);
                HashMap<String, Object> data = new HashMap<>();
                data.put("id", myLineAdapter.getItem(position).getId());
                data.put("position", position);
                EventBusUtils.postSticky(new EventMessage<>(40, data));
            }
        });
        //点击事件编辑修改刷新
        myLineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                final MyLineListMsg.ListBean item = (MyLineListMsg.ListBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_edit_line://编辑专线
                        Intent intent = new Intent(getContext(), EditLineActivity.class);
                        startActivity(intent);
                        // This uses the same code 40 as a row tap, but the payload is the ListBean
                        // itself rather than an id/position map.
                        EventBusUtils.postSticky(new EventMessage<>(40, myLineAdapter.getItem(position)));
                        break;
                    case R.id.tv_edit_price://编辑吨价和方价
                        // ChangePrice later expects this adapter position back under the key
                        // "number" in a code 41 map.
                        new XPopup.Builder(getContext())
                                .asCustom(new ChangeLineMoneyDialog(getContext(), position, item)).show();
                        break;
                    case R.id.tv_refresh://刷新
                        break;
                }
                //刷新接口
                if (view.getId() == R.id.tv_refresh) {
                    Api.refreshLine(item.getId())
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyLineFragment.this, Lifecycle.Event.ON_DESTROY))).
                            subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                @Override
                                public void onSuccess(String data) {
                                    SunsToastUtils.showCenterShortToast("刷新成功");
                                    TextView timemTv = (TextView) adapter.getViewByPosition(position, R.id.tv_time_minutes_ago);
                                    if (timemTv != null) {
                                        timemTv.setText("刚刚");
                                    }
                                }

                                @Override
                                public void onFail(boolean flag, Object data) {

                                }
                            });
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes initData replace the list instead of appending to it.
                page = 1;
                initData(false);
            }
        });

        //加载更多监听
        myLineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData(false);
            }
        }, rvMyLine);
    }

    @OnClick(R.id.iv_release_line)
    void gotoReleaseLine(View view) {
        // Clicks rejected by AntiShakeUtils are dropped. Otherwise only a non-sticky code 38
        // message with no data is posted, and this fragment does not navigate itself.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        EventBusUtils.post(new EventMessage<>(38));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTime(EventMessage event) {
        switch (event.getCode()) {
            case 48://刷新时间
                int position = (int) event.getData();
                TextView timemTv = (TextView) myLineAdapter.getViewByPosition(position, R.id.tv_time_minutes_ago);
                timemTv.setText("刚刚");
                break;
            case 49://删除条目
                int whichOne = (int) event.getData();
                myLineAdapter.remove(whichOne);
                break;
            case 50:
                page = 1;
                initData(true);
                break;

        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage event) {
        if (41 == (event.getCode())) {
            WeakHashMap<String, Object> data = (WeakHashMap<String, Object>) event.getData();
            ChangePrice(data);
        }
    }

    private void ChangePrice(WeakHashMap<String, Object> changeData) {
        // The key "number" is replaced by the row id before sending, so {number=2,
        // price_of_ton="120"} goes out as {price_of_ton="120", id=row 2's id}. On success the same
        // map is read back, only the prices that were sent are copied into the row, and setData
        // redraws position 2.
        final Integer number = (Integer) changeData.get("number");
        final MyLineListMsg.ListBean listBean = myLineAdapter.getItem(number);
        changeData.put("id", listBean.getId());
        changeData.remove("number");
        Api.slPriceDoEditApi(changeData).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String data) {
                        if (changeData.containsKey("price_of_ton")) {
                            listBean.setPrice_of_ton((String) changeData.get("price_of_ton"));
                        }
                        if (changeData.containsKey("price_of_cube")) {
                            listBean.setPrice_of_cube((String) changeData.get("price_of_cube"));
                        }
                        myLineAdapter.setData(number, listBean);
                    }

                    @Override
                    public void onFail(boolean flag, Object data) {

                    }
                });

    }
}
