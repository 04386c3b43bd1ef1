/*
 * Uses the "agreed" flag in the "start" preferences. Once the flag is set, showStartDialog returns
 * false at once. Otherwise it shows a dialog that can only be left through one of its two buttons.
 */
package com.qualaria.iznhjg.xyuoo.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * The first-run consent dialog. Agreeing is remembered, so later starts skip it.
 */
public class DialogHelper {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Shows the dialog unless the user agreed before; returns whether it showed.
     */
    public static boolean showStartDialog(Activity activity, final Callback callback) {
        final SharedPreferences preferences = activity.getSharedPreferences("start", Context.MODE_PRIVATE);
        // False tells the caller to go on by itself, since no callback will run.
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，我们将严格按照其中的约定使用和保护您的个人信息。点击“同意”即表示您已阅读并同意以上条款。")
                .addAction("不同意", (d, index) -> {
                    d.dismiss();
                    callback.onCancel();
                })
                .addAction("同意", (d, index) -> {
                    // Stored before onConfirm runs. Disagreeing stores nothing, so the dialog
                    // comes back on the next start.
                    preferences.edit().putBoolean("agreed", true).apply();
                    d.dismiss();
                    callback.onConfirm();
                })
                .create();
        // Back presses and outside taps can't dismiss it, so the user must pick a button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return true;
    }
}
