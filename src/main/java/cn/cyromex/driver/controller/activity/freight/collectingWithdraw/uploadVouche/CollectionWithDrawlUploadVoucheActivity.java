/*
 * Collects three image vouchers and the payment password for a freight-collection withdrawal, then
 * submits the request. The record id, cash-out account and type come in as intent extras, and
 * optional image keys prefill the three slots. Tapping a slot records it in the view model with
 * setImgFlag and opens a photo dialog; the picked file returns through onActivityResult and goes
 * to getQiNiuToken. LiveData observers redraw each slot when its key changes, and a submit-success
 * event closes this screen and the type-choosing screen.
 */
package cn.cyromex.driver.controller.activity.freight.collectingWithdraw.uploadVouche;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.chooseOutCashType.CollectionWithDrawlTypeActivity;
import cn.cyromex.driver.databinding.ActivityCollectionWithdrawlUploadVoucheBinding;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.PayPasswordDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.suns.base.activity.BaseActivity;

public class CollectionWithDrawlUploadVoucheActivity extends BaseActivity<ActivityCollectionWithdrawlUploadVoucheBinding, CollectionWithDrawlUploadVoucheViewModel> {


    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        binding.toolbarContainer.toolbarTitle.setText("上传凭证");
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // The intent extras "id", "out_cash_account" and "out_cash_type" go to the view model's
        // id, card number and type.
        viewModel.setId(getIntent().getStringExtra("id"));
        viewModel.setCardNumber(getIntent().getStringExtra("out_cash_account"));
        viewModel.setType(getIntent().getStringExtra("out_cash_type"));
        //刷新
        if (getIntent().getStringExtra("voucherKey") != null)
            viewModel.driverImgKeyLiveData.postValue(getIntent().getStringExtra("voucherKey"));
        // Prefill keys are named differently from the slots: "voucherKey" fills the driver slot,
        // "payeeExplain" the collection explanation and "payeeFlow" the fund flow; an absent extra
        // leaves its slot empty.
        if (getIntent().getStringExtra("payeeExplain") != null)
            viewModel.carCaptainImgKeyLiveData.postValue(getIntent().getStringExtra("payeeExplain"));
        if (getIntent().getStringExtra("payeeFlow") != null)
            viewModel.moneyToImgKeyLiveData.postValue(getIntent().getStringExtra("payeeFlow"));
        // 司机机凭证
        binding.ivDriverImg.setOnClickListener(view -> {
            // Flag 1 means the driver voucher slot; onActivityResult gets no slot info, so this
            // flag is the activity's only record of which slot was tapped.
            viewModel.setImgFlag(1);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(new SelectPhotoDialog(this)).show();

        });
        // 司机机凭证添加图片
        binding.ivAddDriverImg.setOnClickListener(view -> {
            viewModel.setImgFlag(1);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(new SelectPhotoDialog(this)).show();

        });
        //资金代收说明
        binding.ivCarCaptainImg.setOnClickListener(view -> {
            // Flag 0 is the collection explanation slot, set by both its image and its add button.
            viewModel.setImgFlag(0);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(new SelectPhotoDialog(this)).show();

        });
        //资金代收说明添加图片
        binding.ivAddCarCaptainImg.setOnClickListener(view -> {
            viewModel.setImgFlag(0);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(new SelectPhotoDialog(this)).show();

        });
        // 代收流水向走
        binding.ivMoneyToImg.setOnClickListener(view -> {
            // Flag 2 is the fund-flow slot; as with the other slots, the flag is set before the
            // dialog opens, so it is already in place when a result returns.
            viewModel.setImgFlag(2);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(new SelectPhotoDialog(this)).show();

        });
        //代收流水向走添加图片
        binding.ivAddMoneyToImg.setOnClickListener(view -> {
            viewModel.setImgFlag(2);
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.asCustom(new SelectPhotoDialog(this)).show();

        });
        binding.tvCommit.setOnClickListener(view -> {
            // Checks run in a fixed order, explanation, driver voucher, then fund flow, and the
            // first null or empty key shows its toast and stops; the password dialog opens only
            // once all three are set.
            if (TextUtils.isEmpty(viewModel.carCaptainImgKeyLiveData.getValue())) {
                SunsToastUtils.showCenterLongToast("请上传资金代收说明");
                return;
            }
            if (TextUtils.isEmpty(viewModel.driverImgKeyLiveData.getValue())) {
                SunsToastUtils.showCenterLongToast("请上传支付司机凭证");
                return;
            }
            if (TextUtils.isEmpty(viewModel.moneyToImgKeyLiveData.getValue())) {
                SunsToastUtils.showCenterLongToast("请上传代收资金去向凭证");
                return;
            }
            // The dialog's confirm callback stores the typed password on the view model before
            // calling submit.
            PayPasswordDialog payPasswordDialog = new PayPasswordDialog(this, "", "运费代收提现");
            payPasswordDialog.setOnComfirmListener(new PayPasswordDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String psd) {
                    viewModel.setPwd(psd);
                    viewModel.submit();
                }
            });
            //带有输入框的弹窗
            new XPopup.Builder(this).asCustom(payPasswordDialog).show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picture selector's request code is handled; other
        // results and cancellations are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and its compressed file path is handed to
            // getQiNiuToken.
            String compressPath = selectList.get(0).getCompressPath();
            viewModel.getQiNiuToken(compressPath);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each slot's ImageView reloads whenever its key changes, so prefilled keys and new
        // uploads are drawn the same way.
        viewModel.driverImgKeyLiveData.observe(this, s -> {
            ImageUtils.loadWithDefault(s, binding.ivDriverImg, this);
        });
        viewModel.carCaptainImgKeyLiveData.observe(this, s -> {
            ImageUtils.loadWithDefault(s, binding.ivCarCaptainImg, this);
        });
        viewModel.moneyToImgKeyLiveData.observe(this, s -> {
            ImageUtils.loadWithDefault(s, binding.ivMoneyToImg, this);
        });
        // On success the type-choosing activity is finished as well, so the user returns past it
        // instead of landing back on that choice.
        viewModel.uc.submitSucesssEvent.observe(this, s -> {
            SunsToastUtils.showCenterShortToast("提现申请成功，1~3个工作日内到账");
            ActivityUtils.finishActivity(CollectionWithDrawlTypeActivity.class);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_withdrawl_upload_vouche;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public CollectionWithDrawlUploadVoucheViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionWithDrawlUploadVoucheViewModel.class);
    }
}
