/*
 * Shows the driver's line profile: it fetches user info from the server, fills the personal and
 * company fields, then switches which panels and buttons are visible according to the company
 * certification state. onBindView sets up the toolbar, reads the state extra and calls
 * getUserInfo; its success callback stores the parsed message, replaces the state with the
 * server's check_state, caches the raw JSON and calls initView. initView loads the images, records
 * their URLs for showImg, and ends in updateView. When the state is failed, updateView also starts
 * companyApproveFailed to show the rejection reason. Click handlers either preview an image in a
 * popup or open CompanyApproveActivity.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.app.SunsType;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CompanyBasicMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.SImageViewDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpecialInformationActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.iv_avatar2)
    CircleImageView ivAvatar2;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.iv_business_license_img)
    ImageView ivBusinessLicenseImg;
    @BindView(R.id.tv_business_card_img)
    ImageView tvBusinessCardImg;
    @BindView(R.id.iv_door_head_img)
    ImageView ivDoorHeadImg;
    /**
     * Read once, when the activity object is constructed, from shared preferences under the
     * IMG_HTTP_ADDR enum name.
     */
    private String businessLicense = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());

    /**
     * Starts as an empty object so showImg and clickEvent have a non-null message if tapped before
     * the request returns; replaced by the server's message on success.
     */
    private UserInfoMsg msg = new UserInfoMsg();

    /**
     * These stay empty until initView sees a non-empty URL; showImg checks for emptiness before
     * previewing the license and card images.
     */
    private String companyLicenseImg = "";
    private String companyVisitingCardImg = "";
    private String companyDoorHeaderImg = "";
    @BindView(R.id.btn_more_infomation)
    Button btnMoreInfomation;
    @BindView(R.id.btn_company_enterprises)
    Button btnCompanyEnterprises;
    @BindView(R.id.btn_under_review)
    Button btnUnderReview;
    @BindView(R.id.ll_btn_visibility)
    LinearLayout llBtnVisibility;
    @BindView(R.id.ll_more_infomation)
    LinearLayout llMoreInfomation;
    @BindView(R.id.ll_under_review)
    LinearLayout llUnderView;
    @BindView(R.id.ll_pass_the_audit)
    LinearLayout llPassAudit;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;
    @BindView(R.id.tv_personal_info_not_pass)
    TextView tvPersonalInfoNotPass;
    @BindView(R.id.iv_business_license_approve_pass)
    ImageView ivBusinessLicenseApprovePass;
    @BindView(R.id.rl_business_license_under_review)
    RelativeLayout rlBusinessLicenseUnderReview;
    @BindView(R.id.iv_business_card_approve_pass)
    ImageView ivBusinessCardApprovePass;
    @BindView(R.id.rl_business_card_under_review)
    RelativeLayout rlBusinessCardUnderReview;
    @BindView(R.id.iv_door_head_image)
    ImageView ivDoorHeadImage;
    @BindView(R.id.rl_door_head_img_under_review)
    RelativeLayout rlDoorHeadImgUnderReview;
    @BindView(R.id.rl_head_door_img_show)
    RelativeLayout rlHeadDoorImgShow;

    private String companyAuthenticationState;//企业认证状态 2为审核中    1点击未认证进入认证界面  3通过4未通过
    /**
     * Set only by companyApproveFailed, and left unchanged when the response carries no msg.
     */
    private CompanyBasicMsg mCompanyBasicMsg;
    private String companyType = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("专线信息");
        initToolbarNav(toolbar);
        // This extra is overwritten by check_state in getUserInfo's success callback before
        // initView runs, so updateView sees the server's value.
        companyAuthenticationState = getIntent().getStringExtra("companyAuthenticationState");
        getUserInfo();
    }

    private void getUserInfo() {
        // AutoDispose ties the subscription to the activity's lifecycle, so the callbacks stop
        // once that scope ends instead of touching destroyed views.
        Api.getUserInfo()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String data) {
                        // The TypeReference keeps the generic type, so fastjson builds a
                        // UserInfoMsg inside BasicMsg rather than a generic map.
                        BasicMsg<UserInfoMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        });
                        // Qualified with the outer class because the local msg shadows the field.
                        SpecialInformationActivity.this.msg = msg.getMsg();
                        companyAuthenticationState = msg.getMsg().getCheck_state();//企业认证状态 2为审核中    1点击未认证进入认证界面  3通过4未通过
                        // The raw JSON string is cached, not the parsed object.
                        AppUtil.setUserInfo(data);
                        initView(SpecialInformationActivity.this.msg);

                    }

                    // Failures do nothing, so the views keep their layout defaults and msg stays
                    // the empty placeholder.
                    @Override
                    public void onFail(boolean isOnComplete, Object data) {

                    }
                });
    }

    private void initView(UserInfoMsg msg) {
        // An empty avatar URL falls back to the bundled default image, with corners rounded by 5dp
        // converted to pixels.
        if ("".equals(msg.getHeadimg())) {
            Glide.with(mContext)
                    .load(R.drawable.defaultcpimg)
                    .transform(new RoundedCorners(ConvertUtils.dp2px(5)))
                    .into(ivHeadImg);
        } else {
            ImageUtils.load(msg.getHeadimg(), ivHeadImg, mContext);
        }
        tvName.setText(msg.getName());
        tvTel.setText(msg.getTel());
        ImageUtils.load(msg.getFace_img(), ivAvatar2, mContext);

        // Empty server values leave the view's existing text in place instead of overwriting it.
        if (!"".equals(msg.getCompany_name())) {
            tvCompanyName.setText(msg.getCompany_name());
        }

        if (!"".equals(msg.getCompany_prov_name()) && !"".equals(msg.getCompany_city_name()) && !"".equals(msg.getCompany_city_name()) && !"".equals(msg.getCompany_addr_info())) {
            // Parts are joined with no separator: province "A", city "B", county "C" and detail
            // "D" show as "ABCD".
            tvCompanyAddress.setText(msg.getCompany_prov_name() + msg.getCompany_city_name() + msg.getCompany_county_name() + msg.getCompany_addr_info());
        }
        if (!"".equals(msg.getLicense_img())) {
            companyLicenseImg = msg.getLicense_img();
            ImageUtils.load(companyLicenseImg, ivBusinessLicenseImg, mContext);
        }
        if (!"".equals(msg.getVisiting_card_img())) {
            companyVisitingCardImg = msg.getVisiting_card_img();
            ImageUtils.load(companyVisitingCardImg, tvBusinessCardImg, mContext);

        }
        if (!"".equals(msg.getDoor_header_img())) {
            companyDoorHeaderImg = msg.getDoor_header_img();
            ImageUtils.load(companyDoorHeaderImg, ivDoorHeadImg, mContext);

        }

//        企业认证状态 2为审核中   3通过    4未通过  1点击未认证进入认证界面
        updateView(companyAuthenticationState);
    }

    /**
     * "1" and "4" return early; "2" and "3" change panel visibility; any other value, null
     * included, leaves every view as laid out. "4" also starts a request whose result updates the
     * failure text later.
     */
    private void updateView(String companyAuthenticationState) {
        if ("1".equals(companyAuthenticationState)) {
            llCompanyInfo.setVisibility(View.GONE);
            btnUnderReview.setVisibility(View.GONE);
            tvPersonalInfoNotPass.setVisibility(View.GONE);
            btnCompanyEnterprises.setVisibility(View.VISIBLE);
            return;
        }

        //点击审核状态，弹窗显示审核时间
        if ("2".equals(companyAuthenticationState)) {
            llCompanyInfo.setVisibility(View.VISIBLE);
            llUnderView.setVisibility(View.VISIBLE);
            btnUnderReview.setVisibility(View.VISIBLE);
            llPassAudit.setVisibility(View.GONE);
            tvPersonalInfoNotPass.setVisibility(View.GONE);
            btnCompanyEnterprises.setVisibility(View.GONE);
        } else
            //未通过审核
            if ("4".equals(companyAuthenticationState)) {
                llCompanyInfo.setVisibility(View.GONE);
                btnUnderReview.setVisibility(View.GONE);
                tvPersonalInfoNotPass.setVisibility(View.VISIBLE);
                btnCompanyEnterprises.setVisibility(View.GONE);
                // Runs asynchronously; the failure label shows its layout text until the reason
                // arrives.
                companyApproveFailed();
                return;
            } else
                //审核成功带点击功能点击查看
                if ("3".equals(companyAuthenticationState)) {
                    llCompanyInfo.setVisibility(View.VISIBLE);
                    llUnderView.setVisibility(View.GONE);
                    llPassAudit.setVisibility(View.VISIBLE);
                    llBtnVisibility.setVisibility(View.GONE);//底部布局显示更多的详细资料
                    llMoreInfomation.setVisibility(View.VISIBLE);
                }
    }

    @OnClick({R.id.iv_avatar2, R.id.iv_business_license_img, R.id.iv_door_head_img, R.id.iv_head_img, R.id.tv_business_card_img})
    void showImg(View view) {
        // A repeated tap rejected by AntiShakeUtils returns before any popup is built.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Each case opens an SImageViewDialog through XPopup using the URL recorded for that
        // image.
        switch (view.getId()) {
            case R.id.iv_avatar2:
                new XPopup.Builder(mContext)
                        .asCustom(new SImageViewDialog(mContext, msg.getFace_img()))
                        .show();
                break;
            case R.id.tv_business_card_img:
                if (!"".equals(companyVisitingCardImg)) {
                    new XPopup.Builder(mContext)
                            .asCustom(new SImageViewDialog(mContext, companyVisitingCardImg))
                            .show();
                }
                break;
            case R.id.iv_business_license_img:
                if (!"".equals(companyLicenseImg)) {
                    new XPopup.Builder(mContext)
                            .asCustom(new SImageViewDialog(mContext, companyLicenseImg))
                            .show();
                }
                break;
            case R.id.iv_door_head_img:
                new XPopup.Builder(mContext)
                        .asCustom(new SImageViewDialog(mContext, companyDoorHeaderImg))
                        .show();
                break;

            case R.id.iv_head_img:
                new XPopup.Builder(mContext)
                        .asCustom(new SImageViewDialog(mContext, msg.getHeadimg()))
                        .show();
                break;
        }
    }

    @OnClick({R.id.btn_more_infomation, R.id.btn_under_review, R.id.btn_company_enterprises, R.id.tv_personal_info_not_pass})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_company_enterprises:
                intent = new Intent(mContext, CompanyApproveActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_under_review://底部布局审核中
                // The dialog is capped at 70% of the screen width, so a 1080px-wide screen gives a
                // maximum of 756px.
                new XPopup.Builder(this)
                        .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                        .asConfirm("", "正在审核中，请稍后，您也可以联系客服催促审核" +
                                        "审核时间为：7:00 - 22:00",
                                "", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        SnackbarUtils.dismiss();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        SnackbarUtils.dismiss();
                                    }
                                }, true)
                        .bindLayout(R.layout.dialog_ensure_btn)
                        .show();
                break;
            case R.id.tv_personal_info_not_pass://底部布局审核失败
            // Falls through: the failed and passed states both open CompanyApproveActivity and
            // post the current user message.
            case R.id.btn_more_infomation://底部布局审核通过查看资料
                intent = new Intent(mContext, CompanyApproveActivity.class);
                startActivity(intent);
                // Posted as a sticky event after startActivity, with 65 as the event code, so it
                // stays available to a subscriber that registers afterwards.
                EventBusUtils.postSticky(new EventMessage<UserInfoMsg>(65, msg));
                break;
        }

    }

    /**
     * 获取企业认证资料
     */
    private void companyApproveFailed() {
        // Uses the base class's getAutoDispose rather than the explicit lifecycle provider used in
        // getUserInfo.
        Api.getCompanyBasicInfo()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String data) {
                        BasicMsg<CompanyBasicMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<CompanyBasicMsg>>() {
                        });
                        // A null msg or an empty reason leaves the failure label's existing text.
                        if (basicMsg.getMsg() != null) {
                            mCompanyBasicMsg = basicMsg.getMsg();
                            if (mCompanyBasicMsg.getFail_reason() != null && !"".equals(mCompanyBasicMsg.getFail_reason())) {
                                //审核失败
                                tvPersonalInfoNotPass.setText(Html.fromHtml("<u>" + mCompanyBasicMsg.getFail_reason() + ",请修改并重新提交</u>"));

                            }
                        }
                    }

                    @Override
                    public void onFail(boolean isOnComplete, Object data) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handlers are wired here, after super.onCreate; every
        // bound id must exist in the activity's view hierarchy or binding fails.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_information;
    }

}
