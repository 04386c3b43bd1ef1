/*
 * Flashlight screen. Tapping the image toggles the camera torch through CameraManager and records
 * the state in torchOn. If the torch is still on when the screen is destroyed, it is switched off.
 * A banner ad is loaded into a container when the view is set up.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.qualaria.iznhjg.xyuoo.R;
import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 手电筒
 */
public class ShouDianTongActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    /**
     * Set in initView and used by both the click handler and onDestroy, so initView must run
     * before either of them.
     */
    private CameraManager cameraManager;
    // 用于记录手电筒的开关状态
    protected boolean torchOn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoudiantong;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        topBar.setTitle("手电筒");
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(view -> {
            onBackClick(view);
        });

        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        ivLight.setOnClickListener(new View.OnClickListener() {
            // setTorchMode needs API 23, which this annotation marks even though initView is
            // marked for API 21.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // The target state is computed first, and torchOn changes only after setTorchMode
                // returns. A CameraAccessException therefore leaves the recorded state as it was,
                // and the next tap tries the same switch again.
                boolean turnOn = !torchOn;
                try {
                    if (turnOn) {
                        cameraManager.setTorchMode("0", true);
                    } else {
                        cameraManager.setTorchMode("0", false);
                    }
                    torchOn = turnOn;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        });
        
        // 加载横幅广告
        ViewGroup bannerView = findViewById(R.id.banner_container);
        // The bound bannerView field and the banner_container view found by id are both passed in;
        // the local variable shadows the field, so this.bannerView is needed to reach the field.
        loadBanner(this.bannerView, bannerView);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 离开时关闭仍亮着的手电筒
        if (torchOn) {
            try {
                cameraManager.setTorchMode("0", false);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
