/*
 * Binds a MapActivity's views from a root view into its fields, connects the confirm button to
 * selectCity, and undoes both in unbind. Each lookup uses ButterKnife's required-view helpers, so
 * a missing id or a wrong view type fails when the binding is built rather than later. The
 * button's view is kept in a field so unbind can detach its listener, and unbind may run only
 * once.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View view7f090559;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etSearchCityPoi = Utils.findRequiredViewAsType(source, R.id.et_search_city_poi, "field 'etSearchCityPoi'", EditText.class);
    // The view is looked up once and then used for both the field and the click handler, and the
    // description names both uses so a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_ensure_commit_btn, "field 'tvEnsureCommitBtn' and method 'selectCity'");
    target.tvEnsureCommitBtn = Utils.castView(view, R.id.tv_ensure_commit_btn, "field 'tvEnsureCommitBtn'", TextView.class);
    view7f090559 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not run selectCity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.mvBranchAddressChoose = Utils.findRequiredViewAsType(source, R.id.mv_branch_address_choose, "field 'mvBranchAddressChoose'", MapView.class);
    target.rvBranchAddressChoose = Utils.findRequiredViewAsType(source, R.id.rv_branch_address_choose, "field 'rvBranchAddressChoose'", RecyclerView.class);
    target.llMapAndPoiList = Utils.findRequiredViewAsType(source, R.id.ll_map_and_poi_list, "field 'llMapAndPoiList'", LinearLayout.class);
    target.rvSearchByInputText = Utils.findRequiredViewAsType(source, R.id.rv_search_by_input_text, "field 'rvSearchByInputText'", RecyclerView.class);
    target.llSearchPlace = Utils.findRequiredViewAsType(source, R.id.ll_search_place, "field 'llSearchPlace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    // Clearing this.target before the fields makes a second unbind throw instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etSearchCityPoi = null;
    target.tvEnsureCommitBtn = null;
    target.mvBranchAddressChoose = null;
    target.rvBranchAddressChoose = null;
    target.llMapAndPoiList = null;
    target.rvSearchByInputText = null;
    target.llSearchPlace = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
  }
}
