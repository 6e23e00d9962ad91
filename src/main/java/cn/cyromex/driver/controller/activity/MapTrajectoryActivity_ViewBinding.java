/*
 * Binds MapTrajectoryActivity's title, toolbar and map view from a root view into its fields, and
 * clears them in unbind. A missing id or a wrong view type fails as soon as the binding is built.
 * Because unbind clears target first, a second call throws IllegalStateException.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

public class MapTrajectoryActivity_ViewBinding implements Unbinder {
  private MapTrajectoryActivity target;

  public MapTrajectoryActivity_ViewBinding(MapTrajectoryActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MapTrajectoryActivity_ViewBinding(MapTrajectoryActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  public void unbind() {
    MapTrajectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.map = null;
  }
}
