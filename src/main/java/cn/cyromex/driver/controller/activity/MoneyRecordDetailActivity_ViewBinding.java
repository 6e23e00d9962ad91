/*
 * Connects the eighteen views that MoneyRecordDetailActivity marks with @BindView to its fields,
 * looking each one up by id under a root view. The fields include the plain text views and the
 * three containers the activity shows or hides. unbind clears every one of those fields again and
 * can run only once per binding.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MoneyRecordDetailActivity_ViewBinding implements Unbinder {
  private MoneyRecordDetailActivity target;

  @UiThread
  public MoneyRecordDetailActivity_ViewBinding(MoneyRecordDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyRecordDetailActivity_ViewBinding(MoneyRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view's class does not match.
    // The quoted field name appears in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvActType = Utils.findRequiredViewAsType(source, R.id.tv_act_type, "field 'tvActType'", TextView.class);
    target.tvOrdNum = Utils.findRequiredViewAsType(source, R.id.tv_ord_num, "field 'tvOrdNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'tvMuch'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvInfoOrdNum = Utils.findRequiredViewAsType(source, R.id.tv_info_ord_num, "field 'tvInfoOrdNum'", TextView.class);
    target.tvCaseAddress = Utils.findRequiredViewAsType(source, R.id.tv_case_address, "field 'tvCaseAddress'", TextView.class);
    target.tvAimAddress = Utils.findRequiredViewAsType(source, R.id.tv_aim_address, "field 'tvAimAddress'", TextView.class);
    target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.tv_cargo_type, "field 'tvCargoType'", TextView.class);
    target.tvCargoWeight = Utils.findRequiredViewAsType(source, R.id.tv_cargo_weight, "field 'tvCargoWeight'", TextView.class);
    target.tvCargoVolume = Utils.findRequiredViewAsType(source, R.id.tv_cargo_volume, "field 'tvCargoVolume'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverTel = Utils.findRequiredViewAsType(source, R.id.tv_driver_tel, "field 'tvDriverTel'", TextView.class);
    // These three are containers rather than text views: the order section and the driver and
    // phone rows. Their declared types must match the layout, LinearLayout for the first and
    // RelativeLayout for the other two.
    target.llOrderContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_container, "field 'llOrderContainer'", LinearLayout.class);
    target.rlDriverContainer = Utils.findRequiredViewAsType(source, R.id.rl_driver_container, "field 'rlDriverContainer'", RelativeLayout.class);
    target.rlTelContainer = Utils.findRequiredViewAsType(source, R.id.rl_tel_container, "field 'rlTelContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyRecordDetailActivity target = this.target;
    // A repeated unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so a field added to the activity also needs a line in
    // both the constructor and here.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvActType = null;
    target.tvOrdNum = null;
    target.tvTime = null;
    target.tvMuch = null;
    target.tvMark = null;
    target.tvInfoOrdNum = null;
    target.tvCaseAddress = null;
    target.tvAimAddress = null;
    target.tvCargoType = null;
    target.tvCargoWeight = null;
    target.tvCargoVolume = null;
    target.tvDriverName = null;
    target.tvDriverTel = null;
    target.llOrderContainer = null;
    target.rlDriverContainer = null;
    target.rlTelContainer = null;
  }
}
