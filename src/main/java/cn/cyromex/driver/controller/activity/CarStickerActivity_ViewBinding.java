/*
 * Connects CarStickerActivity's three views to its fields and forwards taps on tv_submit, through
 * a debouncing listener, to submit. unbind clears the fields and the click listener. The
 * one-argument constructor searches the window's decor view, so the layout must already be set,
 * and a second unbind throws IllegalStateException.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class CarStickerActivity_ViewBinding implements Unbinder {
  private CarStickerActivity target;

  private View tvSubmitView;

  public CarStickerActivity_ViewBinding(CarStickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarStickerActivity_ViewBinding(final CarStickerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // One lookup serves both the tvSubmit field and the submit click handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarStickerActivity target = this.target;
    // Nulling target before the clearing steps makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
