/*
 * Binds the views of the special line detail screen into the fields of a MySpecialLineDetail
 * activity and wires its click handlers. The constructor looks up each required view by resource
 * id in a root view and assigns it to the matching field on the target, failing if a view is
 * missing or has the wrong type. Six clickable views get debounced listeners that forward to
 * target methods, and those views are kept in fields of this class. unbind() reverses the work: it
 * nulls every target field, then detaches and drops the listeners, and may run only once per
 * instance.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

import me.next.tagview.TagCloudView;

/**
 * Unbinder returned for one activity instance; the activity owns it and must call unbind() at most
 * once, after which this object keeps no reference to views or to the activity.
 */
public class MySpecialLineDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private MySpecialLineDetail target;

  /**
   * Raw view behind tvShare, held so unbind() can remove its listener after the target field has
   * already been nulled.
   */
  private View shareClickView;

  private View companyClickView;

  private View startLocationClickView;

  private View arrivedLocationClickView;

  private View refreshClickView;

  private View deleteClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set; otherwise every required lookup fails.
   */
  public MySpecialLineDetail_ViewBinding(MySpecialLineDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the view tree under source, so one activity layout must contain all these
   * ids; the order of lookups does not matter.
   */
  public MySpecialLineDetail_ViewBinding(final MySpecialLineDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // the given class, and puts the quoted field name into the error message. The screen therefore
    // fails at binding rather than later with a null or cast error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvPlaceOfDepartureDistrict = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure_district, "field 'tvPlaceOfDepartureDistrict'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvSwitchWay = Utils.findRequiredViewAsType(source, R.id.tv_switch_way, "field 'tvSwitchWay'", TextView.class);
    target.llIsReturn = Utils.findRequiredViewAsType(source, R.id.ll_is_return, "field 'llIsReturn'", LinearLayout.class);
    target.tvIsReturn = Utils.findRequiredViewAsType(source, R.id.tv_is_return, "field 'tvIsReturn'", TextView.class);
    target.tvContinueTime = Utils.findRequiredViewAsType(source, R.id.tv_continue_time, "field 'tvContinueTime'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvArrivalDistrict = Utils.findRequiredViewAsType(source, R.id.tv_arrival_district, "field 'tvArrivalDistrict'", TextView.class);
    target.tvArrivedTime = Utils.findRequiredViewAsType(source, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    target.tvDateDistance = Utils.findRequiredViewAsType(source, R.id.tv_date_distance, "field 'tvDateDistance'", TextView.class);
    // For clickable views the lookup is split: findRequiredView fetches the untyped view for the
    // listener, and castView types it for the field. Both steps use the same description text in
    // their errors.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Stored before the listener is set so unbind() has a handle even though target.tvShare will
    // be cleared first.
    shareClickView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // processed, so a double tap does not run share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler can read it if it needs to.
        target.share(p0);
      }
    });
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.tvWeightPrice = Utils.findRequiredViewAsType(source, R.id.tv_weight_price, "field 'tvWeightPrice'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.tvVolumePrice = Utils.findRequiredViewAsType(source, R.id.tv_volume_price, "field 'tvVolumePrice'", TextView.class);
    target.textView16 = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'textView16'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.tagMarks = Utils.findRequiredViewAsType(source, R.id.tag_marks, "field 'tagMarks'", TagCloudView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvTransferCity = Utils.findRequiredViewAsType(source, R.id.tv_transfer_city, "field 'tvTransferCity'", TextView.class);
    target.llTransitCity = Utils.findRequiredViewAsType(source, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivCompanyHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_company_head_image, "field 'ivCompanyHeadImage'", ImageView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The whole company block, not a single text view, is the click target for gotoCompany.
    view = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany' and method 'gotoCompany'");
    target.clCompany = Utils.castView(view, R.id.cl_company, "field 'clCompany'", ConstraintLayout.class);
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCompany(p0);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.tvStartBranchPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_start_branch_place_of_departure, "field 'tvStartBranchPlaceOfDeparture'", TextView.class);
    target.tvStartBranchDepartureDetailPlace = Utils.findRequiredViewAsType(source, R.id.tv_start_branch_departure_detail_place, "field 'tvStartBranchDepartureDetailPlace'", TextView.class);
    target.rvStartBranchContactNameTel = Utils.findRequiredViewAsType(source, R.id.rv_start_branch_contact_name_tel, "field 'rvStartBranchContactNameTel'", RecyclerView.class);
    // This view and tvArrivedStartCheckLocation both call showRoute. The only thing that tells the
    // two apart inside the handler is the view argument, so their ids must stay distinct.
    view = Utils.findRequiredView(source, R.id.tv_start_check_location, "field 'tvStartCheckLocation' and method 'showRoute'");
    target.tvStartCheckLocation = Utils.castView(view, R.id.tv_start_check_location, "field 'tvStartCheckLocation'", TextView.class);
    startLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRoute(p0);
      }
    });
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.tvArrivedBranchPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch_place_of_departure, "field 'tvArrivedBranchPlaceOfDeparture'", TextView.class);
    target.tvArrivedBranchDepartureDetailPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch_departure_detail_place, "field 'tvArrivedBranchDepartureDetailPlace'", TextView.class);
    target.rvArrivedStartBranchContactNameTel = Utils.findRequiredViewAsType(source, R.id.rv_arrived_start_branch_contact_name_tel, "field 'rvArrivedStartBranchContactNameTel'", RecyclerView.class);
    // This is a second binding to showRoute; see the start location view above for how the handler
    // must tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_arrived_start_check_location, "field 'tvArrivedStartCheckLocation' and method 'showRoute'");
    target.tvArrivedStartCheckLocation = Utils.castView(view, R.id.tv_arrived_start_check_location, "field 'tvArrivedStartCheckLocation'", TextView.class);
    arrivedLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRoute(p0);
      }
    });
    // The refresh text view forwards to tvContactPeopleList, not to a method named after refresh.
    // Renaming either side breaks only this call.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'tvContactPeopleList'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvContactPeopleList(p0);
      }
    });
    // Delete is debounced like the other handlers, which keeps a quick double tap from issuing the
    // action twice.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'delete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
  }

  /**
   * Releases every reference taken in the constructor. Call it when the activity is destroyed so
   * the view tree and the activity can be collected.
   */
  @Override
  public void unbind() {
    MySpecialLineDetail target = this.target;
    // A second call finds target already null and throws. Callers must therefore hold and invoke a
    // given binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work so a later call is rejected even if an
    // exception interrupts the cleanup below.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity keeps no
    // stale views after unbinding. A field added to the constructor must also be added here.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imageView = null;
    target.textView5 = null;
    target.textView6 = null;
    target.tvPlaceOfDeparture = null;
    target.tvPlaceOfDepartureDistrict = null;
    target.tvStartTime = null;
    target.tvSwitchWay = null;
    target.llIsReturn = null;
    target.tvIsReturn = null;
    target.tvContinueTime = null;
    target.tvArrivalPlace = null;
    target.tvArrivalDistrict = null;
    target.tvArrivedTime = null;
    target.tvDateDistance = null;
    target.tvShare = null;
    target.textView8 = null;
    target.textView10 = null;
    target.tvWeightPrice = null;
    target.textView13 = null;
    target.textView19 = null;
    target.textView14 = null;
    target.textView15 = null;
    target.tvVolumePrice = null;
    target.textView16 = null;
    target.textView20 = null;
    target.tagMarks = null;
    target.tvRemarks = null;
    target.tvTransferCity = null;
    target.llTransitCity = null;
    target.tvCompanyName = null;
    target.ivCompanyHeadImage = null;
    target.tvCertification = null;
    target.textView12 = null;
    target.imageView2 = null;
    target.clCompany = null;
    target.llCompany = null;
    target.imageView3 = null;
    target.textView17 = null;
    target.tvStartBranchPlaceOfDeparture = null;
    target.tvStartBranchDepartureDetailPlace = null;
    target.rvStartBranchContactNameTel = null;
    target.tvStartCheckLocation = null;
    target.imageView4 = null;
    target.textView18 = null;
    target.tvArrivedBranchPlaceOfDeparture = null;
    target.tvArrivedBranchDepartureDetailPlace = null;
    target.rvArrivedStartBranchContactNameTel = null;
    target.tvArrivedStartCheckLocation = null;
    target.tvRefresh = null;
    target.tvDelete = null;

    // The anonymous listeners capture target. Removing them from the views drops that reference,
    // and the field is then nulled so this object holds no view either. Each listener view is
    // guaranteed non-null here because the constructor assigns all six or throws.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;
    startLocationClickView.setOnClickListener(null);
    startLocationClickView = null;
    arrivedLocationClickView.setOnClickListener(null);
    arrivedLocationClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
