/*
 * Binds PrivacyActivity's webView and topBar fields to the views with those ids under the given
 * root view. ButterKnife's findRequiredViewAsType throws if a view is missing or has another type.
 * unbind leaves both fields set.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualaria.iznhjg.xyuoo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {
  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  /**
   * Empty: the fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
