/*
 * Looks up the required RecyclerView and SmartRefreshLayout by id in the given root view and
 * assigns them to HasEvaluatedFragment's rv and refresh fields; unbind later clears those fields
 * and the stored target.
 */
package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HasEvaluatedFragment_ViewBinding implements Unbinder {
  private HasEvaluatedFragment target;

  @UiThread
  public HasEvaluatedFragment_ViewBinding(HasEvaluatedFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HasEvaluatedFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
