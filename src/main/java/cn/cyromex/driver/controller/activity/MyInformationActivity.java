/*
 * Shows the user profile stored by AppUtil.getUserInfo(): two round images, name and phone.
 * Tapping either image opens an SImageViewDialog popup for that image. initView fills the views
 * once when the screen is bound. The click handler reads the stored profile again at tap time
 * rather than reusing what was shown.
 */
package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;
import cn.cyromex.driver.json.UserInfoMsg;
import cn.cyromex.driver.util.AppUtil;
import cn.cyromex.driver.util.ImageUtils;
import cn.cyromex.driver.view.dialog.SImageViewDialog;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInformationActivity extends LineBaseActivity {

    @BindView(R.id.toolbar) MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.iv_avatar) CircleImageView ivAvatar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_tel) TextView tvTel;
    @BindView(R.id.iv_avatar2) CircleImageView ivAvatar2;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public int setLayout() {
        return R.layout.activity_my_infomation;
    }

    @Override protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    /**
     * Reads the profile once and fills all four views from it: headimg for the first image,
     * face_img for the second.
     */
    private void updateUserInfo() {
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        ImageUtils.load(userInfo.getHeadimg(), ivAvatar, mContext);
        ImageUtils.loadWithDefault(userInfo.getFace_img(), ivAvatar2, mContext);
        tvName.setText(userInfo.getName());
        tvTel.setText(userInfo.getTel());
    }

    private void initView() {
        toolbarTitle.setText("我的信息");
        initToolbarNav(toolbar);
        updateUserInfo();
    }

    @OnClick({R.id.iv_avatar,R.id.iv_avatar2})
    void showImg(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Fetched at tap time, so the popup uses the current stored value for that image.
        UserInfoMsg userInfo = AppUtil.getUserInfo();
        // Both images share this handler, and the view id selects which stored image value goes to
        // the dialog.
        switch (view.getId()) {
            case R.id.iv_avatar:
                new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, userInfo.getHeadimg()))
                        .show();
                break;
            case R.id.iv_avatar2:
                new XPopup.Builder(mContext).asCustom(new SImageViewDialog(mContext, userInfo.getFace_img()))
                        .show();
                break;
        }
    }
}
