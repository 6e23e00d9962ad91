/*
 * Connects an OrderDetailActivity to the views of its layout. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and stores it in the
 * activity's fields. For seventeen of those views it also installs a click listener that forwards
 * to one of the activity's handler methods. Each clickable view is also kept in a private field
 * here so that unbind can reach it later. The activity is held only from construction until
 * unbind, which clears every field, removes the listeners and must run at most once, since a
 * second call throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implements the library's Unbinder contract, so the activity can keep this object as an Unbinder
 * and release its views through unbind when they are no longer needed.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which sets it to null and
   * then treats that null as the sign that bindings are already cleared.
   */
  private OrderDetailActivity target;

  /**
   * This field and the view fields after it keep each view that received a click listener. They
   * are needed because unbind nulls the activity's own fields first and still has to reach these
   * views to remove their listeners.
   */
  private View view7f090283;

  private View view7f0903aa;

  private View view7f090284;

  private View view7f0903ab;

  private View view7f090211;

  private View view7f090599;

  private View view7f0903a8;

  private View view7f0903ae;

  private View view7f0901d3;

  private View view7f0903bf;

  private View view7f090228;

  private View view7f0903b9;

  private View view7f0901eb;

  private View view7f0903a0;

  private View view7f090532;

  private View view7f0900ab;

  private View view7f0900b0;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view. Before that, the required lookups find nothing and the constructor throws.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, and every lookup below searches within source, so source
   * must contain the whole order-detail layout. Lookups run in field order, and the first missing
   * or mistyped view throws, leaving the activity partly bound.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. It is filled by findRequiredView, cast
    // into the activity field, saved in the matching private field and then given its listener.
    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view is not the requested class. A layout change that drops or retypes one of
    // these ids therefore breaks binding as soon as it runs, not on a later click.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    target.tvLinkName1 = Utils.findRequiredViewAsType(source, R.id.tv_link_name1, "field 'tvLinkName1'", TextView.class);
    target.tvLinkMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile1, "field 'tvLinkMobile1'", TextView.class);
    // Clickable views take two steps, a plain lookup and then castView, because the same uncast
    // View is needed for the saved field and the listener. The description string names both the
    // field and the handler method, so a failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_link1, "field 'llLink1' and method 'call'");
    target.llLink1 = Utils.castView(view, R.id.ll_link1, "field 'llLink1'", LinearLayout.class);
    // Saved here because unbind nulls target.llLink1 before it removes listeners.
    view7f090283 = view;
    // Each listener is a DebouncingOnClickListener, which drops a repeat click that arrives before
    // the previous one has been handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // call is the shared handler for five views: this link row, the second link row and the
        // three call icons for the user, sp and driver blocks. It receives the clicked view, which
        // is how it can tell the five apart.
        target.call(v);
      }
    });
    // Plain lookups like this one only assign the activity field and keep no reference here, so
    // unbind just has to null that activity field.
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    target.tvCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // gotoNav serves both rlNav1 and rlNav2, and the view argument is the only thing that tells
    // the two rows apart.
    view = Utils.findRequiredView(source, R.id.rl_nav1, "field 'rlNav1' and method 'gotoNav'");
    target.rlNav1 = Utils.castView(view, R.id.rl_nav1, "field 'rlNav1'", RelativeLayout.class);
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoNav(v);
      }
    });
    // The block from here mirrors the one above. It has an address image, contact name and mobile,
    // a clickable contact row, an image, info text and a clickable nav row, each with the matching
    // handler.
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvLinkName2 = Utils.findRequiredViewAsType(source, R.id.tv_link_name2, "field 'tvLinkName2'", TextView.class);
    target.tvLinkMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile2, "field 'tvLinkMobile2'", TextView.class);
    // Second contact row, bound the same way as llLink1 and routed to the same call handler.
    view = Utils.findRequiredView(source, R.id.ll_link2, "field 'llLink2' and method 'call'");
    target.llLink2 = Utils.castView(view, R.id.ll_link2, "field 'llLink2'", LinearLayout.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    target.unloadImg = Utils.findRequiredViewAsType(source, R.id.unload_img, "field 'unloadImg'", ImageView.class);
    target.tvAimInfo = Utils.findRequiredViewAsType(source, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nav2, "field 'rlNav2' and method 'gotoNav'");
    target.rlNav2 = Utils.castView(view, R.id.rl_nav2, "field 'rlNav2'", RelativeLayout.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoNav(v);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // Bound as a plain View with findRequiredView and no type argument, so any widget class is
    // accepted for this id.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.llLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_load_time, "field 'llLoadTime'", LinearLayout.class);
    target.tvGodUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_god_unload_time, "field 'tvGodUnloadTime'", TextView.class);
    target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    target.llFeitongchengTime = Utils.findRequiredViewAsType(source, R.id.ll_feitongcheng_time, "field 'llFeitongchengTime'", LinearLayout.class);
    target.tvTongchengTime = Utils.findRequiredViewAsType(source, R.id.tv_tongcheng_time, "field 'tvTongchengTime'", TextView.class);
    target.llTongchengTime = Utils.findRequiredViewAsType(source, R.id.ll_tongcheng_time, "field 'llTongchengTime'", LinearLayout.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.llCaseName = Utils.findRequiredViewAsType(source, R.id.ll_case_name, "field 'llCaseName'", LinearLayout.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.llRentalMode = Utils.findRequiredViewAsType(source, R.id.ll_rental_mode, "field 'llRentalMode'", LinearLayout.class);
    target.tvNeedInfo = Utils.findRequiredViewAsType(source, R.id.tv_need_info, "field 'tvNeedInfo'", TextView.class);
    target.llNeedInfo = Utils.findRequiredViewAsType(source, R.id.ll_need_info, "field 'llNeedInfo'", LinearLayout.class);
    target.tvLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tvLoadInfo'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.llMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'llMoneyInfo'", LinearLayout.class);
    target.tvDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_deal_money_info, "field 'tvDealMoneyInfo'", TextView.class);
    target.llDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_deal_money_info, "field 'llDealMoneyInfo'", LinearLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llMarks = Utils.findRequiredViewAsType(source, R.id.ll_marks, "field 'llMarks'", LinearLayout.class);
    target.odInfoLayout = Utils.findRequiredViewAsType(source, R.id.od_info_layout, "field 'odInfoLayout'", RelativeLayout.class);
    // A tap on this image runs showpic with the ImageView itself as its argument.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'showpic'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showpic(v);
      }
    });
    // JzvdStd is the video player widget from the cn.jzvd library. The id must resolve to that
    // class or a subclass, or the cast fails.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvMoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_move_status, "field 'tvMoveStatus'", TextView.class);
    // Only tvMoveDetail starts gotoMove. The status text above it and the progress bar and length
    // label after it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_move_detail, "field 'tvMoveDetail' and method 'gotoMove'");
    target.tvMoveDetail = Utils.castView(view, R.id.tv_move_detail, "field 'tvMoveDetail'", TextView.class);
    view7f090599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoMove(v);
      }
    });
    // odMoveProgressBar must be a ProgressBar or a subclass, and any other widget at this id fails
    // the cast.
    target.odMoveProgressBar = Utils.findRequiredViewAsType(source, R.id.od_move_progress_bar, "field 'odMoveProgressBar'", ProgressBar.class);
    target.odMoveLength = Utils.findRequiredViewAsType(source, R.id.od_move_length, "field 'odMoveLength'", TextView.class);
    // showRecordDialog is a handler separate from gotoMove above. Which of the two a tap reaches
    // depends on how the layout nests these views, not on this code.
    view = Utils.findRequiredView(source, R.id.rl_move_layout, "field 'rlMoveLayout' and method 'showRecordDialog'");
    target.rlMoveLayout = Utils.castView(view, R.id.rl_move_layout, "field 'rlMoveLayout'", RelativeLayout.class);
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRecordDialog(v);
      }
    });
    // gotoAgreement is bound to this single view and to no other.
    view = Utils.findRequiredView(source, R.id.rl_order_detail_agreement, "field 'rlOrderDetailAgreement' and method 'gotoAgreement'");
    target.rlOrderDetailAgreement = Utils.castView(view, R.id.rl_order_detail_agreement, "field 'rlOrderDetailAgreement'", RelativeLayout.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAgreement(v);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.odPlate = Utils.findRequiredViewAsType(source, R.id.od_plate, "field 'odPlate'", TextView.class);
    // Third of the five views that share call. Like the rest, it is saved in its own field so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'call'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    // gotoOwnerLayout serves three rows: this user row and the sp and driver rows below. Each row
    // is paired with its own call icon, and the handler gets the row view to tell the three apart.
    view = Utils.findRequiredView(source, R.id.rl_user_layout, "field 'rlUserLayout' and method 'gotoOwnerLayout'");
    target.rlUserLayout = Utils.castView(view, R.id.rl_user_layout, "field 'rlUserLayout'", RelativeLayout.class);
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOwnerLayout(v);
      }
    });
    target.ivSpAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sp_avatar, "field 'ivSpAvatar'", ImageView.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.odSpPlate = Utils.findRequiredViewAsType(source, R.id.od_sp_plate, "field 'odSpPlate'", TextView.class);
    // Same shape as the user block: the sp call icon goes to call, and the sp row after it goes to
    // gotoOwnerLayout.
    view = Utils.findRequiredView(source, R.id.iv_sp_call, "field 'ivSpCall' and method 'call'");
    target.ivSpCall = Utils.castView(view, R.id.iv_sp_call, "field 'ivSpCall'", ImageView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sp_layout, "field 'rlSpLayout' and method 'gotoOwnerLayout'");
    target.rlSpLayout = Utils.castView(view, R.id.rl_sp_layout, "field 'rlSpLayout'", RelativeLayout.class);
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOwnerLayout(v);
      }
    });
    // The driver block repeats the three-part shape of the user and sp blocks: avatar, name and
    // plate, then a call icon and a clickable row.
    target.ivDriverAvatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'ivDriverAvatar'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPlate = Utils.findRequiredViewAsType(source, R.id.tv_driver_plate, "field 'tvDriverPlate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_call, "field 'ivDriverCall' and method 'call'");
    target.ivDriverCall = Utils.castView(view, R.id.iv_driver_call, "field 'ivDriverCall'", ImageView.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_driver_layout, "field 'rlDriverLayout' and method 'gotoOwnerLayout'");
    target.rlDriverLayout = Utils.castView(view, R.id.rl_driver_layout, "field 'rlDriverLayout'", RelativeLayout.class);
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOwnerLayout(v);
      }
    });
    // From here to the order-number row, the views are display only. None gets a listener, so
    // unbind only has to null their activity fields.
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvFormStatus = Utils.findRequiredViewAsType(source, R.id.tv_form_status, "field 'tvFormStatus'", TextView.class);
    target.tvFormDetail = Utils.findRequiredViewAsType(source, R.id.tv_form_detail, "field 'tvFormDetail'", TextView.class);
    target.ivFormImage = Utils.findRequiredViewAsType(source, R.id.iv_form_image, "field 'ivFormImage'", ImageView.class);
    target.tvCommentMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_mine_title, "field 'tvCommentMineTitle'", TextView.class);
    target.tvCommentMineType = Utils.findRequiredViewAsType(source, R.id.tv_comment_mine_type, "field 'tvCommentMineType'", TextView.class);
    target.odCommentMineContent = Utils.findRequiredViewAsType(source, R.id.od_comment_mine_content, "field 'odCommentMineContent'", TextView.class);
    target.rlCommentMineLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_mine_layout, "field 'rlCommentMineLayout'", RelativeLayout.class);
    target.tvCommentOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_title, "field 'tvCommentOtherTitle'", TextView.class);
    target.tvCommentOtherType = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_type, "field 'tvCommentOtherType'", TextView.class);
    target.tvCommentOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_content, "field 'tvCommentOtherContent'", TextView.class);
    target.rlCommentOtherLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_other_layout, "field 'rlCommentOtherLayout'", RelativeLayout.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvNoTip = Utils.findRequiredViewAsType(source, R.id.tv_no_tip, "field 'tvNoTip'", TextView.class);
    // copy is bound to tvCopyNo alone. The tvNo field bound below gets no listener.
    view = Utils.findRequiredView(source, R.id.tv_copy_no, "field 'tvCopyNo' and method 'copy'");
    target.tvCopyNo = Utils.castView(view, R.id.tv_copy_no, "field 'tvCopyNo'", TextView.class);
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy(v);
      }
    });
    // Like viewLine, bound as a plain View, so the layout may use any widget class for this id.
    target.odLine = Utils.findRequiredView(source, R.id.od_line, "field 'odLine'");
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDateTip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    // scrollView is typed as the androidx NestedScrollView, so the layout must use that class or a
    // subclass, not a plain ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // btnLeft runs cancel. Both bottom buttons are typed as TextView, so the layout ids must hold
    // a TextView or a subclass such as Button.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'cancel'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    // btnRight runs show, a handler separate from cancel, so the two bottom buttons never share a
    // method.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'show'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.show(v);
      }
    });
    // The remaining action views, including tvDeleteOrder and tvAppointDriver, get no listener
    // here, so any click handling for them has to be set up by the activity.
    target.llOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'llOrderBtn'", LinearLayout.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvAppointDriver = Utils.findRequiredViewAsType(source, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
    target.llAppointCancel = Utils.findRequiredViewAsType(source, R.id.ll_appoint_cancel, "field 'llAppointCancel'", LinearLayout.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.rlControlLayout = Utils.findRequiredViewAsType(source, R.id.rl_control_layout, "field 'rlControlLayout'", RelativeLayout.class);
    // Last lookup. Once it returns, every activity field that unbind clears has been assigned and
    // all seventeen listeners are installed.
    target.ivMemberEnjoy = Utils.findRequiredViewAsType(source, R.id.iv_member_enjoy, "field 'ivMemberEnjoy'", ImageView.class);
  }

  /**
   * Releases the activity's view references and detaches the seventeen listeners. Afterwards the
   * activity must not use its bound fields, since each one is null.
   */
  @Override
  public void unbind() {
    // Reads target into a local before the field is cleared, so the lines below still reach the
    // activity after this.target is null.
    OrderDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of doing nothing,
    // so each binding may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above trips on any later call, even if a step
    // below throws.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity no longer
    // holds the views of its layout.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle1 = null;
    target.detailLoadAddress = null;
    target.tvCasePro = null;
    target.tvLinkName1 = null;
    target.tvLinkMobile1 = null;
    target.llLink1 = null;
    target.loadImage = null;
    target.tvCaseInfo = null;
    target.iv1 = null;
    target.rlNav1 = null;
    target.detailUnloadAddress = null;
    target.tvTo = null;
    target.tvLinkName2 = null;
    target.tvLinkMobile2 = null;
    target.llLink2 = null;
    target.unloadImg = null;
    target.tvAimInfo = null;
    target.iv2 = null;
    target.rlNav2 = null;
    target.llAddress = null;
    target.viewLine = null;
    target.tvDate = null;
    target.godLoadTime = null;
    target.llLoadTime = null;
    target.tvGodUnloadTime = null;
    target.llUnloadTime = null;
    target.llFeitongchengTime = null;
    target.tvTongchengTime = null;
    target.llTongchengTime = null;
    target.tvCaseName = null;
    target.llCaseName = null;
    target.tvCarInfo = null;
    target.tvGoodsInfo = null;
    target.llRentalMode = null;
    target.tvNeedInfo = null;
    target.llNeedInfo = null;
    target.tvLoadInfo = null;
    target.tvMoneyInfo = null;
    target.llMoneyInfo = null;
    target.tvDealMoneyInfo = null;
    target.llDealMoneyInfo = null;
    target.tvMark = null;
    target.llMarks = null;
    target.odInfoLayout = null;
    target.ivPic = null;
    target.jzVideo = null;
    target.llVideo = null;
    target.llCargo = null;
    target.tvTitle2 = null;
    target.tvMoveStatus = null;
    target.tvMoveDetail = null;
    target.odMoveProgressBar = null;
    target.odMoveLength = null;
    target.rlMoveLayout = null;
    target.rlOrderDetailAgreement = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.odPlate = null;
    target.ivCall = null;
    target.rlUserLayout = null;
    target.ivSpAvatar = null;
    target.tvSpName = null;
    target.odSpPlate = null;
    target.ivSpCall = null;
    target.rlSpLayout = null;
    target.ivDriverAvatar = null;
    target.tvDriverName = null;
    target.tvDriverPlate = null;
    target.ivDriverCall = null;
    target.rlDriverLayout = null;
    target.tvTitle3 = null;
    target.tvFormStatus = null;
    target.tvFormDetail = null;
    target.ivFormImage = null;
    target.tvCommentMineTitle = null;
    target.tvCommentMineType = null;
    target.odCommentMineContent = null;
    target.rlCommentMineLayout = null;
    target.tvCommentOtherTitle = null;
    target.tvCommentOtherType = null;
    target.tvCommentOtherContent = null;
    target.rlCommentOtherLayout = null;
    target.tvTitle4 = null;
    target.tvNoTip = null;
    target.tvCopyNo = null;
    target.odLine = null;
    target.tvNo = null;
    target.tvDateTip = null;
    target.tvCreateDate = null;
    target.scrollView = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.llOrderBtn = null;
    target.tvDeleteOrder = null;
    target.tvAppointDriver = null;
    target.llAppointCancel = null;
    target.llCarInfo = null;
    target.rlControlLayout = null;
    target.ivMemberEnjoy = null;

    // Listeners are removed through the saved views, because the activity fields were already
    // nulled above. Clearing each listener drops the view's reference back to the activity, and
    // each saved field is nulled right after.
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
