package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.CompanyCardImageAdapter;
import cn.cyromex.driver.adapter.CompanyCardRouterAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CompanyCardMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.WeakHashMap;

/**
 * 企业名片: a special-line company (extra "company_num", and "head_img" from the line detail) with
 * its pictures and its lines.
 */
public class CompanyNameCardActivity extends LineBaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_company_name_card;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("企业名片");
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        RecyclerView rvImages = findViewById(R.id.rv_company_image);
        rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        CompanyCardImageAdapter imageAdapter = new CompanyCardImageAdapter(R.layout.item_company_image);
        imageAdapter.bindToRecyclerView(rvImages);
        RecyclerView rvRouters = findViewById(R.id.rv_company_router);
        rvRouters.setLayoutManager(new LinearLayoutManager(mContext));
        CompanyCardRouterAdapter routerAdapter = new CompanyCardRouterAdapter(R.layout.item_company_router);
        routerAdapter.bindToRecyclerView(rvRouters);

        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("company_num", getIntent().getStringExtra("company_num"));
        Api.getCompanyInfo(map)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        CompanyCardMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<CompanyCardMsg>>() {
                        }).getMsg();
                        String headImg = getIntent().getStringExtra("head_img");
                        ImageUtils.loadWithDefault(AppUtil.isEmpty(headImg) ? msg.getHeadimg() : headImg,
                                (ImageView) findViewById(R.id.iv_company_head), mContext);
                        ((TextView) findViewById(R.id.tv_company_name)).setText(msg.getCompany_name());
                        ((TextView) findViewById(R.id.tv_company_addr)).setText(msg.getCompany_addr());
                        ((TextView) findViewById(R.id.tv_company_tel)).setText(msg.getCompany_tel());
                        ((TextView) findViewById(R.id.tv_company_intro)).setText(msg.getIntro());
                        imageAdapter.setNewData(msg.getImgs());
                        routerAdapter.setNewData(msg.getSl_list());
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }
}
