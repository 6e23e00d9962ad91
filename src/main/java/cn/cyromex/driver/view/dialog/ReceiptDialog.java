/*
 * Centered popup showing the mailing contact name, phone and address of one transport order,
 * fetched from the server when the popup is created. onCreate binds the views before starting the
 * request, so the TextViews already exist when the response callback fills them. The confirm
 * button only closes the popup.
 */
package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.RecepitMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lxj.xpopup.core.CenterPopupView;

public class ReceiptDialog extends CenterPopupView {
    private TextView tvConfirm,tvName,tvTel,tvAddress;
    private String mOrdNum = "";
    public ReceiptDialog(@NonNull Context context,String ordnum) {
        super(context);
        this.mOrdNum = ordnum;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_receipt;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initData();
    }

    private void initData() {
        Api.get_transport_ord_receipt_info(mOrdNum)
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getContext()) {
                    @Override
                    public void onSuccess(String data) {
                        // The TypeReference keeps the generic argument, so msg is parsed as a
                        // RecepitMsg rather than an untyped JSON object.
                        BasicMsg<RecepitMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<RecepitMsg>>(){});
                        tvName.setText(basicMsg.getMsg().getMail_link_man());
                        tvTel.setText(basicMsg.getMsg().getMail_link_tel());
                        tvAddress.setText(basicMsg.getMsg().getMail_addr());
                    }
                    @Override
                    public void onFail(boolean isNetWorkError, Object errorMsg) {
                    }
                });
    }

    private void initView() {
        tvConfirm = findViewById(R.id.tv_confirm);
        tvName = findViewById(R.id.et_link_name);
        tvTel = findViewById(R.id.et_link_tel);
        tvAddress = findViewById(R.id.et_link_address);
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
