/*
 * Binds LineManagementActivity's toolbar, tab container and segment control fields from a source
 * view, and clears them again in unbind. No click listeners are attached here; the segment control
 * gets its listener in the activity's initView.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class LineManagementActivity_ViewBinding implements Unbinder {
  private LineManagementActivity target;

  public LineManagementActivity_ViewBinding(LineManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once when its id is missing or of another type, so every later use of
   * these fields can assume they are non-null.
   */
  public LineManagementActivity_ViewBinding(LineManagementActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.scControl = Utils.findRequiredViewAsType(source, R.id.sc_control, "field 'scControl'", SegmentControl.class);
  }

  @Override
  public void unbind() {
    LineManagementActivity target = this.target;
    // target is cleared before the fields, so a second call always hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flTabContainer = null;
    target.scControl = null;
  }
}
