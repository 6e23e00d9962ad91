/*
 * Shows one list at a time: four adapters share a single RecyclerView, and choosing a tab binds
 * that tab's adapter and reads its page 1. The shown tab (mTab) and page are shared, so load-more,
 * refresh and row actions act on the adapter of the tab being shown. Row buttons confirm or refuse
 * a waybill, call the shipper, or open SetDriverDialog. A call that succeeds through done removes
 * the row from the shown tab. SetDriverDialog lets the user set a driver only after looking one up
 * by phone.
 */
package cn.cyromex.driver.controller.fragment.special_line_order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.special_order_list_adapter.SpHasDoneAdapter;
import cn.cyromex.driver.adapter.special_order_list_adapter.SpOrderAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.SpOrderListMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 运单 of a special-line carrier (LOGIN_TYPE 2): the waybills shippers gave the carrier, by tab.
 * 待接单: confirm or refuse; 待派车: set the driver who carries it (found by phone number); 运输中:
 * on its way with that driver; 已完成: arrived. Each tab asks getCarrierTransportOrdList for its
 * type, 10 rows a page; a row that an action moves on leaves the tab.
 */
public class SpOrderListFragment extends SunsFragment {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Tab titles; index i pairs with TYPES[i] and with mAdapters[i], so the three must keep the
     * same length and order.
     */
    private static final String[] TITLES = {"待接单", "待派车", "运输中", "已完成"};
    /** The "type" each tab lists; 4 is the arrived waybills, shown by SpHasDoneAdapter. */
    private static final int[] TYPES = {SpOrderAdapter.WAIT_TAKE_ORDER, SpOrderAdapter.CONFIRM_TAKE_ORDER,
            SpOrderAdapter.ALREADY_TAKE_ORDER, 4};
    /**
     * One adapter per tab, built in onBindView in tab order; only one is bound to rv at a time.
     */
    private final List<BaseQuickAdapter<SpOrderListMsg.ListBean, BaseViewHolder>> mAdapters = new ArrayList<>();
    /**
     * Index of the shown tab; initData and the click handlers reach their adapter through it.
     */
    private int mTab = 0;
    /**
     * One page counter serves every tab; showTab resets it to 1.
     */
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_sp_order_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View contentView) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        for (int i = 0; i < TITLES.length; i++) {
            // Only the first tab is added as selected, and the tabs are added before the listener
            // is set, so setting up the tabs makes no read.
            mTabLayout.addTab(mTabLayout.newTab().setText(TITLES[i]), i == 0);
            // The arrived tab (type 4) uses SpHasDoneAdapter with its own layout; the other tabs
            // use SpOrderAdapter, which is given its tab's type.
            BaseQuickAdapter<SpOrderListMsg.ListBean, BaseViewHolder> adapter = TYPES[i] == 4
                    ? new SpHasDoneAdapter(R.layout.item_sp_has_done) : new SpOrderAdapter(R.layout.item_sp_order, TYPES[i]);
            adapter.setOnItemChildClickListener(this::onItemChildClick);
            adapter.setEmptyView(R.layout.empty_order, rv);
            // Each adapter's load-more raises the shared page and reads for mTab, which is this
            // adapter's tab because only the adapter bound to rv is on screen.
            adapter.setOnLoadMoreListener(() -> {
                page++;
                initData(false);
            }, rv);
            mAdapters.add(adapter);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData(false);
        });
        // Binds the first tab's adapter without reading; the first read comes from
        // onSupportVisible.
        mAdapters.get(0).bindToRecyclerView(rv);
    }

    /** HomeActivity keeps this fragment hidden for drivers; the list is read only when it shows. */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reads the tab that was shown again, at page 1, each time the fragment becomes visible.
        showTab(mTab);
    }

    private void showTab(int tab) {
        mTab = tab;
        // The newly bound adapter still holds its last rows until this read replaces them.
        mAdapters.get(tab).bindToRecyclerView(rv);
        page = 1;
        if (AppUtil.getUserInfo() != null) initData(true);
    }

    private void initData(boolean loading) {
        // The adapter is captured now, so the response fills the tab the request was made for.
        final BaseQuickAdapter<SpOrderListMsg.ListBean, BaseViewHolder> adapter = mAdapters.get(mTab);
        // Request parameters: p is the page, num is the page size (10, matching the short-page
        // check below), and type is the tab's type.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("p", page);
        map.put("num", 10);
        map.put("type", TYPES[mTab]);
        Api.getCarrierTransportOrdList(map).subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), loading) {
            @Override
            public void onSuccess(String s) {
                SpOrderListMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<SpOrderListMsg>>() {
                }).getMsg();
                if (page == 1) {
                    adapter.setNewData(msg.getList());
                    refresh.finishRefresh(1000);
                } else {
                    adapter.addData(msg.getList());
                    adapter.loadMoreComplete();
                }
                // Fewer than 10 rows ends load-more for this adapter; for example, 4 rows on page
                // 1.
                if (msg.getList().size() < 10) adapter.loadMoreEnd();
            }

            @Override
            public void onFail(boolean isNetError, Object failMsg) {
                refresh.finishRefresh();
                // A failed read ends load-more for this adapter instead of offering a retry.
                adapter.loadMoreEnd();
            }
        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the row up in the shown tab's adapter; the adapter argument goes unused.
        SpOrderListMsg.ListBean item = mAdapters.get(mTab).getItem(position);
        switch (view.getId()) {
            case R.id.tv_ensure_receive:
                confirm("是否确认接单", Api.transportOrdCarrierDoConfirm(item.getId()), position);
                break;
            case R.id.tv_refuse_order:
                confirm("是否拒绝接单", Api.transportOrdCarrierDoRefuse(item.getId()), position);
                break;
            case R.id.tv_wait_contact_owner:
            // Both contact states open the same dialog that calls the shipper's phone.
            case R.id.tv_already_contact_owner:
                new XPopup.Builder(getActivity())
                        .asCustom(new RingUpDialog(getActivity(), item.getShipper_tel(), RingUpDialog.AD_SL))
                        .show();
                break;
            case R.id.tv_reAppoint:
                // The dialog keeps the row and its position so that done can remove the row once
                // the driver is set.
                new XPopup.Builder(getActivity()).asCustom(new SetDriverDialog(getActivity(), item, position)).show();
                break;
        }
    }

    /** Asks first; the call is made on confirm, and the row at position goes once it succeeds. */
    private void confirm(String question, Observable<String> call, int position) {
        new XPopup.Builder(getContext())
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", question, () -> done(call, position, null))
                .bindLayout(R.layout.my_confim_popup)
                .show();
    }

    /**
     * Runs call. On success it shows a toast, dismisses dialog when one is given, and removes the
     * row at position from the shown tab's adapter. On failure it does nothing here, so the row
     * and any dialog stay.
     */
    private void done(Observable<String> call, int position, CenterPopupView dialog) {
        call.subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
            @Override
            public void onSuccess(String s) {
                SunsToastUtils.showCenterShortToast("操作成功");
                if (dialog != null) dialog.dismiss();
                mAdapters.get(mTab).remove(position);
            }

            @Override
            public void onFail(boolean isNetError, Object msg) {
            }
        });
    }

    /**
     * Sets the driver of a waybill: shows the driver it has (if any), looks a driver up by phone
     * number, and sets the one found.
     */
    private class SetDriverDialog extends CenterPopupView {
        private final SpOrderListMsg.ListBean mOrder;
        private final int mPosition;
        /**
         * Set only by a successful phone lookup; null means no driver has been chosen yet.
         */
        private String mDriverId;

        SetDriverDialog(@NonNull Context context, SpOrderListMsg.ListBean order, int position) {
            super(context);
            mOrder = order;
            mPosition = position;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_set_driver;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            EditText etTel = findViewById(R.id.et_tel);
            TextView tvDriver = findViewById(R.id.tv_driver);
            // The driver already on the waybill, if there is one, is shown with a prefix, so that
            // line is never taken as the choice.
            if (!TextUtils.isEmpty(mOrder.getDriver_id())) {
                showDriver(Api.idToGetDriverInfo(mOrder.getDriver_id()), findViewById(R.id.tv_current_driver), "当前司机：");
            }
            findViewById(R.id.tv_search).setOnClickListener(v -> {
                String tel = etTel.getText().toString().trim();
                // A number that fails the simple mobile check is refused before any call is made.
                if (!RegexUtils.isMobileSimple(tel)) {
                    SunsToastUtils.showCenterShortToast("请输入正确的司机手机号");
                    return;
                }
                // Clears the previous choice first, so a failed lookup leaves nothing that can be
                // set.
                mDriverId = null;
                tvDriver.setText("");
                showDriver(Api.getDriverInfo(tel), tvDriver, "");
            });
            findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                // Setting a driver needs one found by a lookup in this dialog.
                if (mDriverId == null) {
                    SunsToastUtils.showCenterShortToast("请先查询司机");
                    return;
                }
                // Passing this dialog lets done dismiss it only after the set call succeeds.
                done(Api.transportOrdCarrierSetDriver(mOrder.getId(), mDriverId), mPosition, this);
            });
        }

        /** Shows the driver the call answers; a looked-up one (no prefix) becomes the choice. */
        private void showDriver(Observable<String> call, TextView into, String prefix) {
            call.subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                @Override
                public void onSuccess(String s) {
                    UserInfoMsg driver = JSON.parseObject(s, new TypeReference<BasicMsg<UserInfoMsg>>() {
                    }).getMsg();
                    into.setText(prefix + driver.getName() + "  " + driver.getTel() + "  " + driver.getTruck_plate_num());
                    // An empty prefix marks a lookup; the current-driver line, which has a prefix,
                    // never sets mDriverId.
                    if (prefix.isEmpty()) mDriverId = driver.getId();
                }

                @Override
                public void onFail(boolean isNetError, Object msg) {
                }
            });
        }
    }
}
