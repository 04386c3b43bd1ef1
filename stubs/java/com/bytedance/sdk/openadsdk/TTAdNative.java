/*
 * Stand-in for the ad SDK (an ad service, not rebuilt): every request, splash, banner or
 * interstitial, is answered at once with no fill.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTAdNative {

    private static final int NO_FILL = 20001;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerLoad(View adView);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onAdShow();

        void onAdClose();
    }

    TTAdNative() {
    }

    /**
     * Answers before returning and ignores the slot and timeout; the real SDK requests over the
     * network and calls back later.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill"));
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        listener.onError(NO_FILL, "no fill");
    }

    public void loadInterstitialAd(AdSlot slot, InterstitialAdListener listener) {
        listener.onError(NO_FILL, "no fill");
    }
}
