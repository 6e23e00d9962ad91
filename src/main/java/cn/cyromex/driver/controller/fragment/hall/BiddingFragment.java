/*
 * Lists bids page by page across two groups, requested with hasGroup 1 and then hasGroup 2.
 * Loading starts with group 1 and switches to group 2 when group 1 comes back short or empty, and
 * paging ends once a group 2 page is short. Tapping a row remembers its position, posts the row as
 * a sticky EventBus message and opens the bid detail screen. EventBus messages with codes 80, 81
 * and 82 later remove or update rows by a carried position or the remembered one.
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
import cn.cyromex.driver.adapter.hall.BiddingAdapter;
import cn.cyromex.driver.bean.PayDealBean;
import cn.cyromex.driver.controller.activity.BiddingDetailActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.BiddingMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.decorations.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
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

public class BiddingFragment extends SunsFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private BiddingAdapter biddingAdapter;
    /**
     * page and hasGroup together form the paging cursor; page 1 with hasGroup 1 is the only state
     * whose result replaces the list.
     */
    int page = 1;
    int hasGroup = 1;
    //最近被点击的item位置
    private int mLatestClickPosition = -1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_bidding;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        initView();
        // The first load shows the loading indicator; refresh and load-more pass false.
        initData(true);
    }

    private void initData(Boolean showLoading) {
        // AutoDispose disposes the request at the matching lifecycle event of this fragment, and
        // the host activity must be a LineBaseActivity for the cast to succeed.
        Api.getTenderListByCarrierApi(page, hasGroup).as(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
        )).subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) getContext(), showLoading) {
            @Override
            public void onSuccess(java.lang.String result) {
                BiddingMsg msg = JSON.parseObject(
                        result,
                        new TypeReference<BasicMsg<BiddingMsg>>() {
                        }
                ).getMsg();
                if (page == 1 && hasGroup == 1) {
                    // Replacing the list invalidates the remembered click position, so it is reset
                    // to -1.
                    mLatestClickPosition = -1;
                    biddingAdapter.setNewData(msg.getList());
                    smartRefreshLayout.finishRefresh(1000);
                } else {
                    // Every other page, including all group 2 pages, is appended, and the
                    // load-more state is reset.
                    biddingAdapter.addData(msg.getList());
                    biddingAdapter.loadMoreComplete();
                }
                // An empty first group switches at once to group 2 page 1 and fetches it. hasGroup
                // is already 2 when the short-page check below runs, so that check calls
                // loadMoreEnd for this response.
                if (msg.getList().size() == 0 && hasGroup == 1) {
                    page = 1;//重置第一次请求
                    hasGroup = 2;
                    initData(true);
                }
                // A short page, e.g. 4 rows, ends paging in group 2. In group 1 it sets page to 0
                // and hasGroup to 2, so the next load-more increments page to 1 and requests group
                // 2 page 1.
                if (msg.getList().size() < 10) {
                    if (hasGroup == 2) {//结束
                        biddingAdapter.loadMoreEnd();
                    } else if (hasGroup == 1) {
                        page = 0;//重置第一次请求
                        hasGroup = 2;
                    }
                }
            }

            @Override
            public void onFail(boolean isOnHanldeErrorCode, Object o) {
                // A failed first load only stops the refresh as unsuccessful. Any other failure
                // rolls page back, e.g. page 3 to 2, so the next load-more asks for page 3 again.
                if (page == 1 && hasGroup == 1) {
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
        biddingAdapter = new BiddingAdapter(R.layout.item_bidding);
        biddingAdapter.setEmptyView(R.layout.empty_nomal, rv);
        biddingAdapter.bindToRecyclerView(rv);
        biddingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps on the same view in quick succession are dropped.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The handlers for codes 81 and 82 act on this position.
                mLatestClickPosition = position;
                // The message is sticky so BiddingDetailActivity can pick it up after it starts.
                EventBusUtils.postSticky(new EventMessage<>(73, biddingAdapter.getItem(position)));
                startActivity(new Intent(getContext(), BiddingDetailActivity.class));
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at group 1 page 1 without the loading dialog.
                page = 1;//重置第一次请求
                hasGroup = 1;
                initData(false);
            }
        });
        biddingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances within the current group; after a short group 1 page this moves from 0
                // to group 2 page 1.
                page++;
                initData(false);
            }
        }, rv);
    }

    /**
     * All three handlers take EventMessage, so every EventMessage posted reaches each of them, and
     * each acts only on its own code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        if (message.getCode() == 80) {
            // Code 80 carries the position of the row to remove, unboxed from the message data.
            biddingAdapter.remove((int) message.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFreightSuccess(EventMessage message) {
        if (message.getCode() == 82) {
            // Code 82 removes the row the user last opened.
            biddingAdapter.remove(mLatestClickPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPayInfo(EventMessage message) {
        if (message.getCode() == 81) {
            // Code 81 carries a PayDealBean whose money and pay time overwrite the last opened
            // row's offer and offer time; only that row is then redrawn.
            PayDealBean data = (PayDealBean) message.getData();
            biddingAdapter.getItem(mLatestClickPosition).setOffer(data.getMoney());
            biddingAdapter.getItem(mLatestClickPosition).setOffer_time(java.lang.String.valueOf(data.getPayTime()));
            biddingAdapter.notifyItemChanged(mLatestClickPosition);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's timers are cancelled when the fragment is destroyed.
        biddingAdapter.cancelAllTimers();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this fragment in to EventBus registration, which the @Subscribe handlers depend on.
        return true;
    }
}
