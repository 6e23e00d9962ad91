/*
 * Centered confirmation popup with two agreement links, a dismiss button and a confirm button.
 * Each link closes the popup and opens AgreementRuleActivity, passing a "title" extra.
 * isNeedInvoice chooses the second agreement: when it equals "2", that link's label and title
 * switch to the shared platform transport agreement. Every button drops clicks that AntiShakeUtils
 * marks invalid, and confirm calls the listener before closing.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.cyromex.driver.R;
import cn.cyromex.driver.controller.activity.AgreementRuleActivity;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class DealMoneyDialog extends CenterPopupView {
    private OnConfirmClickListener mConfimClickListener;

    /**
     * This constructor leaves isNeedInvoice null. "2".equals(null) is false, so the popup shows
     * the driver agreement.
     */
    public DealMoneyDialog(Context context) {
        super(context);
    }

    public DealMoneyDialog(Context context,String isNeedInvoice) {
        super(context);
        this.isNeedInvoice=isNeedInvoice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // tv2 is the same view that gets the second agreement's click listener below. Only its
        // label changes for invoice mode "2".
        tv2=findViewById(R.id.tv_transport_goods_agreement);
        if("2".equals(isNeedInvoice)){
            tv2.setText("《平台运输协议》");
        }
       findViewById(R.id.tv_transport_agreement).setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               if (AntiShakeUtils.isInvalidClick(v)) {
                   return;
               }
              // The popup is dismissed before the activity starts, so it is not left showing
              // underneath.
              DealMoneyDialog.this.dismiss();
               Intent intent = new Intent(getContext(), AgreementRuleActivity.class);
               intent.putExtra("title","平台交易规则和保障条款(公用)");
               getContext().startActivity(intent);
           }
       });
        findViewById(R.id.tv_transport_goods_agreement).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                DealMoneyDialog.this.dismiss();
                Intent intent = new Intent(getContext(), AgreementRuleActivity.class);
                intent.putExtra("title","平台司机运输服务协议(司机)");
                // Both calls use the same "title" key, so in mode "2" the second putExtra replaces
                // the driver title.
                if("2".equals(isNeedInvoice)){
                    intent.putExtra("title","平台运输协议(公用)");
                }
                getContext().startActivity(intent);
            }
        });
        findViewById(R.id.tv_dismiss_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                DealMoneyDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_ensure_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                // With no listener set, confirm does nothing and the popup stays open.
                if (mConfimClickListener != null) {
                    mConfimClickListener.onConfirm();
                    dismiss();
                }
            }
        });
    }

    private String isNeedInvoice;
    private TextView tv2;
    /**
     * This returns the dialog for chaining. It is read only when confirm is tapped, so it can be
     * set after the popup is built.
     */
    public DealMoneyDialog setmConfimClickListener(DealMoneyDialog.OnConfirmClickListener mConfimClickListener) {
        this.mConfimClickListener = mConfimClickListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout needs all four clickable ids used in onCreate.
        return R.layout.dialog_deal_money;
    }
    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
