/*
 * Screen for attaching proof images to a withdrawal and then submitting it. Extras from the
 * launching intent seed the view model, and picked photos come back through onActivityResult for
 * the view model to upload. The uploaded keys in imgKeyLiveData drive the image list. Commit
 * checks the image requirement, may ask for confirmation depending on the time of day, then
 * collects the pay password and has the view model submit. On success the view model's event
 * closes this screen and the withdrawal-type chooser.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.credentials;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.UploadImageAdapter;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.driver.databinding.ActivityWithdrawalCredentialsBinding;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.PayPasswordDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.suns.base.activity.BaseActivity;

import java.util.List;

public class WithdrawalCredentialsActivity extends BaseActivity<ActivityWithdrawalCredentialsBinding, WithdrawalCredentialsViewModel> {

    private UploadImageAdapter mAdapter;

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        // Extras are read by these exact keys; a missing one leaves the value null, and it is
        // passed on unchanged when cashMoney submits.
        viewModel.setMuch(getIntent().getStringExtra("payNumEditTextValue"));
        viewModel.setAccountType(getIntent().getStringExtra("accountType"));
        viewModel.setBalanceType(getIntent().getStringExtra("mBalanceType"));

        viewModel.setCardNumber(getIntent().getStringExtra("cardNumber"));

        binding.toolbarContainer.toolbarTitle.setText("上传凭证");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(v -> finish());
        mAdapter = new UploadImageAdapter(R.layout.item_upload_img);
        // Vertical scrolling is switched off for the list itself, so it never scrolls on its own.
        binding.rvImageList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvImageList.setAdapter(mAdapter);
        binding.ivAddImg.setOnClickListener(this::addImg);
        binding.tvCommit.setOnClickListener(this::commit);

    }


    private void addImg(View v) {
        // Taps that AntiShakeUtils classes as repeats are dropped.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Picker results that arrive with PictureConfig.CHOOSE_REQUEST are handled in
        // onActivityResult.
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }

    void commit(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // Images are required only when the mBalanceType extra is "2"; in that case an empty key
        // list shows a toast and blocks submission. For any other balance type, or a null list,
        // commit goes ahead with no images.
        if(viewModel.imgKeyLiveData.getValue() != null  && viewModel.imgKeyLiveData.getValue().size() < 1 && "2".equals(getIntent().getStringExtra("mBalanceType"))) {
            SunsToastUtils.showCenterLongToast("至少上传一张凭证");
            return;
        }

        doWithDrawl();
    }

    private void doWithDrawl() {
        // When isCurrentInTimeScope(8,30,17,30) returns false, a confirm popup that cannot be
        // dismissed by touching outside it is shown first, and only its confirm callback opens the
        // password dialog. Otherwise the password dialog opens directly.
        if(!AppUtil.isCurrentInTimeScope(8,30,17,30)) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "当前时间提现将于银行上班后到账", "取消", "确定", () -> {
                        showPayPasswordDialog();
                    }, null, true)
                    .bindLayout(R.layout.my_confim_popup)
                    .show();
        }else {
            showPayPasswordDialog();
        }
    }

    private void showPayPasswordDialog() {
        // The entered password goes straight to viewModel.cashMoney and is not stored by this
        // screen.
        PayPasswordDialog payPasswordDialog = new PayPasswordDialog(this, viewModel.getMuch(), "余额提现");
        payPasswordDialog.setOnComfirmListener(pwd -> viewModel.cashMoney(pwd));
        new XPopup.Builder(this).asCustom(payPasswordDialog).show();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each successful upload re-posts the same list instance, so the adapter is given the list
        // again and fully redrawn every time.
        viewModel.imgKeyLiveData.observe(this, strings -> {
            mAdapter.setNewData(strings);
            mAdapter.notifyDataSetChanged();
        });


        // Closes the withdrawal-type chooser and this screen.
        viewModel.uc.submitSucesssEvent.observe(this, aVoid -> {
            ActivityUtils.finishActivity(CollectionWithDrawlTypeActivity.class);
            finish();
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any status other than RESULT_OK, or with another request code, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // Assumes at least one selected item; only the first one is uploaded, using
                    // its compressed path.
                    String filePath = localMedias.get(0).getCompressPath();
                    viewModel.getQiNiuToken(filePath);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public WithdrawalCredentialsViewModel initViewModel() {
        // Scoped to this activity, so the view model and its uploaded key list survive
        // configuration changes.
        return new ViewModelProvider(this).get(WithdrawalCredentialsViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_credentials;
    }

    @Override
    public int initVariableId() {
        return 8;
    }


}
