/*
 * On open, two requests run side by side, both keyed by the "company_num" extra. getCompanyInfo
 * fills the name, tel, address and a horizontal strip of pictures; findSlList fills a vertical
 * list of the company's lines. The head image comes from the intent, so it shows without waiting
 * for either request. Neither request's failure changes the screen, and the other can still fill
 * its part.
 */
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
import cn.cyromex.driver.json.CompanyBasicMsg;
import cn.cyromex.driver.json.FindSLListMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 企业名片: a special-line company (extra "company_num", and "head_img" from the line detail) as
 * the platform publishes it — name, address, tel, its visiting card and door photos — and its
 * lines.
 */
public class CompanyNameCardActivity extends LineBaseActivity {

    /**
     * Holds the picture keys of the visiting card and the shop front, in that order, with empty
     * ones left out.
     */
    private CompanyCardImageAdapter imageAdapter;
    private CompanyCardRouterAdapter routerAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_company_name_card;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("企业名片");
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        // Comes from the intent, so it does not depend on the company request.
        ImageUtils.loadWithDefault(getIntent().getStringExtra("head_img"), (ImageView) findViewById(R.id.iv_company_head), mContext);
        RecyclerView rvImages = findViewById(R.id.rv_company_image);
        // Horizontal strip for the company pictures.
        rvImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new CompanyCardImageAdapter(R.layout.item_company_image);
        imageAdapter.bindToRecyclerView(rvImages);
        RecyclerView rvRouters = findViewById(R.id.rv_company_router);
        rvRouters.setLayoutManager(new LinearLayoutManager(mContext));
        // Vertical list of the company's lines, filled by loadLines.
        routerAdapter = new CompanyCardRouterAdapter(R.layout.item_company_router);
        routerAdapter.bindToRecyclerView(rvRouters);
        loadCompany();
        loadLines();
    }

    private void loadCompany() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // A null extra is put into the map as is; the lookup then gets no company number.
        map.put("company_num", getIntent().getStringExtra("company_num"));
        Api.getCompanyInfo(map)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        // The address below joins province, city, county and detail with no
                        // separators between them.
                        CompanyBasicMsg msg = JSON.parseObject(s, new TypeReference<BasicMsg<CompanyBasicMsg>>() {
                        }).getMsg();
                        ((TextView) findViewById(R.id.tv_company_name)).setText(msg.getCompany_name());
                        ((TextView) findViewById(R.id.tv_company_tel)).setText(msg.getCompany_tel());
                        ((TextView) findViewById(R.id.tv_company_addr)).setText(msg.getCompany_prov_name() + msg.getCompany_city_name()
                                + msg.getCompany_county_name() + msg.getCompany_addr_info());
                        // At most two pictures: a missing visiting card leaves only the shop
                        // front, and with neither key the strip is empty.
                        List<String> images = new ArrayList<>();
                        for (String key : new String[]{msg.getVisiting_card_img(), msg.getDoor_header_img()}) {
                            // AppUtil.isEmpty drops keys that are missing, so only real pictures
                            // reach the adapter.
                            if (!AppUtil.isEmpty(key)) images.add(key);
                        }
                        imageAdapter.setNewData(images);
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }

    /**
     * The company's lines, as the line search lists them.
     */
    private void loadLines() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("company_num", getIntent().getStringExtra("company_num"));
        // Only page 1 is requested; no later pages are loaded on this screen.
        map.put("p", 1);
        Api.findSlList(map)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String s) {
                        // Replaces the list with the first page's items in one step.
                        routerAdapter.setNewData(JSON.parseObject(s, new TypeReference<BasicMsg<FindSLListMsg>>() {
                        }).getMsg().getList());
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }
}
