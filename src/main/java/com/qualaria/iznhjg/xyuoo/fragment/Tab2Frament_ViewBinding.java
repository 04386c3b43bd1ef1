/*
 * Butter Knife binding for Tab2Frament: the constructor looks up title, rv and fl_feed in source
 * by id and assigns them, throwing if any is absent or has the wrong type; unbind is empty and
 * clears nothing.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualaria.iznhjg.xyuoo.R;

public class Tab2Frament_ViewBinding implements Unbinder {

    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament frament, View source) {
        frament.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        frament.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        frament.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
