/*
 * Connects the fields of an OrderAgreementActivity to the views in its layout and wires one click
 * handler. The constructor looks up each view id under a root view, which is the window's decor
 * view by default. It casts each view to its field's type and stores it on the activity. The
 * transport-goods-books view also gets a debouncing listener that forwards to gotoAgreement.
 * unbind reverses all of this: it nulls every field the constructor set, detaches the listener,
 * and can succeed only once per binding.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class OrderAgreementActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared in unbind, where a null
   * value marks the binding as already released.
   */
  private OrderAgreementActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the click listener after
   * target.tvTransportGoodsBooks has been nulled.
   */
  private View tvTransportGoodsBooksView;

  /**
   * Searches the activity window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails.
   */
  public OrderAgreementActivity_ViewBinding(OrderAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws an IllegalStateException naming the field if the id is
   * absent under source or the view has a different type. A layout change that drops or retypes
   * any of these views therefore fails here, at bind time, rather than later when the field is
   * used.
   */
  public OrderAgreementActivity_ViewBinding(final OrderAgreementActivity target, View source) {
    this.target = target;

    // Holds the single view that needs both a field and a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.orderAgreementText = Utils.findRequiredViewAsType(source, R.id.order_agreement_text, "field 'orderAgreementText'", TextView.class);
    target.orderAgreeImg = Utils.findRequiredViewAsType(source, R.id.order_agree_img, "field 'orderAgreeImg'", ImageView.class);
    target.orderAgreeText = Utils.findRequiredViewAsType(source, R.id.order_agree_text, "field 'orderAgreeText'", TextView.class);
    target.orderAgreeNumber = Utils.findRequiredViewAsType(source, R.id.order_agree_number, "field 'orderAgreeNumber'", TextView.class);
    target.orderIconImg = Utils.findRequiredViewAsType(source, R.id.order_icon_img, "field 'orderIconImg'", ImageView.class);
    target.tvOrderLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_location_info, "field 'tvOrderLocationInfo'", TextView.class);
    target.tvOrderAgreeTruckType = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_truck_type, "field 'tvOrderAgreeTruckType'", TextView.class);
    target.tvOrderAgreeWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_weight, "field 'tvOrderAgreeWeight'", TextView.class);
    target.tvOrderAgreeDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_deal_money, "field 'tvOrderAgreeDealMoney'", TextView.class);
    target.tvOrderAgreeFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_freight, "field 'tvOrderAgreeFreight'", TextView.class);
    target.tvOaGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_oa_goods_type, "field 'tvOaGoodsType'", TextView.class);
    target.tvOaLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_time, "field 'tvOaLoadTime'", TextView.class);
    target.tvOaLoadLocation = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_location, "field 'tvOaLoadLocation'", TextView.class);
    target.tvOaLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_info, "field 'tvOaLoadInfo'", TextView.class);
    target.tvOaUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_unload_time, "field 'tvOaUnloadTime'", TextView.class);
    target.tvOaUnloadLocation = Utils.findRequiredViewAsType(source, R.id.tv_oa_unload_location, "field 'tvOaUnloadLocation'", TextView.class);
    target.oaUnloadInfo = Utils.findRequiredViewAsType(source, R.id.oa_unload_info, "field 'oaUnloadInfo'", TextView.class);
    target.tvOaLoadMode = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_mode, "field 'tvOaLoadMode'", TextView.class);
    target.ivOaCarrierHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_oa_carrier_head_img, "field 'ivOaCarrierHeadImg'", ImageView.class);
    target.tvOaCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_name, "field 'tvOaCarrierName'", TextView.class);
    target.tvOaCarrierTel = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_tel, "field 'tvOaCarrierTel'", TextView.class);
    target.tvOaCarrierCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_company_name, "field 'tvOaCarrierCompanyName'", TextView.class);
    target.oaCompanyAddr = Utils.findRequiredViewAsType(source, R.id.oa_company_addr, "field 'oaCompanyAddr'", TextView.class);
    target.tvOaCarrierStartTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_start_time, "field 'tvOaCarrierStartTime'", TextView.class);
    target.tvOaDriverHeadImg = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_head_img, "field 'tvOaDriverHeadImg'", ImageView.class);
    target.tvOaTotalDriver = Utils.findRequiredViewAsType(source, R.id.tv_oa_total_driver, "field 'tvOaTotalDriver'", TextView.class);
    target.oaDriverName = Utils.findRequiredViewAsType(source, R.id.oa_driver_name, "field 'oaDriverName'", TextView.class);
    target.tvOaDriverTel = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_tel, "field 'tvOaDriverTel'", TextView.class);
    target.tvOaDriverPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_plate_number, "field 'tvOaDriverPlateNumber'", TextView.class);
    target.tvOaDriverAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_agree_time, "field 'tvOaDriverAgreeTime'", TextView.class);
    // Looked up as a plain View first because it is used twice: it is cast into the field and it
    // is given the click listener. The description names both uses, so a failure message points at
    // either one.
    view = Utils.findRequiredView(source, R.id.tv_transport_goods_books, "field 'tvTransportGoodsBooks' and method 'gotoAgreement'");
    target.tvTransportGoodsBooks = Utils.castView(view, R.id.tv_transport_goods_books, "field 'tvTransportGoodsBooks'", TextView.class);
    tvTransportGoodsBooksView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until a re-enable posted
    // to the main thread has run. A quick double tap therefore calls gotoAgreement only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the captured constructor parameter rather than this.target, which unbind sets to
        // null. Removing the listener in unbind is what stops clicks from reaching the activity
        // after release.
        target.gotoAgreement(clicked);
      }
    });
    // The remaining lookups include LinearLayout containers as well as text and image views, and
    // each one is required in the same way as those above.
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.tvSpTel = Utils.findRequiredViewAsType(source, R.id.tv_sp_tel, "field 'tvSpTel'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSpCompanyAddr = Utils.findRequiredViewAsType(source, R.id.tv_sp_company_addr, "field 'tvSpCompanyAddr'", TextView.class);
    target.tvSpStartTime = Utils.findRequiredViewAsType(source, R.id.tv_sp_start_time, "field 'tvSpStartTime'", TextView.class);
    target.ivSprcialImg = Utils.findRequiredViewAsType(source, R.id.iv_sprcial_img, "field 'ivSprcialImg'", ImageView.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvDriverTel = Utils.findRequiredViewAsType(source, R.id.tv_driver_tel, "field 'tvDriverTel'", TextView.class);
    target.tvDriverStartTime = Utils.findRequiredViewAsType(source, R.id.tv_driver_start_time, "field 'tvDriverStartTime'", TextView.class);
    target.ivDriverImg = Utils.findRequiredViewAsType(source, R.id.iv_driver_img, "field 'ivDriverImg'", ImageView.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.llOrderAgreeTruckType = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_truck_type, "field 'llOrderAgreeTruckType'", LinearLayout.class);
    target.llOrderAgreeWeight = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_weight, "field 'llOrderAgreeWeight'", LinearLayout.class);
    target.llOrderAgreeDealMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_deal_money, "field 'llOrderAgreeDealMoney'", LinearLayout.class);
    target.llOrderAgreeFreight = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_freight, "field 'llOrderAgreeFreight'", LinearLayout.class);
    target.llOaGoodsType = Utils.findRequiredViewAsType(source, R.id.ll_oa_goods_type, "field 'llOaGoodsType'", LinearLayout.class);
    target.llOaLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_oa_load_time, "field 'llOaLoadTime'", LinearLayout.class);
    target.llOaUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_oa_unload_time, "field 'llOaUnloadTime'", LinearLayout.class);
    target.llOaLoadMode = Utils.findRequiredViewAsType(source, R.id.ll_oa_load_mode, "field 'llOaLoadMode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the fields can still be cleared after this.target is set to
    // null.
    OrderAgreementActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing, because target is already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so the view tree is not
    // held after unbinding. Any code that touches these fields afterwards sees null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.orderAgreementText = null;
    target.orderAgreeImg = null;
    target.orderAgreeText = null;
    target.orderAgreeNumber = null;
    target.orderIconImg = null;
    target.tvOrderLocationInfo = null;
    target.tvOrderAgreeTruckType = null;
    target.tvOrderAgreeWeight = null;
    target.tvOrderAgreeDealMoney = null;
    target.tvOrderAgreeFreight = null;
    target.tvOaGoodsType = null;
    target.tvOaLoadTime = null;
    target.tvOaLoadLocation = null;
    target.tvOaLoadInfo = null;
    target.tvOaUnloadTime = null;
    target.tvOaUnloadLocation = null;
    target.oaUnloadInfo = null;
    target.tvOaLoadMode = null;
    target.ivOaCarrierHeadImg = null;
    target.tvOaCarrierName = null;
    target.tvOaCarrierTel = null;
    target.tvOaCarrierCompanyName = null;
    target.oaCompanyAddr = null;
    target.tvOaCarrierStartTime = null;
    target.tvOaDriverHeadImg = null;
    target.tvOaTotalDriver = null;
    target.oaDriverName = null;
    target.tvOaDriverTel = null;
    target.tvOaDriverPlateNumber = null;
    target.tvOaDriverAgreeTime = null;
    target.tvTransportGoodsBooks = null;
    target.llOwner = null;
    target.tvSpName = null;
    target.tvSpTel = null;
    target.tvCompanyName = null;
    target.tvSpCompanyAddr = null;
    target.tvSpStartTime = null;
    target.ivSprcialImg = null;
    target.llSpecial = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.tvDriverTel = null;
    target.tvDriverStartTime = null;
    target.ivDriverImg = null;
    target.llDriver = null;
    target.llOrderAgreeTruckType = null;
    target.llOrderAgreeWeight = null;
    target.llOrderAgreeDealMoney = null;
    target.llOrderAgreeFreight = null;
    target.llOaGoodsType = null;
    target.llOaLoadTime = null;
    target.llOaUnloadTime = null;
    target.llOaLoadMode = null;

    // Detaching the listener breaks the path from the view back to the activity, which runs
    // through the anonymous listener's captured target.
    tvTransportGoodsBooksView.setOnClickListener(null);
    tvTransportGoodsBooksView = null;
  }
}
