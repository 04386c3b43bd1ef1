/*
 * Stand-in for QMUI's arch module (not served): the content wrapper of QMUIActivity. When enabled,
 * a drag from the left edge over a third of the width runs the activity's back handler.
 */
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    private boolean enableSwipeBack = true;
    private float downX = -1;

    public SwipeBackLayout(Activity activity) {
        super(activity);
    }

    public void setEnableSwipeBack(boolean enable) {
        enableSwipeBack = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleSwipe(event) || super.onInterceptTouchEvent(event);
    }

    private boolean handleSwipe(MotionEvent event) {
        if (!enableSwipeBack) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX() < 24 * getResources().getDisplayMetrics().density ? event.getX() : -1;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downX >= 0
                && event.getX() - downX > getWidth() / 3f) {
            downX = -1;
            ((Activity) getContext()).onBackPressed();
            return true;
        }
        return false;
    }
}
