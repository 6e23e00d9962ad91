/*
 * Sets up a vertical list backed by CertificateAdapter, with an empty-state layout, then loads the
 * order detail once and hands its msg.list to the adapter.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.CertificateAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.UploadImgMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 查看凭证: the on-the-way photos uploaded for a waybill (extra "id"), newest first, each with who
 * uploaded it, when, and their note.
 */
public class CertificateActivity extends LineBaseActivity {

    private CertificateAdapter mAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("查看凭证");
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CertificateAdapter(R.layout.item_certificate);
        mAdapter.bindToRecyclerView(rv);
        // The empty view is attached before the load, so a list the server returns empty shows
        // empty_certificate.
        mAdapter.setEmptyView(R.layout.empty_certificate, rv);
        // A missing "id" extra is passed on as null; this is the only request, so the list loads
        // once for each opening of the screen.
        Api.getOrderDetail(getIntent().getStringExtra("id"))
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        mAdapter.setNewData(JSON.parseObject(s, new TypeReference<BasicMsg<UploadImgMsg>>() {
                        }).getMsg().getList());
                    }

                    // A failed load leaves the list empty.
                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }
}
