/*
 * Stand-in for the video player library (not served): plays an address through the platform's
 * MediaPlayer on a SurfaceView, under its controller. setUp sets the address and headers,
 * isFullScreen tells whether it is full screen and exitFullScreen leaves full screen.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    public static final int TYPE_NATIVE = 222;

    private final SurfaceView surface;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Video draws on a SurfaceView here, while the library renders on a TextureView.
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(-1, -1));
    }

    /**
     * Only the platform's player is here, whatever the type.
     */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(-1, -1));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            // No error listener is set, so failures after this reach no one; the library reports
            // them to its controller as an error state.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            controller.showError();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    void enterFullScreen() {
        setFullScreen(true);
    }

    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        setFullScreen(false);
        return true;
    }

    private void setFullScreen(boolean on) {
        fullScreen = on;
        Activity activity = (Activity) getContext();
        // Only the window flag and orientation change; the library also moves the player into the
        // activity's content view to fill the screen.
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        activity.setRequestedOrientation(on ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
