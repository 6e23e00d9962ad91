package cn.cyromex.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.WeakHashMap;

import io.reactivex.Observable;

/**
 * 联系人弹窗：姓名和手机号。type 为 TYPE_EDIT 时保存到已有联系人 (linkManId)，TYPE_ADD 时加到已有网点
 * (tponNum)，TYPE_LOCAL 时不请求，只交给回调（新建或编辑网点时随网点一起提交）。回调在成功后调用。
 */
public class AddNewContactDialog extends CenterPopupView {
    public static final String TYPE_EDIT = "1";
    public static final String TYPE_ADD = "2";
    public static final String TYPE_LOCAL = "3";

    private final String mName;
    private final String mTel;
    private final String mType;
    private final String mTponNum;
    private final String mLinkManId;
    private onCallBackListener mCallBackListener;

    public AddNewContactDialog(Context context, String name, String tel, String type, String tponNum, String linkManId) {
        super(context);
        mName = name;
        mTel = tel;
        mType = type;
        mTponNum = tponNum;
        mLinkManId = linkManId;
    }

    public void setCallBackListener(onCallBackListener listener) {
        mCallBackListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_new_contact;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(TYPE_EDIT.equals(mType) ? "编辑联系人" : "新增联系人");
        EditText etName = findViewById(R.id.et_contact_name);
        EditText etTel = findViewById(R.id.et_contact_tel);
        etName.setText(mName);
        etTel.setText(mTel);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(etName);
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AntiShakeUtils.isInvalidClick(v)) return;
                String name = etName.getText().toString().trim();
                String tel = etTel.getText().toString().trim();
                if ("".equals(name)) {
                    SunsToastUtils.showCenterShortToast("请填写联系人姓名");
                    return;
                }
                if (!RegexUtils.isMobileSimple(tel)) {
                    SunsToastUtils.showCenterShortToast("请填写正确的手机号");
                    return;
                }
                KeyboardUtils.hideSoftInput(etName);
                if (TYPE_LOCAL.equals(mType)) {
                    done(name, tel);
                } else {
                    save(name, tel);
                }
            }
        });
    }

    private void save(final String name, final String tel) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("link_man_name", name);
        map.put("link_man_tel", tel);
        Observable<String> call;
        if (TYPE_EDIT.equals(mType)) {
            map.put("id", mLinkManId);
            call = Api.updateBLinkManInfo(map);
        } else {
            map.put("tpon_num", mTponNum);
            call = Api.updateBranchAddLinkMan(map);
        }
        call.subscribe(new LoadingObserver<String>((LineBaseActivity) getContext()) {
            @Override
            public void onSuccess(String s) {
                done(name, tel);
            }

            @Override
            public void onFail(boolean isNetError, Object errorMsg) {
            }
        });
    }

    private void done(String name, String tel) {
        if (mCallBackListener != null) {
            mCallBackListener.onCallBack(name, tel);
        }
        dismiss();
    }

    public interface onCallBackListener {
        void onCallBack(String name, String tel);
    }
}
