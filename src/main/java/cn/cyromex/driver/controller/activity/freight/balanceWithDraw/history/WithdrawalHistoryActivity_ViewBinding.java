/*
 * Binds the four view fields of WithdrawalHistoryActivity from a root view and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root.
 */
package cn.cyromex.driver.controller.activity.freight.balanceWithDraw.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalHistoryActivity_ViewBinding implements Unbinder {
  private WithdrawalHistoryActivity target;

  public WithdrawalHistoryActivity_ViewBinding(WithdrawalHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalHistoryActivity_ViewBinding(WithdrawalHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or has
    // another type, so the layout must contain all four ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvWithdrawalRecord = Utils.findRequiredViewAsType(source, R.id.rv_withdrawal_record, "field 'rvWithdrawalRecord'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalHistoryActivity target = this.target;
    // A second unbind throws, because the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvWithdrawalRecord = null;
    target.smartRefreshLayout = null;
  }
}
