/*
 * Binds MyLineFragment's three view fields and the release button's click from the inflated root
 * view, and undoes both in unbind. Each id is looked up with a required ButterKnife lookup, which
 * throws if the view is missing. The click goes through a DebouncingOnClickListener to
 * gotoReleaseLine. view7f090220 keeps the button so that unbind can detach its listener.
 */
package cn.cyromex.driver.controller.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLineFragment_ViewBinding implements Unbinder {
  private MyLineFragment target;

  private View view7f090220;

  public MyLineFragment_ViewBinding(final MyLineFragment target, View source) {
    this.target = target;

    View view;
    target.rvMyLine = Utils.findRequiredViewAsType(source, R.id.rv_my_line, "field 'rvMyLine'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_release_line, "method 'gotoReleaseLine'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReleaseLine(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLineFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyLine = null;
    target.smartRefreshLayout = null;
    target.contentView = null;

    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
