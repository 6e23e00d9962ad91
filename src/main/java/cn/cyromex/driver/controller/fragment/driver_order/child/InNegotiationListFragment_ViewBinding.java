/*
 * Looks up the required RecyclerView and SmartRefreshLayout in the root view and stores them in
 * InNegotiationListFragment's rv and refresh fields, which initView and initData then use; unbind
 * nulls both fields and the target.
 */
package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InNegotiationListFragment_ViewBinding implements Unbinder {
  private InNegotiationListFragment target;

  @UiThread
  public InNegotiationListFragment_ViewBinding(InNegotiationListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InNegotiationListFragment target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
