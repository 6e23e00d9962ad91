/*
 * Binds WalletActivity's views and click handlers from a view tree. The constructor looks up each
 * required view by id and stores it in the activity's fields. It wires three rows to
 * gotoBalanceCount or gotoBank through debouncing listeners, and keeps those row views so unbind
 * can detach them. unbind clears the fields and listeners and may run only once, because it nulls
 * the target and throws on a second call.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeated unbind is detected.
   */
  private WalletActivity target;

  private View rlBalanceOfFreightView;

  private View rlAgencyMoneyView;

  /**
   * The bank row has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View rlBankView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvFreightBalance = Utils.findRequiredViewAsType(source, R.id.tv_freight_balance, "field 'tvFreightBalance'", TextView.class);
    target.tvCargoBalance = Utils.findRequiredViewAsType(source, R.id.tv_cargo_balance, "field 'tvCargoBalance'", TextView.class);
    // The freight-balance and agency-money rows both route to gotoBalanceCount, with the clicked
    // view passed through as the argument.
    view = Utils.findRequiredView(source, R.id.rl_Balance_of_freight, "field 'rlBalanceOfFreight' and method 'gotoBalanceCount'");
    target.rlBalanceOfFreight = Utils.castView(view, R.id.rl_Balance_of_freight, "field 'rlBalanceOfFreight'", RelativeLayout.class);
    rlBalanceOfFreightView = view;
    // The debouncing wrapper ignores rapid repeat taps, so doClick runs once per burst rather than
    // once per touch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBalanceCount(p0);
      }
    });
    target.tvAnwCollectBalance = Utils.findRequiredViewAsType(source, R.id.tv_anw_collect_balance, "field 'tvAnwCollectBalance'", TextView.class);
    target.tvPayeeBalance = Utils.findRequiredViewAsType(source, R.id.tv_payee_balance, "field 'tvPayeeBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_agency_money, "field 'rlAgencyMoney' and method 'gotoBalanceCount'");
    target.rlAgencyMoney = Utils.castView(view, R.id.rl_agency_money, "field 'rlAgencyMoney'", RelativeLayout.class);
    rlAgencyMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBalanceCount(p0);
      }
    });
    // Binds only a click method with no field, so nothing on the target is assigned for this id.
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'gotoBank'");
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBank(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFreightBalance = null;
    target.tvCargoBalance = null;
    target.rlBalanceOfFreight = null;
    target.tvAnwCollectBalance = null;
    target.tvPayeeBalance = null;
    target.rlAgencyMoney = null;

    // Listeners are removed explicitly because each one captures the activity; left in place, the
    // views would keep it reachable.
    rlBalanceOfFreightView.setOnClickListener(null);
    rlBalanceOfFreightView = null;
    rlAgencyMoneyView.setOnClickListener(null);
    rlAgencyMoneyView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
  }
}
