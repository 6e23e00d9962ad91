/*
 * Shows an invitation page that lists invited users and shares one of two QR images. onBindView
 * sets up the toolbar and the RecyclerView, then fires three independent requests. The first fills
 * the adapter with the invitee list. The other two store base64 image strings for user types "3"
 * and "1" in base64Str2 and base64Str1. The two click handlers pass whichever string is stored at
 * that moment to a ShareDialog.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.InvitePeopleAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.InvitationPersonMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.view.dialog.ShareDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

public class InviteFriendActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.imagview_driver)
    ImageView imagviewDriver;
    @BindView(R.id.awv_invite_driver)
    RelativeLayout awvInviteDriver;
    @BindView(R.id.imageview_owner)
    ImageView imageviewOwner;
    @BindView(R.id.awv_invite_owner)
    RelativeLayout awvInviteOwner;
    @BindView(R.id.awv_invite_lv)
    LinearLayout awvInviteLv;
    @BindView(R.id.awv_invite_benefit)
    LinearLayout awvInviteBenefit;
    @BindView(R.id.my_benefit_img)
    ImageView myBenefitImg;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.awv_invite_people_list)
    LinearLayout awvInvitePeopleList;
    @BindView(R.id.web_view_first_layout)
    LinearLayout webViewFirstLayout;
    @BindView(R.id.awv_activity_rule)
    LinearLayout awvActivityRule;
    @BindView(R.id.awv_rule1)
    LinearLayout awvRule1;
    @BindView(R.id.awv_rule2)
    LinearLayout awvRule2;
    @BindView(R.id.awv_rule3)
    LinearLayout awvRule3;
    @BindView(R.id.awv_rule4)
    LinearLayout awvRule4;
    @BindView(R.id.awv_rule5)
    LinearLayout awvRule5;
    /**
     * Created in initView. getInviteList depends on it, so initView must run before the list
     * request returns.
     */
    private InvitePeopleAdapter adapter;
    /**
     * Filled only by a successful getImgResource("1"). Until then it keeps its initial value.
     */
    private String base64Str1 = "";
    /**
     * Filled only by a successful getImgResource("3").
     */
    private String base64Str2 = "";

    @Override
    public int setLayout() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("\u9080\u8bf7\u597d\u53cb");
        initToolbarNav(toolbar);
        // initView runs before the requests so the adapter exists when the list arrives.
        initView();
        getInviteList();
        getImgResource("3");//邀请司机的二维码
        getImgResource("1");//邀请货主的二维码
    }

    private void getInviteList() {
        Api.getRecommendedUser()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onFail(boolean isNetworkError, Object errorMsg) { }
                    @Override
                    public void onSuccess(String data) {
                        // Parses the response into BasicMsg of InvitationPersonMsg and replaces
                        // the adapter's data with its list. Failures are ignored and leave the
                        // list unchanged.
                        BasicMsg<InvitationPersonMsg> invitationPersonMsg = JSON.parseObject(data, new TypeReference<BasicMsg<InvitationPersonMsg>>() {
                        });
                        adapter.setNewData(invitationPersonMsg.getMsg().getList());
                    }
                });
    }


    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new InvitePeopleAdapter(R.layout.item_invite_webview);
        adapter.bindToRecyclerView(rv);
    }

    /**
     * Needs a logged-in user, because the id is read from AppUtil.getUserInfo() with no null
     * check.
     */
    public void getImgResource(String userType) {
        Api.getBase64Img(userType, AppUtil.getUserInfo().getId())
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onFail(boolean isNetworkError, Object errorMsg) { }
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<String> base64 = JSON.parseObject(data, new TypeReference<BasicMsg<String>>() {
                        });
                        // The userType captured by the callback chooses the field. Any type other
                        // than "3" or "1" discards the result.
                        if ("3".equals(userType)) {
                            base64Str2 = base64.getMsg();//邀请司机二维码
                        } else if ("1".equals(userType)) {
                            base64Str1 = base64.getMsg();//邀请货主二维码
                        }
                    }
                });
    }

    @OnClick(R.id.awv_invite_driver)
    void inviteDriver(View view) {
        // Returns early when AntiShakeUtils.isInvalidClick rejects the click.
        if (AntiShakeUtils.isInvalidClick(view)) { return; }
        // Passes whatever base64Str2 holds at click time, which is still the initial value if its
        // request has not returned. The third argument is true here and false in inviteOwner.
        new XPopup.Builder(mContext)
                .asCustom(new ShareDialog(mContext, base64Str2, true))
                .show();
    }

    @OnClick(R.id.awv_invite_owner)
    void inviteOwner(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) { return; }
        new XPopup.Builder(mContext)
                .asCustom(new ShareDialog(mContext, base64Str1, false))
                .show();
    }
}
