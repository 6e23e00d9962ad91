/*
 * Connects the head-image upload screen to its layout. The constructor finds six views in the
 * source view, stores them in the activity's fields, and adds debounced click listeners: a tap on
 * the validation text calls tvValidation and a tap on the head image calls camera. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set. unbind undoes this exactly once, clearing the fields and both listeners.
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

public class UpLoadHeadImgActivity_ViewBinding implements Unbinder {
  private UpLoadHeadImgActivity target;

  /**
   * Kept so that unbind can detach this listener after the activity's own field has been nulled.
   */
  private View tvValidationClickView;

  private View ivHeadImgClickView;

  public UpLoadHeadImgActivity_ViewBinding(UpLoadHeadImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadHeadImgActivity_ViewBinding(final UpLoadHeadImgActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
    // findRequiredView throws if the id is absent, so a layout without tv_validation fails when
    // binding rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.tv_validation, "field 'tvValidation' and method 'tvValidation'");
    target.tvValidation = Utils.castView(view, R.id.tv_validation, "field 'tvValidation'", TextView.class);
    tvValidationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvValidation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'camera'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    ivHeadImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpLoadHeadImgActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvCardId = null;
    target.tvValidation = null;
    target.ivHeadImg = null;

    tvValidationClickView.setOnClickListener(null);
    tvValidationClickView = null;
    ivHeadImgClickView.setOnClickListener(null);
    ivHeadImgClickView = null;
  }
}
