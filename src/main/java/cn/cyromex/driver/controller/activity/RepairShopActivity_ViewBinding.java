/*
 * Binds RepairShopActivity's four view fields from a root view and nulls them on unbind. No
 * listeners are attached, so unbind only clears fields, and it throws on a second call.
 */
package cn.cyromex.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.cyromex.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairShopActivity_ViewBinding implements Unbinder {
    private RepairShopActivity target;

    public RepairShopActivity_ViewBinding(RepairShopActivity target) {
        // The decor view serves as the root, so the activity's content must already be set for the
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing under source or the view has
     * another type, naming the field in the message.
     */
    public RepairShopActivity_ViewBinding(RepairShopActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvRepairShop = Utils.findRequiredViewAsType(source, R.id.rv_repair_shop, "field 'rvRepairShop'", RecyclerView.class);
        target.sflRepairShop = Utils.findRequiredViewAsType(source, R.id.sfl_repair_shop, "field 'sflRepairShop'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RepairShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvRepairShop = null;
        target.sflRepairShop = null;
    }
}
