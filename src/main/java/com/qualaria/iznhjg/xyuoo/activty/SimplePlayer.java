/*
 * Plays one video whose path and title come from the "rawId" and "title" intent extras. It uses
 * the native player type and a TxVideoPlayerController that shows the same title. Back presses
 * leave full screen first, and onDestroy releases the player through NiceVideoPlayerManager before
 * the base class tears down.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * 播放器
 */
public class SimplePlayer extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initView() {
        setupPlayer();
    }

    private void setupPlayer() {
        String title = getIntent().getStringExtra("title");
        // The "rawId" extra is handed to setUp unchanged as the playback path, with no header map.
        String path = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(view -> {
            onBackClick(view);
        });

        // The player type and source are set, and the controller attached, before start() is
        // called.
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(path, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);

        // Playback begins as soon as the screen opens, without a tap.
        videoPlayer.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen a back press only exits full screen; the next back press goes to the
        // normal handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The shared player is released before super.onDestroy runs.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }
}
