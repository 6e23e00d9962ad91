/*
 * Shows a dialog that can't be cancelled, listing the given permissions by their readable names
 * from AndPermission's Permission.transformText. Its positive button opens the app's settings page
 * through AndPermission with request code 1. The negative button only closes the dialog.
 */
package com.basic.lattercore.util.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/** After a permanent denial: says which permissions are missing and offers the app's settings. */
public class PermissionSetting {
    private static final int REQUEST_CODE_SETTING = 1;
    private final Context mContext;

    public PermissionSetting(Context context) {
        mContext = context;
    }

    /**
     * mContext must be able to host a dialog, such as an Activity, because AlertDialog.Builder
     * uses it as the window's context.
     */
    public void showSetting(List<String> permissions) {
        List<String> names = Permission.transformText(mContext, permissions);
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("请在设置中允许以下权限：\n" + TextUtils.join("\n", names))
                .setPositiveButton("去设置", (dialog, which) ->
                        AndPermission.with(mContext).runtime().setting().start(REQUEST_CODE_SETTING))
                .setNegativeButton("取消", null)
                .show();
    }
}
