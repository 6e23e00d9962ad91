/*
 * Supplies a partial-shadow popup whose only custom behavior is inflating the dialog_screen layout
 * as its content.
 */
package cn.cyromex.driver.controller.fragment;

import android.content.Context;

import cn.cyromex.driver.R;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class ScreeningDialog extends PartShadowPopupView {
    public ScreeningDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_screen;
    }
}
