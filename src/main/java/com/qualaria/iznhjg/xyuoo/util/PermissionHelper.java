/*
 * request calls back at once when every permission is already held. Otherwise it registers a
 * one-off result launcher, opens either the all-files settings screen or the permission dialog,
 * and on return unregisters and checks again. The callback runs only if all the permissions are
 * then granted; on refusal nothing is called.
 */
package com.qualaria.iznhjg.xyuoo.util;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;

import java.util.Arrays;

/**
 * Asks for permissions and calls back once they are all granted. All-files access is asked for on
 * the system settings screen, other permissions with the system dialog.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        if (XXPermissions.isGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        // A one-slot array lets the lambda below reach the launcher, which is created only after
        // the lambda.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        Runnable onResult = () -> {
            // A launcher registered on the registry with no lifecycle owner stays until it is
            // unregistered, so each one is dropped after its single result.
            launcher[0].unregister();
            if (XXPermissions.isGranted(activity, permissions)) {
                callback.onGranted();
            }
        };
        // From API 30, all-files access is granted on a settings screen for this package, not
        // through the permission dialog.
        if (Build.VERSION.SDK_INT >= 30 && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ActivityResultLauncher<Intent> settings = activity.getActivityResultRegistry().register("permission",
                    new ActivityResultContracts.StartActivityForResult(), result -> onResult.run());
            launcher[0] = settings;
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityResultLauncher<String[]> dialog = activity.getActivityResultRegistry().register("permission",
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult.run());
            launcher[0] = dialog;
            dialog.launch(permissions);
        }
    }
}
