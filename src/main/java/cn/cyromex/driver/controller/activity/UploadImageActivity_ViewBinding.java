/*
 * Connects an UploadImageActivity's views to its fields and sends taps on the add image and the
 * submit text to its methods. The constructor looks up each view by id in source and fails at once
 * if an id is missing or the view has another type. It keeps the two clickable views so unbind can
 * take their listeners off. unbind clears every field it set and may run only once per binding.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds the toolbar, the picture list, the add button, the remark and submit, and wires addImg and
 * submit. UploadReceiptActivity is bound through this class too.
 */
public class UploadImageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; that null is how a second unbind is detected.
   */
  private UploadImageActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ivAddImgView;
  private View tvSubmitView;

  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'addImg'");
    target.ivAddImg = Utils.castView(view, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    ivAddImgView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls addImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImg(p0);
      }
    });
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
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
    UploadImageActivity target = this.target;
    // The first unbind nulled target, so a repeated call fails here instead of clearing an already
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvImageList = null;
    target.ivAddImg = null;
    target.etMark = null;
    target.tvSubmit = null;

    // Taking the listener off means the view no longer holds the anonymous listener, and through
    // it the activity.
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
