/*
 * Binds the views of the line-editing screen into fields of an EditLineActivity, wires its click
 * handlers, and undoes both on unbind. The constructor looks up every required view by id under a
 * root view. It casts each one to its declared type and stores it in the activity. For clickable
 * views it also keeps the raw View in a private field and attaches a DebouncingOnClickListener
 * that forwards the clicked view to a handler method on the activity. unbind nulls the activity's
 * fields and detaches those listeners, and a second call throws IllegalStateException because the
 * target is already cleared.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

import me.next.tagview.TagCloudView;

public class EditLineActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private EditLineActivity target;

  /**
   * This and each View field below keep a view that received a click listener, so unbind can
   * detach the listener after the activity's own fields have been nulled.
   */
  private View startChooseTponView;

  private View arrivedChooseTponView;

  private View originView;

  private View destinationView;

  private View tagCloudClickView;

  private View transitCityView;

  private View startHourView;

  private View arrivedHourView;

  private View noteView;

  private View submitView;

  public EditLineActivity_ViewBinding(EditLineActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditLineActivity_ViewBinding(final EditLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string only names the field in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvStartBranch = Utils.findRequiredViewAsType(source, R.id.tv_start_branch, "field 'tvStartBranch'", TextView.class);
    // The view is found once and cast separately because the same instance feeds both the field
    // and the click binding; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon' and method 'chooseTpon'");
    target.llStartChooseTpon = Utils.castView(view, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon'", LinearLayout.class);
    startChooseTponView = view;
    // The debouncing listener swallows rapid repeat clicks before forwarding the view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTpon(p0);
      }
    });
    target.tvArrivedBranch = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch, "field 'tvArrivedBranch'", TextView.class);
    // Start and arrival rows both call chooseTpon, so the handler can tell them apart only by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon' and method 'chooseTpon'");
    target.llArrivedChooseTpon = Utils.castView(view, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon'", LinearLayout.class);
    arrivedChooseTponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTpon(p0);
      }
    });
    // Origin and destination share selectCity in the same way, distinguished by the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'selectCity'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    originView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.ivLineFlag = Utils.findRequiredViewAsType(source, R.id.iv_line_flag, "field 'ivLineFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvDestination' and method 'selectCity'");
    target.tvDestination = Utils.castView(view, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    destinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.tvTransitCity = Utils.findRequiredViewAsType(source, R.id.tv_transit_city, "field 'tvTransitCity'", TextView.class);
    // The tag cloud and the transit-city row both forward to selectTransiCity, so tapping either
    // opens the same handler.
    view = Utils.findRequiredView(source, R.id.tag_cloud_view, "field 'tagCloudView' and method 'selectTransiCity'");
    target.tagCloudView = Utils.castView(view, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
    tagCloudClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTransiCity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transit_city, "field 'llTransitCity' and method 'selectTransiCity'");
    target.llTransitCity = Utils.castView(view, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
    transitCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTransiCity(p0);
      }
    });
    // These views are bound for display only and get no listener, so unbind just nulls them.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.tvPriceOfTon = Utils.findRequiredViewAsType(source, R.id.tv_price_of_ton, "field 'tvPriceOfTon'", TextView.class);
    target.tvPriceOfCube = Utils.findRequiredViewAsType(source, R.id.tv_price_of_cube, "field 'tvPriceOfCube'", TextView.class);
    target.tvStartHour = Utils.findRequiredViewAsType(source, R.id.tv_start_hour, "field 'tvStartHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_hour, "field 'llStartHour' and method 'selectStartHour'");
    target.llStartHour = Utils.castView(view, R.id.ll_start_hour, "field 'llStartHour'", LinearLayout.class);
    startHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartHour(p0);
      }
    });
    target.tvArrivedHour = Utils.findRequiredViewAsType(source, R.id.tv_arrived_hour, "field 'tvArrivedHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrived_hour, "field 'llArrivedHour' and method 'selectArrivedHour'");
    target.llArrivedHour = Utils.castView(view, R.id.ll_arrived_hour, "field 'llArrivedHour'", LinearLayout.class);
    arrivedHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectArrivedHour(p0);
      }
    });
    target.tvTimeDistance = Utils.findRequiredViewAsType(source, R.id.tv_time_distance, "field 'tvTimeDistance'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.tagMarks = Utils.findRequiredViewAsType(source, R.id.tag_marks, "field 'tagMarks'", TagCloudView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // The whole note container, not just its text view, is the click target for showlineLables.
    view = Utils.findRequiredView(source, R.id.cl_note, "field 'clNote' and method 'showlineLables'");
    target.clNote = Utils.castView(view, R.id.cl_note, "field 'clNote'", ConstraintLayout.class);
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showlineLables(p0);
      }
    });
    // The submit button's click is routed to releaseLine.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'releaseLine'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseLine(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field first makes any later unbind fail fast with
    // IllegalStateException.
    EditLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so none of these fields
    // may be used after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStartBranch = null;
    target.llStartChooseTpon = null;
    target.tvArrivedBranch = null;
    target.llArrivedChooseTpon = null;
    target.tvOrigin = null;
    target.ivLineFlag = null;
    target.tvDestination = null;
    target.tvTransitCity = null;
    target.tagCloudView = null;
    target.llTransitCity = null;
    target.textView2 = null;
    target.tvPriceOfTon = null;
    target.tvPriceOfCube = null;
    target.tvStartHour = null;
    target.llStartHour = null;
    target.tvArrivedHour = null;
    target.llArrivedHour = null;
    target.tvTimeDistance = null;
    target.textview = null;
    target.tagMarks = null;
    target.tvNote = null;
    target.clNote = null;
    target.btnSubmit = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null; the views themselves may stay alive in the hierarchy.
    startChooseTponView.setOnClickListener(null);
    startChooseTponView = null;
    arrivedChooseTponView.setOnClickListener(null);
    arrivedChooseTponView = null;
    originView.setOnClickListener(null);
    originView = null;
    destinationView.setOnClickListener(null);
    destinationView = null;
    tagCloudClickView.setOnClickListener(null);
    tagCloudClickView = null;
    transitCityView.setOnClickListener(null);
    transitCityView = null;
    startHourView.setOnClickListener(null);
    startHourView = null;
    arrivedHourView.setOnClickListener(null);
    arrivedHourView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
