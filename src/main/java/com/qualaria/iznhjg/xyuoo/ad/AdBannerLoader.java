/*
 * A shared singleton that requests a banner from the ad SDK for the activity set last and swaps
 * the result into the given container. setActivity must run before loadBanner, as
 * AdActivity.loadBanner does it, because the activity gives both the slot width and the ad native.
 */
package com.qualaria.iznhjg.xyuoo.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * Loads a banner ad into a container for the activity set last; with no ad the container is
 * emptied and hidden.
 */
public class AdBannerLoader {

    private static final AdBannerLoader INSTANCE = new AdBannerLoader();

    private Activity activity;

    public static AdBannerLoader getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void loadBanner(final ViewGroup container) {
        // The accepted width is the screen width in dp, as ScreenUtils derives it for the same
        // activity.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setExpressViewAcceptedSize(ScreenUtils.getExpressWidthDp(activity), 0)
                .build();
        RecommendSwitch.getAdManager().createAdNative(activity).loadBannerAd(slot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the old views are removed too, so a banner from an earlier load never
                // stays on screen.
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onBannerLoad(View adView) {
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
            }
        });
    }
}
