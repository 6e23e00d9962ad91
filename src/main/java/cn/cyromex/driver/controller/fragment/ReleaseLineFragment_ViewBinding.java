/*
 * Wires ReleaseLineFragment's form views: each id is looked up in the inflated root, assigned to
 * the matching fragment field and, for interactive views, given a listener that forwards to a
 * fragment method. Some handlers are shared: both tpon rows call chooseTpon and both city fields
 * call selectCity, so those methods must tell their callers apart by the View argument. The two
 * money EditTexts call weightChanged and volumeChanged after every text change. Each view that
 * gets a listener is also kept in a view7f… field, and watchers in matching fields, so unbind can
 * remove exactly what was added before nulling the fragment's fields.
 */
package cn.cyromex.driver.controller.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import me.next.tagview.TagCloudView;

public class ReleaseLineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private ReleaseLineFragment target;

  /**
   * Each of these holds a view that got a listener, so unbind can detach it without a second
   * lookup; views with only a field binding get no such holder.
   */
  private View view7f0902b2;

  private View view7f090257;

  private View view7f0905d6;

  private View view7f090544;

  private View view7f0902bc;

  private View view7f09014a;

  /**
   * The watcher instance is kept because removeTextChangedListener removes only the exact object
   * that was added; clicks need no such field, since setOnClickListener(null) replaces the single
   * listener.
   */
  private TextWatcher view7f09014aTextWatcher;

  private View view7f09014b;

  private TextWatcher view7f09014bTextWatcher;

  private View view7f0902b3;

  private View view7f090258;

  private View view7f0900ea;

  private View view7f0900b3;

  private View view7f09025c;

  private View view7f09025b;

  /**
   * source is the inflated root. Every lookup is required, so a missing id throws
   * IllegalStateException naming the field or method in its description string.
   */
  public ReleaseLineFragment_ViewBinding(final ReleaseLineFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a listener.
    View view;
    target.tvStartBranch = Utils.findRequiredViewAsType(source, R.id.tv_start_branch, "field 'tvStartBranch'", TextView.class);
    // The view is found once as a plain View for the listener, then cast to LinearLayout for the
    // field. A layout view of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon' and method 'chooseTpon'");
    target.llStartChooseTpon = Utils.castView(view, R.id.ll_start_choose_tpon, "field 'llStartChooseTpon'", LinearLayout.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTpon(p0);
      }
    });
    target.tvArrivedBranch = Utils.findRequiredViewAsType(source, R.id.tv_arrived_branch, "field 'tvArrivedBranch'", TextView.class);
    // Shares chooseTpon with the start row above, so chooseTpon receives either view as p0.
    view = Utils.findRequiredView(source, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon' and method 'chooseTpon'");
    target.llArrivedChooseTpon = Utils.castView(view, R.id.ll_arrived_choose_tpon, "field 'llArrivedChooseTpon'", LinearLayout.class);
    view7f090257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTpon(p0);
      }
    });
    // tvOrigin and tvDestination both call selectCity, which must check p0 to know which city is
    // being picked.
    view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'selectCity'");
    target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    view7f0905d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    // Looked up as a TextView, so the layout's view with this id must be a TextView or a subclass
    // of it.
    target.ivLineFlag = Utils.findRequiredViewAsType(source, R.id.iv_line_flag, "field 'ivLineFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvDestination' and method 'selectCity'");
    target.tvDestination = Utils.castView(view, R.id.tv_destination, "field 'tvDestination'", TextView.class);
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    // These two get fields only; the row that opens the transit-city picker is llTransitCity
    // below.
    target.tvTransitCity = Utils.findRequiredViewAsType(source, R.id.tv_transit_city, "field 'tvTransitCity'", TextView.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
    view = Utils.findRequiredView(source, R.id.ll_transit_city, "field 'llTransitCity' and method 'selectTransiCity'");
    target.llTransitCity = Utils.castView(view, R.id.ll_transit_city, "field 'llTransitCity'", LinearLayout.class);
    view7f0902bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTransiCity(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // Kept as a plain View with no cast, so any view type in the layout satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // Only afterTextChanged forwards, and weightChanged gets no arguments, so it must read
    // etMoney1 itself. It runs on every change, including setText calls made from code.
    view = Utils.findRequiredView(source, R.id.et_money1, "field 'etMoney1' and method 'weightChanged'");
    target.etMoney1 = Utils.castView(view, R.id.et_money1, "field 'etMoney1'", EditText.class);
    view7f09014a = view;
    view7f09014aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.weightChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f09014aTextWatcher);
    // Same pattern as etMoney1, but forwarding to volumeChanged.
    view = Utils.findRequiredView(source, R.id.et_money2, "field 'etMoney2' and method 'volumeChanged'");
    target.etMoney2 = Utils.castView(view, R.id.et_money2, "field 'etMoney2'", EditText.class);
    view7f09014b = view;
    view7f09014bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.volumeChanged();
      }
    };
    ((TextView) view).addTextChangedListener(view7f09014bTextWatcher);
    target.tvStartHour = Utils.findRequiredViewAsType(source, R.id.tv_start_hour, "field 'tvStartHour'", TextView.class);
    // The start and arrival hour rows each have their own handler, unlike the shared tpon and city
    // handlers.
    view = Utils.findRequiredView(source, R.id.ll_start_hour, "field 'llStartHour' and method 'selectStartHour'");
    target.llStartHour = Utils.castView(view, R.id.ll_start_hour, "field 'llStartHour'", LinearLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStartHour(p0);
      }
    });
    target.tvArrivedHour = Utils.findRequiredViewAsType(source, R.id.tv_arrived_hour, "field 'tvArrivedHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_arrived_hour, "field 'llArrivedHour' and method 'selectArrivedHour'");
    target.llArrivedHour = Utils.castView(view, R.id.ll_arrived_hour, "field 'llArrivedHour'", LinearLayout.class);
    view7f090258 = view;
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
    // The whole ConstraintLayout is the click target for showlineLables, not just tvNote inside
    // it.
    view = Utils.findRequiredView(source, R.id.cl_note, "field 'clNote' and method 'showlineLables'");
    target.clNote = Utils.castView(view, R.id.cl_note, "field 'clNote'", ConstraintLayout.class);
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showlineLables(p0);
      }
    });
    // Submission goes through the debounced click listener like every other click here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'releaseLine'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseLine(p0);
      }
    });
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    target.tvBackStartHour = Utils.findRequiredViewAsType(source, R.id.tv_back_start_hour, "field 'tvBackStartHour'", TextView.class);
    // The return-trip hour rows follow the same pattern as the outbound ones, with separate
    // handlers.
    view = Utils.findRequiredView(source, R.id.ll_back_start_hour, "field 'llBackStartHour' and method 'selectBackStartHour'");
    target.llBackStartHour = Utils.castView(view, R.id.ll_back_start_hour, "field 'llBackStartHour'", LinearLayout.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBackStartHour(p0);
      }
    });
    target.tvBackArrivedHour = Utils.findRequiredViewAsType(source, R.id.tv_back_arrived_hour, "field 'tvBackArrivedHour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_arrived_hour, "field 'llBackArrivedHour' and method 'selectBackArrivedHour'");
    target.llBackArrivedHour = Utils.castView(view, R.id.ll_back_arrived_hour, "field 'llBackArrivedHour'", LinearLayout.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBackArrivedHour(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so it can still be cleared below after the field
    // itself is nulled.
    ReleaseLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment holds no view references. Fragment code that touches these fields
    // after unbind gets null.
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
    target.textView3 = null;
    target.view = null;
    target.textView4 = null;
    target.etMoney1 = null;
    target.etMoney2 = null;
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
    target.textView26 = null;
    target.tvBackStartHour = null;
    target.llBackStartHour = null;
    target.tvBackArrivedHour = null;
    target.llBackArrivedHour = null;

    // Clearing each listener releases the anonymous listener, which holds the fragment through the
    // captured target.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f090257.setOnClickListener(null);
    view7f090257 = null;
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
    view7f0902bc.setOnClickListener(null);
    view7f0902bc = null;
    ((TextView) view7f09014a).removeTextChangedListener(view7f09014aTextWatcher);
    // The watchers are removed with the stored instances and only then dropped, because removal
    // needs the exact objects that were added.
    view7f09014aTextWatcher = null;
    view7f09014a = null;
    ((TextView) view7f09014b).removeTextChangedListener(view7f09014bTextWatcher);
    view7f09014bTextWatcher = null;
    view7f09014b = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
  }
}
