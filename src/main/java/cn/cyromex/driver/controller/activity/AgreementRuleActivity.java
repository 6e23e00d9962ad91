/*
 * Sets the toolbar title from the "title" extra, binds a vertical list to AgreementRuleAdapter,
 * then requests that rule's pages. The request goes through a LoadingObserver tied to this screen
 * with getAutoDispose, so it is dropped if the screen is destroyed first. On success the parsed
 * list of page strings replaces the adapter's data.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.AgreementRuleAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * @Description 平台规则/协议: the pages (images) of the rule named by extra "title", from the
 * server (Api.transportGoodsAgreement), one under another.
 */
public class AgreementRuleActivity extends LineBaseActivity {

    private AgreementRuleAdapter adapter;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // A missing extra gives null. The title then shows empty, and null is sent as the rule
        // name.
        String title = getIntent().getStringExtra("title");
        this.<TextView>findViewById(R.id.toolbar_title).setText(title);
        initToolbarNav(findViewById(R.id.toolbar));
        RecyclerView rvAgreementRule = findViewById(R.id.rv_agreement_rule);
        rvAgreementRule.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AgreementRuleAdapter(R.layout.item_agreement_rule);
        // The adapter is attached once here. Later setNewData calls refresh the same list.
        adapter.bindToRecyclerView(rvAgreementRule);
        initData(title);
    }

    private void initData(String title) {
        Api.transportGoodsAgreement(title)
                .as(this.getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        // An unknown rule comes back as 查询结果为空 with no pages.
                        BasicMsg<List<String>> msg = JSON.parseObject(s, new TypeReference<BasicMsg<List<String>>>() {
                        });
                        // Replaces the whole list with the parsed pages instead of adding to
                        // earlier data.
                        adapter.setNewData(msg.getMsg());
                    }

                    @Override
                    public void onFail(boolean isConnect, Object error) {

                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_agreement_rule;
    }
}
