/*
 * Builds its views by hand with findViewById, shows the member state from the cached user info,
 * then loads the offer list into the adapter. A tap on a row goes through buy, which opens the
 * password dialog. The dialog's confirm callback posts the purchase, and a success triggers
 * refreshUserInfo, which stores the new answer and calls showMemberState again. showMemberState is
 * the one place that reads the membership, so both the first draw and the refresh go through it.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MemberAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.MemberMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.PayPasswordDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

/**
 * 开通会员: the memberships on offer; tapping one buys it from the balance with the pay password,
 * then the stored user info is refreshed so the rest of the app sees the membership.
 */
public class MembersListActivity extends LineBaseActivity {

    private MemberAdapter mAdapter;
    private TextView tvMemberState;

    @Override
    public int setLayout() {
        return R.layout.activity_members_list;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_title)).setText("开通会员");
        initToolbarNav((MaterialToolbar) findViewById(R.id.toolbar));
        tvMemberState = findViewById(R.id.tv_member_state);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MemberAdapter(R.layout.item_member);
        mAdapter.bindToRecyclerView(rv);
        // The clicked position is looked up in the adapter's current data, so the item matches
        // what the list shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> buy(mAdapter.getItem(position)));
        // Drawn before the network list arrives, from whatever user info was cached at login or at
        // the last refresh.
        showMemberState();
        Api.get_member_list()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        // setNewData replaces the whole list with the list inside the parsed
                        // message.
                        mAdapter.setNewData(JSON.parseObject(s, new TypeReference<BasicMsg<MemberMsg>>() {
                        }).getMsg().getList());
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }

    private void showMemberState() {
        UserInfoMsg.DriverMemberBean member = AppUtil.getUserInfo() == null ? null : AppUtil.getUserInfo().getDriver_member();
        // Missing cached info, a missing member object or an empty member id all count as not a
        // member.
        if (member == null || AppUtil.isEmpty(member.getId())) {
            tvMemberState.setText("您还不是会员");
        } else {
            // end_time is in seconds, so it is multiplied by 1000 for millis2String, which formats
            // it in the device's time zone; a non-numeric value throws NumberFormatException.
            tvMemberState.setText(member.getCoupon_name() + "  有效期至 "
                    + TimeUtils.millis2String(Long.parseLong(member.getEnd_time()) * 1000, "yyyy-MM-dd"));
        }
    }

    /**
     * Pays from the balance (balance_type 1): a pay password must be set first.
     */
    private void buy(MemberMsg.ListBean item) {
        // A true result ends the purchase here; the dialog only opens once a pay password exists.
        if (AppUtil.showHasPayedPassword(mContext)) {
            return;
        }
        // The item id is parsed to an int for the request, so a non-numeric id throws; the typed
        // password is passed through as given.
        new XPopup.Builder(mContext).asCustom(new PayPasswordDialog(mContext, item.getPrice(), "开通" + item.getName())
                .setOnComfirmListener(pwd -> Api.buy_member(1, Integer.parseInt(item.getId()), pwd)
                        .as(getAutoDispose())
                        .subscribe(new LoadingObserver<String>(this) {
                            @Override
                            public void onSuccess(String s) {
                                SunsToastUtils.showCenterShortToast("开通成功");
                                // Success changes the membership on the server, so the cached user
                                // info is fetched again instead of being patched locally.
                                refreshUserInfo();
                            }

                            @Override
                            public void onFail(boolean isNetError, Object errorMsg) {

                            }
                        }))).show();
    }

    private void refreshUserInfo() {
        Api.getUserInfo()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        // The fresh answer replaces the cached one, then the state line is redrawn
                        // from it.
                        AppUtil.setUserInfo(s);
                        showMemberState();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object errorMsg) {

                    }
                });
    }
}
