/*
 * Binds Tab3Frament's views: it looks up each required view by id under source, assigns it to the
 * matching field, and routes clicks on the flashlight and search views to target.onClick.
 * ButterKnife's findRequired calls throw when a view is missing or has the wrong type, so the
 * layout must contain every id used here.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualaria.iznhjg.xyuoo.R;

public class Tab3Frament_ViewBinding implements Unbinder {

    @UiThread
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {


        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
        target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.ed_text = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'ed_text'", EditText.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);

        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a rapid double tap reaches onClick only once.
        Utils.findRequiredView(source, R.id.flashlight, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        Utils.findRequiredView(source, R.id.search, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * The body is empty, so the fields on target stay set after unbind.
     */
    public void unbind() {
    }
}
