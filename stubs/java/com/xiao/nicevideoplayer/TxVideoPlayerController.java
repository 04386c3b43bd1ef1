/*
 * Stand-in for the video player library (not served): the player's overlay, with the title at the
 * top and a full-screen button at the bottom.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final TextView fullScreen;
    private NiceVideoPlayer player;

    /**
     * Holds only a title and a full-screen button, where the library's controller also has play,
     * pause, seek and loading views.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 24, 24, 24);
        addView(title, new LayoutParams(-1, -2, Gravity.TOP));
        fullScreen = new TextView(context);
        fullScreen.setText("全屏");
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setPadding(24, 24, 24, 24);
        fullScreen.setOnClickListener(v -> player.enterFullScreen());
        addView(fullScreen, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    void showError() {
        title.setText("视频加载失败");
    }
}
