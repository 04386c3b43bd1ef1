/*
 * Assigns the FrameLayout found under the given root to mSplashContainer, the container the splash
 * ad is shown in; unbind is empty and clears nothing.
 */
package com.qualaria.iznhjg.xyuoo.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualaria.iznhjg.xyuoo.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
