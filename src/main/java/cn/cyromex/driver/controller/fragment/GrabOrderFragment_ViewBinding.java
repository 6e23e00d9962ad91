/*
 * Binds GrabOrderFragment's view fields from the source layout. Clicks on five views (the from and
 * to labels, the nearby-goods label, the push icon and the remind row) go to showFrom, showTo,
 * showScreen, pushSwitch and clickEvent. The other seven fields are plain lookups with no
 * listener. unbind nulls all twelve fields and removes the five listeners, and it throws if called
 * twice.
 */
package cn.cyromex.driver.controller.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrabOrderFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value tells a later unbind call that the binding is already gone.
     */
    private GrabOrderFragment target;

    /**
     * One field per clickable view, kept only so unbind can remove its click listener.
     */
    private View tvFromSelectView;

    private View tvToSelectView;

    private View tvNearbyGoodsView;

    private View ivPushView;

    private View llRemindView;

    public GrabOrderFragment_ViewBinding(final GrabOrderFragment target, View source) {
        this.target = target;

        View view;
        // The view is found once as a plain View, cast to the field type, kept for unbind and
        // given the click forwarder. Each clickable id below repeats this pattern.
        view = Utils.findRequiredView(source, R.id.tv_from_select, "field 'tvFromSelect' and method 'showFrom'");
        target.tvFromSelect = Utils.castView(view, R.id.tv_from_select, "field 'tvFromSelect'", TextView.class);
        tvFromSelectView = view;
        // Debounced forwarding, so rapid repeated taps on the label reach showFrom only once per
        // debounce window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFrom(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_select, "field 'tvToSelect' and method 'showTo'");
        target.tvToSelect = Utils.castView(view, R.id.tv_to_select, "field 'tvToSelect'", TextView.class);
        tvToSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showTo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nearby_goods, "field 'tvNearbyGoods' and method 'showScreen'");
        target.tvNearbyGoods = Utils.castView(view, R.id.tv_nearby_goods, "field 'tvNearbyGoods'", TextView.class);
        tvNearbyGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showScreen(p0);
            }
        });
        // Views with no click handler are fetched and typed in a single call; a missing id or a
        // wrong type throws with the field name.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'sfl'", SmartRefreshLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_push, "field 'ivPush' and method 'pushSwitch'");
        target.ivPush = Utils.castView(view, R.id.iv_push, "field 'ivPush'", ImageView.class);
        ivPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pushSwitch(p0);
            }
        });
        target.ivRemind = Utils.findRequiredViewAsType(source, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
        target.rlNearbyGoods = Utils.findRequiredViewAsType(source, R.id.rl_nearby_goods, "field 'rlNearbyGoods'", RelativeLayout.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'clickEvent'");
        target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
        llRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GrabOrderFragment target = this.target;
        // Guards against double unbind; the target is detached first, so a failure later in unbind
        // still leaves the binding marked as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFromSelect = null;
        target.tvToSelect = null;
        target.tvNearbyGoods = null;
        target.rv = null;
        target.sfl = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivPush = null;
        target.ivRemind = null;
        target.rlNearbyGoods = null;
        target.tvMax = null;
        target.llRemind = null;

        // Listeners are removed before the references are dropped, so the views stop forwarding
        // clicks to the fragment.
        tvFromSelectView.setOnClickListener(null);
        tvFromSelectView = null;
        tvToSelectView.setOnClickListener(null);
        tvToSelectView = null;
        tvNearbyGoodsView.setOnClickListener(null);
        tvNearbyGoodsView = null;
        ivPushView.setOnClickListener(null);
        ivPushView = null;
        llRemindView.setOnClickListener(null);
        llRemindView = null;
    }
}
