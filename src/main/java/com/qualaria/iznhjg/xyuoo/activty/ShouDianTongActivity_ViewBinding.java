package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShouDianTongActivity_ViewBinding implements Unbinder {
  @UiThread
  public ShouDianTongActivity_ViewBinding(ShouDianTongActivity target, View source) {
    target.topbar3 = Utils.findRequiredViewAsType(source, 2131231296, "field 'topbar3'", QMUITopBarLayout.class);
    target.v3 = Utils.findRequiredViewAsType(source, 2131230865, "field 'v3'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, 2131230807, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
