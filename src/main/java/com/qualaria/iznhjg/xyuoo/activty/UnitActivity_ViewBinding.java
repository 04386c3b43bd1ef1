package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.legacy.v4.R;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UnitActivity_ViewBinding implements Unbinder {
  @UiThread
  public UnitActivity_ViewBinding(UnitActivity target, View source) {
    target.topBarLayout = c.c(source, 2131231296, "field 'topBarLayout'", QMUITopBarLayout.class);
    View view;
    view = c.b(source, R.id.start, "field 'start' and method 'onViewClick'");
    target.start = c.a(view, R.id.start, "field 'start'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClick();
      }
    });
    target.input = c.c(source, 2131231001, "field 'input'", EditText.class);
    target.tv_danwei = c.c(source, 2131231325, "field 'tv_danwei'", TextView.class);
    target.mi = c.c(source, 2131230891, "field 'mi'", TextView.class);
    target.fenmi = c.c(source, 2131230883, "field 'fenmi'", TextView.class);
    target.limi = c.c(source, 2131230889, "field 'limi'", TextView.class);
    target.haomi = c.c(source, 2131230885, "field 'haomi'", TextView.class);
    target.li = c.c(source, 2131230887, "field 'li'", TextView.class);
    target.zhang = c.c(source, 2131230893, "field 'zhang'", TextView.class);
    target.chi = c.c(source, 2131230879, "field 'chi'", TextView.class);
    target.cun = c.c(source, 2131230881, "field 'cun'", TextView.class);
    target.bannerView = c.c(source, 2131230807, "field 'bannerView'", FrameLayout.class);
    target.content = c.c(source, 2131231031, "field 'content'", LinearLayout.class);
    target.danWei1 = c.c(source, 2131230892, "field 'danWei1'", TextView.class);
    target.danWei2 = c.c(source, 2131230884, "field 'danWei2'", TextView.class);
    target.danWei3 = c.c(source, 2131230890, "field 'danWei3'", TextView.class);
    target.danWei4 = c.c(source, 2131230886, "field 'danWei4'", TextView.class);
    target.danWei5 = c.c(source, 2131230888, "field 'danWei5'", TextView.class);
    target.danWei6 = c.c(source, 2131230894, "field 'danWei6'", TextView.class);
    target.danWei7 = c.c(source, 2131230880, "field 'danWei7'", TextView.class);
    target.danWei8 = c.c(source, 2131230882, "field 'danWei8'", TextView.class);
  }
}
