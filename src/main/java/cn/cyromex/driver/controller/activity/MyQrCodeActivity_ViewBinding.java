/*
 * Connects MyQrCodeActivity's fields and its clickEvent handler to the layout's views. The
 * constructor assigns the toolbar, title and image view. It then finds the create button and the
 * image area, stores them, and gives each a debouncing listener that forwards to clickEvent.
 * unbind clears the activity's view fields and detaches both listeners through the views saved in
 * this class.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
    private MyQrCodeActivity target;

    /**
     * These hold the two clickable views so their listeners can be removed in unbind.
     */
    private View view7f09050a;
    private View view7f0903af;

    public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
        // Uses the decor view, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.ivQrImg = Utils.findRequiredViewAsType(source, R.id.iv_qr_img, "field 'ivQrImg'", ImageView.class);
        // The field and the click listener share this one lookup, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_click_create, "field 'tvClickCreate' and method 'clickEvent'");
        target.tvClickCreate = Utils.castView(view, R.id.tv_click_create, "field 'tvClickCreate'", TextView.class);
        view7f09050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qr_img, "field 'rlQrImg' and method 'clickEvent'");
        target.rlQrImg = Utils.castView(view, R.id.rl_qr_img, "field 'rlQrImg'", RelativeLayout.class);
        view7f0903af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyQrCodeActivity target = this.target;
        // Calling unbind a second time throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.ivQrImg = null;
        target.tvClickCreate = null;
        target.rlQrImg = null;

        // Detaching the listeners stops later taps from reaching the activity through these views.
        view7f09050a.setOnClickListener(null);
        view7f09050a = null;
        view7f0903af.setOnClickListener(null);
        view7f0903af = null;
    }
}
