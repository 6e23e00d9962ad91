/*
 * Shows the detail of one freight-collection withdrawal record. initData sets up the toolbar and
 * copies the "id" intent extra into the view model, and only then asks the view model to load the
 * record, because the request reads that stored id; swapping the two steps would send a null id.
 * The back arrow just finishes the activity.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.cyromex.driver.R;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlDetailBinding;

import com.suns.base.activity.BaseActivity;

public class CollectionWithDrawlDetailActivity extends BaseActivity<ActivityCollectionWithdrawlDetailBinding, CollectionWithDrawlDetailViewModel> {


    @Override
    public void initData() {
        super.initData();
        initView();
        // Starts the load; the view model shows and dismisses the loading dialog itself.
        viewModel.getPCTransportOrdPayeeOutCashInfo();
    }

    private void initView() {
        binding.toolbarContainer.toolbarTitle.setText("详情");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        viewModel.setId(getIntent().getStringExtra("id"));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public CollectionWithDrawlDetailViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionWithDrawlDetailViewModel.class);

    }
}
