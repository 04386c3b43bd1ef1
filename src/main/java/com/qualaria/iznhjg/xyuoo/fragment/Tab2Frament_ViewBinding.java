package com.qualaria.iznhjg.xyuoo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qualaria.iznhjg.xyuoo.R;

/**
 * Binds the three views Tab2Frament uses. A missing id or a type that does not match fails when
 * binding.
 */
public class Tab2Frament_ViewBinding implements Unbinder {

    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament frament, View source) {
        frament.title = c.c(source, R.id.title, "field 'title'", TextView.class);
        frament.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
        frament.fl_feed = c.c(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    }
}
