/*
 * Stand-in for QMUI's arch module (not served): an AppCompat activity whose content sits in a
 * SwipeBackLayout, with doOnBackPressed() as its back handler.
 */
package com.qmuiteam.qmui.arch;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        SwipeBackLayout layout = new SwipeBackLayout(this);
        layout.setEnableSwipeBack(isSwipeBackEnabled());
        LayoutInflater.from(this).inflate(layoutResID, layout, true);
        super.setContentView(layout);
    }

    /**
     * Whether a drag from the left edge closes the screen.
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * The back handler; subclasses override it to consume back first.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
