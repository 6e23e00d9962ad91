/*
 * Shows a paged list of collection-withdrawal records filtered by a status passed in the fragment
 * arguments. Each row's buttons open the detail screen or the withdrawal-type screen. newInstance
 * stores the status, and initData copies it into the ViewModel before building the list. onResume
 * resets the ViewModel to page 1 and fetches. The ViewModel's LiveData then replaces or appends
 * rows according to its current page, and its one-shot events stop the SmartRefreshLayout's
 * refresh and load-more spinners.
 */
package cn.cyromex.driver.controller.fragment.freight.collectionWithDraw;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.CollectionWithdrawlAdapter;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.detail.CollectionWithDrawlDetailActivity;
import cn.cyromex.driver.databinding.FragmentCollectionWithdrawlBinding;

import com.suns.base.fragment.MvvmFragment;

public class CollectionWithDrawlFragment
        extends MvvmFragment<FragmentCollectionWithdrawlBinding, CollectionWithDrawlViewModel> {

    private CollectionWithdrawlAdapter collectionWithdrawlAdapter;

    /**
     * The status goes under the "status" key, which initData reads back. The fragment should be
     * created here, because initData calls containsKey on getArguments(), and that returns null
     * when no arguments were set.
     */
    public static CollectionWithDrawlFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        CollectionWithDrawlFragment fragment = new CollectionWithDrawlFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle.containsKey("status")) {
            String status = bundle.getString("status");
            // Without a "status" argument the ViewModel's status stays null and is passed to the
            // request as is.
            viewModel.setStatus(status);
        }
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(linearLayoutManager);
        collectionWithdrawlAdapter = new CollectionWithdrawlAdapter();
        // The empty layout is inflated against rv and shown while the adapter holds no rows.
        collectionWithdrawlAdapter.setEmptyView(R.layout.empty_base, binding.rv);
        // Every button passes the record id taken from the adapter row at the clicked position;
        // each check is independent, and only the matching view id starts an activity.
        collectionWithdrawlAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_detail) {
                Intent intent = new Intent(getContext(), CollectionWithDrawlDetailActivity.class);
                intent.putExtra("id", collectionWithdrawlAdapter.getItem(position).getId());
                startActivity(intent);
            }
            if (view.getId() == R.id.btn_apply) {
                Intent intent = new Intent(getContext(), CollectionWithDrawlTypeActivity.class);
                // "much" carries the row's amount to the withdrawal-type screen together with its
                // id.
                intent.putExtra("much", collectionWithdrawlAdapter.getItem(position).getMuch());
                intent.putExtra("id", collectionWithdrawlAdapter.getItem(position).getId());
                startActivity(intent);
            }
            if (view.getId() == R.id.btn_re_apply) {
                Intent intent = new Intent(getContext(), CollectionWithDrawlTypeActivity.class);
                intent.putExtra("much", collectionWithdrawlAdapter.getItem(position).getMuch());
                intent.putExtra("id", collectionWithdrawlAdapter.getItem(position).getId());

                // 发起再次提现(重新申请)时使用
                intent.putExtra("defaultOutCashAccount", collectionWithdrawlAdapter.getItem(position).getOutCashAccount());  // 往提现方式页面传过去的提现方式
                intent.putExtra("voucherKey", collectionWithdrawlAdapter.getItem(position).getVoucherKey());                // 凭证码
                intent.putExtra("payeeFlow", collectionWithdrawlAdapter.getItem(position).getPayeeFlow());
                intent.putExtra("payeeExplain", collectionWithdrawlAdapter.getItem(position).getPayeeExplain());            // 审核反馈信息
                startActivity(intent);
            }
        });
        // The adapter is attached only after the empty view and click listener are set on it.
        collectionWithdrawlAdapter.bindToRecyclerView(binding.rv);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //没有更多数据
        viewModel.uc.loadMoreEndNoMoreEvent.observe(this, v -> binding.smartRefreshLayout.finishLoadMoreWithNoMoreData());
        //监听下拉刷新完成
        viewModel.uc.refreshEndEvent.observe(this, v -> binding.smartRefreshLayout.finishRefresh());
        //监听上拉加载完成
        viewModel.uc.loadMoreEndEvent.observe(this, v -> binding.smartRefreshLayout.finishLoadMore());
        //订阅ViewModel发送过来的数据
        viewModel.listMutableLiveData.observe(this, collectionWithDrawls -> {
            // A null list is ignored. Page 1, set by onResume or pull-to-refresh, replaces all
            // rows; any later page, e.g. page 2 after one load-more, is appended.
            if (collectionWithDrawls != null) {
                //第一次加载数据
                if (viewModel.getPage() == 1) {
                    collectionWithdrawlAdapter.setNewData(collectionWithDrawls);
                } else {
                    collectionWithdrawlAdapter.addData(collectionWithDrawls);
                }
            }
        });
    }

    @Override
    protected void initParameters() { }

    @Override
    protected CollectionWithDrawlViewModel getViewModel() {
        // The ViewModel is scoped to this fragment, so each status tab built through newInstance
        // keeps its own status, page and list.
        return new ViewModelProvider(this).get(CollectionWithDrawlViewModel.class);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_withdrawl;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the detail or type screen, from
        // page 1, which replaces the rows.
        viewModel.setPage(1);
        viewModel.getData();
    }

}
