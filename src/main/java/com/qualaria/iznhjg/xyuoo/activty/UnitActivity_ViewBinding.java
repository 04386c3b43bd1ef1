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
    target.topBarLayout = Utils.findRequiredViewAsType(source, 2131231296, "field 'topBarLayout'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.input = Utils.findRequiredViewAsType(source, 2131231001, "field 'input'", EditText.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, 2131231325, "field 'tv_danwei'", TextView.class);
    target.mi = Utils.findRequiredViewAsType(source, 2131230891, "field 'mi'", TextView.class);
    target.fenmi = Utils.findRequiredViewAsType(source, 2131230883, "field 'fenmi'", TextView.class);
    target.limi = Utils.findRequiredViewAsType(source, 2131230889, "field 'limi'", TextView.class);
    target.haomi = Utils.findRequiredViewAsType(source, 2131230885, "field 'haomi'", TextView.class);
    target.li = Utils.findRequiredViewAsType(source, 2131230887, "field 'li'", TextView.class);
    target.zhang = Utils.findRequiredViewAsType(source, 2131230893, "field 'zhang'", TextView.class);
    target.chi = Utils.findRequiredViewAsType(source, 2131230879, "field 'chi'", TextView.class);
    target.cun = Utils.findRequiredViewAsType(source, 2131230881, "field 'cun'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, 2131230807, "field 'bannerView'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, 2131231031, "field 'content'", LinearLayout.class);
    target.danWei1 = Utils.findRequiredViewAsType(source, 2131230892, "field 'danWei1'", TextView.class);
    target.danWei2 = Utils.findRequiredViewAsType(source, 2131230884, "field 'danWei2'", TextView.class);
    target.danWei3 = Utils.findRequiredViewAsType(source, 2131230890, "field 'danWei3'", TextView.class);
    target.danWei4 = Utils.findRequiredViewAsType(source, 2131230886, "field 'danWei4'", TextView.class);
    target.danWei5 = Utils.findRequiredViewAsType(source, 2131230888, "field 'danWei5'", TextView.class);
    target.danWei6 = Utils.findRequiredViewAsType(source, 2131230894, "field 'danWei6'", TextView.class);
    target.danWei7 = Utils.findRequiredViewAsType(source, 2131230880, "field 'danWei7'", TextView.class);
    target.danWei8 = Utils.findRequiredViewAsType(source, 2131230882, "field 'danWei8'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
