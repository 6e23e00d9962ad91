/*
 * Attaches a WinBiddingFragment's list and its refresh layout from the fragment's view, throwing
 * at once if either id is missing or the view has another type.
 */
package cn.cyromex.driver.controller.fragment.hall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds rv and smartRefreshLayout from the fragment's view. unbind clears both fields and may run
 * only once.
 */
public class WinBiddingFragment_ViewBinding implements Unbinder {
  /**
   * The first unbind nulls this, which is how a repeated call is caught.
   */
  private WinBiddingFragment target;

  public WinBiddingFragment_ViewBinding(final WinBiddingFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WinBiddingFragment target = this.target;
    // A second unbind throws here instead of clearing a fragment that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
  }
}
