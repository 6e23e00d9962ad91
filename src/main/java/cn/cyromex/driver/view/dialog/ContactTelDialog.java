/*
 * Bottom sheet that shows a contact's name and phone number. Tapping the contact row opens the
 * dialer with that number, and the cancel button closes the sheet.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.cyromex.driver.R;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ContactTelDialog extends BottomPopupView {

    /**
     * All three values come straight from the constructor and are held as given, with no null
     * check.
     */
    private String mName,mTel,mSlNum;

    public ContactTelDialog(Context context, String name, String tel, String slNum) {
        super(context);
        mName=name;
        mTel=tel;
        mSlNum=slNum;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_contact_person_name=findViewById(R.id.tv_contact_person_name);
        TextView tv_contact_person_tel=findViewById(R.id.tv_contact_person_tel);
        tv_contact_person_name.setText(mName);
        tv_contact_person_tel.setText(mTel);
        findViewById(R.id.ll_contact_people).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that AntiShakeUtils reports as invalid are dropped, which keeps repeated
                // taps from reaching the dialer.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                // PhoneUtils.dial opens the system dialer filled with mTel. The sheet stays open
                // behind it.
                PhoneUtils.dial(mTel);

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
                ContactTelDialog.this.dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain the name and phone TextViews, the ll_contact_people row and
        // tv_cancel.
        return R.layout.dialog_choose_contact_tel;
    }
}
