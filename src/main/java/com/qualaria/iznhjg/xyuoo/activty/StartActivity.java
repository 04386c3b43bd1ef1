/*
 * Entry screen that hands off to LauncherActivity. When DialogHelper.showStartDialog returns
 * false, LauncherActivity opens at once. When it returns true, confirming opens LauncherActivity
 * and cancelling closes the app screen. This activity finishes in every case.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.content.Intent;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.base.BaseActivity;
import com.qualaria.iznhjg.xyuoo.view.DialogHelper;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        // A true result leaves the next step to the confirm or cancel callback, and a false result
        // continues immediately below.
        if (!DialogHelper.showStartDialog(this, new DialogHelper.Callback() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(currentActivity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
