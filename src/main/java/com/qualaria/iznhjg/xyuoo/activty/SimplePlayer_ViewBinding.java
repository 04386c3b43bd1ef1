package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
  @UiThread
  public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
    target.topBar = c.c(source, 2131231296, "field 'topBar'", QMUITopBarLayout.class);
    target.videoPlayer = c.c(source, 2131231348, "field 'videoPlayer'", NiceVideoPlayer.class);
    target.bannerView = c.c(source, 2131230807, "field 'bannerView'", ViewGroup.class);
  }
}
