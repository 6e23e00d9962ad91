/*
 * Binds LegalNoticeActivity to its views: the constructor fills the activity's toolbarTitle and
 * toolbar fields from the source view and attaches a click listener to each of the five cards.
 * Each listener forwards the clicked view to target.clickEvent. The view7f... fields keep the
 * cards so that unbind can later detach the listeners and drop every reference, after which the
 * binding cannot be used again.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class LegalNoticeActivity_ViewBinding implements Unbinder {
  private LegalNoticeActivity target;

  /**
   * Each of these five fields keeps one card so unbind can reach it again; all five are null after
   * unbind.
   */
  private View view7f090107;

  private View view7f090108;

  private View view7f090109;

  private View view7f09010a;

  private View view7f09010b;

  /**
   * Without an explicit source, lookups run against the window's decor view, so the layout must
   * already be set on the activity.
   */
  public LegalNoticeActivity_ViewBinding(LegalNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegalNoticeActivity_ViewBinding(final LegalNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or of another type; the quoted text names
    // the field in that failure.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item1, "method 'clickEvent'");
    view7f090107 = view;
    // Every listener calls the same clickEvent with the clicked view, so telling the cards apart
    // is left to the switch on the view id in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item2, "method 'clickEvent'");
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item3, "method 'clickEvent'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item4, "method 'clickEvent'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item5, "method 'clickEvent'");
    view7f09010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalNoticeActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;

    // Removing each listener releases the anonymous listener that holds target, so a card that
    // outlives the activity no longer keeps it reachable.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09010b.setOnClickListener(null);
    view7f09010b = null;
  }
}
