/*
 * Butter Knife binding that finds the RecyclerView and SmartRefreshLayout for BiddingFragment's
 * @BindView fields and sets them back to null on unbind.
 */
package cn.cyromex.driver.controller.fragment.hall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BiddingFragment_ViewBinding implements Unbinder {
  private BiddingFragment target;

  @UiThread
  public BiddingFragment_ViewBinding(BiddingFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
  }
}
