/*
 * Looks up each view by id under the given root, casts it to its field's type and stores it in the
 * activity, so a missing or mistyped view throws at bind time. Both buttons get debounced
 * listeners that call occupy or offer. With no root given, the window's decor view is used. unbind
 * nulls the fields, removes both listeners and drops the target, and a second unbind throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Finds the views of BiddingDetailActivity and wires the bid and take-order buttons; unbind
 * releases them again.
 */
public class BiddingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. The null left afterwards is what makes a second unbind
   * throw.
   */
  private BiddingDetailActivity target;

  /**
   * Kept only so unbind can remove the listener. The activity has no field for this button, so
   * this is its only reference here.
   */
  private View btnOfferView;

  /**
   * Kept alongside target.btnOccupy so unbind can remove the listener after the field is cleared.
   */
  private View btnOccupyView;

  public BiddingDetailActivity_ViewBinding(BiddingDetailActivity target) {
    // Searches the whole window, so it finds views only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BiddingDetailActivity_ViewBinding(final BiddingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'tvShipperName'", TextView.class);
    target.tvShipperCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_company_name, "field 'tvShipperCompanyName'", TextView.class);
    target.tvSubTimes = Utils.findRequiredViewAsType(source, R.id.tv_sub_times, "field 'tvSubTimes'", TextView.class);
    target.tvPlaceOfDeparture = Utils.findRequiredViewAsType(source, R.id.tv_place_of_departure, "field 'tvPlaceOfDeparture'", TextView.class);
    target.tvCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    target.tvArrivalPlace = Utils.findRequiredViewAsType(source, R.id.tv_arrival_place, "field 'tvArrivalPlace'", TextView.class);
    target.tvAimInfo = Utils.findRequiredViewAsType(source, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tv_cargo, "field 'tvCargo'", TextView.class);
    target.tvLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_load_date, "field 'tvLoadDate'", TextView.class);
    target.tvTruck = Utils.findRequiredViewAsType(source, R.id.tv_truck, "field 'tvTruck'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvMyOffer = Utils.findRequiredViewAsType(source, R.id.tv_my_offer, "field 'tvMyOffer'", TextView.class);
    target.etOffer = Utils.findRequiredViewAsType(source, R.id.et_offer, "field 'etOffer'", EditText.class);
    // One lookup serves both the field and the click method. The description names both, so an
    // error message points at each.
    view = Utils.findRequiredView(source, R.id.btn_occupy, "field 'btnOccupy' and method 'occupy'");
    target.btnOccupy = Utils.castView(view, R.id.btn_occupy, "field 'btnOccupy'", Button.class);
    btnOccupyView = view;
    // The debounced listener ignores further clicks on any such listener until the main looper
    // runs again. This adds to AntiShakeUtils inside occupy and offer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.occupy(p0);
      }
    });
    // btn_offer is looked up only for its click; no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_offer, "method 'offer'");
    btnOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offer(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BiddingDetailActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    // Nulls every bound field, so the activity no longer points at these views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivHeadImg = null;
    target.tvShipperName = null;
    target.tvShipperCompanyName = null;
    target.tvSubTimes = null;
    target.tvPlaceOfDeparture = null;
    target.tvCaseInfo = null;
    target.tvArrivalPlace = null;
    target.tvAimInfo = null;
    target.tvCargo = null;
    target.tvLoadDate = null;
    target.tvTruck = null;
    target.tvMark = null;
    target.tvEndTime = null;
    target.tvFreight = null;
    target.tvMyOffer = null;
    target.etOffer = null;
    target.btnOccupy = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    btnOfferView.setOnClickListener(null);
    btnOfferView = null;
    btnOccupyView.setOnClickListener(null);
    btnOccupyView = null;
  }
}
