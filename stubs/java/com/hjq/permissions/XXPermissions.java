/*
 * Stand-in for the permission library (not served): isGranted tells whether every permission is
 * granted; MANAGE_EXTERNAL_STORAGE counts as granted when the app manages external storage.
 */
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public final class XXPermissions {

    private XXPermissions() {
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted;
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
                granted = Environment.isExternalStorageManager();
            } else if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                granted = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                // Special permissions other than storage management, such as SYSTEM_ALERT_WINDOW,
                // get a plain runtime check here, while XXPermissions checks each through its own
                // system setting.
                granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
