/*
 * Assigns Tab4Fragment's list and topbar fields from the views with the same ids under source;
 * ButterKnife throws if either view is missing or has the wrong type.
 */
package com.qualaria.iznhjg.xyuoo.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualaria.iznhjg.xyuoo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    /**
     * Empty, so both fields keep their views after unbind.
     */
    public void unbind() {
    }
}
