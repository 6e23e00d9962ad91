/*
 * On open, two requests run. getUserInfo feeds showMyPayee, which switches between the
 * current-payee panel and the set-payee panel; getMyPayeeList fills the list of drivers who use
 * this user. Setting a payee takes three steps: a phone search fills mFoundPayee, an optional
 * proof photo upload gives mProofKey, and setPayee sends both after the pay password. Each change
 * confirms through a password dialog whose callback sends the request. On success, the affected
 * part reloads: the own payee through loadMyPayee, the list through loadPayeeList.
 */
package cn.cyromex.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.adapter.MyPayeeAdapter;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.PayeeInfoMsg;
import cn.cyromex.driver.json.QiNiuTokenMsg;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.FileUploadUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.PayPasswordDialog;
import cn.cyromex.driver.view.dialog.RemoveReceiverDialog;
import cn.cyromex.driver.view.dialog.SelectPhotoDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.XPopup;

/**
 * 设置代收: the driver's own payee (the user the freight is paid to instead of the driver; set
 * with a relation and an optional proof photo, removed, or sent part of the balance), and the
 * drivers who have set this user as their payee (removable). Every change asks for the pay
 * password.
 */
public class DriverReceiverActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.ll_payee_info)
    LinearLayout llPayeeInfo;
    @BindView(R.id.iv_payee_img)
    ImageView ivPayeeImg;
    @BindView(R.id.tv_payee_name)
    TextView tvPayeeName;
    @BindView(R.id.tv_payee_tel)
    TextView tvPayeeTel;
    @BindView(R.id.tv_payee_relation)
    TextView tvPayeeRelation;
    @BindView(R.id.et_transfer_much)
    EditText etTransferMuch;
    @BindView(R.id.ll_set_payee)
    LinearLayout llSetPayee;
    @BindView(R.id.et_payee_tel)
    EditText etPayeeTel;
    @BindView(R.id.ll_found_payee)
    LinearLayout llFoundPayee;
    @BindView(R.id.iv_found_img)
    ImageView ivFoundImg;
    @BindView(R.id.tv_found_name)
    TextView tvFoundName;
    @BindView(R.id.tv_found_tel)
    TextView tvFoundTel;
    @BindView(R.id.et_relation)
    EditText etRelation;
    @BindView(R.id.iv_relation_proof)
    ImageView ivRelationProof;
    @BindView(R.id.rv_payee_list)
    RecyclerView rvPayeeList;

    /**
     * Lists the drivers who chose this user as payee; each row has a remove button.
     */
    private MyPayeeAdapter mAdapter;
    /** The user found by phone, who becomes the payee on confirm. */
    private PayeeInfoMsg.ListBean mFoundPayee;
    /** Upload key of the relation proof photo; empty when none was taken. */
    private String mProofKey = "";
    /**
     * Id of the current payee, empty when there is none; transfer sends money to it.
     */
    private String mPayeeId;

    @Override
    public int setLayout() {
        return R.layout.activity_driver_receiver;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("设置代收");
        initToolbarNav(toolbar);
        rvPayeeList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyPayeeAdapter(R.layout.item_my_payee);
        mAdapter.bindToRecyclerView(rvPayeeList);
        // Shown when the list is empty.
        mAdapter.setEmptyView(R.layout.empty_base, rvPayeeList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_remove_btn) {
                // The row's id is the driver whose payee setting gets removed.
                removeOther(mAdapter.getItem(position).getId());
            }
        });
        // The two loads are independent, and either may finish first.
        loadMyPayee();
        loadPayeeList();
    }

    /** The own payee comes with the user info, which is cached again for the other screens. */
    private void loadMyPayee() {
        Api.getUserInfo()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        AppUtil.setUserInfo(response);
                        showMyPayee(JSON.parseObject(response, new TypeReference<BasicMsg<UserInfoMsg>>() {
                        }).getMsg());
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }

    private void showMyPayee(UserInfoMsg userInfo) {
        mPayeeId = userInfo.getPayee_id();
        // A null or empty id means no payee; for example, the reload after unsetPayee shows the
        // set panel again.
        boolean hasPayee = !TextUtils.isEmpty(mPayeeId);
        llPayeeInfo.setVisibility(hasPayee ? View.VISIBLE : View.GONE);
        llSetPayee.setVisibility(hasPayee ? View.GONE : View.VISIBLE);
        if (hasPayee) {
            ImageUtils.loadWithDefault(userInfo.getPayee_headimg(), ivPayeeImg, this);
            tvPayeeName.setText(userInfo.getPayee_name());
            tvPayeeTel.setText(userInfo.getPayee_tel());
            tvPayeeRelation.setText(userInfo.getPayee_relation());
        } else {
            // Returning to the set panel drops an earlier search and proof, so they cannot carry
            // over into a new setting.
            mFoundPayee = null;
            mProofKey = "";
            llFoundPayee.setVisibility(View.GONE);
        }
    }

    private void loadPayeeList() {
        Api.getMyPayeeList()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this, false) {
                    @Override
                    public void onSuccess(String response) {
                        mAdapter.setNewData(JSON.parseObject(response, new TypeReference<BasicMsg<PayeeInfoMsg>>() {
                        }).getMsg().getList());
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }

    @OnClick(R.id.tv_search)
    void search(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The phone number is trimmed and checked only for being non-empty here.
        String tel = etPayeeTel.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            SunsToastUtils.showCenterShortToast("请输入收款人手机号");
            return;
        }
        Api.getPayeeInfo(tel)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        // Each search replaces the previously found user, so setPayee uses the
                        // latest result.
                        mFoundPayee = JSON.parseObject(response, new TypeReference<BasicMsg<PayeeInfoMsg.ListBean>>() {
                        }).getMsg();
                        llFoundPayee.setVisibility(View.VISIBLE);
                        ImageUtils.loadWithDefault(mFoundPayee.getHeadimg(), ivFoundImg, mContext);
                        tvFoundName.setText(mFoundPayee.getName());
                        tvFoundTel.setText(mFoundPayee.getTel());
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }

    @OnClick(R.id.iv_relation_proof)
    void chooseProof(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The picked photo comes back through onActivityResult.
        new XPopup.Builder(this).asCustom(new SelectPhotoDialog(this)).show();
    }

    @OnClick(R.id.btn_set_payee)
    void setPayee(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // The search must come first, then the relation check.
        if (mFoundPayee == null) {
            SunsToastUtils.showCenterShortToast("请先查询收款人");
            return;
        }
        String relation = etRelation.getText().toString().trim();
        if (TextUtils.isEmpty(relation)) {
            SunsToastUtils.showCenterShortToast("请输入与收款人关系");
            return;
        }
        // Read now, so the password callback uses the user found at this moment.
        String payeeId = mFoundPayee.getId();
        // An empty string is passed as the amount for this action.
        showPayPassword("", "设置收款人", pwd -> Api.setPayeeInfo(payeeId, relation, mProofKey, pwd)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        SunsToastUtils.showCenterShortToast("设置成功");
                        // Inputs are cleared; loadMyPayee then shows the payee panel when the
                        // server returns one.
                        etPayeeTel.setText("");
                        etRelation.setText("");
                        loadMyPayee();
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                }));
    }

    @OnClick(R.id.btn_unset_payee)
    void unsetPayee(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Removing goes through the remove dialog, which hands only the password to the callback.
        showRemovePassword("解除收款人", pwd -> Api.driverUnsetPayee(pwd)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        SunsToastUtils.showCenterShortToast("解除成功");
                        loadMyPayee();
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                }));
    }

    /** Sends part of the freight balance to the payee; event 71 tells the balance screens. */
    @OnClick(R.id.btn_transfer)
    void transfer(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        String much = etTransferMuch.getText().toString().trim();
        // The amount is checked here only for being non-empty and is sent as the typed text.
        if (TextUtils.isEmpty(much)) {
            SunsToastUtils.showCenterShortToast("请输入转账金额");
            return;
        }
        showPayPassword(much, "转账给收款人", pwd -> Api.appUserPayeeTransfer(mPayeeId, much, pwd)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        SunsToastUtils.showCenterShortToast("转账成功");
                        etTransferMuch.setText("");
                        EventBusUtils.post(new EventMessage(71));
                        // The reload also refreshes the cached user info through loadMyPayee.
                        loadMyPayee();
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                }));
    }

    private void removeOther(String uid) {
        // uid is the other driver's id, taken from the list row.
        showRemovePassword("解除代收", pwd -> Api.unsetOtherPayee(pwd, uid)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        SunsToastUtils.showCenterShortToast("解除成功");
                        loadPayeeList();
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                }));
    }

    /**
     * The confirm callback receives the entered password and sends the request.
     */
    private void showPayPassword(String money, String title, PayPasswordDialog.OnComfirmListener listener) {
        new XPopup.Builder(this)
                .asCustom(new PayPasswordDialog(this, money, title).setOnComfirmListener(listener))
                .show();
    }

    /**
     * Same pattern as showPayPassword, but with no amount.
     */
    private void showRemovePassword(String title, RemoveReceiverDialog.OnComfirmListener listener) {
        new XPopup.Builder(this)
                .asCustom(new RemoveReceiverDialog(this, title).setOnComfirmListener(listener))
                .show();
    }

    /** The proof photo is uploaded and kept by its key for setPayeeInfo. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return;
        // Only the first picked picture's compressed path is used.
        final String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
        Api.getQiniuToken(1)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        QiNiuTokenMsg tokenMsg = JSON.parseObject(response, new TypeReference<BasicMsg<QiNiuTokenMsg>>() {
                        }).getMsg();
                        // Loading is shown only after the token arrives and is turned off in both
                        // upload callbacks.
                        showLoading(true);
                        FileUploadUtil.getInstance().uploadImg(path, tokenMsg.getKey(), tokenMsg.getToken(), new FileUploadUtil.FileManagerCallback() {
                            @Override
                            public void onSuccess(String key) {
                                showLoading(false);
                                // Replaces any earlier proof; setPayee sends whatever key is
                                // stored here when the password is confirmed.
                                mProofKey = key;
                                // Shown from the uploaded key rather than from the local file.
                                ImageUtils.load(key, ivRelationProof, mContext);
                            }

                            @Override
                            public void onError(String error) {
                                showLoading(false);
                                SunsToastUtils.showCenterShortToast("图片上传失败，请重试");
                            }
                        });
                    }

                    @Override
                    public void onFail(boolean isNet, Object errCode) {
                    }
                });
    }
}
