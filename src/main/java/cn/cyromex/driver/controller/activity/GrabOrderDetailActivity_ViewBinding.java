/*
 * Binds the order-detail screen's views to fields of a GrabOrderDetailActivity and wires nine
 * clickable views to seven handler methods, three of which share one handler. The constructor
 * resolves each view by id under one root and assigns it to the activity. For a clickable view it
 * also stores the view privately and attaches a debouncing listener that forwards the clicked
 * view. unbind reverses this by nulling every activity field and then clearing each stored
 * listener, and it may run only once. Any missing or wrongly typed view aborts construction with
 * an exception.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class GrabOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private GrabOrderDetailActivity target;

  /**
   * Each View field below holds one clickable view so that unbind can detach its listener; the
   * constructor and unbind are the only places that touch them.
   */
  private View view7f0903aa;

  private View view7f0903ab;

  private View view7f090272;

  private View view7f09061c;

  private View view7f0905d3;

  private View view7f090211;

  private View view7f0904f4;

  private View view7f0904b1;

  private View view7f0905dc;

  public GrabOrderDetailActivity_ViewBinding(GrabOrderDetailActivity target) {
    // Searches the window's decor view, which requires the activity's content view to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing id throws, leaving earlier fields assigned
   * and later ones untouched. The local view is reused for each clickable item.
   */
  public GrabOrderDetailActivity_ViewBinding(final GrabOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent under source
    // or the view is not of the given class, naming the field in its message.
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // rlNav1, rlNav2 and llDistance all forward to navi, and the clicked view passed as the
    // argument is the only thing that tells those three sources apart when it runs.
    view = Utils.findRequiredView(source, R.id.rl_nav1, "field 'rlNav1' and method 'navi'");
    target.rlNav1 = Utils.castView(view, R.id.rl_nav1, "field 'rlNav1'", RelativeLayout.class);
    view7f0903aa = view;
    // DebouncingOnClickListener's guard is shared by all such listeners, so a quick second tap on
    // this or any other bound view is dropped until the guard resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_nav2, "field 'rlNav2' and method 'navi'");
    target.rlNav2 = Utils.castView(view, R.id.rl_nav2, "field 'rlNav2'", RelativeLayout.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // llDistance is cast to LinearLayout. If the layout puts another view type at ll_distance,
    // castView throws before any listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'navi'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    // tvShare is both a field and a click source, so it is found once and cast, keeping the field
    // and the listener on the same instance.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view7f09061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.llLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_load_time, "field 'llLoadTime'", LinearLayout.class);
    target.tvGodUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_god_unload_time, "field 'tvGodUnloadTime'", TextView.class);
    target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    target.llFeitongchengTime = Utils.findRequiredViewAsType(source, R.id.ll_feitongcheng_time, "field 'llFeitongchengTime'", LinearLayout.class);
    target.tvTongchengTime = Utils.findRequiredViewAsType(source, R.id.tv_tongcheng_time, "field 'tvTongchengTime'", TextView.class);
    target.llTongchengTime = Utils.findRequiredViewAsType(source, R.id.ll_tongcheng_time, "field 'llTongchengTime'", LinearLayout.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvNeedInfo = Utils.findRequiredViewAsType(source, R.id.tv_need_info, "field 'tvNeedInfo'", TextView.class);
    target.llNeedInfo = Utils.findRequiredViewAsType(source, R.id.ll_need_info, "field 'llNeedInfo'", LinearLayout.class);
    target.tvWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_weight_info, "field 'tvWeightInfo'", TextView.class);
    target.tvLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tvLoadInfo'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.tvDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_deal_money_info, "field 'tvDealMoneyInfo'", TextView.class);
    target.llDealMoney = Utils.findRequiredViewAsType(source, R.id.ll_deal_money, "field 'llDealMoney'", LinearLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    // ivPic is found once and cast, so tapping the same ImageView the activity holds calls showpic
    // with that view.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'showpic'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    view7f090211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showpic(p0);
      }
    });
    // jzVideo is typed as JzvdStd, so the layout must declare that widget class or the type check
    // fails.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.godScore = Utils.findRequiredViewAsType(source, R.id.god_score, "field 'godScore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.godTradNum = Utils.findRequiredViewAsType(source, R.id.god_trad_num, "field 'godTradNum'", TextView.class);
    target.godVerifyInfo = Utils.findRequiredViewAsType(source, R.id.god_verify_info, "field 'godVerifyInfo'", TextView.class);
    // Tapping the driver-info text calls gotoUserCenter with that view.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_driver_info, "field 'tvOrderDetailDriverInfo' and method 'gotoUserCenter'");
    target.tvOrderDetailDriverInfo = Utils.castView(view, R.id.tv_order_detail_driver_info, "field 'tvOrderDetailDriverInfo'", TextView.class);
    view7f0905d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoUserCenter(p0);
      }
    });
    target.godOwnerInfoLayout = Utils.findRequiredViewAsType(source, R.id.god_owner_info_layout, "field 'godOwnerInfoLayout'", RelativeLayout.class);
    target.godPostText1 = Utils.findRequiredViewAsType(source, R.id.god_post_text1, "field 'godPostText1'", TextView.class);
    target.godPostText2 = Utils.findRequiredViewAsType(source, R.id.god_post_text2, "field 'godPostText2'", TextView.class);
    target.godPostText3 = Utils.findRequiredViewAsType(source, R.id.god_post_text3, "field 'godPostText3'", TextView.class);
    target.godPostText4 = Utils.findRequiredViewAsType(source, R.id.god_post_text4, "field 'godPostText4'", TextView.class);
    // ivAddFreight, tvAddFreightAmount and rlAddFreightLayout are bound without listeners; only
    // tvAddFreight below triggers addFreight.
    target.ivAddFreight = Utils.findRequiredViewAsType(source, R.id.iv_add_freight, "field 'ivAddFreight'", ImageView.class);
    target.tvAddFreightAmount = Utils.findRequiredViewAsType(source, R.id.tv_add_freight_amount, "field 'tvAddFreightAmount'", TextView.class);
    target.rlAddFreightLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_freight_layout, "field 'rlAddFreightLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view7f0904f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_freight, "field 'tvAddFreight' and method 'addFreight'");
    target.tvAddFreight = Utils.castView(view, R.id.tv_add_freight, "field 'tvAddFreight'", TextView.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFreight(p0);
      }
    });
    // tvPay is the last clickable binding, and the fields after it get no listeners.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'pay'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f0905dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    target.llDriverOrderDetailBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_driver_order_detail_bottom_btn, "field 'llDriverOrderDetailBottomBtn'", LinearLayout.class);
    target.tvOrderDetailGoodAlreadyMiss = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_good_already_miss, "field 'tvOrderDetailGoodAlreadyMiss'", TextView.class);
    target.llWeightInfo = Utils.findRequiredViewAsType(source, R.id.ll_weight_info, "field 'llWeightInfo'", LinearLayout.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    // After this last assignment the activity can use every bound field until unbind runs.
    target.ivMemberEnjoy = Utils.findRequiredViewAsType(source, R.id.iv_member_enjoy, "field 'ivMemberEnjoy'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrabOrderDetailActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binding stops holding the activity even if a
    // later step throws.
    this.target = null;

    // Nulling these lets the activity drop its view references, so the activity must not use these
    // fields after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.detailLoadAddress = null;
    target.tvCasePro = null;
    target.iv1 = null;
    target.rlNav1 = null;
    target.detailUnloadAddress = null;
    target.tvTo = null;
    target.iv2 = null;
    target.rlNav2 = null;
    target.llAddress = null;
    target.tvDistance = null;
    target.llDistance = null;
    target.tvShare = null;
    target.godLoadTime = null;
    target.llLoadTime = null;
    target.tvGodUnloadTime = null;
    target.llUnloadTime = null;
    target.llFeitongchengTime = null;
    target.tvTongchengTime = null;
    target.llTongchengTime = null;
    target.tvGoodsInfo = null;
    target.tvCarInfo = null;
    target.tvNeedInfo = null;
    target.llNeedInfo = null;
    target.tvWeightInfo = null;
    target.tvLoadInfo = null;
    target.tvMoneyInfo = null;
    target.tvDealMoneyInfo = null;
    target.llDealMoney = null;
    target.tvMark = null;
    target.llMark = null;
    target.ivPic = null;
    target.jzVideo = null;
    target.llVideo = null;
    target.llCargo = null;
    target.ivAvatar = null;
    target.godScore = null;
    target.tvName = null;
    target.godTradNum = null;
    target.godVerifyInfo = null;
    target.tvOrderDetailDriverInfo = null;
    target.godOwnerInfoLayout = null;
    target.godPostText1 = null;
    target.godPostText2 = null;
    target.godPostText3 = null;
    target.godPostText4 = null;
    target.ivAddFreight = null;
    target.tvAddFreightAmount = null;
    target.rlAddFreightLayout = null;
    target.tvCall = null;
    target.tvAddFreight = null;
    target.tvPay = null;
    target.llDriverOrderDetailBottomBtn = null;
    target.tvOrderDetailGoodAlreadyMiss = null;
    target.llWeightInfo = null;
    target.llCarInfo = null;
    target.ivMemberEnjoy = null;

    // Each stored view loses its listener, which breaks the link from the view to the anonymous
    // listener capturing the activity, and then its field is nulled. The order matches the
    // constructor's.
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f09061c.setOnClickListener(null);
    view7f09061c = null;
    view7f090211.setOnClickListener(null);
    view7f090211 = null;
    view7f0905d3.setOnClickListener(null);
    view7f0905d3 = null;
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
  }
}
