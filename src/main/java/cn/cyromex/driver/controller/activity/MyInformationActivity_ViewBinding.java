/*
 * Looks up MyInformationActivity's views and fields, and routes clicks on both round images to
 * showImg. The two clicked views are kept so unbind can detach their listeners after it clears
 * every field. Lookups use the decor view as their root when only the activity is given.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  /**
   * References to the two image views that get click listeners, kept for unbind.
   */
  private View view7f0901c8;

  private View view7f0901c9;

  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // iv_avatar is both a bound field and a click source, so the view is fetched once, cast into
    // ivAvatar, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'showImg'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    view7f0901c8 = view;
    // ButterKnife's debouncing listener drops clicks that come too close together, then calls
    // showImg with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // iv_avatar2 is set up the same way and calls the same showImg, which tells the two images
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_avatar2, "field 'ivAvatar2' and method 'showImg'");
    target.ivAvatar2 = Utils.castView(view, R.id.iv_avatar2, "field 'ivAvatar2'", CircleImageView.class);
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTel = null;
    target.ivAvatar2 = null;

    // Removes both click listeners, so neither image can call showImg after unbinding.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
  }
}
