/*
 * Connects BalancePrePaidActivity's five annotated view fields to its layout and sends taps on the
 * next-step view to clickEvent through a debouncing listener. That view is kept in a field so
 * unbind can remove its listener. unbind clears the target before nulling the activity's fields,
 * so a second call throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class BalancePrePaidActivity_ViewBinding implements Unbinder {
  private BalancePrePaidActivity target;

  private View view7f0905ad;

  @UiThread
  public BalancePrePaidActivity_ViewBinding(BalancePrePaidActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalancePrePaidActivity_ViewBinding(final BalancePrePaidActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvTextBalance = Utils.findRequiredViewAsType(source, R.id.tv_text_balance, "field 'tvTextBalance'", TextView.class);
    // The amount field is bound as an EditText, so a layout view of another type makes this lookup
    // fail with the given description.
    target.etBalanceMoney = Utils.findRequiredViewAsType(source, R.id.et_balance_money, "field 'etBalanceMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'clickEvent'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view7f0905ad = view;
    // Each tap that the debouncer lets through is forwarded as the clicked view to the activity's
    // clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancePrePaidActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTextBalance = null;
    target.etBalanceMoney = null;
    target.tvNextStep = null;

    // Detaching the listener drops the captured reference to the activity.
    view7f0905ad.setOnClickListener(null);
    view7f0905ad = null;
  }
}
