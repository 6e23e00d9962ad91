/*
 * Connects and releases the arrived list fragment's RecyclerView and refresh layout. The
 * constructor finds both in the source view and fails if either is absent or mistyped, and unbind
 * clears them.
 */
package cn.cyromex.driver.controller.fragment.driver_order.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HasArrivedListFragment_ViewBinding implements Unbinder {
  private HasArrivedListFragment target;

  public HasArrivedListFragment_ViewBinding(HasArrivedListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HasArrivedListFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
