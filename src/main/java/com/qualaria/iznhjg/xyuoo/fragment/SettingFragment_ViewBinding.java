/*
 * Butter Knife binding for SettingFragment: assigns topBar, qib_user_notice and fl_feed, and
 * attaches a DebouncingOnClickListener to five views that all forward to viewClick. tv_feedback,
 * tv_risk, tv_privacy and tv_about get listeners only, with no field, so viewClick tells them
 * apart purely by view id.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualaria.iznhjg.xyuoo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // Found once as a plain View so the same reference can both be cast into the field and
        // receive the click listener; the message names both uses for the error thrown when the id
        // is missing.
        View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // Debouncing drops a click that arrives before the previous one has finished, so a quick
        // double tap on the toggle flips it only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_feedback, "method 'viewClick'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_risk, "method 'viewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_privacy, "method 'viewClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_about, "method 'viewClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

    }

    /**
     * Empty, so the listeners and fields stay attached after unbinding.
     */
    @Override
    public void unbind() {
    }
}
