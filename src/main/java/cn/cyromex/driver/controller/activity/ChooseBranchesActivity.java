/*
 * Offers two branch lists, one visible at a time under a radio group. The carrier's own list loads
 * whole in one request; the platform list loads page by page until a page holds fewer than ten
 * items. Each adapter keeps its own checked keys: tpon_num for own branches and id for platform
 * ones. Item taps fill these, and for the own list so does sticky event 51. confirm reads only the
 * visible tab's keys, collects the matching loaded items, posts them sticky and closes. page is
 * the one piece of state shared by the load-more listener, getPubBranches and its failure path.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.ChooseBranchAdapter;
import cn.cyromex.driver.adapter.ChooseSunsBranchAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.SunsTponList;
import cn.cyromex.driver.json.TponListMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.decorations.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择网点：the carrier's own branches (getTponList) or the platform's branches of the region the
 * opener passes as extras province / city / county (getPubTponListApi, paged). The branch already
 * chosen arrives as sticky event 51 (its tpon_num). Confirming posts the choice sticky, as 52 with
 * a List of TponListMsg.ListBean or as 73 with a List of SunsTponList.ListBean, and closes.
 */
public class ChooseBranchesActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rg_branch_type)
    RadioGroup rgBranchType;
    @BindView(R.id.rb_my_branch)
    RadioButton rbMyBranch;
    @BindView(R.id.rb_pub_branch)
    RadioButton rbPubBranch;
    @BindView(R.id.rv_my_branch)
    RecyclerView rvMyBranch;
    @BindView(R.id.rv_pub_branch)
    RecyclerView rvPubBranch;

    private ChooseBranchAdapter chooseBranchAdapter;
    private ChooseSunsBranchAdapter chooseSunsBranchAdapter;
    /**
     * page holds the platform page to request: load-more raises it before the call, and a failed
     * later page lowers it again, so a retry asks for the same page.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_choose_branches;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("选择网点");
        initToolbarNav(toolbar);
        initView();
        // Both lists load at start, whichever tab is shown first.
        getMyBranches();
        getPubBranches();
    }

    private void initView() {
        rvMyBranch.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyBranch.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        chooseBranchAdapter = new ChooseBranchAdapter(R.layout.item_choose_branch);
        chooseBranchAdapter.bindToRecyclerView(rvMyBranch);
        chooseBranchAdapter.setEmptyView(R.layout.empty_my_branch, rvMyBranch);
        chooseBranchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Own branches are keyed by tpon_num, the same key that event 51 carries and that
                // confirm matches on.
                chooseBranchAdapter.addCheckedData(chooseBranchAdapter.getItem(position).getTpon_num());
            }
        });

        rvPubBranch.setLayoutManager(new LinearLayoutManager(mContext));
        rvPubBranch.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        chooseSunsBranchAdapter = new ChooseSunsBranchAdapter(R.layout.item_choose_suns_branch);
        chooseSunsBranchAdapter.bindToRecyclerView(rvPubBranch);
        chooseSunsBranchAdapter.setEmptyView(R.layout.empty_nomal, rvPubBranch);
        chooseSunsBranchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Platform branches are keyed by id instead, and confirm matches the checked list
                // against getId.
                chooseSunsBranchAdapter.addCheckedData(chooseSunsBranchAdapter.getItem(position).getId());
            }
        });
        // Only the platform list pages; the own list has no load-more listener.
        chooseSunsBranchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPubBranches();
            }
        }, rvPubBranch);

        // Switching tabs only toggles visibility; each list keeps its data and its checked items.
        rgBranchType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                rvMyBranch.setVisibility(checkedId == R.id.rb_my_branch ? View.VISIBLE : View.GONE);
                rvPubBranch.setVisibility(checkedId == R.id.rb_pub_branch ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getMyBranches() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The own list is requested with all three region filters as empty strings, unlike the
        // platform list, which takes the opener's region.
        params.put("addr_prov_name", "");
        params.put("addr_city_name", "");
        params.put("addr_county_name", "");
        Api.getTponList(params).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        TponListMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<TponListMsg>>() {
                        }).getMsg();
                        // The whole own list replaces whatever the adapter held.
                        chooseBranchAdapter.setNewData(msg.getList());
                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {
                    }
                });
    }

    /**
     * One page of the platform's branches in the opener's region (all regions when it passes none).
     */
    private void getPubBranches() {
        Api.getPubTponListApi(extra("province"), extra("city"), extra("county"), page).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String s) {
                        SunsTponList msg = JSON.parseObject(s, new TypeReference<BasicMsg<SunsTponList>>() {
                        }).getMsg();
                        // Page 1 replaces the list, while later pages are appended and end the
                        // current load-more. For example, page 2 returning 10 items is appended
                        // and more can load; returning 4 items is appended and loadMoreEnd stops
                        // further requests.
                        if (page == 1) {
                            chooseSunsBranchAdapter.setNewData(msg.getList());
                        } else {
                            chooseSunsBranchAdapter.addData(msg.getList());
                            chooseSunsBranchAdapter.loadMoreComplete();
                        }
                        // A page shorter than ten is treated as the last. A final page of exactly
                        // ten therefore costs one more request, which returns fewer items,
                        // possibly none, and ends paging.
                        if (msg.getList().size() < 10) {
                            chooseSunsBranchAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {
                        // A failed first page is left as it is with no rollback; a failed later
                        // page restores page and marks the load-more as failed so it can be
                        // retried.
                        if (page > 1) {
                            page--;
                            chooseSunsBranchAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private String extra(String name) {
        String value = getIntent().getStringExtra(name);
        // Missing extras are sent as empty strings rather than null.
        return value == null ? "" : value;
    }

    @OnClick(R.id.tv_confirm)
    void confirm(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Only the visible tab's choices are sent; checks made on the other tab are dropped.
        if (rbMyBranch.isChecked()) {
            List<TponListMsg.ListBean> chosen = new ArrayList<>();
            // Items are collected in list order from what has loaded, so a checked key with no
            // loaded item, such as an event 51 tpon_num that is absent from the own list, is not
            // sent.
            for (TponListMsg.ListBean bean : chooseBranchAdapter.getData()) {
                if (chooseBranchAdapter.getCheckedList().contains(bean.getTpon_num())) chosen.add(bean);
            }
            if (chosen.isEmpty()) {
                SunsToastUtils.showCenterShortToast("请选择网点");
                return;
            }
            // Because it is posted sticky, a subscriber that registers after this screen closes
            // still receives the list until the event is removed.
            EventBusUtils.postSticky(new EventMessage<>(52, chosen));
        } else {
            List<SunsTponList.ListBean> chosen = new ArrayList<>();
            for (SunsTponList.ListBean bean : chooseSunsBranchAdapter.getData()) {
                if (chooseSunsBranchAdapter.getCheckedList().contains(bean.getId())) chosen.add(bean);
            }
            if (chosen.isEmpty()) {
                SunsToastUtils.showCenterShortToast("请选择网点");
                return;
            }
            EventBusUtils.postSticky(new EventMessage<>(73, chosen));
        }
        // finish is reached only after a post; an empty choice returns earlier and keeps the
        // screen open.
        finish();
    }

    /**
     * Sticky event 51: the tpon_num the opener has chosen so far ("" for none), ticked in the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        // Only code 51 is handled here; other sticky events are left in place.
        if (message.getCode() == 51) {
            String tponNum = (String) message.getData();
            // The contains check stops the same key from being added a second time if the event is
            // delivered more than once.
            if (tponNum != null && !"".equals(tponNum) && !chooseBranchAdapter.getCheckedList().contains(tponNum)) {
                chooseBranchAdapter.addCheckedData(tponNum);
            }
            // Removing the sticky event stops it from being delivered again the next time this
            // screen registers.
            EventBusUtils.removeSticky(message);
        }
    }
}
