/*
 * Binds UnitActivity's fields to the views with matching ids under the root view and wires the
 * start view's click to onViewClick. ButterKnife's required lookups throw if a view is missing or
 * has another type. Value rows and their name labels are bound in pairs by ids that share a
 * prefix.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import com.qualaria.iznhjg.xyuoo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UnitActivity_ViewBinding implements Unbinder {
  @UiThread
  public UnitActivity_ViewBinding(UnitActivity target, View source) {
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBarLayout'", QMUITopBarLayout.class);
    View view;
    // The start view is found once and then cast, so the same object is stored in the field and
    // given the click listener; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", ImageView.class);
    // Because this is ButterKnife's debouncing listener, a rapid double tap runs onViewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
    // The mi through cun fields hold the computed values for whichever table onViewClick fills.
    target.mi = Utils.findRequiredViewAsType(source, R.id.unit_mi, "field 'mi'", TextView.class);
    target.fenmi = Utils.findRequiredViewAsType(source, R.id.unit_fenmi, "field 'fenmi'", TextView.class);
    target.limi = Utils.findRequiredViewAsType(source, R.id.unit_limi, "field 'limi'", TextView.class);
    target.haomi = Utils.findRequiredViewAsType(source, R.id.unit_haomi, "field 'haomi'", TextView.class);
    target.li = Utils.findRequiredViewAsType(source, R.id.unit_li, "field 'li'", TextView.class);
    target.zhang = Utils.findRequiredViewAsType(source, R.id.unit_zhang, "field 'zhang'", TextView.class);
    target.chi = Utils.findRequiredViewAsType(source, R.id.unit_chi, "field 'chi'", TextView.class);
    target.cun = Utils.findRequiredViewAsType(source, R.id.unit_cun, "field 'cun'", TextView.class);
    // Cast to FrameLayout to match the field's declared type; a view of another type under this id
    // fails the lookup.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'content'", LinearLayout.class);
    // danWei1 through danWei8 are the name labels, paired with the value views by the "_name"
    // suffix on the same id prefix.
    target.danWei1 = Utils.findRequiredViewAsType(source, R.id.unit_mi_name, "field 'danWei1'", TextView.class);
    target.danWei2 = Utils.findRequiredViewAsType(source, R.id.unit_fenmi_name, "field 'danWei2'", TextView.class);
    target.danWei3 = Utils.findRequiredViewAsType(source, R.id.unit_limi_name, "field 'danWei3'", TextView.class);
    target.danWei4 = Utils.findRequiredViewAsType(source, R.id.unit_haomi_name, "field 'danWei4'", TextView.class);
    target.danWei5 = Utils.findRequiredViewAsType(source, R.id.unit_li_name, "field 'danWei5'", TextView.class);
    target.danWei6 = Utils.findRequiredViewAsType(source, R.id.unit_zhang_name, "field 'danWei6'", TextView.class);
    target.danWei7 = Utils.findRequiredViewAsType(source, R.id.unit_chi_name, "field 'danWei7'", TextView.class);
    target.danWei8 = Utils.findRequiredViewAsType(source, R.id.unit_cun_name, "field 'danWei8'", TextView.class);
  }

  /**
   * Empty: the fields and the start click listener stay in place after unbinding.
   */
  @Override
  public void unbind() {
  }
}
