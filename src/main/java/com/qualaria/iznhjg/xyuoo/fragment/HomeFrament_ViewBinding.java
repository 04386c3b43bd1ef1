/*
 * Butter Knife binding for HomeFrament: the constructor finds four views in source by id, checks
 * their types and assigns them to the fragment's fields. Utils.findRequiredViewAsType throws if an
 * id is absent or the view has another type.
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

public class HomeFrament_ViewBinding implements Unbinder {


    @UiThread
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View source) {
        homeFrament.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        homeFrament.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        homeFrament.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        homeFrament.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    }

    /**
     * Empty, so the bound fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
