/*
 * Connects the car sticker upload activity to its layout. The title, toolbar and tip are bound as
 * plain fields, while the two example images, the two photo slots and the submit button are also
 * given click listeners that call showDemo, uploadImg or submit with the clicked view. Each
 * clickable view is kept in its own field so unbind can remove its listener, then null the
 * activity's fields; a second unbind throws.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class UpLoadCarStickerActivity_ViewBinding implements Unbinder {
  private UpLoadCarStickerActivity target;

  private View demo1View;
  private View img1View;
  private View demo2View;
  private View img2View;
  private View tvSubmitView;

  public UpLoadCarStickerActivity_ViewBinding(UpLoadCarStickerActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadCarStickerActivity_ViewBinding(final UpLoadCarStickerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.demo1, "field 'demo1' and method 'showDemo'");
    target.demo1 = Utils.castView(view, R.id.demo1, "field 'demo1'", ImageView.class);
    demo1View = view;
    // Clicks pass through butterknife's debouncing listener, which drops repeats arriving in quick
    // succession before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDemo(p0);
      }
    });
    // img1 and img2 share uploadImg, and the method tells them apart by the view id passed in.
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'uploadImg'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demo2, "field 'demo2' and method 'showDemo'");
    target.demo2 = Utils.castView(view, R.id.demo2, "field 'demo2'", ImageView.class);
    demo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDemo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'uploadImg'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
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
    UpLoadCarStickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTip = null;
    target.demo1 = null;
    target.img1 = null;
    target.demo2 = null;
    target.img2 = null;
    target.tvSubmit = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    demo1View.setOnClickListener(null);
    demo1View = null;
    img1View.setOnClickListener(null);
    img1View = null;
    demo2View.setOnClickListener(null);
    demo2View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
