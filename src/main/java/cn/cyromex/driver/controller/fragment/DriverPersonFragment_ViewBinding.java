/*
 * Binds a DriverPersonFragment's views and click handlers to a given root view, and later releases
 * them. The constructor finds each required view by id, casts it to the field's type and assigns
 * it into the fragment. Fifteen clickable views forward debounced clicks to clickEvent and one
 * forwards to huiyuanContainerClick, and each of those sixteen views is also kept in a private
 * field here. unbind may run once after the constructor: it nulls every fragment field and then
 * removes the listeners through the kept references, and a second call throws.
 */
package cn.cyromex.driver.controller.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverPersonFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private DriverPersonFragment target;

  /**
   * Kept because unbind nulls the fragment's own field before removing listeners, so this
   * reference is the only way back to the view.
   */
  private View settingClickView;

  private View avatarClickView;

  private View changeTypeClickView;

  private View verifyIdentityClickView;

  private View balanceClickView;

  private View memberClickView;

  private View integralClickView;

  private View walletClickView;

  private View etcLayoutClickView;

  private View repairShopClickView;

  private View insuranceClickView;

  private View discountRefuelClickView;

  private View tyreBuyClickView;

  private View buyCarClickView;

  private View serverTelClickView;

  /**
   * The only kept view whose click goes to huiyuanContainerClick instead of clickEvent.
   */
  private View huiyuanContainerClickView;

  /**
   * source must contain every id listed below. A missing id makes findRequiredView throw, and a
   * view of the wrong class makes castView throw, so the layout and the fragment's field types
   * must match.
   */
  public DriverPersonFragment_ViewBinding(final DriverPersonFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; its value is copied into the matching private field before
    // the next lookup overwrites it.
    View view;
    // The description names both the field and the method, so an error for a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'clickEvent'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingClickView = view;
    // Clicks go through ButterKnife's debouncer, whose enabled flag is shared by all its
    // listeners. A second tap on any of these views, before the main thread runs the re-enable
    // post, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so clickEvent must tell the fifteen views apart by their
        // id.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'clickEvent'");
    target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Views bound without a listener get no private field, because unbind has no listener to
    // remove from them.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'clickEvent'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    changeTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_identity, "field 'tvVerifyIdentity' and method 'clickEvent'");
    target.tvVerifyIdentity = Utils.castView(view, R.id.tv_verify_identity, "field 'tvVerifyIdentity'", TextView.class);
    verifyIdentityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'clickEvent'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    balanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'clickEvent'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    memberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'clickEvent'");
    target.llIntegral = Utils.castView(view, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    integralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivWallet = Utils.findRequiredViewAsType(source, R.id.iv_wallet, "field 'ivWallet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'clickEvent'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    walletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Only the RecyclerView reference is stored; this binding attaches no adapter or layout
    // manager.
    target.rvMenu1 = Utils.findRequiredViewAsType(source, R.id.rv_menu1, "field 'rvMenu1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_etc_layout, "field 'rlEtcLayout' and method 'clickEvent'");
    target.rlEtcLayout = Utils.castView(view, R.id.rl_etc_layout, "field 'rlEtcLayout'", RelativeLayout.class);
    etcLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repair_shop, "field 'rlRepairShop' and method 'clickEvent'");
    target.rlRepairShop = Utils.castView(view, R.id.rl_repair_shop, "field 'rlRepairShop'", RelativeLayout.class);
    repairShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insurance, "field 'rlInsurance' and method 'clickEvent'");
    target.rlInsurance = Utils.castView(view, R.id.rl_insurance, "field 'rlInsurance'", RelativeLayout.class);
    insuranceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discount_refuel, "field 'rlDiscountRefuel' and method 'clickEvent'");
    target.rlDiscountRefuel = Utils.castView(view, R.id.rl_discount_refuel, "field 'rlDiscountRefuel'", RelativeLayout.class);
    discountRefuelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tyre_buy, "field 'rlTyreBuy' and method 'clickEvent'");
    target.rlTyreBuy = Utils.castView(view, R.id.rl_tyre_buy, "field 'rlTyreBuy'", RelativeLayout.class);
    tyreBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_car, "field 'rlBuyCar' and method 'clickEvent'");
    target.rlBuyCar = Utils.castView(view, R.id.rl_buy_car, "field 'rlBuyCar'", RelativeLayout.class);
    buyCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_server_tel, "field 'tvServerTel' and method 'clickEvent'");
    target.tvServerTel = Utils.castView(view, R.id.tv_server_tel, "field 'tvServerTel'", TextView.class);
    serverTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.rvMenu2 = Utils.findRequiredViewAsType(source, R.id.rv_menu2, "field 'rvMenu2'", RecyclerView.class);
    target.llMenu2 = Utils.findRequiredViewAsType(source, R.id.ll_menu2, "field 'llMenu2'", LinearLayout.class);
    target.rvMenu3 = Utils.findRequiredViewAsType(source, R.id.rv_menu3, "field 'rvMenu3'", RecyclerView.class);
    target.llMenu3 = Utils.findRequiredViewAsType(source, R.id.ll_menu3, "field 'llMenu3'", LinearLayout.class);
    // castView checks LinearLayout here, so the element with this id must be a LinearLayout or a
    // subclass whatever its id prefix.
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Same pattern as the clickable views above, but the handler is huiyuanContainerClick.
    view = Utils.findRequiredView(source, R.id.rl_huiyuan_container, "field 'rlHuiyuanContainer' and method 'huiyuanContainerClick'");
    target.rlHuiyuanContainer = Utils.castView(view, R.id.rl_huiyuan_container, "field 'rlHuiyuanContainer'", RelativeLayout.class);
    huiyuanContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.huiyuanContainerClick(p0);
      }
    });
    // Last lookup; every field assigned in this constructor is cleared again in unbind.
    target.tvMemberOpen = Utils.findRequiredViewAsType(source, R.id.tv_member_open, "field 'tvMemberOpen'", TextView.class);
  }

  /**
   * Nulls fields in two groups: the fragment's view fields first, then the listeners and private
   * references. This works because the private fields hold their own references to the clickable
   * views.
   */
  @Override
  public void unbind() {
    DriverPersonFragment target = this.target;
    // The second call finds target already null and throws, so unbind must pair with exactly one
    // constructor call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that a later call trips the check above.
    this.target = null;

    // Any fragment code that reads these fields after unbind gets null.
    target.tvSetting = null;
    target.civAvatar = null;
    target.tvUsername = null;
    target.tvIdentification = null;
    target.ivPhone = null;
    target.tvTel = null;
    target.tvChangeType = null;
    target.tvVerifyIdentity = null;
    target.tvMoney = null;
    target.llBalance = null;
    target.tvMemberLevel = null;
    target.llMember = null;
    target.tvIntegral = null;
    target.llIntegral = null;
    target.ivWallet = null;
    target.llWallet = null;
    target.rvMenu1 = null;
    target.rlEtcLayout = null;
    target.rlRepairShop = null;
    target.rlInsurance = null;
    target.rlDiscountRefuel = null;
    target.rlTyreBuy = null;
    target.rlBuyCar = null;
    target.tvServerTel = null;
    target.rvMenu2 = null;
    target.llMenu2 = null;
    target.rvMenu3 = null;
    target.llMenu3 = null;
    target.rlTip = null;
    target.tvStatus = null;
    target.rlHuiyuanContainer = null;
    target.tvMemberOpen = null;

    // Setting the listener to null drops the anonymous listener, which holds the fragment through
    // target.
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    changeTypeClickView.setOnClickListener(null);
    changeTypeClickView = null;
    verifyIdentityClickView.setOnClickListener(null);
    verifyIdentityClickView = null;
    balanceClickView.setOnClickListener(null);
    balanceClickView = null;
    memberClickView.setOnClickListener(null);
    memberClickView = null;
    integralClickView.setOnClickListener(null);
    integralClickView = null;
    walletClickView.setOnClickListener(null);
    walletClickView = null;
    etcLayoutClickView.setOnClickListener(null);
    etcLayoutClickView = null;
    repairShopClickView.setOnClickListener(null);
    repairShopClickView = null;
    insuranceClickView.setOnClickListener(null);
    insuranceClickView = null;
    discountRefuelClickView.setOnClickListener(null);
    discountRefuelClickView = null;
    tyreBuyClickView.setOnClickListener(null);
    tyreBuyClickView = null;
    buyCarClickView.setOnClickListener(null);
    buyCarClickView = null;
    serverTelClickView.setOnClickListener(null);
    serverTelClickView = null;
    // The final pair of steps; each of the sixteen kept views gets the same two steps as here.
    huiyuanContainerClickView.setOnClickListener(null);
    huiyuanContainerClickView = null;
  }
}
