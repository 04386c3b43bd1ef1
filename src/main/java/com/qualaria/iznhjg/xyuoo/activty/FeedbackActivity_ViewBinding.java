/*
 * Fills the activity's top bar and input field from the given root and wires clicks on the btn
 * view to onViewClick. Clicks pass through a DebouncingOnClickListener, whose doClick forwards the
 * clicked view so onViewClick can switch on its id. unbind is empty, so the fields and the
 * listener stay attached.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualaria.iznhjg.xyuoo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClick'");
        // The anonymous listener captures target, which is why the constructor parameter is
        // declared final.
        DebouncingOnClickListener d = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        };
        view.setOnClickListener(d);
    }

    @Override
    public void unbind() {
    }
}
