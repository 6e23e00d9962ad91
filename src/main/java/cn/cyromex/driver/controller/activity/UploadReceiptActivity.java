package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;

import cn.cyromex.driver.net.Api;

import io.reactivex.Observable;

/**
 * 上传回单: the signed receipt of an order (extra "ord_num"), for orders whose receipt_type is "2".
 * Picking and uploading as in UploadImageActivity; submit sends the keys through
 * Api.transport_ord_receipt_do_add_api. A receipt has no remark.
 */
public class UploadReceiptActivity extends UploadImageActivity {

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("上传回单");
        etMark.setVisibility(View.GONE);
    }

    @Override
    protected Observable<String> submitCall(String imgKeys, String mark) {
        return Api.transport_ord_receipt_do_add_api(getIntent().getStringExtra("ord_num"), imgKeys);
    }
}
