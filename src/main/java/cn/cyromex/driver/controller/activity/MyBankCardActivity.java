/*
 * Loads the user's bank cards from Api.bankCard() into a list, opens a detail screen for a tapped
 * card, and opens a card-binding screen from the submit button. onBindView builds the views and
 * adapter before it sends the first request, because the success callback writes into that
 * adapter. The activity also listens on EventBus. Message code 3 reloads the list from the server,
 * and code 4 removes one row locally by its index.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.BankAdapter;
import cn.cyromex.driver.json.BankMsg;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的银行卡
 */
public class MyBankCardActivity extends LineBaseActivity {

    /**
     * Assigned by MyBankCardActivity_ViewBinding, which looks up each id in the layout and stores
     * the view here.
     */
    @BindView(R.id.my_bank_card_list) RecyclerView myBankCardList;
    @BindView(R.id.toolbar) MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    /**
     * Created in initView. Both initData's callback and getMessage use it, so initView must run
     * before either can fire.
     */
    private BankAdapter adapter;

    @Override public int setLayout() {
        return R.layout.activity_my_bankcard;
    }

    /**
     * initView must come first, because initData's onSuccess calls adapter.setNewData and would
     * hit a null adapter otherwise.
     */
    @Override protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        Api.bankCard()
                .as(this.getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override public void onSuccess(String s) {
                        // The anonymous TypeReference subclass keeps the generic type
                        // BasicMsg<BankMsg>, so fastjson builds a typed BankMsg and not a plain
                        // map.
                        BasicMsg<BankMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<BankMsg>>() {
                        });
                        BankMsg bankMsg = msg.getMsg();
                        // Replaces the whole data set, so a reload triggered by event code 3 shows
                        // only the fresh server list.
                        adapter.setNewData(bankMsg.getList());
                    }

                    @Override public void onFail(boolean netConnect, Object data) {

                    }
                });
    }

    private void initView() {
        toolbarTitle.setText("银行卡");
        initToolbarNav(toolbar);
        // Turns off the RecyclerView's own vertical scrolling by overriding the layout manager.
        myBankCardList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new BankAdapter(R.layout.item_my_bank_card);
        adapter.bindToRecyclerView(myBankCardList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BankCardDetailActivity.class);
                // Reads the row from the activity's adapter field and casts it to
                // BankMsg.ListBean, the element type of the list given to setNewData.
                BankMsg.ListBean item = (BankMsg.ListBean) MyBankCardActivity.this.adapter.getItem(position);
                intent.putExtra("bindingTime", item.getTime());
                intent.putExtra("cardNumber", item.getCard_num());
                intent.putExtra("cardType", item.getBank_cname());
                intent.putExtra("id", item.getId());
                // Passes the row index on. Event code 4 in getMessage removes a row by an Integer
                // index of this kind.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // Drops a tap that AntiShakeUtils judges to be a quick repeat, so one press cannot open
        // two bind screens.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(mContext, BindCardActivity.class));
    }

    /**
     * Opts this activity into EventBus registration through the base class, which getMessage needs
     * in order to receive posts.
     */
    @Override protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because both branches change the adapter, and so the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {
        switch (msg.getCode()) {
            case 3:
                initData();
                break;
            case 4:
                // Auto-unboxing turns the Integer into the int index for remove, so the message
                // data must be a non-null Integer that is a valid row position.
                Integer index = (Integer) msg.getData();
                adapter.remove(index);
                break;
        }
    }
}
