/*
 * Shows the state of the user's car sticker application and lets them apply or reapply for one.
 * onBindView fills carSticker from the "carSticker" JSON extra or, when that extra is empty, from
 * getCarStickerDetailInfo, and sets the submit label from check_state: "2" gives 受理中 and "3" gives
 * 重新申请. submit ignores taps until carSticker is set and shows a toast when the state is "2".
 * Otherwise it asks for confirmation, then calls userCarStickerRepost when the state is "3" or
 * userCarStickerDoAdd for any other state. Either success sets check_state to "2" locally, so a
 * later tap only shows the toast.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.BasicMsg;
import cn.cyromex.driver.json.CarSticker;
import cn.cyromex.driver.net.Api;
import cn.cyromex.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class CarStickerActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Parsed from the "carSticker" extra or loaded from the server. submit() reads it and does
     * nothing until it is set.
     */
    private CarSticker carSticker;

    @Override
    public int setLayout() {
        return R.layout.activity_car_sticker;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("省事车贴");
        initToolbarNav(toolbar);
        String carStickerString = getIntent().getStringExtra("carSticker");
        // A null or empty extra takes the server path below.
        if (!TextUtils.isEmpty(carStickerString)) {
            carSticker = JSON.parseObject(carStickerString, CarSticker.class);
            // check_state holds a single value, so at most one of the two ifs matches, and any
            // other value keeps the label from the layout.
            if ("2".equals(carSticker.getCar_sticker().getCheck_state()))
                tvSubmit.setText("受理中");
            if ("3".equals(carSticker.getCar_sticker().getCheck_state()))
                tvSubmit.setText("重新申请");
        } else {
            Api.getCarStickerDetailInfo()
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String res) {
                            // The response is a BasicMsg wrapper, and its msg is the sticker data.
                            BasicMsg<CarSticker> basicMsg = JSON.parseObject(res, new TypeReference<BasicMsg<CarSticker>>() {
                            });
                            CarStickerActivity.this.carSticker = basicMsg.getMsg();
                            if ("2".equals(CarStickerActivity.this.carSticker.getCar_sticker().getCheck_state()))
                                tvSubmit.setText("受理中");
                            if ("3".equals(CarStickerActivity.this.carSticker.getCar_sticker().getCheck_state()))
                                tvSubmit.setText("重新申请");

                        }

                        @Override
                        public void onFail(boolean isCache, Object err) {

                        }
                    });
        }
    }

    @OnClick(R.id.tv_submit)
    public void submit(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // Covers the time between opening the screen and the arrival of the detail response, while
        // carSticker is still null.
        if (carSticker == null) return;
        if ("2".equals(carSticker.getCar_sticker().getCheck_state())) {
            SunsToastUtils.showCenterLongToast("您的车贴申请已受理，3个工作日内会有相关工作人员与您联系并送车贴上门");
            return;
        }
        // The dialog is 70% of the screen width, for example 756 px on a 1080 px wide screen, and
        // a tap outside does not dismiss it.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                .asConfirm("", "确认为已入住的车辆申请车贴么？", "取消",
                        "确认", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The state is read when the user confirms, not when the dialog
                                // was built.
                                if ("3".equals(carSticker.getCar_sticker().getCheck_state())) {
                                    Api.userCarStickerRepost()
                                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                                            .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                                @Override
                                                public void onSuccess(String res) {
                                                    // Updating the local copy makes the label and the
                                                    // next submit tap match the new server state without
                                                    // fetching the details again.
                                                    carSticker.getCar_sticker().setCheck_state("2");
                                                    tvSubmit.setText("受理中");
                                                }

                                                @Override
                                                public void onFail(boolean isCache, Object err) {

                                                }
                                            });
                                } else {
                                    Api.userCarStickerDoAdd()
                                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                                            .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                                @Override
                                                public void onSuccess(String res) {
                                                    carSticker.getCar_sticker().setCheck_state("2");
                                                    tvSubmit.setText("受理中");
                                                }

                                                @Override
                                                public void onFail(boolean isCache, Object err) {

                                                }
                                            });
                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }, false)
                .bindLayout(R.layout.dialog_two_btn)
                .show();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the submit click handler to this activity's views.
        ButterKnife.bind(this);
    }

}
