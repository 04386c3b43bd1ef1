package com.qualaria.iznhjg.xyuoo.ad;

import android.view.View;
import android.view.ViewGroup;

import com.qualaria.iznhjg.xyuoo.base.BaseActivity;

/**
 * Screen with a banner ad. Also holds the interstitial timing that every ad step shares; the
 * launcher resets it on each launch.
 */
public abstract class AdActivity extends BaseActivity {

    /** When an interstitial ad last showed, in ms since the epoch; 0 for none this launch. */
    public static long lastAdShowTime;

    /** When an interstitial ad was last closed, in ms since the epoch; 0 for none this launch. */
    public static long lastAdCloseTime;

    /** True from launch until the first interstitial ad step, which need not wait out adDelay. */
    public static boolean isColdStart = true;

    /** Least time from the close of one interstitial ad to the next, in ms. */
    public static int adDelay;

    /**
     * Loads a banner into container; when ads are closed, hides root, the area around it.
     */
    protected void loadBanner(ViewGroup container, ViewGroup root) {
        if (AdSettings.closeAd) {
            root.setVisibility(View.GONE);
            return;
        }
        AdBannerLoader loader = AdBannerLoader.getInstance();
        loader.setActivity(this);
        loader.loadBanner(container);
    }
}
