/*
 * Shows the signed-in user's profile page with avatar, name, verification state, balance,
 * membership, points and three grids of menu entries, and opens the matching screen when any of
 * them is tapped. The content comes from the cached user info in AppUtil. initView fills the view
 * from that cache when the view is bound, and initData fetches fresh info each time the fragment
 * becomes visible, stores it in the cache and calls initView again. The login type kept in
 * preferences (default 3) decides which menu entries and sections appear. Grid taps are routed by
 * the entry's title string, so each title added to a list must match its case label exactly, and
 * changetype flips the login type through a fresh login and rebuilds the page on success.
 */
package cn.cyromex.driver.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.PersonalMenuAdapter;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.bean.MenuBean;
import cn.cyromex.driver.controller.activity.CarStickerActivity;
import cn.cyromex.driver.controller.activity.CarStickerResultActivity;
import cn.cyromex.driver.controller.activity.CompanyApproveActivity;
import cn.cyromex.driver.controller.activity.DriverReceiverActivity;
import cn.cyromex.driver.controller.activity.FeedbackActivity;
import cn.cyromex.driver.controller.activity.LegalNoticeActivity;
import cn.cyromex.driver.controller.activity.LineManagementActivity;
import cn.cyromex.driver.controller.activity.MembersListActivity;
import cn.cyromex.driver.controller.activity.MyBranchActivity;
import cn.cyromex.driver.controller.activity.MyInformationActivity;
import cn.cyromex.driver.controller.activity.MyRecommendedActivity;
import cn.cyromex.driver.controller.activity.OtherOrderActivity;
import cn.cyromex.driver.controller.activity.QualityActivity;
import cn.cyromex.driver.controller.activity.RepairShopActivity;
import cn.cyromex.driver.controller.activity.RepairShopMarkerActivity;
import cn.cyromex.driver.controller.activity.SettingActivity;
import cn.cyromex.driver.controller.activity.SpecialInformationActivity;
import cn.cyromex.driver.controller.activity.TenderHallActivity;
import cn.cyromex.driver.controller.activity.UpLoadCarStickerActivity;
import cn.cyromex.driver.controller.activity.UpLoadHeadImgActivity;
import cn.cyromex.driver.controller.activity.VerifyIdentityActivity;
import cn.cyromex.driver.controller.activity.WalletActivity;
import cn.cyromex.driver.controller.activity.X5WebActivity;
import cn.cyromex.driver.controller.activity.freight.collectingWithdraw.list.CollectionWithDrawlListActivity;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CarSticker;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.decorations.MenuDecoration;
import cn.cyromex.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DriverPersonFragment extends SunsFragment {


    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_verify_identity)
    TextView tvVerifyIdentity;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_identification)
    TextView tvIdentification;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_wallet)
    ImageView ivWallet;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_member_open)
    TextView tvMemberOpen;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_server_tel)
    TextView tvServerTel;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.rv_menu1)
    RecyclerView rvMenu1;
    @BindView(R.id.rv_menu2)
    RecyclerView rvMenu2;
    @BindView(R.id.ll_menu2)
    LinearLayout llMenu2;
    @BindView(R.id.rl_huiyuan_container)
    RelativeLayout rlHuiyuanContainer;
    @BindView(R.id.rl_buy_car)
    RelativeLayout rlBuyCar;
    @BindView(R.id.rv_menu3)
    RecyclerView rvMenu3;
    @BindView(R.id.ll_menu3)
    LinearLayout llMenu3;
    @BindView(R.id.rl_insurance)
    RelativeLayout rlInsurance;
    @BindView(R.id.rl_discount_refuel)
    RelativeLayout rlDiscountRefuel;
    @BindView(R.id.rl_tyre_buy)
    RelativeLayout rlTyreBuy;
    @BindView(R.id.rl_etc_layout)
    RelativeLayout rlEtcLayout;
    @BindView(R.id.rl_repair_shop)
    RelativeLayout rlRepairShop;
    @BindView(R.id.rl_tip)
    LinearLayout rlTip;


    /**
     * Adapters for the three grids. menuAdapter feeds rvMenu1 with the account menu rebuilt in
     * initView. menuAdapter2 feeds rvMenu2 with line-management entries used only for login type
     * 2. menuAdapter3 feeds rvMenu3 with a fixed list of five place categories set once in
     * onBindView.
     */
    private PersonalMenuAdapter menuAdapter;
    private PersonalMenuAdapter menuAdapter2;
    private PersonalMenuAdapter menuAdapter3;

    @Override
    public Object setLayout() {
        return R.layout.fragment_person;
    }

    // Login type: 3 = driver, 2 = carrier (line)
    int type = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);

    /**
     * Sets up the three grids, fills the fixed third grid and then draws the page once from
     * whatever user info is already cached, so the page shows cached data before the request in
     * initData returns.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {

        // Each grid has three columns and reports that it cannot scroll vertically, so it does not
        // take vertical scroll gestures itself; the same setup is repeated for rvMenu2 and
        // rvMenu3.
        rvMenu1.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenu1.addItemDecoration(new MenuDecoration(2, getContext()));
        menuAdapter = new PersonalMenuAdapter(R.layout.item_menu);
        // bindToRecyclerView attaches the adapter to its grid; the entries arrive later through
        // setNewData.
        menuAdapter.bindToRecyclerView(rvMenu1);

        rvMenu2.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenu2.addItemDecoration(new MenuDecoration(2, getContext()));
        menuAdapter2 = new PersonalMenuAdapter(R.layout.item_menu);
        menuAdapter2.bindToRecyclerView(rvMenu2);

        rvMenu3.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMenu3.addItemDecoration(new MenuDecoration(2, getContext()));
        menuAdapter3 = new PersonalMenuAdapter(R.layout.item_menu);
        menuAdapter3.bindToRecyclerView(rvMenu3);

        // A tap on the third grid passes the tapped entry's title as the "title" extra to
        // RepairShopMarkerActivity, so that screen receives one of the five titles listed below.
        // The handler returns early when AntiShakeUtils rejects the click.
        menuAdapter3.setOnItemClickListener((adapter, view1, position) -> {
            if (AntiShakeUtils.isInvalidClick(view1)) return;
            String content = menuAdapter3.getItem(position).getTitle();
            Intent intent = new Intent(getContext(), RepairShopMarkerActivity.class);
            intent.putExtra("title", content);
            startActivity(intent);
        });
        // Five fixed entries with an empty third argument, while the account menu uses "new" for
        // one of its entries.
        List<MenuBean> list2 = new ArrayList<>();
        list2.add(new MenuBean(R.drawable.icon_xiuli, "修理厂",""));
        list2.add(new MenuBean(R.drawable.luntai_icon, "轮胎店",""));
        list2.add(new MenuBean(R.drawable.icon_yiyuan, "施救中心",""));
        list2.add(new MenuBean(R.drawable.icon_jiayouz, "加油站",""));
        list2.add(new MenuBean(R.drawable.icon_wuliu, "物流园",""));
        menuAdapter3.setNewData(list2);

        // First draw from the cache; initView does nothing when no user info is cached.
        initView();

    }

    /**
     * Runs each time the page is shown, so coming back to it after another screen has changed the
     * account refetches and redraws it.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initData();


    }

    /**
     * Fetches user info, stores the raw response string through AppUtil.setUserInfo and redraws
     * from that cache. AutoDispose ties the subscription to this fragment's lifecycle. The error
     * handler is empty, so a failed request leaves the page as it was last drawn.
     */
    private void initData() {
        Api.getUserInfo().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(result -> {
            BasicMsg<UserInfoMsg> msg = JSON.parseObject(result, new TypeReference<BasicMsg<UserInfoMsg>>() {
            });
            AppUtil.setUserInfo(result);
            initView();
        }, (Throwable e) -> {
        });
    }

    /**
     * Redraws every user-dependent part of the page from AppUtil's cached info and rebuilds the
     * account menu and, for login type 2, the line-management menu. It runs many times: each run
     * replaces the grid data through setNewData and replaces the item click listeners, so the
     * listeners always capture the latest userInfo.
     */
    private void initView() {
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        if (userInfo != null) {

            // A non-empty end time switches the membership text to the active form and shows the
            // expiry date. end_time holds seconds, so 1600000000 becomes 1600000000000 ms before
            // it is formatted as yyyy-MM-dd.
            if (!TextUtils.isEmpty(userInfo.getDriver_member().getEnd_time())) {
                tvMemberOpen.setText("专属您的会员特权");
                tvStatus.setText(TimeUtils.millis2String(Long.valueOf(userInfo.getDriver_member().getEnd_time()) * 1000, "yyyy-MM-dd") + "    到期");
            } else {
                tvMemberOpen.setText("开通会员，赚的更多");
                tvStatus.setText("暂未开通");
            }

            // Only an exact empty string picks the bundled default image; any other value is
            // handed to ImageUtils.load as the image source.
            if ("".equals(userInfo.getHeadimg())) {
                Glide.with(getActivity()).load(R.drawable.defaultcpimg).into(civAvatar);
            } else {
                ImageUtils.load(userInfo.getHeadimg(), civAvatar, getActivity());
            }

            String is_real = userInfo.getIs_real();

            // States 0, 2 and 3 each set their own label; any other state leaves the previous
            // label text untouched.
            if (userInfo.getFace_check_state() == 0) {
                tvVerifyIdentity.setText("去认证");
            } else if (userInfo.getFace_check_state() == 2) {
                tvVerifyIdentity.setText("审核中");
            } else if (userInfo.getFace_check_state() == 3) {
                tvVerifyIdentity.setText("未通过");
            }

            // An is_real of "1" shows the switch-type button and hides the verify label. Any other
            // value, null included, does the reverse. The same test picks the name shown and
            // whether the identification label is visible.
            if ("1".equals(is_real)) {
                tvChangeType.setVisibility(View.VISIBLE);
                tvVerifyIdentity.setVisibility(View.GONE);
            } else {
                tvChangeType.setVisibility(View.GONE);
                tvVerifyIdentity.setVisibility(View.VISIBLE);
            }

            tvUsername.setText(("1".equals(is_real) ? userInfo.getName() : "未认证"));

            if ("1".equals(is_real)) {
                tvIdentification.setVisibility(View.VISIBLE);
            } else {
                tvIdentification.setVisibility(View.GONE);
            }
            // Tel, balance and member name are set as strings straight from the cache.
            tvTel.setText(userInfo.getTel());

            tvMoney.setText(userInfo.getBalance());
            tvMemberLevel.setText(userInfo.getMember_name());

            // Points come from the driver score or the carrier score, as chosen by
            // AppUtil.isDriver(), which is a separate check from the stored login type used below.
            if (AppUtil.isDriver()) {
                tvIntegral.setText(userInfo.getDriver_score());
            } else {
                tvIntegral.setText(userInfo.getCarrier_score());
            }

            // Builds the account menu in order. Login type 3 always gives eleven entries, the
            // first titled by check_state. Login type 2 gives eight entries when check_state is
            // "3" and seven otherwise, because the company entry is left out.
            List<MenuBean> list = new ArrayList<>();

            // Preferences are read again here instead of using the type field, so each check sees
            // the latest stored login type, default 3. Under type 3, a check_state of "3" picks
            // both the first entry's title and the identification label. Both possible first
            // titles lead to QualityActivity.
            if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3) {
                list.add(new MenuBean(R.drawable.sijidanganicon, ("3".equals(userInfo.getCheck_state()) ? "司机档案" : "司机入驻"), ""));
                if ("3".equals(userInfo.getCheck_state())) {
                    tvIdentification.setText("车辆认证");
                } else {
                    tvIdentification.setText("个人认证");
                }
                // Only type 3 sets the switch button text here; type 2 sets its text further down.
                tvChangeType.setText("切换专线");
            } else {
                if ("3".equals(userInfo.getCheck_state())) {
                    list.add(new MenuBean(R.drawable.newmycompany, "企业信息", ""));
                }
                if ("3".equals(userInfo.getCheck_state())) {
                    tvIdentification.setText("专线认证");
                } else {
                    tvIdentification.setText("个人认证");
                }
            }

            list.add(new MenuBean(R.drawable.zanpress,"我的业绩",""));

            if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3) {
                list.add(new MenuBean(R.drawable.receivericon, "设置代收", ""));
            }

            // The third MenuBean argument is "new" only for the invite entry; every other entry
            // passes an empty string.
            list.add(new MenuBean(R.drawable.newinvitepeople, "邀请好友", "new"));
            list.add(new MenuBean(R.drawable.legalimg, "法律公告",""));
            list.add(new MenuBean(R.drawable.consultjudge, "咨询投诉",""));
            list.add(new MenuBean(R.drawable.auction_black, "招标大厅",""));


            if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3) {
                list.add(new MenuBean(R.drawable.ic_other_order, "其他运单", ""));
                list.add(new MenuBean(R.drawable.ic_carsticker, "车贴", ""));
            }

            list.add(new MenuBean(R.drawable.ic_withdrawl, "运费代收提现",""));

            list.add(new MenuBean(R.drawable.icon_setting, "设置",""));


            menuAdapter.setNewData(list);
            // The switch matches on titles, so a title without a case does nothing when tapped.
            menuAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (AntiShakeUtils.isInvalidClick(view1)) return;
                switch (menuAdapter.getItem(position).getTitle()) {
                    case "我的业绩":
                        Intent intent2 = new Intent(getActivity(), MyRecommendedActivity.class);
                        startActivity(intent2);
                        break;
                    case "企业信息":
                        Intent intent3 = new Intent(getContext(), SpecialInformationActivity.class);
                        startActivity(intent3);
                        break;
                    case "司机档案":
                    case "司机入驻":
                        startActivity(new Intent(getContext(), QualityActivity.class));
                        break;
                    case "邀请好友":
                        // The invite page receives the stored session id, the cached user id and
                        // type=3, whatever the current login type.
                        Intent intent = new Intent(getActivity(), X5WebActivity.class)
                                .putExtra("title", "邀请好友")
                                .putExtra("url", "https://pages.example/view/share/index.html" + "?sessionId=" + SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name())
                                        + "&uid=" + AppUtil.getUserInfo().getId()
                                        + "&type=3");
                        startActivity(intent);
                        break;

                    case "设置代收":
                        // Setting up collection requires is_real "1"; otherwise the verify dialog
                        // from AppUtil is shown instead.
                        if ("1".equals(userInfo.getIs_real())) {
                            Intent intent4 = new Intent(getContext(), DriverReceiverActivity.class);
                            startActivity(intent4);
                        } else {
                            AppUtil.showDialogVerify(getContext());
                        }
                        break;
                    case "其他运单":
                        Intent intent5 = new Intent(getActivity(), OtherOrderActivity.class);
                        startActivity(intent5);
                        break;

                    case "车贴":
                        // Car stickers follow the same rule: unverified users get the verify
                        // dialog and no request is made.
                        if (!"1".equals(userInfo.getIs_real())) {
                            AppUtil.showDialogVerify(getContext());
                        } else {
                            // Fetches sticker details and opens one of three screens, each given
                            // the whole sticker as a JSON string extra named "carSticker". The
                            // subscription is tied to the host activity's lifecycle, the loading
                            // observer casts the host to LineBaseActivity, and a failure does
                            // nothing.
                            Api.getCarStickerDetailInfo()
                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity())))
                                    .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                        @Override
                                        public void onSuccess(String result) {
                                            BasicMsg<CarSticker> msg1 = JSON.parseObject(result, new TypeReference<BasicMsg<CarSticker>>() {
                                            });
                                            CarSticker carSticker = msg1.getMsg();
                                            // The detail test comes first, so a sticker with a
                                            // non-empty detail state goes to
                                            // CarStickerResultActivity whatever its check_state.
                                            // Otherwise a check_state of "1" opens the upload
                                            // screen, and anything else opens CarStickerActivity.
                                            if (carSticker.getCar_sticker().getCar_sticker_detail() != null
                                                    && !TextUtils.isEmpty(carSticker.getCar_sticker().getCar_sticker_detail().getState())) {
                                                Intent intent_carResult = new Intent(getActivity(), CarStickerResultActivity.class);
                                                intent_carResult.putExtra("carSticker", JSON.toJSONString(carSticker));
                                                startActivity(intent_carResult);
                                            } else if ("1".equals(carSticker.getCar_sticker().getCheck_state())) {
                                                Intent intent_carUP = new Intent(getActivity(), UpLoadCarStickerActivity.class);
                                                intent_carUP.putExtra("carSticker", JSON.toJSONString(carSticker));
                                                startActivity(intent_carUP);
                                            } else {
                                                Intent intent_car = new Intent(getActivity(), CarStickerActivity.class);
                                                intent_car.putExtra("carSticker", JSON.toJSONString(carSticker));
                                                startActivity(intent_car);
                                            }
                                        }

                                        @Override
                                        public void onFail(boolean isNetError, Object error) {

                                        }
                                    });
                        }
                        break;
                    case "运费代收提现":
                        Intent intent7 = new Intent(getActivity(), CollectionWithDrawlListActivity.class);
                        startActivity(intent7);
                        break;
                    case "设置":
                        Intent intent8 = new Intent(getActivity(), SettingActivity.class);
                        startActivity(intent8);
                        break;
                    case "法律公告":
                        Intent intent9 = new Intent(getActivity(), LegalNoticeActivity.class);
                        startActivity(intent9);
                        break;
                    case "招标大厅":
                        Intent intent10 = new Intent(getContext(), TenderHallActivity.class);
                        startActivity(intent10);
                        break;
                    case "咨询投诉":
                        Intent intent11 = new Intent(getActivity(), FeedbackActivity.class);
                        startActivity(intent11);
                        break;
                }
            });
            // Login type 2 hides the membership container, shows the second grid and fills it with
            // line-management entries. Other types hide the second grid and show the membership
            // container; data from an earlier type-2 run stays in menuAdapter2 but is out of view.
            if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
                tvChangeType.setText("切换司机");
                rlHuiyuanContainer.setVisibility(View.GONE);
                llMenu2.setVisibility(View.VISIBLE);
                List<MenuBean> list1 = new ArrayList<>();
                // The onboarding entry appears only when check_state is "1", so the grid holds
                // either three entries or two.
                if ("1".equals(userInfo.getCheck_state())) {
                    list1.add(new MenuBean(R.drawable.icon_special, "专线入驻",""));
                }
                list1.add(new MenuBean(R.drawable.icon_sl, "专线管理",""));
                list1.add(new MenuBean(R.drawable.wangdian_icon, "网点管理",""));

                menuAdapter2.setNewData(list1);

                menuAdapter2.setOnItemClickListener((adapter, view1, position) -> {
                    if (AntiShakeUtils.isInvalidClick(view1)) return;
                    String title = menuAdapter2.getItem(position).getTitle();
                    switch (title) {
                        case "专线入驻":
                            startActivity(new Intent(_mActivity, CompanyApproveActivity.class));
                            break;
                        case "专线管理":
                            startActivity(new Intent(_mActivity, LineManagementActivity.class));
                            break;
                        case "网点管理":
                            startActivity(new Intent(_mActivity, MyBranchActivity.class));
                            break;

                    }
                });

            } else {
                llMenu2.setVisibility(View.GONE);
                rlHuiyuanContainer.setVisibility(View.VISIBLE);
            }
            // The service line is built as HTML so the number is shown in its own color;
            // Html.fromHtml turns the font tag into styled text.
            tvServerTel.setText(Html.fromHtml("客服电话:&nbsp;&nbsp;" + "<font color='#00BFFF'>" + "0000-1234567" + "</font>"));
        }
    }

    /**
     * One handler for the fixed header, service and shortcut views. Each click is first checked by
     * AntiShakeUtils and then routed by view id. userInfo is read from the cache on every click,
     * and the wallet, balance and identity branches call it directly, so those views require
     * cached user info.
     */
    @OnClick({R.id.civ_avatar, R.id.ll_wallet, R.id.ll_member, R.id.ll_integral, R.id.rl_buy_car, R.id.rl_insurance,
            R.id.rl_discount_refuel, R.id.rl_tyre_buy, R.id.rl_etc_layout, R.id.tv_setting, R.id.rl_repair_shop,
            R.id.tv_server_tel, R.id.ll_balance, R.id.tv_change_type, R.id.tv_verify_identity})
    public void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        switch (view.getId()) {
            // Login type 2 opens the company info screen; any other type opens the personal info
            // screen.
            case R.id.civ_avatar:
                if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
                    startActivity(new Intent(getContext(), SpecialInformationActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyInformationActivity.class));
                }
                break;
            // Wallet and balance share one rule: verified users open WalletActivity and others get
            // the verify dialog.
            case R.id.ll_wallet:
                if ("1".equals(userInfo.getIs_real())) {
                    startActivity(new Intent(getContext(), WalletActivity.class));
                } else {
                    AppUtil.showDialogVerify(getContext());
                }
                break;
            case R.id.ll_balance:
                if ("1".equals(userInfo.getIs_real())) {
                    startActivity(new Intent(getContext(), WalletActivity.class));
                } else {
                    AppUtil.showDialogVerify(getContext());
                }
                break;
            // Member and points taps only show a toast and open nothing.
            case R.id.ll_member:
                SunsToastUtils.showCenterShortToast("司机端无法购买会员");
                break;
            case R.id.ll_integral:
                SunsToastUtils.showCenterShortToast("此功能暂未未开放");

                break;
            // Each web entry opens X5WebActivity with a "title" and a "url" extra; the url is
            // fixed for each entry.
            case R.id.rl_buy_car:
                Intent intent = new Intent(getContext(), X5WebActivity.class);
                intent.putExtra("title", "购车入口");
                intent.putExtra("url", "https://pages.example/view/buyCar/index.html");
                startActivity(intent);
                break;
            case R.id.rl_insurance:
                Intent intent1 = new Intent(getContext(), X5WebActivity.class);
                intent1.putExtra("title", "保险服务");
                intent1.putExtra("url", "https://pages.example/view/insurance/pc_index.html");
                startActivity(intent1);
                break;
            case R.id.rl_discount_refuel:
                Intent intent2 = new Intent(getContext(), X5WebActivity.class);
                intent2.putExtra("title", "优惠加油");
                intent2.putExtra("url", "https://pages.example/view/oilCard/index.html");
                startActivity(intent2);
                break;
            case R.id.rl_tyre_buy:
                Intent intent3 = new Intent(getContext(), X5WebActivity.class);
                intent3.putExtra("title", "轮胎购买");
                intent3.putExtra("url", "https://pages.example/view/tyre/index.html");
                startActivity(intent3);
                break;
            case R.id.rl_etc_layout:
                Intent intent4 = new Intent(getContext(), X5WebActivity.class);
                intent4.putExtra("title", "ETC");
                intent4.putExtra("url", "https://pages.example/view/etc/etc_index.html");
                startActivity(intent4);
                break;
            case R.id.tv_setting:
                Intent intent5 = new Intent(getContext(), SettingActivity.class);
                startActivity(intent5);
                break;
            case R.id.rl_repair_shop:
                Intent repairshop = new Intent(getContext(), RepairShopActivity.class);
                startActivity(repairshop);
                break;

            // Starts the switch of login type; the page changes only after the new login succeeds.
            case R.id.tv_change_type:
                changetype();
                break;
            case R.id.tv_server_tel:
                // RingUpDialog receives the service number and an ad address and is shown through
                // XPopup.
                new XPopup.Builder(getActivity()).asCustom(new RingUpDialog(getActivity(),"0000-1234567","http://ads.example/ad_of_server")).show();
                break;
            case R.id.tv_verify_identity:
                // State 2 only shows a toast, state 3 sends the user to upload a head image, and
                // every other state, 0 included, opens VerifyIdentityActivity.
                if (userInfo.getFace_check_state() == 2) {
                    SunsToastUtils.showCenterLongToast("实名信息正在人工审核中，请耐心等待");
                } else if (userInfo.getFace_check_state() == 3) {
                    startActivity(new Intent(getActivity(), UpLoadHeadImgActivity.class));
                } else {
                    Intent verifyident = new Intent(getContext(), VerifyIdentityActivity.class);
                    startActivity(verifyident);
                }
                break;
        }
    }

    /**
     * Flips the type field between 3 and 2 and logs in again with the stored auth code. The field
     * is read again from preferences before each flip, and it changes only here. The new type is
     * written to preferences only after the server accepts it.
     */
    private void changetype() {

        // Toggle between driver (3) and carrier (2) and log in again with the new type
        type = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);
        // For example, a stored 3 becomes 2, and a stored 2 or any other value becomes 3.
        if (type == 3) {
            type = 2;
        } else {
            type = 3;
        }
        // The auto login sends the stored auth code with the new type. The subscription is tied to
        // this fragment's lifecycle, and the loading observer requires the host to be a
        // LineBaseActivity.
        Api.autoLogin(SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()), type)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<UserInfoMsg> msg1 = JSON.parseObject(result, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        });
                        // Code 0 means the server accepted the new type. The raw response replaces
                        // the cached user info, the returned auth code replaces the stored one for
                        // the next login, and the new type is stored. All of this happens before
                        // the event and the redraw, because initView reads the login type from
                        // preferences.
                        if (msg1.getCode() == 0) {
                            AppUtil.setUserInfo(result);
                            SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), msg1.getMsg().getAuth_code());
                            SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), type);

                            // Posted after preferences are updated, so a receiver that reads the
                            // stored login type sees the new one.
                            EventBusUtils.post(new EventMessage<>(69, type));
                            initView();
                        } else {
                            // Any other code shows a toast and logs out through AppUtil.logout,
                            // with the stored type left as it was.
                            SunsToastUtils.showCenterShortToast("登陆信息失效");
                            AppUtil.logout();
                        }
                    }

                    // A failed request leaves preferences and the page unchanged.
                    @Override
                    public void onFail(boolean isNetError, Object error) {

                    }
                });

    }

    /**
     * The membership list opens only for verified users; the container is visible only when the
     * login type is not 2, as set at the end of initView.
     */
    @OnClick(R.id.rl_huiyuan_container)
    public void huiyuanContainerClick(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if ("1".equals(AppUtil.getUserInfo().getIs_real())) {
            startActivity(new Intent(getActivity(), MembersListActivity.class));
        } else {
            AppUtil.showDialogVerify(getContext());
        }
    }
}
