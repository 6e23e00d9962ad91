/*
 * Looks up the thirteen TextView fields of a MyLineAdapter in a given view and stores them on that
 * adapter, and unbind clears them again. The constructor does every lookup at once. unbind may run
 * only once per binding object; it drops both the view references and this object's reference to
 * the adapter.
 */
package cn.cyromex.driver.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

public class MyLineAdapter_ViewBinding implements Unbinder {
  private MyLineAdapter target;

  public MyLineAdapter_ViewBinding(MyLineAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view is not a TextView. So source must contain all thirteen ids.
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvPlaceOfDepartureRange = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure_range, "field 'tvPlaceOfDepartureRange'", TextView.class);
    target.tvSwitchWay = Utils.findRequiredViewAsType(source, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvArrivalPlaceRange = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place_range, "field 'tvArrivalPlaceRange'", TextView.class);
    target.tvTimeMinutesAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_minutes_ago, "field 'tvTimeMinutesAgo'", TextView.class);
    target.tvMarks1 = Utils.findRequiredViewAsType(source, R.id.tv_marks1, "field 'tvMarks1'", TextView.class);
    target.tvMarks2 = Utils.findRequiredViewAsType(source, R.id.tv_marks2, "field 'tvMarks2'", TextView.class);
    target.tvMarks3 = Utils.findRequiredViewAsType(source, R.id.tv_marks3, "field 'tvMarks3'", TextView.class);
    target.tvTransitCity = Utils.findRequiredViewAsType(source, R.id.tv_transit_city, "field 'tvTransitCity'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvEditLine = Utils.findRequiredViewAsType(source, R.id.tv_edit_line, "field 'tvEditLine'", TextView.class);
    target.tvEditPrice = Utils.findRequiredViewAsType(source, R.id.tv_edit_price, "field 'tvEditPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second unbind finds null
    // and throws IllegalStateException.
    MyLineAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the adapter's hold on the views, so they can be
    // garbage-collected along with their layout.
    target.tvPlaceOfDeparture = null;
    target.tvPlaceOfDepartureRange = null;
    target.tvSwitchWay = null;
    target.tvArrivalPlace = null;
    target.tvArrivalPlaceRange = null;
    target.tvTimeMinutesAgo = null;
    target.tvMarks1 = null;
    target.tvMarks2 = null;
    target.tvMarks3 = null;
    target.tvTransitCity = null;
    target.tvRefresh = null;
    target.tvEditLine = null;
    target.tvEditPrice = null;
  }
}
