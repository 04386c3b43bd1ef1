package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

/**
 * 播放器
 */
public class SimplePlayer extends AdActivity {

    @BindView(2131231296)
    QMUITopBarLayout topBar;
    @BindView(2131231348)
    NiceVideoPlayer videoPlayer;
    @BindView(2131230807)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return 2131427368;
    }

    @Override
    protected void initView() {
        setupPlayer();
    }

    private void setupPlayer() {
        String title = getIntent().getStringExtra("title");
        String path = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftImageButton(2131492866, 2131231297).setOnClickListener(view -> {
            onBackClick(view);
        });

        videoPlayer.setPlayerType(222);
        videoPlayer.l(path, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);

        videoPlayer.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void q() {
        if (videoPlayer != null && videoPlayer.e()) {
            videoPlayer.a();
            return;
        }
        super.q();
    }

    @Override
    protected void onDestroy() {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }
}
