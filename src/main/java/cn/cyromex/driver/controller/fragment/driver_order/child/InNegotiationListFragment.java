/*
 * Shows the driver a paged, pull-to-refresh list of orders loaded from Api.newOrderList with the
 * status argument "4", and lets the driver act on each row: call the shipper, open
 * UploadImageActivity, revoke or agree to a stop request after a confirmation popup, or open
 * OrderDetailActivity. Pull-to-refresh, load-more and onSupportVisible all set the shared page
 * field before they call initData. initData reads page to decide whether the response replaces the
 * list or is appended to it. A successful revoke or agree removes that row from the adapter
 * without reloading.
 */
package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.DriverOrderListAdapter;
import cn.cyromex.driver.controller.activity.OrderDetailActivity;
import cn.cyromex.driver.controller.activity.UploadImageActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.OrderMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class InNegotiationListFragment extends SunsFragment {


  @BindView(R.id.rv)
  RecyclerView rv;
  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  private DriverOrderListAdapter mAdapter;
  /**
   * Page to request, starting at 1; refresh and becoming visible set it to 1, load-more increments
   * it, and initData's onSuccess reads it to choose between replacing and appending.
   */
  private int page = 1;


  @Override
  public Object setLayout() {
    return R.layout.fragment_has_done_list;
  }

  @Override
  public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    // initView must run first because initData's callbacks use mAdapter and refresh; the first
    // load, with the loading dialog, happens only when user info is present.
    initView();
    if (AppUtil.getUserInfo() != null) {
      initData(true);
    }
  }

  private void initView() {
    rv.setLayoutManager(new LinearLayoutManager(getContext()));
    mAdapter = new DriverOrderListAdapter(R.layout.item_order);
    // The adapter is attached to rv here so that the empty view and the load-more listener below
    // hook into that list.
    mAdapter.bindToRecyclerView(rv);
    mAdapter.setEmptyView(R.layout.empty_order, rv);
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.iv_call:
            // The shipper phone number of the tapped row is handed to RingUpDialog.
            String shipper_tel = mAdapter.getItem(position).getShipper_tel();
            new XPopup.Builder(getActivity()).
              asCustom(new RingUpDialog(getActivity(), shipper_tel, "http://ads.example/ad_of_cargo")).show();
            break;
          case R.id.btn1:
            Intent intent = new Intent(getContext(), UploadImageActivity.class);
            // UploadImageActivity receives the order id under the key "oid".
            intent.putExtra("oid", mAdapter.getItem(position).getId());
            startActivity(intent);
            break;
          case R.id.btn2:
            // The confirmation popup is capped at 70% of the screen width, e.g. 756 px on a 1080
            // px screen.
            new XPopup.Builder(getContext())
              .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
              .asConfirm("", "确认撤销申请？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                  // AutoDispose ties this request to the fragment's lifecycle, so its callbacks
                  // are dropped once that scope ends.
                  Api.driverRevokeStop(mAdapter.getItem(position).getId()).
                    as(AutoDispose.<String>autoDisposable(AndroidLifecycleScopeProvider.from(InNegotiationListFragment.this)))
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                      @Override
                      public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("操作成功");
                        // Removes the row at the position captured when the button was tapped; the
                        // list is not reloaded.
                        mAdapter.remove(position);

                      }

                      // On failure the row stays in the list and nothing else happens here.
                      @Override
                      public void onFail(boolean finish, Object msg) {

                      }
                    });
                }
              }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
              })
              .bindLayout(R.layout.my_confim_popup)
              .show();
            break;
          case R.id.btn3:
            new XPopup.Builder(getContext())
              .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
              .asConfirm("", "确认同意申请？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                  // Same flow as the revoke branch above, but it calls driverAgreeStop.
                  Api.driverAgreeStop(mAdapter.getItem(position).getId()).
                    as(AutoDispose.<String>autoDisposable(AndroidLifecycleScopeProvider.from(InNegotiationListFragment.this)))
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                      @Override
                      public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("操作成功");
                        mAdapter.remove(position);


                      }

                      @Override
                      public void onFail(boolean finish, Object msg) {

                      }
                    });
                }
              }, new OnCancelListener() {
                @Override
                public void onCancel() {

                }
              })
              .bindLayout(R.layout.my_confim_popup)
              .show();
            break;
        }
      }
    });
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        intent.putExtra("id", mAdapter.getItem(i).getId());
        // OrderDetailActivity gets the order id under "id" and the row index under the key
        // "positon".
        intent.putExtra("positon", i);
        startActivity(intent);
      }
    });
    refresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 without the loading dialog; initData's onSuccess or
        // onFail closes the refresh indicator.
        page = 1;
        initData(false);
      }
    });
    mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // page is advanced before fetching, so onSuccess sees a value above 1 and appends the
        // results.
        page++;
        initData(false);
      }
    }, rv);

  }

  private void initData(boolean showLoading) {
    // LoadingObserver casts the host activity to LineBaseActivity, so this fragment needs such a
    // host; showLoading is passed through to it.
    Api.newOrderList(page, "4").subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), showLoading) {
      @Override
      public void onSuccess(String s) {
        // The response JSON is parsed as BasicMsg<OrderMsg>, and its msg payload holds the order
        // list.
        OrderMsg orderMsg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {
        }).getMsg();
        // Page 1 replaces the whole list and closes the refresh indicator after a 1000 ms delay;
        // later pages are appended and finish the current load-more.
        if (page == 1) {
          mAdapter.setNewData(orderMsg.getList());
          refresh.finishRefresh(1000);
        } else {
          mAdapter.addData(orderMsg.getList());
          mAdapter.loadMoreComplete();
        }
        // A short page ends load-more: 7 items stops further requests, while exactly 10 leaves
        // load-more open.
        if (orderMsg.getList().size() < 10) {
          mAdapter.loadMoreEnd();
        }
      }

      @Override
      public void onFail(boolean finish, Object msg) {
        // Any failure closes the refresh indicator and marks load-more as ended.
        refresh.finishRefresh();
        mAdapter.loadMoreEnd();
      }
    });
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // mAdapter is null until onBindView has run, so this reload from page 1 happens only once the
    // views exist; unlike onBindView, it does not check user info.
    if (mAdapter != null) {
      page = 1;
      initData(true);
    }
  }
}
