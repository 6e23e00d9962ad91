/*
 * Connects BalanceCountActivity's annotated fields to views in its layout and forwards clicks on
 * three of them to the activity's handlers. The constructor looks up each view by id, casts it to
 * the field's type, and keeps each clickable view in its own field so that unbind can detach its
 * listener later. unbind must be called at most once: it clears the target first, then nulls every
 * view field on the activity and removes the three listeners.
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

public class BalanceCountActivity_ViewBinding implements Unbinder {
  private BalanceCountActivity target;

  /**
   * Each of the three View fields holds one clickable view so unbind can remove its listener; the
   * names carry no meaning beyond that.
   */
  private View view7f090597;

  private View view7f0903b0;

  private View view7f0903c1;

  @UiThread
  public BalanceCountActivity_ViewBinding(BalanceCountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceCountActivity_ViewBinding(final BalanceCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description in its message if the id is absent
    // or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The clickable views are first fetched as plain Views and then cast, so the same reference
    // can be both stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'gotoMoneyDetail'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
    view7f090597 = view;
    // DebouncingOnClickListener calls doClick, which forwards the tapped view to the activity's
    // gotoMoneyDetail; the other two listeners forward to rechargel and withDrawal in the same
    // way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoMoneyDetail(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge' and method 'rechargel'");
    target.rlRecharge = Utils.castView(view, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rechargel(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal, "field 'rlWithdrawal' and method 'withDrawal'");
    target.rlWithdrawal = Utils.castView(view, R.id.rl_withdrawal, "field 'rlWithdrawal'", RelativeLayout.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.withDrawal(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceCountActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvMoneyDetail = null;
    target.tvMoney = null;
    target.rlRecharge = null;
    target.rlWithdrawal = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured final target.
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
