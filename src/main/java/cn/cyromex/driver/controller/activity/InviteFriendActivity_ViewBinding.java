/*
 * Binds InviteFriendActivity's annotated view fields from a root view and wires clicks on the two
 * invite layouts to inviteDriver and inviteOwner. unbind reverses both steps. The two clickable
 * views are kept in the view7f090078 and view7f09007a fields because unbind needs them to detach
 * their listeners after the activity's own fields have been cleared.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View view7f090078;

  private View view7f09007a;

  /**
   * Uses the window's decor view as the root, so every bound id must be somewhere in the
   * activity's layout.
   */
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType and findRequiredView throw when an id is missing from source. Any
   * missing view therefore fails binding at once instead of leaving a null field.
   */
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.imagviewDriver = Utils.findRequiredViewAsType(source, R.id.imagview_driver, "field 'imagviewDriver'", ImageView.class);
    // The local view variable is reused for both clickable layouts. Each one is stored in its own
    // field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.awv_invite_driver, "field 'awvInviteDriver' and method 'inviteDriver'");
    target.awvInviteDriver = Utils.castView(view, R.id.awv_invite_driver, "field 'awvInviteDriver'", RelativeLayout.class);
    view7f090078 = view;
    // DebouncingOnClickListener wraps the call to inviteDriver, which adds its own AntiShakeUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteDriver(p0);
      }
    });
    target.imageviewOwner = Utils.findRequiredViewAsType(source, R.id.imageview_owner, "field 'imageviewOwner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.awv_invite_owner, "field 'awvInviteOwner' and method 'inviteOwner'");
    target.awvInviteOwner = Utils.castView(view, R.id.awv_invite_owner, "field 'awvInviteOwner'", RelativeLayout.class);
    view7f09007a = view;
    // Same wiring for the owner layout and inviteOwner.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteOwner(p0);
      }
    });
    target.awvInviteLv = Utils.findRequiredViewAsType(source, R.id.awv_invite_lv, "field 'awvInviteLv'", LinearLayout.class);
    target.awvInviteBenefit = Utils.findRequiredViewAsType(source, R.id.awv_invite_benefit, "field 'awvInviteBenefit'", LinearLayout.class);
    target.myBenefitImg = Utils.findRequiredViewAsType(source, R.id.my_benefit_img, "field 'myBenefitImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.awvInvitePeopleList = Utils.findRequiredViewAsType(source, R.id.awv_invite_people_list, "field 'awvInvitePeopleList'", LinearLayout.class);
    target.webViewFirstLayout = Utils.findRequiredViewAsType(source, R.id.web_view_first_layout, "field 'webViewFirstLayout'", LinearLayout.class);
    target.awvActivityRule = Utils.findRequiredViewAsType(source, R.id.awv_activity_rule, "field 'awvActivityRule'", LinearLayout.class);
    target.awvRule1 = Utils.findRequiredViewAsType(source, R.id.awv_rule1, "field 'awvRule1'", LinearLayout.class);
    target.awvRule2 = Utils.findRequiredViewAsType(source, R.id.awv_rule2, "field 'awvRule2'", LinearLayout.class);
    target.awvRule3 = Utils.findRequiredViewAsType(source, R.id.awv_rule3, "field 'awvRule3'", LinearLayout.class);
    target.awvRule4 = Utils.findRequiredViewAsType(source, R.id.awv_rule4, "field 'awvRule4'", LinearLayout.class);
    target.awvRule5 = Utils.findRequiredViewAsType(source, R.id.awv_rule5, "field 'awvRule5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.imagviewDriver = null;
    target.awvInviteDriver = null;
    target.imageviewOwner = null;
    target.awvInviteOwner = null;
    target.awvInviteLv = null;
    target.awvInviteBenefit = null;
    target.myBenefitImg = null;
    target.rv = null;
    target.awvInvitePeopleList = null;
    target.webViewFirstLayout = null;
    target.awvActivityRule = null;
    target.awvRule1 = null;
    target.awvRule2 = null;
    target.awvRule3 = null;
    target.awvRule4 = null;
    target.awvRule5 = null;

    // Listeners are removed from the views kept in the two fields, since the matching target
    // fields were already set to null above.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
  }
}
