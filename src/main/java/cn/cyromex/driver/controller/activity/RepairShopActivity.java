/*
 * Lists nearby repair shops in a pull-to-refresh list with paged loading, based on the device
 * location. Binding starts the location service with code 80, and the sticky event with that code
 * stores the location, sets lat and lng and loads page 1. initData requests the page held in page,
 * replacing the list for page 1 and appending any later page, and stops paging once a page returns
 * fewer than ten shops. Refresh resets page to 1, load-more increments it, and a failed load-more
 * steps it back.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.RepairShopAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.LocationBean;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.NearShopMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.LocationUtil;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairShopActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_repair_shop)
    RecyclerView rvRepairShop;
    @BindView(R.id.sfl_repair_shop)
    SmartRefreshLayout sflRepairShop;

    private RepairShopAdapter repairShopAdapter;
    int page = 1;
    /**
     * A value of 0.0 means no location yet; initData sends nothing while lat is still 0.0.
     */
    double lat = 0.00d;
    double lng = 0.00d;

    @Override
    public int setLayout() {
        return R.layout.activity_repair_shop;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        // onGetMessage acts only on events with code 80, the same code passed here.
        LocationUtil.getInstance().startLocalService(mContext, 80);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a location event posted before this activity subscribed
     * is still delivered once it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage messages) {
        if (messages.getCode() == 80) {
            LocationBean data = (LocationBean) messages.getData();
            // The location is also stored in the shared Suns configuration under the LOCATIAON
            // name.
            Suns.getConfigurations().put(SunsType.LOCATIAON.name(), data);
            lat = data.getLatitude();
            lng = data.getLongitude();
            // The first load passes true for showLoading; refresh and load-more pass false.
            initData(true);
            // Removing the sticky event stops a later registration from receiving this same
            // location again and reloading.
            EventBusUtils.removeSticky(messages);
        }
    }

    private void initData(Boolean showLoading) {
        // Only latitude is tested, so a latitude of 0.0 counts as no fix; the location service is
        // started again without the code argument, and no request is sent.
        if (lat == 0.00d) {
            SunsToastUtils.showCenterLongToast("获取定位信息失败");
            LocationUtil.getInstance().startLocalService(mContext);
            return;
        }

        // The page is copied before the asynchronous call so the callbacks act on the page that
        // was requested, even if refresh or load-more changes page in the meantime.
        final int requestPage = page;
        Api.getMaintenanceShopNearby(lat + "", lng + "", requestPage)
                .as(getAutoDispose()).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext, showLoading) {
            @Override
            public void onSuccess(String data) {
                BasicMsg<NearShopMsg> parse = JSON.parseObject(data, new TypeReference<BasicMsg<NearShopMsg>>() {
                });
                // Page 1 comes from the first load or a refresh, so it replaces the list and stops
                // the refresh animation; any later page is appended and ends the load-more state.
                if (requestPage == 1) {
                    repairShopAdapter.setNewData(parse.getMsg().getList());
                    sflRepairShop.finishRefresh();
                } else {
                    repairShopAdapter.addData(parse.getMsg().getList());
                    repairShopAdapter.loadMoreComplete();
                }

                // Ten is the full page size assumed here: 7 results end paging, exactly 10 leave
                // load-more on, and the next request may then return 0 and end it.
                if (parse.getMsg().getList().size() < 10) {
                    repairShopAdapter.loadMoreEnd();
                }
            }
            @Override
            public void onFail(boolean needLogin, Object error) {
                if (requestPage == 1) {
                    sflRepairShop.finishRefresh();
                } else {
                    // Steps back only when page still equals the failed request. For example, if
                    // page 3 fails, page becomes 2 and the next load-more asks for 3 again; if a
                    // refresh has already set page to 1, page is left alone.
                    if (page == requestPage) {
                        page = requestPage - 1;
                    }
                    repairShopAdapter.loadMoreFail();
                }
            }
        });


    }

    private void initView() {
        toolbarTitle.setText("维修店");
        initToolbarNav(toolbar);

        rvRepairShop.setLayoutManager(new LinearLayoutManager(mContext));
        repairShopAdapter = new RepairShopAdapter(R.layout.item_repair_shop);
        repairShopAdapter.bindToRecyclerView(rvRepairShop);
        repairShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NearShopMsg.ListBean item = repairShopAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_repair_shop_navigation:
                        AppUtil.showRoute(mContext, item.getAddress(), item.getLat(), item.getLon());
                        break;
                    case R.id.iv_repair_shop_telephone:
                        // Tel may hold several numbers separated by semicolons; only the first is
                        // passed to the dialog, so "a;b" gives a.
                        String[] split = item.getTel().split(";");
                        new XPopup.Builder(mContext)
                                .asCustom(new RingUpDialog(mContext, split[0], "http://ad.example/ad_of_repair"))
                                .show();
                        break;
                }
            }
        });

        // Pull-to-refresh restarts from page 1 and passes false for showLoading.
        sflRepairShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        // Passing rvRepairShop lets the adapter request more items as that list scrolls to its
        // end.
        repairShopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request because initData reads page to request it
                // and to decide between appending and replacing.
                page = page + 1;
                initData(false);
            }
        }, rvRepairShop);

    }


}
