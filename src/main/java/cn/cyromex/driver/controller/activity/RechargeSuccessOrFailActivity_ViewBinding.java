/*
 * Binds RechargeSuccessOrFailActivity's eight view fields from a root view and makes the next-step
 * view call the activity's onclick through a debounced listener. unbind nulls all eight fields,
 * detaches that one listener and may be called only once.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class RechargeSuccessOrFailActivity_ViewBinding implements Unbinder {
    private RechargeSuccessOrFailActivity target;

    /**
     * The only view given a listener, kept here so unbind can detach it after the activity's field
     * is cleared.
     */
    private View nextStepClick;

    /**
     * Uses the window decor view as the root, so the activity's content must already be in place.
     */
    public RechargeSuccessOrFailActivity_ViewBinding(RechargeSuccessOrFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargeSuccessOrFailActivity_ViewBinding(final RechargeSuccessOrFailActivity target,
            View source) {
        this.target = target;

        // The local is used only for the next-step view, the one view wired to both a field and a
        // click handler.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvRechargeState = Utils.findRequiredViewAsType(source, R.id.tv_recharge_state, "field 'tvRechargeState'", TextView.class);
        target.llTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
        // findRequiredView throws IllegalStateException if the id is not under source, and
        // castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onclick'");
        target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        nextStepClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onclick takes no arguments, so the clicked view passed to doClick is dropped.
                target.onclick();
            }
        });
        target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeSuccessOrFailActivity target = this.target;
        // A second unbind throws here, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivIcon = null;
        target.tvRechargeState = null;
        target.llTip1 = null;
        target.tvNextStep = null;
        target.tvPayway = null;
        target.tvMoney = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captured the activity.
        nextStepClick.setOnClickListener(null);
        nextStepClick = null;
    }
}
