package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {
  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = c.c(source, 2131231357, "field 'webView'", WebView.class);
    target.topBar = c.c(source, 2131231296, "field 'topBar'", QMUITopBarLayout.class);
  }
}
