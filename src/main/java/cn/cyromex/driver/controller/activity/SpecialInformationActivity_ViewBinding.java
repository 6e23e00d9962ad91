/*
 * Wires a SpecialInformationActivity to its layout: the constructor looks up each required view by
 * resource id, stores it in the activity's fields, and attaches debounced click listeners that
 * forward to the activity's clickEvent or showImg. The views that carry listeners are also kept in
 * private fields here, so that unbind can later detach those listeners and null every view field
 * on the activity. Binding must happen once the activity's views exist. unbind may run only once
 * per binding; a second call throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpecialInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private SpecialInformationActivity target;

  /**
   * This and the following View fields hold only views that got a click listener, so unbind can
   * remove those listeners; views without listeners are not kept here.
   */
  private View btnUnderReviewView;

  private View tvPersonalInfoNotPassView;

  private View btnCompanyEnterprisesView;

  private View ivHeadImgView;

  private View ivBusinessLicenseImgView;

  private View ivDoorHeadImgView;

  private View tvBusinessCardImgView;

  private View btnMoreInfomationView;

  private View ivAvatar2View;

  public SpecialInformationActivity_ViewBinding(SpecialInformationActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's current hierarchy; binding before the content view is set makes the first lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialInformationActivity_ViewBinding(final SpecialInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class; the quoted text only appears in that exception's message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    target.llUnderView = Utils.findRequiredViewAsType(source, R.id.ll_under_review, "field 'llUnderView'", LinearLayout.class);
    target.llPassAudit = Utils.findRequiredViewAsType(source, R.id.ll_pass_the_audit, "field 'llPassAudit'", LinearLayout.class);
    // For views with a handler the view is fetched once, cast for the activity field, kept in a
    // private field and given a listener; the local variable is reused for each such view.
    view = Utils.findRequiredView(source, R.id.btn_under_review, "field 'btnUnderReview' and method 'clickEvent'");
    target.btnUnderReview = Utils.castView(view, R.id.btn_under_review, "field 'btnUnderReview'", Button.class);
    btnUnderReviewView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // from any such listener is still pending, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clickEvent is shared with tvPersonalInfoNotPass, btnCompanyEnterprises and
        // btnMoreInfomation, so the activity must tell the source apart by the view passed in.
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info_not_pass, "field 'tvPersonalInfoNotPass' and method 'clickEvent'");
    target.tvPersonalInfoNotPass = Utils.castView(view, R.id.tv_personal_info_not_pass, "field 'tvPersonalInfoNotPass'", TextView.class);
    tvPersonalInfoNotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company_enterprises, "field 'btnCompanyEnterprises' and method 'clickEvent'");
    target.btnCompanyEnterprises = Utils.castView(view, R.id.btn_company_enterprises, "field 'btnCompanyEnterprises'", Button.class);
    btnCompanyEnterprisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.llBtnVisibility = Utils.findRequiredViewAsType(source, R.id.ll_btn_visibility, "field 'llBtnVisibility'", LinearLayout.class);
    // ivHeadImg, ivBusinessLicenseImg, ivDoorHeadImg, tvBusinessCardImg and ivAvatar2 all route to
    // showImg, and the clicked view is its only way to know which of the five was tapped.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'showImg'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    ivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
    // Plain text fields get no listener, so nothing is stored here for them and unbind only nulls
    // the activity's field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license_img, "field 'ivBusinessLicenseImg' and method 'showImg'");
    target.ivBusinessLicenseImg = Utils.castView(view, R.id.iv_business_license_img, "field 'ivBusinessLicenseImg'", ImageView.class);
    ivBusinessLicenseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_head_img, "field 'ivDoorHeadImg' and method 'showImg'");
    target.ivDoorHeadImg = Utils.castView(view, R.id.iv_door_head_img, "field 'ivDoorHeadImg'", ImageView.class);
    ivDoorHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_card_img, "field 'tvBusinessCardImg' and method 'showImg'");
    // castView requires the view with this id to be an ImageView; any other type makes it throw
    // with the quoted field name.
    target.tvBusinessCardImg = Utils.castView(view, R.id.tv_business_card_img, "field 'tvBusinessCardImg'", ImageView.class);
    tvBusinessCardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
    // These layouts and images are bound without listeners, so like the text fields they need no
    // private field here.
    target.rlBusinessLicenseUnderReview = Utils.findRequiredViewAsType(source, R.id.rl_business_license_under_review, "field 'rlBusinessLicenseUnderReview'", RelativeLayout.class);
    target.rlBusinessCardUnderReview = Utils.findRequiredViewAsType(source, R.id.rl_business_card_under_review, "field 'rlBusinessCardUnderReview'", RelativeLayout.class);
    target.rlDoorHeadImgUnderReview = Utils.findRequiredViewAsType(source, R.id.rl_door_head_img_under_review, "field 'rlDoorHeadImgUnderReview'", RelativeLayout.class);
    target.ivBusinessLicenseApprovePass = Utils.findRequiredViewAsType(source, R.id.iv_business_license_approve_pass, "field 'ivBusinessLicenseApprovePass'", ImageView.class);
    target.ivBusinessCardApprovePass = Utils.findRequiredViewAsType(source, R.id.iv_business_card_approve_pass, "field 'ivBusinessCardApprovePass'", ImageView.class);
    target.ivDoorHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_door_head_image, "field 'ivDoorHeadImage'", ImageView.class);
    target.rlHeadDoorImgShow = Utils.findRequiredViewAsType(source, R.id.rl_head_door_img_show, "field 'rlHeadDoorImgShow'", RelativeLayout.class);
    // Fourth view routed to clickEvent, sharing the same debounce state as the other listeners.
    view = Utils.findRequiredView(source, R.id.btn_more_infomation, "field 'btnMoreInfomation' and method 'clickEvent'");
    target.btnMoreInfomation = Utils.castView(view, R.id.btn_more_infomation, "field 'btnMoreInfomation'", Button.class);
    btnMoreInfomationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.llMoreInfomation = Utils.findRequiredViewAsType(source, R.id.ll_more_infomation, "field 'llMoreInfomation'", LinearLayout.class);
    // Last bound view; if any earlier lookup threw, none of the listeners after it are attached
    // and no binding object is returned.
    view = Utils.findRequiredView(source, R.id.iv_avatar2, "field 'ivAvatar2' and method 'showImg'");
    target.ivAvatar2 = Utils.castView(view, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
    ivAvatar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared right after; the null check makes a second
    // unbind fail loudly instead of touching cleared fields.
    SpecialInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its view tree after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llCompanyInfo = null;
    target.llUnderView = null;
    target.llPassAudit = null;
    target.btnUnderReview = null;
    target.tvPersonalInfoNotPass = null;
    target.btnCompanyEnterprises = null;
    target.llBtnVisibility = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.ivBusinessLicenseImg = null;
    target.ivDoorHeadImg = null;
    target.tvBusinessCardImg = null;
    target.rlBusinessLicenseUnderReview = null;
    target.rlBusinessCardUnderReview = null;
    target.rlDoorHeadImgUnderReview = null;
    target.ivBusinessLicenseApprovePass = null;
    target.ivBusinessCardApprovePass = null;
    target.ivDoorHeadImage = null;
    target.rlHeadDoorImgShow = null;
    target.btnMoreInfomation = null;
    target.llMoreInfomation = null;
    target.ivAvatar2 = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // activity from keeping it reachable; the field is nulled afterwards so this object holds no
    // views either.
    btnUnderReviewView.setOnClickListener(null);
    btnUnderReviewView = null;
    tvPersonalInfoNotPassView.setOnClickListener(null);
    tvPersonalInfoNotPassView = null;
    btnCompanyEnterprisesView.setOnClickListener(null);
    btnCompanyEnterprisesView = null;
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    ivBusinessLicenseImgView.setOnClickListener(null);
    ivBusinessLicenseImgView = null;
    ivDoorHeadImgView.setOnClickListener(null);
    ivDoorHeadImgView = null;
    tvBusinessCardImgView.setOnClickListener(null);
    tvBusinessCardImgView = null;
    btnMoreInfomationView.setOnClickListener(null);
    btnMoreInfomationView = null;
    ivAvatar2View.setOnClickListener(null);
    ivAvatar2View = null;
  }
}
