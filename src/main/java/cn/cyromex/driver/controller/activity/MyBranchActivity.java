/*
 * Shows the user's branches, filtered by the province, city and county picked in a city popup,
 * with a row count and pull-to-refresh. initData sends the three filter fields to Api.getTponList.
 * Its result replaces both the adapter data and beanList, a second copy whose size drives the
 * count label. Row buttons delete a branch after a confirm dialog, or open the edit screen with a
 * sticky EventBus message. onResume calls initData every time the screen comes to the front, so
 * the list is fetched on first display and again after returning from the add or edit screens.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MyBranchAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.TponListMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.view.decorations.MyLineDecoration;
import cn.cyromex.driver.view.dialog.CityDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 我的网点
 */

public class MyBranchActivity extends LineBaseActivity {

    @BindView(R.id.toolbar) MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.rv_my_branch_list) RecyclerView rvMyBranchList;
    @BindView(R.id.srl_my_branch_list) SmartRefreshLayout srlMyBranchList;
    @BindView(R.id.tv_city) TextView tvCity;
    @BindView(R.id.tv_branch_count) TextView tvBranchCount;
    /**
     * Built the first time the city label is tapped and reused after that, so the dialog and its
     * listeners are set up only once.
     */
    private BasePopupView selectStartCityTopPop;
    private MyBranchAdapter myBranchAdapter;
    /**
     * Province, city and county filters sent with each list request. The all-cities choice sets
     * all three back to empty strings.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mCountry = "";
    private String max = "0";
    /**
     * Holds the same entries as the adapter, so that after a delete its size gives the new count.
     */
    private List beanList = new ArrayList();

    @Override public int setLayout() {
        return R.layout.activity_my_branch;
    }

    @Override protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("我的网点");
        initToolbarNav(toolbar);
        initView();
    }

    /**
     * Setting isshowloading to false skips the loading indicator. Pull-to-refresh passes false,
     * while city changes and onResume pass true.
     */
    private void initData(Boolean isshowloading) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("addr_prov_name", mProvince);
        params.put("addr_city_name", mCity);
        params.put("addr_county_name", mCountry);
        Api.getTponList(params)
                .as(this.getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext,isshowloading) {
                    @Override public void onSuccess(String s) {
                        BasicMsg<TponListMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<TponListMsg>>() {
                        });
                        myBranchAdapter.setNewData(msg.getMsg()
                                .getList());
                        // Clears beanList before refilling it, so it matches the adapter's new
                        // data and does not gather entries over repeated loads.
                        beanList.clear();
                        beanList.addAll(msg.getMsg().getList());
                        // The count label shows the size of the list just loaded, converted to
                        // text by joining it with an empty string.
                        tvBranchCount.setText(msg.getMsg().getList().size() + "");
                        // Ends the pull-to-refresh animation after a 1000 ms delay. This call also
                        // runs for loads that did not start from a pull.
                        srlMyBranchList.finishRefresh(1000);
                    }

                    @Override public void onFail(boolean netConnect, Object data) {
                        // Passing false ends the refresh in its failed state.
                        srlMyBranchList.finishRefresh(false);
                    }
                });
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvMyBranchList.setLayoutManager(linearLayoutManager);
        // The divider spacing is 15 dp converted to pixels. On a screen with density 2 this is 30
        // px.
        rvMyBranchList.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        myBranchAdapter = new MyBranchAdapter(R.layout.item_my_branch_info);
        myBranchAdapter.bindToRecyclerView(rvMyBranchList);
        // Shown in place of rows whenever the adapter's data is empty, including after the last
        // branch is deleted.
        myBranchAdapter.setEmptyView(R.layout.empty_my_branch, rvMyBranchList);
        myBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores quick repeat taps on the row buttons, so one press opens only one dialog
                // or screen.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_delete_branch://删除网点
                        // Caps the dialog width at 70% of the screen. On a 1080 px wide screen
                        // this is 756 px.
                        new XPopup.Builder(MyBranchActivity.this).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否删除该网点？", new OnConfirmListener() {
                                    @Override public void onConfirm() {
                                        // The dialog's callbacks capture position from the tap,
                                        // and that index identifies the branch to delete and the
                                        // row to remove.
                                        Api.deleteBranch(myBranchAdapter.getItem(position).getTpon_num())
                                                .as(MyBranchActivity.this.getAutoDispose())
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                                    @Override public void onSuccess(String s) {
                                                        SunsToastUtils.showCenterShortToast("删除成功");
                                                        // Removes the row from both the adapter and beanList
                                                        // at the same index, so the count label stays equal
                                                        // to the rows on screen.
                                                        myBranchAdapter.remove(position);
                                                        beanList.remove(position);
                                                        tvBranchCount.setText(beanList.size()+"");
                                                    }

                                                    @Override public void onFail(boolean netConnect, Object data) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    @Override public void onCancel() {
                                        // Cancelling only dismisses any Snackbar and leaves the
                                        // list as it is.
                                        SnackbarUtils.dismiss();
                                    }
                                })
                                .bindLayout(R.layout.my_confim_popup)
                                .show();
                        break;
                    case R.id.tv_edit_branch_information://修改网点信息
                        startActivity(new Intent(mContext, UpdateBranchActivity.class)
                                .putExtra("branchNumber", myBranchAdapter.getItem(position)
                                        .getTpon_num()));
                        // Posted as sticky under code 55 with the whole row object. A subscriber
                        // that registers after this post, such as a screen opened by
                        // startActivity, can still receive it.
                        EventBusUtils.postSticky(new EventMessage<>(55, myBranchAdapter.getItem(position)));
                        break;
                }
            }
        });
        // A pull refreshes with the current filter fields and without the loading dialog.
        srlMyBranchList.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                initData(false);
            }
        });
    }


    @OnClick(R.id.tv_new_branch)//新建网点
    void newBranch(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(mContext, AddBranchActivity.class));
    }

    @OnClick(R.id.tv_city)
    void selectCity(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (selectStartCityTopPop == null) {
            CityDialog cityDialog = new CityDialog(mContext);
            cityDialog.setmConfimClickListener(new CityDialog.OnConfirmClickListener() {
                // Stores the chosen area, shows its display name, and reloads with the loading
                // indicator.
                @Override public void onConfirm(String province, String city, String county, String displayName) {
                    tvCity.setText(displayName);
                    mProvince = province;
                    mCity = city;
                    mCountry = county;
                    initData(true);
                }
            });
            cityDialog.setmAllCityClickListener(new CityDialog.OnAllCityClickListener() {
                @Override public void onConfirm() {
                    mProvince = "";
                    mCity = "";
                    mCountry = "";
                    tvCity.setText("全国");
                    initData(true);
                }
            });
            selectStartCityTopPop = new XPopup.Builder(mContext).dismissOnBackPressed(true)
                    .atView(tvCity)
                    .asCustom(cityDialog);
        }
        // A tap on the city label toggles the popup: it closes the popup if it is open, otherwise
        // it shows it.
        if (selectStartCityTopPop.isShow()) {
            selectStartCityTopPop.dismiss();
        } else {
            selectStartCityTopPop.show();
        }

    }


    /**
     * Reloads on every resume. onBindView never loads data, so this is where the first fetch
     * happens.
     */
    @Override protected void onResume() {
        super.onResume();
        initData(true);
    }
}
