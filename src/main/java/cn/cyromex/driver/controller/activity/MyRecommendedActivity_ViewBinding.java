/*
 * Binds the views of MyRecommendedActivity's layout into the activity's fields, and routes clicks
 * on three containers (performance, bill, QR code) to the activity's clickEvent method. The
 * constructor looks up every view and attaches the listeners. unbind reverses this by nulling the
 * activity's fields and detaching those three listeners. It may be called only once.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MyRecommendedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private MyRecommendedActivity target;

  /**
   * Kept so that unbind can remove the listener from this exact view after the activity's field
   * has been cleared.
   */
  private View clPerformanceView;

  private View clBillView;

  private View clQrCodeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public MyRecommendedActivity_ViewBinding(MyRecommendedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRecommendedActivity_ViewBinding(final MyRecommendedActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, so a renamed or removed
    // view fails at bind time rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivMyPerformance = Utils.findRequiredViewAsType(source, R.id.iv_my_performance, "field 'ivMyPerformance'", ImageView.class);
    target.tvMyPerformance = Utils.findRequiredViewAsType(source, R.id.tv_my_performance, "field 'tvMyPerformance'", TextView.class);
    // The view is found and cast in two separate steps, so the same View can also be stored for
    // listener cleanup and given a click handler.
    view = Utils.findRequiredView(source, R.id.cl_performance, "field 'clPerformance' and method 'clickEvent'");
    target.clPerformance = Utils.castView(view, R.id.cl_performance, "field 'clPerformance'", ConstraintLayout.class);
    clPerformanceView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, then
    // hands the view to clickEvent. The activity can tell the three containers apart by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivMyBill = Utils.findRequiredViewAsType(source, R.id.iv_my_bill, "field 'ivMyBill'", ImageView.class);
    target.tvMyBill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tvMyBill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_bill, "field 'clBill' and method 'clickEvent'");
    target.clBill = Utils.castView(view, R.id.cl_bill, "field 'clBill'", ConstraintLayout.class);
    clBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivMyCode = Utils.findRequiredViewAsType(source, R.id.iv_my_code, "field 'ivMyCode'", ImageView.class);
    target.tvMyCode = Utils.findRequiredViewAsType(source, R.id.tv_my_code, "field 'tvMyCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_qr_code, "field 'clQrCode' and method 'clickEvent'");
    target.clQrCode = Utils.castView(view, R.id.cl_qr_code, "field 'clQrCode'", ConstraintLayout.class);
    clQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecommendedActivity target = this.target;
    // Guards against a double unbind. The target is cleared before the fields, so a repeated call
    // fails here and does not half-run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivMyPerformance = null;
    target.tvMyPerformance = null;
    target.clPerformance = null;
    target.ivMyBill = null;
    target.tvMyBill = null;
    target.clBill = null;
    target.ivMyCode = null;
    target.tvMyCode = null;
    target.clQrCode = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    clPerformanceView.setOnClickListener(null);
    clPerformanceView = null;
    clBillView.setOnClickListener(null);
    clBillView = null;
    clQrCodeView.setOnClickListener(null);
    clQrCodeView = null;
  }
}
