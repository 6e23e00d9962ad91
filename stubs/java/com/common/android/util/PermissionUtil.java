// Stand-in for XLib's permission helper (XLib is not served here): asks for the permissions not
// yet granted and reports granted or the denied list to the listener; the denied dialog leads to
// the app's settings page. Java, so that listeners may take List or MutableList.
package com.common.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PermissionUtil {
    public interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedPermissions);
    }

    private static final Map<Integer, PermissionListener> LISTENERS = new HashMap<>();
    private static int nextRequestCode = 0x5100;

    private PermissionUtil() {
    }

    public static synchronized int requestCode() {
        return nextRequestCode++;
    }

    public static void requestPermissions(Activity activity, PermissionListener listener, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        LISTENERS.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        PermissionListener listener = LISTENERS.remove(requestCode);
        if (listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }

    public static void showDeniedDialog(final Context context, List<String> deniedPermissions) {
        new AlertDialog.Builder(context)
                .setTitle("权限被拒绝")
                .setMessage("以下权限未授予，请在设置中开启：\n" + String.join("\n", deniedPermissions))
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null))))
                .show();
    }
}
