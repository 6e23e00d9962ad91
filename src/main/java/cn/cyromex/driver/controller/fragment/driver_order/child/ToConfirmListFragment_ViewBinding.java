/*
 * Wires ToConfirmListFragment's list and refresh views to the fragment's fields from its inflated
 * layout, and unbind clears them again; unbind must follow the constructor, and only once.
 */
package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToConfirmListFragment_ViewBinding implements Unbinder {
  private ToConfirmListFragment target;

  @UiThread
  public ToConfirmListFragment_ViewBinding(ToConfirmListFragment target, View source) {
    this.target = target;

    // The quoted field name is what ButterKnife's error message reports when the id is absent or
    // of another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToConfirmListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
